/*
 * Describes ICICSDefinitionInstall through one AbstractType instance and nine attribute constants.
 * Five take value types nested in ICICSDefinitionInstall (NOTIFY, USAGE, FORCEINS, STATECHK,
 * OVERTYPE), and four take String (MODE, OVERRIDE, TARGET, RELATED). INSTANCE is created during
 * class initialisation, before the attribute fields that come later in the source, and getInstance
 * returns it.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSDefinitionInstallType extends AbstractType<ICICSDefinitionInstall>{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static CICSDefinitionInstallType INSTANCE = new CICSDefinitionInstallType();
	public static CICSDefinitionInstallType getInstance() {
		return INSTANCE;
	}
	private CICSDefinitionInstallType() {
		super(ICICSDefinitionInstall.class);
	}
	
	/**
	 * For the typed attributes, the second argument is the nested value class, so NOTIFY holds
	 * ICICSDefinitionInstall.NotifyValue rather than String, and a caller reading it gets that
	 * type through the IAttribute type parameter.
	 */
	public static IAttribute<ICICSDefinitionInstall.NotifyValue> NOTIFY = new Attribute<ICICSDefinitionInstall.NotifyValue>("notify", ICICSDefinitionInstall.NotifyValue.class, "Basic");
	public static IAttribute<ICICSDefinitionInstall.UsageValue> USAGE = new Attribute<ICICSDefinitionInstall.UsageValue>("usage", ICICSDefinitionInstall.UsageValue.class, "Basic");
	public static IAttribute<ICICSDefinitionInstall.ForceinsValue> FORCEINS = new Attribute<ICICSDefinitionInstall.ForceinsValue>("forceins", ICICSDefinitionInstall.ForceinsValue.class, "Basic");
	public static IAttribute<ICICSDefinitionInstall.StatechkValue> STATECHK = new Attribute<ICICSDefinitionInstall.StatechkValue>("statechk", ICICSDefinitionInstall.StatechkValue.class, "Basic");
	/**
	 * MODE, like OVERRIDE and TARGET, is typed only as String, so the compiler accepts any string
	 * value for it, unlike the nested value types above.
	 */
	public static IAttribute<String> MODE = new Attribute<String>("mode", String.class, "Basic");
	public static IAttribute<ICICSDefinitionInstall.OvertypeValue> OVERTYPE = new Attribute<ICICSDefinitionInstall.OvertypeValue>("overtype", ICICSDefinitionInstall.OvertypeValue.class, "Basic");
	public static IAttribute<String> OVERRIDE = new Attribute<String>("override", String.class, "Basic");
	public static IAttribute<String> TARGET = new Attribute<String>("target", String.class, "Basic");
	/**
	 * RELATED is constructed with its own key, "related".
	 */
	public static IAttribute<String> RELATED = new Attribute<String>("related", String.class, "Basic");

}
