/*
 * Keeps one AbstractType descriptor for IBundleDisable; getInstance returns that eager instance,
 * and nothing outside can call the private constructor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundleDisable;
import com.ibm.cics.model.meta.AbstractType;

public class BundleDisableType extends AbstractType<IBundleDisable> {

	private static final BundleDisableType INSTANCE = new BundleDisableType();

	public static BundleDisableType getInstance() {
		return INSTANCE;
	}

	private BundleDisableType() {
		super(IBundleDisable.class);
	}

}
