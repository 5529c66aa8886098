/*
 * Works out which context filters a capture point offers, from the location name parsed from the
 * given string. The constructor sets six flags once, and the getters only read them back. There
 * are four general filters (transaction, program, userid, command response) and two EIB filters
 * (EIBAID and EIBCPOSN).
 */
package com.ibm.cics.ep.model.eventbinding.capture;

public class CapturePointContextFilters {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * The four general filters start on and the two EIB filters start off; only the constructor
     * changes them.
     */
    private boolean transaction = true;
    private boolean program = true;
    private boolean userid = true;
    private boolean commandResponse = true;
    private boolean eibaid = false;
    private boolean eibcposn = false;
    /**
     * A location with no case here keeps the defaults, while TASK_THRESHOLD, for example, turns
     * off all six filters.
     */
    public CapturePointContextFilters(String capturePoint) {
        LocationName locationName = LocationName.fromValue(capturePoint);
        switch (locationName) {
            case RECEIVE:
            case RECEIVE_MAP:
            case CONVERSE:
                // Only the RECEIVE, RECEIVE_MAP and CONVERSE locations turn on the EIBAID and
                // EIBCPOSN filters.
                eibaid = true;
                eibcposn = true;
                break;
            case TRANSACTION_ABEND:
                transaction = false;
                program = false;
                commandResponse = false;
                break;
            case PROGRAM_INITIATION:
                program = false;
                break;
            case MESSAGE:
            case FILE_OPEN_STATUS:
            case FILE_ENABLE_STATUS:
            case DB2_CONNECTION_STATUS:
                program = false;
                commandResponse = false;
                break;
            case TASK_THRESHOLD:
            case TRANCLASS_TASK_THRESHOLD:
                transaction = false;
                program = false;
                userid = false;
                commandResponse = false;
                break;
        }
    }

    public boolean isTransactionUsed() {
        return transaction; 
    }
    
    public boolean isProgramUsed() {
        return program; 
    }
    
    public boolean isUseridUsed() {
        return userid; 
    }

    public boolean isCommandResponseUsed() {
        return commandResponse; 
    }

    public boolean isEibaidUsed() {
        return eibaid; 
    }

    public boolean isEibcposnUsed() {
        return eibcposn ; 
    }

}
