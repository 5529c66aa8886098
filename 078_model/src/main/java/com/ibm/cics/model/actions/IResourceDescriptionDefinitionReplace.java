package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REPLACE action on a CICSDefinitionResourceDescription
 */
public interface IResourceDescriptionDefinitionReplace extends ITypedObject {

	/**
	 * Unlike the INSTALL action, REPLACE adds a current setting; all four values are untyped
	 * strings.
	 */
	public String getForceins();
	public String getNotify();
	public String getCurrent();
	public String getStatechk();
	
	public void setForceins(String value);
	public void setNotify(String value);
	public void setCurrent(String value);
	public void setStatechk(String value);
	

}
