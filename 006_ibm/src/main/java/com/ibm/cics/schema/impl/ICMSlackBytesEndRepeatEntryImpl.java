package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;

import java.io.IOException;

/**
 * This class is used to add blocks of extra "slack bytes" to the end of a
 * repeating data structure (including groups).
 *
 */
public class ICMSlackBytesEndRepeatEntryImpl extends ICMEndRepeatEntryImpl {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMSlackBytesEndRepeatEntryImpl.java, PIJV, R650, PK73150 1.2.1.3 08/08/14 15:44:35"; //$NON-NLS-1$      

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final byte[] EMPTY_ARRAY = new byte[0];


    public ICMSlackBytesEndRepeatEntryImpl(ICMConstantsSectionHolder csh, int mappingLevel) throws ICMException {

        // The true argument passes the slack-bytes flag to the end-repeat superclass.
        super(csh, mappingLevel, true);

        // Also marks the entry as slack bytes after construction so it is treated as padding.
        setSlackBytes();// mark this as a slack byte addition.

    }


    /**
     * Sets empty binary data for this entry.
     * 
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#buildByteArray()
     */
    protected void buildByteArray() throws IOException, ICMException {
        // Empty, so this end marker leaves no trace in the binary ICM.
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
