/*
 * Singleton metadata type for the reset action taken from the CMAS list, bound to ICMASListReset,
 * with one String attribute keyed userid.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListReset;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListResetType extends AbstractType<ICMASListReset> {

	private final static CMASListResetType INSTANCE = new CMASListResetType();

	public static CMASListResetType getInstance() {
		return INSTANCE;
	}

	private CMASListResetType() {
		super(ICMASListReset.class);
	}

	/**
	 * Same key as the CMAS details reset type, but a separate constant object.
	 */
	public static final IAttribute<String> USERID = new Attribute<String>("userid", String.class, "Basic");

}
