package com.ibm.cics.server;

/**
 * Enumeration that represents CICS start code.
 * Each Enum instance also contains its short code as a String,
 * accessible through the getShortCode() method.
 * 
 */
public enum StartCode {
	/**
     * A task initiated by a distributed program link request
     * without the SYNCONRETURN option.
     */
    DPL_NO_SYNCONRETURN("D"),
    /**
     * A task initiated by a distributed program link request
     * with the SYNCONRETURN option.
     */
    DPL_SYNCONRETURN("DS"),
    /**
     * A task started by a transient data trigger.
     */
    TRANSIENT_DATA_TRIGGERED("QD"),
    /**
     * Tasks started when the START command is used without data uses this start code
     */
    START_COMMAND_WITHOUT_DATA("S"),
    /**
     * Tasks started when the START command is used with data uses this start code
     */
    START_COMMAND_WITH_DATA("SD"),
    /**
     * A task that was initialized by an FEPI START command
     */
    FEPI_START_COMMAND("SZ"),
    /**
     * A task started by terminal input.
     */
    TERMINAL_INPUT("TD"),
    /**
     * A user-attached task.
     */
    USER_ATTACHED("U");
	
    /**
     * The short code. It is matched exactly by fromShortCode, so each constant's code must be
     * distinct.
     */
    private final String reason;

    /**
     * Internal constructor used to create the Enums
     * 
     * @param reason The short code of this start code
     */
    StartCode(String reason) {
        this.reason = reason;
    }
    
    /**
     * Shows both names, for example DPL_SYNCONRETURN('DS'). Use getShortCode, not toString, when
     * the bare code is needed.
     */
    @Override
    public String toString() {
    	StringBuilder str = new StringBuilder();
    	str.append(name());
    	str.append("('");
    	str.append(reason);
    	str.append("')");
    	return str.toString();
    }

    /**
     * Get the specific StartCode from its short code
     * 
     * @param shortStartCode the short code, which may have surrounding blanks
     * @return StartCode
     */
    public static StartCode fromShortCode(String shortStartCode) {
    	StartCode result = null;
        if(shortStartCode == null) {
        	throw new IllegalArgumentException("Unexpected null start code string value");
        }
        /*
         * The short start code may carry trailing blanks, so trim it
         * before looking for the matching value.
         */
        String trimmedShortStartCode = shortStartCode.trim();
        for (StartCode code : values()) {
			// The comparison is exact, so "D" never matches "DS". No break is needed, because at
			// most one constant can match.
			if(code.reason.equals(trimmedShortStartCode)) {
				result = code;
			}
		}
        if(result == null) {
        	// The message quotes the untrimmed input so that any surrounding blanks stay visible.
        	throw new IllegalArgumentException("Unexpected start code string value '" + shortStartCode + "'");
        }
        return result;
    }
    
    /**
     * Get the short code as a String
     * 
     * @return String
     */
    public String getShortCode() {
        return reason;
    }
    
}
