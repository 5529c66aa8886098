/*
 * Stores the autostartst option of a class cache purge action. It is written by setAutostartst or
 * directly through the public field, and read back by getAttributeValue for
 * JVMClassCachePurgeType.AUTOSTARTST.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMClassCachePurgeType;
import com.ibm.cics.model.actions.IJVMClassCachePurge;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCachePurge implements IJVMClassCachePurge {

	public com.ibm.cics.model.actions.IJVMClassCachePurge.AutostartstValue _autostartst;
	
	public com.ibm.cics.model.actions.IJVMClassCachePurge.AutostartstValue getAutostartst() {
		return _autostartst;
	}
	
	public void setAutostartst(com.ibm.cics.model.actions.IJVMClassCachePurge.AutostartstValue autostartst) {
		this._autostartst = autostartst;
	}
	
	@Override
	public JVMClassCachePurgeType getObjectType() {
		return JVMClassCachePurgeType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// The == test needs the very constant object from the type class. An unset field yields
		// null.
		if(JVMClassCachePurgeType.AUTOSTARTST==attribute){
			return (T) _autostartst;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
