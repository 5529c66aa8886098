/*
 * Provides the sole AbstractType instance for IEventBindingDiscard, which is created eagerly and
 * handed out by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventBindingDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for the event binding discard
 */
public class EventBindingDiscardType extends AbstractType<IEventBindingDiscard> {

	private static final EventBindingDiscardType INSTANCE = new EventBindingDiscardType();

	public static EventBindingDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE is the only object.
	 */
	private EventBindingDiscardType() {
		super(IEventBindingDiscard.class);
	}

}
