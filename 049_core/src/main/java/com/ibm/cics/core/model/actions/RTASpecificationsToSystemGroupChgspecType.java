/*
 * Declares the metadata for IRTASpecificationsToSystemGroupChgspec as one shared instance and four
 * attributes. It has the same String keys for old and new spec names and scope as the system
 * change-spec type, plus an INHERIT attribute whose value class is not String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRTASpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RTASpecificationsToSystemGroupChgspecType extends AbstractType<IRTASpecificationsToSystemGroupChgspec> {

	private static final RTASpecificationsToSystemGroupChgspecType INSTANCE = new RTASpecificationsToSystemGroupChgspecType();
	public static RTASpecificationsToSystemGroupChgspecType getInstance() { return INSTANCE; }

	private RTASpecificationsToSystemGroupChgspecType() {
		super(IRTASpecificationsToSystemGroupChgspec.class);
	}

	/**
	 * Its value class is the nested InheritValue type named through this action's interface, so
	 * the generic parameter and the class literal must be changed together if that type moves.
	 */
	public static final IAttribute<IRTASpecificationsToSystemGroupChgspec.InheritValue> INHERIT = new Attribute<IRTASpecificationsToSystemGroupChgspec.InheritValue>("inherit", IRTASpecificationsToSystemGroupChgspec.InheritValue.class, "Basic");
	public static final IAttribute<String> NEW_SPECNAME = new Attribute<String>("new_specname", String.class, "Basic"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IAttribute<String> OLD_SPECNAME = new Attribute<String>("old_specname", String.class, "Basic"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IAttribute<String> SCOPE = new Attribute<String>("scope", String.class, "Basic"); //$NON-NLS-1$
}
