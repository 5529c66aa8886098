package com.ibm.cics.cm.model.runtime;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * The answer to an inquire on one journal record: the record's own fields (type, command, user,
 * time ...) and the before and after images of the object it changed.
 */
public class HistoryMessageResponse extends JournalMessageResponse {

	private final Map<String, String> journalObject = new HashMap<String, String>();

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		// The superclass handles the element first, so the checks below see its state after this
		// element.
		super.endElement(uri, localName, name);
		// The record's fields come before its images.
		if (status == STARTED && beforeImage == null && afterImage == null) {
			// Once an image has begun, later elements belong to it and are not kept as record
			// fields.
			journalObject.put(name, tempVal.trim());
		}
	}

	public Map<String, String> getJournalObject() {
		return journalObject;
	}

	public Map<String, String> getBeforeObject() {
		return beforeImage;
	}

	public Map<String, String> getAfterObject() {
		return afterImage;
	}
}
