package com.ibm.cics.server;

/**
 * A DuplicateRecordException is thrown when the record being added already exists.
 * <p>
 * For example this operation could be adding a record to a VSAM RRDS file with the same RRN (relative record number) as an existing record in the file.
 * 
 */
public class DuplicateRecordException extends CicsConditionException {

    private static final long serialVersionUID = 8146635140702856203L;

    /**
     * @hide
     */
    DuplicateRecordException() {
        super(RESPCODE.DUPREC);
    }

    /**
     * @hide
     */
    DuplicateRecordException(int resp2) {
        super(RESPCODE.DUPREC, resp2);
    }

    /**
     * @hide
     */
    DuplicateRecordException(String message) {
        super(message, RESPCODE.DUPREC);
    }

    /**
     * @hide
     */
    DuplicateRecordException(String message, int resp2) {
        super(message, RESPCODE.DUPREC, resp2);
    }

    /**
     * @hide
     */
    public DuplicateRecordException(String message, int resp2, Throwable cause) {
        // Each constructor pins the response code to DUPREC. This public form is the one
        // ESDS.write(byte[], byte[]) uses, passing the DelegateError as cause so that the message,
        // RESP2 and origin reach the caller together.
        super(message, RESPCODE.DUPREC, resp2, cause);
    }

}
