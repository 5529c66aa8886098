package com.ibm.cics.schema;

/**
 * <p>
 * <hl>Used to represent xsd:any or xsd:anyType within the XML contained in the ICM</hl>
 * </p>
 * 
 */
public interface ICMRawXMLElementEntry extends ICMEntry {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2007 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMRawXMLElementEntry.java, PIJV, R650, PK73150 1.2 08/08/14 15:42:25"; //$NON-NLS-1$

    /** Value used to identify whether the xsd:any element contains data represented as xsd:any */
    public static final int ANY      = 0;
    
    /** Value used to identify whether the xsd:any element contains data represented as xsd:anyType */
    public static final int ANY_TYPE = 1;

    /**
     * Local name and namespace of the element this raw XML entry stands for.
     */
    public String getLocalName();
    public String getNameSpace();
    /**
     * Returns ANY or ANY_TYPE as declared above; callers compare against those two constants.
     */
    public int    getAnyType();
}
