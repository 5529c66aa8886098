package com.ibm.cics.cm.model;

/**
 * One attribute of a report item's verify or difference data: its name and its value, shown as a
 * child row of the item in the report viewer.
 */
public class ReportItemAttribute {

	private final String attribute;

	private final String value;

	/**
	 * Both fields are final, so an attribute row never changes once it is built.
	 */
	public ReportItemAttribute(String attribute, String value) {
		this.attribute = attribute;
		this.value = value;
	}

	public String getAttribute() {
		return attribute;
	}

	public String getValue() {
		return value;
	}
}
