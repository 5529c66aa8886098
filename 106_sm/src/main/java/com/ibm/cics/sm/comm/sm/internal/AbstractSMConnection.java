/*
 * Abstract connection base whose only addition to its superclass is a private static debug logger.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.sm.SMConnection;

public abstract class AbstractSMConnection extends AbstractSystemManagerConnection {
    
    
    /**
     * The logger is created for the SMConnection class rather than for this class.
     */
    private static final Debug debug = new Debug(SMConnection.class);    
    
    
}
