package com.ibm.cics.sm.comm;

import java.util.Iterator;

/**
 * Responses from requests for data to CPSM
 */
public abstract class SMConnectionResponse implements Iterable<SMConnectionRecord> {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
    /** 
     * Get the resource type.
     * 
     * @return the resource type.
     */
    public abstract String getResourceType();

    /** 
     * Get the status (e.g. "OK")
     *  
     * @return the status.
     */
    public String getStatus() {
        return "OK"; //$NON-NLS-1$
    }
    
    /** 
     * Get the text of the response (e.g.) "OK".
     *  
     * @return the text of the response.
     */
    public String getResponse() {
        return "OK"; //$NON-NLS-1$
    }

    /** 
     * Get the stub.
     *  
     * @return the stub.
     */
  	public abstract String getStub();
  	
    /**
     * Get the record index the first record in the response.
     * @return the record index the first record in the response.
     */
    public abstract int getRecordStart();

    /**
     * Get the number of records in the response.
     * @return the number of records in the response.
     */
    public abstract int getRecordCount();
    
    /**
     * Get the total number of records in the query, of which
     * {@link #getRecordCount()} are in this response.
     * @return the total number of records in the query.
     */
    public abstract int getRecordTotal();

     /**
     * Get the record at the given index.
     * @param index the index of the record to return.
     * @return the record at the given index.
     */
   public abstract SMConnectionRecord getRecord(int index);

    /**
     * Iterate over records in the response.
     * @return a iterator over records in the response.
     */
    public Iterator<SMConnectionRecord> iterator() {
        // Indices start at 0 and run to getRecordCount(), regardless of getRecordStart(); records
        // are fetched lazily through getRecord.
        return new Iterator<SMConnectionRecord>() {
            private int index = 0;
            public void remove() {
                // Responses are read-only, so removal is not supported.
                throw new UnsupportedOperationException();
            }
            public SMConnectionRecord next() {
                return getRecord(index++);
            }
            public boolean hasNext() {
            	if (index < getRecordCount()) return true; return false;
            }
        };
    }
}
