package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * An object held by the configuration server (a configuration, package, scheme, definition ...).
 */
public interface ICMObject {

	String getName();

	String getDescription();

	/**
	 * Keyed by the server's attribute names, for example NAME.
	 */
	Map<String, String> getAttributes();
}
