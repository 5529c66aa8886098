package com.ibm.cics.wsdl.ls2ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.cics.wsdl.ws2ls.ws2ls;

/** DFHLS2WS and DFHWS2LS run through their main entry points, as from the command line. */
class WebServicesAssistantTest {

    @TempDir
    Path dir;

    private static final String COMMON = "LANG=COBOL\nPGMNAME=CUSTINQ\nPGMINT=COMMAREA\n";

    @Test
    void cobolStructureBecomesWsdlAndBackAStructure() throws Exception {
        Files.writeString(dir.resolve("CUSTREQ"), "       01 CUST-REQUEST.\n          05 CUST-ID PIC 9(6).\n");
        Files.writeString(dir.resolve("CUSTRSP"), "       01 CUST-RESPONSE.\n          05 CUST-NAME PIC X(20).\n");
        Result ls2ws = run(ls2ws.class, COMMON + "LOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=CUSTREQ\nRESPMEM=CUSTRSP\n"
                + "URI=/cust\nWSBIND=cust.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, ls2ws.rc, ls2ws.out);
        String wsdl = Files.readString(dir.resolve("cust.wsdl"));
        assertTrue(wsdl.contains("name=\"cust_id\"") && wsdl.contains("<xsd:maxInclusive value=\"999999\"/>"), wsdl);
        assertTrue(Files.size(dir.resolve("cust.wsbind")) > 0);

        Files.createDirectory(dir.resolve("gen"));
        Result ws2ls = run(ws2ls.class, COMMON + "LOGFILE=ws2ls.log\nPDSLIB=gen\nREQMEM=CUSTI\nRESPMEM=CUSTO\n"
                + "WSBIND=cust2.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, ws2ls.rc, ws2ls.out);
        assertTrue(Files.readString(dir.resolve("gen/CUSTI01")).contains("custXid                       PIC 9(6) DISPLAY."));
        assertTrue(Files.readString(dir.resolve("gen/CUSTO01")).contains("custXname                     PIC X(20)."));
    }

    @Test
    void badParametersAreEachReportedAndEndTheRunWithReturnCode8() throws Exception {
        Result r = run(ls2ws.class, "LANG=FORTRAN\nLOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=X\nURI=/x\nWSBIND=x.wsbind\nWSDL=x.wsdl\n");
        assertEquals(8, r.rc, r.out);
        assertTrue(r.out.contains("DFHPI9505E The LANG parameter value \"FORTRAN\" is not a supported language."), r.out);
        assertTrue(r.out.contains("DFHPI9503E Parameter \"PGMNAME\" is required but was not set."), r.out);
        assertTrue(Files.notExists(dir.resolve("x.wsbind")));
    }

    private record Result(int rc, String out) {
    }

    private Result run(Class<?> tool, String parms) throws Exception {
        Files.writeString(dir.resolve("parms"), parms);
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
                System.getProperty("java.class.path"), tool.getName(), "parms").directory(dir.toFile()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Result(p.waitFor(), out);
    }
}
