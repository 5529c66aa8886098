package com.ibm.cics.common.util;

/**
 * A IDFactory is used to obtain new uniquely identified values
 *
 */
public class IDFactory {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2010 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$
	
	/**
	 * Shared by all callers; only createNewId changes it, under the class lock.
	 */
	private static int idCounter = 0;
	
	/**
	 * Get an 8 character userid from the local JVM.
	 * Trailing characters of the supplied userid will be truncated if required.
	 * The userid is also cut off at its first space.
	 */
	public static String getUserid8() {
		String userID = System.getProperty("user.name"); //$NON-NLS-1$
		// A null user.name throws NullPointerException inside truncateNospaces.
		userID = truncateNospaces(userID, 8);
		return userID;
	}
	
	/**
	 * Get a userid from the local JVM which is prefixed by a prefix string.
	 * The combination of prefix and userid has a specified maximum length.
	 * The method truncates trailing characters of the userid
	 * if the combined string is longer than the maximum.
	 * The combined string is also cut off at its first space.
	 */
	public static String getUseridWithPrefix(String prefix, int maxLen) {
		// The prefix must be shorter than maxLen, leaving room for at least one userid character;
		// otherwise IllegalArgumentException is thrown.
		if ((prefix != null) && (prefix.length() < maxLen)) {
			String userID = System.getProperty("user.name"); //$NON-NLS-1$
			userID = prefix + userID;
			// A space in the prefix cuts the result there as well.
			userID = truncateNospaces(userID, maxLen);
			return userID;
		}
		throw new IllegalArgumentException("'" + prefix + "' - " + maxLen); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * We truncate characters from the supplied string so it is no longer than max characters.
	 * We also cut the string off at its first space.
	 */
	static String truncateNospaces(String s, int maxLen) {
		int index = s.indexOf(" "); //$NON-NLS-1$
		// Caps the cut at maxLen, e.g. "ab cd" with maxLen 1 gives "a".
		if (index > maxLen) {
			index = maxLen;
		}
		if (index != -1) {
			s = s.substring(0, index);
		}
		if (s.length() > maxLen) {
			s = s.substring(0, maxLen);
		}
		return s;
	}
	
	/**
	 * Create a new ID in this session. Guaranteed to be unique within this session.
	 * The algorithm used involves concatenating the current system time in milliseconds.
	 * It also concatenate this with an incrementing counter, the value of which is
	 * appended.
	 * 
	 * @return The String to be used as the new Id
	 */
	public static synchronized String createNewId()
	{
		// The counter makes ids unique within this JVM, even when the millisecond is the same. It
		// is not reset, and wraps to negative after Integer.MAX_VALUE calls.
		return String.valueOf(System.currentTimeMillis()) + "-" + String.valueOf(idCounter++); //$NON-NLS-1$
	} 
}
