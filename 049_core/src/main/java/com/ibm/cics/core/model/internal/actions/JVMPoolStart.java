/*
 * Collects the three parameters of a pool start action: a JVM count, an execution key and a JVM
 * profile. Each is set through its setter or public field, and getAttributeValue picks the field
 * by testing the attribute against the JVMPoolStartType constants in turn.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolStartType;
import com.ibm.cics.model.actions.IJVMPoolStart;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolStart implements IJVMPoolStart {

	/**
	 * The count is a String, not a number, so no parsing or range check happens here.
	 */
	public java.lang.String _jvmcount;
	public java.lang.String getJvmcount() {
		return _jvmcount;
	}
	
	/**
	 * Enumerated value defined on IJVMPoolStart; null until set.
	 */
	public com.ibm.cics.model.actions.IJVMPoolStart.ExeckeyValue _execkey;
	public com.ibm.cics.model.actions.IJVMPoolStart.ExeckeyValue getExeckey() {
		return _execkey;
	}
	
	public java.lang.String _jvmprofile;
	public java.lang.String getJvmprofile() {
		return _jvmprofile;
	}
	
	public void setJvmcount(java.lang.String jvmcount) {
		this._jvmcount = jvmcount;
	}
	
	public void setExeckey(com.ibm.cics.model.actions.IJVMPoolStart.ExeckeyValue execkey) {
		this._execkey = execkey;
	}
	
	public void setJvmprofile(java.lang.String jvmprofile) {
		this._jvmprofile = jvmprofile;
	}
	
	@Override
	public JVMPoolStartType getObjectType() {
		return JVMPoolStartType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Checks run in order and each uses ==, so the attribute must be one of the type's own
		// constants. For example, passing JVMPoolStartType.EXECKEY skips the first test and
		// returns _execkey.
		if(JVMPoolStartType.JVMCOUNT==attribute){
			return (T) _jvmcount;
		}
					
		if(JVMPoolStartType.EXECKEY==attribute){
			return (T) _execkey;
		}
					
		if(JVMPoolStartType.JVMPROFILE==attribute){
			return (T) _jvmprofile;
		}
		
		// Reached for any attribute other than the three constants above.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
