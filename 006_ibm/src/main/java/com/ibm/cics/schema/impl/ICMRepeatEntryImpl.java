package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMEndEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * This class is the superclass for derived classes that implement the
 * ICMRepeatEntry interface.
 * <p>
 * It handles the repeat entries in the ICM.
 * <p>
 * In addition to the ICM level entry fields, the following fields are used: 
 * structural - is it structural 
 * mixed content - does the element have mixed content
 * name - xsd name of structure for example <b>PART</b> for structure
 * PART_COMPLEX_TYPE
 * structure size - length of structure
 * xmlTemplate
 *  
 */
abstract class ICMRepeatEntryImpl extends ICMEntryImpl implements ICMRepeatEntry {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMRepeatEntryImpl.java, PIJV, R650, PK73150 1.21.1.3 08/08/14 15:44:34"; //$NON-NLS-1$

    //structure/struct (OFW) size -> This is what is used to calculate offsets in
    //the repeating section below the current repeat structure
    private long structureSize = -1; // this is the size of the structure (eg PART_COMPLEX_TYPE) that the repeat describes.

    /**
     * The structure size is written into a 4-byte field, so values above 4 bytes cannot be
     * represented in the repeat section.
     */
    private static final int ICM_SIZE_OF_STRUCTURE_LENGTH = 4;

    private static final int ICM_SIZE_OF_COUNT_OFFSET = 4;

    private static final int ICM_SIZE_OF_RAW_XML_OFFSET = 4;

    private boolean structural = true; // Is the WSDL element that this repeat refers to a complex type or a simple type


    protected static final int ICM_CONTENT_LENGTH = 1;

    private ICMConstantsSectionEntry name = null; // This is the name of the XSD structure that this repeating entry actually describes
    //eg if this repeat corresponds to an XSD struct along lines of the following
    /*
     <xsd:complexType name="docType">
     ...
     </xsd:complexType>
     then name will be docType
     *
     */
    private static final int ICM_STRUCTURE_NAME_LENGTH_LENGTH = 1;

    /**
     * Offsets of the template variable name and the structure name take 8 bytes each in the repeat
     * section.
     */
    private static final int ICM_STRUCTURE_NAME_OFFSET_LENGTH = 8;

    private static final int ICM_STRUCTURE_NAME_MAX_VALUE = 0xFF;

    private ICMConstantsSectionEntry xmlTemplate = null; // the XSD (XML) template relevant to this repeat structure


    // The length of the XML template
    private static final int ICM_LENGTH_OF_XML_TEMPLATE_LENGTH = 4;

    // The length of the offset to the XMLtemplate
    private static final int ICM_LENGTH_OF_XML_TEMPLATE_OFFSET = 8;

    /**
     * Passed to createConstant as the length cap, so the template itself is not limited here, but
     * its length is written into only 4 bytes.
     */
    private static final long ICM_MAX_XML_TEMPLATE_LENGTH = Long.MAX_VALUE; // an 8 byte signed value.

    protected static final int ICM_LENGTH_OF_REPEAT_DATA = 50;


    private boolean mixedContent = false; // does the element have mixed content

    private ICMConstantsSectionHolder csh = null;

    /**
     * Bit flags OR-ed together by getContentByte; each must stay a distinct bit or the flags
     * become ambiguous.
     */
    private static final byte STRUCTURAL_CONTENT = 0x01; // LSB

    private static final byte MIXED_CONTENT = 0x02;

    private static final byte INLINE_VAR_REPEAT = 0x04;

    private static final byte RAW_XML_CONTENT = 0x08;

    /**
     * Taken from the XML template holder in setXmlTemplate, so it is only meaningful after a
     * template has been set.
     */
    private static final byte CONTAINS_TYPE_INFO = 0x10; // contains type and schema-instance namespace declaration.

    private ICMEndEntry endEntry = null; // THis is a reference to the corresponding end repeat
    // entry for this structure

    public ICMEndEntry getEndEntry() {
        return endEntry;
    }

    protected void setEndEntry(ICMEndEntry endEntry) {
        this.endEntry = endEntry;
    }

    public boolean choice = false;

    public int totalChoices = 0;

    public int thisChoiceNumber = 0;

    public boolean optionalModelGroup = false;

    public int maxOccurance = -1;

    public int minOccurance = -1;

    public long offsetOfCountField = 0;

    public boolean inLineVariablyRepeating = false; // Does this datastructure
    // have the count field
    // inline

    public long offsetOfRawXML = 0; // Where to find the raw xml if required

    public boolean rawXMLContent = false; // Is the content XML?

    private boolean containsTypeInfo = false;

