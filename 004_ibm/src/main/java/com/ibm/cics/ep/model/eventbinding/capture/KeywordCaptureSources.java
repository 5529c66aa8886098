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

	/** Sources of the system events: file data set name and its enable and open statuses */
	DSNAME, ENABLESTATUS, FROM_ENABLESTATUS, TO_ENABLESTATUS, OPENSTATUS, FROM_OPENSTATUS, TO_OPENSTATUS,

	/** DB2 connection: group, subsystem, release and connection statuses */
	DB2GROUPID, DB2ID, DB2RELEASE, FROM_CONNECTST, TO_CONNECTST,

	/** Transaction class task threshold */
	TRANCLASS, FROM_ACTIVE, TO_ACTIVE, MAXACTIVE, PERCENT_MAXACTIVE,

	/** Task threshold */
	FROM_TASKS, TO_TASKS, MAXTASKS, PERCENT_MAXTASKS,

	/** Transaction abend and message: transaction, abend code, message insert */
	TRANSACTION, ABCODE, INSERT4;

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
