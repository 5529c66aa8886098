package com.ibm.cics.cm.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A remote connection (MRO link) named in a CSD configuration, with the descriptions its
 * definitions carry.
 */
public class CSDConnection {

	private final String name;

	/**
	 * Descriptions keep the order they were added in, and duplicates are kept.
	 */
	private final List<String> descriptions = new ArrayList<String>();

	public CSDConnection(String aName) {
		name = aName;
	}

	public CSDConnection(String aName, String aDescription) {
		this(aName);
		addDescription(aDescription);
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the list itself, not a copy, so changes made through it show here.
	 */
	public List<String> getDescriptions() {
		return descriptions;
	}

	public void addDescription(String aDescription) {
		descriptions.add(aDescription);
	}
}
