/*
 * Lets callers change a remote transaction's priority as a Long, its purgeability and status as
 * enumerated values, and its transaction class by name.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IRemoteTransaction;

public interface IMutableRemoteTransaction extends IRemoteTransaction, IMutableCICSResource
{
	public void setPriority(Long newPriority);

    public void setPurgeability(PurgeabilityValue purgeability);
	
	public void setStatus(ICICSEnums.EnablementValue status);
	
	public void setTransactionClass(String newTransactionClass);
}
