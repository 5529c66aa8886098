/*
 * Represents one spool record: an integer key, the raw value text and a time string that only the
 * three-argument constructor sets.
 */
package com.ibm.cics.zos.model.spool;

public class SpoolRecord {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29"
        + "(c) Copyright Examplesoft Ltd. 2010,2012"
        + " All Rights Reserved.      "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with "
        + "    Examplesoft Ltd.";
    
    private final int key;
    private final String value;
    /**
     * This field is not final because the three-argument constructor sets it after delegating, and
     * it stays null otherwise.
     */
    private String time;
    
    public SpoolRecord(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public SpoolRecord(int key, String value, String time) {
        this(key, value);
        this.time = time;
    }
    
    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    
    public String getDateTime() {
        return time;
    }
 
    // The first 25 characters of a record are a prefix, the rest is the data
    public String getData() {
        // For example, a 30-character value returns its last 5 characters, while a value of 25 or
        // fewer is returned whole.
        if(value.length() > 25) {
            return value.substring(25);
        }
        else {
            return value;
        }
    }
}
