/*
 * Builds the binary record for one raw XML element entry, record type 10, of an ICM. The
 * constructor stores the element's local name and namespace as entries in the shared constants
 * section and registers an XML template variable name of the form "&xmlName;". buildByteArray
 * later writes a fixed-layout record that refers to those constants by offset and length, and
 * toString gives a readable dump of the same fields. The name and namespace fields are filled only
 * when anyType is 1; every other anyType value writes zero lengths and -1 offsets.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRawXMLElementEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ICMRawXMLElementEntryImpl extends ICMEntryImpl implements ICMRawXMLElementEntry {

	private static final String COPYRIGHT = "Licensed Materials - Property of IBM "
	      + "5697-E93 "
	      + "(c) Copyright IBM Corp. 2007 "
	      + "All Rights Reserved. "
	      + "US Government Users Restricted Rights - "
	      + "Use, duplication or disclosure restricted by "
	      + "GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMRawXMLElementEntryImpl.java, PIJV, R650, PK73150 1.2 08/08/14 15:44:33";

	// Constants
	private static final int ICM_RECORD_TYPE_LENGTH = 1;
	private static final int ICM_RESERVED_LENGTH = 1;

	// Element Name
	private ICMConstantsSectionEntry localName = null;
	private static final int ICM_ELEMENT_LOCALNAME_LENGTH_LENGTH = 2;
	private static final int ICM_ELEMENT_LOCALNAME_OFFSET_LENGTH = 4;
	/**
	 * Passed as the limit argument when the local name constant is created; the namespace uses the
	 * same value.
	 */
	private static final long ICM_ELEMENT_LOCALNAME_MAX_VALUE = 32767;

	// Namespace
	private ICMConstantsSectionEntry nameSpace = null;
	private static final int ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH = 2;
	private static final int ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH = 4;
	private static final long ICM_ELEMENT_NAMESPACE_MAX_VALUE = 32767;

	private static final int ICM_XML_LOCATION_SIZE_LENGTH = 1;

	// Extended header padding
	private static final int ICM_EXTENDED_HEADER_PADDING = 16;

	private static final int ICM_XML_LOCATION_OFFSET_LENGTH = 4;
	protected static final int ICM_OFFSET_INTO_STRUCTURE_LENGTH = 4;
	private static final int ICM_SPARE_BYTES_LENGTH = 3;

	// The length of this record
	private static final int ICM_LENGTH_OF_RAW_XML_ELEMENT_RECORD = 48;

	/**
	 * Only the value 1 makes buildByteArray write the real namespace and local name lengths and
	 * offsets.
	 */
	private int anyType = 0;

	protected ICMRawXMLElementEntryImpl(String typeName, 
			                                String typeNameSpace,
			                                String xmlName,
			                                String simplifiedXPath,
			                                ICMConstantsSectionHolder cse, 
			                                int mappingLevel,
			                                int anyType) throws ICMException {

		// 10 is the record type, the same index used for RECORD_TYPES in toString and the first
		// byte written by buildByteArray.
		super(10, cse, mappingLevel, simplifiedXPath, false);

		// Add the string values into the constants section and get references to them.
		if(typeName != null && !typeName.equals(""))
		  localName = cse.createConstant(typeName, ICM_ELEMENT_LOCALNAME_MAX_VALUE); 
		
		// A null or empty string leaves the field null, which toString prints as "null" and
		// buildByteArray writes as zero length and -1 offset.
		if(typeNameSpace != null && !typeNameSpace.equals(""))
		  nameSpace = cse.createConstant(typeNameSpace, ICM_ELEMENT_NAMESPACE_MAX_VALUE);

		//setup xml stuff irrespective of name space as we may want this even if namespace not set.
  	this.setXMLTemplateVariableName("&" + xmlName + ";");

  	//an xml name is required
  	if(xmlName == null) {
  	  // localName in this message is the constants entry, so it shows that entry's toString, or
  	  // null when typeName was empty.
  	  throw new ICMException("INTERNAL ERROR: No XPATH provided for element '" + localName + "'.");
  	}

  	// Remember our anyType
  	this.anyType = anyType;

	}

	public String toString() {

		return this.toString(0);

	}

	/**
	 * The header line uses a fixed two-space indent. Every following line is prefixed by indentStr
	 * plus four spaces, so nested dumps line up under their parent.
	 */
	protected String toString(int indent) {

		StringBuffer indentStrB = new StringBuffer();
		for (int i = 0; i < indent; i++) indentStrB.append(" ");
		String indentStr = indentStrB.toString();

		StringBuffer sb = new StringBuffer();
		sb.append(LINE_SEPARATOR + "  " + ICM.RECORD_TYPES[10] + " (Offset within ICM = "
				+ ByteArray.formatNumForDisplay(getOffsetIntoICM()) + ")" + LINE_SEPARATOR);

		sb.append(indentStr + "    " + "RECORD TYPE = " + getType() + LINE_SEPARATOR);

		if (nameSpace != null) {
			sb.append(indentStr + "    " + "ELEMENT NAMESPACE " + nameSpace.toString(indentStr)
					+ LINE_SEPARATOR);
		} else {
			sb.append(indentStr + "    " + "ELEMENT NAMESPACE = null" + LINE_SEPARATOR);
		}

		if (localName != null) {
			sb.append(indentStr + "    " + "ELEMENT LOCAL NAME " + localName.toString(indentStr) + LINE_SEPARATOR);
		} else {
			sb.append(indentStr + "    " + "ELEMENT LOCAL NAME = null" + LINE_SEPARATOR);
		}

		sb.append(indentStr + "    " + "XML TEMPLATE LOCATION NAME "
				+ this.getXMLTemplateVariableNameEntry().toString(indentStr) + LINE_SEPARATOR);

		sb.append(indentStr + "    " + "XML TEMPLATE LOCATION NAME LENGTH "
		    + this.getXMLTemplateVariableNameEntry().getLength() + LINE_SEPARATOR);

		sb.append(indentStr + "    " + "OFFSET WITHIN STRUCTURE = "
				+ ByteArray.formatNumForDisplay(getOffsetIntoStructure()) + LINE_SEPARATOR);

		sb.append(indentStr + "    " + "ABSOLUTE OFFSET WITHIN STRUCTURE = "
				+ ByteArray.formatNumForDisplay(getAbsoluteOffsetInStructure()) + LINE_SEPARATOR);

		return sb.toString();

	}

	/**
	 * This reads the offsets of the next entry and of the constants, so those offsets must be
	 * final before it is called; otherwise the record points at stale positions.
	 */
	protected void buildByteArray() throws IOException, ICMException {

		// Fields are appended in record order, and their sizes add up to the declared 48:
		// 1+1+2+4+16+2+2+4+4+4+4+1+3.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		//record type. Always RAW XML ENTRY
		baos.write(new byte[] {10}); // Record Type

		//reserved
		baos.write(new byte[]{0x00});

		//Complete length of this entry
		baos.write(ByteArray.numToByteArray(ICM_LENGTH_OF_RAW_XML_ELEMENT_RECORD, 2));

		//always set the offset to the next entry - if we have one
		if(this.getLogicalNextEntry() != null) {
		  // Links to the logical next entry by its position within the ICM, not by its position in
		  // the structure.
		  baos.write(ByteArray.numToByteArray(this.getLogicalNextEntry().getOffsetIntoICM(), 4));
		} else {
	    // -1 written into the 4-byte field marks that no entry follows.
	    baos.write(ByteArray.numToByteArray(-1L, 4));
		}

		//extended header padding
		baos.write(new byte[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0});

		//the namespace length is only written for anyType 1 when there is a
  	//namespace, otherwise it is zero.
  	if(this.nameSpace == null || this.anyType != 1) {
  	  // The namespace length is written as zero whenever anyType is not 1, even if a namespace was
  	  // supplied; for example anyType 0 with a namespace still gives zero here.
  	  baos.write(ByteArray.numToByteArray(0,ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH));
  	} else {
  	  long nameSpaceLength = this.nameSpace.getLength();
  	  baos.write(ByteArray.numToByteArray(nameSpaceLength,ICM_ELEMENT_NAMESPACE_LENGTH_LENGTH));
  	}

  	// Fill in the element name length.
  	if(this.localName == null || this.anyType != 1) {
  	  baos.write(ByteArray.numToByteArray(0,ICM_ELEMENT_LOCALNAME_LENGTH_LENGTH));
  	} else {
  	  long localNameLength = this.localName.getLength();
  	  baos.write(ByteArray.numToByteArray(localNameLength,ICM_ELEMENT_LOCALNAME_LENGTH_LENGTH));
  	}

		// Fill in the namespace offset.
  	if(this.nameSpace == null || this.anyType != 1) {
  	  // Absent offsets are written as -1, while absent lengths are written as 0.
  	  baos.write(ByteArray.numToByteArray(-1L,ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH));
  	} else {
  	  baos.write(ByteArray.numToByteArray(this.nameSpace.getOffset(),ICM_ELEMENT_NAMESPACE_OFFSET_LENGTH));
  	}

  	// Fill in the element name offset.
  	if(this.localName == null || this.anyType != 1) {
  	  // The element name offset follows the same rule as the namespace offset: -1 unless anyType
  	  // is 1 and a local name exists.
  	  baos.write(ByteArray.numToByteArray(-1L,ICM_ELEMENT_LOCALNAME_OFFSET_LENGTH));
  	} else {
  	  baos.write(ByteArray.numToByteArray(this.localName.getOffset(),ICM_ELEMENT_LOCALNAME_OFFSET_LENGTH));
  	}

  	//write the offset into the structure
  	baos.write(ByteArray.numToByteArray(this.getOffsetIntoStructure(), ICM_OFFSET_INTO_STRUCTURE_LENGTH));

		// Fill in the XML template location offset and length.
  	baos.write(ByteArray.numToByteArray(this.getXMLTemplateVariableNameEntry().getOffset(),ICM_OFFSET_INTO_STRUCTURE_LENGTH));
  	// The template name length is held in a single byte, unlike the 2-byte length fields used for
  	// the names.
  	baos.write(ByteArray.numToByteArray(this.getXMLTemplateVariableNameEntry().getLength(),1));

  	//don't care about the spare bytes
  	baos.write(ByteArray.numToByteArray(-1L,3));

		// The finished bytes are handed to the base class, which holds the binary form of this
		// entry.
		this.setBinaryData(baos.toByteArray());

	}

	/**
	 * Returns the stored constant text, or null when no non-empty typeName was given.
	 */
	public String getLocalName() {
	  if(this.localName!=null)
	    return this.localName.getConstant();
	  else
	    return null;
	}

	/**
	 * Returns null when the namespace passed to the constructor was null or empty.
	 */
	public String getNameSpace() {
	  if(this.nameSpace!=null)
	    return this.nameSpace.getConstant();
	  else
	    return null;
	}

	public int getAnyType() {
    return this.anyType;
  }

}
