/*
 * Consumes a comment that begins with a whitespace character and runs to the end of the line. No
 * characters are stored, and the '\n' is refused so the caller sees the line end.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

/**
 * Parse a comment that starts with whitespace -- beware that a newline also completes the comment
 */
public class WhitespaceInitiatedCommentParser extends AbstractModularParser {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";

  boolean startedComment = false;
  @Override
  protected boolean doProcessCharacter(char c) throws ProcessingException {
    // This is tested before the start check, so a newline as the very first character returns
    // false instead of throwing.
    if (c == '\n') {
      return false;
    } else {
      if (!startedComment) {
        if (Character.isWhitespace(c)) {
          startedComment = true;
          return true;
        } else {
          throw new ProcessingException("Expected whitespace as first character", c, stringBuilder.toString());
        }
      } else {
        return true;
      }

    }
  }

}
