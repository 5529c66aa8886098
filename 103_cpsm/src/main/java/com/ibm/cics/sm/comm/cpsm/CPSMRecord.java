/*
 * Represents one CPSM resource record parsed from a URL-encoded string of field=value pairs,
 * keeping the raw string for toExternalForm and a decoded field map for get. The constructor
 * decodes the pairs, picks the record name, and then overwrites the user data fields of CSD group
 * definitions. A class-wide NORMALIZERS map is filled once in a static block. It holds a numeric
 * normalizer and a date normalizer that converts between CPSM timestamps and the normalized
 * timestamp form.
 */
package com.ibm.cics.sm.comm.cpsm;

import com.ibm.cics.common.util.String2NumberHelper;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.NormalizationException;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class CPSMRecord extends SMConnectionRecord {

	/*package*/ static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	private String name;
	/**
	 * Holds decoded field values; a field that appears twice keeps its last value, while the
	 * record name keeps the first matching value.
	 */
	private Map<String, String> fields = new HashMap<String, String>();

	private static final String UNSPECIFIED_DATE_STRING = "0000/00/00 00:00:00";

	/*
	 * CPSM has times specified in the form "yyyy/MM/dd HH:mm:ss", while the
	 * normalized form is "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
	 * If CPSM introduces a change to this format, then these patterns will
	 * need to be updated.
	 */
	private static final Pattern CPSM_TIME_PATTERN = Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"); //$NON-NLS-1$
	private static final Pattern RFC822_TIME_PATTERN = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{4}"); //$NON-NLS-1$

	/* this string is assumed to be independent of local time */
	private static final String ZERO_PAD = ".000+0000"; //$NON-NLS-1$

	/*package*/ static Map<String, INormalizer> NORMALIZERS = new HashMap<String, INormalizer>();
	/**
	 * Returns the shared static map itself, so every record sees the same two entries and a change
	 * made through it affects all records.
	 */
	public Map<String, INormalizer> getNormalizers() {
		return NORMALIZERS;
	}

	/**
	 * Converts between the CPSM string format "2009/02/29 23:46:35" and "2009-02-29T23:46:35.000+0000"
	 */
	private static final INormalizer DATE_NORMALIZER = new INormalizer() {

		// matches() requires the whole string to fit, and only digit positions are checked, so a
		// calendar-impossible date such as 2009/02/29 still converts.
		private boolean isValidCPSMTime(String testString) {
			return CPSM_TIME_PATTERN.matcher(testString).matches();
		}

		private boolean isValidRFC822Time(String testString) {
			return RFC822_TIME_PATTERN.matcher(testString).matches();
		}

		/**
		 * Normalizes from the CPSM string format "2009/02/29 23:46:35" to "2009-02-29T23:46:35.000+0000"
		 */
		public String normalize(String denormalizedValue) throws NormalizationException {
			if (denormalizedValue == null) {
				return null;
			}

			if (UNSPECIFIED_DATE_STRING.equals(denormalizedValue)) {
				return "0000-00-00T00:00:00.000+0000";
			} else if (isValidCPSMTime(denormalizedValue)) {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(denormalizedValue.subSequence(0, 4)); // yyyy
				stringBuilder.append('-');                                 // -
				stringBuilder.append(denormalizedValue.subSequence(5, 7)); //   MM
				stringBuilder.append('-');                                 //   -
				stringBuilder.append(denormalizedValue.subSequence(8, 10));//     dd
				stringBuilder.append('T');                                 //   T
				stringBuilder.append(denormalizedValue.subSequence(11, 19));//        HH:mm:ss
				stringBuilder.append(ZERO_PAD);                            //             .SSSZ
				return stringBuilder.toString();
			} else {
				// Strings that are neither the all-zero marker nor the exact CPSM shape, such as
				// an empty string or a single-digit month, come back unchanged.
				return denormalizedValue;
			}
		}

		/**
		 * Denormalizes from "2009-02-29T23:46:35.000+0000" to the CPSM string format "2009/02/29 23:46:35"
		 */
		public String denormalize(String normalizedValue) throws NormalizationException {
			if (normalizedValue == null) {
				return null;
			}

			if ("0000-00-00T00:00:00.000+0000".equals(normalizedValue)) {
				return UNSPECIFIED_DATE_STRING;
			} else if (isValidRFC822Time(normalizedValue)) {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(normalizedValue.subSequence(0, 4));  // yyyy
				stringBuilder.append('/');                                //   /
				stringBuilder.append(normalizedValue.subSequence(5, 7));  //    MM
				stringBuilder.append('/');                                //      /
				stringBuilder.append(normalizedValue.subSequence(8, 10)); //       dd
				stringBuilder.append(' ');                                //         ' '
				stringBuilder.append(normalizedValue.subSequence(11, 19));//           HH:mm:ss
				return stringBuilder.toString();
			} else {
				return normalizedValue;
			}
		}

	};

	static {
		// The numeric normalizer only cleans values on the way in; denormalize returns its input
		// unchanged.
		NORMALIZERS.put("LONG_NORMALIZER_KEY", new INormalizer() { //$NON-NLS-1$
			public String denormalize(String normalizedValue) {
				return normalizedValue;
			}
			public String normalize(String denormalizedValue) {
				return String2NumberHelper.cleanQuotedNumber(denormalizedValue);
			}
		});
		NORMALIZERS.put("DATE_NORMALIZER_KEY", DATE_NORMALIZER); //$NON-NLS-1$
	}

	private String data;

	/**
	 * @param data URL-encoded 
	 */
	public CPSMRecord(String resourceType, String data, IContext context) throws UnsupportedEncodingException {
		super(resourceType, context);
		this.data = data;
		// Example: data NAME=AB%20C&STATUS=ACTIVE gives fields NAME=AB C and STATUS=ACTIVE, and
		// name AB C; empty entries between adjacent '&' are skipped by the tokenizer.
		StringTokenizer entries = new StringTokenizer(data, "&");
		while (entries.hasMoreTokens()) {
			// Only the first two '='-separated tokens are used, so in K=a=b the value is a, and an
			// entry with no '=' maps its field to an empty string.
			StringTokenizer pair = new StringTokenizer(entries.nextToken(), "=");
			String field = URLDecoder.decode(pair.nextToken(), "UTF-8");
			String value = "";
			if (pair.hasMoreTokens()) {
				value = URLDecoder.decode(pair.nextToken(), "UTF-8");
			}
			fields.put(field, value);
	
			// The first field that is PLEXNAME, ends in NAME or equals the resource type sets the
			// name, and later matches are ignored because name is no longer null.
			if (name == null && (field.equals("PLEXNAME") || field.endsWith("NAME") || field.equals(resourceType))) {
				name = value;
			}
		}
		// for a CICS definition in a CSD group, mark the indexed user data
		// attributes as 'unsupported'.
		String csdGroup = get("CSDGROUP");
		// This runs after all pairs are stored, so the marker replaces any parsed USERDATA1 to
		// USERDATA3 values and also adds those fields when the data lacked them.
		if (csdGroup != null && csdGroup.length() > 0 && IResourceTables.Helper.isCICSDefinition(resourceType)) {
			for (int i = 1; i <= 3; i++) {
				String field = "USERDATA" + i;
				fields.put(field, "FORCE_ATTRIBUTE_UNSUPPORTED");
			}
		}
	}

	public String getName() {
		return name;
	}

	public String get(String attribute) {
		return fields.get(attribute);
	}

	public String toExternalForm() {
		return data;
	}

}
