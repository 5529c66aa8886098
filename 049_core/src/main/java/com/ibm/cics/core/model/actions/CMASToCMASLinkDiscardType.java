/*
 * Attribute-free singleton metadata type for discarding a CMAS-to-CMAS link, bound to
 * ICMASToCMASLinkDiscard; every caller shares the one instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASToCMASLinkDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class CMASToCMASLinkDiscardType extends AbstractType<ICMASToCMASLinkDiscard> {

	private final static CMASToCMASLinkDiscardType INSTANCE = new CMASToCMASLinkDiscardType();

	public static CMASToCMASLinkDiscardType getInstance() {
		return INSTANCE;
	}

	private CMASToCMASLinkDiscardType() {
		super(ICMASToCMASLinkDiscard.class);
	}

}
