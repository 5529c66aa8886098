/*
 * Provides the type descriptor for IBundleUnavailable as a single AbstractType object, created
 * eagerly and obtained only via getInstance, since the constructor is private.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundleUnavailable;
import com.ibm.cics.model.meta.AbstractType;

public class BundleUnavailableType extends AbstractType<IBundleUnavailable> {

	private static final BundleUnavailableType INSTANCE = new BundleUnavailableType();

	public static BundleUnavailableType getInstance() {
		return INSTANCE;
	}

	private BundleUnavailableType() {
		super(IBundleUnavailable.class);
	}

}
