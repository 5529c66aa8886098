/*
 * Writes the closing record of an abstract type into the ICM. The constructor registers it as
 * entry type 16 at the given mapping level, with no path. buildByteArray emits only the extended
 * header at a fixed record length, and toString renders that same header. The element name is kept
 * in memory for lookup and is never written into the binary record. A start entry reaches this
 * entry through setEndEntry.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMAbstractTypeEndEntry;
import com.ibm.cics.schema.ICMException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 
 * Marks the end of an abstract type within the ICM
 *
 */
class ICMAbstractTypeEndEntryImpl extends ICMEntryImpl 
implements
ICMAbstractTypeEndEntry {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2008 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMAbstractTypeEndEntryImpl.java, PIJV, R650, PK73150 1.1 08/08/14 15:44:57"; //$NON-NLS-1$

    /**
     * Shared by buildByteArray and toString, so the text dump reports the same length that is
     * written.
     */
    private static final int ICM_LENGTH_OF_ABSTRACT_TYPE_END_RECORD = 24;

    private static final byte[] binaryType = {(byte)0x10};

    private String elementName = null;
    
    protected ICMAbstractTypeEndEntryImpl(ICMConstantsSectionHolder cse, int mappingLevel, String elementName) throws ICMException {
        super(16, cse, mappingLevel, null, false);
        this.elementName = elementName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#toString()
     */
    public String toString() {
        return toString(0);
    }

    /**
     * The indent argument is ignored; the output is the header line alone.
     */
    protected String toString(int indent) {
        StringBuffer sb = new StringBuffer();
        // Passes null for the end entry, whereas the start entry passes its own endEntry in this
        // position.
        extendedEntryPrefixToString(sb, 16, ICM_LENGTH_OF_ABSTRACT_TYPE_END_RECORD, null);

        return sb.toString();
    }

    protected void buildByteArray() throws IOException, ICMException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
       
        buildExtendedByteArrayHeader(baos, binaryType, ICM_LENGTH_OF_ABSTRACT_TYPE_END_RECORD, null);
        
        setBinaryData(baos.toByteArray());
    }

    /**
     * 
     * @return The element name of the abstract type
     */
    public String getElementName(){
        return elementName;
    }
}
