package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Errors for MONSPEC resources
 *
 */
public class MONSPEC_ErrorCodes extends AbstractResourceErrors{
    
    /**
     * Invalid data was provided
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_INV_DATA = new ResourceErrorCode(1,"MONSPEC_INV_DATA");
    
    /**
     * Could not find the MONITORING record
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_REC_NOT_FOUND = new ResourceErrorCode(2,"MONSPEC_REC_NOT_FOUND");
    
    /**
     * MONITORING record already exists
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_REC_EXISTS = new ResourceErrorCode(4,"MONSPEC_REC_EXISTS");
    
    /**
     * MONITORING record has changed since last retrieved and cannot be updated, retrieve the MONITORING record data again and re-attempt the update
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_REC_CHANGED = new ResourceErrorCode(5,"MONSPEC_REC_CHANGED");
    
    /**
     * Could not find the RODMCMAS
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_RODMCMAS_NOT_FOUND = new ResourceErrorCode(6,"MONSPEC_RODMCMAS_NOT_FOUND");
    
    /**
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_INV_REFERENCE = new ResourceErrorCode(7,"MONSPEC_INV_REFERENCE");
    
    /**
     * Link association already exists
     * Resource: MONSPEC
     * 
     */
    public static final IResourceErrorCode MONSPEC_LNKASSOC_EXISTS = new ResourceErrorCode(8,"MONSPEC_LNKASSOC_EXISTS");
    
    /**
     * Declared after the constants, so they are already assigned when this instance is
     * constructed. The numbers skip 3. INV_REFERENCE is 7 here but 3 in MONINSPC_ErrorCodes, so a
     * number only identifies an error together with its resource class.
     */
    private static final MONSPEC_ErrorCodes instance = new MONSPEC_ErrorCodes();
	
    /**
     * @return instance
     */
    public final static MONSPEC_ErrorCodes getInstance () {
        // Class initialization builds the instance exactly once, so every call returns the same
        // object without locking.
        return instance;
    }

}
