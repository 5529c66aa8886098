/*
 * Holds a name String, set through a parameter called groupname, and a boxed Boolean listremove
 * flag that may also be null.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICSDGroupDefinitionRemove extends ITypedObject {
	
	public void setName(java.lang.String groupname);
	public void setListremove(Boolean listremove);
	
	public java.lang.String getName();
	public Boolean getListremove();

}
