/*
 * Builds CMConnectionRecord instances from attribute maps and checks how the name is chosen, how
 * attributes are read through an Overrides object, and the date normalizer the record supplies.
 */
package com.ibm.cics.cm.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A record of the configuration server: its name, attributes read through release overrides and
 * the date form of its timestamps.
 */
class CMConnectionRecordTest {

	/**
	 * Arguments pair as name, value, name, value; an odd count throws
	 * ArrayIndexOutOfBoundsException when the last name has no value.
	 */
	private static Map<String, String> attributes(String... namesAndValues) {
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			map.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return map;
	}

	@Test
	void attributesAreReadThroughTheReleaseOverrides() {
		// The stub maps only PROGRAM to the server attribute PGMNAME and gives N/A as the override
		// for every attribute.
		CMConnectionRecord.Overrides overrides = new CMConnectionRecord.Overrides() {
			public String getOverride(String attribute) {
				return "N/A";
			}

			public String getCMAttribute(String attribute) {
				return attribute.equals("PROGRAM") ? "PGMNAME" : null;
			}
		};
		CMConnectionRecord record = new CMConnectionRecord(attributes("TYPE", "TRANDEF", "NAME", "PAY1", "PGMNAME", "PAYPGM1"), overrides,
				IContext.NULL_CONTEXT);
		assertEquals("PAY1", record.getName());
		// PROGRAM is read under its mapped name PGMNAME, which gives PAYPGM1.
		assertEquals("PAYPGM1", record.get("PROGRAM"));
		// DESCRIPTION has no mapping and no value in the map, so the override N/A comes back.
		assertEquals("N/A", record.get("DESCRIPTION"));
	}

	@Test
	void nameFallsBackToThePackageId() {
		// A CHGPKG record has no NAME, so its name comes from CPID; the overrides may be null
		// here.
		CMConnectionRecord record = new CMConnectionRecord(attributes("TYPE", "CHGPKG", "CPID", "PKG01"), null, IContext.NULL_CONTEXT);
		assertEquals("PKG01", record.getName());
	}

	@Test
	void datesAreNormalizedAndBack() throws Exception {
		INormalizer dates = new CMConnectionRecord(attributes("TYPE", "CCONFIG"), null, IContext.NULL_CONTEXT).getNormalizers()
				.get("DATE_NORMALIZER_KEY");
		// For example 2012/03/04 05:06:07.89 becomes ISO form, with the fraction padded to 890 and
		// a +0000 offset added; denormalizing drops the offset again.
		assertEquals("2012-03-04T05:06:07.890+0000", dates.normalize("2012/03/04 05:06:07.89"));
		assertEquals("2012-03-04T05:06:07.890", dates.denormalize("2012-03-04T05:06:07.890+0000"));
	}
}
