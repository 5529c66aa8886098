/*
 * Provides one shared MVSWLM_ErrorCodes object and declares no error codes of its own.
 */
package com.ibm.cics.sm.comm.errors;

/**
 * Errors for MVSWLM resources
 *
 */
public class MVSWLM_ErrorCodes extends AbstractResourceErrors{
    

    /**
     * Built once at class initialization, so every getInstance call returns this same object.
     */
    private static final MVSWLM_ErrorCodes instance = new MVSWLM_ErrorCodes();
	
    /**
     * @return instance
     */
    public final static MVSWLM_ErrorCodes getInstance () {
        return instance;
    }

}
