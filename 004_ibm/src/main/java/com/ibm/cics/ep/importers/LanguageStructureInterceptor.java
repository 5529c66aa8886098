/*
 * Builds a tree of LanguageSubstructure and LanguageElement nodes from the entries of an ICM,
 * received through the ICMInterceptor callback. interceptICM walks the entries in order with a
 * cursor on the open structure. A repeat record opens a child and moves the cursor into it, a data
 * element is attached to the cursor with a type and byte length taken from its ICM data type, and
 * an end-repeat record moves the cursor back to the parent. The first structure opened with no
 * cursor becomes the root that getTopStruct returns.
 */
package com.ibm.cics.ep.importers;

import com.ibm.cics.ep.importers.LanguageElement.DATATYPES;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICM.ICMDataType;
import com.ibm.cics.schema.ICM.ICMRecord;
import com.ibm.cics.schema.ICMDataElementEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMInterceptor;

import java.util.Iterator;
import java.util.List;

public class LanguageStructureInterceptor implements ICMInterceptor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	LanguageSubstructure topStruct = null;
	
	LanguageStructureInterceptor(){

	}
	
	
	public LanguageSubstructure getTopStruct(){
		return topStruct;
	}
	
	public void interceptICM(ICM theICM) {
		
		
		try{
			// The cursor starts at any existing root, so a second call nests its structures under
			// the tree from the first.
			LanguageSubstructure currentSubstruct = topStruct;
			
			if (theICM == null){
				throw new RuntimeException("ICM is null - parsing error");
			}
			
			List icmContents = theICM.getContents();
			Iterator it = icmContents.iterator();
			while (it.hasNext()) {
				ICMEntry entry = (ICMEntry)it.next();
				ICMRecord typeEnum = entry.getTypeEnum();
				
				switch (typeEnum){
				case FIXED_REPEAT_RECORD_TYPE:
					ICMFixedRepeatEntry fixedRepeat = (ICMFixedRepeatEntry)entry;
					
					LanguageSubstructure substruct = null;
					// A structural repeat becomes a single-occurrence substructure; any other
					// becomes an array sized by its maximum occurrence count.
					if (fixedRepeat.isStructural()){
						substruct = new LanguageSubstructure(LanguageSubstructure.STRUCTURETYPE.SUBSTRUCTURE,1);
					}
					else {
						substruct = new LanguageSubstructure(LanguageSubstructure.STRUCTURETYPE.ARRAY,fixedRepeat.getMaxOccurance());					
					}
					substruct.setLanguageVariableName(fixedRepeat.getStructureName());
					substruct.setParent(currentSubstruct);
					substruct.setOffset(fixedRepeat.getOffsetIntoStructure());
					substruct.setLength(fixedRepeat.getStructureSize());
					
					// if currentStruct is null, then this is the Top of the Structure
					if (currentSubstruct == null){
						topStruct = substruct;
						currentSubstruct = substruct;
					}
					else {
						currentSubstruct.addElement(substruct);
						currentSubstruct = substruct;
					}
					break;
				case DATA_ELEMENT_RECORD_TYPE:
					// Elements are added to the cursor, so they must arrive inside an open repeat.
					LanguageElement element = new LanguageElement(currentSubstruct);
					
					ICMDataElementEntry data = (ICMDataElementEntry)entry;
					element.setLanguageVariableName(data.getLocalName().trim());
					
					// The total digit count is only the starting length; most cases below replace
					// it.
					int elementLength = data.getTotalDigits();
					
					ICMDataType dataType = data.getDataTypeEnum();
					switch (dataType){
					
					case BFP_DOUBLE:
						elementLength = 8;						
						element.setDataType(DATATYPES.BINFLOAT);
						break;
					case BFP_FLOAT:
						elementLength = 4;
						element.setDataType(DATATYPES.BINFLOAT);
						break;
					case CHAR_ARRAY:
					case HEX_ARRAY:
					case BASE64_ARRAY:
						element.setDataType(DATATYPES.CHAR);
						elementLength = data.getLAR();
						break;
					case UNSIGNED_BYTE:
					case BYTE:
						element.setDataType(DATATYPES.CHAR);
						elementLength = 1;
						break;
					case HFP_LONG:
						elementLength = 8;
						element.setDataType(DATATYPES.HEXFLOAT);
						break;
					case HFP_SHORT:
						elementLength = 4;
						element.setDataType(DATATYPES.HEXFLOAT);
						break;
					case UNSIGNED_INT:
						element.setDataType(DATATYPES.UFWORD);
						elementLength = 4;
						break;
					case INT:
						element.setDataType(DATATYPES.SFWORD);
						elementLength = 4;
						break;
					case LONG:
					case UNSIGNED_LONG:
					case BOOLEAN:
						elementLength = 8;
						element.setDataType(DATATYPES.HEX);
						break;
					case UNSIGNED_SHORT:
						element.setDataType(DATATYPES.UHWORD);
						elementLength = 2;
						break;
					case SHORT:
						element.setDataType(DATATYPES.SHWORD);
						elementLength = 2;
						break;
					case DECIMAL:
					case UNSIGNED_DECIMAL:					
						// A pure DBCS decimal becomes HEX and keeps the digit count as its length,
						// skipping the packed calculation.
						if(data.isPureDBCS()){
							element.setDataType(LanguageElement.DATATYPES.HEX);
							break;
						}
						
						element.setDataType(LanguageElement.DATATYPES.PACKED);
						element.setPrecision(data.getFractionDigits());
						// dont forget about the sign
						int totalDigits = data.getTotalDigits();
						// Two digits per byte plus a sign nibble gives ceil((digits+1)/2): 5
						// digits give ((5+2)-1)/2 = 3 bytes, and 4 digits give (6-0)/2 = 3 bytes.
						elementLength = ((totalDigits+2)-(totalDigits % 2))/2;
						break;
					case ZONED:
					case UNSIGNED_ZONED:
						if(data.isPureDBCS()){
							element.setDataType(LanguageElement.DATATYPES.HEX);
							break;
						}
						
						element.setDataType(LanguageElement.DATATYPES.ZONED);
						element.setPrecision(data.getFractionDigits());
						// A separate sign character adds one byte to the one-per-digit length, so
						// 5 digits become 6 bytes.
						if (data.isSeparateChar()){
							elementLength++;
						}
						
						break;
					default:
						// unknown type	
						element.setDataType(DATATYPES.UNKNOWN);
						elementLength = 0;
						element.setFilterable(false);
						break;
					}

					element.setLength(elementLength);
					element.setOffset(data.getOffsetIntoStructure());
					
					currentSubstruct.addElement(element);					
					
					break;
				case END_REPEAT_RECORD_TYPE:
					// Closing the root sets the cursor to null, so a later repeat record would
					// replace topStruct.
					currentSubstruct = currentSubstruct.getParent();					
					break;
				case END_DATA_SECTION_TYPE:				
					break;
				default:
					throw new RuntimeException("Unexpected ICM type: "+typeEnum.toString());				
				}
					
			}
		}
		catch (Exception e){
			// Every exception, including the ones thrown above for a null ICM or an unexpected
			// record, is rethrown as this generic error with the original kept as its cause.
			RuntimeException re = new RuntimeException("Unexpected error");
			re.initCause(e);
			throw re;
		}
		
		
	}
	
}