    /**
     * The constants section holder is kept so that later name and template setters can create
     * their constants in the same section.
     */
    protected ICMRepeatEntryImpl(int type, ICMConstantsSectionHolder csh, int mappingLevel, String simplifiedXPath, boolean slackBytes)
            throws ICMException {

        super(type, csh, mappingLevel, simplifiedXPath, slackBytes);
        this.csh = csh;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getStructureName()
     * @return String
     */
    public String getStructureName() {
        // Throws NullPointerException if setStructureName has not been called yet.
        return name.getConstant();
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#isStructural()
     */
    public boolean isStructural() {
        return structural;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getStructureSize()
     * @return long
     */
    public long getStructureSize() {
        return structureSize;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getXmlTemplate()
     * @return String
     */
    public String getXmlTemplate() {
        // Throws NullPointerException if setXmlTemplate has not been called yet.
        return xmlTemplate.toString();
    }

    /**
     * Set the structure's name
     * 
     * @param string
     */
    protected void setStructureName(String string) throws ICMException {
        // OK DEAL WITH THE CONSTANTS SECTION  
        name = csh.createConstant(string, ICM_STRUCTURE_NAME_MAX_VALUE);
    }

    /**
     * Sets the structural.
     * 
     * @param b
     *            The structural to set
     */
    public void setStructural(boolean b) {
        structural = b;
    }

    /**
     * Set the structure's size
     * 
     * @param l
     */
    protected void setStructureSize(long l) {
        structureSize = l;
    }

    /**
     * Set the xmlTemplate
     * 
     * @param holder
     */
    protected void setXmlTemplate(ICMXMLTemplateHolder holder) throws ICMException {
        // OK DEAL WITH THE CONSTANTS SECTION
        xmlTemplate = csh.createConstant(holder.toString(), ICM_MAX_XML_TEMPLATE_LENGTH);
        // Type info is read from the holder at the same time so that the content byte matches the
        // stored template.
        containsTypeInfo = holder.containsTypeInfo();
    }

    /**
     * Present the state of this object in human (developer) readable form
     * 
     * @return String representation of this object
     */
    public String toString() {
        return toString(0);
    }

    /**
     * @param indent
     * @return String representation of this object
     * @see com.ibm.cics.schema.impl.ICMEntryImpl#toString(int)
     */
    protected String toString(int indent) {
        StringBuffer indentStrB = new StringBuffer();

        for (int i = 0; i < indent; i++) {
            indentStrB.append(" "); //$NON-NLS-1$
        }

        String indentStr = indentStrB.toString();

        StringBuffer sb = new StringBuffer();

        if (getXMLTemplateVariableName() != null) {
            sb.append(indentStr).append("    XML TEMPLATE LOCATION NAME ").append(getXMLTemplateVariableNameEntry().toString(indentStr)).append(LINE_SEPARATOR); //$NON-NLS-1$
        } else {
            sb.append(indentStr).append("    XML TEMPLATE LOCATION NAME = UNKNOWN").append(LINE_SEPARATOR); //$NON-NLS-1$
        }

        // This null check cannot guard against an unset name, since getStructureName dereferences
        // the name first.
        if (getStructureName() != null) {
            sb.append(indentStr).append("    STRUCTURE NAME ").append(name.toString(indentStr)).append(LINE_SEPARATOR); //$NON-NLS-1$
        } else {
            sb.append(indentStr).append("    STRUCTURE NAME = UNKNOWN").append(LINE_SEPARATOR); //$NON-NLS-1$
        }

        // The count-field offset and raw XML offset are only shown for fixed repeats, matching
        // what formatRepeatsection writes.
        if (this instanceof ICMFixedRepeatEntry) {
            sb.append(indentStr).append("    OFFSET OF COUNT FIELD = ").append(ByteArray.formatNumForDisplay(offsetOfCountField)).append(LINE_SEPARATOR); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        }

        sb.append(indentStr).append("    SIZE OF STRUCTURE = ").append(ByteArray.formatNumForDisplay(getStructureSize())).append(LINE_SEPARATOR); //$NON-NLS-1$
        sb.append(indentStr).append("    OFFSET INTO STRUCTURE = ").append(ByteArray.formatNumForDisplay(getOffsetIntoStructure())).append(LINE_SEPARATOR); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(indentStr).append("    ABSOLUTE OFFSET WITHIN STRUCTURE = ").append(ByteArray.formatNumForDisplay(getAbsoluteOffsetInStructure())).append(LINE_SEPARATOR); //$NON-NLS-1$ //$NON-NLS-2$

        if (this instanceof ICMFixedRepeatEntry) {
            sb.append(indentStr).append("    OFFSET OF RAW XML ICM = ").append(ByteArray.formatNumForDisplay(offsetOfRawXML)).append(LINE_SEPARATOR); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (xmlTemplate != null) {
            sb.append(indentStr).append("    XML TEMPLATE ").append(xmlTemplate.toString(indentStr)).append(LINE_SEPARATOR); //$NON-NLS-1$
        } else {
            sb.append(indentStr).append("    XML TEMPLATE = UNKNOWN").append(LINE_SEPARATOR); //$NON-NLS-1$
        }

        return sb.toString();
    }

    /**
     * Builds the binary aspect of this entry.
     * 
     * @throws IOException,
     *             ICMException
     */
    protected abstract void buildByteArray() throws IOException, ICMException;

    /**
     * Format the repeat section for writing: -(xml) template variable name
     * length: 1 byte -structure name length: 1 byte (name of WSDL element that
     * is like a structure/struct/extended openframe/thingy) -repeat count field
     * offset: 4 bytes (this is an offset used in variably repeating structures)
     * -ICMStructureSize: 4 bytes (this is used in variably repeating structures
     * and structures) -structure offset: 8 bytes -(xml) template variable name
     * offset: 8 bytes -structure name offset: 8 bytes -raw xml icm offset: 4
     * bytes -(xml)template length: 4 bytes -(xml)template offset: 8 bytes
     * 
     * 
     * @throws IOException
     */
    protected void formatRepeatsection(ByteArrayOutputStream baos) throws IOException, ICMException {
        // Lengths of the template variable name and the structure name
        baos.write(ByteArray.numToByteArray(getXMLTemplateVariableNameEntry().getLength(), ICM_STRUCTURE_NAME_LENGTH_LENGTH));
        // Name lengths are written into a single byte; createConstant caps the structure name at
        // 0xFF so it fits here.
        baos.write(ByteArray.numToByteArray(name.getLength(), ICM_STRUCTURE_NAME_LENGTH_LENGTH));

        // Only fixed repeats carry a count-field offset; other repeats write zero so the layout of
        // the section stays fixed-width.
        if (this instanceof ICMFixedRepeatEntry) {
            baos.write(ByteArray.numToByteArray(offsetOfCountField, ICM_SIZE_OF_COUNT_OFFSET));
        } else {
            baos.write(ByteArray.numToByteArray(0, ICM_SIZE_OF_COUNT_OFFSET));
        }

        // Written while still -1 if setStructureSize was never called, so subclasses must set the
        // size before building the byte array.
        baos.write(ByteArray.numToByteArray(getStructureSize(), ICM_SIZE_OF_STRUCTURE_LENGTH));// the ICMStruct OFW
        baos.write(ByteArray.numToByteArray(getOffsetIntoStructure(), 8));
        // Field order here defines the binary layout; readers depend on this exact sequence and
        // width.
        baos.write(ByteArray.numToByteArray(getXMLTemplateVariableNameEntry().getOffset(), ICM_STRUCTURE_NAME_OFFSET_LENGTH));
        baos.write(ByteArray.numToByteArray(name.getOffset(), ICM_STRUCTURE_NAME_OFFSET_LENGTH));

        // Raw XML
        baos.write(ByteArray.numToByteArray(offsetOfRawXML, ICM_SIZE_OF_RAW_XML_OFFSET));

        // Deal with XML template
        baos.write(ByteArray.numToByteArray(xmlTemplate.getLength(), ICM_LENGTH_OF_XML_TEMPLATE_LENGTH));
        baos.write(ByteArray.numToByteArray(xmlTemplate.getOffset(), ICM_LENGTH_OF_XML_TEMPLATE_OFFSET));
    }

    /**
     * Tests if an element is mixedContent.
     * 
     * @return true if the element has mixed content
     */
    protected boolean isMixedContent() {
        return mixedContent;
    }

    /**
     * Set mixed content
     * 
     * @param mixedContent
     */
    protected void setMixedContent(boolean mixedContent) {
        this.mixedContent = mixedContent;
    }

    /**
     * For example, a structural, inline variably repeating entry gives 0x01 | 0x04 = 0x05.
     */
    protected byte getContentByte() {

        byte content = 0;

        // Structural defaults to true, so the low bit is set unless setStructural(false) was
        // called.
        if (isStructural()) {
            content |= STRUCTURAL_CONTENT;
        }

        if (isMixedContent()) {
            content |= MIXED_CONTENT;
        }

        if (inLineVariablyRepeating) {
            content |= INLINE_VAR_REPEAT;
        }

        if (rawXMLContent) {
            content |= RAW_XML_CONTENT;
        }

        if (containsTypeInfo) {
            content |= CONTAINS_TYPE_INFO;
        }

        return content;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getMaxOccurance()
     */
    public int getMaxOccurance() {
        return maxOccurance;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getMinOccurance()
     */
    public int getMinOccurance() {
        return minOccurance;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#isPartOfAChoiceGroup()
     */
    public boolean isPartOfAChoiceGroup() {
        return choice;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getTotalNumberOfOptions()
     */
    public int getTotalNumberOfOptions() {
        return totalChoices;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#getOptionNumber()
     */
    public int getOptionNumber() {
        return thisChoiceNumber;
    }

    /**
     * @see com.ibm.cics.schema.ICMRepeatEntry#isPartOfOptionalModelGroup()
     */
    public boolean isPartOfOptionalModelGroup() {
        return optionalModelGroup;
    }

    // whether the XML template carries type and schema-instance namespace information.
    protected boolean containsTypeInfo() {
        return containsTypeInfo;
    }
}
