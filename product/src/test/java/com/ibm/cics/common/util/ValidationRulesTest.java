/*
 * Checks two ValidationRules methods. Allowed-character validation refuses a name with an inner
 * space, and the length check refuses a value over its limit with a message naming that limit.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ValidationRulesTest {

	@Test
	void nameOfAllowedCharactersIsAcceptedAndOneWithASpaceInsideRefused() {
		// '#' and digits are allowed, at least after the first character.
		assertDoesNotThrow(() -> ValidationRules.validateCicsAllowableChars("PROG#1"));

		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> ValidationRules.validateCicsAllowableChars("MY PROG"));
		assertEquals("Embedded spaces are not valid", refused.getMessage());
	}

	@Test
	void tooLongValueIsRefusedWithTheLimitInTheMessage() {
		// Exactly eight characters passes, so the limit is inclusive. The nine-character value
		// below fails.
		assertDoesNotThrow(() -> ValidationRules.validateMaxLength("ABCDEFGH", 8));

		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> ValidationRules.validateMaxLength("ABCDEFGHI", 8));
		assertEquals("The maximum length is 8 characters.", refused.getMessage());
	}
}
