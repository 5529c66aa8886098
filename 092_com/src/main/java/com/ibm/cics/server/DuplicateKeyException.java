package com.ibm.cics.server;

/**
 * A DuplicateKeyException is thrown when the operation would result in a file containing duplicate keys.
 * <p>
 * For example the operation may be a KSDS alternate index file when the option of non-duplicate alternate keys has been specified.
 * 
 */
public class DuplicateKeyException extends CicsConditionException {

    private static final long serialVersionUID = -4381076325544793298L;

    /**
     * @hide
     */
    DuplicateKeyException() {
        super(RESPCODE.DUPKEY);
    }

    /**
     * @hide
     */
    DuplicateKeyException(int resp2) {
        super(RESPCODE.DUPKEY, resp2);
    }

    /**
     * @hide
     */
    DuplicateKeyException(String message) {
        super(message, RESPCODE.DUPKEY);
    }

    /**
     * @hide
     */
    DuplicateKeyException(String message, int resp2) {
        super(message, RESPCODE.DUPKEY, resp2);
    }

    /**
     * @hide
     */
    public DuplicateKeyException(String message, int resp2, Throwable cause) {
        // Each constructor pins the response code to DUPKEY, so the condition type never changes
        // with the arguments. This public form adds a cause, which the ESDS-style wrappers pass as
        // the originating DelegateError so its stack trace is kept.
        super(message, RESPCODE.DUPKEY, resp2, cause);
    }

}
