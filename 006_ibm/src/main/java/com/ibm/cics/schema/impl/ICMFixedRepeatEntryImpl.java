package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A fixed repeat record written with type byte 2, followed by the content byte, the occurrence
 * count, the in-line minimum and then the repeat section built by the superclass.
 */
class ICMFixedRepeatEntryImpl extends ICMRepeatEntryImpl implements ICMFixedRepeatEntry {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
	"5697-E93 (c) Copyright Example Corp. 2004, 2007 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMFixedRepeatEntryImpl.java, PIJV, R650, PK73150 1.16.1.3 08/08/14 15:44:29";
	
	/**
	 * Stays -1 only until the constructor stores the count passed in.
	 */
	private int numberOfOccurances =-1;
	
	/**
	 * Width in bytes of both the occurrence count and the in-line minimum, so each value must fit
	 * in two bytes.
	 */
	private static final int ICM_NUMBER_OCCURANCES_LENGTH = 2;
	protected static final int ICM_LENGTH_OF_FIXED_REPEAT_RECORD = 56;
	
	
	//This is the offset within a slack assigned extended structure.
	private int offsetWithinExtendedStructure = 0;
	
	protected ICMFixedRepeatEntryImpl(int occurances, 
			ICMConstantsSectionHolder csh, 
			boolean mixedContent, 
			int mappingLevel, 
			String simplifiedXPath, 
			boolean slackBytes,
			boolean inLineVariablyRepeating,
			int minInLineOccurs,
			int maxInLineOccurs, 
			int thisChoiceNumber, 
			int totalChoices,
			boolean optionalModelGroup,
			long offsetOfCountField) throws ICMException {
		
		//Needs to create the RepeatEntry taking into account that it comes from a fixed repeat node
		super(2, csh, mappingLevel, simplifiedXPath, slackBytes);
		
		this.numberOfOccurances = occurances;
		
		setMixedContent(mixedContent);
		// These superclass fields are set after super() returns, so the superclass constructor
		// cannot rely on them.
		this.inLineVariablyRepeating = inLineVariablyRepeating;
		this.maxOccurance = maxInLineOccurs;
		this.minOccurance = minInLineOccurs;
		this.thisChoiceNumber = thisChoiceNumber;
		this.totalChoices = totalChoices;
		this.optionalModelGroup = optionalModelGroup;
		this.offsetOfCountField = offsetOfCountField;
		
		//In-line variably repeating content requires mapping level 2.1 or above
		if(!MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel)&&this.inLineVariablyRepeating){
			//THIS SHOULD NOT HAPPEN
			throw new ICMRuntimeException("Internal Error: illegal use of in-line variably repeating content");
		}
		
	}
	
	public int getOccurances(){
		return numberOfOccurances;
	}
	public String toString(){
		return toString(0);
	}
	
	protected String toString(int indent){
		StringBuffer indentStrB = new StringBuffer();
		
		for(int i=0;i<indent;i++){
			indentStrB.append(" ");
		}
		
		String indentStr = indentStrB.toString();
		
		StringBuffer sb = new StringBuffer();
		// The displayed offset adds the position inside a slack-assigned extended structure to the
		// record's own ICM offset, e.g. 0x100 + 0x10 shows 0x110.
		sb.append(new StringBuffer().append(LINE_SEPARATOR).append(indentStr).append("  Fixed Repeat (Offset within ICM = ").append(ByteArray.formatNumForDisplay(getOffsetIntoICM()+getOffsetWithinExtendedStructure())).append(")").append(LINE_SEPARATOR).toString());
		
		sb.append(new StringBuffer().append(indentStr).append("    RECORD TYPE = ").append(getType()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("    CONTENT BITS = ").append(getContentByte()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("       STRUCTURAL CONTENT = ").append(isStructural()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("       MIXED CONTENT = ").append(isMixedContent()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("       IN-LINE VARIABLE REPEAT = ").append(isVariablyRepeating()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("       RAW XML CONTENT = ").append(isRawXMLContent()).append(LINE_SEPARATOR).toString());
		sb.append(new StringBuffer().append(indentStr).append("       CONTAINS_XSI_TYPE = ").append(containsTypeInfo()).append(LINE_SEPARATOR).toString());
		
		sb.append(new StringBuffer().append(indentStr).append("    OCCURRENCES = ").append(getOccurances()).append(LINE_SEPARATOR).toString());
		
		sb.append(super.toString(indent));
		
		return sb.toString();
	}
	
	/**
	 * Byte order is fixed: type (1), content (1), occurrences (2), minimum (2), then the children.
	 * A reader depends on this order, so the writes must not be reordered.
	 */
	protected void buildByteArray() throws IOException, ICMException{
		
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			//Add the record type, for this record this will always be fixed repeat
			baos.write(new byte[] {2});
			
			//Add in the content information Data
			baos.write(ByteArray.numToByteArray(getContentByte(),1));
			
			//Adding in the number of occurances of this child
			baos.write(ByteArray.numToByteArray(getOccurances(), ICM_NUMBER_OCCURANCES_LENGTH));
			
			//Add in the minOccurances and flag value for in-line variably repeating content
			if(isVariablyRepeating()){
				// The minimum is written only for in-line variably repeating content. Otherwise
				// two zero bytes keep the following fields at the same positions.
				baos.write(ByteArray.numToByteArray(getMinOccurance(), ICM_NUMBER_OCCURANCES_LENGTH));
			}else{
				baos.write(new byte[] {(byte)0x00, (byte)0x00});
			}
			
			//Now writting the actual child data
			formatRepeatsection(baos);
			
			// This replaces any previously stored binary data, so the method can be run again
			// after offsets change.
			this.setBinaryData(baos.toByteArray());
	}

	protected int getOffsetWithinExtendedStructure() {
		return offsetWithinExtendedStructure;
	}

	protected void setOffsetWithinExtendedStructure(int offsetWithinExtendedStructure) {
		this.offsetWithinExtendedStructure = offsetWithinExtendedStructure;
	}
	
	public boolean isVariablyRepeating(){
		return inLineVariablyRepeating;
	}

	public long getOffsetOfCountField() {
		return offsetOfCountField;
	}
	
	
	public boolean isRawXMLContent(){
		return rawXMLContent;
	}
	
	/**
	 * Used to designate if the content of this record is raw XML in the XML text field
	 * @param rawXML
	 */
	public void setRawXMLContent(boolean rawXML){
		rawXMLContent = rawXML;
	}
	
	//Should record the offset of where the actual data is in the XML
	public void setRawXMLOffset(long offset){
		offsetOfRawXML = offset;
	}
	
	//Returns the offset where this raw xml is located
	public long getRawXMLOffset(){
		return offsetOfRawXML;
	}
	
}
