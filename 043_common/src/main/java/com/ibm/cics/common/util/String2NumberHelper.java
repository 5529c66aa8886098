/*
 * Strips one pair of enclosing single quotes from a string when the trimmed text inside parses as
 * a long, and otherwise returns the input unchanged; cleanQuotedNumber relies on isNumericFormat
 * for that test.
 */
package com.ibm.cics.common.util;

public class String2NumberHelper
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  public static String cleanQuotedNumber(String str)
  {
    String ret = str;
    if(null != ret)
    {
      if(ret.startsWith("'") && ret.endsWith("'"))
      {
        ret = ret.substring(1);
        ret = ret.substring(0, ret.length() - 1);
        // Spaces inside the quotes are dropped, so "' 42 '" becomes "42".
        ret = ret.trim();
        if(isNumericFormat(ret))
        {
          return ret;
        }
      }
    }
    // Non-numeric quoted text such as "'4x'" comes back with its quotes.
    return str;
  }

  /**
   * Checks if the string has the numeric format
   * 
   * @return if the string is parseable as a number
   */
  static boolean isNumericFormat(String input)
  {
    if(null != input)
    {
      try
      {
        // Decimals and values outside the long range count as non-numeric.
        Long.parseLong(input);
        return true;
      }
      catch(Exception x)
      {
      }
    }

    return false;
  }

}
