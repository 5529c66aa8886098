package com.ibm.cics.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private helper with static methods only, used within this package.
 */
class ICICSObjectHelper {

	// Parses the value with the given pattern; an unparsable value is rethrown as RuntimeException.
	static Date naDate(String pattern, String stringValue) {
		// A new formatter is built per call because SimpleDateFormat keeps mutable parse state.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		try {
			return simpleDateFormat.parse(stringValue);
		} catch(ParseException e) {
			throw new RuntimeException(e);
		}
	}

}
