/*
 * Reads '=' and then a single value whose parser is chosen by its first character. A quote selects
 * a message, '(' selects a parenthesised operand list, and anything else selects a plain string.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

/**
 * The parser for the value after the =
 */
public class ParameterValueParser extends AbstractModularParser {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";
  /**
   * Set from the character after '='; once it is non-null, the value has been read.
   */
  private AbstractModularParser valueProcessor;

  @Override
  protected boolean doProcessCharacter(char c) throws ProcessingException {
    if (stringBuilder.length() == 0) {
      // The first character must be =
      if (c != '=') {
        throw new ProcessingException("Must start with '='", c, stringBuilder.toString());
      } else {
        stringBuilder.append(c);
        return true;
      }
    } else {
      if (valueProcessor == null) {
        // We need to choose the delegate
        if (c == '\'') {
          valueProcessor = new MessageParser();
          return activateDelegate(valueProcessor, c);        
        } else if (c=='(') {
          valueProcessor = new ParenthesesParser();
          return activateDelegate(valueProcessor, c);
        } else {
          // If this character cannot start a string (whitespace or one of "=,()'"), StringParser
          // refuses it. The character is then offered here again and refused by the else branch,
          // so activateDelegate throws; "=," fails this way.
          valueProcessor = new StringParser();
          return activateDelegate(valueProcessor, c);
        }
      } else {
        // We have already found the valueProcessor
        return false;
      }
    }
  }

  /**
   * Returns only the delegate's text, without the '='. For "='hi'" this gives "'hi'", while
   * getString gives "='hi'".
   */
  public String getParameterValue() {
    return valueProcessor != null ? valueProcessor.getString() : null;
  }

}
