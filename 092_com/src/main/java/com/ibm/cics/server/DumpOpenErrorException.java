package com.ibm.cics.server;

/**
 * Thrown to indicate that the runtime requested a CICS transaction dump but CICS was unable to open the dump.
 * 
 */
public class DumpOpenErrorException extends CicsResponseConditionException {

    private static final long serialVersionUID = -262405503496196121L;

    /**
     * @hide
     */
    DumpOpenErrorException() {
        super(RESPCODE.OPENERR);
    }

    /**
     * @hide
     */
    DumpOpenErrorException(int resp2) {
        super(RESPCODE.OPENERR, resp2);
    }

    /**
     * @hide
     */
    DumpOpenErrorException(String message) {
        super(message, RESPCODE.OPENERR);
    }

    /**
     * @hide
     */
    DumpOpenErrorException(String message, int resp2) {
        super(message, RESPCODE.OPENERR, resp2);
    }

    /**
     * @hide
     */
    public DumpOpenErrorException(String message, int resp2, byte[] data, Throwable cause) {
        // Every constructor fixes the response code to OPENERR, so a caller only picks the
        // message, RESP2, data and cause. This four-argument form is the only public one and the
        // only one that carries raw data bytes; the others stay package-private.
        super(message, RESPCODE.OPENERR, resp2, data, cause);
    }

}
