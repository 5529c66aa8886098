/*
 * Builds the binary record and a readable dump for a variable repeat entry of record type 3,
 * holding max and min occurrence counts and the choice-group details given to the constructor.
 * buildByteArray writes the fixed header fields, then lets formatRepeatsection append the rest to
 * the same stream, and stores the result with setBinaryData. toString prints this entry's fields,
 * then appends the superclass dump at the same indent. The offset within an enclosing extended
 * structure is kept apart from the ICM offset and is added to it only for display.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMVariableRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ICMVariableRepeatEntryImpl extends ICMRepeatEntryImpl implements ICMVariableRepeatEntry {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5697-E93 (c) Copyright Example Vendor Ltd. 2004, 2007 " + //$NON-NLS-1$
					"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
					"duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMVariableRepeatEntryImpl.java, PIJV, R650, PK73150 1.20.1.3 08/08/14 15:44:36"; //$NON-NLS-1$

	/**
	 * Widths in bytes of the max and min occurrence fields in the binary record.
	 */
	private static final int ICM_MAX_OCCURANCE_LENGTH = 2;
	private static final int ICM_MIN_OCCURANCE_LENGTH = 2;

	/* Total length of Variable Repeat entry in ICM */
	protected static final int ICM_LENGTH_OF_VARIABLE_REPEAT_RECORD = 56;

	/* Offset of this entry within an enclosing extended structure. */
	private int offsetWithinExtendedStructure = 0;

	protected ICMVariableRepeatEntryImpl(int max, int min, boolean choice, ICMConstantsSectionHolder csh, int totalChoices, int thisChoiceNumber, boolean mixedContent, int mappingLevel, String simplifiedXPath, boolean optionalModelGroup) throws ICMException {
		// Type 3 passed here matches the leading type byte written in buildByteArray.
		super(3, csh, mappingLevel, simplifiedXPath, false);
		this.maxOccurance = max;
		this.minOccurance = min;
		this.choice = choice;
		this.totalChoices = totalChoices;
		this.thisChoiceNumber = thisChoiceNumber;
		// Mixed content goes through its setter, while the other choice and occurrence values are
		// assigned straight to inherited fields.
		setMixedContent(mixedContent);
		this.optionalModelGroup = optionalModelGroup;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMVariableRepeatEntry#toString()
	 */
	public String toString() {
		return toString(0);
	}
	protected String toString(int indent) {

		final StringBuffer indentStrB = new StringBuffer();
		for (int i=0; i<indent; i++) {
			indentStrB.append(" ");
		}
		String indentStr = indentStrB.toString();

		final StringBuffer sb = new StringBuffer();
		sb.append(LINE_SEPARATOR + indentStr + "  " + "Variable Repeat"); //$NON-NLS-1$ //$NON-NLS-2$
		// The shown offset is the ICM offset plus the in-structure offset; for example, an ICM
		// offset of 100 and an in-structure offset of 16 display as 116, and with the default of 0
		// only the ICM offset shows.
		sb.append(" (Offset within ICM = " + ByteArray.formatNumForDisplay(this.getOffsetIntoICM() + this.getOffsetWithinExtendedStructure()) + ")" + LINE_SEPARATOR ); //$NON-NLS-1$ //$NON-NLS-2$

		sb.append(indentStr + "    RECORD TYPE = " + this.getType()             + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    CONTENT BITS = " + this.getContentByte()      + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "       STRUCTURAL CONTENT = " + this.isStructural() + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "       MIXED CONTENT = " + this.isMixedContent() + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    MAX OCCURRENCE = " + this.getMaxOccurance()  + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    MIN OCCURRENCE = " + this.getMinOccurance()  + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    PART OF A CHOICE GROUP = " + this.isPartOfAChoiceGroup() + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    TOTAL NUMBER OF CHOICES = " + this.getTotalNumberOfOptions() + LINE_SEPARATOR); //$NON-NLS-1$
		sb.append(indentStr + "    THIS CHOICE NUMBER = " + this.getOptionNumber() + LINE_SEPARATOR); //$NON-NLS-1$
		// The inherited dump follows this entry's own fields at the same indent.
		sb.append(super.toString(indent));
		return sb.toString();
	}

	protected void buildByteArray() throws IOException, ICMException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		/* Write out the fixed part of the header.	 */
		baos.write(new byte[] { 3 });
		// The write order fixes the layout: type at byte 0, content at byte 1, max at bytes 2 to
		// 3, and min at bytes 4 to 5.
		baos.write(ByteArray.numToByteArray(getContentByte(), 1));

		/* Max and min occurrence. */
		baos.write(ByteArray.numToByteArray(getMaxOccurance(), ICM_MAX_OCCURANCE_LENGTH));
		baos.write(ByteArray.numToByteArray(getMinOccurance(), ICM_MIN_OCCURANCE_LENGTH));

		// The rest of the record is appended to this same stream, so it must come after the
		// occurrence counts.
		formatRepeatsection(baos);
		setBinaryData(baos.toByteArray());
	}
	
	/**
	 * Determine the offset of this element within the extended structure
	 * @return
	 */
	protected int getOffsetWithinExtendedStructure() {
		// Stays 0 unless the setter is called; within this class only toString reads it.
		return offsetWithinExtendedStructure;
	}
	/**
	 * Set the offset of this element within the extended structure
	 * @param offsetWithinExtendedStructure
	 */
	protected void setOffsetWithinExtendedStructure(int offsetWithinExtendedStructure) {
		this.offsetWithinExtendedStructure = offsetWithinExtendedStructure;
	}
}
