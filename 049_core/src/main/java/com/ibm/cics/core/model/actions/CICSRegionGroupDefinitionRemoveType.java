/*
 * Holds the shared AbstractType descriptor for ICICSRegionGroupDefinitionRemove plus one String
 * attribute, NAME, under the key "name"; getInstance returns the eager instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSRegionGroupDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionGroupDefinitionRemoveType extends AbstractType<ICICSRegionGroupDefinitionRemove> {

	private static final CICSRegionGroupDefinitionRemoveType INSTANCE = new CICSRegionGroupDefinitionRemoveType();

	public static CICSRegionGroupDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private CICSRegionGroupDefinitionRemoveType() {
		super(ICICSRegionGroupDefinitionRemove.class);
	}

	/**
	 * CICSRegionDefinitionRemoveType declares SCOPE, while this remove descriptor declares NAME;
	 * both pass String and "Basic" to Attribute.
	 */
	public static final IAttribute<String> NAME = new Attribute<String>("name", String.class, "Basic");

}
