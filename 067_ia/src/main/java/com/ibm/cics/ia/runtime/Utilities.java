/*
 * Static helpers shared by the runtime: converting user wildcard patterns into SQL LIKE text,
 * comparing strings by their CP1047 bytes, checking names and file names, trimming and shortening
 * strings, and merging collections without duplicates. No state is kept except a region comparator
 * that is created on first use.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.query.StringValue;
import com.ibm.cics.ia.query.Value;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Utilities {

	public static final char DB2_WILD_CHAR = '%';

	public static final char USER_WILD_CHAR = '*';

	public static final String USER_WILD_STRING = new String(
			new char[] { USER_WILD_CHAR });

	public static Value toLikeValue(String aWildString) {
		return new StringValue(toLikeString(aWildString));
	}

	/**
	 * Doubles each single quote, turns each '*' into '%', and appends '%' after the final
	 * character when that character is neither wildcard. For example AB*C becomes AB%C% and PROG%
	 * stays PROG%; a trailing quote is doubled with no '%' added, and an empty string gives an
	 * empty result.
	 */
	public static String toLikeString(String aWildString) {
		final StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < aWildString.length(); i++) {
			char nextChar = aWildString.charAt(i);

			if (nextChar == '\'') {
				buffer.append(nextChar);
				buffer.append(nextChar);
			} else if ((i == aWildString.length() - 1)
					&& (nextChar != USER_WILD_CHAR && nextChar != DB2_WILD_CHAR)) {
				buffer.append(nextChar);
				buffer.append(DB2_WILD_CHAR);
				break;
			} else if (nextChar == USER_WILD_CHAR)
				buffer.append(DB2_WILD_CHAR);
			else
				buffer.append(nextChar);
		}

		return buffer.toString();
	}
	public static final char SPACE = ' ';

	public static final String EMPTY_STRING = "".intern(); //$NON-NLS-1$

	public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	public static final char SINGLE_QUOTE = '\'';

	public static final char COMMA = ',';
	
	public static final char UNDERSCORE_CHARACTER = '_';

	public static final char EQUALS = '=';

	public static final int APPLID_LENGTH = 8;
	public static final int PROGRAM_LENGTH = 8;
	public static final int APPLICATION_LENGTH = 8;
	public static final int TRANSID_LENGTH = 4;

	private static final String HTTP = "http://"; //$NON-NLS-1$
	public static final String BLANK = ""; //$NON-NLS-1$
	
	public static URL toURL(String serverName) throws MalformedURLException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(HTTP);
		buffer.append(serverName);
		return new URL(buffer.toString());
	}

	/**
	 * Orders strings by their CP1047-encoded bytes rather than by Unicode; a null sorts after any
	 * string.
	 */
	public static class EBCDICStringComparator implements Comparator {

		public int compare(Object firstString, Object secondString) {
			if (firstString == null) {
				return 1;
			} else if (secondString == null) {
				return -1;
			} else {
				try {
					byte[] b1 = ((String)firstString).getBytes("CP1047"); //$NON-NLS-1$ 
					char[] c1 = new char[b1.length]; 
					for( int i=0; i < b1.length; i++ ) 
					{
						// The cast sign-extends, so bytes 0x80 to 0xFF become chars above 0xFF7F
						// and still sort after 0x00 to 0x7F, which gives unsigned byte order.
						c1[i] = (char)b1[i];
					}
					byte[] b2 = ((String)secondString).getBytes("CP1047"); //$NON-NLS-1$ 
					char[] c2 = new char[b2.length]; 
					for( int i=0; i < b2.length; i++ ) 
					{
						c2[i] = (char)b2[i];
					}
					
					int n = Math.min(b1.length, b2.length);
					int i = 0;
					int j = 0;
					while (n-- != 0) {
						char c11 = c1[i++];
						char c22 = c2[j++];
						if (c11 != c22)
							return c11 - c22;
					}
					// When one string is a prefix of the other, the shorter one sorts first.
					return b1.length - b2.length;
				} catch (UnsupportedEncodingException uee) {
					// If the JVM lacks the charset, every pair compares as equal.
					return 0;
				}
			}
		}

		public boolean equals(Object o) {
			if (this == o)
				return true;
			return false;
		}

	}
	
	public static boolean startsWithANumber(String value) {
		// Returns false when the first character has a numeric value of 0 to 9 and true otherwise:
		// letters give values of 10 and up and other symbols give -1, so "9AB" yields false and
		// "AB9" yields true. An empty string throws StringIndexOutOfBoundsException.
		int c = Character.getNumericValue(value.charAt(0));
		switch (c) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			return false;
		default:
			return true;
		}
	}

	/**
	 * Check that the containerName contains only valid characters.
	 */
	public static boolean isValidFilename(String containerName) {
		// Any character in the list makes the name invalid; an empty name is valid.
		char[] chars = containerName.toCharArray();
		for (char c : chars) {
			switch (c) {
			case ':':
			case ';':
			case '-':
			case '|':
			case '"':
			case '<':
			case '>':
			case '.':
			case '*':
			case '/':
			case '?':
			case '=':
			case '[':
			case ']':
			case ',':
			case '\\':
				return false;
			default:
			}
		}
		return true;
	}

	public static void main(String[] args) {
		String one = "ZNFC"; //$NON-NLS-1$
		String two = "ZNFC"; //$NON-NLS-1$

		EBCDICStringComparator comparator = new EBCDICStringComparator();
		int c = comparator.compare(one, two);
		c = one.compareTo(two);
	}

	/**
	 * Removes the trailing spaces from the given String.
	 */
	public static String removeTrailingBlanks(String name) {
		// Only the space character counts as blank, so "AB  " gives "AB", while a string of only
		// spaces, or an empty one, comes back unchanged.
		char[] chars = name.toCharArray();
		for (int i = name.length() - 1; i >= 0; i--) {
			if (chars[i] != ' ')
				return name.substring(0, i + 1);
		}
		return name;

	}

	/**
	 * True only when the name has no '*' and has at least length characters; "PROGA*" and, with
	 * length 8, "ABC" are both false.
	 */
	public static boolean isExactName(String resourceName, int length) {
		return ! (resourceName.indexOf(USER_WILD_CHAR) != -1
				|| resourceName.length() < length);
	}

	public static boolean hasContent(String aString) {
		return aString != null && aString.trim().length() > 0;
	}

	/**
	 * Duplicates are judged by equals through contains, so the cost grows with the product of the
	 * sizes; entries already in the result are kept.
	 */
	public static void addAllUnique(Collection resultListWithNoDuplicates,
			Collection listWithDuplicates) {
		Iterator iter = listWithDuplicates.iterator();
		while (iter.hasNext()) {
			Object nextChild = iter.next();
			if (!resultListWithNoDuplicates.contains(nextChild))
				resultListWithNoDuplicates.add(nextChild);
		}

	}

	/**
	 * Items from the first collection are added before those from the second, duplicates judged by
	 * equals are dropped, and the list is then sorted with the given comparator.
	 */
	public static List combine(Collection collection1, Collection collection2,
			Comparator aComparator) {
		List results = new ArrayList(collection1.size() + collection2.size());

		Iterator iter = collection1.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (! results.contains(item))
				results.add(item);
		}

		iter = collection2.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (! results.contains(item))
				results.add(item);
		}
		Collections.sort(results, aComparator);
		return results;
	}

	/**
	 * Joins String.valueOf of each element with ", ", so [A, B] gives "A, B"; an empty list gives
	 * an empty string.
	 */
	public static String toString(List aList) {
		StringBuffer buffer = new StringBuffer();
		Object[] values = aList.toArray();
		for (int i = 0; i < values.length; i++) {
			buffer.append(values[i]);
			if (values.length > i + 1)
				buffer.append(", "); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	private static Comparator regionComparator;
	
	/**
	 * Created once and reused; orders regions by String.compareTo on their names.
	 */
	public static Comparator getRegionComparator() {
		if (regionComparator == null) {
			regionComparator = new Comparator() {
				public int compare(Object o1, Object o2) {
					return ((Region)o1).getName().compareTo(((Region)o2).getName());
				}
			}; 
		}
		return regionComparator;
	}

	public static List asUniqueCollection(List verbs) {
		final List result = new ArrayList(verbs.size());
		addAllUnique(result, verbs);
		return result;
	}

	/**
	 * Strings shorter than max pass through unchanged; otherwise the first max characters are kept
	 * and "..." is added, so "ABCD" with max 4 becomes "ABCD...".
	 */
	public static String shorten(String description, int max) {
		if (description.length() < max) {
			return description;
		}
		return new StringBuilder(description.substring(0,max)).append("...").toString(); //$NON-NLS-1$
	}

}
