package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;

/**
 * Class used to compare two index entries, ordering first by the number of xpath parts and then by the
 * EBCDIC bytes of the xpath text. Note this is not a true comparator: entries with the same xpath never
 * compare as equal (-1 is returned instead of 0).
 *
 */
class ICMIndexEntryComparator implements Comparator, Serializable {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
	"5697-E93 (c) Copyright Example Corp. 2004, 2005 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMIndexEntryComparator.java, PIJV, R650, PK73150 1.13.1.3 08/08/14 15:44:32";
	
	private boolean nsImportant = false;
	
	private static final long serialVersionUID = 42l; //required due to Class implementing Serializable
	
	public ICMIndexEntryComparator(boolean nsImportant){
		this.nsImportant = nsImportant;
	}
	
	//Entries with fewer xpath parts come first; entries of the same size are ordered by their
	//xpath text (with namespaces if nsImportant is set)
	public int compare(Object o1, Object o2){
		
		ICMIndexEntry ie1 = (ICMIndexEntry)o1;
		ICMIndexEntry ie2 = (ICMIndexEntry)o2;
		
		if(ie1.getNumOfParts()<ie2.getNumOfParts()){
			
			return -1;
						
		}else if(ie1.getNumOfParts()>ie2.getNumOfParts()){
			
			return 1;
			
		}else{
		
            byte[] index1Bytes = null;
            byte[] index2Bytes = null;

        	try {
        		
        		if(nsImportant){
        			// The EBCDIC bytes are compared rather than Java chars, so the order follows
        			// the EBCDIC collating sequence and not Unicode.
        			index1Bytes = ByteArray.toEBCDICByteArray(ie1.getXpathForSearchWithNS(),-1);
            		index2Bytes = ByteArray.toEBCDICByteArray(ie2.getXpathForSearchWithNS(),-1);
        		}else{
        			index1Bytes = ByteArray.toEBCDICByteArray(ie1.getXpathForSearch(),-1);
            		index2Bytes = ByteArray.toEBCDICByteArray(ie2.getXpathForSearch(),-1);
        		}
        		
        		for(int pos=0;pos<index1Bytes.length;pos++){
        			if(pos<index2Bytes.length){
        				
        				//Adjust the value as java assumes bytes are always signed
        				int index1val = index1Bytes[pos];
        				// Adding 256 to negative bytes makes the comparison unsigned, so 0xC1
        				// (-63) ranks above 0x81 (-127).
        				if(index1val<0) index1val += 256;
        				
        				int index2val = index2Bytes[pos];
        				if(index2val<0) index2val += 256;
        				
                		if(index1val>index2val){
                			return 1;
                		}else if(index1val<index2val){
                			return -1;
                		}
                		//we should continue the loop if these are the same
                		
                	}else{
                		
                		//which means the first array is longer than the second array and therefore sorts after it
                		return 1;
                		
                	}
        		}
        		
            	//The first entry is equal to or a prefix of the second, so it is ordered first
            	return -1;
        		
        		
        	} catch (ICMException e) {
			
        		throwException(e);
        		
        	} catch (UnsupportedEncodingException uee) {
			
				throwException(uee);
			}
		
        	//Should never be here
        	return 0;
		}
		
	
	}
	
	/**
	 * Comparator.compare cannot declare checked exceptions, so the cause is wrapped in an
	 * unchecked ICMRuntimeException.
	 */
	private void throwException(Exception e){
		
		//This condition means that an exception was caught during a compare, as the compare cannot throw ICMExceptions
		//(because it's inherited from another class) an ICMRuntimeException is thrown in its place. 
		ICMRuntimeException ire = new ICMRuntimeException("INTERNAL ERROR: Unexpected exception caught during an index entry compare.");
		
		ire.initCause(e);
		throw ire;
		
	}

}
