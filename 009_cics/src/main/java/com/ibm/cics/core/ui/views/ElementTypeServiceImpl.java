package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.model.ICICSType;

/**
 * The default implementation of {@link IElementTypeService}.
 *
 */
public class ElementTypeServiceImpl implements IElementTypeService {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * Every listener receives each change event, in the order the event manager keeps.
	 */
	private EventManager<Event> eventManager = new EventManager<Event>();
	private ICICSType<?> elementType;
	
	/**
	 * constructor with a provided element type
	 * @param elementType the element type to provide
	 */
	public ElementTypeServiceImpl(ICICSType<?> elementType) {
		this.elementType = elementType;
	}

	@Override
	public ICICSType<?> getElementType() {
		return elementType;
	}
	
	/**
	 * set the element type 
	 * 
	 * @param elementType the element type of this service
	 */
	public void setElementType(ICICSType<?> elementType) {
		// The event is built before the field changes, so it still holds the old type alongside
		// the new one.
		Event event = new ElementTypeChangedEvent(this.elementType, elementType);
		this.elementType = elementType;
		// Listeners are told only after the field is set, so a listener calling getElementType
		// sees the new type. The event fires even when the old and new types are the same.
		eventManager.notifyListeners(event);
	}

	@Override
	public void addElementTypeServiceListener(ElementTypeServiceListener listener) {
		eventManager.addListener(listener);
	}

}
