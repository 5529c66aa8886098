/*
 * Holds the names shared by the HTTP layer: elements and attributes of the spool XML, upper-case
 * keys from a ping reply, error attribute keys and spool error message IDs.
 */
package com.ibm.cics.cda.comm.http;

public interface IHttpConstants {

	// strings from the xml response

	public final String ELEM_SPOOLFILE		= "spoolfile";
	/**
	 * Lower-case names, because they are compared with XML names that have not been upper-cased.
	 */
	public final String ELEM_SPOOL			= "spool";	
	public final String ELEM_RECORD			= "record";
	
	public final String ATTR_DSNAME			= "dsname";
	public final String ATTR_KEY      		= "key";
	public final String ATTR_VALUE			= "value";
	public final String ATTR_SYSLOG			= "syslog";
	public final String ERROR               = "error";
	public final String ERRORINFO           = "errorInfo";
	
	// strings from ping
	public static final String ATTR_PING_SYSNAME        = "SYSNAME";
	/**
	 * The ping keys are upper-case to match attribute keys that populateResponse has upper-cased.
	 */
	public static final String ATTR_PING_SUBSYSTEM      = "SUBSYS";	
	public static final String ATTR_PING_OS_VERSION     = "OS_VERSION";	
	public static final String ATTR_PING_DA_LEVEL       = "CICSDA_INTERFACE_LEVEL";	
	
	// errors
	public static final String     ERROR_KEY_MESSAGE_NUMBER       = "message_num";
	/**
	 * Attribute names that ErrorHandler also files in its debug map, because they begin with
	 * "debug".
	 */
	public static final String     ERROR_KEY_DEBUG_1			  	  = "debug1";
	public static final String     ERROR_KEY_DEBUG_2				  = "debug2";
	
	/**
	 * Message IDs of specific spool errors: spool access denied and job ID not found.
	 */
	public static final String     ERROR_ID_PERMISSION_DEFNIED_TO_CICS_SPOOL  = "CPHSP068";
	public static final String     ERROR_ID_PERMISSION_DEFNIED_TO_USER_SPOOL  = "CPHSP163";
	public static final String     ERROR_ID_JOB_ID_NOT_FOUND                  = "CPHSP029";	
}
