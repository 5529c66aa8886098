/*
 * Describes the addbundle action's parameters as one shared type object plus five String attribute
 * constants, each keyed by its field name in lowercase. Callers get the type through getInstance
 * and the parameters through the constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformAddbundle;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the addbundle action command. 
 */
public class PlatformAddbundleType extends AbstractType<IPlatformAddbundle> {

	/**
	 * Built before the attribute constants below are assigned, so they are still null while the
	 * constructor runs.
	 */
	private static final PlatformAddbundleType INSTANCE = new PlatformAddbundleType();
	
	public static PlatformAddbundleType getInstance() {
		return INSTANCE;
	}
	
	private PlatformAddbundleType() {
		super(IPlatformAddbundle.class);
	}

	/**
	 * Each cast to IAttribute<String> is unchecked and must match the String.class argument. Keys
	 * follow the lowercase rule, so BUNDMAJORVER becomes "bundmajorver".
	 */
	public static final IAttribute<String> BUNDLEID = (IAttribute<String>)new Attribute("bundleid", String.class, "Basic");
	public static final IAttribute<String> BUNDMAJORVER = (IAttribute<String>)new Attribute("bundmajorver", String.class, "Basic");
	public static final IAttribute<String> BUNDMICROVER = (IAttribute<String>)new Attribute("bundmicrover", String.class, "Basic");
	public static final IAttribute<String> BUNDMINORVER = (IAttribute<String>)new Attribute("bundminorver", String.class, "Basic");
	/**
	 * This REGIONTYPE is a separate object from the one in PlatformAddregionType, even though both
	 * use the key "regiontype".
	 */
	public static final IAttribute<String> REGIONTYPE = (IAttribute<String>)new Attribute("regiontype", String.class, "Basic");

}
