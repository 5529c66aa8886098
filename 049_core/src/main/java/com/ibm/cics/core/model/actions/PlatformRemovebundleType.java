/*
 * Describes the parameters of the remove-bundle action on IPlatformRemovebundle as typed attribute
 * constants, reached through one shared instance. Each attribute pairs a lowercase key with String
 * as its value class and the category string "Basic", and the shared instance is created when the
 * class is first initialised.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformRemovebundle;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformRemovebundleType extends AbstractType<IPlatformRemovebundle> {

	/**
	 * Declared before the five attribute fields, and Java runs static initialisers in textual
	 * order, so this constructor runs while those fields are still null.
	 */
	private static final PlatformRemovebundleType INSTANCE = new PlatformRemovebundleType();
	public static PlatformRemovebundleType getInstance() { return INSTANCE; }

	private PlatformRemovebundleType() {
		super(IPlatformRemovebundle.class);
	}

	public static final IAttribute<String> BUNDLEID = new Attribute<String>("bundleid", String.class, "Basic"); //$NON-NLS-1$
	public static final IAttribute<String> BUNDMAJORVER = new Attribute<String>("bundmajorver", String.class, "Basic"); //$NON-NLS-1$
	public static final IAttribute<String> BUNDMICROVER = new Attribute<String>("bundmicrover", String.class, "Basic"); //$NON-NLS-1$
	public static final IAttribute<String> BUNDMINORVER = new Attribute<String>("bundminorver", String.class, "Basic"); //$NON-NLS-1$
	public static final IAttribute<String> REGIONTYPE = new Attribute<String>("regiontype", String.class, "Basic");
}
