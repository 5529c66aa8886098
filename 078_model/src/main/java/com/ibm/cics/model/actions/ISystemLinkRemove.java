/*
 * Declares the parameters for removing a system link as seven String values with getter and setter
 * pairs. The connection and session definitions each have a separate version String, so a name and
 * its version are set independently.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a system link
 */
public interface ISystemLinkRemove extends ITypedObject {

	
	
	public String getConndef();
	
	
	
	public String getConndef_ver();
	
	
	
	public String getFromcsys();
	
	
	
	public String getLinktype();
	
	
	
	public String getSessdef();
	
	
	
	public String getSessdef_ver();
	
	
	
	public String getTocsys();
	
	
	
	public void setConndef(String value);
	
	
	
	public void setConndef_ver(String value);
	
	
	
	public void setFromcsys(String value);
	
	
	
	public void setLinktype(String value);
	
	
	
	public void setSessdef(String value);
	
	
	
	public void setSessdef_ver(String value);
	
	
	
	public void setTocsys(String value);
	

}
