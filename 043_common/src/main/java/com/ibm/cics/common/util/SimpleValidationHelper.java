package com.ibm.cics.common.util;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Objects;

/**
 * Validation of simple strings.
 */
public class SimpleValidationHelper
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Restricted characters list: latin characters plus $ @ # . / - _ % & ? ! : | " = ¬ , ; < >
   */
  public static final String REGEX_CICS_ALLOWABLE_CHARS_1                  = "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00AC,;<>]*";
  public static final String CICS_ALLOWABLE_CHARS_1                        = "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00AC,;<>";

  /**
   * Restricted start character list: cannot start with a number
   */
  public static final String REGEX_NOT_INITIAL_NUMBER                      = "^[0-9].*";

  /**
   * Restricted uri characters list: latin characters plus , - _ . ~ ! * ' ( ) ; @ & = + $ , / ? # [ ]
   */
  public static final String REGEX_CICS_ALLOWABLE_URI                      = "[A-Za-z0-9,\\-_\\.~!*'();@&=+\\$,/?#\\[\\]]*";
  public static final String CICS_ALLOWABLE_URI                            = "a-z, A-Z, 0-9,-_.~!*'();@&=+$,/?#[]";

  /**
   * Despite the name, this is the separator between the property name and the message text.
   */
  public static final String SINGLE_SPACE                                  = ": ";

  /**
   * Checks that the specified input is not null and only contains properly present Latin-1
   * characters within a specific valid range.
   * 
   * @param property
   *          Optional Property name used in error messages.
   * @param val
   *          Text to be validated; must not be null.
   * @throws IllegalArgumentException
   *           If the string contains some non-Latin or other rule problem.
   */
  public static void validateLatin1CharsOnly(final String val, final String property) throws IllegalArgumentException
  {
    validateNotNull(val, property);
    if(StringUtil.containsNonLatin1PrintableChars(val))
    {
      final String message = property != null ? property + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_onlyLatin1charsAllowed")
          : LabelUtil.getString("SimpleValidationRules_onlyLatin1charsAllowed");
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Checks that the string is no longer than a maximum length.
   * 
   * @param property
   *          Optional Property name used in error messages.
   * @param val
   *          Text to be validated; must not be null.
   * @param length
   *          Maximum allowable length to be compared against (inclusive).
   * @throws IllegalArgumentException
   *           If the string is longer than the valid length.
   */
  public static void validateMaxLength(final String val, final int length, final String property) throws IllegalArgumentException
  {
    validateNotNull(val, property);
    // A negative length disables the check, so any length passes; zero allows only the empty
    // string.
    if(length >= 0 && val.length() > length)
    {
      final String message = property != null ? property + SINGLE_SPACE
          + MessageFormat.format(LabelUtil.getString("SimpleValidationRules_maxLength"), Integer.toString(val.length()), length) : MessageFormat
          .format(LabelUtil.getString("SimpleValidationRules_maxLength"), Integer.toString(val.length()), length);
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Check if the value is between or equal to the given minimum and maximum values.
   * 
   * @param value
   *          Numeric value to check.
   * @param min
   *          If the value is smaller than this amount a validation exception will be returned.
   * @param max
   *          If the value is larger than this amount a validation exception will be returned.
   * @throws IllegalArgumentException
   *           If the value is outside the allowable range, with an explicit message or exception
   *           details.
   */
  public static void validateMinMaxInclusive(final Long value, final long min, final long max) throws IllegalArgumentException
  {
    // Unboxing a null Long in the comparisons below would throw NullPointerException, so null is
    // rejected first with the usual message.
    if(value == null)
    {
      throw new IllegalArgumentException(LabelUtil.getString("SimpleValidationRules_nullArgument"));
    }
    else if(max > Long.MIN_VALUE && value > max)
    {
      throw new IllegalArgumentException(MessageFormat.format(LabelUtil.getString("SimpleValidationRules_maxValue"), value, max));
    }
    else if(min < Long.MAX_VALUE && value < min)
    {
      throw new IllegalArgumentException(MessageFormat.format(LabelUtil.getString("SimpleValidationRules_minValue"), value, min));
    }
  }

  /**
   * Check if the value is between or equal to the given minimum and maximum values or equal to one of a set of
   * special case values.
   * 
   * @param val
   *          Numeric value to check.
   * @param min
   *          If the value is smaller than this amount a validation exception will be returned.
   * @param max
   *          If the value is larger than this amount a validation exception will be returned.
   * @param specials
   *          A set of values that are defined to be acceptable in additional to the plain min/max range test.
   */
  public static void validateMinMaxInclusiveOrSpecial(final Long val, final long min, final long max, final Collection<Long> specials)
  {
    // If the value is found in the special cases we return without validating min/max
    for(Long special : specials)
    {
      // Objects.equals lets a null entry in specials accept a null value, which would otherwise
      // fail in validateMinMaxInclusive.
      if(Objects.equals(special, val))
      {
        return;
      }
    }
    // No special case found so need to validate min/max
    validateMinMaxInclusive(val, min, max);
  }

  /**
   * Checks that the given object is not null.
   * 
   * @param val
   *          the object to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the object to validate.
   */
  public static void validateNotNull(final Object val, final String property)
  {
    if(val == null)
    {
      final String message = property != null ? property + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_nullArgument") : LabelUtil
          .getString("SimpleValidationRules_nullArgument");
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Checks that the given string only has allowable characters given a set of valid characters. This method will perform the
   * validation using {@link #validateMatchRegEx(String, String, String)}.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param processedValidChars
   *          a regular expression that the whole string must match.
   * @param originalValidChars
   *          the complete list of valid characters in a human readable format.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateCharacters(final String val, final String processedValidChars, final String originalValidChars, final String property)
  {
    try
    {
      validateMatchRegEx(val, processedValidChars, property);
    }
    catch(final IllegalArgumentException e)
    {
      // The inner message already carries the property prefix; it is wrapped again so the user
      // also sees the readable list of valid characters.
      throw new IllegalArgumentException(LabelUtil.getString("SimpleValidationHelper.validCharacters", e.getMessage(), originalValidChars));
    }
  }

  /**
   * Validates that the given string contains no white space.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param originalValidChars
   *          the complete list of valid characters in a human readable format.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateWhiteSpace(final String val, final String originalValidChars, final String property)
  {
    // Only the plain space is tested; tabs and other white space pass this check.
    if(val.contains(" "))
    {
      final String message = property != null ? property + SINGLE_SPACE
          + LabelUtil.getString("SimpleValidationRules_containsSpace", originalValidChars) : LabelUtil.getString(
          "SimpleValidationRules_containsSpace", originalValidChars);
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Checks that the value MATCHES the given regular expression.
   * <p>
   * Null is not a match for any regular expression.
   * 
   * @param val
   *          a value to test.
   * @param regEx
   *          the regular expression to match against.
   * @param property
   *          a message describing the value to be matched.
   * @throws IllegalArgumentException
   *           if the value does not match the given regular expression.
   */
  public static void validateMatchRegEx(final String val, final String regEx, final String property)
  {
    validateNotNull(val, property);
    // String.matches needs the whole string to match, so the character-class patterns here test
    // every character, and an empty string matches them because of the trailing star.
    if(!val.matches(regEx))
    {
      final String message = property != null ? property + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_invalidCharacters") : LabelUtil
          .getString("SimpleValidationRules_invalidCharacters");
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Checks that the value is NOT a number at start of the string.
   * 
   * @param val
   *          a value to test.
   * @param property
   *          a message describing the new value (e.g. name to be changed).
   */
  public static void validateNotInitialNumber(final String val, final String property)
  {
    validateNotNull(val, property);
    // Only an ASCII digit in the first position fails; for example "1ABC" is rejected and "A1BC"
    // passes.
    if(val.matches(REGEX_NOT_INITIAL_NUMBER))
    {
      final String message = property != null ? property + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_initialNumberInvalid")
          : LabelUtil.getString("SimpleValidationRules_initialNumberInvalid");
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Checks that the transaction name or id only has allowable characters.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateTransactionChars(final String val, final String property)
  {
    // Transaction ids are at most 4 characters.
    validateCicsAllowableCharsForLength(val, 4, property);
  }

  /**
   * Checks that the hfsfile name only has allowable characters.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateHfsFilenameChars(final String val, final String property)
  {
    validateCicsAllowableCharsForLength(val, 255, property);
  }

  /**
   * Checks that the user id only has allowable characters.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateUseridChars(final String val, final String property)
  {
    validateCicsAllowableCharsForLength(val, 8, property);
  }

  /**
   * Checks that the cics defined name only has allowable characters.
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param length
   *          maximum length of the property defined by CICS.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateCicsAllowableCharsForLength(final String val, final int length, final String property)
  {
    // Order matters: the null check must run before validateMaxLength calls length(), and a
    // too-long value is reported before any bad characters.
    validateNotNull(val, property);
    validateMaxLength(val, length, property);
    validateCharacters(val, REGEX_CICS_ALLOWABLE_CHARS_1, CICS_ALLOWABLE_CHARS_1, property);
  }

  /**
   * Checks that the url only has allowable characters (no length check).
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the string to validate.
   */
  public static void validateURLChars(final String val, final String property)
  {
    validateNotNull(val, property);
    validateCharacters(val, REGEX_CICS_ALLOWABLE_URI, CICS_ALLOWABLE_URI, property);
  }

  /**
   * Check if the string does not start with the one being compared to (case insensitive).
   * 
   * @param val
   *          the string to validate, must be non-<code>null</code>.
   * @param property
   *          a message describing the string being compared to.
   * @param compareToStr
   *          a string to be compared (used as a prefix to <code>val</code>)
   */
  public static void validateNotToStartWith(final String val,
                                            final String property,
                                            final String compareToStr)
  {
    // Null does not start with anything...
    validateNotNull(val, property);
    // If there's nothing to compare against do nothing
    // Or if the value is shorter than the prefix
    if(compareToStr == null || compareToStr.length() == 0 || val.length() <= compareToStr.length() - 1)
    {
      return;
    }
    // Compare the prefix ignoring case - return if not the same...
    if(val.substring(0, compareToStr.length()).compareToIgnoreCase(compareToStr) != 0)
    {
      return;
    }
    final String message = property != null ? property + SINGLE_SPACE
        + LabelUtil.getString("SimpleValidationRules_notToStartWith", compareToStr) : LabelUtil.getString("SimpleValidationRules_notToStartWith",
        compareToStr);
    throw new IllegalArgumentException(message);
  }

}
