package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRawJSONElementEntry;
import com.ibm.cics.schema.ICMRawXMLElementEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A raw XML element entry that also carries an output buffer length and an encoding flag. These
 * sit in the last three bytes of the 48 byte record, where the XML entry has spare bytes.
 */
class ICMRawJSONElementEntryImpl extends ICMRawXMLElementEntryImpl
		implements ICMRawJSONElementEntry {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-YA1 (c) Copyright Example Company 2007, 2017 All Rights Reserved. US"
			+ " Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Example Company.";
	
	private static final String SCCSID = "%Z% %W% %I% %E% %U%";

	/** The length of the control bits byte */
	private static final int ICM_CONTROL_BITS_LENGTH = 1;

	/** The length of the output area length field */
	private static final int ICM_OUTPUT_AREA_LENGTH = 2;

	/**
	 * The common subset written by the parent ends at byte 44 of the entry. The control bits byte
	 * therefore sits at 45, and this 2 byte output length fills bytes 46 and 47. That makes 48
	 * bytes, the same fixed record length that the parent writes into the entry length field.
	 */
	private static final int OFFSET_OF_OUTPUT_AREA_LENGTH = 46;

	/** What the output buffer length for the destination field in the application */
	private int lengthOfOutputField;

	private ICM.EncodingType encodingType = ICM.EncodingType.SBCS;

	/**
	 * Constructor used when building a Raw JSON element
	 * @param typeName name for the element
	 * @param xmlName the name of the variable in the XML template that will be later set
	 * @param cse constants section that supplies the constant strings
	 */
	protected ICMRawJSONElementEntryImpl(String typeName, String xmlName, 
			ICMConstantsSectionHolder cse, int mappingLevel, ICM icm,
			int lengthOfOutputField, ICM.EncodingType encodingType) 
				throws ICMException {
		// Passes a null namespace and a null xpath, and fixes the kind as JSON_PROPERTY. Because
		// of that kind, the parent writes zero lengths and -1 offsets for the name fields, even
		// though a local name constant is still created from typeName.
		super(typeName, null, xmlName, null, cse, mappingLevel, ICMRawXMLElementEntry.AnyType.JSON_PROPERTY, icm);

		setType(ICM.ICMRecord.RAW_JSON_RECORD_TYPE);
		this.lengthOfOutputField = lengthOfOutputField;
		this.encodingType = encodingType;
	}

    /**
     * Constructor for an ICMRawJSONElementEntry instance that builds the
     * instance from an already formatted ICM Byte Array.
     * 
     * @param icm The ICM this entry belongs to
     * @param ICMContents ICM contents including structure contents
     * @param offset Offset within ICM Contents where the structure information
     *               begins
     * @param length Length of the structure information within the ICM Contents
     * @param constants Constants entry section that will be used to supply
     *                  any Constant data strings required by Entries within this
     *                  instance.
     * @param CodePage the code page used by the data represented in the incoming 
     *                 ICM structure
     * @throws ICMException
     * @throws IOException
     */
	public ICMRawJSONElementEntryImpl(ICMImplFromWSBind icm,
			byte[] ICMContents, int offset, int length,
			ICMConstantsSectionHolder constants, Charset CodePage) 
		    				throws ICMException, IOException 
	{

		// The parent reads the shared fields at bytes 0 to 44. The type it sets is replaced below
		// by the JSON record type.
		super(icm, ICMContents, offset, length, constants, CodePage);

		setType(ICM.ICMRecord.RAW_JSON_RECORD_TYPE);

		// The output length occupies bytes 46 and 47 of the 48 byte entry. The control bits byte
		// sits just before it, at 45.
		lengthOfOutputField = ByteArray.byteArrayToShort(ICMContents, 
				offset + OFFSET_OF_OUTPUT_AREA_LENGTH);

//- Get the control bits byte that precedes the output area length
//- because it has some control flags we need

		byte controlBits = ICMContents[offset + OFFSET_OF_OUTPUT_AREA_LENGTH - 1];
		// Only the top bit of the control byte is tested; the other seven bits are ignored when
		// reading. A set bit means SBCS and a clear bit means UTF16BE, which mirrors the masking
		// in buildByteArray.
		if ((controlBits & 128) == 128) {

			encodingType = ICM.EncodingType.SBCS;

		} else {

			encodingType = ICM.EncodingType.UTF16BE;
		}
	}

	/**
	 * Build the byte array that represents this instance and all its sub-parts
	 *
	 * @throws IOException 
	 */
	protected void buildByteArray() throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// The record type byte 18 replaces the 10 that the parent writes. The rest of the 48 byte
		// layout up to byte 44 is shared with the raw XML entry.
		baos.write(new byte[] {18});
		buildByteArrayCommonSubset(baos);

		byte controlBits = (byte) 0xFF;

		if (ICM.EncodingType.UTF16BE.equals(encodingType)) {
			// Clearing the top bit marks UTF16BE, giving 0x7F on output; every other encoding
			// keeps 0xFF. An encoding other than SBCS or UTF16BE is therefore read back as SBCS.
			controlBits &= (byte) 0x7F;
		}

		// The control byte must come right after the 45 bytes of type plus common subset, because
		// the reading constructor expects it at offset 45.
		baos.write(controlBits);
		// The output length is written as 2 bytes, so it must fit that width for the value read
		// back at offset 46 to match.
		baos.write(ByteArray.numToByteArray(lengthOfOutputField, ICM_OUTPUT_AREA_LENGTH));

		setBinaryData(baos.toByteArray());
	}

	/**
	 * Generate a short description of the instance
	 * (same as the toString method but without any information about
	 * sub-elements).
	 * 
	 * @return String giving a summary of the instance
	 */
	public String toShortString() {

		StringBuilder sb = new StringBuilder();

		sb.append(LINE_SEPARATOR 
				+ "  " + ICM.RECORD_TYPES[18] 
						+ LINE_SEPARATOR);
		
		return sb.toString();
	}


	/**
	 * Generate a string description of this instance and all its sub parts
	 * 
	 * @param indent How much to indent the outputted string
	 * @return String built to represent the instance
	 */
	protected String toString(int indent) {
		
		//- Construct a string to represent the indent

		StringBuilder indentStrB = new StringBuilder();
		// A zero or negative indent leaves the prefix empty.
		for (int i=0; i < indent; i++) {
			indentStrB.append(" ");
		}

		String indentStr = indentStrB.toString();

		StringBuilder sb = new StringBuilder();

		sb.append(LINE_SEPARATOR 
				+ "  " + ICM.RECORD_TYPES[18] 
						+ " (Offset within ICM = "
						+ ByteArray.formatNumForDisplay(getOffsetIntoICM())
						+ ")" + LINE_SEPARATOR);
		
		toStringCommonSubset(sb, indentStr);

		sb.append(indentStr + "    BUFFER LENGTH = " + lengthOfOutputField + LINE_SEPARATOR);
		sb.append(indentStr + "    ENCODING  = " + encodingType + LINE_SEPARATOR);

		return sb.toString();
	}

	/**
	 * Get the length of the target field in which the element is to be stored.
	 */
	public int getLengthOfTargetField() {
		// This is the length held in bytes 46 and 47 of the record, or the value passed to the
		// building constructor.
		return lengthOfOutputField;
	}

	/**
	 * Get the expected format of the element once it leaves ICM
	 */
	public ICM.EncodingType getEncodingType() {
		
		return encodingType;
	}
}
