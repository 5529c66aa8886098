/*
 * Holds four string options for a replace action on a resource description definition. Each value
 * can be read through a typed getter or looked up generically with getAttributeValue. Setters and
 * direct writes to the public fields change the same storage, so both paths always agree. Every
 * value starts as null and stays null until something assigns it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceDescriptionDefinitionReplaceType;
import com.ibm.cics.model.actions.IResourceDescriptionDefinitionReplace;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionReplace implements IResourceDescriptionDefinitionReplace {

	
	public String _forceins;
	public String _notify;
	public String _current;
	public String _statechk;
	
	public String getForceins() {
		return _forceins;
	}
	public String getNotify() {
		return _notify;
	}
	public String getCurrent() {
		return _current;
	}
	public String getStatechk() {
		return _statechk;
	}
	public void setForceins(String forceins) {
		this._forceins = forceins;
	}
	public void setNotify(String notify) {
		this._notify = notify;
	}
	public void setCurrent(String current) {
		this._current = current;
	}
	public void setStatechk(String statechk) {
		this._statechk = statechk;
	}
	
	
	@Override
	public ResourceDescriptionDefinitionReplaceType getObjectType() {
		return ResourceDescriptionDefinitionReplaceType.getInstance();
	}
	
	/**
	 * Compares the descriptor by reference with the four ResourceDescriptionDefinitionReplaceType
	 * constants, so only those exact instances resolve. For example, passing STATECHK returns
	 * whatever setStatechk last stored, or null if it was never called.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (ResourceDescriptionDefinitionReplaceType.FORCEINS == attribute) {
			return (T)_forceins;
		}
		if (ResourceDescriptionDefinitionReplaceType.NOTIFY == attribute) {
			return (T)_notify;
		}
		if (ResourceDescriptionDefinitionReplaceType.CURRENT == attribute) {
			return (T)_current;
		}
		if (ResourceDescriptionDefinitionReplaceType.STATECHK == attribute) {
			return (T)_statechk;
		}
		
		// Any other descriptor ends here, and the message names its property id. A null descriptor
		// fails on getPropertyId with a NullPointerException instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
