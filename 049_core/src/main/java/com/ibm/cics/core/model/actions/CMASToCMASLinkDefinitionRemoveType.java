/*
 * Singleton metadata type for removing a CMAS-to-CMAS link definition, bound to
 * ICMASToCMASLinkDefinitionRemove.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASToCMASLinkDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASToCMASLinkDefinitionRemoveType extends AbstractType<ICMASToCMASLinkDefinitionRemove> {

	private final static CMASToCMASLinkDefinitionRemoveType INSTANCE = new CMASToCMASLinkDefinitionRemoveType();

	public static CMASToCMASLinkDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private CMASToCMASLinkDefinitionRemoveType() {
		super(ICMASToCMASLinkDefinitionRemove.class);
	}

	/**
	 * The only attribute; its key keeps the underscore, target_name, matching the constant name in
	 * lower case.
	 */
	public static final IAttribute<String> TARGET_NAME = new Attribute<String>("target_name", String.class, "Basic");

}
