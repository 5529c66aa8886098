/*
 * Parameter holder for a definition install action. It exposes nine attributes through named
 * getters and through the generic getAttributeValue lookup, which is keyed by the constants of
 * CICSDefinitionInstallType. getAttributeValue routes each constant to its getter, so the getters
 * are the one source of the values it returns. Six values sit in private fields, while the
 * override, target and related getters are not backed by a field.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSDefinitionInstallType;
import com.ibm.cics.model.actions.ICICSDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class CICSDefinitionInstall implements ICICSDefinitionInstall {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor 2012 " + //$NON-NLS-1$ 
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Tests the attribute against each known constant with equals, in the order listed, and
	 * returns the matching getter's result through an unchecked cast to T. The cast holds only
	 * because each constant's type parameter matches its getter's return type, so a new attribute
	 * needs both a branch here and a getter of that type. An attribute that matches none falls
	 * through to the exception, whose message gives its property id and this action's type.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSDefinitionInstallType.NOTIFY.equals(attribute))
			return (T) getNotify();
		if (CICSDefinitionInstallType.USAGE.equals(attribute))
			return (T) getUsage();
		if (CICSDefinitionInstallType.FORCEINS.equals(attribute))
			return (T) getForceins();
		if (CICSDefinitionInstallType.STATECHK.equals(attribute))
			return (T) getStatechk();
		if (CICSDefinitionInstallType.MODE.equals(attribute))
			return (T) getMode();
		if (CICSDefinitionInstallType.OVERTYPE.equals(attribute))
			return (T) getOvertype();
		if (CICSDefinitionInstallType.OVERRIDE.equals(attribute))
			return (T) getOverride();
		if (CICSDefinitionInstallType.TARGET.equals(attribute))
			return (T) getTarget();
		if (CICSDefinitionInstallType.RELATED.equals(attribute))
			return (T) getRelated();

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

	public ICICSDefinitionInstall.NotifyValue getNotify() {
		return notify;
	}

	public ICICSDefinitionInstall.UsageValue getUsage() {
		return usage;
	}

	/**
	 * Backing fields for the first six getters; getAttributeValue reads them only through those
	 * getters.
	 */
	private ICICSDefinitionInstall.NotifyValue notify;
	private ICICSDefinitionInstall.UsageValue usage;
	private ICICSDefinitionInstall.ForceinsValue forceins;
	private ICICSDefinitionInstall.StatechkValue statechk;
	private String mode;
	private ICICSDefinitionInstall.OvertypeValue overtype;

	public ICICSDefinitionInstall.ForceinsValue getForceins() {
		return forceins;
	}

	public ICICSDefinitionInstall.StatechkValue getStatechk() {
		return statechk;
	}

	public String getMode() {
		return mode;
	}

	public ICICSDefinitionInstall.OvertypeValue getOvertype() {
		return overtype;
	}

	public String getOverride() {
		return null;
	}

	public void setNotify(ICICSDefinitionInstall.NotifyValue notify) {
	}

	public void setUsage(ICICSDefinitionInstall.UsageValue usage) {
	}

	public void setForceins(ICICSDefinitionInstall.ForceinsValue forceins) {
	}

	public void setStatechk(ICICSDefinitionInstall.StatechkValue statechk) {
	}

	public void setMode(String mode) {
	}

	public void setOvertype(ICICSDefinitionInstall.OvertypeValue overtype) {
	}

	public void setOverride(String override) {
	}

	public void setTarget(String target) {
	}

	public void setRelated(String related) {
	}

	public String getTarget() {
		return null;
	}

	public String getRelated() {
		return null;
	}

	@Override
	public CICSDefinitionInstallType getObjectType() {
		return CICSDefinitionInstallType.getInstance();
	}

}
