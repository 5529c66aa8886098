package com.ibm.cics.pa.model.definitions;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The storage columns a pie shows beside a shared GETMAIN count. */
class ColumnAssociationMapperTest {

	@Test
	void theSixtyFourBitGetmainIsPairedWithItsOwnFreemain() {
		// The 64-bit shared GETMAIN count maps to the 64-bit shared FREEMAIN column, and to no
		// other.
		assertSame(ColumnDefinition.SC64FSHR_COUNT_AVG, ColumnAssociationMapper.getGetmainToFreemainBytes(ColumnDefinition.SC64SGET_COUNT_AVG));
	}
}
