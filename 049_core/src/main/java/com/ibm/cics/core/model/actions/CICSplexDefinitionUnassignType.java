/*
 * Describes the unassign action on a CICSplex definition as one shared metadata object bound to
 * ICICSplexDefinitionUnassign, with three attributes: String keys cicsplex and cmas and a Boolean
 * force flag.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSplexDefinitionUnassign;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionUnassignType extends AbstractType<ICICSplexDefinitionUnassign> {

	/**
	 * Built during class initialization before the attribute constants below are assigned, since
	 * static fields initialize in textual order, so the constructor must not read them.
	 */
	private final static CICSplexDefinitionUnassignType INSTANCE = new CICSplexDefinitionUnassignType();

	public static CICSplexDefinitionUnassignType getInstance() {
		return INSTANCE;
	}

	private CICSplexDefinitionUnassignType() {
		super(ICICSplexDefinitionUnassign.class);
	}

	public static final IAttribute<String> CICSPLEX = new Attribute<String>("cicsplex", String.class, "Basic");

	public static final IAttribute<String> CMAS = new Attribute<String>("cmas", String.class, "Basic");

	public static final IAttribute<Boolean> FORCE = new Attribute<Boolean>("force", Boolean.class, "Basic");

}
