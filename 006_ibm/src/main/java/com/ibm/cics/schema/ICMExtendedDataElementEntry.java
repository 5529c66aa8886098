package com.ibm.cics.schema;

import java.util.List;

/**
 * This represents an Extended Data Element ICM entry, this will contain 
 * any attributes associated with the element being described.
 */
public interface ICMExtendedDataElementEntry extends ICMDataElementEntry {
final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMExtendedDataElementEntry.java, PIJV, R650, PK73150 1.3.1.3 08/08/14 15:42:22"; //$NON-NLS-1$ 

    /**
     * Redeclared to indicate that this entry carries the attributes of the element it describes.
     */
    public List getAttributes();
    
}
