/*
 * Provides one AbstractType instance for IMONSpecificationsToSystemGroupRemove, exposing inherit,
 * scope and specname attributes as static constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMONSpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MONSpecificationsToSystemGroupRemoveType extends AbstractType<IMONSpecificationsToSystemGroupRemove> {

	/**
	 * Created eagerly when the class is initialized, so getInstance returns the same object every
	 * time without locking.
	 */
	private static final MONSpecificationsToSystemGroupRemoveType INSTANCE = new MONSpecificationsToSystemGroupRemoveType();

	public static MONSpecificationsToSystemGroupRemoveType getInstance() {
		return INSTANCE;
	}

	private MONSpecificationsToSystemGroupRemoveType() {
		super(IMONSpecificationsToSystemGroupRemove.class);
	}

	/**
	 * The value type is IMONSpecificationsToSystemGroupRemove.InheritValue, while the other two
	 * attributes hold plain Strings.
	 */
	public static final IAttribute<IMONSpecificationsToSystemGroupRemove.InheritValue> INHERIT = new Attribute("inherit", IMONSpecificationsToSystemGroupRemove.InheritValue.class, "Basic");
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
	public static final IAttribute<String> SPECNAME = new Attribute("specname", String.class, "Basic");
}
