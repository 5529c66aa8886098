package com.ibm.cics.ep.model.eventbinding.capture;

/**
 * Names are stored as strings, and underscores here stand for the spaces in the multi-word command
 * names; renaming any constant breaks stored bindings.
 */
public enum LocationName {
	/** Program initiation */
	PROGRAM_INITIATION,
	/** SIGNAL EVENT */
	SIGNAL_EVENT,
	/** LINK to program */
	LINK_PROGRAM,
	/** START command */
	START,
	/** XCTL command */
	XCTL,
	/** RETURN command */
	RETURN,
	/** WRITE operation to a file record */
	WRITE_FILE,
	/** REWRITE operation to a record */
	REWRITE,
	/** DELETE operation on a file record */
	DELETE_FILE,
	/** READ operation of a record */
	READ,
	/** READNEXT operation of a record */
	READNEXT,
	/** READPREV operation of a record */
	READPREV,
	/** INVOKE SERVICE command */
	INVOKE_SERVICE,
	/** INVOKE WEBSERVICE command */
	INVOKE_WEBSERVICE,
	/** WRITEQ TD command */
	WRITEQ_TD,
	/** READQ TD command */
	READQ_TD,
	/** DELETEQ TD command */
	DELETEQ_TD,
	/** READQ TS command */
	READQ_TS,
	/** WRITEQ TS command */
	WRITEQ_TS,
	/** DELETEQ TS command */
	DELETEQ_TS,
	/** RECEIVE map operation */
	RECEIVE_MAP,
	/** SEND map operation */
	SEND_MAP,
	/** SEND text operation */
	SEND_TEXT,
	/** PUT container command */
	PUT_CONTAINER,
	/** RETRIEVE command  */
	RETRIEVE,
	/** CONVERSE command */
	CONVERSE,
	/** RECEIVE command */
	RECEIVE,
	/** SEND command */
	SEND,
	/** WEB READ command */
	WEB_READ,
	/** WEB READNEXT command */
	WEB_READNEXT,
	/** System events, which the capture point context filters name; no schema of this tree holds them */
	TRANSACTION_ABEND,
	MESSAGE,
	FILE_OPEN_STATUS,
	FILE_ENABLE_STATUS,
	DB2_CONNECTION_STATUS,
	TASK_THRESHOLD,
	TRANCLASS_TASK_THRESHOLD;

	/**
     * Returns the {@link String} representation for the enumeration value
     * 
     * @return the {@link String} value
     */
    public String value() {
        // Returns the constant name with underscores, for example WRITEQ_TD, not the spaced
        // command name.
        return name();
    }
    
    /**
     * Returns the {@link LocationName} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link LocationName} value to return
     * 
     * @return the corresponding {@link LocationName}
     */
    public static LocationName fromValue(String v) {
        // Takes the underscored constant name or the spaced command name such as "WRITEQ TD".
        return valueOf(v.replace(' ', '_'));
    }

    /**
     * @return the command name as the capture point lists show it, e.g. "WRITEQ TD"
     */
    public String friendlyValue() {
        return name().replace('_', ' ');
    }
}
