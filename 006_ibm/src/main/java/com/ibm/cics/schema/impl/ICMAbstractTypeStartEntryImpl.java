package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMAbstractTypeStartEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 
 * Used for storing information about the abstract type i.e. present due
 * to the presence of a xsi:type attribute
 *
 */
class ICMAbstractTypeStartEntryImpl extends ICMEntryImpl 
implements
ICMAbstractTypeStartEntry {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2008 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMAbstractTypeStartEntryImpl.java, PIJV, R650, PK73150 1.1 08/08/14 15:44:58"; //$NON-NLS-1$

    private static final int ICM_LENGTH_OF_TOTAL_NUMBER_OF_OPTIONS = 0x01;
    private static final int ICM_ELEMENT_NAME_LENGTH = 0x01;
    private static final int ICM_XML_ELEMENT_NAME_OFFSET_LENGTH = 0x04;
    private static final int ICM_XML_ELEMENT_NMSP_OFFSET_LENGTH = 0x04;
    private static final int ICM_ELEMENT_NMSP_LENGTH = 0x01;
    private static final int ICM_OFFSET_WITHIN_STRUC_LENGTH = 0x04;
      
    private static final int ICM_LENGTH_OF_ABSTRACT_TYPE_START_RECORD = 48;

    private static final byte[] binaryType = {(byte)0x0F};

    private ICMAbstractTypeOptionEntryImpl currentOptionEntry = null;
    private ICMAbstractTypeEndEntryImpl endEntry = null;
    
    private ICMConstantsSectionEntry elName = null;
    private ICMConstantsSectionEntry elNmsp = null;
    
    private long offsetInStruc = -1;
    
    
    /**
     * Element name and namespace are limited to 0x7FFF, yet buildByteArray writes their lengths in
     * one byte each.
     */
    protected ICMAbstractTypeStartEntryImpl(String simplifiedXPath, ICMConstantsSectionHolder cse, int mappingLevel, String strucLocationName, String elementName, 
            String elementNmsp, long offsetInStruc)
    throws ICMException {
        super(15, cse, mappingLevel, simplifiedXPath, false);
        /*
         * Although the path is a name sensitive path which includes both name and namespace
         * the locations within the data package we consider as not being resolvable and hence
         * the variable name of the location is just passed through by the application
         */
        setXMLTemplateVariableName(strucLocationName);
                
        elName = cse.createConstant(elementName, 0x7FFF);
        
        // A missing namespace is stored as an empty constant so elNmsp is never null.
        if(elementNmsp == null){
            elementNmsp = "";
        }
        elNmsp = cse.createConstant(elementNmsp, 0x7FFF);
        
        this.offsetInStruc = offsetInStruc;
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

        for (int i = 0; i < indent; i++) {
            indentStrB.append(" ");
        }
        String indentStr = indentStrB.toString();

        StringBuffer sb = new StringBuffer();
        extendedEntryPrefixToString(sb, 15, ICM_LENGTH_OF_ABSTRACT_TYPE_START_RECORD, endEntry);

        // Fails with a NullPointerException if called before addOptionEntry; buildByteArray and
        // getTotalOptions share the same rule.
        sb.append(indentStr + "    " + "TOTAL NUMBER OF OPTIONS = " + currentOptionEntry.getNumericValue() + LINE_SEPARATOR);
        sb.append(indentStr + "    " + "OFFSET WITHIN STRUCTURE = " + ByteArray.formatNumForDisplay(offsetInStruc) + LINE_SEPARATOR);
        
        sb.append(indentStr + "    " + "XML TEMPLATE LOCATION NAME = " + getXMLTemplateVariableNameEntry().toString(indentStr) + LINE_SEPARATOR);
        sb.append(indentStr + "    " + "ELEMENT LOCAL NAME = " + elName.toString(indentStr) + LINE_SEPARATOR);
        sb.append(indentStr + "    " + "ELEMENT NAMESPACE " + elNmsp.toString(indentStr) + LINE_SEPARATOR);
        
        return sb.toString();
    }

    /**
     * Overwrites any option entry previously added
     * 
     * @param entry Entry returned from the builders iteration through the schema for the list of 
     * names / namespaces that are candidates for the xsi:type within the xml
     */
    protected void addOptionEntry(ICMAbstractTypeOptionEntryImpl entry){
        currentOptionEntry = entry;
    }

    /**
     * @return The current option entry used for building either the template or
     * validating the incoming content
     */
    protected ICMAbstractTypeOptionEntryImpl getCurrentOption(){
        return currentOptionEntry;
    }
    
    protected void buildByteArray() throws IOException, ICMException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        buildExtendedByteArrayHeader(baos, binaryType, ICM_LENGTH_OF_ABSTRACT_TYPE_START_RECORD, endEntry);
        
        /*
         * The numeric value of the current option
         */
        baos.write(ByteArray.numToByteArray(currentOptionEntry.getNumericValue(), ICM_LENGTH_OF_TOTAL_NUMBER_OF_OPTIONS));
        
        
        // The template location name length reuses the one-byte element name length size.
        baos.write(ByteArray.numToByteArray(getXMLTemplateVariableNameEntry().getLength(), ICM_ELEMENT_NAME_LENGTH));
        baos.write(ByteArray.numToByteArray(elName.getLength(), ICM_ELEMENT_NAME_LENGTH));
        baos.write(ByteArray.numToByteArray(elNmsp.getLength(), ICM_ELEMENT_NMSP_LENGTH));
        baos.write(ByteArray.numToByteArray(offsetInStruc, ICM_OFFSET_WITHIN_STRUC_LENGTH));
        
        // The location name offset takes eight bytes, while the two name offsets below take four
        // each.
        baos.write(ByteArray.numToByteArray(getXMLTemplateVariableNameEntry().getOffset(), 8));
        baos.write(ByteArray.numToByteArray(elName.getOffset(), ICM_XML_ELEMENT_NAME_OFFSET_LENGTH));
        baos.write(ByteArray.numToByteArray(elNmsp.getOffset(), ICM_XML_ELEMENT_NMSP_OFFSET_LENGTH));
        
        setBinaryData(baos.toByteArray());
    }

    /**
     * Reports the number of the current option, which equals the total only when options are
     * numbered from 1 and the last one added.
     */
    public int getTotalOptions(){
        return currentOptionEntry.getNumericValue();
    }
    
    /**
     * May stay null; the header and display then show no end entry.
     */
    public void setEndEntry(ICMAbstractTypeEndEntryImpl endEntry){
        this.endEntry = endEntry;
    }
    
    public String getElementName(){
        return elName.getConstant();
    }
}
