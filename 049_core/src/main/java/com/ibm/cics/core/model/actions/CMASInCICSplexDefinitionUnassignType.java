/*
 * Metadata type for unassigning a CMAS within a CICSplex definition, bound to
 * ICMASInCICSplexDefinitionUnassign. It declares the same three keys as the CICSplex definition
 * unassign type, cicsplex, cmas and force, but as its own constants, so the two types share no
 * attribute objects.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASInCICSplexDefinitionUnassign;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASInCICSplexDefinitionUnassignType extends AbstractType<ICMASInCICSplexDefinitionUnassign> {

	private final static CMASInCICSplexDefinitionUnassignType INSTANCE = new CMASInCICSplexDefinitionUnassignType();

	public static CMASInCICSplexDefinitionUnassignType getInstance() {
		return INSTANCE;
	}

	private CMASInCICSplexDefinitionUnassignType() {
		super(ICMASInCICSplexDefinitionUnassign.class);
	}

	public static final IAttribute<String> CICSPLEX = new Attribute<String>("cicsplex", String.class, "Basic");

	public static final IAttribute<String> CMAS = new Attribute<String>("cmas", String.class, "Basic");

	public static final IAttribute<Boolean> FORCE = new Attribute<Boolean>("force", Boolean.class, "Basic");

}
