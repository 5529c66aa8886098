/*
 * Lets a caller change six connection attributes, namely status, exit and zcp tracing, and
 * service, pending and recovery status. Each one goes through a typed value setter rather than a
 * string.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IConnection;

public interface IMutableConnection extends IConnection, IMutableCICSResource {
	
	public void setStatus(StatusValue status);
	public void setExittracing(ExittracingValue exittracing);
	public void setServiceStatus(ServiceStatusValue serviceStatus);
	public void setPendingStatus(PendingStatusValue pendingStatus);
	public void setZcptracing(ZcptracingValue zcptracing);
	public void setRecovstatus(RecovstatusValue recovstatus);

}
