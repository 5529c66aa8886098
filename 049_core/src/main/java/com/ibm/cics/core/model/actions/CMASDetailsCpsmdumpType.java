/*
 * Metadata type for the CMAS details CPSM dump action: one shared instance bound to
 * ICMASDetailsCpsmdump plus seventeen attribute constants, one String keyed asid and sixteen
 * Boolean flags. Each constant pairs a key equal to its field name in lower case with its value
 * class and the label Basic, which every attribute in this file shares.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsCpsmdump;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsCpsmdumpType extends AbstractType<ICMASDetailsCpsmdump> {

	/**
	 * Eager singleton declared ahead of the attribute fields, so those fields are still null while
	 * its constructor runs.
	 */
	private final static CMASDetailsCpsmdumpType INSTANCE = new CMASDetailsCpsmdumpType();

	public static CMASDetailsCpsmdumpType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsCpsmdumpType() {
		super(ICMASDetailsCpsmdump.class);
	}

	/**
	 * The only non-Boolean parameter here; it is typed as String, and this class applies no format
	 * or range check to it.
	 */
	public static final IAttribute<String> ASID = new Attribute<String>("asid", String.class, "Basic");

	/**
	 * The Boolean flags from here down differ only in field name and key string, so a new one
	 * needs a key not already used in this type.
	 */
	public static final IAttribute<Boolean> BAS = new Attribute<Boolean>("bas", Boolean.class, "Basic");

	public static final IAttribute<Boolean> CHE = new Attribute<Boolean>("che", Boolean.class, "Basic");

	public static final IAttribute<Boolean> COM = new Attribute<Boolean>("com", Boolean.class, "Basic");

	public static final IAttribute<Boolean> DAT = new Attribute<Boolean>("dat", Boolean.class, "Basic");

	public static final IAttribute<Boolean> KNL = new Attribute<Boolean>("knl", Boolean.class, "Basic");

	public static final IAttribute<Boolean> MAS = new Attribute<Boolean>("mas", Boolean.class, "Basic");

	public static final IAttribute<Boolean> MON = new Attribute<Boolean>("mon", Boolean.class, "Basic");

	public static final IAttribute<Boolean> MSG = new Attribute<Boolean>("msg", Boolean.class, "Basic");

	public static final IAttribute<Boolean> QUE = new Attribute<Boolean>("que", Boolean.class, "Basic");

	public static final IAttribute<Boolean> RTA = new Attribute<Boolean>("rta", Boolean.class, "Basic");

	public static final IAttribute<Boolean> SIM = new Attribute<Boolean>("sim", Boolean.class, "Basic");

	public static final IAttribute<Boolean> SLM = new Attribute<Boolean>("slm", Boolean.class, "Basic");

	public static final IAttribute<Boolean> SRV = new Attribute<Boolean>("srv", Boolean.class, "Basic");

	public static final IAttribute<Boolean> TOP = new Attribute<Boolean>("top", Boolean.class, "Basic");

	public static final IAttribute<Boolean> TRC = new Attribute<Boolean>("trc", Boolean.class, "Basic");

	public static final IAttribute<Boolean> WLM = new Attribute<Boolean>("wlm", Boolean.class, "Basic");

}
