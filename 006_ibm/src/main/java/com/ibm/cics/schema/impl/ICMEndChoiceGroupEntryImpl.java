package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMEndChoiceGroupEntry;
import com.ibm.cics.schema.ICMException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Abstraction of a single CHOICE GROUP (End) Entry.
 */
class ICMEndChoiceGroupEntryImpl extends ICMEntryImpl
                                 implements ICMEndChoiceGroupEntry {

    /* ----------------------------------------------------------------------*
     * Constants 
     * ----------------------------------------------------------------------*/
    /**
     * Copyright notice.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Version string.
     */
    private static final String SCCSID =
            "@(#) PIJV/XSD/"
            + "com/ibm/cics/schema/impl/ICMEndChoiceGroupEntryImpl.java, " //$NON-NLS-1$
            + "PIJV, R650, PK73150 1.1 " //$NON-NLS-1$
            + "08/08/14 15:45:00"; //$NON-NLS-1$

    /**
     * End choice group record length (in bytes).
     */
    private static final int ICM_LENGTH_OF_END_CHOICE_GROUP_RECORD = 24;
    
    /**
     * Byte array for type field.
     */
    private static final byte[] binaryType = 
        new byte [] {12};

    /* ----------------------------------------------------------------------*
     * Constructors.
     * ----------------------------------------------------------------------*/
    /**
     * Construct a new end choice group record.
     * 
     * @param cse             The constants section entry holder.
     * @param mappingLevel    Mapping level being used.
     * 
     * @throws ICMException     If the entry can't be created.
     */
    protected ICMEndChoiceGroupEntryImpl(
            final ICMConstantsSectionHolder cse,
            final int mappingLevel) throws ICMException {

        // Record type 12 marks the end of a choice group; it must match binaryType, which is
        // written as the header's type byte.
        super(12, cse, mappingLevel, null, false);
    
    } /* end ICMEndChoiceGroupEntry(ICMConstantsSectionHolder, int) */
    
    /* ----------------------------------------------------------------------*
     * Methods.
     * ----------------------------------------------------------------------*/
    /**
     * String representation.
     * 
     * @return The string representation.
     */
    public String toString () {
        return toString(0);
    } /* end toString() */
    
    /**
     * String representation with supplied indent.
     * 
     * @param indent The number of spaces per indent.
     * 
     * @return The string representation.
     */
    protected String toString(int indent) {
        StringBuffer sb = new StringBuffer();

        // The end-of-group record has no extra data beyond the common extended prefix, so null is
        // passed for it and the length shown is the fixed 24 bytes.
        extendedEntryPrefixToString(sb, 12, ICM_LENGTH_OF_END_CHOICE_GROUP_RECORD, null);

        return sb.toString();
    } /* end toString(int) */

    /**
     * Build the byte array.
     * 
     * @exception IOException         If an error occurs while building 
     *                                the byte array.
     * @exception ICMException        If an error occurs while building
     *                                the byte array.
     */
    protected void buildByteArray() throws IOException, ICMException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        // The header alone makes up the whole 24-byte record, since this entry carries no payload
        // after it.
        buildExtendedByteArrayHeader(baos, binaryType, ICM_LENGTH_OF_END_CHOICE_GROUP_RECORD, null);

        setBinaryData(baos.toByteArray());
    } /* end buildByteArray() */

} /* end class ICMEndChoiceGroupEntryImpl */
