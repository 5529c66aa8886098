package com.ibm.cics.resourcebuilder.provider;

/**
 * Where in the source file a provider stopped parsing: line and column, counted from 1.
 */
public class ProviderParsingContext {

  private final int lineNumber;
  private final int columnNumber;

  /**
   * Values are stored as given; nothing here checks that they are at least 1.
   */
  public ProviderParsingContext(int lineNumber, int columnNumber) {
    this.lineNumber = lineNumber;
    this.columnNumber = columnNumber;
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public int getColumnNumber() {
    return columnNumber;
  }
}
