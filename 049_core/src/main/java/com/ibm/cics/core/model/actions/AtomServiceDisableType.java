/*
 * One eagerly built AbstractType descriptor for IAtomServiceDisable, reachable only through
 * getInstance because the constructor that binds the interface class is private.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IAtomServiceDisable;
import com.ibm.cics.model.meta.AbstractType;

public class AtomServiceDisableType extends AbstractType<IAtomServiceDisable> {

	private static final AtomServiceDisableType INSTANCE = new AtomServiceDisableType();

	public static AtomServiceDisableType getInstance() {
		return INSTANCE;
	}

	private AtomServiceDisableType() {
		super(IAtomServiceDisable.class);
	}

}
