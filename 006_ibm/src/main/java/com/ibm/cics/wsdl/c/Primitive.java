package com.ibm.cics.wsdl.c;

import com.ibm.cics.schema.ICM;

import java.util.List;

/**
 * A primitive User Type.
 *
 */
public class Primitive extends UserType {
    /** constant string for copyright */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Acme 5697-E93 "
        + "(c) Copyright Acme Corp. 2004, 2006 All Rights Reserved. US "
        + "Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Acme Corp.";


    /** constant string for SCCSID */
    private static final String SCCSID = "@(#) PIJV/WSDL/"
        + "com/ibm/cics/wsdl/c/Primitive.java, PIJV, R650, "
        + "PK73150 1.11.1.3 08/08/14 15:38:44";


    /** Constructor
     * @param theTypeName the name of the type */
    public Primitive(final String theTypeName,
                     final int theICMType,
                     final int theLar,
                     final int theMappingStrategy) {
        typeName = theTypeName;
        icmType = theICMType;
        lar = theLar;
        // The strategy is set before the adjustment below, so it can be downgraded afterwards.
        setMappingStrategy(theMappingStrategy);
        // strategy 1 reserves one byte of the LAR; fall back to strategy 0 if nothing is left
        if (theMappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY) {
            // Strategy 1 takes one byte off the LAR. For example, a LAR of 10 leaves 9.
            lar = lar - 1;
            // A LAR of 1 would drop to 0. Instead it is restored to 1 and the strategy switched to
            // 0. A LAR of 0 or less passes through reduced, unchanged otherwise.
            if (lar == 0) {
                lar = 1;
                setMappingStrategy(ICM.FIXED_LEN_ARRAY);
            }
        }
    }

    /** Returns the user type code for a primitive */
    public final int getUserType() {
        return PRIMITIVE;
    }

    /** Gets the dimensions of the type  */
    public final List getDimensions() {
        // A primitive has no dimensions of its own. Callers check for null before iterating.
        return null;
    }



}
