/*
 * Checks cleanQuotedNumber: quotes and padding are stripped from a whole number, a decimal keeps
 * its quotes, and a bare number is returned unchanged.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class String2NumberHelperTest {

  @Test
  void quotedNumberLosesItsQuotesOnlyWhenItIsAWholeNumber() {
    assertEquals("42", String2NumberHelper.cleanQuotedNumber("' 42 '"));
    assertEquals("'4.2'", String2NumberHelper.cleanQuotedNumber("'4.2'"));
    assertEquals("42", String2NumberHelper.cleanQuotedNumber("42"));
  }
}
