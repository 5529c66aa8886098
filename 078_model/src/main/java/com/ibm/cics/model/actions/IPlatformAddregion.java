/*
 * Carries five independent string properties describing a region, each with its own getter and
 * setter. None of them is typed more narrowly than String.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPlatformAddregion extends ITypedObject {

	String getApplid();

	String getCsysdef_name();

	String getPricmas();

	String getRegiontype();

	String getSysid();

	void setApplid(String applid);

	void setCsysdef_name(String csysdef_name);

	void setPricmas(String pricmas);

	void setRegiontype(String regiontype);

	void setSysid(String sysid);
	
	
}
