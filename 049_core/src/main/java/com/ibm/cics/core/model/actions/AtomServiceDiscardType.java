/*
 * Holds a single AbstractType descriptor keyed to IAtomServiceDiscard; it is created when the
 * class initialises, and getInstance hands back that same object.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IAtomServiceDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class AtomServiceDiscardType extends AbstractType<IAtomServiceDiscard> {

	private static final AtomServiceDiscardType INSTANCE = new AtomServiceDiscardType();

	public static AtomServiceDiscardType getInstance() {
		return INSTANCE;
	}

	private AtomServiceDiscardType() {
		super(IAtomServiceDiscard.class);
	}

}
