/*
 * Describes IApplicationDefinitionRemove through a single AbstractType instance plus five String
 * attribute constants that name its inputs by key. Static fields initialise in source order, so
 * INSTANCE is built before the constants below are assigned, and anything run during that
 * construction would see them as null.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationDefinitionRemoveType extends AbstractType<IApplicationDefinitionRemove> {

	private static final ApplicationDefinitionRemoveType INSTANCE = new ApplicationDefinitionRemoveType();

	public static ApplicationDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private ApplicationDefinitionRemoveType() {
		super(IApplicationDefinitionRemove.class);
	}

	/**
	 * Each constant pairs a lowercase key, here "appldef", with String as its value class and the
	 * "Basic" label as third argument; the other four follow the same pattern.
	 */
	public static final IAttribute<String> APPLDEF = new Attribute<String>("appldef", String.class, "Basic");
	public static final IAttribute<String> MAJORVER = new Attribute<String>("majorver", String.class, "Basic");
	public static final IAttribute<String> MICROVER = new Attribute<String>("microver", String.class, "Basic");
	public static final IAttribute<String> MINORVER = new Attribute<String>("minorver", String.class, "Basic");
	public static final IAttribute<String> PLATDEF = new Attribute<String>("platdef", String.class, "Basic");

}
