package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;

/**
 * A static capture item: an event information item given a fixed value rather than captured
 * from a source.
 * <p>
 * Model object.
 */
public class StaticCapture {

	private String eventItemName = ""; //$NON-NLS-1$
	private FormatDataType formatdataType = FormatDataType.text;
	private int formatlength = 0;
	private String value = ""; //$NON-NLS-1$

	/**
	 * Made only within the package or by a subclass. Until set, the item is text, length 0, with
	 * an empty value.
	 */
	protected StaticCapture(String eventItemName) {
		this.eventItemName = eventItemName;
	}

	public String getEventItemName() {
		return eventItemName;
	}

	public void setEventItemName(String eventItemName) {
		this.eventItemName = eventItemName;
	}

	public FormatDataType getFormatdataType() {
		return formatdataType;
	}

	public void setFormatdataType(FormatDataType formatdataType) {
		this.formatdataType = formatdataType;
	}

	public int getFormatlength() {
		return formatlength;
	}

	public void setFormatlength(int formatlength) {
		this.formatlength = formatlength;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
