/*
 * Consumes a comment that starts with '*' and runs up to, but not including, the next newline. No
 * character is appended to the builder, so the collected text stays empty.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class AsteriskCommentParser extends AbstractModularParser {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";
  /**
   * Set by the first '*'. After that, every character except '\n' is accepted, and the newline is
   * refused so the caller handles it.
   */
  boolean started = false;
  @Override
  protected boolean doProcessCharacter(char c) throws ProcessingException {
    if (!started) {
      if (c == '*') {
        started = true;
        return true;
      } else {
        throw new ProcessingException("Expected '*'", c, stringBuilder.toString());
      }
    } else {
      // Everything is part of the comment unless we get to a newline
      return (c!='\n');
    }
  }

}
