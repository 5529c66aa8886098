package com.ibm.cics.sm.comm;

public class String2LongConverter {

	public static String cleanQuotedNumber(String s) {
		// E.g. 'D01'
		// E.g. '1'
		if (s != null && s.length() > 1 && s.startsWith("'") && s.endsWith("'")) {
			String unquoted = s.substring(1);
			// Length above 1 guarantees at least the two quotes, so removing the last char is
			// safe; "''" yields "" which fails parsing.
			unquoted = unquoted.substring(0, unquoted.length() - 1);
			unquoted = unquoted.trim();
			if (isNumericFormat(unquoted)) return unquoted;
		}
		// Anything that is not a quoted number is returned unchanged
		return s;
	}

	/**
	 * Accepts only what Long.parseLong accepts: optional sign, decimal digits, within long range;
	 * null, blanks and overflow give false.
	 */
	static boolean isNumericFormat(String s) {
		try	{
			if (s != null) {
				Long.parseLong(s);	return true;
			}
		} catch(Exception e) {}
		return false;
	}
}
