/*
 * Declares the writable form of a process type definition; file and audit log take strings, while
 * audit level and status take enumerated values, with status using ICICSEnums.EnablementValue.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessTypeDefinition;

public interface IMutableProcessTypeDefinition extends IProcessTypeDefinition, IMutableCICSDefinition
{
	public void setFile(String file);

    public void setAuditlog(String auditlog);
	
	public void setAuditlevel(AuditlevelValue auditlevel);
	
	public void setStatus(ICICSEnums.EnablementValue status);
	
	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

}
