/*
 * Gives the IURIMapDiscard action one eagerly built metadata type object; it has no attribute
 * descriptors of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IURIMapDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class URIMapDiscardType extends AbstractType<IURIMapDiscard> {

	private static final URIMapDiscardType INSTANCE = new URIMapDiscardType();

	public static URIMapDiscardType getInstance() {
		return INSTANCE;
	}

	private URIMapDiscardType() {
		super(IURIMapDiscard.class);
	}

}
