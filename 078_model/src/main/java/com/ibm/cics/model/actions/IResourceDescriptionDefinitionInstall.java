package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the INSTALL action on a CICSDefinitionResourceDescription
 */
public interface IResourceDescriptionDefinitionInstall extends ITypedObject {

	/**
	 * These three settings are plain strings, so nothing in this interface limits them to a fixed
	 * set of values.
	 */
	public String getForceins();
	public String getNotify();
	public String getStatechk();
	
	public void setForceins(String value);
	public void setNotify(String value);
	public void setStatechk(String value);
	

}
