package com.ibm.cics.wsdl.cobol;

import java.util.HashSet;
import java.util.Set;

public class StructDetails {

    private static final String COPYRIGHT
            = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2005 "
            + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Corp.";

    private static final String SCCSID          = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/cobol/StructDetails.java, PIJV, R650, PK73150 1.6.1.3 08/08/14 15:38:47";

	// This is use by the call to 'ensureValidXMLString' and used to verify a name does
	// not clash.
	// For cobol we need this on a per structure basis.
    private Set     uniqueNameSet;

    private int     level;

    /**
     * True means the entry closes with an end-repeat rather than a struct end.
     */
    private boolean array;

    /**
     * This is the base entry at level 0, which the parser keeps at the bottom of its stack.
     */
    StructDetails() {
		uniqueNameSet = new HashSet();
        level = 0;
        array = false;
	}

	StructDetails(int theLevel, boolean theArray) {
		uniqueNameSet = new HashSet();
		level = theLevel;
		array = theArray;
	}

    protected final int getLevel() {
        return level;
    }

    protected final boolean isArray() {
        return array;
    }

    protected final Set getUniqueNameSet() {
        return uniqueNameSet;
    }
}
