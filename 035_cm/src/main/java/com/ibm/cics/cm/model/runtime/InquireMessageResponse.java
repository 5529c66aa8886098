package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The answer to a request about one object (inquire, create): the object's attributes and, for
 * containers such as resource lists, the members listed in its RGroup elements.
 */
public class InquireMessageResponse extends ListMessageResponse {

	private static final String RGROUP_ELEMENT = "RGroupElement"; //$NON-NLS-1$

	private final List<Map<String, String>> rGroupObjects = new ArrayList<Map<String, String>>();

	private Map<String, String> currentRGroupObject;

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		// An RGroupElement starts a member only within the started response; elsewhere it is
		// ignored.
		if (status == STARTED && RGROUP_ELEMENT.equals(name)) {
			currentRGroupObject = new HashMap<String, String>();
		}
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		// Null outside a member, so tags elsewhere go only to the superclass.
		if (currentRGroupObject != null) {
			if (RGROUP_ELEMENT.equals(name)) {
				rGroupObjects.add(currentRGroupObject);
				currentRGroupObject = null;
			} else {
				// Every tag inside a member, nested or not, becomes one entry; a repeated tag
				// keeps the last value.
				currentRGroupObject.put(name, getCurrentTagValue());
			}
		}
	}

	/** @return the attributes of the object, or null if the answer held none */
	public Map<String, String> getObject() {
		Iterator<Map<String, String>> objects = getObjects();
		// Only the first object is returned; any further ones are ignored.
		return objects.hasNext() ? objects.next() : null;
	}

	/** @return the members of the object's RGroup, in the order the server sent them */
	public List<Map<String, String>> getRGroupObjects() {
		return rGroupObjects;
	}
}
