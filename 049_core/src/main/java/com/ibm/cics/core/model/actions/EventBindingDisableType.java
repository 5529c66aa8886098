/*
 * Describes the IEventBindingDisable action as a single AbstractType that callers reach through
 * getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventBindingDisable;
import com.ibm.cics.model.meta.AbstractType;

public class EventBindingDisableType extends AbstractType<IEventBindingDisable> {

	/**
	 * Built once during class initialization.
	 */
	private static final EventBindingDisableType INSTANCE = new EventBindingDisableType();

	public static EventBindingDisableType getInstance() {
		return INSTANCE;
	}

	private EventBindingDisableType() {
		super(IEventBindingDisable.class);
	}

}
