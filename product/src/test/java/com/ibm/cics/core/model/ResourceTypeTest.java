/*
 * Checks ProgramType's attribute list and lookup by external name, and validation through
 * attribute validators, including a numeric range that also admits a special value.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ResourceTypeTest {

	@Test
	void typeListsItsAttributesAndValidatesThroughTheirValidators() {
		ProgramType type = ProgramType.getInstance();
		assertTrue(Arrays.asList(type.attributes()).contains(ProgramType.USE_COUNT));
		// Looking up the external name "PROGRAM" returns the NAME attribute itself.
		assertSame(ProgramType.NAME, type.findAttributeByCicsName("PROGRAM"));

		ProgramType.NAME.validate("PAYROLL");
		// "PAYROLL" has seven characters and passes. "PAYROLL01" has nine and is refused.
		assertThrows(IllegalCICSAttributeException.class, () -> ProgramType.NAME.validate("PAYROLL01"));
	}

	@Test
	void rangeAllowsItsSpecialValueOnly() {
		ICICSAttribute<Long> ranking = LibraryDefinitionType.RANKING;
		ranking.validate(50L);
		// UNSPECIFIED_LONG is accepted even though it is not an ordinary value in the range.
		ranking.validate(ICICSAttributeConstants.UNSPECIFIED_LONG);
		assertThrows(IllegalCICSAttributeException.class, () -> ranking.validate(100L));
		// Index 1 of the numeric range is its upper bound, 99, so 100 fails above.
		assertEquals(99L, ranking.getValuesHint().getNumericRange()[1]);
	}
}
