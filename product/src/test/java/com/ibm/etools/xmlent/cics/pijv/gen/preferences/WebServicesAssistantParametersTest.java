/*
 * Checks that fetching one assistant's parameter set leaves the values shared with the other
 * assistant unchanged.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The parameters that the assistants' preferences hand to each assistant. */
class WebServicesAssistantParametersTest {

    @Test
    void ws2lsParametersAfterLs2wsKeepTheLimits() {
        WebServicesAssistantParameters p = new WebServicesAssistantParameters();
        p.setParamMAPPING_LEVEL("2.0");
        p.setParamCHAR_VARYING_LIMIT("100");
        // Reading the LS2WS set first must not clear the character limit that WS2LS reads next.
        p.getLs2wsParameters();
        assertEquals("100", p.getWs2lsParameters().getParamCHAR_VARYING_LIMIT());
    }
}
