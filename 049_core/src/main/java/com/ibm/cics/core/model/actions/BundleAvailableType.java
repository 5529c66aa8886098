/*
 * Single AbstractType descriptor for IBundleAvailable, created at class initialisation, returned
 * by getInstance, and guarded from further construction by a private constructor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundleAvailable;
import com.ibm.cics.model.meta.AbstractType;

public class BundleAvailableType extends AbstractType<IBundleAvailable> {

	private static final BundleAvailableType INSTANCE = new BundleAvailableType();

	public static BundleAvailableType getInstance() {
		return INSTANCE;
	}

	private BundleAvailableType() {
		super(IBundleAvailable.class);
	}

}
