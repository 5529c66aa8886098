/*
 * One AbstractType descriptor for IBundleEnable, stored in a static final field at class
 * initialisation and returned by each getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundleEnable;
import com.ibm.cics.model.meta.AbstractType;

public class BundleEnableType extends AbstractType<IBundleEnable> {

	private static final BundleEnableType INSTANCE = new BundleEnableType();

	public static BundleEnableType getInstance() {
		return INSTANCE;
	}

	private BundleEnableType() {
		super(IBundleEnable.class);
	}

}
