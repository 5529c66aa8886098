/*
 * Runs the WS2SR publishing tool and the SR2WS retrieval tool as separate Java processes against a
 * local service registry server. Each run gets a parameter file, and the test checks its exit code
 * and output. The tests cover a round trip, a repeat publish, two versions under one name and a
 * missing registry address. Each test has a fresh registry and temporary folder, holding the
 * source WSDL and a back folder for retrieved copies.
 */
package com.ibm.cics.ws2sr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.cics.sr2ws.SR2WS;

import stubs.registry.ServiceRegistryServer;

/** DFHWS2SR and DFHSR2WS run through their main entry points against the registry stand-in. */
class RegistryToolsTest {

    /**
     * A minimal WSDL document; the round-trip tests compare the retrieved file with this exact
     * text.
     */
    private static final String WSDL = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"http://cust\"/>";

    @TempDir
    Path dir;

    private ServiceRegistryServer registry;

    @BeforeEach
    void startRegistry() throws Exception {
        registry = new ServiceRegistryServer(0);
        registry.start();
        Files.writeString(dir.resolve("cust.wsdl"), WSDL);
        Files.createDirectory(dir.resolve("back"));
    }

    @AfterEach
    void stopRegistry() {
        registry.stop();
    }

    @Test
    void publishedWsdlIsReadBackFromTheRegistry() throws Exception {
        // Parameters shared by both tools: registry address, document name, version and encoding.
        // Each run adds its own log file and LOCATION.
        String common = "HOSTPORT=" + registry.getURL() + "\nNAME=cust.wsdl\nVERSION=1\nCCSID=UTF-8\n";
        Result publish = run(WS2SR.class, common + "LOGFILE=" + dir.resolve("ws2sr.log") + "\nLOCATION=" + dir.resolve("cust.wsdl") + "\n");
        assertEquals(0, publish.rc, publish.out);
        // For retrieval, LOCATION is the back folder with a trailing slash, and the document is
        // read back from there under its NAME, cust.wsdl.
        Result read = run(SR2WS.class, common + "LOGFILE=" + dir.resolve("sr2ws.log") + "\nLOCATION=" + dir.resolve("back") + "/\n");
        assertEquals(0, read.rc, read.out);
        assertEquals(WSDL, Files.readString(dir.resolve("back/cust.wsdl")));
    }

    @Test
    void publishingTheSameDocumentAgainIsOnlyAWarning() throws Exception {
        // No NAME or VERSION is given here, unlike in the other tests.
        String parms = "HOSTPORT=" + registry.getURL() + "\nCCSID=UTF-8\nLOGFILE=" + dir.resolve("ws2sr.log") + "\nLOCATION="
                + dir.resolve("cust.wsdl") + "\n";
        assertEquals(0, run(WS2SR.class, parms).rc);
        Result again = run(WS2SR.class, parms);
        // Return code 4 is a warning: publishing the same document again is reported, not failed.
        assertEquals(4, again.rc, again.out);
        assertTrue(again.out.contains("The WSDL document already exists in the service registry"), again.out);
    }

    @Test
    void severalMatchingVersionsStillWriteTheFirst() throws Exception {
        // VERSION is left out of the shared text so that the two publishes can give versions 1 and
        // 2.
        String common = "HOSTPORT=" + registry.getURL() + "\nNAME=cust.wsdl\nCCSID=UTF-8\n";
        String publish = common + "LOGFILE=" + dir.resolve("ws2sr.log") + "\nLOCATION=" + dir.resolve("cust.wsdl") + "\nVERSION=";
        assertEquals(0, run(WS2SR.class, publish + "1\n").rc);
        assertEquals(0, run(WS2SR.class, publish + "2\n").rc);
        Result read = run(SR2WS.class, common + "LOGFILE=" + dir.resolve("sr2ws.log") + "\nLOCATION=" + dir.resolve("back") + "/\n");
        // Retrieving by name alone now matches two versions. The tool ends with 4, a warning, but
        // still writes the same document text.
        assertEquals(4, read.rc, read.out);
        assertEquals(WSDL, Files.readString(dir.resolve("back/cust.wsdl")));
    }

    @Test
    void missingRegistryAddressStopsBeforeAnyRequest() throws Exception {
        // HOSTPORT is left out, so the run ends with 8 and a message naming that parameter.
        Result r = run(SR2WS.class, "NAME=cust.wsdl\nLOGFILE=" + dir.resolve("sr2ws.log") + "\nLOCATION=" + dir.resolve("back") + "/\n");
        assertEquals(8, r.rc, r.out);
        assertTrue(r.out.contains("ERROR: 'HOSTPORT' parameter not set."), r.out);
    }

    private record Result(int rc, String out) {
    }

    /** The tools consume (delete) their parameter file, as the JCL hands them a temporary copy. */
    private Result run(Class<?> tool, String parms) throws Exception {
        Path file = Files.writeString(dir.resolve("parms"), parms);
        // Starts the tool's main class with the running JVM's java binary and the test's class
        // path, passing the parameter file path as the only argument. Standard error is merged
        // into standard output, so Result.out holds both.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
                System.getProperty("java.class.path"), tool.getName(), file.toString()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child process cannot block on a full pipe; its
        // exit status becomes rc.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Result(p.waitFor(), out);
    }
}
