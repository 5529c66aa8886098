package com.ibm.cics.ep.model;

import com.ibm.cics.ep.model.eventbinding.SchemaVersion;

/**
 * Answers schema version queries against the single version held in EMConstants.
 */
public class SchemaSupport {

	/**
	 * @return the maximum schema version currently supported
	 */
	public static SchemaVersion getMaximumVersionSupported() {
		// Every support check goes through this value. Changing the EMConstants field changes what
		// isAtLeastSchemaVersion accepts.
		return EMConstants.vulcanSchemaVersion;
	}
	
	/**
	 * @return true if the current schema supports the requested version
	 */
	public static boolean isAtLeastSchemaVersion(SchemaVersion desiredVersion) {
		// True when the supported maximum is the same as or later than desiredVersion, as judged
		// by SchemaVersion.isAtLeastVersion.
		return getMaximumVersionSupported().isAtLeastVersion(desiredVersion);
	}
}
