/*
 * Declares the install parameters for a system link as three enum-typed options, forceins, notify
 * and statechk, each read and written through a getter and setter pair.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the INSTALL action on a system link
 */
public interface ISystemLinkInstall extends ITypedObject {

	
	public enum ForceinsValue {
		YES, NO
	}
	
	public enum NotifyValue {
		NO, INACTIVE, RELEASE, FULL
	}
	
	public enum StatechkValue {
		YES, NO
	}
	
	
	
	public ForceinsValue getForceins();
	
	
	
	public NotifyValue getNotify();
	
	
	
	public StatechkValue getStatechk();
	
	
	
	public void setForceins(ForceinsValue value);
	
	
	
	public void setNotify(NotifyValue value);
	
	
	
	public void setStatechk(StatechkValue value);
	

}
