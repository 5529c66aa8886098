/*
 * Exposes the type descriptor for IAtomServiceEnable as one shared AbstractType instance; the
 * private constructor supplies the interface class and getInstance returns the stored object.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IAtomServiceEnable;
import com.ibm.cics.model.meta.AbstractType;

public class AtomServiceEnableType extends AbstractType<IAtomServiceEnable> {

	private static final AtomServiceEnableType INSTANCE = new AtomServiceEnableType();

	public static AtomServiceEnableType getInstance() {
		return INSTANCE;
	}

	private AtomServiceEnableType() {
		super(IAtomServiceEnable.class);
	}

}
