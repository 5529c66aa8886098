/*
 * Carries the JVM profile name for a pool phaseout action. setJvmprofile or the public field
 * stores it, and getAttributeValue yields it when given JVMPoolPhaseoutType.JVMPROFILE.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolPhaseoutType;
import com.ibm.cics.model.actions.IJVMPoolPhaseout;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolPhaseout implements IJVMPoolPhaseout {

	public java.lang.String _jvmprofile;
	
	public java.lang.String getJvmprofile() {
		return _jvmprofile;
	}
	
	public void setJvmprofile(java.lang.String jvmprofile) {
		this._jvmprofile = jvmprofile;
	}
	
	@Override
	public JVMPoolPhaseoutType getObjectType() {
		return JVMPoolPhaseoutType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Only the exact constant instance passes this == test; an unset profile comes back as
		// null.
		if(JVMPoolPhaseoutType.JVMPROFILE==attribute){
			return (T) _jvmprofile;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
