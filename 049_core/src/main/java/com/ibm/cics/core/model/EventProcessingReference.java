/*
 * Refers to the event processing resource of a container by its type alone: neither constructor
 * passes any key attribute to the superclass, and getObjectType returns the EventProcessingType
 * singleton.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.IEventProcessingReference;

public class EventProcessingReference extends CICSResourceReference<IEventProcessing> implements IEventProcessingReference{	
	
	public EventProcessingReference(ICICSResourceContainer container) {
		super(EventProcessingType.getInstance(), container);
	}
	
	public EventProcessingReference(ICICSResourceContainer container, IEventProcessing cicsObject) {
		super(EventProcessingType.getInstance(), container);
	}

	@Override
	public EventProcessingType getObjectType() {
		return EventProcessingType.getInstance();
	}
}
