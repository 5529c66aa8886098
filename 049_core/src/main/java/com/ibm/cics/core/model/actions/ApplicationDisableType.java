/*
 * Single AbstractType descriptor for IApplicationDisable, created once when the class initialises
 * and handed out by getInstance; outside code cannot construct another.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IApplicationDisable;
import com.ibm.cics.model.meta.AbstractType;

public class ApplicationDisableType extends AbstractType<IApplicationDisable> {

	private static final ApplicationDisableType INSTANCE = new ApplicationDisableType();

	public static ApplicationDisableType getInstance() {
		return INSTANCE;
	}

	private ApplicationDisableType() {
		super(IApplicationDisable.class);
	}
	
}
