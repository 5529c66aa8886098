/*
 * Declares the type metadata for IRTASpecificationsToSystemChgspec: a single eagerly created
 * instance and three String attributes, each built from a lowercase key, String as its value class
 * and the category string "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRTASpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RTASpecificationsToSystemChgspecType extends AbstractType<IRTASpecificationsToSystemChgspec> {

	/**
	 * Initialised ahead of the attribute constants below, so those fields are still null while
	 * this constructor runs.
	 */
	private static final RTASpecificationsToSystemChgspecType INSTANCE = new RTASpecificationsToSystemChgspecType();
	public static RTASpecificationsToSystemChgspecType getInstance() { return INSTANCE; }

	private RTASpecificationsToSystemChgspecType() {
		super(IRTASpecificationsToSystemChgspec.class);
	}

	public static final IAttribute<String> NEW_SPECNAME = new Attribute<String>("new_specname", String.class, "Basic"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IAttribute<String> OLD_SPECNAME = new Attribute<String>("old_specname", String.class, "Basic"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IAttribute<String> SCOPE = new Attribute<String>("scope", String.class, "Basic");
}
