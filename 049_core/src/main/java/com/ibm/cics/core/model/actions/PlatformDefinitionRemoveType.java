/*
 * Holds the single type object for the platform definition remove action and one String parameter,
 * NAME, keyed "name".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the remove action command. 
 */
public class PlatformDefinitionRemoveType extends AbstractType<IPlatformDefinitionRemove> {
	
	/**
	 * The only instance, and it is built before NAME is assigned, so NAME is still null while the
	 * constructor runs.
	 */
	private static final PlatformDefinitionRemoveType INSTANCE = new PlatformDefinitionRemoveType();
	
	public static PlatformDefinitionRemoveType getInstance() {
		return INSTANCE;
	}
	
	private PlatformDefinitionRemoveType() {
		super(IPlatformDefinitionRemove.class);
	}

	/**
	 * The unchecked cast to IAttribute<String> must match the String.class argument.
	 */
	public static final IAttribute<String> NAME = (IAttribute<String>)new Attribute("name", String.class, "Basic");

}
