/*
 * Checks two routes to SIT parameters. The first combines SYSPARM records into values per keyword,
 * joined by segment number. The second sets and reads values on a SITParameters object directly.
 * Both routes return an attribute's unsupported value when nothing was supplied, and both refuse
 * attributes of another type.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.core.model.internal.SystemParameter;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class SITParametersTest {

	/**
	 * Builds a SIT-type SYSPARM record; the segment number is stored as text.
	 */
	private static ISystemParameter parameter(String keyword, String source, long segnum, String value) {
		MutableSMRecord record = new MutableSMRecord("SYSPARM");
		record.set("KEYWORD", keyword);
		record.set("TYPE", "SIT");
		record.set("SOURCE", source);
		record.set("SEGNUM", Long.toString(segnum));
		record.set("VALUE", value);
		return new SystemParameter(null, new Context("REGION1"), record);
	}

	@Test
	void regionParametersAreJoinedByKeywordInSegmentOrder() {
		// GRPLIST comes as two segments from different sources, listed segment 2 first. NOTAPARM
		// is a keyword with no matching attribute.
		ICombinedSITParameters combined = SITParametersHelper.createSITParameters(new ISystemParameter[] {
				parameter("GRPLIST", "SYSIN", 2, ",LIST2)"), parameter("APPLID", "SYSIN", 1, "IYK2Z1"),
				parameter("GRPLIST", "TABLE", 1, "(LIST1"), parameter("NOTAPARM", "SYSIN", 1, "X") });

		SystemParameterValue groupLists = combined.getAttributeValue(new SystemParameterAttribute(SITParametersType.AUTO_INSTALL_GROUP_LISTS));
		// Segments are joined by segment number, not array order: "(LIST1" (segment 1) plus
		// ",LIST2)" (segment 2) gives "(LIST1,LIST2)".
		assertEquals("(LIST1,LIST2)", groupLists.getValue());
		// The value made from two records is reported with source COMBINED, while the
		// single-record APPLID keeps SYSIN.
		assertEquals(ISystemParameter.SourceValue.COMBINED, groupLists.getSource());
		SystemParameterValue applid = combined.getAttributeValue(new SystemParameterAttribute(SITParametersType.APPLICATION_ID));
		assertEquals(ISystemParameter.SourceValue.SYSIN, applid.getSource());
		SystemParameterAttribute maxTasks = new SystemParameterAttribute(SITParametersType.MAXIMUM_USER_TASKS);
		// No MXT record was given, so the attribute's own unsupported value instance is returned.
		assertSame(maxTasks.getUnsupportedValue(), combined.getAttributeValue(maxTasks));
		// KEYWORD belongs to SystemParameterType, not SITParametersType, so it is refused.
		assertThrows(IllegalArgumentException.class, () -> combined.getAttributeValue(SystemParameterType.KEYWORD));
	}

	@Test
	void jobLogParametersAreReadThroughTheirGetters() {
		SITParameters parameters = new SITParameters();
		parameters.setAttributeValue(SITParametersType.MAXIMUM_USER_TASKS, "250");
		assertEquals("250", parameters.getMaximumUserTasks());
		// The typed getter and the generic lookup return the same stored text.
		assertEquals("250", parameters.getAttributeValue(SITParametersType.MAXIMUM_USER_TASKS));
		// APPLID was never set, so its getter returns the attribute's unsupported value.
		assertEquals(SITParametersType.APPLICATION_ID.getUnsupportedValue(), parameters.getApplicationID());
		assertThrows(IllegalArgumentException.class, () -> parameters.setAttributeValue(SystemParameterType.KEYWORD, "MXT"));
	}
}
