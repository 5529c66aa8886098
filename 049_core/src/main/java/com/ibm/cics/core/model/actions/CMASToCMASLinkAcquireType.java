/*
 * Attribute-free singleton metadata type for acquiring a CMAS-to-CMAS link, bound to
 * ICMASToCMASLinkAcquire; getInstance returns the one eager instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICMASToCMASLinkAcquire;
import com.ibm.cics.model.meta.AbstractType;

public class CMASToCMASLinkAcquireType extends AbstractType<ICMASToCMASLinkAcquire> {

	private final static CMASToCMASLinkAcquireType INSTANCE = new CMASToCMASLinkAcquireType();

	public static CMASToCMASLinkAcquireType getInstance() {
		return INSTANCE;
	}

	private CMASToCMASLinkAcquireType() {
		super(ICMASToCMASLinkAcquire.class);
	}

}
