package com.ibm.cics.common.util;

import java.util.List;

/**
 * A class making available utilities related to Strings.
 */
public class StringUtil
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Field BLANK_SPACE_CHAR
   */
  public static final char BLANK_SPACE_CHAR = '\u0020'; // 32

  /**
   * Field TILDE_CHAR
   */
  public static final char TILDE_CHAR = '\u007E'; // 126

  /**
   * Field INVERTED_EXCLAMATION_MARK
   */
  public static final char INVERTED_EXCLAMATION_MARK = '\u00A1'; // 161

  /**
   * Field Y_WITH_DIERESIS
   */
  public static final char Y_WITH_DIERESIS = '\u00FF'; // 255

  /**
   * Method to convert a possible null string to a displayable string.
   * 
   * @param aString
   *          the string to dispay
   * @return aString or "" if aString is null
   */
  public static String toDisplayString(final String aString)
  {
    return aString == null ? "" : aString;
  }

  /**
   * Look for characters that aren't Latin 1 (Extended ASCII, ISO 8859-1), or perhaps, characters in both character ranges 32
   * ('Blank Space'--'Space') to
   * 126 ('Tilde'--'~'), and 161 ('Inverted Exclamation Mark'--'¡') to 255 ('Latin Small Letter Y with Diaeresis'--'ÿ').
   * 
   * @return boolean true if not within the valid Latin 1 (Extended ASCII) character ranges
   */
  public static boolean containsNonLatin1PrintableChars(final String string)
  {
    for(int loop = 0; loop < string.length(); loop++)
    {
      final char charToCompare = string.charAt(loop);

      // A char is rejected only when it is outside both printable ranges 32-126 and 161-255, so
      // control characters, 127-160 and anything above 255 return true.
      if(((charToCompare < BLANK_SPACE_CHAR) || (charToCompare > TILDE_CHAR)) && ((charToCompare < INVERTED_EXCLAMATION_MARK) || (charToCompare > Y_WITH_DIERESIS)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if let trimmed string is empty. Will return true for Strings with spaces only.
   * 
   * @param aString
   * @return <code>true</code> when aString is empty or <code>null</code>, <code>false</code> otherwise.
   */
  public static boolean isEmpty(final String aString)
  {
    // Returns true for null, "" and strings that hold only characters trim removes, such as "  ".
    return !(aString != null && aString.trim().length() != 0);
  }

  /**
   * Checks if let trimmed string is not empty.
   * 
   * @param aString
   * @return <code>true</code> when aString is not null or trimmed length != 0, <code>false</code> otherwise.
   */
  public static boolean hasContent(final String aString)
  {
    return !isEmpty(aString);
  }

  /**
   * Null-safe, equality check for Objects
   * 
   * @return <code>true</code> when both <code>Object</code>s are null or equal, <code>false</code> otherwise.
   */
  public static boolean safeEquals(final Object s1, final Object s2)
  {
    if(s1 == null)
    {
      return s2 == null ? true : false;
    }
    else
    {
      return s1.equals(s2);
    }
  }

  public static String removeCharNulls(final String input)
  {
    final char ascii0 = (char)0;
    // The NUL char is used as a regex here, which matches it literally, so every NUL is removed.
    return input.replaceAll(String.valueOf(ascii0), "");
  }

  /**
   * Joins the strings in the list with the delimiter as a separator.
   * 
   * Example: given (["apple", "carrot", "lettuce"], ", ") returns "apple, carrot, lettuce"
   * 
   * @param list
   *          A List of Strings to be aggregated into one.
   * @param delimeter
   *          A String containing the delimiter sequence to use to separate each element in the list.
   * @return A String containing the list elements separated by the delimiter in sequence order.
   */
  public static String join(final List<String> list, final String delimeter)
  {
    StringBuffer buff = new StringBuffer();
    for(String string : list)
    {
      // An element that is an empty string adds no delimiter before the next one, because the test
      // is on the buffer length; for example ["", "b"] gives "b".
      if(buff.length() > 0) buff.append(delimeter);
      buff.append(string);
    }
    return buff.toString();
  }

  /**
   * Pad a string to a particular length.
   * It won't work if the string is already too long.
   * 
   * @param source string to pad
   * @param totalLength
   * @return padded string
   * @throws IllegalArgumentException If string is too long
   */
  public static String padString(final String source, int totalLength) throws IllegalArgumentException
  {
    // Equal lengths are allowed and the source comes back unchanged; the pad loop then runs zero
    // times.
    if(source.length() > totalLength)
    {
      throw new IllegalArgumentException("String to pad shorter than total length required");
    }

    StringBuffer result = new StringBuffer();
    result.append(source);
    for(int i = source.length(); i < totalLength; i++)
    {
      result.append(BLANK_SPACE_CHAR);
    }

    return result.toString();
  }

  /**
   * @param chars characters, e.g. of a password, or null
   * @return the characters as a string, or null
   */
  public static String charArrayToString(final char[] chars)
  {
    return chars == null ? null : new String(chars);
  }

  /**
   * Removes every character that is not a digit, e.g. "12a34" becomes "1234".
   * 
   * @param aString the string
   * @return the digits of the string
   */
  public static String removeNonNumericCharsFrom(final String aString)
  {
    StringBuilder result = new StringBuilder();
    for (char c : aString.toCharArray())
    {
      if (c >= '0' && c <= '9')
      {
        result.append(c);
      }
    }
    return result.toString();
  }
}
