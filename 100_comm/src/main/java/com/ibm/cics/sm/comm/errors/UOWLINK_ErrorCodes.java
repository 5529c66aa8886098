package com.ibm.cics.sm.comm.errors;

/**
 * Error codes for UOWLINK
 * <p>
 * No known/documented error codes
 */
public class UOWLINK_ErrorCodes extends AbstractResourceErrors {

    /**
     * Static instance for this class.
     */
    private static final UOWLINK_ErrorCodes instance = new UOWLINK_ErrorCodes();

    /**
     * Returns the single shared instance, which is created when the class is initialized. Here the
     * instance is declared before anything else. That order is harmless only because the class
     * declares no error code constants. If constants are added, declare them above the instance,
     * as the sibling classes do, so they are set before the constructor runs.
     */
    public static final UOWLINK_ErrorCodes getInstance() {
        return instance;
    }

    /*
     * No documented error codes!
     */
}
