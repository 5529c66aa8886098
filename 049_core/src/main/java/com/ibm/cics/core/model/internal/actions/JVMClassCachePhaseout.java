/*
 * Holds the autostartst option for a class cache phaseout action. setAutostartst or the public
 * field stores it, and getAttributeValue returns it only for the
 * JVMClassCachePhaseoutType.AUTOSTARTST constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMClassCachePhaseoutType;
import com.ibm.cics.model.actions.IJVMClassCachePhaseout;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCachePhaseout implements IJVMClassCachePhaseout {

	public com.ibm.cics.model.actions.IJVMClassCachePhaseout.AutostartstValue _autostartst;
	
	public com.ibm.cics.model.actions.IJVMClassCachePhaseout.AutostartstValue getAutostartst() {
		return _autostartst;
	}
	
	public void setAutostartst(com.ibm.cics.model.actions.IJVMClassCachePhaseout.AutostartstValue autostartst) {
		this._autostartst = autostartst;
	}
	
	@Override
	public JVMClassCachePhaseoutType getObjectType() {
		return JVMClassCachePhaseoutType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		if(JVMClassCachePhaseoutType.AUTOSTARTST==attribute){
			return (T) _autostartst;
		}
		
		// Any other attribute reaches this throw; a null attribute instead fails with
		// NullPointerException when getPropertyId is called on it.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
