/*
 * Runs the Validator class as program DFHPIVAL under the Wrapper harness. A system property maps
 * the program name to the class, Wrapper.main runs Caller, and Caller links to the program once
 * per id on its own channel. The test and Caller share only the static wsdl and results fields. So
 * wsdl must be set before Wrapper.main, and results are read after it.
 */
package com.ibm.cics.soap.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.server.Channel;
import com.ibm.cics.server.Program;
import com.ibm.cics.server.Task;
import com.ibm.cics.server.Wrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** A SOAP body validated by the validator program (DFHPIVAL), linked on the stand-in host. */
class ValidatorTest {

    static String wsdl;
    static String[] results = new String[2];

    public static class Caller {
        public static void main(String[] args) throws Exception {
            String[] ids = { "123", "1234567" };
            for (int i = 0; i < ids.length; i++) {
                Channel channel = Task.getTask().createChannel("VALIDATE" + i);
                // The parameter block is 766 bytes. Bytes 0 to 764 are blanked, which leaves the
                // last byte zero. Three UTF-8 fields start at offsets 0, 255 and 510: the WSDL
                // path, the binding name and the operation name.
                byte[] parms = new byte[766];
                Arrays.fill(parms, 0, 765, (byte) ' ');
                put(parms, 0, wsdl);
                put(parms, 255, "CUSTINQHTTPSoapBinding");
                put(parms, 510, "CUSTINQOperation");
                channel.createContainer("DFHVALIDATE").put(parms);
                String body = "<SOAP-ENV:Body xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<q:CUSTINQOperation xmlns:q=\"http://www.CUSTINQ.CUSTREQ.Request.com\"><q:cust_request>"
                        + "<q:cust_id>" + ids[i] + "</q:cust_id><q:cust_name>SMITH</q:cust_name>"
                        + "</q:cust_request></q:CUSTINQOperation></SOAP-ENV:Body>";
                channel.createContainer("DFHWS-BODY").put(body.getBytes(StandardCharsets.UTF_8), "1208");
                Program validator = new Program();
                validator.setName("DFHPIVAL");
                validator.link(channel);
                byte[] out = channel.getContainer("DFHVALIDATE-OUT").get();
                // The first output byte is kept as a number and the rest is read as text. A valid
                // body therefore gives the string "0 ".
                results[i] = out[0] + " " + new String(out, 1, out.length - 1);
            }
        }

        private static void put(byte[] parms, int offset, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(bytes, 0, parms, offset, bytes.length);
        }
    }

    @Test
    void acceptsAValidBodyAndRefusesOneBreakingTheSchema() {
        wsdl = new File("../003_cics/examples/custinq.wsdl").getAbsolutePath();
        String userDir = System.getProperty("user.dir");
        System.setProperty("com.ibm.cics.program.DFHPIVAL", Validator.class.getName());
        try {
            Wrapper.main(new String[] { Caller.class.getName() });
        } finally {
            // user.dir is restored even if the run throws.
            System.setProperty("user.dir", userDir);
        }
        assertEquals("0 ", results[0]);
        // The id 1234567 is expected to break a schema facet, which gives code 5 and a message
        // naming the value. The id 123 passes with code 0.
        assertTrue(results[1].startsWith("5 ") && results[1].contains("'1234567' is not facet-valid"), results[1]);
    }
}
