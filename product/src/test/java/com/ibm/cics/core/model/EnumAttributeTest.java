/*
 * Checks how enum attributes convert between raw text and enum values. A known name maps both
 * ways, an unknown name becomes the _UNEXPECTED value, and a missing value of the bundle
 * availability attribute becomes _UNSUPPORTED. Special values can be read but are refused on the
 * way back out.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.sm.comm.INormalizer;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EnumAttributeTest {

	/**
	 * An empty normalizer map, passed wherever get or set needs one.
	 */
	private static final Map<String, INormalizer> NONE = Collections.emptyMap();

	/**
	 * ProgramType.LANGUAGE is cast to its concrete enum type so get returns a LanguageValue
	 * without further casts.
	 */
	@SuppressWarnings("unchecked")
	private static final CICSAttribute<IProgram.LanguageValue> LANGUAGE = (CICSAttribute<IProgram.LanguageValue>) ProgramType.LANGUAGE;

	@Test
	void enumValueMapsToAndFromItsExternalForm() throws Exception {
		assertSame(IProgram.LanguageValue.COBOL, LANGUAGE.get("COBOL", NONE));
		assertEquals("COBOL", LANGUAGE.internalToExternal(IProgram.LanguageValue.COBOL));
	}

	@Test
	void unknownExternalValueIsUnexpected() {
		// An unknown name like "FORTRAN" does not throw. It maps to the _UNEXPECTED value, which
		// is flagged as special with direction OUT.
		IProgram.LanguageValue value = LANGUAGE.get("FORTRAN", NONE);
		assertSame(IProgram.LanguageValue._UNEXPECTED, value);
		assertTrue(value.isSpecialValue());
		assertEquals(ICICSEnum.Direction.OUT, value.getDirection());
		// internalToExternal refuses to turn the special value back into text.
		assertThrows(IllegalCICSAttributeException.class, () -> LANGUAGE.internalToExternal(value));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void missingValueOfReleaseBoundAttributeIsUnsupported() {
		CICSAttribute availability = (CICSAttribute) BundleType.AVAILABILITY;
		// A null raw value yields _UNSUPPORTED, and set then refuses to write it.
		Object value = availability.get(null, NONE);
		assertSame(IBundle.AvailabilityValue._UNSUPPORTED, value);
		assertThrows(IllegalCICSAttributeException.class, () -> availability.set(value, NONE));
	}
}
