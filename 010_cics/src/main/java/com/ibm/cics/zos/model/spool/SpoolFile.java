/*
 * Holds a data set name and a list of spool records, both fixed at construction; the list is kept
 * and returned as passed in, so changes made through it show up here.
 */
package com.ibm.cics.zos.model.spool;

import java.util.List;

public class SpoolFile {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29"
        + "(c) Copyright Examplesoft Ltd. 2010,2012"
        + " All Rights Reserved.      "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with "
        + "    Examplesoft Ltd.";
    
    private final String dsName;
    private final List<SpoolRecord> records;

    /**
     * The data set name may be null, as it is for system logs built by the factory.
     */
    public SpoolFile(String dsName, List<SpoolRecord> records) {
        this.dsName = dsName;
        this.records = records;
    }

    public String getDsName() {
        return dsName;
    }

    public List<SpoolRecord> getRecords() {
        return records;
    }

}
