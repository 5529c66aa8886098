/*
 * Provides the single shared AbstractType bound to IResourceGroupEntryRemove, reached through
 * getInstance, plus five String-typed attribute constants. Each name string is the field name in
 * lower case, and each is passed "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceGroupEntryRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupEntryRemoveType extends AbstractType<IResourceGroupEntryRemove> {

	private static final ResourceGroupEntryRemoveType INSTANCE = new ResourceGroupEntryRemoveType();

	public static ResourceGroupEntryRemoveType getInstance() {
		return INSTANCE;
	}
	
	private ResourceGroupEntryRemoveType() {
		super(IResourceGroupEntryRemove.class);
	}
	
	/**
	 * Underscores in the field name carry into the attribute name, so MINOR_ID becomes "minor_id",
	 * not "minorid". Lookups by name must use the underscored form.
	 */
	public static final IAttribute<String> MINOR_ID = (IAttribute<String>)new Attribute("minor_id", String.class, "Basic");
	public static final IAttribute<String> MINOR_NAME = (IAttribute<String>)new Attribute("minor_name", String.class, "Basic");
	public static final IAttribute<String> MINOR_VERSION = (IAttribute<String>)new Attribute("minor_version", String.class, "Basic");
	public static final IAttribute<String> NAME = (IAttribute<String>)new Attribute("name", String.class, "Basic");
	public static final IAttribute<String> RESTYPE = (IAttribute<String>)new Attribute("restype", String.class, "Basic");
}
