/*
 * Checks how a dotted build id is shortened: trailing zero parts go and inner zeros stay. The
 * first part is kept even when it is zero, so 0.0.0 gives 0.
 */
package com.ibm.cics.explorer.splashHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CustomSplashHandlerTest {

	@Test
	void buildIdDropsTrailingZerosButKeepsTheFirstPart() {
		assertEquals("5.1", CustomSplashHandler.removeInsignificantZeros("5.1.0.0"));
		assertEquals("5.0.1", CustomSplashHandler.removeInsignificantZeros("5.0.1.0"));
		assertEquals("0", CustomSplashHandler.removeInsignificantZeros("0.0.0"));
	}
}
