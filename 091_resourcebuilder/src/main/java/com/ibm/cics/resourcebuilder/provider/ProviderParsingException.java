/*
 * Checked exception carrying only a ProviderParsingContext, handed back by getParsingContext; no
 * message or cause is set.
 */
package com.ibm.cics.resourcebuilder.provider;

public class ProviderParsingException extends Exception{

  private final ProviderParsingContext context;

  public ProviderParsingException(ProviderParsingContext context) {
    this.context = context;
  }

  public ProviderParsingContext getParsingContext() {
    return this.context;
  }

}
