/*
 * Checks the CONNECT statement model of a deployment analysis job: the errors getErrors reports
 * for a bad statement, and the parameter text toCCVPARMSString writes for a good one.
 */
package com.ibm.cics.cm.ui.da.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.junit.jupiter.api.Test;

/** The CONNECT statement of a deployment analysis job checks its address and port. */
class ConnectTest {

    @Test
    void missingAddressAndNonNumericPortAreErrors() {
        Connect connect = new Connect();
        // No address is set and the port is not numeric, giving two errors, address first then
        // port, each at error severity.
        connect.setPort("80a");
        List<MarkerInformation> errors = connect.getErrors();
        assertEquals(2, errors.size());
        assertEquals("No IP address or host name is specified.", errors.get(0).getMessage());
        assertEquals("The port number must be numeric.", errors.get(1).getMessage());
        assertEquals(IMarker.SEVERITY_ERROR, errors.get(1).getSeverity());
    }

    @Test
    void validStatementIsWrittenAsParameters() {
        Connect connect = new Connect();
        connect.setIpAddress("host.example");
        connect.setPort("28400");
        // SSL given as true is written as YES, after the fixed padding of the statement keyword.
        connect.setSSL("true");
        assertTrue(connect.getErrors().isEmpty());
        assertEquals("    CONNECT    IPADDRESS=host.example,PORT=28400,SSL=YES", connect.toCCVPARMSString());
    }
}
