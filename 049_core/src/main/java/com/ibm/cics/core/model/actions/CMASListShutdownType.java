/*
 * Attribute-free singleton metadata type for the shutdown action on the CMAS list, bound to
 * ICMASListShutdown.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASListShutdown;
import com.ibm.cics.model.meta.AbstractType;

public class CMASListShutdownType extends AbstractType<ICMASListShutdown> {

	private final static CMASListShutdownType INSTANCE = new CMASListShutdownType();

	public static CMASListShutdownType getInstance() {
		return INSTANCE;
	}

	private CMASListShutdownType() {
		super(ICMASListShutdown.class);
	}

}
