/*
 * Provides the single shared AbstractType bound to IResourceGroupDefinitionRemove, reached through
 * getInstance, plus one String attribute constant passed "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceGroupDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionRemoveType extends AbstractType<IResourceGroupDefinitionRemove> {

	private static final ResourceGroupDefinitionRemoveType INSTANCE = new ResourceGroupDefinitionRemoveType();

	public static ResourceGroupDefinitionRemoveType getInstance() {
		return INSTANCE;
	}
	
	private ResourceGroupDefinitionRemoveType() {
		super(IResourceGroupDefinitionRemove.class);
	}
	
	/**
	 * Same name and String type as the NAME constant in ResourceDescriptionDefinitionRemoveType,
	 * but a distinct object tied to this class.
	 */
	public static final IAttribute<String> NAME = (IAttribute<String>)new Attribute("name", String.class, "Basic");
}
