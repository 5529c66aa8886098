/*
 * Provides the single shared AbstractType bound to IResourceGroupDefinitionInstall, reached
 * through getInstance, together with its attribute constants. Unlike the all-String or all-Boolean
 * sets elsewhere in this package, it mixes String attributes with ones whose value class is a type
 * nested in IResourceGroupDefinitionInstall, such as ForceinsValue and ModeValue. Each constant
 * pairs its lowercase field name with that class and the string "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceGroupDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionInstallType extends AbstractType<IResourceGroupDefinitionInstall> {

	/**
	 * Built during class initialization before the attribute constants below are assigned, so they
	 * are still null while its constructor runs.
	 */
	private static final ResourceGroupDefinitionInstallType INSTANCE = new ResourceGroupDefinitionInstallType();

	public static ResourceGroupDefinitionInstallType getInstance() {
		return INSTANCE;
	}
	
	private ResourceGroupDefinitionInstallType() {
		super(IResourceGroupDefinitionInstall.class);
	}
	
	/**
	 * CRITERIA, OVERRIDE, ASSIGNMENT, REFASSIGN, RELATED and TARGET stay String-typed. The other
	 * seven constants use nested value classes.
	 */
	public static final IAttribute<String> CRITERIA = (IAttribute<String>)new Attribute("criteria", String.class, "Basic");
	/**
	 * The value class is IResourceGroupDefinitionInstall.ForceinsValue, so code reading or setting
	 * this attribute works with that nested type rather than a String. The cast is unchecked, so
	 * the class literal and the type argument must be changed together.
	 */
	public static final IAttribute<IResourceGroupDefinitionInstall.ForceinsValue> FORCEINS = (IAttribute<IResourceGroupDefinitionInstall.ForceinsValue>)new Attribute("forceins", IResourceGroupDefinitionInstall.ForceinsValue.class, "Basic");
	public static final IAttribute<IResourceGroupDefinitionInstall.ModeValue> MODE = (IAttribute<IResourceGroupDefinitionInstall.ModeValue>)new Attribute("mode", IResourceGroupDefinitionInstall.ModeValue.class, "Basic");
	/**
	 * NOTIFY, like FORCEINS and STATECHK, uses a nested value class here. The
	 * ResourceDescriptionDefinition types declare attributes with those same names as String.
	 */
	public static final IAttribute<IResourceGroupDefinitionInstall.NotifyValue> NOTIFY = (IAttribute<IResourceGroupDefinitionInstall.NotifyValue>)new Attribute("notify", IResourceGroupDefinitionInstall.NotifyValue.class, "Basic");
	public static final IAttribute<IResourceGroupDefinitionInstall.OvertypeValue> OVERTYPE = (IAttribute<IResourceGroupDefinitionInstall.OvertypeValue>)new Attribute("overtype", IResourceGroupDefinitionInstall.OvertypeValue.class, "Basic");
	public static final IAttribute<String> OVERRIDE = (IAttribute<String>)new Attribute("override", String.class, "Basic");
	public static final IAttribute<String> ASSIGNMENT = (IAttribute<String>)new Attribute("assignment", String.class, "Basic");
	public static final IAttribute<String> REFASSIGN = (IAttribute<String>)new Attribute("refassign", String.class, "Basic");
	/**
	 * RESTYPE uses the nested RestypeValue here, while ResourceGroupEntryRemoveType declares its
	 * own "restype" attribute as String. The two are separate constants of different types and
	 * cannot be swapped.
	 */
	public static final IAttribute<IResourceGroupDefinitionInstall.RestypeValue> RESTYPE = (IAttribute<IResourceGroupDefinitionInstall.RestypeValue>)new Attribute("restype", IResourceGroupDefinitionInstall.RestypeValue.class, "Basic");
	public static final IAttribute<String> RELATED = (IAttribute<String>)new Attribute("related", String.class, "Basic");
	public static final IAttribute<IResourceGroupDefinitionInstall.StatechkValue> STATECHK = (IAttribute<IResourceGroupDefinitionInstall.StatechkValue>)new Attribute("statechk", IResourceGroupDefinitionInstall.StatechkValue.class, "Basic");
	public static final IAttribute<String> TARGET = (IAttribute<String>)new Attribute("target", String.class, "Basic");
	public static final IAttribute<IResourceGroupDefinitionInstall.UsageValue> USAGE = (IAttribute<IResourceGroupDefinitionInstall.UsageValue>)new Attribute("usage", IResourceGroupDefinitionInstall.UsageValue.class, "Basic");
}
