/*
 * Holds the purge type option of a JVM server disable action. It is set by setPurgetype or the
 * public field, and getAttributeValue returns it for JVMServerDisableType.PURGETYPE.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMServerDisableType;
import com.ibm.cics.model.actions.IJVMServerDisable;
import com.ibm.cics.model.meta.IAttribute;

public class JVMServerDisable implements IJVMServerDisable {

	public com.ibm.cics.model.actions.IJVMServerDisable.PurgetypeValue _purgetype;
	
	public com.ibm.cics.model.actions.IJVMServerDisable.PurgetypeValue getPurgetype() {
		return _purgetype;
	}
	
	public void setPurgetype(com.ibm.cics.model.actions.IJVMServerDisable.PurgetypeValue purgetype) {
		this._purgetype = purgetype;
	}
	
	@Override
	public JVMServerDisableType getObjectType() {
		return JVMServerDisableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Matched by identity with the constant; an unset purge type is returned as null.
		if(JVMServerDisableType.PURGETYPE==attribute){
			return (T) _purgetype;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
