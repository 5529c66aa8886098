/*
 * Gives the ISystemLinkInstall action a single shared metadata type object and declares three
 * attribute descriptors, each pairing a lowercase name with an enum value class nested in that
 * interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ISystemLinkInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class SystemLinkInstallType extends AbstractType<ISystemLinkInstall> {

	/**
	 * Static fields initialize in textual order, so this instance is built before the attribute
	 * constants below, and its constructor would see those constants as null.
	 */
	private static final SystemLinkInstallType INSTANCE = new SystemLinkInstallType();

	public static SystemLinkInstallType getInstance() {
		return INSTANCE;
	}

	private SystemLinkInstallType() {
		super(ISystemLinkInstall.class);
	}

	
	public static final IAttribute<ISystemLinkInstall.ForceinsValue> FORCEINS = new Attribute("forceins", ISystemLinkInstall.ForceinsValue.class,"Basic");
	public static final IAttribute<ISystemLinkInstall.NotifyValue> NOTIFY = new Attribute("notify", ISystemLinkInstall.NotifyValue.class,"Basic");
	public static final IAttribute<ISystemLinkInstall.StatechkValue> STATECHK = new Attribute("statechk", ISystemLinkInstall.StatechkValue.class,"Basic");
	

}
