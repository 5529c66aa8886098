package com.ibm.cics.core.eclipse.common;

import java.text.NumberFormat;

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
		Long result = Long.valueOf(0L);
		// For any toType other than Long the result is always 0, whatever the input.
		if (toType == Long.class) {
			synchronized (fromObject) {
				// Parsing uses Long.valueOf rather than numberFormat, so "1,000" throws
				// NumberFormatException while "1000" gives 1000.
				result = Long.valueOf((String) fromObject);
			}
		}
		return result;
	}

	public static StringToLongConverter convertStringToLong(
			NumberFormat numberFormat) {
		return new StringToLongConverter(numberFormat, Long.class);
	}
}
