/*
 * Four String parameters (restype, cics_restype, resource and csdgroup), each with a setter and
 * getter. Both type fields are plain Strings, so no fixed set of values is enforced here.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICSDResourceDefinitionCsdinstall extends ITypedObject {
	public void setRestype(java.lang.String restype);
	/**
	 * The parameter is named resource_type, but it sets the cics_restype value.
	 */
	public void setCics_restype(java.lang.String resource_type);
	public void setResource(java.lang.String resource);
	public void setCsdgroup(java.lang.String csdgroup);
	
	public java.lang.String getRestype();
	public java.lang.String getCics_restype();
	public java.lang.String getResource();
	public java.lang.String getCsdgroup();
	
}
