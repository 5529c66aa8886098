package com.ibm.cics.sm.comm.errors;

/**
 * Singleton holding the error codes for TSQUEUE resources.
 */
public class TSQUEUE_ErrorCodes extends AbstractResourceErrors
{
    
    /**
     * Created eagerly at class load, so every caller shares this one instance.
     */
    private final static TSQUEUE_ErrorCodes instance = new TSQUEUE_ErrorCodes();

    
    /**
     * Never returns null.
     */
    public final static TSQUEUE_ErrorCodes getInstance()
    {
       return instance;
    }
        

}
