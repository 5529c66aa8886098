/*
 * Declares the metadata for IRTASpecificationsToSystemRemoveType's action interface,
 * IRTASpecificationsToSystemRemove, as one shared instance and two String attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRTASpecificationsToSystemRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RTASpecificationsToSystemRemoveType extends AbstractType<IRTASpecificationsToSystemRemove> {

	private static final RTASpecificationsToSystemRemoveType INSTANCE = new RTASpecificationsToSystemRemoveType();
	public static RTASpecificationsToSystemRemoveType getInstance() { return INSTANCE; }

	private RTASpecificationsToSystemRemoveType() {
		super(IRTASpecificationsToSystemRemove.class);
	}

	public static final IAttribute<String> SCOPE = new Attribute<String>("scope", String.class, "Basic"); //$NON-NLS-1$
	/**
	 * Removal uses a single "specname" key, whereas the change-spec types carry separate
	 * "old_specname" and "new_specname" keys.
	 */
	public static final IAttribute<String> SPECNAME = new Attribute<String>("specname", String.class, "Basic");
}
