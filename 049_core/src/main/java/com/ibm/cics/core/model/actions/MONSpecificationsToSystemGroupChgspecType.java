/*
 * Holds the single AbstractType instance for IMONSpecificationsToSystemGroupChgspec and its four
 * attribute descriptors. Unlike MONSpecificationsToSystemChgspecType, it adds an inherit attribute
 * whose value type is the interface's nested InheritValue type.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMONSpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MONSpecificationsToSystemGroupChgspecType extends AbstractType<IMONSpecificationsToSystemGroupChgspec> {

	private static final MONSpecificationsToSystemGroupChgspecType INSTANCE = new MONSpecificationsToSystemGroupChgspecType();

	public static MONSpecificationsToSystemGroupChgspecType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so getInstance is the only way to obtain the type; the constructor hands the
	 * interface class to AbstractType.
	 */
	private MONSpecificationsToSystemGroupChgspecType() {
		super(IMONSpecificationsToSystemGroupChgspec.class);
	}

	/**
	 * The Class argument fixes the value type this attribute carries.
	 */
	public static final IAttribute<IMONSpecificationsToSystemGroupChgspec.InheritValue> INHERIT = new Attribute("inherit", IMONSpecificationsToSystemGroupChgspec.InheritValue.class, "Basic");
	public static final IAttribute<String> NEW_SPECNAME = new Attribute("new_specname", String.class, "Basic");
	public static final IAttribute<String> OLD_SPECNAME = new Attribute("old_specname", String.class, "Basic");
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
}
