/*
 * Provides the single shared AbstractType bound to IResourceDescriptionDefinitionRemove, reached
 * through getInstance, plus its one attribute constant.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceDescriptionDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionRemoveType extends AbstractType<IResourceDescriptionDefinitionRemove> {

	private static final ResourceDescriptionDefinitionRemoveType INSTANCE = new ResourceDescriptionDefinitionRemoveType();

	public static ResourceDescriptionDefinitionRemoveType getInstance() {
		return INSTANCE;
	}
	
	private ResourceDescriptionDefinitionRemoveType() {
		super(IResourceDescriptionDefinitionRemove.class);
	}
	
	/**
	 * As with the other constants in this package, the String.class argument must match the type
	 * argument of the unchecked cast to IAttribute<String>.
	 */
	public static final IAttribute<String> NAME = (IAttribute<String>)new Attribute("name", String.class, "Basic");
}
