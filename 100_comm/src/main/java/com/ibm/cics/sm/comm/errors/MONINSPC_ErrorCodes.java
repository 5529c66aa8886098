package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Errors for MONINSPC resources
 *
 */
public class MONINSPC_ErrorCodes extends AbstractResourceErrors{
    
    /**
     * Could not find the MONINSPC record
     * Resource: MONINSPC
     */
    public static final IResourceErrorCode MONINSPC_REC_NOT_FOUND = new ResourceErrorCode(2,"MONINSPC_REC_NOT_FOUND");
    
    /**
     * Invalid reference
     * Resource: MONINSPC
     */
    public static final IResourceErrorCode MONINSPC_INV_REFERENCE = new ResourceErrorCode(3,"MONINSPC_INV_REFERENCE");
    
    /**
     * MONINSPC record already exists
     * Resource: MONINSPC
     */
    public static final IResourceErrorCode MONINSPC_REC_EXISTS = new ResourceErrorCode(4,"MONINSPC_REC_EXISTS");
    
    /**
     * Declared after the constants, so Java's textual static initialization assigns them before
     * this instance is built. Codes here start at 2; there is no 1.
     */
    private static final MONINSPC_ErrorCodes instance = new MONINSPC_ErrorCodes();
	
    /**
     * @return instance
     */
    public final static MONINSPC_ErrorCodes getInstance () {
        // Every call returns this same eagerly built object.
        return instance;
    }

}
