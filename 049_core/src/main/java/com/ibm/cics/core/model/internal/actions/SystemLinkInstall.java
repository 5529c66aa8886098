/*
 * Holds three typed options (forceins, notify and statechk) for an install action on a system
 * link. They are exposed through getters, setters and getAttributeValue.
 * ResourceGroupDefinitionInstall uses the same three value types, while
 * ResourceDescriptionDefinitionReplace keeps options with these names as plain strings.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemLinkInstallType;
import com.ibm.cics.model.actions.ISystemLinkInstall;
import com.ibm.cics.model.meta.IAttribute;

public class SystemLinkInstall implements ISystemLinkInstall {

	
	
	public ForceinsValue _forceins;
	public NotifyValue _notify;
	public StatechkValue _statechk;
	
	
	public ForceinsValue getForceins() {
		return _forceins;
	}
	public NotifyValue getNotify() {
		return _notify;
	}
	public StatechkValue getStatechk() {
		return _statechk;
	}
	public void setForceins(ForceinsValue forceins) {
		this._forceins = forceins;
	}
	public void setNotify(NotifyValue notify) {
		this._notify = notify;
	}
	public void setStatechk(StatechkValue statechk) {
		this._statechk = statechk;
	}
	
	
	@Override
	public SystemLinkInstallType getObjectType() {
		return SystemLinkInstallType.getInstance();
	}
	
	/**
	 * Matches by reference against the three SystemLinkInstallType constants. For example, NOTIFY
	 * returns the NotifyValue from setNotify, or null if it was never set. Anything else throws.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (SystemLinkInstallType.FORCEINS == attribute) {
			return (T)_forceins;
		}
		if (SystemLinkInstallType.NOTIFY == attribute) {
			return (T)_notify;
		}
		if (SystemLinkInstallType.STATECHK == attribute) {
			return (T)_statechk;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
