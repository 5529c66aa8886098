/*
 * Fixed set of resource type names a search can target, where each constant's string value is
 * exactly its name.
 */
package com.ibm.cics.ep.search;

public enum SearchResourceTypes {

	ABCODE, CHANNEL, CONTAINER, EVENT, FILE, FROMCHANNEL, MAP, MAPSET, MESSAGE_ID, OPERATION, PROGRAM, QNAME, QUEUE, SERVICE, TRANCLASS, TRANSACTION, URI, URIMAP, USER, WEBSERVICE;

	public String value() {
		return name();
	}

	/**
	 * Works like Enum.valueOf: an unknown or differently cased string throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public static SearchResourceTypes fromValue(String v) {
		return valueOf(v);
	}

	/**
	 * The array follows declaration order, so index 0 is "ABCODE".
	 */
	public static String[] getValueStrings() {
		SearchResourceTypes[] values = SearchResourceTypes.values();
		String[] valueStrings = new String[values.length];
		int valueIndex = 0;
		for (SearchResourceTypes type : values) {
			valueStrings[valueIndex++] = type.value();
		}
		return valueStrings;
	}
}
