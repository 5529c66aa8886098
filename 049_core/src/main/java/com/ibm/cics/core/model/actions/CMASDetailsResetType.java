/*
 * Singleton metadata type for the CMAS details reset action, bound to ICMASDetailsReset and
 * exposing a single String attribute keyed userid.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsReset;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsResetType extends AbstractType<ICMASDetailsReset> {

	private final static CMASDetailsResetType INSTANCE = new CMASDetailsResetType();

	public static CMASDetailsResetType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsResetType() {
		super(ICMASDetailsReset.class);
	}

	/**
	 * Typed as String, with no length or format check in this class.
	 */
	public static final IAttribute<String> USERID = new Attribute<String>("userid", String.class, "Basic");

}
