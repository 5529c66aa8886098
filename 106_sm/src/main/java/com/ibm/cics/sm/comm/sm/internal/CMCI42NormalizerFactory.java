package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.NormalizationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * This class implements INormalizerFactory for CMCI 4.2.x
 * 
 * It converts dates between the CPSM time format (six fraction digits and a
 * zone with a separator) and the RFC822 format, and translates the unassigned date.
 *  
 */
public class CMCI42NormalizerFactory implements INormalizerFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Map<String, INormalizer> NORMALIZERS;

	private static final String UNSPECIFIED_DATE_STRING = "0000-00-00T00:00:00.000000+00:00"; //$NON-NLS-1$

	/* patterns match the expected format of UTC times returned by CMCI */

	private static Pattern cpsmTimePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{6}[+-]\\d{2}:\\d{2}"); //$NON-NLS-1$
	private static Pattern rfc822TimePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{4}"); //$NON-NLS-1$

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

		// Pads three fraction digits out to six. Precision lost in normalize is not recovered.
		private static final String FRACTION_PAD = "000";
		
		public String normalize(String denormalizedValue) throws NormalizationException {

			// this should never happen... don't want to worry client
			if(denormalizedValue == null){
				return null;
			}

			/* the unspecified date maps to the all-zero RFC822 time */
			if (UNSPECIFIED_DATE_STRING.equals(denormalizedValue)) {
				return "0000-00-00T00:00:00.000+0000";
			}

			/* convert from CPSM time to RFC822 time */
			if (CMCI42NormalizerFactory.isValidCPSMTime(denormalizedValue)) {
				
				// keep three of the six fraction digits
				// remove the zone separator
				final StringBuilder stringBuilder = new StringBuilder();
				
				// Index ranges rely on the pattern having matched. 0-23 covers the date and time
				// plus three fraction digits, 26-29 the sign and hour, and 30-32 the minutes. For
				// example, 2012-01-02T03:04:05.123456+01:00 becomes 2012-01-02T03:04:05.123+0100.
				stringBuilder.append(denormalizedValue.subSequence(0, 23));
				stringBuilder.append(denormalizedValue.subSequence(26, 29));
				stringBuilder.append(denormalizedValue.subSequence(30, 32));

				
				return stringBuilder.toString();
				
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
				return UNSPECIFIED_DATE_STRING;
			}

			/* resolve RFC822 CMCI time to CPSM time */
			if (CMCI42NormalizerFactory.isValidRFC822Time(normalizedValue)) {

				// pad the three fraction digits to six
				// add the zone separator
				final StringBuilder stringBuilder = new StringBuilder();
				
				// This reverses normalize. For example, 2012-01-02T03:04:05.123+0100 becomes
				// 2012-01-02T03:04:05.123000+01:00.
				stringBuilder.append(normalizedValue.subSequence(0, 23));
				stringBuilder.append(FRACTION_PAD);
				stringBuilder.append(normalizedValue.subSequence(23, 26));
				stringBuilder.append(':');
				stringBuilder.append(normalizedValue.subSequence(26, 28));

				
				return stringBuilder.toString();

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
