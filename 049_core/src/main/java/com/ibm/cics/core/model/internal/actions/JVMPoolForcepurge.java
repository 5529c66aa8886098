/*
 * Holds the JVM profile name for a pool forcepurge action. It is set via setJvmprofile or the
 * public field, and getAttributeValue returns it for JVMPoolForcepurgeType.JVMPROFILE.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolForcepurgeType;
import com.ibm.cics.model.actions.IJVMPoolForcepurge;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolForcepurge implements IJVMPoolForcepurge {

	public java.lang.String _jvmprofile;
	
	public java.lang.String getJvmprofile() {
		return _jvmprofile;
	}
	
	public void setJvmprofile(java.lang.String jvmprofile) {
		this._jvmprofile = jvmprofile;
	}
	
	@Override
	public JVMPoolForcepurgeType getObjectType() {
		return JVMPoolForcepurgeType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Identity comparison, so only that constant matches; a never-set profile returns null.
		if(JVMPoolForcepurgeType.JVMPROFILE==attribute){
			return (T) _jvmprofile;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
