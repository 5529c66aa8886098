/*
 * Lets callers change a process type's audit level and its status, the latter through the shared
 * ICICSEnums.EnablementValue.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessType;

public interface IMutableProcessType extends IProcessType, IMutableCICSResource {

	public void setAuditLevel(AuditLevelValue auditLevel);
	
	public void setStatus(ICICSEnums.EnablementValue status);
}
