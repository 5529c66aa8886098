/*
 * Model type bound to IWLMSpecificationsToSystemChgspec. getInstance returns its one instance,
 * built at class load. It also defines String attribute descriptors named new_specname,
 * old_specname and scope.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWLMSpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemChgspecType extends AbstractType<IWLMSpecificationsToSystemChgspec> {

	private static final WLMSpecificationsToSystemChgspecType INSTANCE = new WLMSpecificationsToSystemChgspecType();

	public static WLMSpecificationsToSystemChgspecType getInstance() {
		return INSTANCE;
	}

	private WLMSpecificationsToSystemChgspecType() {
		super(IWLMSpecificationsToSystemChgspec.class);
	}

	/**
	 * Each raw Attribute is cast unchecked to IAttribute<String>. The compiler cannot catch a
	 * mismatch, so the generic argument and the class passed in must be kept in step by hand.
	 */
	public static final IAttribute<String> NEW_SPECNAME = (IAttribute<String>) new Attribute("new_specname", String.class, "Basic");
	public static final IAttribute<String> OLD_SPECNAME = (IAttribute<String>) new Attribute("old_specname", String.class, "Basic");
	public static final IAttribute<String> SCOPE = (IAttribute<String>) new Attribute("scope", String.class, "Basic");

}
