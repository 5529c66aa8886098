/*
 * Holds one String parameter, resource, with a matching setter and getter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICSDListDefinitionCsdlock extends ITypedObject {
	public void setResource(java.lang.String resource);
	public java.lang.String getResource();
}
