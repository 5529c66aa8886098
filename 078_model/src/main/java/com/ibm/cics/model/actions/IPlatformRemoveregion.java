/*
 * Carries a system definition name and a region type, the only two strings this action adds.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPlatformRemoveregion extends ITypedObject {

	String getCsysdef_name();

	String getRegiontype();

	void setCsysdef_name(String csysdef_name);

	void setRegiontype(String regiontype);
	
}
