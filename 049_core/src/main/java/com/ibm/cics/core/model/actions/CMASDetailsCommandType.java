/*
 * Singleton metadata type for the CMAS details command action, exposing one String attribute whose
 * key, cmdtext, is its constant name in lower case.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsCommand;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsCommandType extends AbstractType<ICMASDetailsCommand> {

	private final static CMASDetailsCommandType INSTANCE = new CMASDetailsCommandType();

	/**
	 * Private so that getInstance, which hands back the one eager instance, is the only way to
	 * reach this type.
	 */
	public static CMASDetailsCommandType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsCommandType() {
		super(ICMASDetailsCommand.class);
	}

	public static final IAttribute<String> CMDTEXT = new Attribute<String>("cmdtext", String.class, "Basic");

}
