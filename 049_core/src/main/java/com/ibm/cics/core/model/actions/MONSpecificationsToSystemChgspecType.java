/*
 * Describes the action type for IMONSpecificationsToSystemChgspec as one shared AbstractType
 * instance with three String attributes, new_specname, old_specname and scope, which callers read
 * through the static fields.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMONSpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MONSpecificationsToSystemChgspecType extends AbstractType<IMONSpecificationsToSystemChgspec> {

	/**
	 * Built during class initialization before the attribute fields below are assigned, so the
	 * constructor must not read them.
	 */
	private static final MONSpecificationsToSystemChgspecType INSTANCE = new MONSpecificationsToSystemChgspecType();

	public static MONSpecificationsToSystemChgspecType getInstance() {
		return INSTANCE;
	}

	private MONSpecificationsToSystemChgspecType() {
		super(IMONSpecificationsToSystemChgspec.class);
	}

	public static final IAttribute<String> NEW_SPECNAME = new Attribute("new_specname", String.class, "Basic");
	public static final IAttribute<String> OLD_SPECNAME = new Attribute("old_specname", String.class, "Basic");
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
}
