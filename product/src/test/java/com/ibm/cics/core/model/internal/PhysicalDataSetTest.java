/*
 * Fills a data set record with plain strings and checks that the data set model turns the access
 * method and quiesce state into their enum values, VSAM and QUIESCED.
 */
package com.ibm.cics.core.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class PhysicalDataSetTest {

	@Test
	void dataSetIsReadFromItsRecordThroughItsEnumAttributes() {
		MutableSMRecord record = new MutableSMRecord("DSNAME");
		record.set("DSNAME", "APPL.KSDS");
		record.set("ACCESSMETHOD", "VSAM");
		record.set("QUIESCESTATE", "QUIESCED");
		IPhysicalDataSet dataSet = new PhysicalDataSet(null, new Context("REGION1"), record);
		assertEquals(IPhysicalDataSet.AccessmethodValue.VSAM, dataSet.getAccessmethod());
		assertEquals(IPhysicalDataSet.QuiescestateValue.QUIESCED, dataSet.getQuiescestate());
	}
}
