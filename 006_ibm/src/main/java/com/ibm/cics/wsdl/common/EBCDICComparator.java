/*
 * Orders strings by their EBCDIC byte encoding rather than by Java char values. compare converts
 * both strings to EBCDIC byte arrays and walks them as unsigned bytes, and a conversion failure
 * becomes a RuntimeException through throwException.
 */
package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;

/**
 * Comparator that compares strings based on their EBCDIC byte values.
 */
public class EBCDICComparator implements Comparator, Serializable {

    private static final String COPYRIGHT = "Licensed Materials - Property of Placeholder Software " + //$NON-NLS-1$
                                            "5697-E93 (c) Copyright Placeholder Software 2004, 2005 " + //$NON-NLS-1$
                                            "All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
                                            "Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
                                            "by GSA ADP Schedule Contract with Placeholder Software."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/EBCDICComparator.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:39:30"; //$NON-NLS-1$
    
    private static final long serialVersionUID = 42;
    
    /**
     * Both arguments must be Strings, or a ClassCastException is thrown, and a null o1 fails on
     * equals. Equal strings return 0 without any conversion.
     */
    public int compare(final Object o1, final Object o2) {
        final String a = (String) o1;
        final String b = (String) o2;
        
        if (a.equals(b)) {
            return 0;
        }
        
        try {
            final byte[] a_bytes = ByteArray.toEBCDICByteArray(a, -1);
            final byte[] b_bytes = ByteArray.toEBCDICByteArray(b, -1);
            
            int pos = 0; 
            // When one array is a prefix of the other, the shorter sorts first. "AB" against "ABC"
            // runs out of a_bytes and returns -1, while "ABC" against "AB" hits pos >=
            // b_bytes.length and returns 1.
            while (pos < a_bytes.length) {
                if (pos >= b_bytes.length) {
                    return 1;
                }
               
                // Compare bytes as unsigned values
                int valA = a_bytes[pos];
                // Java bytes are signed, so 256 is added to negatives: 0xC1 reads as -63 and
                // becomes 193, keeping high codes above low ones.
                if (valA < 0) {
                    valA += 256; 
                }
                
                int valB = b_bytes[pos];
                if (valB < 0) {
                    valB += 256;
                }
                
                if (valA > valB) {
                    return 1;
                }
                
                if (valA < valB) {
                    return -1;
                }
                
                pos++;
            } 
                
           return -1; 
        } catch (ICMException e) {
            throwException(e, o1, o2);
            // Never reached, since throwException always throws.
            return 0;
        } catch (UnsupportedEncodingException uee) {
	        throwException(uee, o1, o2);
	        return 0;
	    }
    }
    
    private void throwException(Exception e, final Object o1, final Object o2) {
        throw new RuntimeException("INTERNAL ERROR: Compare of '" + o1 + "' and '" + o2 + "' failed in byte conversion.");      }
}
