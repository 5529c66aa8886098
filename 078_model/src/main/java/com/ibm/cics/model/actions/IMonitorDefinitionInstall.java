/*
 * Carries a scope and a period as strings; this interface enforces no format on either value.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorDefinitionInstall extends ITypedObject {

	String getScope();
	
	String getPeriod();
	
	void setScope(String scope);
	
	void setPeriod(String period);
}
