/*
 * Checks how ParmChecker handles DFHLS2WS parameters given either as a Properties object or as a
 * parameter file path. It splits a URI given as a URL into address and path, keeps the line after
 * a comment that ends in asterisks, and refuses a runtime level below the mapping level.
 */
package com.ibm.cics.wsdl.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.cics.wsdl.WSDLInvalidParamsException;

/** The DFHLS2WS parameter rules the assistants rest on. */
class ParmCheckerTest {

    @TempDir
    Path dir;

    /**
     * A full COBOL parameter set with every file location inside the temporary folder; only URI
     * varies between tests.
     */
    private Properties ls2wsParms(String uri) {
        Properties p = new Properties();
        p.setProperty("LOGFILE", dir.resolve("log").toString());
        p.setProperty("LANG", "COBOL");
        p.setProperty("PDSLIB", dir.toString());
        p.setProperty("REQMEM", "REQ");
        p.setProperty("PGMNAME", "PROG");
        p.setProperty("URI", uri);
        p.setProperty("WSBIND", dir.resolve("x.wsbind").toString());
        p.setProperty("WSDL", dir.resolve("x.wsdl").toString());
        return p;
    }

    @Test
    void uriGivenAsUrlGivesTheAddressAndThePathOfTheService() throws Exception {
        Properties p = new ParmChecker(ls2wsParms("http://host:1234/cust/inq"), 1, null).checkAssistantParms(new Date());
        assertEquals("http://host:1234/cust/inq", p.getProperty("URI_ABSOLUTE"));
        assertEquals("/cust/inq", p.getProperty("URI_RELATIVE"));
    }

    @Test
    void parameterAfterACommentEndingInAnAsteriskIsKept() throws Exception {
        // The first line is a comment ending in asterisks, and LANG on the next line must still be
        // read.
        Path file = Files.writeString(dir.resolve("parms"), "# Parameters **********\nLANG=COBOL\n");
        assertEquals("COBOL", new ParmChecker(file.toString(), 1, null).getProperties().getProperty("LANG"));
    }

    @Test
    void runtimeLevelBelowTheMappingLevelIsRefused() {
        Properties p = ls2wsParms("/cust");
        // A mapping level of 3.0 with a minimum runtime level of 2.0 makes the check throw
        // WSDLInvalidParamsException.
        p.setProperty("MAPPING-LEVEL", "3.0");
        p.setProperty("MINIMUM-RUNTIME-LEVEL", "2.0");
        assertThrows(WSDLInvalidParamsException.class, () -> new ParmChecker(p, 1, null).checkAssistantParms(new Date()));
    }
}
