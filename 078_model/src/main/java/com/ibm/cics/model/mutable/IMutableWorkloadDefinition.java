package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadDefinition;

/**
 * Interface for mutable implementations of {@link IWorkloadDefinition}
 */
public interface IMutableWorkloadDefinition extends IWorkloadDefinition, IMutableCPSMDefinition {

    /**
     * Assign this entry to the given transaction group value
     * @param transactionGroup
     */
    public void setTransactionGroup(String transactionGroup);

    /**
     * Assign this entry to the given luname value
     * @param luName
     */
    public void setLuName(String luName);

    /**
     * Assign this entry to the given user ID value
     * @param userId
     */
    public void setUserId(String userId);

    /**
     * Assign this entry to the given target scope value
     * @param targetScope
     */
    public void setTargetScope(String targetScope);

    /**
     * Assign this entry to the given process type value
     * @param processType
     */
    public void setProcessType(String processType);
    
    /**
	 * Assign to this entry to the given value
	 * @param description
	 */
	public void setDescription(String description);

}
