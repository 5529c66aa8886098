/*
 * Checks the two version update strategies: the text one validates the major.minor.micro form and
 * the size of each part, and the part one refuses values above the int range and converts Long to
 * Integer.
 */
package com.ibm.cics.core.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

class VersionTextValueHelperTest {

	@Test
	void versionTextIsMajorMinorMicroWithPartsThatFitAnInteger() {
		var text = VersionTextValueHelper.getVersionTextUpdateValueStrategy();
		assertTrue(text.validateAfterGet("1.2.3").isOK());
		// A lone major part passes as well.
		assertTrue(text.validateAfterGet("7").isOK());

		IStatus format = text.validateAfterGet("1.x");
		assertEquals(IStatus.ERROR, format.getSeverity());
		assertTrue(format.getMessage().startsWith("The version must be in the form"), format.getMessage());

		// 99999999999 is above Integer.MAX_VALUE, 2147483647, so the text has the right form but
		// fails on range, and the message quotes the part.
		IStatus overflow = text.validateAfterGet("1.99999999999");
		assertEquals(IStatus.ERROR, overflow.getSeverity());
		assertTrue(overflow.getMessage().contains("99999999999"), overflow.getMessage());
	}

	@Test
	void versionPartAboveIntegerRangeIsRefusedBeforeTheModelGetsIt() {
		var part = VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy();
		assertTrue(part.validateAfterGet(Long.valueOf(Integer.MAX_VALUE)).isOK());
		// Integer.MAX_VALUE + 1L is computed in long and so does not wrap negative; 2147483648 is
		// the smallest value refused.
		assertEquals(IStatus.ERROR, part.validateAfterGet(Long.valueOf(Integer.MAX_VALUE + 1L)).getSeverity());
		assertEquals(Integer.valueOf(5), part.convert(Long.valueOf(5)));
	}
}
