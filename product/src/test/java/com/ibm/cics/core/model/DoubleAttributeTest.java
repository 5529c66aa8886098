/*
 * Checks how a double attribute with a range hint of 0 to 100 and a special value NOLIMIT of -1
 * converts external strings: a number is parsed, NOLIMIT maps to -1.0, and an unknown word is
 * rejected.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class DoubleAttributeTest {

	@Test
	void valueIsParsedOrLookedUpInTheHintsSpecialValues() throws Exception {
		CICSDoubleAttribute limit = (CICSDoubleAttribute) CICSAttribute.create("limit", "default", "LIMIT", Double.class,
				new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0, 100, Collections.singletonMap("NOLIMIT", -1L))), null, null, null);
		assertEquals(2.5d, limit.externalToInternal("2.5"));
		assertEquals(-1d, limit.externalToInternal("NOLIMIT"));
		// MANY is neither a number nor the name of a special value, so the conversion throws
		// IllegalCICSAttributeException.
		assertThrows(IllegalCICSAttributeException.class, () -> limit.externalToInternal("MANY"));
	}
}
