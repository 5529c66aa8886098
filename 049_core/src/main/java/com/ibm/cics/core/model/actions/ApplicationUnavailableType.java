/*
 * Provides the lone AbstractType descriptor for IApplicationUnavailable: the private constructor
 * passes the interface class to the superclass, and getInstance returns the stored instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationUnavailable;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationUnavailableType extends AbstractType<IApplicationUnavailable> {

	private static final ApplicationUnavailableType INSTANCE = new ApplicationUnavailableType();

	public static ApplicationUnavailableType getInstance() {
		return INSTANCE;
	}

	private ApplicationUnavailableType() {
		super(IApplicationUnavailable.class);
	}

}
