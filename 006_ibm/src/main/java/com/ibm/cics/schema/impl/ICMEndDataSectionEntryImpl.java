package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMEndDataSectionEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.IOException;

/**
 * Implementation of an {@link ICMEndDataSectionEntry} object.
 */
class ICMEndDataSectionEntryImpl extends ICMEntryImpl implements
        ICMEndDataSectionEntry {

    /* ----------------------------------------------------------------------*
     *  Constants 
     * ----------------------------------------------------------------------*/
    /**
     * Copyright notice.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Version string.
     */
    private static final String SCCSID =
            "@(#) PIJV/XSD/" //$NON-NLS-1$
            + "com/ibm/cics/schema/impl/ICMEndDataSectionEntryImpl.java, " //$NON-NLS-1$
            + "PIJV, R650, PK73150 1.12.1.3 " //$NON-NLS-1$
            + "08/08/14 15:44:26"; //$NON-NLS-1$

    /**
     * Standard new line within this code.
     */
    private static final String LINE_SEPARATOR =
            System.getProperty("line.separator"); //$NON-NLS-1$

    /* ----------------------------------------------------------------------*
     * Constructors.
     * ----------------------------------------------------------------------*/

    /**
     * Create the End Data Section Entry object.
     * 
     * @param csh             Constants Section Holder.
     * @param mappingLevel    Mapping level being used.
     * 
     * @throws ICMException     If the entry can't be created.
     */
    protected ICMEndDataSectionEntryImpl(
            final ICMConstantsSectionHolder csh,
            final int mappingLevel) throws ICMException {

        // Record type 5 marks the end of the data section and must match the first byte written in
        // buildByteArray. This entry has no XPath and never uses slack bytes.
        super(5, csh, mappingLevel, null, false);

    } /* end ICMEndDataSectionEntry(ICMConstantsSectionHolder, int) */

    /* ----------------------------------------------------------------------*
     * Methods.
     * ----------------------------------------------------------------------*/
    /**
     * String representation.
     * 
     * @return The string representation.
     */
    public String toString() {
        /* ------------------------------------------------------------------*
         * Build in the StringBuffer object.
         * ------------------------------------------------------------------*/
        StringBuffer sb = new StringBuffer();

        /* ------------------------------------------------------------------*
         * Get the entry...
         * ------------------------------------------------------------------*/
        sb.append(LINE_SEPARATOR + "  End Data Section (Offset within ICM = " //$NON-NLS-1$
                + ByteArray.formatNumForDisplay(getOffsetIntoICM()) + ")" //$NON-NLS-1$
                + LINE_SEPARATOR);

        sb.append("    RECORD TYPE = " //$NON-NLS-1$
                + getType() + LINE_SEPARATOR);

        return sb.toString();
    } /* end toString() */

    /**
     * Build the byte array.
     * 
     * @exception IOException         If an error occurs while building the
     *                                byte array.
     * @exception ICMException        If an error occurs while building the
     *                                byte array.
     */
    protected void buildByteArray() throws IOException, ICMException {
        // The record is 8 bytes long: the type byte 5 followed by seven zero bytes. No offsets or
        // constants are referenced, so nothing here depends on the layout.
        setBinaryData(new byte[] {5,
                            0, 0, 0, 0, 0, 0, 0});
    } /* end buildByteArray() */

} /* end class ICMEndDataSectionEntryImpl */
