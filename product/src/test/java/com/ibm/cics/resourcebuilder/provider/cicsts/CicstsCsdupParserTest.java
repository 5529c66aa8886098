/*
 * Feeds CSDUP command text straight to the parser through a BufferedReader over a string, calls
 * parse(), then reads the definitions it collected. It checks that a record marked for
 * continuation is joined with the next line, that only DEFINE commands become definitions, and
 * that command words in lower case are recognised.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.Test;

import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

class CicstsCsdupParserTest {

  @Test
  void recordContinuedInColumn72IsJoinedIntoOneDefinition() throws Exception {
    // rightPad fills the text to 71 characters, so the * lands in column 72 and marks the record
    // as continued; neither the padding nor the marker ends up in the joined description "Works
    // out the pay".
    String first = StringUtils.rightPad("DEFINE PROGRAM(PAYCALC) GROUP(PAYROLL) DESCRIPTION(Works out", 71) + "*";
    // LIST LIST(X) is not a DEFINE, so the expected count stays 1.
    CicstsCsdupParser parser = new CicstsCsdupParser(new BufferedReader(new StringReader(first + "\n the pay)\nLIST LIST(X)\n")));
    parser.parse();
    assertEquals(1, parser.getDefinitions().size());
    ResourceDefinition definition = parser.getDefinitions().get(0);
    assertEquals("PROGRAM", definition.getType());
    assertEquals("PAYCALC", definition.getAttribute("name"));
    assertEquals("Works out the pay", definition.getAttribute("description"));
  }

  @Test
  void commandWordsWrittenInLowerCaseAreEachParsed() throws Exception {
    CicstsCsdupParser parser = new CicstsCsdupParser(new BufferedReader(new StringReader(
        "define PROGRAM(PAYCALC) GROUP(PAYROLL)\ndef PROGRAM(PAYPRINT) GROUP(PAYROLL)\nadd GROUP(PAYROLL) LIST(PAYLIST)\n")));
    parser.parse();
    // Lower-case define and the short form def each give a definition, while add gives none, so
    // the count is 2.
    assertEquals(2, parser.getDefinitions().size());
    assertEquals("PAYCALC", parser.getDefinitions().get(0).getAttribute("name"));
    assertEquals("PAYPRINT", parser.getDefinitions().get(1).getAttribute("name"));
    assertEquals("PAYROLL", parser.getDefinitions().get(1).getAttribute("group"));
  }
}
