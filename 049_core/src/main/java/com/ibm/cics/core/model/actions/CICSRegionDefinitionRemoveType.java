/*
 * Single AbstractType descriptor for ICICSRegionDefinitionRemove with one String attribute, SCOPE,
 * keyed "scope"; getInstance returns the eager instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSRegionDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionDefinitionRemoveType extends AbstractType<ICICSRegionDefinitionRemove> {

	private static final CICSRegionDefinitionRemoveType INSTANCE = new CICSRegionDefinitionRemoveType();

	public static CICSRegionDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private CICSRegionDefinitionRemoveType() {
		super(ICICSRegionDefinitionRemove.class);
	}

	/**
	 * SCOPE is assigned after INSTANCE in static initialisation order, so it is still null while
	 * the constructor runs.
	 */
	public static final IAttribute<String> SCOPE = new Attribute<String>("scope", String.class, "Basic");

}
