/*
 * Checks the Data Sets view filter cleanup and the string-to-stream helper.
 */
package com.ibm.cics.zos.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The data set filter the Data Sets view searches with.
 */
class ZOSUIUtilitiesTest {

	@Test
	void aLeadingSlashIsRemovedFromADataSetFilter() {
		assertEquals("USER1.JCL", ZOSUIUtilities.removeInvalidDataSetFilterCharacters("/USER1.JCL"));
		// Surrounding quotes are dropped as well as a leading slash.
		assertEquals("USER1.*", ZOSUIUtilities.removeInvalidDataSetFilterCharacters("'USER1.*'"));
	}

	@Test
	void aStringIsTurnedIntoItsEncodedBytes() throws Exception {
		String text = "Price \u20ac 5";
		// getBytes() uses the platform default charset, so the helper must encode the euro sign
		// the same way.
		assertArrayEquals(text.getBytes(), ZOSUIUtilities.toInputStream(text).readAllBytes());
	}
}
