/*
 * Two String parameters, resource and to_csdlist, each with a setter and a matching getter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICSDListDefinitionCsdappend extends ITypedObject {
	public void setResource(java.lang.String resource);
	public void setTo_csdlist(java.lang.String list);
	
	public java.lang.String getResource();
	public java.lang.String getTo_csdlist();
}
