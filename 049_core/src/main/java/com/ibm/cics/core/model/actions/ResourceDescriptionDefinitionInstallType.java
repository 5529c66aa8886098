/*
 * Provides the single shared AbstractType bound to IResourceDescriptionDefinitionInstall, reached
 * through getInstance, plus three String-typed attribute constants. Each constant is named by its
 * lowercase field name and passed "Basic" as its third argument.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceDescriptionDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionInstallType extends AbstractType<IResourceDescriptionDefinitionInstall> {

	private static final ResourceDescriptionDefinitionInstallType INSTANCE = new ResourceDescriptionDefinitionInstallType();

	public static ResourceDescriptionDefinitionInstallType getInstance() {
		return INSTANCE;
	}
	
	private ResourceDescriptionDefinitionInstallType() {
		super(IResourceDescriptionDefinitionInstall.class);
	}
	
	/**
	 * These three are typed String here, whereas ResourceGroupDefinitionInstallType declares
	 * forceins, notify and statechk with nested value classes. Values for these attributes are
	 * therefore plain strings.
	 */
	public static final IAttribute<String> FORCEINS = (IAttribute<String>)new Attribute("forceins", String.class, "Basic");
	public static final IAttribute<String> NOTIFY = (IAttribute<String>)new Attribute("notify", String.class, "Basic");
	public static final IAttribute<String> STATECHK = (IAttribute<String>)new Attribute("statechk", String.class, "Basic");
}
