package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Class is used to generate entries in the Intermediate Core Model for padding
 * bytes.
 * 
 * <p>
 * The entry does not appear in the binary ICM; it is only there so that the
 * generated language structures contain the padding.
 * 
 * <b>NOTE: The binary data of this entry is an empty array.</b>
 * 
 * 
 */
class ICMSlackBytesElementEntryImpl extends ICMExtendedDataElementEntryImpl {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMSlackBytesElementEntryImpl.java, PIJV, R650, PK73150 1.16.1.3 08/08/14 15:44:34"; //$NON-NLS-1$      

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final byte[] EMPTY_ARRAY = new byte[0];

    /**
     * Every padding entry has this variable name, whatever name the caller supplies.
     */
    private static final String VAR_NAME = "filler";

    /**
     * Read once when the class loads; the same single comment list is shared by every padding
     * entry.
     */
    private static final String COMMENT = MessageHandler.getMessage("HLL_COMMENT_PADDING");

    private static final List COMMENTS = new LinkedList();
    static {
        COMMENTS.add(COMMENT);
    }

    /**
     * Constructor for ICMSlackBytesElementEntryImpl.
     * 
     * @param LAR
     * @param cse
     * @param mappingLevel
     * @throws ICMException
     */
    protected ICMSlackBytesElementEntryImpl(int LAR, ICMConstantsSectionHolder cse, int mappingLevel) throws ICMException {

        // Uses default text-type settings: no namespace, XML name or default value; aligned; no
        // wide characters; and the slackBytes flag set to true.
        super(1, // data type
                LAR, // least addressable field
                2, // white space treatment
                VAR_NAME, // Variable name 
                "", // working storage namespace
                "", // local work storage name - not used here
                "", // default value
                COMMENTS, // comments
                cse, 0, // number of valid characters after decimal point
                true, // are we starting on a halfword, fullword boundary?
                false, // is data stored utilising widechars
                0, // variable length mapping strategy
                mappingLevel, null, false, // signIsLeading,
                false, // separateSign,
                true); // slackBytes
    }

    /*
     * 
     * Constructor for padding that takes the full set of element attributes;
     * the variable name is always overridden with the padding name.
     * 
     * @param dataType @param LAR @param whiteSpace @param localName @param
     * nameSpace @param xmlName @param defaultValue @param comments @param cse
     * @param fractionDigits @param aligned @param wchars @param
     * variableLengthMappingStrategy @param mappingLevel @param signIsLeading
     * @param separateChar @throws ICMException
     */
    protected ICMSlackBytesElementEntryImpl(int dataType, int LAR, int whiteSpace, String localName, String nameSpace, String xmlName, String defaultValue, List comments, ICMConstantsSectionHolder cse, int fractionDigits,
            boolean aligned, boolean wchars, int variableLengthMappingStrategy, int mappingLevel, boolean signIsLeading, boolean separateChar)
            throws ICMException {

        // The supplied localName is ignored and replaced by VAR_NAME, so all padding entries share
        // one name.
        super(dataType, LAR, whiteSpace, VAR_NAME, // VARIABLE NAME OVERRIDE
                nameSpace, xmlName, defaultValue, // default value
                comments, cse, fractionDigits, aligned, wchars, variableLengthMappingStrategy, mappingLevel, null, signIsLeading, separateChar,
                true); // slack bytes
    }

    /**
     * Sets empty binary data for this entry.
     * 
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#buildByteArray()
     */
    protected void buildByteArray() throws IOException, ICMException {
        // Empty, so the entry adds no bytes to the binary ICM.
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
