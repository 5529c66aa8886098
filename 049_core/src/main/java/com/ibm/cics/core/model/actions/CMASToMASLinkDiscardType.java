/*
 * Attribute-free singleton metadata type for discarding a CMAS-to-MAS link, bound to
 * ICMASToMASLinkDiscard; every caller shares the one instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASToMASLinkDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class CMASToMASLinkDiscardType extends AbstractType<ICMASToMASLinkDiscard> {

	private final static CMASToMASLinkDiscardType INSTANCE = new CMASToMASLinkDiscardType();

	public static CMASToMASLinkDiscardType getInstance() {
		return INSTANCE;
	}

	private CMASToMASLinkDiscardType() {
		super(ICMASToMASLinkDiscard.class);
	}

}
