package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;

import java.io.IOException;

/**
 * Class used to add blocks of extra "slack bytes" to a
 * fixed repeating data structure (including groups).
 *
 */
public class ICMSlackBytesFixedRepeatEntryImpl extends ICMExtendedFixedRepeatEntryImpl {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMSlackBytesFixedRepeatEntryImpl.java, PIJV, R650, PK73150 1.2.1.3 08/08/14 15:44:35"; //$NON-NLS-1$      

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final byte[] EMPTY_ARRAY = new byte[0];


    /**
     * @param occurances
     * @param csh
     * @param mixedContent
     * @param mappingLevel
     * @param simplifiedXPath
     * @throws ICMException
     */
    protected ICMSlackBytesFixedRepeatEntryImpl(int occurances, ICMConstantsSectionHolder csh, boolean mixedContent, int mappingLevel, String simplifiedXPath)
            throws ICMException {
        // Passes fixed defaults for the remaining repeat settings, with true as the structural
        // flag and -1 for both occurrence bounds.
        super(occurances, csh, mixedContent, mappingLevel, simplifiedXPath, true, false, 0, 0, -1, -1, false, 0L);

        // Also marks the entry as slack bytes after construction, as the end-repeat padding entry
        // does.
        setSlackBytes();// mark this as a slack byte addition.
    }


    /**
     * Sets empty binary data for this entry.
     * 
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#buildByteArray()
     */
    protected void buildByteArray() throws IOException, ICMException {
        // Empty, so formatRepeatsection output from the superclass is never written for this
        // entry.
        setBinaryData(EMPTY_ARRAY);
    }

    /**
     * Describes this entry as a dummy padding entry, followed by the
     * superclass representation.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append(LINE_SEPARATOR);
        sb.append(LINE_SEPARATOR);

        sb.append("  THE FOLLOWING ENTRY IS A DUMMY ENTRY THAT DOES NOT ");
        sb.append("REALLY APPEAR IN THE ICM. IT IS ONLY HERE TO ENSURE ");
        sb.append("THE CORRECT").append(LINE_SEPARATOR);
        sb.append("  GENERATION OF LANGUAGE STUCTURES. NOTE ");
        sb.append("THAT THE ADDRESS OF THIS ENTRY AND THE SUBSEQUENT ONE ARE ");
        sb.append("THE SAME:").append(LINE_SEPARATOR);
        sb.append(super.toString());

        return sb.toString();

    }
}
