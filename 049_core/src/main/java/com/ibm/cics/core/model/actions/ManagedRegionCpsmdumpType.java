/*
 * Defines the shared AbstractType instance for IManagedRegionCpsmdump along with sixteen Boolean
 * attributes. A caller obtains the type through getInstance and refers to each attribute by its
 * static constant.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IManagedRegionCpsmdump;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ManagedRegionCpsmdumpType extends AbstractType<IManagedRegionCpsmdump> {

	/**
	 * Initialized before the attribute fields because it is declared first, so the constructor
	 * runs while those fields are still null.
	 */
	private static final ManagedRegionCpsmdumpType INSTANCE = new ManagedRegionCpsmdumpType();

	public static ManagedRegionCpsmdumpType getInstance() {
		return INSTANCE;
	}

	/**
	 * Only registers the interface class with AbstractType and touches no attributes.
	 */
	private ManagedRegionCpsmdumpType() {
		super(IManagedRegionCpsmdump.class);
	}

	/**
	 * All sixteen flags share one shape: a three-letter lowercase name, Boolean as the value type
	 * and "Basic" as the third argument. They are listed in alphabetical order of name.
	 */
	public static final IAttribute<Boolean> BAS = new Attribute("bas", Boolean.class, "Basic");
	public static final IAttribute<Boolean> CHE = new Attribute("che", Boolean.class, "Basic");
	public static final IAttribute<Boolean> COM = new Attribute("com", Boolean.class, "Basic");
	public static final IAttribute<Boolean> DAT = new Attribute("dat", Boolean.class, "Basic");
	public static final IAttribute<Boolean> KNL = new Attribute("knl", Boolean.class, "Basic");
	public static final IAttribute<Boolean> MAS = new Attribute("mas", Boolean.class, "Basic");
	public static final IAttribute<Boolean> MON = new Attribute("mon", Boolean.class, "Basic");
	public static final IAttribute<Boolean> MSG = new Attribute("msg", Boolean.class, "Basic");
	public static final IAttribute<Boolean> QUE = new Attribute("que", Boolean.class, "Basic");
	public static final IAttribute<Boolean> RTA = new Attribute("rta", Boolean.class, "Basic");
	public static final IAttribute<Boolean> SIM = new Attribute("sim", Boolean.class, "Basic");
	public static final IAttribute<Boolean> SLM = new Attribute("slm", Boolean.class, "Basic");
	public static final IAttribute<Boolean> SRV = new Attribute("srv", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TOP = new Attribute("top", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TRC = new Attribute("trc", Boolean.class, "Basic");
	public static final IAttribute<Boolean> WLM = new Attribute("wlm", Boolean.class, "Basic");
}
