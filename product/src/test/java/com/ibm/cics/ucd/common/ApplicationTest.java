/*
 * Constructs Application directly from strings. It checks the trimmed, upper-cased definition
 * names, the split version numbers, and the exception type and message for each kind of bad input.
 */
package com.ibm.cics.ucd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.ibm.cics.ucd.properties.ParsePropertyException;
import com.ibm.cics.ucd.properties.RequiredPropertyException;

/** A deployment step's application fields, parsed and checked the way a step takes them. */
class ApplicationTest {

	@Test
	void parsesDefinitionNamesAndVersion() throws Exception {
		// Name and platform are trimmed and upper-cased. The version 1.2.30 splits into major,
		// minor and micro, so micro is 30.
		Application app = new Application(" payapp ", "1.2.30", "plat1");
		assertEquals("PAYAPP", app.getAppldef());
		assertEquals("PLAT1", app.getPlatdef());
		assertEquals(30L, app.getMicroversion());
		// The five-argument form takes the version as three separate parts.
		assertEquals(2L, new Application("A", "2", "2", "0", "P").getMinorversion());
	}

	@Test
	void missingNameIsReportedWithItsLabel() {
		RequiredPropertyException e = assertThrows(RequiredPropertyException.class, () -> new Application("  ", "1.0.0", "P"));
		assertEquals("The property Application definition name is required but no value was provided.", e.getMessage());
	}

	@Test
	void versionMustHaveThreeNumericParts() {
		assertEquals("The application version 1.2 is not valid; it must be major.minor.micro.",
				assertThrows(ParsePropertyException.class, () -> new Application("A", "1.2", "P")).getMessage());
		assertEquals("The value x of the property Minor version is not a number.",
				assertThrows(ParsePropertyException.class, () -> new Application("A", "1", "x", "0", "P")).getMessage());
	}

	@Test
	void nameLongerThanEightIsRejected() {
		// APPLICATION has eleven characters, three over the limit of eight.
		assertThrows(ParsePropertyException.class, () -> new Application("APPLICATION", "1.0.0", "P"));
	}
}
