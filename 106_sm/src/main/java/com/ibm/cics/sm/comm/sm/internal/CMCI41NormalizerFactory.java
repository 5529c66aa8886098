package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.NormalizationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * This class implements INormalizerFactory for CMCI 4.1.x
 * 
 * It converts dates between the CPSM time format and the RFC822 format,
 * and translates the unassigned date.
 *  
 */
public class CMCI41NormalizerFactory implements INormalizerFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The map is unmodifiable and shared by every instance of this factory.
	 */
	private static final Map<String, INormalizer> NORMALIZERS;

	private static final String UNSPECIFIED_DATE_STRING = "1900-01-01T00:00:00"; //$NON-NLS-1$

	/* patterns match the expected format of UTC times returned by CMCI */

	private static Pattern cpsmTimePattern = Pattern
			.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"); //$NON-NLS-1$
	private static Pattern rfc822TimePattern = Pattern
			.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{4}"); //$NON-NLS-1$
	
	/**
	 * Test the given time string to see if it matches the CPSM time format.
	 * @param testString Time string to be tested.
	 * @return true if and only if the given time string matches the CPSM time format.
	 */
	private static boolean isValidCPSMTime(final String testString) {
		return cpsmTimePattern.matcher(testString).matches();
	}

	/**
	 * Test the given time string to see if it matches the RFC822 time format.
	 * @param testString Time string to be tested.
	 * @return true if and only if the given time string matches the RFC822 time format.
	 */
	private static boolean isValidRFC822Time(final String testString) {
		return rfc822TimePattern.matcher(testString).matches();
	}

	/**
	 * This normalizer converts between the date format provided by CPSM and CMCI.
	 * CMCI is in RFC822 
	 * The character positions are important in this normalizer.
	 */
	private static final INormalizer DATE_NORMALIZER = new INormalizer() {

		public String normalize(String denormalizedValue) throws NormalizationException {

			// this should never happen... don't want to worry client
			if(denormalizedValue == null){
				return null;
			}

			/* the unspecified date maps to the all-zero RFC822 time */
			if (UNSPECIFIED_DATE_STRING.equals(denormalizedValue)) {
				// The CPSM unassigned date becomes the all-zero RFC822 form, and denormalize maps
				// it back.
				return "0000-00-00T00:00:00.000+0000"; //$NON-NLS-1$
			}

			/* convert from time context to RFC822 time (ms 000 and utc +0000)*/
			if (CMCI41NormalizerFactory.isValidCPSMTime(denormalizedValue)) {
				// Appends zero milliseconds and a UTC offset, for example 2011-03-04T05:06:07
				// becomes 2011-03-04T05:06:07.000+0000. Values that match neither form pass
				// through unchanged.
				return new StringBuilder(denormalizedValue).append(".000+0000") //$NON-NLS-1$
						.toString();
			} else {
				return denormalizedValue;
			}
		}

		public String denormalize(String normalizedValue) throws NormalizationException {

			// this should never happen... don't want to worry client
			if(normalizedValue == null){
				return null;
			}

			/* unspecific time range */
			if ("0000-00-00T00:00:00.000+0000".equals(normalizedValue)) { //$NON-NLS-1$
				return "1900-01-01T00:00:00"; //$NON-NLS-1$
			}

			/* resolve RFC822 CMCI time to CPSM time - pick right substring of rfc822 format*/
			if (CMCI41NormalizerFactory.isValidRFC822Time(normalizedValue)) {

				// Keeps the first 19 characters, yyyy-MM-ddTHH:mm:ss. The milliseconds and offset
				// are dropped, not converted to UTC.
				return normalizedValue.substring(0, 19);

			} else {

				return normalizedValue;
			}
		}
	};

	static {
		Map<String, INormalizer> normalizers = new HashMap<String, INormalizer>();
		normalizers.put("DATE_NORMALIZER_KEY", DATE_NORMALIZER); //$NON-NLS-1$
		NORMALIZERS = Collections.unmodifiableMap(normalizers);
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.INormalizerFactory#getNormalizers()
	 */
	@Override
	public Map<String, INormalizer> getNormalizers() {
		return NORMALIZERS;
	}
}
