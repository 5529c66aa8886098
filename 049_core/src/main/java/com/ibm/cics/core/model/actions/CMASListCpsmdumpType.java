/*
 * Metadata type for the CPSM dump action taken from the CMAS list, bound to ICMASListCpsmdump. It
 * repeats the seventeen keys of the CMAS details dump type, asid as a String and sixteen Boolean
 * flags, as separate constants with their own string literals, so a key changed in one type stays
 * unchanged in the other.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListCpsmdump;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListCpsmdumpType extends AbstractType<ICMASListCpsmdump> {

	/**
	 * Created eagerly before the attribute constants are assigned, since static fields initialize
	 * in textual order.
	 */
	private final static CMASListCpsmdumpType INSTANCE = new CMASListCpsmdumpType();

	public static CMASListCpsmdumpType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so getInstance stays the only way to obtain this type.
	 */
	private CMASListCpsmdumpType() {
		super(ICMASListCpsmdump.class);
	}

	/**
	 * String-typed, with no validation in this class.
	 */
	public static final IAttribute<String> ASID = new Attribute<String>("asid", String.class, "Basic");

	/**
	 * Each Boolean key below is its field name in lower case, under the label Basic.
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
