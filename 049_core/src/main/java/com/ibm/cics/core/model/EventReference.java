/*
 * Identifies an EVENT record by six values: context, name, target, severity, priority and
 * sequence. These come either from loose arguments or from an existing IEvent, and are handed with
 * the EventType singleton to CPSMManagerReference. The getters read the same values back through
 * getAttributeValue.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IEvent;
import com.ibm.cics.model.IEventReference;

/**
 * Model implementation of IEventReference
 */
public class EventReference extends CPSMManagerReference<IEvent> implements IEventReference {

	/**
	 * Constructor for finding a EVENT by its PK
	 */
	public EventReference(ICPSMManagerContainer container, String _context, String _name, String _target, IEvent.SeverityValue _severity, Long _priority, Long _sequence) {
		// Wraps the values in the order context, name, target, severity, priority, sequence. The
		// copying constructor below uses the same order, so both produce the same key for the same
		// event.
		super(EventType.getInstance(), container, AttributeValue.av(EventType.CONTEXT, _context), AttributeValue.av(EventType.NAME, _name),
				AttributeValue.av(EventType.TARGET, _target), AttributeValue.av(EventType.SEVERITY, _severity), AttributeValue
						.av(EventType.PRIORITY, _priority), AttributeValue.av(EventType.SEQUENCE, _sequence));
	}

	/**
	 * Constructor for a reference to an existing EVENT object
	 */
	public EventReference(ICPSMManagerContainer container, IEvent cicsObject) {
		// Reads each key attribute from cicsObject. A null cicsObject throws NullPointerException
		// on the first getAttributeValue call.
		super(EventType.getInstance(), container, AttributeValue.av(EventType.CONTEXT, cicsObject.getAttributeValue(EventType.CONTEXT))
								, AttributeValue.av(EventType.NAME, cicsObject.getAttributeValue(EventType.NAME))
								, AttributeValue.av(EventType.TARGET, cicsObject.getAttributeValue(EventType.TARGET))
								, AttributeValue.av(EventType.SEVERITY, cicsObject.getAttributeValue(EventType.SEVERITY))
								, AttributeValue.av(EventType.PRIORITY, cicsObject.getAttributeValue(EventType.PRIORITY))
								, AttributeValue.av(EventType.SEQUENCE, cicsObject.getAttributeValue(EventType.SEQUENCE))
				);
	}

	@Override
	public EventType getObjectType() {
		// Covariant return of the narrower EventType lets callers use it without a cast.
		return EventType.getInstance();
	}

	public String getName() {
		return getAttributeValue(EventType.NAME);
	}
	
	public String getTarget() {
		return getAttributeValue(EventType.TARGET);
	}

	public IEvent.SeverityValue getSeverity() {
		return getAttributeValue(EventType.SEVERITY);
	}

	public Long getPriority() {
		return getAttributeValue(EventType.PRIORITY);
	}

	public Long getSequence() {
		return getAttributeValue(EventType.SEQUENCE);
	}

	public String getContext() {
		return getAttributeValue(EventType.CONTEXT);
	}
}
