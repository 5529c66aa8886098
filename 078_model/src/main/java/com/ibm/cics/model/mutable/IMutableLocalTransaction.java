package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILocalTransaction;

/**
 * Interface for mutable CICSResource LOCALTRANSACTION
 * 
 */
public interface IMutableLocalTransaction extends ILocalTransaction, IMutableCICSResource {

    /**
     * Set attribute DUMPING	Whether dumps for this program can be taken or not
     * 
     */
    public void setDumping(ILocalTransaction.DumpingValue dumping);
    /**
     * Set attribute PRIORITY	The priority of the transaction
     * 
     */
    public void setPriority(Long priority);
    /**
     * Set attribute PURGEABILITY	Whether the transaction can be purged
     * 
     */
    public void setPurgeability(ILocalTransaction.PurgeabilityValue purgeability);
    /**
     * Set attribute STATUS	Whether the transaction is enabled or disabled
     * 
     */
    public void setStatus(ICICSEnums.EnablementValue status);
    /**
     * Set attribute TRACING	Whether there should be tracing in this transaction
     * 
     */
    public void setTracing(ILocalTransaction.TracingValue tracing);
    /**
     * Set attribute RUNAWAYTIME	The time after which this transaction may take to complete, after which it is considered runaway
     * 
     */
    public void setRunawayTime(Long runawayTime);
    /**
     * Set attribute RUNAWAYTYPE	The type of time used in RUNAWAYTIME 
     * 
     */
    public void setRunawayType(ILocalTransaction.RunawayTypeValue runawayType);
    /**
     * Set attribute SHUTDOWN	the shutdown status of the transaction program associated with the transaction
     * 
     */
    public void setShutdown(ILocalTransaction.ShutdownValue shutdown);
    /**
     * Set attribute TRANCLASS	The name of the transaction class
     * 
     */
    public void setTransactionClass(String transactionClass);
}
