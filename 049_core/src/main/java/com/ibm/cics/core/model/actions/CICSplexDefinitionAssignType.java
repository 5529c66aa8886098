/*
 * Describes ICICSplexDefinitionAssign through a single AbstractType instance and two String
 * attributes, CICSPLEX and CMAS, each keyed by its lowercased name; getInstance returns the eager
 * instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSplexDefinitionAssign;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionAssignType extends AbstractType<ICICSplexDefinitionAssign> {

	private static final CICSplexDefinitionAssignType INSTANCE = new CICSplexDefinitionAssignType();

	public static CICSplexDefinitionAssignType getInstance() {
		return INSTANCE;
	}

	private CICSplexDefinitionAssignType() {
		super(ICICSplexDefinitionAssign.class);
	}

	/**
	 * CICSPLEX here and in CICSplexDefinitionRemoveType share the key "cicsplex" but are separate
	 * Attribute objects.
	 */
	public static final IAttribute<String> CICSPLEX = new Attribute<String>("cicsplex", String.class, "Basic");
	public static final IAttribute<String> CMAS = new Attribute<String>("cmas", String.class, "Basic");

}
