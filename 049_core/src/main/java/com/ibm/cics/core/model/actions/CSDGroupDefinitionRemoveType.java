/*
 * Singleton metadata type for removing a CSD group definition, bound to ICSDGroupDefinitionRemove,
 * with a Boolean listremove flag and a String name.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDGroupDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionRemoveType extends AbstractType<ICSDGroupDefinitionRemove> {

	private final static CSDGroupDefinitionRemoveType INSTANCE = new CSDGroupDefinitionRemoveType();

	public static CSDGroupDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionRemoveType() {
		super(ICSDGroupDefinitionRemove.class);
	}

	/**
	 * Declared with the boxed Boolean class, as is every flag in these types, rather than
	 * primitive boolean.
	 */
	public static final IAttribute<Boolean> LISTREMOVE = new Attribute<Boolean>("listremove", Boolean.class, "Basic");

	public static final IAttribute<String> NAME = new Attribute<String>("name", String.class, "Basic");

}
