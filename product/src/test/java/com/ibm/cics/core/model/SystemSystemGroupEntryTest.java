/*
 * Builds a group entry record by hand, wraps it in a group entry for plex PLEX1, and checks the
 * group and create-origin enum read from it and the two keys of its object reference.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ISystemSystemGroupEntry.CreateOriginValue;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class SystemSystemGroupEntryTest {

	@Test
	void entryIsReadFromItsRecordAndReferencedByGroupAndSystem() {
		MutableSMRecord record = new MutableSMRecord("CSGLCGCS");
		record.set("GROUP", "PAYGRP");
		record.set("CICSNAME", "REGION1");
		record.set("CREATEORIGIN", "PLATFORM");
		SystemSystemGroupEntry entry = new SystemSystemGroupEntry(null, new Context("PLEX1"), record);
		assertEquals("PAYGRP", entry.getGroup());
		assertEquals(CreateOriginValue.PLATFORM, entry.getCreateOrigin());
		// The reference's SYSTEM_NAME is expected to carry the CICSNAME field, REGION1, though the
		// entry is never asked for it directly.
		SystemSystemGroupEntryReference reference = entry.getCICSObjectReference();
		assertEquals("PAYGRP", reference.getAttributeValue(SystemSystemGroupEntryType.GROUP));
		assertEquals("REGION1", reference.getAttributeValue(SystemSystemGroupEntryType.SYSTEM_NAME));
	}
}
