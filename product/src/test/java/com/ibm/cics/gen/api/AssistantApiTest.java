/*
 * Runs DFHLS2WS through the factory-made assistant on a COBOL copybook written to a temporary
 * folder. It then checks both the return code and the generated WSDL.
 */
package com.ibm.cics.gen.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** DFHLS2WS as the plug-ins call it: a parameter object in, a response with messages out. */
class AssistantApiTest {

    @Test
    void ls2wsThroughTheApiAnswersWithAResponse(@TempDir Path dir) throws Exception {
        // The temporary folder serves as the PDS library and the file REQ as the request member.
        // AMOUNT is packed decimal with two digits after the implied point.
        Files.writeString(dir.resolve("REQ"), "       01 REQ.\n          05 AMOUNT PIC S9(5)V99 COMP-3.\n");
        IAssistantParameters ap = Factory.createAssistantParameters();
        ap.setParamLANG("COBOL");
        ap.setParamPDSLIB(dir.toString());
        ap.setParamREQMEM("REQ");
        ap.setParamPGMNAME("PAY");
        ap.setParamPGMINT("COMMAREA");
        ap.setParamURI("/pay");
        ap.setParamWSBIND(dir.resolve("pay.wsbind").toString());
        ap.setParamWSDL(dir.resolve("pay.wsdl").toString());
        ap.setParamLOGFILE(dir.resolve("pay.log").toString());
        IAssistantResponse r = Factory.createCICSWebServicesAssistant().DFHLS2WS(ap);
        // The response's messages are shown only if the return code is not success.
        assertEquals(IAssistantResponse.RC_SUCCESS, r.getReturnCode(), Arrays.toString(r.getAllMessages()));
        // The V99 of the copybook field comes out as two fraction digits in the schema.
        assertTrue(Files.readString(dir.resolve("pay.wsdl")).contains("<xsd:fractionDigits value=\"2\"/>"));
    }
}
