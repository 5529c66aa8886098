/*
 * Builds a SystemLog from a list of connection responses. The first response carries the log's
 * metadata: its last record number and its start and end times. Each later response becomes a
 * SpoolRecord from its key, value and time attributes, kept in response order.
 */
package com.ibm.cics.zos.model.spool;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SpoolModelFactory {
    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29"
        + "(c) Copyright Examplesoft Ltd. 2010,2012"
        + " All Rights Reserved.      "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with "
        + "    Examplesoft Ltd.";


    public static SystemLog newSystemLogFile(
            List<ZOSConnectionResponse> responses,
            IDAConnectable daConnectable) 
    {
                
        // The capacity is the response count, which is one more than needed because the header is
        // not a record.
        List<SpoolRecord> records = new ArrayList<SpoolRecord>(
                responses.size());
        // An empty response list makes the next call throw NoSuchElementException, so at least the
        // header response is required.
        Iterator<ZOSConnectionResponse> iterator = responses.iterator();
        
        //Note: the first ZOSConnectionResponse stores the SystemLog's metadata,
        //the remaining ones are the records
        ZOSConnectionResponse systemLogHeader = iterator.next();
        
        Integer lastRecordNumber = systemLogHeader.getIntegerAttribute(
            "LAST_REC");
        Long startTime = systemLogHeader.getLongAttribute("START_TIME");
        Long endTime = systemLogHeader.getLongAttribute("END_TIME");
        
        while(iterator.hasNext()) 
        {
            ZOSConnectionResponse recordResponse = iterator.next();
            
            int key = recordResponse.getIntegerAttribute("key");
            String value = recordResponse.getAttribute("value");
            String time = recordResponse.getAttribute("time");

            SpoolRecord record = new SpoolRecord(key, value, time);
            records.add(record);
        }

        // The data set name is left null, and SystemLog takes its first row from the first
        // record's key.
        return new SystemLog(null, records, lastRecordNumber, startTime, 
            endTime);
    }

}
