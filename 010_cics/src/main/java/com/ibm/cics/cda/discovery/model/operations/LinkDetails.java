package com.ibm.cics.cda.discovery.model.operations;

/**
 * One link a discovery operation makes: the type label of the linked element (region, cmas,
 * cicsplex, cicsgroup, ...) and its name.
 */
public class LinkDetails {

	private final String type;
	private final String name;

	public LinkDetails(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// Type and name are joined by one space, for example "region R1". A null part prints as
		// "null".
		return type + " " + name;
	}
}
