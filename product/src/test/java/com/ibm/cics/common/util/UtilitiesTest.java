/*
 * Checks validateDatasetName: a two-qualifier name passes, while one qualifier, or a qualifier
 * starting with a digit, is refused with the exact message.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UtilitiesTest {

	@Test
	void dataSetNameNeedsTwoQualifiersOfValidCharacters() {
		assertDoesNotThrow(() -> Utilities.validateDatasetName("SYS1.PROCLIB"));

		// "PROCLIB" has a single qualifier.
		assertEquals("The data set name must have at least two qualifiers.",
				assertThrows(IllegalArgumentException.class, () -> Utilities.validateDatasetName("PROCLIB")).getMessage());
		// "1PROC" starts with a digit, which is not among the listed starting characters.
		assertEquals("Each qualifier of the data set name must start with one of: ABCDEFGHIJKLMNOPQRSTUVWXYZ#@$",
				assertThrows(IllegalArgumentException.class, () -> Utilities.validateDatasetName("SYS1.1PROC")).getMessage());
	}
}
