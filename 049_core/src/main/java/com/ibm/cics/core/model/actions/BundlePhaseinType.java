/*
 * Holds the shared AbstractType descriptor for IBundlePhasein; the private constructor passes that
 * class upward, and getInstance returns the single instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundlePhasein;
import com.ibm.cics.model.meta.AbstractType;

public class BundlePhaseinType extends AbstractType<IBundlePhasein> {

	private static final BundlePhaseinType INSTANCE = new BundlePhaseinType();

	public static BundlePhaseinType getInstance() {
		return INSTANCE;
	}

	private BundlePhaseinType() {
		super(IBundlePhasein.class);
	}

}
