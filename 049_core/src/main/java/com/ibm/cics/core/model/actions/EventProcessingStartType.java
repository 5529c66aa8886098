package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventProcessingStart;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type used to represent the start event processing action
 */
public class EventProcessingStartType extends AbstractType<IEventProcessingStart> {

	private static final EventProcessingStartType INSTANCE = new EventProcessingStartType();

	public static EventProcessingStartType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object; it passes IEventProcessingStart to AbstractType
	 * at class initialization.
	 */
	private EventProcessingStartType() {
		super(IEventProcessingStart.class);
	}

}
