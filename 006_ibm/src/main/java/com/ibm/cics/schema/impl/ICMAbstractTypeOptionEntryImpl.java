/*
 * Represents one candidate type of an abstract type as a fixed 40-byte ICM record of entry type
 * 17. The constructor keeps the option number and QName and creates the local name and namespace
 * as constants in the shared holder. buildByteArray then writes the extended header followed by
 * the option number, the two lengths, a pad byte, the two constant offsets and a zero suffix, and
 * toString dumps the same fields. A start entry holds the latest option handed to it and writes
 * that option's number as its own count.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMAbstractTypeOptionEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * 
 * Used for storing the local name and namespace along with a number representing
 * the number for each abstract type option within the abstract type structure
 *
 */
class ICMAbstractTypeOptionEntryImpl extends ICMEntryImpl 
implements
ICMAbstractTypeOptionEntry {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2008 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMAbstractTypeOptionEntryImpl.java, PIJV, R650, PK73150 1.1 08/08/14 15:44:58"; //$NON-NLS-1$

    private static final int ICM_LENGTH_OF_NUMERIC_CONSTANT = 0x01;
    private static final int ICM_LENGTH_LOCAL_NAME = 0x01;
    private static final int ICM_LENGTH_NAMESPACE = 0x01;
    private static final int ICM_PADDING = 0x01;
    private static final int ICM_LENGTH_NAME_OFFSET = 0x04;
    private static final int ICM_LENGTH_NAMESPACE_OFFSET = 0x04;
    private static final int ICM_LENGTH_OF_PADDING_SUFFIX = 0x04;
    /**
     * The fields after the header add 1+1+1+1+4+4+4 = 16 bytes, which leaves 24 of the 40 for the
     * header. That matches the full length of the header-only end record.
     */
    private static final int ICM_LENGTH_OF_ABSTRACT_TYPE_OPTION_RECORD = 40; 

    private static final byte[] binaryType = {(byte)0x11};

    /**
     * Stays -1 only if never set. getNumericValue returns it, and the start entry writes it as its
     * option count.
     */
    private int thisNumber = -1;
    
    private QName qname = null;
    
    private ICMConstantsSectionEntry localName = null;
    private ICMConstantsSectionEntry namespace = null;
    
    protected ICMAbstractTypeOptionEntryImpl(ICMConstantsSectionHolder cse, int mappingLevel, QName qname, int optionNumber) throws ICMException {
        super(17, cse, mappingLevel, null, false);
        this.qname = qname;
        this.thisNumber = optionNumber;
       
        // Each limit passed is 0x00FF, the largest value the one-byte length fields below can
        // hold. The record stores only lengths and offsets into the constants section, never the
        // strings themselves.
        localName = cse.createConstant(qname.getLocalPart(), 0x00FF); 
        namespace = cse.createConstant(qname.getNamespaceURI(), 0x00FF);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#toString()
     */
    public String toString() {
        return toString(0);
    }

    protected String toString(int indent) {
        StringBuffer indentStrB = new StringBuffer();

        // Builds a prefix of indent spaces, which is applied to each field line after the header.
        for (int i = 0; i < indent; i++) {
            indentStrB.append(" ");
        }
        String indentStr = indentStrB.toString();

        StringBuffer sb = new StringBuffer();
        extendedEntryPrefixToString(sb, 17, ICM_LENGTH_OF_ABSTRACT_TYPE_OPTION_RECORD, null);

        sb.append(indentStr + "    " + "NUMERIC VALUE = " + ByteArray.formatNumForDisplay(getNumericValue()) + LINE_SEPARATOR);
        sb.append(indentStr + "    " + "XML TYPE LOCAL NAME = " + localName.toString(indentStr) + LINE_SEPARATOR);
        sb.append(indentStr + "    " + "XML TYPE NAMESPACE = " + namespace.toString(indentStr) + LINE_SEPARATOR);
        
        return sb.toString();
    }

    protected void buildByteArray() throws IOException, ICMException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        buildExtendedByteArrayHeader(baos, binaryType, ICM_LENGTH_OF_ABSTRACT_TYPE_OPTION_RECORD, null);
        
        /*
         * The numeric value representing this particular option
         */
        baos.write(ByteArray.numToByteArray(thisNumber, ICM_LENGTH_OF_NUMERIC_CONSTANT));
        
        /*
         * Local name and namespace length
         */
        baos.write(ByteArray.numToByteArray(localName.getLength(), ICM_LENGTH_LOCAL_NAME));
        // The namespace length follows the local name length in the same one-byte form.
        baos.write(ByteArray.numToByteArray(namespace.getLength(), ICM_LENGTH_NAMESPACE));
        
        // Pads the four one-byte fields out to four bytes, so the offsets that follow start on a
        // four-byte boundary.
        baos.write(ByteArray.numToByteArray(0L, ICM_PADDING));

        /*
         * Offsets within constants section
         */
        baos.write(ByteArray.numToByteArray(localName.getOffset(), ICM_LENGTH_NAME_OFFSET));
        // Offsets are read from the constants when the record is built, so the constants must
        // already hold their final positions by then.
        baos.write(ByteArray.numToByteArray(namespace.getOffset(), ICM_LENGTH_NAMESPACE_OFFSET));
        // Four zero bytes fill the record out to its declared 40 bytes.
        baos.write(ByteArray.numToByteArray(0L, ICM_LENGTH_OF_PADDING_SUFFIX));
        
        setBinaryData(baos.toByteArray());
    }

    public int getNumericValue(){
        // Read by the start entry for both its option count byte and getTotalOptions.
        return thisNumber;
    }
    
    public QName getTypeQName(){
        return qname;
    }
}
