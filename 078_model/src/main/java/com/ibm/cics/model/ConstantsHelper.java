/*
 * Parses a string into a Date with a SimpleDateFormat pattern, rethrowing any ParseException
 * wrapped in an unchecked RuntimeException.
 */
package com.ibm.cics.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ConstantsHelper {

	static Date unspecDate(String pattern, String stringValue) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		try {
			return simpleDateFormat.parse(stringValue);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
}
