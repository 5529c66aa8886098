/*
 * Reads '(', an operand list through OperandsParser, then ')'. For "(A,B)", '(' is stored, "A,B"
 * is appended when OperandsParser stops, and ')' completes the text.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class ParenthesesParser extends AbstractModularParser {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";

  /**
   * True between '(' and ')'. Once it is false with text stored, every further character is
   * refused.
   */
  private boolean inParentheses = false;
  
  @Override
  protected boolean doProcessCharacter(char c) throws ProcessingException {
    if (!inParentheses) {
      if (stringBuilder.length() == 0) {
        if (c=='(') {
          stringBuilder.append('(');
          inParentheses = true;
          return true;
        } else {
          // Without a leading '(' the parser refuses the character instead of throwing.
          return false;
        }
      } else {
        // The closing parenthesis has already been read
        return false;
      }
    } else {
      if (stringBuilder.length() == 1) {
        // Length 1 means only '(' is stored, so this character starts the list. An empty list such
        // as "()" throws from the nested activateDelegate calls.
        return activateDelegate(new OperandsParser(),c);
      } else {
        if (c == ')') {
          stringBuilder.append(c);
          inParentheses = false;
          return true;
        } else {
          throw new ProcessingException("Expected ')'",c, stringBuilder.toString());
        }
      }
    }
  }

}
