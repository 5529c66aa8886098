/*
 * Model type bound to IWLMSpecificationsToSystemGroupRemove, with one shared instance. It has
 * descriptors for inherit, typed by the interface's InheritValue, and for scope and specname.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWLMSpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemGroupRemoveType extends AbstractType<IWLMSpecificationsToSystemGroupRemove> {

	private static final WLMSpecificationsToSystemGroupRemoveType INSTANCE = new WLMSpecificationsToSystemGroupRemoveType();

	public static WLMSpecificationsToSystemGroupRemoveType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so getInstance is the only source of the type. It runs before the descriptors below
	 * exist, so it must not read them.
	 */
	private WLMSpecificationsToSystemGroupRemoveType() {
		super(IWLMSpecificationsToSystemGroupRemove.class);
	}

	/**
	 * Unchecked cast: InheritValue.class and the generic argument must name the same type.
	 */
	public static final IAttribute<IWLMSpecificationsToSystemGroupRemove.InheritValue> INHERIT = (IAttribute<IWLMSpecificationsToSystemGroupRemove.InheritValue>) new Attribute("inherit", IWLMSpecificationsToSystemGroupRemove.InheritValue.class, "Basic");
	public static final IAttribute<String> SCOPE = (IAttribute<String>) new Attribute("scope", String.class, "Basic");
	public static final IAttribute<String> SPECNAME = (IAttribute<String>) new Attribute("specname", String.class, "Basic");

}
