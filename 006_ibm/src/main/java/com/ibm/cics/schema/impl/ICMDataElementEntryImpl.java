package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMDataElementEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Abstraction of a single Data Element Entry.
 */
class ICMDataElementEntryImpl extends ICMEntryImpl implements
        ICMDataElementEntry {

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
    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMDataElementEntryImpl.java, PIJV, R650, PK73150 1.33.1.4 08/08/14 15:44:26"; //$NON-NLS-1$

    /* ----------------------------------------------------------------------*
     * Variables
     * ----------------------------------------------------------------------*/

    /**
     * Data type, as defined in {@link ICM#DATA_TYPES}.
     */
    private int dataType = -1;

    /**
     * The length of the Data Type field (always 1).
     */
    private static final int ICM_DATATYPE_LENGTH = 1;

    /**
     * Length and Repetition.
     * <p>
     * The low 16 bits are written as the LAR field and bits 16 to 23 as the
     * extended LAR byte. For data types 15, 16, 18 and 19 it holds the
     * number of non-fraction digits.
     * </p>
     */
    private int LAR = -1;

    /**
     * The length of the LAR field (always 2).
     */
    private static final int ICM_LAR_LENGTH = 2;

    /**
     * Fraction Digits.
     */
    private int fractionDigits = -1;

    /**
     * The length of the Fractional Digits field (always 1).
     */
    private static final int ICM_FRACTION_DIGITS_LENGTH = 1;

    /**
     * White Space type, as defined in {@link ICM#WHITESPACE_TYPES}.
     */
    private int whiteSpace = -1;

    /**
     * The length of the White Space field (always 1).
     */
    private static final int ICM_WHITESPACE_LENGTH = 1;

    /**
     * Whether this element is aligned.
     */
    private boolean aligned = true;

    /**
     * The constant entry for the Local Name.
     */
    private ICMConstantsSectionEntry localName = null;

    // <part of Main Section entry creation>
    /**
     * The length of the Local Name field (always 2).
     */
    private static final int ICM_ELEMENT_LOCALNAME_LENGTH_LENGTH = 2;

    /**
     * The length of the Local Name Offset field (always 8).
     */
    private static final int ICM_ELEMENT_LOCALNAME_OFFSET_LENGTH = 8;

    /**
     * The maximum length of an Local Name.
     */
    private static final long ICM_ELEMENT_LOCALNAME_MAX_VALUE = 32767;

    // </part of Main Section entry creation>

    /**
     * The constant entry for the Namespace.
     */
    private ICMConstantsSectionEntry nameSpace = null;

    // <part of Main Section entry creation>
    /**
     * The length of the Namespace field (always 2).
     */
    private static final int ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH = 2;

    /**
     * The length of the Namespace Offset field (always 8).
     */
    private static final int ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH = 8;

    /**
     * The maximum length of an Namespace name.
     */
    private static final long ICM_ELEMENT_NAMESPACE_MAX_VALUE = 32767;

    // </part of Main Section entry creation>

    /**
     * The constant entry for the Default Value.
     */
    private ICMConstantsSectionEntry defaultValue = null;

    // <part of Main Section entry creation>
    /**
     * The length of the Default Value field (always 2).
     */
    private static final int ICM_DEFAULT_VALUE_LENGTH_LENGTH = 2;

    /**
     * The length of the Default Value Offset field (always 8).
     */
    private static final int ICM_DEFAULT_VALUE_OFFSET_LENGTH = 8;

    /**
     * The maximum length of an Default Value name.
     */
    private static final long ICM_DEFAULT_VALUE_MAX_VALUE = 32767;

    // </part of Main Section entry creation>

    /**
     * Comments to be passed to generated code.
     */
    private List comments = null;

    /**
     * Offset of this element within the extended structure.
     */
    private int offsetWithinExtendedStructure = 0;

    /**
     * Size of one data element entry. This is the space used up by this
     * entry itself, not including data that is stored in the other sections.
     * Fixed at 64 bytes.
     */
    protected static final int ICM_LENGTH_OF_DATA_ELEMENT_RECORD = 64;

    /**
     * Length of the unused length field in a Data Element Entry.
     */
    private static final int ICM_UNUSED_LENGTH_LENGTH = 1;

    /**
     * Length of the unused offset field in a Data Element Entry.
     */
    private static final int ICM_UNUSED_OFFSET_LENGTH = 8;

    /**
     * Working copy of the Flags Byte for this Element.
     */
    private byte flagsByte = 0;

    /**
     * Pure DBCS flag.
     */
    private boolean wchars = false;

    /**
     * Length of the Flags byte.
     */
    private static final int ICM_FLAGS_BYTES_LENGTH = 1;

    /**
     * Mapping strategy for variable length data items.
     * -1 when not set, otherwise 0 (default), 1 (null terminated),
     * 2 (varying) or 3 (container).
     */
    private int variableLengthMappingStrategy = -1;

    /**
     * Container mapping, recorded in the flagsByte.
     */
    private boolean useContainerMapping = false;

    /**
     * Varying mapping, recorded in the flagsByte.
     */
    private boolean useVaryingMapping = false;

    /**
     * Null terminated mapping, recorded in the flagsByte.
     */
    private boolean useNullTerminatedMapping = false;

    /**
     * Will the sign be leading (if numeric data)
     */
    private boolean signIsLeading = false;

    /**
     * Will a separate character be used for sign (if numeric data)
     */
    private boolean separateChar = false;

    /* ----------------------------------------------------------------------*
     * Constructors.
     * ----------------------------------------------------------------------*/

    /**
     * Construct a new data element record.
     * 
     * @param dataType         The type of the data contained in the record. 
     *                         See {@link ICM#DATA_TYPES}.
     * @param LAR              The maximum digits.
     * @param whiteSpace       The whiteSpace handling.
     * @param localName        The local name.
     * @param nameSpace        The namespace for this element.
     * @param xmlName          The XML name used in the template.
     * @param defaultValue     A default value for this data element.
     * @param comments         A list of comments to be passed to generated code.
     * @param cse              The constants section entry holder.
     * @param fractionDigits   The number of fraction digits.
     * @param aligned          Flag set to TRUE if this element is aligned.
     * @param wchars           Boolean : true if is a WCHARS element.
     * @param variableLengthMappingStrategy 
     *                         The strategy used for mapping variable length
     *                         items.
     * @param mappingLevel     Mapping level being used.
     * @param simplifiedXPath  Simplified XPATH (note: may be null)
     * @param signIsLeading    Flag indicates whether the sign will be leading.
     * @param separateChar     Flag indicates whether a separate character
     *                         will be used for the sign.
     * 
     * @param slackBytes       Whether slack bytes are required.
     * 
     * @throws ICMException     If any of the arguments is invalid.
     */
    protected ICMDataElementEntryImpl(final int dataType, final int LAR,
            final int whiteSpace, final String localName,
            final String nameSpace, final String xmlName,
            final String defaultValue, final List comments,
            final ICMConstantsSectionHolder cse, final int fractionDigits,
            final boolean aligned, final boolean wchars,
            final int variableLengthMappingStrategy, int mappingLevel,
            String simplifiedXPath, boolean signIsLeading,
            boolean separateChar, boolean slackBytes) throws ICMException {
        // Record type 1 marks a data element entry; the same value is written as the first byte in
        // buildByteArray, so the two must be changed together.
        super(1, cse, mappingLevel, simplifiedXPath,
                slackBytes);

        this.dataType = dataType;
        this.LAR = LAR;
        this.whiteSpace = whiteSpace;
        // The local name is required: it is dereferenced without a null check in toString,
        // buildByteArray and getLocalName, and its length is capped at 32767.
        this.localName = cse.createConstant(localName,
                ICM_ELEMENT_LOCALNAME_MAX_VALUE);
        this.variableLengthMappingStrategy = variableLengthMappingStrategy;
        this.signIsLeading = signIsLeading;
        this.separateChar = separateChar;

        // A null namespace leaves no constant entry; buildByteArray then writes length 0 and
        // offset -1 for it.
        if (nameSpace != null) {
            this.nameSpace = cse.createConstant(nameSpace,
                    ICM_ELEMENT_NAMESPACE_MAX_VALUE);
        } /* endif */
        // The XML name is stored before the null check further down, so a null name is only
        // rejected after this call has been made.
        setXMLTemplateVariableName(xmlName);
        this.fractionDigits = fractionDigits;
        this.aligned = aligned;

        // A null default value is likewise written as length 0 and offset -1, and getDefaultValue
        // returns null for it.
        if (defaultValue != null) {
            this.defaultValue = cse.createConstant(defaultValue,
                    ICM_DEFAULT_VALUE_MAX_VALUE);
        } /* endif */
        this.comments = comments;
        // Only 24 bits of LAR fit in the record: the low 16 go in the LAR field and bits 16 to 23
        // in the extended LAR byte. For example, 0x012345 is written as 0x2345 plus an extended
        // byte of 0x01.
        if (this.LAR > 0x00FFFFFF) {
            // DFHPI9028E - Max digits is invalid.
            throw new ICMException(MessageHandler.buildMessage("DFHPI9028E", //$NON-NLS-1$
                    new Object[] { localName, new Integer(this.LAR),
                            new Integer(0x00FFFFFF) }));
        } /* endif */

        // Check the data type is valid
        if (dataType < ICM.FIRST_DATA_TYPE
                || dataType > ICM.LAST_DATA_TYPE) {
            // The range 1 to 24 keeps dataType usable as an index into ICM.DATA_TYPES in toString
            // and keeps it within the single Data Type byte.
            throw new ICMException(
                    "INTERNAL ERROR: Invalid data type '" + //$NON-NLS-1$
                            dataType + "' requested."); //$NON-NLS-1$
        } /* endif */

        // Check the white space is valid
        if (whiteSpace < ICM.FIRST_WHITE_SPACE_VALUE
                || whiteSpace > ICM.LAST_WHITE_SPACE_VALUE) {
            // The range 0 to 2 keeps whiteSpace usable as an index into ICM.WHITESPACE_TYPES in
            // toString.
            throw new ICMException(
                    "INTERNAL ERROR: Invalid white space type '" + //$NON-NLS-1$
                            whiteSpace + "' requested."); //$NON-NLS-1$
        } /* endif */

        /* ------------------------------------------------------------------*
         * Check the LAR is valid
         * ------------------------------------------------------------------*/
        if (LAR == -1) {
            // Only the unset marker -1 is rejected here; other negative values pass this check.
            throw new ICMException("INTERNAL ERROR: LAR of '" + LAR //$NON-NLS-1$
                    + "' is invalid."); //$NON-NLS-1$
        } /* endif */

        /* ------------------------------------------------------------------*
         * Check we have an XPATH
         * ------------------------------------------------------------------*/
        if (xmlName == null) {
            // The XPath check runs after setXMLTemplateVariableName has already been called with
            // the same value.
            throw new ICMException(
                    "INTERNAL ERROR: No XPATH provided for element '" //$NON-NLS-1$
                            + localName + "'."); //$NON-NLS-1$
        } /* endif */

        /* ------------------------------------------------------------------*
         * Record whether this is wide character data.
         * ------------------------------------------------------------------*/
        this.wchars = wchars;

        // Bit 0x80 of the flags byte marks pure DBCS (wide character) data.
        if (wchars) {
            flagsByte = (byte) (flagsByte | 0x80);
        } /* endif */

        /* ------------------------------------------------------------------*
         * Deal with variable length mapping strategy
         * ------------------------------------------------------------------*/
        if (this.variableLengthMappingStrategy != ICM.NO_VARYING_STRATEGY) {
            // Check the option is valid
            if (this.variableLengthMappingStrategy < ICM.FIRST_VARYING_LEN_VALUE
                    || this.variableLengthMappingStrategy > ICM.LAST_VARYING_LEN_VALUE) {
                // not a valid option
                throw new ICMException(
                        "INTERNAL ERROR: Invalid variable length mapping "
                                + "strategy '"
                                + this.variableLengthMappingStrategy
                                + "' requested.");
            } /* endif */

            // Check it's available at the mapping level requested.
            boolean mappingProblem = false;

            // Only the default strategy is available at mapping level 1.
            if (this.variableLengthMappingStrategy != ICM.FIXED_LEN_ARRAY
                    && MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {
                // Any strategy other than the default is rejected when level 1 mapping is
                // required.
                mappingProblem = true;
            } /* endif */

            // Level 1.2 is required for all but the default and container
            // strategies.
            if (this.variableLengthMappingStrategy != ICM.FIXED_LEN_ARRAY
                    && this.variableLengthMappingStrategy != ICM.VARYING_CONTAINER
                    && !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                // Null terminated (1) and varying (2) need level 1.2 or higher. Container (3)
                // skips this check but is still caught above at level 1.
                mappingProblem = true;
            } /* endif */

            // Blow up if the requested strategy is not available with this level
            if (mappingProblem) {
                // The strategy was range checked above, so indexing VARYING_LENGTH_OPTIONS with it
                // here stays in bounds.
                throw new ICMException(
                        "INTERNAL ERROR: Requested mapping strategy '"
                                + ICM.VARYING_LENGTH_OPTIONS[this.variableLengthMappingStrategy]
                                + "' is not available at this mapping level.");
            } /* endif */

            // Record the option in the flags byte
            switch (this.variableLengthMappingStrategy) {
            // The default strategy sets no flag bit, so it looks the same in the binary as a
            // strategy that was never set (-1).
            case 0:
                this.useContainerMapping = false;
                this.useNullTerminatedMapping = false;
                this.useVaryingMapping = false;
                // no flag bit for the default strategy
                break;
            // Null terminated mapping uses flag bit 0x01.
            case 1:
                this.useContainerMapping = false;
                this.useNullTerminatedMapping = true;
                this.useVaryingMapping = false;
                flagsByte = (byte) (flagsByte | 0x01);
                break;
            // Varying mapping uses flag bit 0x02.
            case 2:
                this.useContainerMapping = false;
                this.useNullTerminatedMapping = false;
                this.useVaryingMapping = true;
                flagsByte = (byte) (flagsByte | 0x02);
                break;
            // Container mapping uses flag bit 0x04. Only one of bits 0x01, 0x02 and 0x04 is ever
            // set.
            case 3:
                this.useContainerMapping = true;
                this.useNullTerminatedMapping = false;
                this.useVaryingMapping = false;
                flagsByte = (byte) (flagsByte | 0x04);
                break;
            // This branch cannot be reached, because the range check above has already rejected
            // any other value.
            default :
                break;
            } /* end switch */
        } /* endif */

        /* ------------------------------------------------------------------*
         * Handle the sign leading and separate char options - these are only 
         * valid at mapping level 1.2 and above, for data types 18 and 19.
         * ------------------------------------------------------------------*/

        /* ------------------------------------------------------------------*
         * Deal with Sign
         * ------------------------------------------------------------------*/
        if (this.signIsLeading) {
            // SIGN LEADING is accepted only at mapping level 1.2 or higher and only for data types
            // 18 and 19.
            if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)
                    || ((this.dataType != ICM.ZONED_TYPE)
                            && (this.dataType != ICM.UNSIGNED_ZONED_TYPE))) {
                throw new ICMException(
                        "INTERNAL ERROR: SIGN LEADING is not "
                        + "available at this mapping level or for this "
                        + "data type.");
            } /* endif */
            // Bit 0x40 records SIGN LEADING.
            flagsByte = (byte) (flagsByte | 0x40);
        } /* endif */

        /* ------------------------------------------------------------------*
         * Deal with Separate Character
         * ------------------------------------------------------------------*/
        if (this.separateChar) {
            // SEPARATE CHARACTER has the same restrictions as SIGN LEADING, but each option is
            // checked on its own, so either may be set without the other.
            if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)
                    || ((this.dataType != ICM.ZONED_TYPE)
                            && (this.dataType != ICM.UNSIGNED_ZONED_TYPE))) {
                throw new ICMException(
                        "INTERNAL ERROR: SEPARATE CHARACTER is not "
                        + "available at this mapping level or for this "
                        + "data type.");
            } /* endif */
            // Bit 0x20 records SEPARATE CHARACTER.
            flagsByte = (byte) (flagsByte | 0x20);
        } /* endif */
    } /* end ICMDataElementEntryImpl */

    /* ----------------------------------------------------------------------*
     * Methods.
     * ----------------------------------------------------------------------*/
    /**
     * String representation.
     * 
     * @return The string representation.
     */
    public String toString() {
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
        StringBuffer indentStrB = new StringBuffer();

        for (int i = 0; i < indent; i++) {
            indentStrB.append(" "); //$NON-NLS-1$
        } /* endfor */
        String indentStr = indentStrB.toString();

        StringBuffer sb = new StringBuffer();

        // The offset shown is the entry's ICM offset plus its offset within the extended
        // structure.
        sb.append(LINE_SEPARATOR + indentStr
                + "  Data Element (Offset within ICM = " //$NON-NLS-1$
                + ByteArray.formatNumForDisplay(getOffsetIntoICM()
                        + getOffsetWithinExtendedStructure()) + ")" //$NON-NLS-1$
                + LINE_SEPARATOR);

        sb.append(indentStr + "    RECORD TYPE = " //$NON-NLS-1$
                + getType() + LINE_SEPARATOR);

        sb.append(indentStr + "    DATA TYPE = " //$NON-NLS-1$
                + ICM.DATA_TYPES[dataType] + LINE_SEPARATOR);

        // For data types 15, 16, 18 and 19, LAR holds the count of non-fraction digits, so it is
        // shown whole rather than split into its two fields.
        if (dataType == ICM.DECIMAL_TYPE || dataType == ICM.UNSIGNED_DECIMAL_TYPE
                || dataType == ICM.ZONED_TYPE
                || dataType == ICM.UNSIGNED_ZONED_TYPE) {
            /* ----------------------------------------------------------------*
             * For these types the LAR holds the non-fraction digits.
             * ----------------------------------------------------------------*/
            sb.append(indentStr + "    NON-FRACTION DIGITS = " //$NON-NLS-1$
                    + LAR + LINE_SEPARATOR);
        } else {
            /* ----------------------------------------------------------------*
             * Show the 16 bit LAR and its extended high byte.
             * ----------------------------------------------------------------*/
            sb.append(indentStr + "    LAR = " //$NON-NLS-1$
                    + (LAR & 0x0000FFFF) + LINE_SEPARATOR);
            // This split mirrors how buildByteArray writes LAR. For example, 70000 shows as LAR
            // 4464 with an extended LAR of 1.
            sb.append(indentStr + "    EXTENDED LAR = " //$NON-NLS-1$
                    + ((LAR & 0x00FF0000) >>> 16)
                    + " (TOTAL LAR = " + LAR + ")" //$NON-NLS-1$
                    + LINE_SEPARATOR);
        } /* endif */

        sb.append(indentStr + "    FRACTION DIGITS = " //$NON-NLS-1$
                + fractionDigits + LINE_SEPARATOR);
        sb.append(indentStr + "    WHITE SPACE = " //$NON-NLS-1$
                + ICM.WHITESPACE_TYPES[whiteSpace] + LINE_SEPARATOR);

        if (nameSpace != null) {
            sb.append(indentStr + "    ELEMENT NAMESPACE " //$NON-NLS-1$
                    + nameSpace.toString(indentStr) + LINE_SEPARATOR);
        } else {
            sb.append(indentStr + "    ELEMENT NAMESPACE = null" //$NON-NLS-1$
                    + LINE_SEPARATOR);
        } /* endif */
        sb.append(indentStr + "    ELEMENT LOCAL NAME " //$NON-NLS-1$
                + localName.toString(indentStr) + LINE_SEPARATOR);
        sb.append(indentStr + "    XML TEMPLATE LOCATION NAME " //$NON-NLS-1$
                + getXMLTemplateVariableNameEntry().toString(indentStr)
                + LINE_SEPARATOR);

        // The wording here differs from the namespace case: a missing default value is reported as
        // an unspecified length.
        if (defaultValue == null) {
            sb.append(indentStr + "    DEFAULT VALUE LENGTH = UNSPECIFIED" //$NON-NLS-1$
                    + LINE_SEPARATOR);
        } else {
            sb.append(indentStr + "    DEFAULT VALUE " //$NON-NLS-1$
                    + defaultValue.toString(indentStr) + LINE_SEPARATOR);
        } /* endif */

        sb.append(indentStr + "    FLAGS BYTE: " //$NON-NLS-1$
                + LINE_SEPARATOR);
        sb.append(indentStr + "        WIDE CHARS = " //$NON-NLS-1$
                + this.wchars + LINE_SEPARATOR);
        sb.append(indentStr + "        SIGN LEADING = " //$NON-NLS-1$
                + this.signIsLeading + LINE_SEPARATOR);
        sb.append(indentStr + "        SEPARATE CHAR = " //$NON-NLS-1$
                + this.separateChar + LINE_SEPARATOR);
        sb.append(indentStr + "        CONTAINER MAPPING = " //$NON-NLS-1$
                + this.useContainerMapping + LINE_SEPARATOR);
        sb.append(indentStr + "        VARIABLE MAPPING = " //$NON-NLS-1$
                + this.useVaryingMapping + LINE_SEPARATOR);
        sb.append(indentStr + "        NULL TERMINATED MAPPING = " //$NON-NLS-1$
                + this.useNullTerminatedMapping + LINE_SEPARATOR);


        sb.append(indentStr + "    OFFSET WITHIN STRUCTURE = " //$NON-NLS-1$
                + ByteArray.formatNumForDisplay(getOffsetIntoStructure())
                + LINE_SEPARATOR);

        sb.append(indentStr + "    ABSOLUTE OFFSET WITHIN STRUCTURE = " //$NON-NLS-1$
                + ByteArray.formatNumForDisplay(getAbsoluteOffsetInStructure())
                + LINE_SEPARATOR);

        sb.append(indentStr + "    (COMMENTS = " //$NON-NLS-1$
                + comments + ")" //$NON-NLS-1$
                + LINE_SEPARATOR);

        return sb.toString();
    } /* end toString(int) */

    /**
     * Build the byte array.
     * 
     * @exception IOException         If an error occurs while building the
     *                                byte array.
     * @exception ICMException        If an error occurs while building the
     *                                byte array.
     */
    protected void buildByteArray() throws IOException, ICMException {
        /* ------------------------------------------------------------------*
         * Build individual pieces of the binary, main section works with 
         * length and offset pairs.
         * ------------------------------------------------------------------*/
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        /* ------------------------------------------------------------------*
         * Type field (1 byte).
         * ------------------------------------------------------------------*/
        baos.write(new byte[] { 1 });
        /* ------------------------------------------------------------------*
         * Data Type field (8 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(dataType, ICM_DATATYPE_LENGTH));
        /* ------------------------------------------------------------------*
         * LAR (16 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray((LAR & 0x0000FFFF),
                ICM_LAR_LENGTH));
        /* ------------------------------------------------------------------*
         * Fractional digits (8 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(fractionDigits,
                ICM_FRACTION_DIGITS_LENGTH));
        /* ------------------------------------------------------------------*
         * Whitespace (8 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(whiteSpace, ICM_WHITESPACE_LENGTH));
        /* ------------------------------------------------------------------*
         * Namespace (16 bit number).
         * ------------------------------------------------------------------*/
        if (nameSpace != null) {
            baos.write(ByteArray.numToByteArray(nameSpace.getLength(),
                    ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH));
        } else {
            baos.write(ByteArray.numToByteArray(0, 
                    ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH));
        } /* endif */
        /* ------------------------------------------------------------------*
         * Local Name (16 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(localName.getLength(),
                ICM_ELEMENT_LOCALNAME_LENGTH_LENGTH));
        /* ------------------------------------------------------------------*
         * LAR (most significant 8 bits).
         * ------------------------------------------------------------------*/
        baos.write((byte) ((LAR & 0x00FF0000) >>> 16));
        /* ------------------------------------------------------------------*
         * XML Template Variable Name (8 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(
                getXMLTemplateVariableNameEntry().getLength(),
                1));
        /* ------------------------------------------------------------------*
         * Default value (16 bit number).
         * ------------------------------------------------------------------*/
        if (defaultValue != null) {
            baos.write(ByteArray.numToByteArray(defaultValue.getLength(),
                    ICM_DEFAULT_VALUE_LENGTH_LENGTH));
        } else {
            baos.write(ByteArray.numToByteArray(0, 
                    ICM_DEFAULT_VALUE_LENGTH_LENGTH));
        } /* endif */
        /* ------------------------------------------------------------------*
         * Flags byte (8 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(flagsByte, 
                ICM_FLAGS_BYTES_LENGTH));
        /* ------------------------------------------------------------------*
         * Unused Length field (8 bit number) always set to zero.
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(0, 
                 ICM_UNUSED_LENGTH_LENGTH));
        /* ------------------------------------------------------------------*
         * Element Offset (64 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(getOffsetIntoStructure(), 
                8));
        /* ------------------------------------------------------------------*
         * Namespace Offset (64 bit number).
         * ------------------------------------------------------------------*/
        if (nameSpace != null) {
            baos.write(ByteArray.numToByteArray(nameSpace.getOffset(),
                    ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH));
        } else {
            baos.write(ByteArray.numToByteArray(
                    -1L, 
                    ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH));
        } /* endif */
        /* ------------------------------------------------------------------*
         * Local Name Offset (64 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(localName.getOffset(),
                ICM_ELEMENT_LOCALNAME_OFFSET_LENGTH));
        /* ------------------------------------------------------------------*
         * XML Template Variable Name Offset (64 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(getXMLTemplateVariableNameEntry()
                .getOffset(), 8));
        /* ------------------------------------------------------------------*
         * Default Value Offset (64 bit number).
         * ------------------------------------------------------------------*/
        if (defaultValue != null) {
            baos.write(ByteArray.numToByteArray(defaultValue.getOffset(),
                    ICM_DEFAULT_VALUE_OFFSET_LENGTH));
        } else {
            /* --------------------------------------------------------------*
             * If no default value supplied then -1 marks the missing entry
             * --------------------------------------------------------------*/

            baos.write(ByteArray.numToByteArray(
                    -1L,
                    ICM_DEFAULT_VALUE_OFFSET_LENGTH));
        } /* end-if */
        /* ------------------------------------------------------------------*
         * Unused offset field (64 bit number).
         * ------------------------------------------------------------------*/
        baos.write(ByteArray.numToByteArray(-1L,
                ICM_UNUSED_OFFSET_LENGTH));

        // The fields add up to 64 bytes, which equals ICM_LENGTH_OF_DATA_ELEMENT_RECORD:
        // 1+1+2+1+1+2+2+1+1+2+1+1 bytes of short fields plus six 8-byte fields (8+8+8+8+8+8).
        // Adding, removing or resizing any field changes the record length and shifts every field
        // after it.
        setBinaryData(baos.toByteArray());
    } /* end buildByteArray() */

    /* ----------------------------------------------------------------------*
     * Get and Set methods
     * ----------------------------------------------------------------------*/
    public List getComments() {
        return comments;
    } /* end getComments() */

    public int getDataType() {
        return dataType;
    } /* end getDataType() */

    public ICM.ICMDataType getDataTypeEnum() {
        return ICM.ICMDataType.get(dataType);
    }

    public String getDefaultValue() {
        if (defaultValue == null) {
            return null;
        } /* endif */

        return defaultValue.getConstant();
    } /* end getDefaultValue() */

    public int getLAR() {
        return LAR;
    } /* end getLAR() */

    /**
     * This sum is meaningful only for the decimal types, where LAR counts the non-fraction digits.
     * For example, LAR 5 with 2 fraction digits gives 7 total digits.
     */
    public int getTotalDigits() {
        return (LAR + fractionDigits);
    } /* end getTotalDigits() */

    public int getFractionDigits() {
        return fractionDigits;
    } /* end getFractionDigits() */

    /**
     * This returns the whole 24-bit LAR, not only the low 16 bits that go in the LAR field.
     */
    public int getNonFractionDigits() {
        return LAR;
    } /* end getNonFractionDigits() */

    public String getLocalName() {
        return localName.getConstant();
    } /* end getLocalName() */

    public String getNameSpace() {
        if (nameSpace == null) {
            return null;
        } /* endif */

        return nameSpace.getConstant();
    } /* end getNameSpace() */

    public int getWhiteSpace() {
        return whiteSpace;
    } /* end getWhiteSpace() */

    public boolean getAligned() {
        return aligned;
    } /* end getAligned() */

    /* ----------------------------------------------------------------------*
     * Private and Protected Methods
     * ----------------------------------------------------------------------*/

    /**
     * Get the offset, within the extended structure, that this element
     * starts at.
     * 
     * @return Offset within extended structure
     */
    protected int getOffsetWithinExtendedStructure() {
        return offsetWithinExtendedStructure;
    } /* end getOffsetWithinExtendedStructure() */

    /**
     * Set the offset, within the extended structure, that this element
     * starts at.
     * 
     * @param offsetWithinExtendedStructure Offset within extended structure
     */
    protected void setOffsetWithinExtendedStructure(
            final int offsetWithinExtendedStructure) {
        this.offsetWithinExtendedStructure = offsetWithinExtendedStructure;
    } /* end setOffsetWithinExtendedStructure(int) */

    /**
     * Get the strategy used for mapping variable length data items 
     * to the template.
     * Possible values are -1 (not set), 0 (default), 1 (null terminated),
     * 2 (varying) and 3 (container).
     * 
     * @return The variable length mapping strategy.
     */
    public int getVariableLengthMappingStrategy() {
        return variableLengthMappingStrategy;
    } /* end getVariableLengthMappingStrategy() */

    /**
     * Return boolean indicating if the sign is supposed to be leading.
     * <p>
     * Possible values :
     * true if SIGN LEADING is to be used at mapping level 1.2+,
     * false   otherwise.
     * </p>
     * @return boolean indicating whether the sign is leading.
     */
    public boolean isSignLeading() {
        return signIsLeading;
    } /* end isSignLeading() */

    /**
     * Return boolean indicating if the data element is Pure DBCS data.
     * 
     * @return boolean indicating whether the data element is Pure DBCS.
     */
    public boolean isPureDBCS() {
        return wchars;
    } /* end isPureDBCS() */

    /**
     * Return boolean indicating if the sign is supposed to be on a separate portion
     * of the data item.
     * <p>
     * Possible values :
     * true if SEPARATE CHARACTER is to be used at mapping level 1.2+,
     * false   otherwise.
     * </p>
     * @return boolean indicating whether a separate character will be used for the sign.
     */
    public boolean isSeparateChar() {
        return separateChar;
    } /* end isSeparateChar() */

} /* end class ICMDataElementEntryImpl */
