package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;

import org.eclipse.osgi.util.NLS;

public class DAValidationUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Validates a dataset member name
	 * 
	 * @param memberName
	 * @return an error message, or null if the name is valid
	 */
	public static String validateDatasetMemberName(String memberName) {
		return validWithMemberRules(memberName, DAUIMessages.DAValidationUtilities_datasetMemberNameText);
	}

	/**
	 * Validates a jes member name. The same as a dataset member name except
	 * that an empty name is not reported.
	 * 
	 * @param jesmemberName
	 * @return an error message, or null if the name is valid
	 */
	public static String validateJESMemberName(String jesmemberName) {
		return validateJesMemberName(jesmemberName, DAUIMessages.DAValidationUtilities_jesMemberNameText);
	}

	/**
	 * Validates an APPLID name, returns an error with the supplied field name
	 * if it is not ok
	 * 
	 * @param applid
	 * @return an error message, or null if the name is valid
	 */
	public static String validateApplid(String applid, String fieldName) {
		return validWithMemberRules(applid, fieldName);
	}

	/**
	 * Validates an APPLID name, returns an error with the default field name
	 * if it is not ok
	 * 
	 * @param applid
	 * @return an error message, or null if the name is valid
	 */
	public static String validateApplid(String applid) {
		return validateApplid(applid, DAUIMessages.DAValidationUtilities_applidText);
	}

	/**
	 * Validates a MAS name
	 * 
	 * @param masName
	 * @return an error message, or null if the name is valid
	 */
	public static String validateMASName(String masName) {
		return validWithMemberRules(masName, DAUIMessages.DAValidationUtilities_masNameText);
	}

	/**
	 * Validates a job name
	 * 
	 * @param masName
	 * @return an error message, or null if the name is valid
	 */
	public static String validateJobName(String masName) {
		return validWithMemberRules(masName, DAUIMessages.DAValidationUtilities_jobNameText);
	}

	/**
	 * Validates a dataset name
	 * 
	 * @param datasetName
	 * @return an error message, or null if the name is valid
	 */
	public static String validateDatasetName(String datasetName) {
		String error = null;
		if (!ZOSValidationUtilities.isValidDataSetName(datasetName)) {
			error = NLS.bind(DAUIMessages.DAValidationUtilities_invalidDatasetName_message, datasetName);
		}
		return error;
	}

	private static String validateJesMemberName(String field, String fieldname) {
		String error;
		// The minimum length is 1. Unlike validWithMemberRules, an Empty result falls through to
		// the default case, so an empty name gives null.
		ZOSValidationUtilities.MemberNameValidation nameValidation = ZOSValidationUtilities.checkMemberNameValidation(1, field);
		switch (nameValidation) {
		case TooShort:
		case TooLong:
			error = NLS.bind(DAUIMessages.DAValidationUtilities_wrongLength8_message, fieldname);
			break;
		case InvalidCharacters:
			error = NLS.bind(DAUIMessages.DAValidationUtilities_invalidCharacter_message, fieldname);
			break;
		default:
			error = null;
			break;
		}
		return error;
	}

	private static String validWithMemberRules(String field, String fieldname) {
		String error;
		// The minimum length is 1. Empty, wrong length and bad characters each produce their own
		// message, bound to the field name.
		ZOSValidationUtilities.MemberNameValidation nameValidation = ZOSValidationUtilities.checkMemberNameValidation(1, field);
		switch (nameValidation) {
		case Empty:
			error = NLS.bind(DAUIMessages.DAValidationUtilities_empty_message, fieldname);
			break;
		case TooShort:
		case TooLong:
			error = NLS.bind(DAUIMessages.DAValidationUtilities_wrongLength8_message, fieldname);
			break;
		case InvalidCharacters:
			error = NLS.bind(DAUIMessages.DAValidationUtilities_invalidCharacter_message, fieldname);
			break;
		default:
			error = null;
			break;
		}
		return error;
	}

	public static String validateConsoleName(String console) {
		String error;
		// The minimum length is 2, so a one-character console name is TooShort. These messages are
		// not bound to any field name.
		ZOSValidationUtilities.MemberNameValidation nameValidation = ZOSValidationUtilities.checkMemberNameValidation(2, console);
		switch (nameValidation) {
		case Empty:
			error = DAUIMessages.DAConnectionCustomizer_zosconsole_cant_be_empty_message;
			break;
		case TooShort:
		case TooLong:
			error = DAUIMessages.DAConnectionCustomizer_zosconsole_mustbe_2_8_char;
			break;
		case InvalidCharacters:
			error = DAUIMessages.DAConnectionCustomizer_zosconsole_mustbe_2_8_char_special_message;
			break;
		default:
			error = null;
			break;
		}
		return error;
	}

	/**
	 * Validates a dataset name using the z/OS validation rules.
	 * 
	 * @param dataSetName
	 * @return true if the dataset name is ok.
	 */
	public static boolean isValidDataSetName(String dataSetName) {
		return ZOSValidationUtilities.isValidDataSetName(dataSetName);
	}

	public static String validateSysid(String sysid) {
		return validateSysid(sysid, DAUIMessages.DAValidationUtilities_sysid_text);
	}

	public static String validateSysid(String sysid, String fieldName) {
		String error;
		// The null test comes first, so a null sysid is reported as empty instead of being passed
		// on.
		if (sysid == null || StringUtil.isEmpty(sysid)) {
			error = NLS.bind(DAUIMessages.DAValidationUtilities_empty_message, fieldName);
		} else {
			// The limit is 4 characters. For example, "AB C" passes the length check and then
			// fails the space check.
			if (sysid.length() > 4) {
				error = NLS.bind(DAUIMessages.DAValidationUtilities_wrongLength4_message, fieldName);
			} else {
				if (sysid.contains(" ")) { //$NON-NLS-1$
					error = NLS.bind(DAUIMessages.DAValidationUtilities_containsSpace_message, fieldName);
				} else {
					error = null;
				}
			}
		}
		return error;
	}

	// Returns the first character if it is a digit, otherwise null
	public static Character startsWithNumeric(String aString) {
		// An empty string gives null. A null argument throws.
		if (aString.length() > 0) {
			// This reads the first byte of the default-charset encoding, not charAt(0). The two
			// agree for ASCII digits.
			char firstCharacter = ((char) aString.getBytes()[0]);
			if ((firstCharacter <= '9') && (firstCharacter >= '0')) {
				return firstCharacter;
			}
		}
		return null;
	}

	/**
	 * Find the first invalid CICS character in a String
	 * 
	 * @param aString
	 * @return null if all chracters are valid, otherwise the Character that is
	 *         invalid
	 */
	public static Character findInvalidCICSCharacter(String aString) {
		// Checks each character is an upper-case letter or a digit from 0 to 9
		for (byte aByte : aString.getBytes()) {
			// Bytes of the default-charset encoding are checked, so a multibyte character is
			// reported through one of its bytes. For example, "AB-1" returns '-'.
			char aCharacter = (char) aByte;
			if (((aCharacter <= 'Z' && aCharacter >= 'A')) || (aCharacter <= '9' && aCharacter >= '0')) {
				// we are good to continue
			} else {
				return aCharacter;
			}
		}
		return null;
	}

	/**
	 * Checks if a string does not contain Non latin1 printable characters
	 * 
	 * @param aString
	 *            - the String
	 * @return true if it is latin1 printable
	 */
	public static boolean isLatin1(String aString) {
		return !StringUtil.containsNonLatin1PrintableChars(aString);
	}
}
