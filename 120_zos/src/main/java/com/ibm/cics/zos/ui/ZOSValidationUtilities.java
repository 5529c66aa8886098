package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class to provide validation functions for data set names, qualifiers and members, etc.
 */
public class ZOSValidationUtilities {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Validation result status
	 */
	public enum DSNValidation{
		Valid,
		Empty,
		ZeroLengthQualifier,
		QualifierTooLong,
		DSNTooLong,
		MemberNameTooLong,
		InvalidCharacters,
		InvalidFormat	
	}	

	/**
	 * Member name validation result status
	 */
	public enum MemberNameValidation{
		Valid,
		Empty,
		TooShort,
		TooLong,
		InvalidCharacters
	}

	
	/** The pattern used to validate a member name */
	private final static Pattern MEMBER_NAME_PATTERN = Pattern.compile("^[a-zA-Z#$@][a-zA-Z0-9#$@]*$"); //$NON-NLS-1$

	/** The pattern used to validate data set qualifiers */
	private static final Pattern DATASET_QUALIFIER_PATTERN = Pattern.compile("^[a-zA-Z#$@][a-zA-Z0-9#$@-]*$"); //$NON-NLS-1$

	
	/**
	 * Check the validity of a data set member name
	 * 
	 * @param minimumLength The minimum length permitted for the member name
	 * 
	 * @param name The member name to check
	 * 
	 * @return The <code>MemberNameValidation</code> code to describe the result
	 */
	public static MemberNameValidation checkMemberNameValidation(int minimumLength, String name) {
		MemberNameValidation result;
		
		// The null check comes first, so a null name is reported as Empty and never reaches the
		// length checks.
		if (name == null || StringUtil.isEmpty(name)){
			result = MemberNameValidation.Empty;
		} else if (name.length() > 8) {
			result = MemberNameValidation.TooLong;
		} else if (name.length() < minimumLength) {
			result = MemberNameValidation.TooShort;
		} else {
			Matcher matcher = MEMBER_NAME_PATTERN.matcher(name);
			// The name must start with a letter or one of #, $, @ and may then contain digits as
			// well; hyphens are not allowed.
			if (!matcher.matches()) {
				result = MemberNameValidation.InvalidCharacters;
			} else {
				result = MemberNameValidation.Valid;
			}
		}
		
		return result;
	}

	/**
	 * Check whether a candidate member name is valid, including its length (between
	 * <code>minimumLength</code> and 8 characters) and the characters it contains.
	 * 
	 * @param minimumLength
	 *            The minimum length permitted for the member name
	 * 
	 * @param name
	 *            The proposed name value
	 * 
	 * @return boolean indicating whether the contents are entirely correct
	 */
	public static boolean isValidMemberName(int minimumLength, String name) {
		MemberNameValidation validation = checkMemberNameValidation(minimumLength, name);
				
		if (validation == MemberNameValidation.Valid) {
			return true;
		}
		return false;
	}

