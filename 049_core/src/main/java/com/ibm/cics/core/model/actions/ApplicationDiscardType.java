/*
 * Keeps one AbstractType descriptor bound to IApplicationDiscard; getInstance returns that eagerly
 * created object and the private constructor stops further instances.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationDiscardType extends AbstractType<IApplicationDiscard> {

	private static final ApplicationDiscardType INSTANCE = new ApplicationDiscardType();

	public static ApplicationDiscardType getInstance() {
		return INSTANCE;
	}

	private ApplicationDiscardType() {
		super(IApplicationDiscard.class);
	}

}
