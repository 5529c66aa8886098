package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.IParser;
import com.ibm.cics.cda.parsing.model.ProcessingException;

public abstract class AbstractModularParser implements IParser {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29" +
      "(c) Copyright Example Co 2010 All Rights Reserved." +
      "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" +
      "     Example Co";
  /**
   * While set, every character goes to this delegate first; its collected text is copied into this
   * parser's buffer only once it rejects a character.
   */
  private AbstractModularParser delegate;
  protected StringBuilder stringBuilder = new StringBuilder();
  private boolean accepting = true;

  @Override
  public final boolean processCharacter(char c) throws ProcessingException {
    // Once a character is rejected the parser stays closed and rejects everything after, so each
    // instance parses exactly one element.
    if (accepting) {
      if (delegate != null) {
        if (delegate.processCharacter(c)) {
          accepting = true;
          return true;
        } else {
          // The rejected character is not lost: after absorbing the delegate's text, this parser
          // gets its own chance to accept it.
          stringBuilder.append(delegate.getString());
          delegate = null;
          accepting = doProcessCharacter(c);
          return accepting;
        }
      } else {
        accepting = doProcessCharacter(c);
        return accepting;
      }
    } else {
      return false;
    }
  }

  /**
   * Pass control to a caller-configured delegate. Note that the delegate must accept the first character.
   * Failure to do so is reported as a {@link ProcessingException}. 
   * 
   * @param delegate
   * @param c
   * @throws ProcessingException
   */
  protected boolean activateDelegate(AbstractModularParser delegate, char c) throws ProcessingException {
    this.delegate = delegate;
    // Goes through processCharacter so the new delegate sees the character first; if it rejects,
    // this parser's doProcessCharacter would run and likely recurse or misparse, so rejection is
    // turned into an exception.
    if (processCharacter(c)) {
      return true;
    } else {
      throw new ProcessingException("Delegate processor " + delegate.getClass().getCanonicalName() + "must accept at least one character", c, "");
    }
  }

  /**
   * Subclasses should implement this method to do the character by character processing 
   * 
   * @param c a character of the input string
   * @return <code>true</code> if the character was accepted and processing should continue. <code>false</code> if not accepted. 
   * @throws ProcessingException if the character was totally inappropriate
   */
  protected abstract boolean doProcessCharacter(char c) throws ProcessingException;
  
  public String getString() {
    return stringBuilder.toString();
  }
  
}
