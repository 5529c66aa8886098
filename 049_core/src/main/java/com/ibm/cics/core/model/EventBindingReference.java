/*
 * Builds a reference to an event binding in a resource container, identified by the binding's NAME
 * attribute alone; both constructors hand the EventBindingType singleton and that name to the
 * superclass, and getName reads the same attribute back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IEventBinding;
import com.ibm.cics.model.IEventBindingReference;

public class EventBindingReference extends CICSResourceReference<IEventBinding> implements IEventBindingReference{	
	
	public EventBindingReference(ICICSResourceContainer container, String _name) {
		super(EventBindingType.getInstance(), container, AttributeValue.av(EventBindingType.NAME, _name));
	}
	
	public EventBindingReference(ICICSResourceContainer container, IEventBinding cicsObject) {
		// Only the given object's NAME value is passed on, so a null cicsObject throws
		// NullPointerException here.
		super(EventBindingType.getInstance(), container, AttributeValue.av(EventBindingType.NAME, cicsObject.getAttributeValue(EventBindingType.NAME)));
	}

	@Override
	public EventBindingType getObjectType() {
		return EventBindingType.getInstance();
	}
	
	public String getName() {
		return getAttributeValue(EventBindingType.NAME);
	}
}
