/*
 * Checks the name rules for data sets and for zFS files and folders through the static validators.
 */
package com.ibm.cics.zos.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.zos.ui.ZOSValidationUtilities.DSNValidation;

import org.junit.jupiter.api.Test;

/**
 * Names the new data set, member, zFS file and zFS folder wizards refuse.
 */
class ZOSValidationUtilitiesTest {

	@Test
	void anInvalidDataSetNameIsRefused() {
		assertEquals(DSNValidation.Valid, ZOSValidationUtilities.checkDSNNoMemberValidation("USER1.JCL"));
		assertEquals(DSNValidation.ZeroLengthQualifier, ZOSValidationUtilities.checkDSNNoMemberValidation("USER1..JCL"));
		// Five eight-character qualifiers, five dots and F make 5 × 8 + 5 + 1 = 46 characters,
		// over the 44 a data set name allows.
		assertEquals(DSNValidation.DSNTooLong, ZOSValidationUtilities.checkDSNNoMemberValidation("A2345678.B2345678.C2345678.D2345678.E2345678.F"));
	}

	@Test
	void anInvalidZFSNameIsRefused() {
		assertNull(ZOSValidationUtilities.validateZFSFileName("notes.txt"));
		// A valid file name returns null, and a name containing a slash returns the
		// invalid-characters message.
		assertEquals(ZOSCoreUIMessages.ZOSValidationUtilities_zFSNameInvalidCharacters_message, ZOSValidationUtilities.validateZFSFileName("a/b"));
		assertNull(ZOSValidationUtilities.validateZFSDirectoryName("src/main"));
		// Folder names may contain single slashes, but the empty segment between two slashes is
		// refused.
		assertNotNull(ZOSValidationUtilities.validateZFSDirectoryName("src//main"));
	}
}
