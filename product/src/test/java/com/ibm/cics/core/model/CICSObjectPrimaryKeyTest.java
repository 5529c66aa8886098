/*
 * Checks that two Region objects in the same plex with different job names are not equal under
 * EqualityHelper.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.core.model.internal.Region;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class CICSObjectPrimaryKeyTest {

	private static Region region(String jobName) {
		MutableSMRecord record = new MutableSMRecord("CICSRGN");
		record.set("JOBNAME", jobName);
		// Both regions get the same PLEX1 context, so only JOBNAME tells them apart.
		return new Region(null, new Context("PLEX1"), record);
	}

	@Test
	void twoRegionsOfOnePlexAreToldApart() {
		// a region's key holds no attributes; comparing two of them overflowed the stack
		assertFalse(EqualityHelper.equals(region("REGION1"), region("REGION2")));
	}
}
