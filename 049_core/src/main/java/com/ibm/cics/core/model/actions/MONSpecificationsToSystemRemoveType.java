/*
 * Supplies the singleton AbstractType for IMONSpecificationsToSystemRemove with two String
 * attributes, scope and specname, and no inherit attribute.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMONSpecificationsToSystemRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MONSpecificationsToSystemRemoveType extends AbstractType<IMONSpecificationsToSystemRemove> {

	private static final MONSpecificationsToSystemRemoveType INSTANCE = new MONSpecificationsToSystemRemoveType();

	public static MONSpecificationsToSystemRemoveType getInstance() {
		return INSTANCE;
	}

	private MONSpecificationsToSystemRemoveType() {
		super(IMONSpecificationsToSystemRemove.class);
	}

	/**
	 * Each attribute is keyed by the lowercase name passed first, takes String values and gets
	 * "Basic" as its third argument.
	 */
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
	public static final IAttribute<String> SPECNAME = new Attribute("specname", String.class, "Basic");
}
