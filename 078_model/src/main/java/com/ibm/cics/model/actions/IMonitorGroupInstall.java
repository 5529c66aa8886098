/*
 * Carries a single scope string, read and written through one getter and setter pair.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorGroupInstall extends ITypedObject {

	String getScope();

	void setScope(String scopeString);
}