	/**
	 * Check whether a name is a valid data set member name. It must be 1-8 characters
	 * long, each of which is a letter, number or one of '@', '#', '$'.
	 * 
	 * @param name
	 *            The data set member name to check
	 * 
	 * @return boolean indicating whether the name is valid
	 */
	public static boolean isValidDataSetMember(String name) {
		return isValidMemberName(1, name);
	}
		
	
	/**
	 * Validate a data set name excluding any member portion. Report any invalid characters,
	 * format errors or length issues.
	 * 
	 * @param qualifier
	 *            The string containing the data set name to validate
	 *            
	 * @return a {@link ZOSValidationUtilities.DSNValidation} to describe the result
	 */
	public static DSNValidation checkDSNNoMemberValidation(String qualifier){
		DSNValidation result = DSNValidation.Valid;
		// Null / empty check
		if (StringUtil.isEmpty(qualifier)){
			result = DSNValidation.Empty;
		} else if (qualifier.length() > com.ibm.cics.common.util.Utilities.MAXIMUM_DATASET_NAME_LENGTH) {
			result = DSNValidation.DSNTooLong;
		} else {
			// qualifier starts/ends with a period, invalid name
			if (qualifier.startsWith(".")) { //$NON-NLS-1$
				result = DSNValidation.InvalidFormat;
			} else if (qualifier.endsWith(".")) { //$NON-NLS-1$
				result = DSNValidation.InvalidFormat;
			} else {
				// consecutive periods are not allowed to form a zero length qualifier
				if (qualifier.contains("..")) { //$NON-NLS-1$
					result = DSNValidation.ZeroLengthQualifier;
				} else {
					// Whole DSN appears to be valid structurally, check each qualifier
					StringTokenizer tokenizer = new StringTokenizer(qualifier, "."); //$NON-NLS-1$
					while (tokenizer.hasMoreTokens()) {
						String nextToken = tokenizer.nextToken();
						DSNValidation checkQualifier = checkQualifierValidation(nextToken);
						if (checkQualifier != DSNValidation.Valid) {
							// The first invalid qualifier decides the result, and the remaining
							// qualifiers are not checked.
							return checkQualifier;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Validate a data set name excluding any member portion. Report any invalid characters,
	 * format errors or length issues.
	 * 
	 * @param qualifier
	 *            The string containing the data set name to validate
	 *            
	 * @return <code>true</code> means the data set name is valid.<code>false</code> otherwise.
	 */
	public static boolean isValidDSNNoMember(String qualifier) {
		DSNValidation checkQualifier = checkDSNNoMemberValidation(qualifier);
		
		if (checkQualifier == DSNValidation.Valid) {
			return true;
		}

		return false;
	}

	/**
	 * Check the validity of a data set qualifier. 
	 * 
	 * @param qualifier The qualifier to check
	 * 
	 * @return a {@link ZOSValidationUtilities.DSNValidation} to describe the result
	 */
	public static DSNValidation checkQualifierValidation(String qualifier) {
		
		DSNValidation result = DSNValidation.Valid;
		
		if (!Utilities.hasContent(qualifier)) {
			result = DSNValidation.ZeroLengthQualifier;
		} else if (qualifier.length() > com.ibm.cics.common.util.Utilities.MAXIMUM_QUALIFIER_LENGTH) {
			result = DSNValidation.QualifierTooLong;
		} else {
			// Unlike member names, qualifiers may contain "-" after the first character.
			Matcher matcher = DATASET_QUALIFIER_PATTERN.matcher(qualifier);
			if (!matcher.matches()) {
				result = DSNValidation.InvalidCharacters;
			}
		}

		// Check complete
		return result;
	}
	
	
	/**
	 * Check whether the supplied string is a valid data set name qualifier. No distinction is
	 * made as to whether this is a partial (e.g. connection filter) or complete qualifier
	 * 
	 * @param qualifier
	 *            The name string to check
	 * @return boolean indicating whether the name is valid
	 */
	public static boolean isValidQualifier(String qualifier) {
		DSNValidation checkQualifier = checkQualifierValidation(qualifier);

		if (checkQualifier == DSNValidation.Valid) {
			return true;
		} 
		
		return false;	}
	
	/**
	 * Check whether the supplied string is a valid data set name, optionally followed by a
	 * member name in parentheses.
	 */
	public static boolean isValidDataSetName(String text){

		
		if (!StringUtil.hasContent(text)){
			return false;
		}
		// Only "(" is checked to decide whether a member is present; a ")" without a "(" goes into
		// the data set name check and fails it.
		boolean incMember = (text.indexOf("(") != -1);
		
		if(!incMember){
			return isValidDSNNoMember(text);
		}
		// For "A.B(MEM)" the tokens are "A.B" and "MEM)". A leading "(" would be skipped by the
		// tokenizer, so its text after the "(" would be validated as the data set name.
		StringTokenizer tokenizer = new StringTokenizer(text, "(");
		String qualifier = tokenizer.nextToken();
		
		boolean isValid = isValidDSNNoMember(qualifier);
		if(!isValid){
			return false;
		}
		
		//validate member name
		if(!tokenizer.hasMoreTokens()){
			return false;
		}
		String memberName = tokenizer.nextToken();
		
		//memberName will be last token and therefore contain the ')' char
		char lastChar = memberName.charAt(memberName.length()-1);
		// The member token must end in ")", so "A.B(MEM" is rejected.
		if(lastChar != ')'){
			return false;
		}
		
		//invalid for member name
		if(tokenizer.hasMoreElements()){
			return false;
		}
		
		//strip the ')' char
		memberName = memberName.replaceAll("\\)$", "");
		
		return isValidDataSetMember(memberName);

	}

	/**
	 * Validate the name of a zFS file: not blank, at most 255 characters, without '/' or NUL.
	 * 
	 * @return the message describing the error, or null when the name is valid
	 */
	public static String validateZFSFileName(String name) {
		if (name == null || name.trim().length() == 0) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zFSNameBlank_message;
		}
		if (name.length() > 255) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zFSNameTooLong_message;
		}
		if (name.indexOf('/') >= 0 || name.indexOf('\0') >= 0) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zFSNameInvalidCharacters_message;
		}
		return null;
	}

	/**
	 * Validate the name of a zFS directory to create, which may be a relative path of several
	 * directories: not blank, at most 1023 characters, without NUL, and each segment a valid name.
	 * 
	 * @return the message describing the error, or null when the name is valid
	 */
	public static String validateZFSDirectoryName(String name) {
		if (name == null || name.trim().length() == 0) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zfsDirectoryNameBlank_message;
		}
		if (name.length() > 1023) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zfsDirectoryNameTooLong_message;
		}
		if (name.indexOf('\0') >= 0) {
			return ZOSCoreUIMessages.ZOSValidationUtilities_zfsDirectoryNameInvalid_message;
		}
		for (String segment : name.split("/", -1)) { //$NON-NLS-1$
			if (segment.length() == 0 || segment.length() > 255) {
				return ZOSCoreUIMessages.ZOSValidationUtilities_zfsInvalidPathSegment_message;
			}
		}
		return null;
	}
}
