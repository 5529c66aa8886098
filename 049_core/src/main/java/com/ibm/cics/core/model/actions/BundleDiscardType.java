/*
 * Binds IBundleDiscard to one shared AbstractType descriptor, built when the class initialises and
 * handed out unchanged by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBundleDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class BundleDiscardType extends AbstractType<IBundleDiscard> {

	private static final BundleDiscardType INSTANCE = new BundleDiscardType();

	public static BundleDiscardType getInstance() {
		return INSTANCE;
	}

	private BundleDiscardType() {
		super(IBundleDiscard.class);
	}

}
