package com.ibm.cics.ep.model.eventbinding.exporters.copybook;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the COBOL copybook of one event: a level 01 record named after the event holding one
 * level 10 field (a {@link CopybookElement}) per event information item, in the order added.
 */
public class DynamicCopybookGenerator {

	private final List<CopybookElement> elementList = new ArrayList<CopybookElement>();
	private String eventName = ""; //$NON-NLS-1$
	private String userTag = ""; //$NON-NLS-1$

	/**
	 * @param type "text" or "numeric"
	 * @param length characters of a text item, integer digits of a numeric one
	 * @param precision decimal places of a numeric item
	 */
	public void addElement(String name, String type, int length, int precision) {
		CopybookElement element = new CopybookElement(name);
		element.setType(type);
		element.setLength(length);
		element.setPrecision(precision);
		elementList.add(element);
	}

	public ByteArrayInputStream getCopybook() throws UnsupportedEncodingException {
		StringBuffer copybook = new StringBuffer();
		// Six blanks and a '*' in column 7 make this first line a COBOL comment.
		copybook.append("      * Event ").append(eventName); //$NON-NLS-1$
		// userTag starts empty; an empty tag leaves the user tag out of the comment line.
		if (!userTag.isEmpty()) {
			copybook.append(", user tag ").append(userTag); //$NON-NLS-1$
		}
		// The 01 level starts in column 8 after seven blanks; every line ends in CR LF.
		copybook.append("\r\n       01 ").append(eventName).append(".\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
		for (CopybookElement element : elementList) {
			copybook.append(element.getElement());
		}
		// UTF-8 is always supported by Java, so the declared exception is not expected here.
		return new ByteArrayInputStream(copybook.toString().getBytes("UTF-8")); //$NON-NLS-1$
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setUserTag(String userTag) {
		this.userTag = userTag;
	}
}
