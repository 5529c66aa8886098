/*
 * Holds the three String options of a resource description definition install action and returns
 * each one through its getter or through getAttributeValue, matched by reference against the
 * FORCEINS, NOTIFY and STATECHK constants of ResourceDescriptionDefinitionInstallType. Values are
 * stored without checks, so null or any text passes straight through.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceDescriptionDefinitionInstallType;
import com.ibm.cics.model.actions.IResourceDescriptionDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionInstall implements IResourceDescriptionDefinitionInstall {

	public String _forceins;
	public String _notify;
	public String _statechk;

	@Override
	public String getForceins() {
		return _forceins;
	}

	@Override
	public String getNotify() {
		return _notify;
	}

	@Override
	public String getStatechk() {
		return _statechk;
	}

	public void setForceins(String _forceins) {
		this._forceins = _forceins;
	}

	public void setNotify(String _notify) {
		this._notify = _notify;
	}

	public void setStatechk(String _statechk) {
		this._statechk = _statechk;
	}

	@Override
	public ResourceDescriptionDefinitionInstallType getObjectType() {
		return ResourceDescriptionDefinitionInstallType.getInstance();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// A matched but unset option returns null, while any attribute other than these three
		// constants, including one from another action type, throws IllegalArgumentException.
		if (ResourceDescriptionDefinitionInstallType.FORCEINS == attribute) {
			return (T) _forceins;
		} else if (ResourceDescriptionDefinitionInstallType.NOTIFY == attribute) {
			return (T) _notify;
		} else if (ResourceDescriptionDefinitionInstallType.STATECHK == attribute) {
			return (T) _statechk;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " +  getObjectType());
		}
	}
}
