/*
 * Declares the metadata for IRTASpecificationsToSystemGroupRemove as one eagerly built instance
 * and three attributes. Two attributes are Strings keyed "scope" and "specname", and INHERIT is
 * typed by the interface's nested InheritValue.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRTASpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RTASpecificationsToSystemGroupRemoveType extends AbstractType<IRTASpecificationsToSystemGroupRemove> {

	private static final RTASpecificationsToSystemGroupRemoveType INSTANCE = new RTASpecificationsToSystemGroupRemoveType();
	public static RTASpecificationsToSystemGroupRemoveType getInstance() { return INSTANCE; }

	private RTASpecificationsToSystemGroupRemoveType() {
		super(IRTASpecificationsToSystemGroupRemove.class);
	}

	/**
	 * Named through IRTASpecificationsToSystemGroupRemove.InheritValue, not through the
	 * change-spec interface, even though the key "inherit" is the same string.
	 */
	public static final IAttribute<IRTASpecificationsToSystemGroupRemove.InheritValue> INHERIT = new Attribute<IRTASpecificationsToSystemGroupRemove.InheritValue>("inherit", IRTASpecificationsToSystemGroupRemove.InheritValue.class, "Basic");
	public static final IAttribute<String> SCOPE = new Attribute<String>("scope", String.class, "Basic"); //$NON-NLS-1$
	public static final IAttribute<String> SPECNAME = new Attribute<String>("specname", String.class, "Basic");
}
