/*
 * Attribute-free singleton metadata type for the CMAS details shutdown action, bound to
 * ICMASDetailsShutdown through the superclass constructor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASDetailsShutdown;
import com.ibm.cics.model.meta.AbstractType;

public class CMASDetailsShutdownType extends AbstractType<ICMASDetailsShutdown> {

	private final static CMASDetailsShutdownType INSTANCE = new CMASDetailsShutdownType();

	public static CMASDetailsShutdownType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsShutdownType() {
		super(ICMASDetailsShutdown.class);
	}

}
