package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMEndRepeatEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.IOException;

/**
 * Implementation of an {@link ICMEndRepeatEntry} object.
 */
public class ICMEndRepeatEntryImpl extends ICMEntryImpl 
                                   implements ICMEndRepeatEntry {

    /* ----------------------------------------------------------------------*
     * Constants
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
            + "com/ibm/cics/schema/impl/ICMEndRepeatEntryImpl.java, " //$NON-NLS-1$
            + "PIJV, R650, PK73150 1.10.1.3 " //$NON-NLS-1$
            + "08/08/14 15:44:27"; //$NON-NLS-1$

    /**
     * Standard new line within this code.
     */
    private static final String LINE_SEPARATOR =
            System.getProperty("line.separator"); //$NON-NLS-1$

    /* ----------------------------------------------------------------------*
     * Constructors.
     * ----------------------------------------------------------------------*/
    /**
     * Create the End Repeat Entry object.
     * 
     * @param csh                 Constants Section Holder.
     * @param mappingLevel        Mapping level being used.
     * @param slackBytes          Whether slack bytes are required
     *                            (for alignment).
     * @throws ICMException If the entry can't be created.
     */
    protected ICMEndRepeatEntryImpl(
            final ICMConstantsSectionHolder csh,
            final int mappingLevel,
            final boolean slackBytes) throws ICMException {

        // Record type 4 marks the end of a repeat and must match the first byte written in
        // buildByteArray. The slack bytes setting is passed on to the superclass, unlike the other
        // end entries, which always pass false.
        super(4, csh, mappingLevel, null, slackBytes);

    } /* end ICMEndRepeatEntry(ICMConstantsSectionHolder, int, boolean) */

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
        sb.append(LINE_SEPARATOR + "  End Repeat (Offset within ICM = " //$NON-NLS-1$
                + ByteArray.formatNumForDisplay(getOffsetIntoICM()) + ")" //$NON-NLS-1$
                + LINE_SEPARATOR);

        sb.append("    RECORD TYPE = " //$NON-NLS-1$
                + getType() + LINE_SEPARATOR);

        return sb.toString();
    } /* end toString() */

    /**
     * Build the byte array.
     * 
     * @exception IOException  If an error occurs while building the
     *                         byte array.
     * @exception ICMException If an error occurs while building the
     *                         byte array.
     */
    protected void buildByteArray() throws IOException,
            ICMException {

        // The record is 8 bytes long: the type byte 4 followed by seven zero bytes, laid out the
        // same way as the end data section record.
        setBinaryData(new byte[] {4,
                    0, 0, 0, 0, 0, 0, 0});

    } /* end buildByteArray() */

} /* end class ICMEndRepeatEntryImpl */
