/*
 * Extends a spool file with the log's last row number and its start and end times, and takes its
 * first row from the first record's key.
 */
package com.ibm.cics.zos.model.spool;

import java.util.List;

public class SystemLog extends SpoolFile {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29"
        + "(c) Copyright Examplesoft Ltd. 2010,2012"
        + " All Rights Reserved.      "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with "
        + "    Examplesoft Ltd.";
    
    private int firstRow;
    private int lastRow;
    private long firstTime;
    private long startTime;
    private long endTime;
    
    public SystemLog(String dsName, List<SpoolRecord> records, int lastRow, 
        long startTime, long endTime) 
    {
        super(dsName, records);
        
        this.lastRow = lastRow;
        this.startTime = startTime;
        this.endTime = endTime;
        
        // A null list throws NullPointerException here, and an empty one leaves firstRow at 0.
        if(records.size() > 0) {
            SpoolRecord spoolRecord = records.get(0);
            this.firstRow = spoolRecord.getKey();
        }
    }
    
    /**
     * Getters box the primitive fields, so they never return null.
     */
    public Long getStartTime() {
        return startTime;
    }

    public Integer getLastRow() {
        return lastRow;
    }

    public Long getEndTime() {
        return endTime;
    }

}
