/*
 * Feeds SIT override text to SITParametersParser through ParsingHelper and checks the parsed
 * name-to-value map, the end marker, and the refusal of a parenthesised value that is never
 * closed.
 */
package com.ibm.cics.cda.parsing.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** SIT overrides read from a region's SYSIN data set. */
class SITParametersParserTest {

    @Test
    void readsOverridesUpToEnd() throws Exception {
        SITParametersParser parser = new SITParametersParser();
        // The asterisk line is a comment, two overrides share a line separated by a comma, text
        // after the spaces is dropped, and .END stops parsing.
        ParsingHelper.parseDataset(new BufferedReader(new StringReader(
                "* region overrides\nAPPLID=CICSA,SIT=6$\nEDSALIM=800M   trailing comment\n.END\nIGNORED=YES\n")), parser);
        Map<String, String> parameters = parser.getParameters();
        assertTrue(parser.isEnded());
        assertEquals("CICSA", parameters.get("APPLID"));
        assertEquals("6$", parameters.get("SIT"));
        assertEquals("800M", parameters.get("EDSALIM"));
        // IGNORED comes after .END, so it never reaches the map.
        assertEquals(null, parameters.get("IGNORED"));
    }

    @Test
    void unterminatedValueIsRefused() throws Exception {
        SITParametersParser parser = new SITParametersParser();
        ParsingHelper.parse("GRPLIST=(LIST1,LIST2", parser);
        // The error surfaces when the parameters are read, not while the text is parsed.
        assertThrows(ProcessingException.class, parser::getParameters);
    }
}
