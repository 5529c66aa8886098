/*
 * Checks that the long converters use the NumberFormat they are given: formatting groups the
 * digits, and parsing reads plain digits back.
 */
package com.ibm.cics.core.eclipse.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ConvertersTest {

	@Test
	void longShownInTheFormatAndTypedDigitsReadBack() {
		// The English locale fixes the grouping separator as a comma whatever the default locale
		// is: 1234567 becomes "1,234,567".
		NumberFormat format = NumberFormat.getIntegerInstance(Locale.ENGLISH);

		assertEquals("1,234,567", LongToStringConverter.convertLongToString(format).convert(1234567L));
		assertEquals(1234567L, StringToLongConverter.convertStringToLong(format).convert("1234567"));
	}
}
