package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMEndChoiceGroupEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMStartChoiceGroupEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Extended constants entry, indicating the beginning of a choice group.
 */
class ICMStartChoiceGroupEntryImpl extends ICMEntryImpl implements ICMStartChoiceGroupEntry {

	private final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5697-E93 (c) Copyright Example Vendor Ltd. 2008 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
		"duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMStartChoiceGroupEntryImpl.java, PIJV, R650, PK73150 1.2 08/08/19 18:21:33"; //$NON-NLS-1$

	private final static int ICM_LENGTH_OF_TOTAL_NUMBER_OF_OPTIONS = 1;
	private final static int ICM_LENGTH_OF_UNUSED_SPACE = 6;
	private final static int ICM_LENGTH_OF_START_CHOICE_GROUP_RECORD = 40;

	private final static byte[] binaryType = {11}; 
	private ICMEndChoiceGroupEntry endChoice = null;
	private ICMChoiceGroupEntryImpl currentChoiceEntry = null;
	private int totalOptions = 0; 
	private String structureName = null;

	/**
	 * New instance representing a start of choice group entry
	 * @param simplifiedXPath
	 * @param cse
	 * @param mappingLevel
	 * @param strucLocationName the location name to be used in the start of choice record - the structure name + the location name (which may be suffixed)
	 * @param structureName
	 * @throws ICMException
	 */
	protected ICMStartChoiceGroupEntryImpl(String simplifiedXPath, ICMConstantsSectionHolder cse, int mappingLevel, String strucLocationName, String structureName) throws ICMException {
		// Record type 11 is passed here and also written by buildByteArray through binaryType, so
		// the two must stay equal.
		super(11, cse, mappingLevel, simplifiedXPath, false);
		setXMLTemplateVariableName(strucLocationName);
		setStructureName(structureName);
	}

	public String toString() {
		return toString(0);
	}

	protected String toString(int indent) {
		final StringBuffer indentStrB = new StringBuffer();
		for (int i=0; i<indent; i++) {
			indentStrB.append(" ");
		}
		String indentStr = indentStrB.toString();

		StringBuffer sb = new StringBuffer();
		// The prefix is printed with the same type and record length that buildByteArray writes,
		// so the dump matches the binary layout.
		extendedEntryPrefixToString(sb, 11, ICM_LENGTH_OF_START_CHOICE_GROUP_RECORD, endChoice);	
		sb.append(indentStr + "    TOTAL NUMBER OF OPTIONS = " + totalOptions  + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    XML TEMPLATE LOCATION NAME " + this.getXMLTemplateVariableNameEntry().toString(indentStr)  + LINE_SEPARATOR);
		return sb.toString();
	}


	/**
	 * Record the current front branch of a choice tree.
	 * @param entry the last added choice entry
	 */
	protected void addChoiceEntry(ICMChoiceGroupEntryImpl entry) {
		currentChoiceEntry = entry;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMStartChoiceGroupEntry#getCurrentChoice()
	 */
	public ICMChoiceGroupEntry getCurrentChoice() {
		return currentChoiceEntry;
	}

	protected void buildByteArray() throws IOException, ICMException {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Fields are written in record layout order; the header is built from the same 40-byte
		// record length that toString reports.
		buildExtendedByteArrayHeader(baos, binaryType, ICM_LENGTH_OF_START_CHOICE_GROUP_RECORD, endChoice);
		// The option count fits one byte, so values over 255 cannot be represented in this field.
		baos.write(ByteArray.numToByteArray(totalOptions, ICM_LENGTH_OF_TOTAL_NUMBER_OF_OPTIONS));
		// The template location name length also takes a single byte, written just before the
		// padding and its offset.
		baos.write(ByteArray.numToByteArray(this.getXMLTemplateVariableNameEntry().getLength(), 1));
		// Six zero bytes of padding keep the eight-byte offset that follows at its fixed position
		// in the record.
		baos.write(ByteArray.numToByteArray(0L, ICM_LENGTH_OF_UNUSED_SPACE));
	    baos.write(ByteArray.numToByteArray(this.getXMLTemplateVariableNameEntry().getOffset(), 8));

		setBinaryData(baos.toByteArray());	
	}
	

	/**
	 * record the ICMChoiceEndEntry that is associated with this ICMChoiceStartEntry
	 * @param end
	 */
	public void setEndChoiceGroupEntry(ICMEndChoiceGroupEntry end) {
		endChoice = end;
	}


	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMStartChoiceGroupEntry#getEndChoiceGroupEntry()
	 */
	public ICMEndChoiceGroupEntry getEndChoiceGroupEntry() {
		return endChoice;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMStartChoiceGroupEntry#getTotalOptions()
	 */
	public int getTotalOptions() {
		return totalOptions;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMStartChoiceGroupEntry#setTotalOptions(int)
	 */
	public void setTotalOptions(int totalNumberOfOptions) {
		this.totalOptions = totalNumberOfOptions;
	}

	/**
	 * Get the name of this structure that contains the choice
	 */
	public String getStructureName() {
		return structureName;
	}

	/**
	 * Record the name of this structure
	 * 
	 * @param structureName
	 */
	public void setStructureName(String structureName) {
		this.structureName = structureName;
	}
	
}
