/*
 * Describes the addregion action's parameters as one shared type object plus five String attribute
 * constants, each keyed by its field name in lowercase. Callers get the type through getInstance
 * and the parameters through the constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformAddregion;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the addregion action command. 
 */
public class PlatformAddregionType extends AbstractType<IPlatformAddregion> {

	/**
	 * Built before the attribute constants below are assigned, so they are still null while the
	 * constructor runs.
	 */
	private static final PlatformAddregionType INSTANCE = new PlatformAddregionType();
	
	public static PlatformAddregionType getInstance() {
		return INSTANCE;
	}
	
	private PlatformAddregionType() {
		super(IPlatformAddregion.class);
	}

	/**
	 * Each cast to IAttribute<String> is unchecked, so it must be kept in step with the
	 * String.class argument by hand.
	 */
	public static final IAttribute<String> APPLID = (IAttribute<String>)new Attribute("applid", String.class, "Basic");
	/**
	 * The key keeps the underscore, so CSYSDEF_NAME maps to "csysdef_name".
	 */
	public static final IAttribute<String> CSYSDEF_NAME = (IAttribute<String>)new Attribute("csysdef_name", String.class, "Basic");
	public static final IAttribute<String> PRICMAS = (IAttribute<String>)new Attribute("pricmas", String.class, "Basic");
	/**
	 * A separate object from PlatformAddbundleType's REGIONTYPE, even though the key is the same.
	 */
	public static final IAttribute<String> REGIONTYPE = (IAttribute<String>)new Attribute("regiontype", String.class, "Basic");
	public static final IAttribute<String> SYSID = (IAttribute<String>)new Attribute("sysid", String.class, "Basic");

}
