package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

/**
 * Helper checks for string property values. Every method treats a null or all-blank value as valid
 * and returns without error, and checks the trimmed value, so leading and trailing spaces never
 * fail a check.
 */
public class StringValidator {

  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft CA0U (c) Copyright Examplesoft Ltd. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
  
  /**
   * The trailing * lets a match cover the whole string, because String.matches needs the entire
   * value to match. Keep it in step with CICS_ALLOWABLE_CHARS, which is the text shown to the
   * user.
   */
  public static final String REGEX_CICS_ALLOWABLE_CHARS = "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=¬,;<>]*";
  public static final String CICS_ALLOWABLE_CHARS = "A-Z, a-z, 0-9, $@#./-_%&?!:|\"=¬,;<>";
  
  /**
   * Validate whether the input string is valid or not.
   * @param label 
   * @param propertyValue string value which going to be validated
   * @throws ParsePropertyException if the input string contains space
   */
  public void validateNoEmbeddedSpaces(String label, String propertyValue) throws ParsePropertyException {
    if (propertyValue == null || propertyValue.trim().isEmpty()) {
      return;
    }
    // Only embedded spaces are rejected here. For example, "  ABC  " passes and "A B" fails. Tabs
    // are not tested by this check.
    if (propertyValue.trim().contains(" ")) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.embeddedSpaceNotAllowed, label));
    }
  }
  
  /**
   * Validate whether the input string exceeds the maximum length.  
   * @param label
   * @param propertyValue string input property value which going to be validated
   * @param maxLength the maximum length of the property string
   * @throws ParsePropertyException if the input string exceeds the maximum length
   */
  public void validateMaxLength(String label, String propertyValue, int maxLength)
      throws ParsePropertyException {
    String trimmedPropertyValue = null;
    // The trimmed value is assigned inside the condition so that the length check below uses it.
    // An input of length 10 with one space on each end counts as length 8.
    if (propertyValue == null || (trimmedPropertyValue = propertyValue.trim()).isEmpty()) {
      return;
    }
    if (trimmedPropertyValue.length() > maxLength) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.exceedMaxLength, trimmedPropertyValue, label, maxLength));
    }
  }
  
  /**
   * Validate the general characters acceptable in the input string except space, only could contain A-Z, a-z, 0-9, $@#./-_%&?!:|"=¬,;<>
   * @param label
   * @param propertyValue string input property value which going to be validated 
   * @throws ParsePropertyException if the input value contains others.
   */
  public void validateCharacters(String label, String propertyValue) throws ParsePropertyException {
    if (propertyValue == null || propertyValue.trim().isEmpty()) {
      return;
    }
    // This is the same check as validateCharactersRegex with the fixed CICS character set.
    if (!propertyValue.trim().matches(REGEX_CICS_ALLOWABLE_CHARS)) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidCharacter, label, CICS_ALLOWABLE_CHARS));
    }
  }
  
  /**
   * Validate the regular expression of the input string.
   * @param label
   * @param propertyValue string input property value which going to be validated
   * @param regex allowable regex of this string input
   * @param allowableChars the supported characters of this string input
   * @throws ParsePropertyException if the input value contains others.
   */
  public void validateCharactersRegex(String label, String propertyValue, String regex, String allowableChars) throws ParsePropertyException {
    if (propertyValue == null || propertyValue.trim().isEmpty()) {
      return;
    }
    if (!propertyValue.trim().matches(regex)) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidCharacter, label, allowableChars));
    }
  }
  
  
  
  /**
   * Validate the first letter of the input string.
   * @param label
   * @param propertyValue string input property value which going to be validated.
   * @param regex allowable regex of this string input.
   * @param allowedChars the supported characters of this string input
   * @throws ParsePropertyException if the input value contains others.
   */
  public void validateFirstCharacterRegex(String label, String propertyValue, String regex, String allowedChars)
      throws ParsePropertyException {
    if (propertyValue == null || propertyValue.trim().isEmpty()) {
      return;
    }
    // The value is never empty after the guard above, so substring(0, 1) always has a character to
    // take. The regex is matched against that single character, so it must describe one character
    // and not a whole value.
    if (!propertyValue.trim().substring(0, 1).matches(regex)) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.InvalidFirstChar, label, allowedChars));
    }
  }

}
