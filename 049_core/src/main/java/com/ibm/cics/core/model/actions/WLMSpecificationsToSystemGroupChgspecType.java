/*
 * Model type bound to IWLMSpecificationsToSystemGroupChgspec, with a single instance created at
 * class load. It has four attribute descriptors: inherit, typed by the interface's nested
 * InheritValue, and the String keys new_specname, old_specname and scope.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWLMSpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemGroupChgspecType extends AbstractType<IWLMSpecificationsToSystemGroupChgspec> {

	private static final WLMSpecificationsToSystemGroupChgspecType INSTANCE = new WLMSpecificationsToSystemGroupChgspecType();

	public static WLMSpecificationsToSystemGroupChgspecType getInstance() {
		return INSTANCE;
	}

	/**
	 * This runs while INSTANCE is being initialised, before the attribute fields declared below
	 * are assigned, so it must not read them.
	 */
	private WLMSpecificationsToSystemGroupChgspecType() {
		super(IWLMSpecificationsToSystemGroupChgspec.class);
	}

	/**
	 * The cast is unchecked, so InheritValue.class and the generic argument must name the same
	 * type.
	 */
	public static final IAttribute<IWLMSpecificationsToSystemGroupChgspec.InheritValue> INHERIT = (IAttribute<IWLMSpecificationsToSystemGroupChgspec.InheritValue>) new Attribute("inherit", IWLMSpecificationsToSystemGroupChgspec.InheritValue.class, "Basic");
	public static final IAttribute<String> NEW_SPECNAME = (IAttribute<String>) new Attribute("new_specname", String.class, "Basic");
	public static final IAttribute<String> OLD_SPECNAME = (IAttribute<String>) new Attribute("old_specname", String.class, "Basic");
	public static final IAttribute<String> SCOPE = (IAttribute<String>) new Attribute("scope", String.class, "Basic");

}
