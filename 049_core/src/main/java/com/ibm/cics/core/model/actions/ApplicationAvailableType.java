/*
 * Holds the single AbstractType descriptor for IApplicationAvailable; the private constructor
 * passes that interface class up, and getInstance returns the same object on every call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationAvailable;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationAvailableType extends AbstractType<IApplicationAvailable> {

	private static final ApplicationAvailableType INSTANCE = new ApplicationAvailableType();

	public static ApplicationAvailableType getInstance() {
		return INSTANCE;
	}

	private ApplicationAvailableType() {
		super(IApplicationAvailable.class);
	}

}
