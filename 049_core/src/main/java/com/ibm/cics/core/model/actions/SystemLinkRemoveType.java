/*
 * Gives the ISystemLinkRemove action a single shared metadata type object, together with seven
 * attribute descriptors whose value class is always String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ISystemLinkRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class SystemLinkRemoveType extends AbstractType<ISystemLinkRemove> {

	private static final SystemLinkRemoveType INSTANCE = new SystemLinkRemoveType();

	public static SystemLinkRemoveType getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor is private, so INSTANCE is the only object and getInstance returns that same
	 * object to every caller.
	 */
	private SystemLinkRemoveType() {
		super(ISystemLinkRemove.class);
	}

	
	public static final IAttribute<String> CONNDEF = new Attribute("conndef", String.class,"Basic");
	/**
	 * Each _VER attribute is declared separately from its base name, so conndef and conndef_ver
	 * are two independent String attributes, not one compound value.
	 */
	public static final IAttribute<String> CONNDEF_VER = new Attribute("conndef_ver", String.class,"Basic");
	public static final IAttribute<String> FROMCSYS = new Attribute("fromcsys", String.class,"Basic");
	public static final IAttribute<String> LINKTYPE = new Attribute("linktype", String.class,"Basic");
	public static final IAttribute<String> SESSDEF = new Attribute("sessdef", String.class,"Basic");
	public static final IAttribute<String> SESSDEF_VER = new Attribute("sessdef_ver", String.class,"Basic");
	public static final IAttribute<String> TOCSYS = new Attribute("tocsys", String.class,"Basic");
	

}
