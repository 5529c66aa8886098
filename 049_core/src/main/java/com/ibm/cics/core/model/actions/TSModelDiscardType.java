/*
 * Gives the ITSModelDiscard action one shared metadata type object, reached through getInstance;
 * it carries no attribute descriptors of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITSModelDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class TSModelDiscardType extends AbstractType<ITSModelDiscard> {

	private static final TSModelDiscardType INSTANCE = new TSModelDiscardType();

	public static TSModelDiscardType getInstance() {
		return INSTANCE;
	}

	private TSModelDiscardType() {
		super(ITSModelDiscard.class);
	}

	

}
