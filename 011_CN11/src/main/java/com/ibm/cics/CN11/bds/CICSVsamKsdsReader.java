/*
 * Iterates CICSDataRecord objects from a keyed file, checked with hasNext before read.
 */
package com.ibm.cics.CN11.bds;

import com.ibm.cics.server.CicsConditionException;

public interface CICSVsamKsdsReader {
    
    public boolean hasNext() throws CicsConditionException;

    public CICSDataRecord read() throws CicsConditionException;

}
