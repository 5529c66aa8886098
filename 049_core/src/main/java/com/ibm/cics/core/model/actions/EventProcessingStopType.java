/*
 * Provides the single AbstractType for IEventProcessingStop, which is created when the class
 * initializes and returned by each getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventProcessingStop;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type representing the stop event processing action
 */
public class EventProcessingStopType extends AbstractType<IEventProcessingStop> {

	private static final EventProcessingStopType INSTANCE = new EventProcessingStopType();

	public static EventProcessingStopType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private EventProcessingStopType() {
		super(IEventProcessingStop.class);
	}

}
