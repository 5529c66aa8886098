/*
 * Carries the one autostartst option of a class cache forcepurge action. Callers set it through
 * setAutostartst or the public field, and getAttributeValue returns it when asked for
 * JVMClassCacheForcepurgeType.AUTOSTARTST.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMClassCacheForcepurgeType;
import com.ibm.cics.model.actions.IJVMClassCacheForcepurge;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheForcepurge implements IJVMClassCacheForcepurge {

	public com.ibm.cics.model.actions.IJVMClassCacheForcepurge.AutostartstValue _autostartst;
	
	public com.ibm.cics.model.actions.IJVMClassCacheForcepurge.AutostartstValue getAutostartst() {
		return _autostartst;
	}
	
	public void setAutostartst(com.ibm.cics.model.actions.IJVMClassCacheForcepurge.AutostartstValue autostartst) {
		this._autostartst = autostartst;
	}
	
	@Override
	public JVMClassCacheForcepurgeType getObjectType() {
		return JVMClassCacheForcepurgeType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Matching is by reference, so only that exact constant is recognised. A value never set
		// comes back as null rather than failing.
		if(JVMClassCacheForcepurgeType.AUTOSTARTST==attribute){
			return (T) _autostartst;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
