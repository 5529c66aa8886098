/*
 * Runs the ls2ws, ws2ls, ls2sc, sc2ls and ls2js assistants as separate Java processes in a
 * temporary folder, writing each run's parameters to a file there named parms. The round-trip
 * tests give a COBOL copybook to one tool and its WSDL or XML schema to the reverse tool, then
 * check fragments of each generated file. Other tests cover C and PL/I input, JSON schemas, and
 * runs refused with return code 8. Each process starts in the temporary folder, so every relative
 * path in the parameters resolves there.
 */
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

/** DFHLS2WS, DFHWS2LS, DFHLS2SC, DFHSC2LS and DFHLS2JS run through their main entry points, as from the command line. */
class WebServicesAssistantTest {

    @TempDir
    Path dir;

    /**
     * Parameters shared by the COBOL runs: the language, the target program name and a COMMAREA
     * interface.
     */
    private static final String COMMON = "LANG=COBOL\nPGMNAME=CUSTINQ\nPGMINT=COMMAREA\n";

    @Test
    void cobolStructureBecomesWsdlAndBackAStructure() throws Exception {
        // Request and response copybooks with one field each, so the WSDL and the regenerated
        // structures can be checked for exactly those fields.
        Files.writeString(dir.resolve("CUSTREQ"), "       01 CUST-REQUEST.\n          05 CUST-ID PIC 9(6).\n");
        Files.writeString(dir.resolve("CUSTRSP"), "       01 CUST-RESPONSE.\n          05 CUST-NAME PIC X(20).\n");
        // With PDSLIB=. the members named by REQMEM and RESPMEM are the files just written to the
        // temporary folder.
        Result ls2ws = run(ls2ws.class, COMMON + "LOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=CUSTREQ\nRESPMEM=CUSTRSP\n"
                + "URI=/cust\nWSBIND=cust.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, ls2ws.rc, ls2ws.out);
        String wsdl = Files.readString(dir.resolve("cust.wsdl"));
        // CUST-ID becomes cust_id, and PIC 9(6) gives an upper bound of six nines, 999999.
        assertTrue(wsdl.contains("name=\"cust_id\"") && wsdl.contains("<xsd:maxInclusive value=\"999999\"/>"), wsdl);
        assertTrue(Files.size(dir.resolve("cust.wsbind")) > 0);

        Files.createDirectory(dir.resolve("gen"));
        // The reverse run reads the WSDL just written and writes its structures into gen. The
        // assertions find them as CUSTI01 and CUSTO01, built from the REQMEM and RESPMEM values.
        Result ws2ls = run(ws2ls.class, COMMON + "LOGFILE=ws2ls.log\nPDSLIB=gen\nREQMEM=CUSTI\nRESPMEM=CUSTO\n"
                + "WSBIND=cust2.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, ws2ls.rc, ws2ls.out);
        // The regenerated name is custXid rather than the source CUST-ID, padded so that PIC
        // starts in a fixed column.
        assertTrue(Files.readString(dir.resolve("gen/CUSTI01")).contains("custXid                       PIC 9(6) DISPLAY."));
        assertTrue(Files.readString(dir.resolve("gen/CUSTO01")).contains("custXname                     PIC X(20)."));
    }

    @Test
    void cStructureMembersKeepTheirNames() throws Exception {
        // Checks that a member named constant and the names b and cnt from the list a, b, cnt all
        // reach the WSDL.
        Files.writeString(dir.resolve("CREQ"), "struct custreq {\n  int constant;\n  short a, b, cnt;\n};\n");
        Files.writeString(dir.resolve("CRSP"), "struct custrsp {\n  char outname[20];\n};\n");
        Result r = run(ls2ws.class, "LANG=C\nPGMNAME=CUSTINQ\nPGMINT=COMMAREA\nLOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=CREQ\nRESPMEM=CRSP\n"
                + "STRUCTURE=(custreq,custrsp)\nURI=/cust\nWSBIND=cust.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, r.rc, r.out);
        String wsdl = Files.readString(dir.resolve("cust.wsdl"));
        assertTrue(wsdl.contains("name=\"constant\"") && wsdl.contains("name=\"b\"") && wsdl.contains("name=\"cnt\""), wsdl);
    }

    @Test
    void badParametersAreEachReportedAndEndTheRunWithReturnCode8() throws Exception {
        // LANG is unsupported and PGMNAME is missing. Both errors must appear, so checking does
        // not stop at the first bad parameter.
        Result r = run(ls2ws.class, "LANG=FORTRAN\nLOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=X\nURI=/x\nWSBIND=x.wsbind\nWSDL=x.wsdl\n");
        assertEquals(8, r.rc, r.out);
        assertTrue(r.out.contains("DFHPI9505E The LANG parameter value \"FORTRAN\" is not a supported language."), r.out);
        assertTrue(r.out.contains("DFHPI9503E Parameter \"PGMNAME\" is required but was not set."), r.out);
        // No bind file is written when the parameters are refused.
        assertTrue(Files.notExists(dir.resolve("x.wsbind")));
    }

    /**
     * A copybook with a group item, CUST-ADDRESS, holding CUST-CITY, so the schema and JSON tests
     * see a nested structure.
     */
    private static final String COPYBOOK = "       01 CUST-RECORD.\n          05 CUST-ID PIC 9(6).\n"
            + "          05 CUST-ADDRESS.\n             10 CUST-CITY PIC X(12).\n          05 CUST-NAME PIC X(20).\n";

    @Test
    void cobolStructureBecomesXmlSchemaAndBackAStructure() throws Exception {
        Files.writeString(dir.resolve("CUSTREC"), COPYBOOK);
        // The schema assistant takes a single member through PDSMEM and writes both a schema and a
        // bind file; mapping level 3.0 is set in both directions.
        Result ls2sc = run(ls2sc.class, "LANG=COBOL\nLOGFILE=ls2sc.log\nPDSLIB=.\nPDSMEM=CUSTREC\nSCHEMA=cust.xsd\nXSDBIND=cust.xsdbind\nMAPPING-LEVEL=3.0\n");
        assertEquals(0, ls2sc.rc, ls2sc.out);
        String xsd = Files.readString(dir.resolve("cust.xsd"));
        assertTrue(xsd.contains("<xsd:element name=\"cust_address\"") && xsd.contains("<xsd:maxLength value=\"12\"/>"), xsd);
        // The bind file names the schema by the file name given in SCHEMA.
        assertTrue(Files.readString(dir.resolve("cust.xsdbind")).contains("<schema>cust.xsd</schema>"));

        Files.createDirectory(dir.resolve("gen"));
        Result sc2ls = run(com.ibm.cics.wsdl.ws2ls.sc2ls.class, "LANG=COBOL\nLOGFILE=sc2ls.log\nPDSLIB=gen\nPDSMEM=CUSTSC\nSCHEMA=cust.xsd\n"
                + "XSDBIND=cust2.xsdbind\nMAPPING-LEVEL=3.0\n");
        assertEquals(0, sc2ls.rc, sc2ls.out);
        // The reverse run writes member CUSTSC01 in gen and keeps the nesting: the top fields at
        // level 15 and the city at level 20, under custXaddress.
        String cobol = Files.readString(dir.resolve("gen/CUSTSC01"));
        assertTrue(cobol.contains("15 custXid                       PIC 9(6) DISPLAY.") && cobol.contains("15 custXaddress.")
                && cobol.contains("20 custXcity                     PIC X(12).") && cobol.contains("15 custXname                     PIC X(20)."), cobol);
    }

    @Test
    void cobolStructuresBecomeJsonSchemasAndABindFile() throws Exception {
        Files.writeString(dir.resolve("CUSTREC"), COPYBOOK);
        Files.writeString(dir.resolve("CUSTRSP"), "       01 CUST-RESPONSE.\n          05 CUST-BALANCE PIC S9(7)V99 COMP-3.\n");
        // ls2js writes one JSON schema for requests, one for responses, and a bind file; no URI or
        // WSDL is given.
        Result r = run(ls2js.class, COMMON + "LOGFILE=ls2js.log\nPDSLIB=.\nREQMEM=CUSTREC\nRESPMEM=CUSTRSP\nWSBIND=cust.wsbind\n"
                + "JSON-SCHEMA-REQUEST=req.json\nJSON-SCHEMA-RESPONSE=rsp.json\nMAPPING-LEVEL=3.0\n");
        assertEquals(0, r.rc, r.out);
        // Whitespace is stripped so that the checks do not depend on the JSON layout.
        String req = Files.readString(dir.resolve("req.json")).replaceAll("\\s", "");
        // Unsigned PIC 9(6) gives the integer range 0 to 999999, and a required list holds only
        // cust_city.
        assertTrue(req.contains("\"cust_id\":{\"type\":\"integer\",\"maximum\":999999,\"minimum\":0}")
                && req.contains("\"required\":[\"cust_city\"]"), req);
        String rsp = Files.readString(dir.resolve("rsp.json")).replaceAll("\\s", "");
        // PIC S9(7)V99 is signed with seven integer and two decimal digits, so values step by 0.01
        // from -9999999.99 to 9999999.99.
        assertTrue(rsp.contains("\"multipleOf\":0.01,\"maximum\":9999999.99,\"minimum\":-9999999.99"), rsp);
        assertTrue(Files.size(dir.resolve("cust.wsbind")) > 0);
    }

    @Test
    void schemaAssistantsRefuseAMissingParameterOrInputFile() throws Exception {
        // PDSMEM is missing, so ls2sc stops with return code 8.
        Result r = run(ls2sc.class, "LANG=COBOL\nLOGFILE=ls2sc.log\nPDSLIB=.\nSCHEMA=cust.xsd\nXSDBIND=cust.xsdbind\n");
        assertEquals(8, r.rc, r.out);
        assertTrue(r.out.contains("DFHPI9503E Parameter \"PDSMEM\" is required but was not set."), r.out);
        // sc2ls names a schema file that does not exist, so it stops with return code 8 and writes
        // no bind file.
        r = run(com.ibm.cics.wsdl.ws2ls.sc2ls.class, "LANG=COBOL\nLOGFILE=sc2ls.log\nPDSLIB=.\nPDSMEM=CUSTSC\nSCHEMA=none.xsd\nXSDBIND=x.xsdbind\n");
        assertEquals(8, r.rc, r.out);
        assertTrue(r.out.contains("DFHPI9522E The file \"none.xsd\" cannot be read."), r.out);
        assertTrue(Files.notExists(dir.resolve("x.xsdbind")));
    }

    @Test
    void pliNameListsAreEachExpanded() throws Exception {
        // Each level-2 line declares a parenthesised list of names sharing one type. The WSDL must
        // carry c1 and d1 from the second list.
        Files.writeString(dir.resolve("PREQ"), " DCL 1 PREQ,\n      2 (A1,B1) CHAR(4),\n      2 (C1,D1) FIXED BIN(31);\n");
        Files.writeString(dir.resolve("PRSP"), " DCL 1 PRSP,\n      2 OUTN CHAR(20);\n");
        Result r = run(ls2ws.class, "LANG=PLI-ENTERPRISE\nPGMNAME=CUSTINQ\nPGMINT=COMMAREA\nLOGFILE=ls2ws.log\nPDSLIB=.\nREQMEM=PREQ\nRESPMEM=PRSP\n"
                + "URI=/cust\nWSBIND=cust.wsbind\nWSDL=cust.wsdl\n");
        assertEquals(0, r.rc, r.out);
        String wsdl = Files.readString(dir.resolve("cust.wsdl"));
        assertTrue(wsdl.contains("name=\"c1\"") && wsdl.contains("name=\"d1\""), wsdl);
    }

    private record Result(int rc, String out) {
    }

    private Result run(Class<?> tool, String parms) throws Exception {
        Files.writeString(dir.resolve("parms"), parms);
        // The process starts in the temporary folder and is given the relative name parms, so
        // every relative path in the parameters resolves there. Standard error is merged into the
        // output.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
                System.getProperty("java.class.path"), tool.getName(), "parms").directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the child process.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Result(p.waitFor(), out);
    }
}
