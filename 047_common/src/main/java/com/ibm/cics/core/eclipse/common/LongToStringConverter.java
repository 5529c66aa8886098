/*
 * Converts Long values to text for Eclipse data binding, using one shared NumberFormat that the
 * factory method pairs with the Long source type.
 */
package com.ibm.cics.core.eclipse.common;

import java.text.NumberFormat;

import org.eclipse.core.databinding.conversion.Converter;

public class LongToStringConverter extends Converter {

	private final NumberFormat numberFormat;
	private final Class fromType;
	
	public LongToStringConverter(NumberFormat numberFormat, Class fromType) {
		super(fromType, String.class);
		this.numberFormat= numberFormat;
		this.fromType = fromType;
	}

	@Override
	public Object convert(Object fromObject) {
		String result = "0"; //$NON-NLS-1$
		if (Long.class.equals(fromType)) {
			Number number =  (Number)fromObject;
			// NumberFormat instances are not thread-safe, so each format call locks the shared
			// instance; any other source type skips this and yields "0".
			synchronized (numberFormat) {
					result = numberFormat.format(number.longValue());
			}
		}
		return result;
	}
	
	public static LongToStringConverter convertLongToString(NumberFormat numberFormat) {
		return new LongToStringConverter(numberFormat, Long.class);
	}

}
