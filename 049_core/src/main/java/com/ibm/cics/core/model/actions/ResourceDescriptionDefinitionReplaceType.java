/*
 * Provides the single shared AbstractType bound to IResourceDescriptionDefinitionReplace, reached
 * through getInstance, plus four String-typed attribute constants. Each constant is named by its
 * lowercase field name and passed "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceDescriptionDefinitionReplace;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceDescriptionDefinitionReplaceType extends AbstractType<IResourceDescriptionDefinitionReplace> {

	private static final ResourceDescriptionDefinitionReplaceType INSTANCE = new ResourceDescriptionDefinitionReplaceType();

	public static ResourceDescriptionDefinitionReplaceType getInstance() {
		return INSTANCE;
	}
	
	private ResourceDescriptionDefinitionReplaceType() {
		super(IResourceDescriptionDefinitionReplace.class);
	}
	
	/**
	 * The forceins, notify and statechk attributes repeat the names and String type used by
	 * ResourceDescriptionDefinitionInstallType, but they are separate constant objects.
	 */
	public static final IAttribute<String> FORCEINS = (IAttribute<String>)new Attribute("forceins", String.class, "Basic");
	public static final IAttribute<String> NOTIFY = (IAttribute<String>)new Attribute("notify", String.class, "Basic");
	/**
	 * CURRENT is the one attribute this type adds beyond the three names shared with
	 * ResourceDescriptionDefinitionInstallType.
	 */
	public static final IAttribute<String> CURRENT = (IAttribute<String>)new Attribute("current", String.class, "Basic");
	public static final IAttribute<String> STATECHK = (IAttribute<String>)new Attribute("statechk", String.class, "Basic");
}
