package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;

import org.eclipse.osgi.util.NLS;

/**
 * Utility methods for validating input fields.
 */
public class DAValidationUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	public static String validateDatasetMemberName(String memberName) {
		return validWithMemberRules(memberName, DAUIMessages.DAValidationUtilities_datasetMemberNameText);
	}

	public static String validateJESMemberName(String jesmemberName) {
		return validWithMemberRules(jesmemberName, DAUIMessages.DAValidationUtilities_jesMemberNameText);
	}

	public static String validateApplid(String applid, String fieldName) {
		return validWithMemberRules(applid, fieldName);
	}

	public static String validateApplid(String applid) {
		return validateApplid(applid, DAUIMessages.DAValidationUtilities_applidText);
	}

	public static String validateMASName(String masName) {
		return validWithMemberRules(masName, DAUIMessages.DAValidationUtilities_masNameText);
	}

	public static String validateJobName(String masName) {
		return validWithMemberRules(masName, DAUIMessages.DAValidationUtilities_jobNameText);
	}
	
	/**
	 * Returns null for a valid data set name, otherwise a message containing the rejected name.
	 */
	public static String validateDatasetName(String datasetName) {
		String error = null;
		if(!ZOSValidationUtilities.isValidDataSetName(datasetName)) {
			error = NLS.bind(DAUIMessages.DAValidationUtilities_invalidDatasetName_message, datasetName);
		}
		return error;
	}

	/**
	 * Shared check for names following member rules, with a minimum length of 1. Returns null when
	 * valid, otherwise a message naming the field; callers treat null as success.
	 */
	private static String validWithMemberRules(String field, String fieldname) {
		ZOSValidationUtilities.MemberNameValidation nameValidation = ZOSValidationUtilities.checkMemberNameValidation(1, field);
		switch (nameValidation) {
			case Empty:
				return NLS.bind(DAUIMessages.DAValidationUtilities_empty_message, fieldname);
			// TooLong and TooShort deliberately share one message, since it states the allowed
			// length range rather than which bound was broken.
			case TooLong:
				/* In any case fall through to returning the message for too short. */
			case TooShort:
				return NLS.bind(DAUIMessages.DAValidationUtilities_wrongLength8_message, fieldname);
			case InvalidCharacters:
				return NLS.bind(DAUIMessages.DAValidationUtilities_invalidCharacter_message, fieldname);
			default:
				return null;
		}
	}

	public static String validateConsoleName(String console) {
		// Console names must have at least 2 characters, unlike the minimum of 1 used in
		// validWithMemberRules; these messages are fixed and do not name a field.
		ZOSValidationUtilities.MemberNameValidation nameValidation = ZOSValidationUtilities.checkMemberNameValidation(2, console);
		
		switch (nameValidation) {
			case Empty:
				return DAUIMessages.DAConnectionCustomizer_zosconsole_cant_be_empty_message;
			case TooLong:
				/* In any case fall through to returning the message for too short. */
			case TooShort:
				return DAUIMessages.DAConnectionCustomizer_zosconsole_mustbe_2_8_char;
			case InvalidCharacters:
				return DAUIMessages.DAConnectionCustomizer_zosconsole_mustbe_2_8_char_special_message;
			default:
				return null;
		}
	}

	/**
	 * @see ZOSValidationUtilities#isValidDataSetName(String)
	 */
	public static boolean isValidDataSetName(String dataSetName) {
		return ZOSValidationUtilities.isValidDataSetName(dataSetName);
	}

	/**
	 * @param sysid
	 * @return null if the string is a valid sysid otherwise the message indicating the field name and invalid value
	 */
	public static String validateSysid(String sysid) {
		return validateSysid(sysid, DAUIMessages.DAValidationUtilities_sysid_text);
	}

	/**
	 * @param sysid
	 * @param fieldName
	 * @return null if the string is a valid sysid otherwise the message indicating the field name and invalid value
	 */
	public static String validateSysid(String sysid, String fieldName) {
		// Checks run in order: empty, then longer than 4, then embedded space, so "AB C D" reports
		// length rather than the space.
		if (sysid == null || StringUtil.isEmpty(sysid)) {
			return NLS.bind(DAUIMessages.DAValidationUtilities_empty_message, fieldName);
		} else if (sysid.length() > 4) {
			return NLS.bind(DAUIMessages.DAValidationUtilities_wrongLength4_message, fieldName);
		} else if (sysid.contains(" ")) { //$NON-NLS-1$
			return NLS.bind(DAUIMessages.DAValidationUtilities_containsSpace_message, fieldName);
		}
		return null;
	}

	/**
	 * @param aString
	 * @return The first character if it is numeric, otherwise null
	 */
	public static Character startsWithNumeric(String aString) {
		// An empty string returns null; a null string throws.
		if (aString.length() > 0) {
			// Reads the first byte of the platform default encoding, not the first char, so a
			// multi-byte first character is judged by its leading byte only.
			char firstCharacter = (char) aString.getBytes()[0];
			if (firstCharacter <= '9' && firstCharacter >= '0') {
				return firstCharacter;
			}
		}
		return null;
	}

	/**
	 * @param aString
	 * @return The character found, or null if an invalid character was not found.
	 */
	public static Character findInvalidCICSCharacter(String aString) {
		// Bytes come from the platform default encoding, so any non-ASCII character yields bytes
		// outside both ranges and is reported as a possibly truncated char.
		for (byte aByte : aString.getBytes()) {
			char aCharacter = (char) aByte;
			if ((aCharacter > 'Z' || aCharacter < 'A')) {
				// The accepted digits are '0' to '9'; anything else is returned as an invalid
				// character here.
				if ((aCharacter > '9' || aCharacter < '0')) {
					return aCharacter;
				}
			}	
		}
		return null;	
	}
	
	
	/**
	 * Returns true if the string contains only Latin 1 (ISO-8859-1) Printable
	 * characters.
	 * 
	 * @param aString
	 *            the string to validate
	 * @return whether the given string contains only ISO-8859-1 printable
	 *         chars, not including control characters
	 */
	public static boolean isLatin1(String aString) {
		return !StringUtil.containsNonLatin1PrintableChars(aString);
	}
}
