/*
 * Describes the IEventBindingEnable action as a single AbstractType that callers reach through
 * getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventBindingEnable;
import com.ibm.cics.model.meta.AbstractType;

public class EventBindingEnableType extends AbstractType<IEventBindingEnable> {

	/**
	 * Built once during class initialization.
	 */
	private static final EventBindingEnableType INSTANCE = new EventBindingEnableType();

	public static EventBindingEnableType getInstance() {
		return INSTANCE;
	}

	private EventBindingEnableType() {
		super(IEventBindingEnable.class);
	}

}
