/*
 * Holds one AbstractType for IEventProcessingDrain, which getInstance returns to every caller.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IEventProcessingDrain;
import com.ibm.cics.model.meta.AbstractType;

public class EventProcessingDrainType extends AbstractType<IEventProcessingDrain> {

	private static final EventProcessingDrainType INSTANCE = new EventProcessingDrainType();

	public static EventProcessingDrainType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so outside code cannot create another instance.
	 */
	private EventProcessingDrainType() {
		super(IEventProcessingDrain.class);
	}

}
