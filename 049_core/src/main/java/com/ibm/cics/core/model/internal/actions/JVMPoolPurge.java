/*
 * Stores the JVM profile name of a pool purge action. It is written through setJvmprofile or the
 * public field, and read by getAttributeValue for JVMPoolPurgeType.JVMPROFILE.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolPurgeType;
import com.ibm.cics.model.actions.IJVMPoolPurge;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolPurge implements IJVMPoolPurge {

	public java.lang.String _jvmprofile;
	
	public java.lang.String getJvmprofile() {
		return _jvmprofile;
	}
	
	public void setJvmprofile(java.lang.String jvmprofile) {
		this._jvmprofile = jvmprofile;
	}
	
	@Override
	public JVMPoolPurgeType getObjectType() {
		return JVMPoolPurgeType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Reference match on the constant; the result is null when no profile was set.
		if(JVMPoolPurgeType.JVMPROFILE==attribute){
			return (T) _jvmprofile;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
