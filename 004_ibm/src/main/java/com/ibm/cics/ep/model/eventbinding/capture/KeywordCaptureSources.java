package com.ibm.cics.ep.model.eventbinding.capture;

/**
 * Defines fixed values identifying sources of data available during event processing.
 *
 */
public enum KeywordCaptureSources {

	/** BMS map name */
	MAP,

	/** BMS map set name */
	MAPSET,

	/** Transaction identifier */
	TRANSID,

	/** Name of captured event field referred to by an offset */
	EVENT,

	/** File name used in command */
	FILE,

	/** Program name used in LINK, XCTL, RETURN commands and related API */
	PROGRAM,

	/** Channel name used in LINK, RETURN and related API commands */
	CHANNEL,

	/** 'From' channel name used in XCTL and RETURN commands */
	FROMCHANNEL,

	/** Container name used in PUT and related API commands */
	CONTAINER,

	/** WebService WSDL file name used in INVOKE command */
	QNAME,

	/** WebService document name used in INVOKE command */
	WEBSERVICE,

	/** Name of the originating service */
	SERVICE,

	/** Name of the service being invoked */
	OPERATION,

	/** Uniform Resource Identifier */
	URI,

	/** User Identifier associated with the invoking transaction */
	USERID,

	// the system events' capture sources (CreateEventBindings)
	ABCODE, DB2GROUPID, DB2ID, DB2RELEASE, DSNAME, ENABLESTATUS, OPENSTATUS, INSERT4, MAXACTIVE, MAXTASKS,
	PERCENT_MAXACTIVE, PERCENT_MAXTASKS, TRANCLASS, TRANSACTION,
	FROM_ACTIVE, FROM_CONNECTST, FROM_ENABLESTATUS, FROM_OPENSTATUS, FROM_TASKS,
	TO_ACTIVE, TO_CONNECTST, TO_ENABLESTATUS, TO_OPENSTATUS, TO_TASKS;

	/**
	 * Returns the {@link KeywordCaptureSources} that corresponds to the supplied {@link String} value. The string is
	 * assumed to be 1 of the valid enumeration values.
	 * 
	 * @param v
	 *            the {@link KeywordCaptureSources} value to return
	 * 
	 * @return the corresponding {@link KeywordCaptureSources}
	 */
	public static KeywordCaptureSources fromValue(String v) {
		// Throws IllegalArgumentException for a name that is not a constant, and
		// NullPointerException for null.
		return valueOf(v);
	}

	/**
	 * Returns the {@link String} representation for the enumeration value
	 * 
	 * @return the {@link String} value
	 */
	public String value() {
		return name();
	}
	

}
