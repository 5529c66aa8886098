/*
 * Collects characters up to the first whitespace or any of "=,()'". That character is refused
 * without being stored so the caller can examine it; "ABC=1" yields "ABC" and refuses '='.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class StringParser extends AbstractModularParser {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";
  /**
   * Besides whitespace, these characters end a string.
   */
  public static final String terminatingCharacters = "=,()'";

  @Override
  protected boolean doProcessCharacter(char c) throws ProcessingException {
    if (Character.isWhitespace(c) || StringParser.terminatingCharacters.indexOf(c)!=-1) {
      return false;
    } else {
      stringBuilder.append(c);
      return true;
    }
  }

}
