/*
 * Carries the thirteen parameters of an install action on a resource group definition: six as
 * plain strings and seven as dedicated value types. Callers fill it through the setters or the
 * public fields. Readers then fetch values either by typed getter or by attribute descriptor
 * through getAttributeValue, and both read the same fields. No field is validated or defaulted, so
 * an unset parameter is simply null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceGroupDefinitionInstallType;
import com.ibm.cics.model.actions.IResourceGroupDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionInstall implements IResourceGroupDefinitionInstall {

	
	
	/**
	 * The String fields (criteria, override, assignment, refassign, related, target) accept any
	 * text as given, including null or empty.
	 */
	public String _criteria;
	/**
	 * Seven fields use their own value types rather than String, so the compiler rejects passing a
	 * value to the wrong setter.
	 */
	public ForceinsValue _forceins;
	public ModeValue _mode;
	public NotifyValue _notify;
	public OvertypeValue _overtype;
	public String _override;
	public String _assignment;
	public String _refassign;
	public RestypeValue _restype;
	public String _related;
	public StatechkValue _statechk;
	public String _target;
	public UsageValue _usage;
	
	
	public String getCriteria() {
		return _criteria;
	}
	public ForceinsValue getForceins() {
		return _forceins;
	}
	public ModeValue getMode() {
		return _mode;
	}
	public NotifyValue getNotify() {
		return _notify;
	}
	public OvertypeValue getOvertype() {
		return _overtype;
	}
	public String getOverride() {
		return _override;
	}
	public String getAssignment() {
		return _assignment;
	}
	public String getRefassign() {
		return _refassign;
	}
	public RestypeValue getRestype() {
		return _restype;
	}
	public String getRelated() {
		return _related;
	}
	public StatechkValue getStatechk() {
		return _statechk;
	}
	public String getTarget() {
		return _target;
	}
	public UsageValue getUsage() {
		return _usage;
	}
	public void setCriteria(String criteria) {
		this._criteria = criteria;
	}
	public void setForceins(ForceinsValue forceins) {
		this._forceins = forceins;
	}
	public void setMode(ModeValue mode) {
		this._mode = mode;
	}
	public void setNotify(NotifyValue notify) {
		this._notify = notify;
	}
	public void setOvertype(OvertypeValue overtype) {
		this._overtype = overtype;
	}
	public void setOverride(String override) {
		this._override = override;
	}
	public void setAssignment(String assignment) {
		this._assignment = assignment;
	}
	public void setRefassign(String refassign) {
		this._refassign = refassign;
	}
	public void setRestype(RestypeValue restype) {
		this._restype = restype;
	}
	public void setRelated(String related) {
		this._related = related;
	}
	public void setStatechk(StatechkValue statechk) {
		this._statechk = statechk;
	}
	public void setTarget(String target) {
		this._target = target;
	}
	public void setUsage(UsageValue usage) {
		this._usage = usage;
	}
	
	
	/**
	 * Returns the descriptor from getInstance. The exception in getAttributeValue also embeds it
	 * in its message.
	 */
	@Override
	public ResourceGroupDefinitionInstallType getObjectType() {
		return ResourceGroupDefinitionInstallType.getInstance();
	}
	
	/**
	 * Runs thirteen reference checks in declaration order and returns on the first match. For
	 * example, USAGE is tested last, after twelve failed comparisons. The cast to T is unchecked
	 * at runtime, so the value comes back typed by the constant's own type parameter.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (ResourceGroupDefinitionInstallType.CRITERIA == attribute) {
			return (T)_criteria;
		}
		if (ResourceGroupDefinitionInstallType.FORCEINS == attribute) {
			return (T)_forceins;
		}
		if (ResourceGroupDefinitionInstallType.MODE == attribute) {
			return (T)_mode;
		}
		if (ResourceGroupDefinitionInstallType.NOTIFY == attribute) {
			return (T)_notify;
		}
		if (ResourceGroupDefinitionInstallType.OVERTYPE == attribute) {
			return (T)_overtype;
		}
		if (ResourceGroupDefinitionInstallType.OVERRIDE == attribute) {
			return (T)_override;
		}
		if (ResourceGroupDefinitionInstallType.ASSIGNMENT == attribute) {
			return (T)_assignment;
		}
		if (ResourceGroupDefinitionInstallType.REFASSIGN == attribute) {
			return (T)_refassign;
		}
		if (ResourceGroupDefinitionInstallType.RESTYPE == attribute) {
			return (T)_restype;
		}
		if (ResourceGroupDefinitionInstallType.RELATED == attribute) {
			return (T)_related;
		}
		if (ResourceGroupDefinitionInstallType.STATECHK == attribute) {
			return (T)_statechk;
		}
		if (ResourceGroupDefinitionInstallType.TARGET == attribute) {
			return (T)_target;
		}
		if (ResourceGroupDefinitionInstallType.USAGE == attribute) {
			return (T)_usage;
		}
		
		// Reached only when the descriptor is none of the thirteen constants above.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
