/*
 * Parses text into a Long for Eclipse data binding with a shared NumberFormat, rejecting text the
 * format cannot read in full.
 */
package com.ibm.cics.core.eclipse.common;

import java.text.NumberFormat;
import java.text.ParsePosition;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToLongConverter extends Converter {

	private NumberFormat numberFormat;
	private Class<?> toType;

	public StringToLongConverter(NumberFormat numberFormat, Class<?> toType) {
		super(String.class, toType);
		this.numberFormat = numberFormat;
		this.toType = toType;
	}

	@Override
	public Object convert(Object fromObject) {
		// If toType is not Long, the input is ignored and 0 is returned.
		Long result = Long.valueOf(0L);
		if (toType == Long.class) {
			synchronized (numberFormat) {
				// Parsing uses numberFormat, so "1,000" and "1000" both give 1000;
				// text that numberFormat does not read to its end, such as "12abc", throws
				// NumberFormatException.
				String text = (String) fromObject;
				ParsePosition position = new ParsePosition(0);
				Number number = numberFormat.parse(text, position);
				// Parsing stops at the first character it cannot read, so "1000x" leaves the index
				// at 4 of 5 and is rejected.
				if (number == null || position.getIndex() != text.length()) {
					throw new NumberFormatException(text);
				}
				// longValue drops any fractional part of the parsed Number.
				result = Long.valueOf(number.longValue());
			}
		}
		return result;
	}

	public static StringToLongConverter convertStringToLong(
			NumberFormat numberFormat) {
		return new StringToLongConverter(numberFormat, Long.class);
	}
}
