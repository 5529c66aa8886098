/*
 * Builds one ICM image: the add methods are called in document order and append entries to a data
 * section list. Each new entry is linked to its logical neighbour, its attributes and its
 * enclosing repeat, and any xpath gets an index entry; all entries share one constants holder.
 * finishedWithWSDL then closes the data section, sorts the index, and assigns every offset and
 * entry byte array. toByteArray writes the header, flag byte, index offset table, index entries,
 * optional optimised index, data entries and constants in that order. setMappingLevel must run
 * before any add call, since each entry is built with the current level, and toByteArray releases
 * the constants and index, so it runs once.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMEndChoiceGroupEntry;
import com.ibm.cics.schema.ICMEndRepeatEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMRawXMLElementEntry;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.ICMStartChoiceGroupEntry;
import com.ibm.cics.schema.ICMVariableRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

class ICMContentHolder {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-E93 " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft 2004, 2007 All Rights Reserved. " //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$ 
			+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$ 
			+ "GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/** SCCS string */
	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMContentHolder.java, PIJV, R650, PK73150 1.48.1.4 08/08/19 18:21:25"; //$NON-NLS-1$
	
	/**
	 * Used only by log to separate the sections of the text dump.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$
	
	/**
	 * Holds at most ICM_NAME_LENGTH characters, because the constructor cuts longer names to fit
	 * the fixed name field written by toByteArray.
	 */
	private String name = null;

	private static final int UNKNOWN = -1;

	/**
	 * Written first in the header, converted with the Cp037 code page into EYE_CATCHER_LENGTH
	 * bytes; its eight characters fill that field exactly.
	 */
	private static final String EYE_CATCHER = ">DFHICM<"; //$NON-NLS-1$

	private static final int EYE_CATCHER_LENGTH = 8;

	/**
	 * Counted in the fixed header size, while the version bytes themselves come from
	 * ICM.MAPPING_LEVELS_AS_ICM_VERSION_NUMS for the current mapping level.
	 */
	private static final int VERSION_LENGTH = 8;

	private static final int ICM_NAME_LENGTH = 32;

	private static final int LENGTH_OF_INT = 8;

	private static final int ICM_LENGTH_FIELD_LENGTH = 8;

	private static final int ICM_COMMAREA_SIZE_LENGTH = 8;

	private static final int ICM_LENGTH_OF_XML_TEMPLATE_LENGTH = 8;

	private static final int ICM_OFFSET_OF_XML_TEMPLATE_LENGTH = 8;

	private static final long ICM_MAX_TEMPLATE_LENGTH = 9223372036854775807L;

	private static final int ICM_DATA_OFFSET_LENGTH = 8;

	/**
	 * These three widths, 4 + 3 + 1 = 8 bytes, follow the fixed header, and finishedWithWSDL adds
	 * them to totalLengthofHeader to find where the index offset table starts.
	 */
	private static final int ICM_NUM_OF_INDEX_ENTRIES_LENGTH = 4;

	private static final int ICM_OPT_INDEX_OFFSET_LENGTH = 3;

	private static final int ICM_FLAGS_BYTE_LENGTH = 1;
	
	/**
	 * Each index entry's offset takes a two-byte slot in the table after the flag byte, which is
	 * why both toByteArray and finishedWithWSDL pad that table by the entry count times two,
	 * modulo 8.
	 */
	private static final int ICM_INDEX_INDEX_ENTRY_LENGTH = 2;
			
	/**
	 * The four fields of one optimised index record, 4 bytes each, make up the 16 bytes per record
	 * that finishedWithWSDL reserves.
	 */
	private static final int ICM_FIRST_CHILD_LENGTH = 4;
	
	private static final int ICM_LAST_CHILD_LENGTH = 4;
	
	private static final int ICM_NESTING_LEVEL_LENGTH = 4;
	
	private static final int ICM_INDEX_OFFSET_LENGTH = 4;	
	
	private static final int ICM_OPT_INDEX_ENTRY_LENGTH = 16;
	
	/**
	 * Last index entry created, used to chain each new index entry to the one before it in
	 * creation order; cleared by toByteArray.
	 */
	private ICMIndexEntry prevIndexEntry = null;

	/**
	 * Fixed header size: 8 + 8 + 8 + 32 + 8 + 8 + 8 + 8 = 88 bytes.
	 */
	private int lengthOfHeaderWithoutXMLTemplate = EYE_CATCHER_LENGTH +
									VERSION_LENGTH +
									ICM_LENGTH_FIELD_LENGTH +
									ICM_NAME_LENGTH +
									ICM_COMMAREA_SIZE_LENGTH +
									ICM_OFFSET_OF_XML_TEMPLATE_LENGTH +
									ICM_LENGTH_OF_XML_TEMPLATE_LENGTH +
									ICM_DATA_OFFSET_LENGTH;
	
	/**
	 * Remains UNKNOWN until setXMLTemplate runs; finishedWithWSDL calls that before using this
	 * value as the base of the index offsets.
	 */
	private int totalLengthofHeader = UNKNOWN;

	/**
	 * This and the offsets below stay UNKNOWN until finishedWithWSDL, so log called earlier prints
	 * -1 for them.
	 */
	private long sizeOfCommarea = UNKNOWN;

	private ICMConstantsSectionEntry xmlTemplate = null;

	private long dataOffset = UNKNOWN;

	private long constantsOffset = UNKNOWN;

	private long totalICMLength = UNKNOWN;

	/**
	 * Index entries in creation order until sortIndex reorders them; the list order is the order
	 * of the offset table and of the written index entries.
	 */
	private List indexEntries = new LinkedList(); //List of ICMIndexEntry

	/**
	 * Data section entries in the order added; neighbour linking and the parent search in
	 * initDataSectionEntry both walk this list backwards, so the order is significant.
	 */
	private List dataSectionEntries = new LinkedList(); //List of ICMEntry

	/**
	 * Repeat entries still open, innermost on top: pushed by addVariableRepeatsEntry and
	 * addFixedRepeatsEntry, popped by addEndRepeatsEntry, and walked from the top by
	 * addRawXMLEntry.
	 */
	private Stack repeatEntriesStack = new Stack();
	
	/**
	 * Maps each complex xpath to the entry holding its index entry, so createIndexEntry can detect
	 * duplicates; dummy index entries are not recorded here.
	 */
	private Hashtable allXpaths = new Hashtable();	

	/**
	 * Constants pool handed to every entry constructor; toByteArray sets it to null after writing
	 * it.
	 */
	private ICMConstantsSectionHolder constants = new ICMConstantsSectionHolder();
	
	private static final int ALL_NULLS_CONST = 0x01;

	private static final int ALL_SPACES_CONST = 0x02;
	
	/**
	 * Used as an index into the ICM version arrays and passed to each entry constructor, so it
	 * must be set before entries are added.
	 */
	private int mappingLevel = 0;
	
	/**
	 * Compared with ICM.REQUEST_MESSAGE and ICM.RESPONSE_MESSAGE to choose flag bit 4 or 8 at
	 * mapping level 1.2 and above.
	 */
	private int messageType = 0;
	
	/**
	 * Set when any BASE64_ARRAY data element is added and never reset; gives flag bit 16.
	 */
	private boolean xopSignificant = false;
	
	/**
	 * Copied from the template in finishedWithWSDL; gives flag bit 64 at any mapping level.
	 */
	private boolean xsiType = false;
	
	/**
	 * True from mapping level 1.2 on; adds the optimised index and flag bit 32, and is passed to
	 * each choice group end entry built afterwards.
	 */
	private boolean optimisedIndex = false;
	
	/**
	 * Written into the three-byte header field; stays 0 when no optimised index is built.
	 */
	private long offsetOfOptimisedIndex = 0;

	ICMContentHolder(String name, int messageType, boolean soap11) {
		
		

		// The name field is 32 bytes, so a 40-character name keeps only its first 32 characters.
		if (name.length() > ICM_NAME_LENGTH) {
			this.name = name.substring(0, ICM_NAME_LENGTH);
		}else {
			this.name = name;			
		}
		this.messageType = messageType;
	}

	protected void setXMLTemplate(String xmlTemplate) throws ICMException {
		// The template is held in the constants section; the header stores only its offset and
		// length, which toByteArray reads back from this constant.
		this.xmlTemplate = constants.createConstant(xmlTemplate, Long.MAX_VALUE);

		// The header length does not grow with the template, since only the template's offset and
		// length sit in the header.
		totalLengthofHeader = lengthOfHeaderWithoutXMLTemplate;

	}

	protected void setCommAreaTemplate(byte[] commAreaTemplate) {
	}

	protected void addDataElement(int datatype, int LAR, int whiteSpace, String localName, String nameSpace, String xmlLocationName,
			String defaultValue, List comments, String xpath, String readableXPath, long levelOffset, int fractionDigits, boolean aligned, boolean wchars, int variableMappingStrategy, boolean signIsLeading, boolean separateChar)
			throws ICMException {

		ICMDataElementEntryImpl de = null;
		
		// Mapping level 1 uses the basic data element class, and later levels use the extended
		// class, with the same arguments.
		if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {
			de = new ICMDataElementEntryImpl(datatype, LAR, whiteSpace, localName, nameSpace,
					xmlLocationName, defaultValue, comments, constants, fractionDigits, aligned, wchars, variableMappingStrategy, mappingLevel, readableXPath, signIsLeading, separateChar, false);
		} else {
			de = new ICMExtendedDataElementEntryImpl(datatype, LAR, whiteSpace, localName, nameSpace,
					xmlLocationName, defaultValue, comments, constants, fractionDigits, aligned, wchars, variableMappingStrategy, mappingLevel, readableXPath, signIsLeading, separateChar, false);
		}
		
		
		// Links the element into the data section, creates its index entry when xpath is not
		// empty, and records its offset in the structure.
		initDataSectionEntry(xpath, de, levelOffset);
		
		// datatype 17 is XOP-eligible binary content
		if (datatype == ICM.BASE64_ARRAY) {
			xopSignificant = true;
		}
		
	}
	
	protected void addRawXMLEntry(String typeName, String typeNameSpace, String xmlName, String xpath, String simplifiedXPath, ICMLevelState level, int anyType) throws ICMException {
		
		ICMRawXMLElementEntryImpl rxe = new ICMRawXMLElementEntryImpl(typeName, typeNameSpace, xmlName, simplifiedXPath, constants, mappingLevel, anyType);
		
		// The raw entry's structure offset is the level's current total length, so it sits at the
		// end of what that level holds so far.
		initDataSectionEntry(xpath, rxe, level.getTotalLength());
		
        // Only anyType 0 changes the enclosing repeats; other raw entries leave the stack as it
        // is.
        if (anyType == 0) {
	        //if we get a raw xml entry - work backwards up the stack and set any fixed
			//repeating elements to non structural (as raw XML can not be part of an array)
			for (int i = repeatEntriesStack.size() - 1; i >= 0; i--) {
				ICMEntry entry = (ICMEntry) repeatEntriesStack.elementAt(i);
				if (entry instanceof ICMFixedRepeatEntry) {
					// The first structural fixed repeat that occurs once and is not variably
					// repeating takes the raw XML flag, and the walk stops there, so repeats
					// further out keep their state.
					if (((ICMFixedRepeatEntry)entry).isStructural() && ((ICMFixedRepeatEntry)entry).getOccurances() == 1 && !((ICMFixedRepeatEntry)entry).isVariablyRepeating()) {
						//Check to see if repeating element raw flag is already set - if so throw exception					
						if (((ICMFixedRepeatEntry)entry).isRawXMLContent()) {						
							// A qualifying repeat that already holds raw XML would then carry two
							// raw entries, so this fails with the DFHPI9666E message instead.
							ICMException newEx = new ICMException(MessageHandler.buildMessage("DFHPI9666E", null));
							throw newEx;
						}	
						((ICMFixedRepeatEntry)entry).setRawXMLContent(true);
						break;
					}
					
					((ICMRepeatEntryImpl)entry).setStructural(false);					
					
				}
				
				if (entry instanceof ICMVariableRepeatEntry) {				
					((ICMRepeatEntryImpl)entry).setStructural(false);					
					
				} 
			}
        }
		
		// Marks namespaces significant, which sets header flag bit 1 and makes sortIndex build its
		// comparator with namespaces taken into account.
		constants.setElementClashes(true);
		
	}

	protected ICMStartChoiceGroupEntryImpl addStartChoiceGroupEntry(
			String xpath, String simplifiedXPath, ICMLevelState level, String strucLocationName, String structureName) throws ICMException {
		
		ICMStartChoiceGroupEntryImpl sce = new ICMStartChoiceGroupEntryImpl(simplifiedXPath, constants, mappingLevel, strucLocationName, structureName);
		
		// A null xpath means the start entry gets no index entry of its own; the xpath of the
		// following choice group entry can be attached instead.
		initDataSectionEntry(null, sce, level.getTotalLength());
			
		return sce;
		
	}

	protected ICMAbstractTypeStartEntryImpl addAbstractTypeStartEntry(
			String xpath, String simplifiedXPath, ICMLevelState level, String strucLocationName,
			String elementName, String elementNmsp, long levelOffset) throws ICMException {
		
		ICMAbstractTypeStartEntryImpl ats = new ICMAbstractTypeStartEntryImpl(simplifiedXPath, constants, mappingLevel, strucLocationName, elementName, elementNmsp, levelOffset);		
		
		initDataSectionEntry(xpath, ats, level.getTotalLength());

		// Namespaces become significant here too, just as for raw XML entries.
		constants.setElementClashes(true);
		
		return ats;
	}
	
	protected ICMAbstractTypeOptionEntryImpl addAbstractTypeOption(ICMLevelState level, QName type, int index) throws ICMException {
		
		ICMAbstractTypeOptionEntryImpl ato = new ICMAbstractTypeOptionEntryImpl(constants, mappingLevel, type, index);
		
		initDataSectionEntry(null, ato, level.getTotalLength());
		
		return ato;
		 
	}
	
	protected ICMChoiceGroupEntryImpl addChoiceGroupEntryStartEntry(String xpath, String simplifiedXPath, ICMLevelState level, 
			ICMStartChoiceGroupEntryImpl startChoice, int choiceNo) throws ICMException {
		
		// Uses the level's current total length as the offset into the structure.
		return addChoiceGroupEntryStartEntry(xpath, simplifiedXPath, level.getTotalLength(), startChoice, choiceNo);		
		
	}
	
	protected ICMChoiceGroupEntryImpl addChoiceGroupEntryStartEntry(
			String xpath, String simplifiedXPath, long offset, ICMStartChoiceGroupEntryImpl startChoice, int choiceNo) throws ICMException {

		ICMChoiceGroupEntryImpl cge = new ICMChoiceGroupEntryImpl(constants, mappingLevel, startChoice, choiceNo);

		initDataSectionEntry(xpath, cge, offset);

		return cge;

	}

	protected void addChoiceGroupEntryEndEntry(
			ICMChoiceGroupEntryImpl start) throws ICMException {
		ICMChoiceGroupEndEntryImpl ece = new ICMChoiceGroupEndEntryImpl(constants, mappingLevel, optimisedIndex);				

		// The end entry points at the same start entry as the choice entry, and the choice entry
		// then points at its end, so both directions are linked.
		ece.setStartChoiceGroupEntry(
				(ICMStartChoiceGroupEntryImpl) start
						.getStartChoiceGroupEntry());
		start.setChoiceGroupEntryEndEntry(ece);

		// Passing UNKNOWN leaves the offset unset, since initDataSectionEntry only sets offsets
		// greater than -1.
		initDataSectionEntry(null, ece, UNKNOWN);

	}
	protected void addEndChoiceGroupEntry(
			ICMStartChoiceGroupEntryImpl start) throws ICMException {
		ICMEndChoiceGroupEntryImpl ece = new ICMEndChoiceGroupEntryImpl(constants, mappingLevel);
		start.setEndChoiceGroupEntry(ece);
		initDataSectionEntry(null, ece, UNKNOWN);

	}
	
	protected void addAbstractTypeEndEntry(
			ICMAbstractTypeStartEntryImpl start) throws ICMException {
		ICMAbstractTypeEndEntryImpl ate = new ICMAbstractTypeEndEntryImpl(constants, mappingLevel, start.getElementName());
		start.setEndEntry(ate);
		
		initDataSectionEntry(null, ate, UNKNOWN);

	}

	protected void addSlackBytesDataElement(int LAR, long levelOffset)
			throws ICMException {
				
		// Slack bytes have no xpath, so no index entry is created for them.
		ICMDataElementEntryImpl de = new ICMSlackBytesElementEntryImpl(LAR, constants, mappingLevel);

		initDataSectionEntry(null, de, levelOffset);
	}

	protected void addSlackBytesDataElement(int datatype, int LAR, int whiteSpace,
			String localName, String nameSpace, String xmlLocationName, String defaultValue, List comments,
			String xpath, String readableXPath, long levelOffset, int fractionDigits, boolean aligned, boolean wchars, int variableMappingStrategy, boolean signIsLeading, boolean separateChar) throws ICMException {
		
		ICMDataElementEntryImpl de = new ICMSlackBytesElementEntryImpl(datatype, LAR, whiteSpace, localName, nameSpace,
				xmlLocationName, defaultValue, comments, constants, fractionDigits, aligned, wchars, variableMappingStrategy, mappingLevel, signIsLeading, separateChar);
		
		initDataSectionEntry(null, de, levelOffset);
		
	}
	
	protected ICMRepeatEntryImpl addVariableRepeatsEntry(
			int maxOccurs, int minOccurs, boolean choice, String xpath, String readableXPath, long levelOffset, int totalChoices,
			int thisChoice, boolean mixedContent, boolean optionalModelGroup) throws ICMException {

		ICMVariableRepeatEntryImpl variable = null;
				
		// Mapping level 1 uses the basic variable repeat class, and later levels use the extended
		// class.
		if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {			
			variable = 
				new ICMVariableRepeatEntryImpl(maxOccurs, minOccurs,
					choice, constants, totalChoices, thisChoice, mixedContent, mappingLevel, readableXPath, optionalModelGroup);
			
		} else {			
			variable = 
				new ICMExtendedVariableRepeatEntryImpl(maxOccurs, minOccurs,
					choice, constants, totalChoices, thisChoice, mixedContent, mappingLevel, readableXPath, optionalModelGroup);
		}
		
		initDataSectionEntry(xpath, variable, levelOffset);

		// The push must be matched by addEndRepeatsEntry, which pops it once the repeated content
		// is complete.
		repeatEntriesStack.push(variable);
		
		return variable;

	}

	protected ICMFixedRepeatEntryImpl addFixedRepeatsEntry(int occurs,
			String xpath, String readableXPath, long levelOffset, boolean mixedContent, boolean inLineVariablyRepeating, int minInLineOccurs, int maxInLineOccurs, 
			int thisChoiceNumber, int totalChoices, boolean optionalModelGroup, long offsetOfCountField) throws ICMException {
		
		ICMFixedRepeatEntryImpl fixed = null;
				
		// Mapping level 1 uses the basic fixed repeat class, and later levels use the extended
		// class; the same constructor arguments are passed to both.
		if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {			
			fixed  =
				new ICMFixedRepeatEntryImpl(occurs,
					constants, mixedContent, mappingLevel, readableXPath, false, inLineVariablyRepeating, minInLineOccurs, maxInLineOccurs, thisChoiceNumber, totalChoices, optionalModelGroup, offsetOfCountField);
			
		} else {
			fixed  =
				new ICMExtendedFixedRepeatEntryImpl(occurs,
					constants, mixedContent, mappingLevel, readableXPath, false, inLineVariablyRepeating, minInLineOccurs, maxInLineOccurs, thisChoiceNumber, totalChoices, optionalModelGroup, offsetOfCountField);
		}


		initDataSectionEntry(xpath, fixed, levelOffset);

		repeatEntriesStack.push(fixed);
		
		return fixed;

	}

	protected ICMFixedRepeatEntryImpl addSlackBytesFixedRepeatsEntry(int occurs,
			String xpath, String readableXPath, long levelOffset, boolean mixedContent) throws ICMException {
		// Unlike the other repeat methods, this one does not push onto repeatEntriesStack; its end
		// comes from addSlackBytesEndRepeatsEntry, which does not pop.
		ICMSlackBytesFixedRepeatEntryImpl fixed =
			new ICMSlackBytesFixedRepeatEntryImpl(occurs,
				constants, mixedContent, mappingLevel, readableXPath);

		initDataSectionEntry(null, fixed, levelOffset);

		return fixed;
	}

	protected ICMAttributeEntryImpl addAttributeEntry(String localName,
			String nameSpace, long levelOffset, boolean optional, String prefix, boolean nameSpaceRelevant, boolean fixed, boolean implied, boolean nillable, boolean contentType) throws ICMException {

		// An attribute must attach to an earlier entry, so with an empty data section nothing is
		// added and null is returned.
		if (dataSectionEntries.size() == 0) {
			return null; 
		}
		
		ICMAttributeEntryImpl attr = null;
		
		attr = new ICMAttributeEntryImpl(constants, localName, nameSpace, optional, implied, prefix, levelOffset, nameSpaceRelevant, fixed, nillable, contentType, mappingLevel);
		initDataSectionEntry(null, attr, levelOffset);
		
		// Checks the new attribute's name and namespace against the pool's other names, and
		// setAttributesUsed then turns on header flag bit 2.
		constants.checkForNameSpaceClashes(localName, nameSpace);
		
			
		constants.setAttributesUsed();
		
		
		return attr;
	}

	/**
	 * Only for entries made by addVariableRepeatsEntry or addFixedRepeatsEntry, since it pops the
	 * stack those methods push to.
	 */
	protected void addEndRepeatsEntry(ICMRepeatEntryImpl repeatEntry) throws ICMException {

		ICMEndRepeatEntryImpl end = new ICMEndRepeatEntryImpl(constants, mappingLevel, false);
		
		initDataSectionEntry(null, end, UNKNOWN);

		repeatEntry.setEndEntry(end);
		
		repeatEntriesStack.pop();
	
	}

	protected void addSlackBytesEndRepeatsEntry(ICMRepeatEntryImpl repeatEntry) throws ICMException {
		
		ICMEndRepeatEntryImpl end = new ICMSlackBytesEndRepeatEntryImpl(constants, mappingLevel);
		
		initDataSectionEntry(null, end, UNKNOWN);

		repeatEntry.setEndEntry(end);
		
	}

	/**
	 * Appends entry and wires it in. The index entry goes to the new entry or to a choice group
	 * entry just before it, the entry is linked to its neighbour or attribute owner, and the
	 * parent is set to the nearest enclosing repeat that is still open. A levelOffset of UNKNOWN
	 * leaves the structure offset unset.
	 */
	private void initDataSectionEntry(String complexXpath, ICMEntryImpl entry,
			long levelOffset) throws ICMException {
				
		int currentIndex = dataSectionEntries.size() - 1;
		
		//We need to be able to create a coherent linked list of data section entries
		//this includes creating a circular linked list for attributes. If it's an attribute set the
		//next attribute here. Also if it's a data element, that should be treated as an attribute then
		//set its dataElement property here.
		if (currentIndex >= 0) {
			
			ICMEntryImpl currentEntry =
				(ICMEntryImpl) dataSectionEntries.get(currentIndex);
			
			// When the previous entry is a choice group entry, the xpath's index entry goes to
			// that entry rather than the new one, and clearing complexXpath stops the second
			// creation below.
			if (currentEntry instanceof ICMChoiceGroupEntry) {
				
				if (complexXpath != null && !complexXpath.equals("")) { //$NON-NLS-1$
					createIndexEntry(complexXpath, currentEntry);
				}
				
				//Set to null because we don't need to set it in the second createIndexEntry below
				complexXpath = null;
			}
			
			}
				
		
		if (complexXpath != null && !complexXpath.equals("")) { //$NON-NLS-1$
			createIndexEntry(complexXpath, entry);			
		}

		if (currentIndex >= 0) {
			
			ICMEntryImpl currentEntry =
				(ICMEntryImpl) dataSectionEntries.get(currentIndex);
			
			// type 9 is an attribute, type 1 a data element
			if ((currentEntry.getType() == ICM.ATTRIBUTE_RECORD_TYPE) &&
					(entry.getType() == ICM.DATA_ELEMENT_RECORD_TYPE)) {
				
				// An attribute followed by a data element means the element is that attribute's
				// value; hiding it makes the neighbour and attribute-owner walks below skip it.
				ICMAttributeEntryImpl attrEntry = (ICMAttributeEntryImpl)currentEntry;
				attrEntry.setDataElement((ICMDataElementEntryImpl) entry);			
				
				entry.setHidden(true);
				
			} else if ((currentIndex >= 1) && (entry.getType() == ICM.ATTRIBUTE_RECORD_TYPE)) {
				
				// The previous entry is usually the hidden value of an earlier attribute, so the
				// entry two back is checked; for attrA, valueA, attrB, attrA gets attrB as its
				// next attribute and no logical-next link is made.
				int minusOneIndex = currentIndex - 1;
				ICMEntryImpl minusOne = (ICMEntryImpl)dataSectionEntries.get(minusOneIndex);
				if (minusOne.getType() == ICM.ATTRIBUTE_RECORD_TYPE) {
					
					ICMAttributeEntryImpl minusOneAttr = (ICMAttributeEntryImpl)minusOne;
					minusOneAttr.setNextAttribute((ICMAttributeEntryImpl)entry);
					
				}
				
			} else {
				
				// Steps back past hidden attribute values to the last visible entry; the walk
				// stops at index 0 even if that entry is hidden.
				while ((currentIndex > 0) && (currentEntry.isHidden())) {
					
					currentIndex--;
					currentEntry = (ICMEntryImpl)dataSectionEntries.get(currentIndex);
					
				}			
				
				currentEntry.setLogicalNextEntry(entry);
			}
			
			if (entry.getType() == ICM.ATTRIBUTE_RECORD_TYPE) {
				
				// The attribute is added to the nearest earlier entry that is not hidden, again
				// stopping at index 0.
				while ((currentIndex > 0) && (currentEntry.isHidden())) {
					
					currentIndex--;
					currentEntry = (ICMEntryImpl)dataSectionEntries.get(currentIndex);
					
				}	
								
				currentEntry.addAttribute((ICMAttributeEntryImpl)entry);
			}
		}

		// The entry is appended before the parent search, so that search begins with the entry
		// itself.
		dataSectionEntries.add(entry);

		int repeatsToIgnore = 0;

		int entriesIndex = dataSectionEntries.size() - 1;
		ICMEntryImpl prev =
			(ICMEntryImpl) dataSectionEntries.get(entriesIndex);
		boolean finished = false;
		ICMEntryImpl parent = null;
		
		// Walks backwards counting end-repeat markers; the first repeat entry not cancelled by an
		// end marker is the parent. For R1, R2, E, endR2, X, the walk back from X counts endR2,
		// cancels R2 and stops at R1.
		while (!finished) {

			if (prev instanceof ICMEndRepeatEntry) {
				repeatsToIgnore++;
			}

			// A new repeat entry is not its own parent, but a new end-repeat entry counts itself,
			// so for R1, R2, X, end the walk skips R2 and finds R1.
			if (prev instanceof ICMRepeatEntry && prev != entry) {

				if (repeatsToIgnore > 0) {
					repeatsToIgnore--;

				} else {
					finished = true;
					parent = prev;

				}

			}
			entriesIndex--;
						
			// Running off the start of the list means no repeat encloses the entry, so its parent
			// is null.
			if (entriesIndex == -1) {
				parent = null;
				finished = true;
				continue;
			}
			
			prev =
				(ICMEntryImpl) dataSectionEntries
				.get(entriesIndex);

		}
		
		entry.setParent(parent);

		if (levelOffset > UNKNOWN) {
			entry.setOffsetIntoStructure(levelOffset);
		}

	}

	private ICMIndexEntry createIndexEntry(String complexXpath,
			ICMEntryImpl entry) throws ICMException {
		
		// A repeated xpath is accepted only when the earlier target is a repeat entry, or a choice
		// group entry followed by one; that repeat becomes non-structural and no second index
		// entry is made.
		if (allXpaths.containsKey(complexXpath)) {		
			
			//duplicate xpaths need to be ignored as long as they are the
			//same structure
			
			ICMEntryImpl existingTarget = (ICMEntryImpl)allXpaths.get(complexXpath);
			if (setNonStructural(existingTarget)) {
				
				//Make sure the new entry and the choice group share the structural xpath
				if ((entry instanceof ICMChoiceGroupEntry) && (existingTarget instanceof ICMRepeatEntry)) {
					// The index entry moves from the repeat entry to the new choice group entry,
					// so the xpath leads to the choice group.
					entry.setIndexEntry(existingTarget.getIndexEntry());
					existingTarget.setIndexEntry(null);
				} 
				return null;
			}				
			
			// Any other duplicate fails with the DFHPI9033E message, which carries the readable
			// form of the xpath, such as /a/b.
			throw new ICMException(MessageHandler.buildMessage("DFHPI9033E", //$NON-NLS-1$
					new Object[] { getSimpleXpath(complexXpath) }));

		}

		// New index entries are appended and chained in creation order; sortIndex later changes
		// the list order but not this chain.
		ICMIndexEntry ie = new ICMIndexEntry(complexXpath, entry, constants);
		indexEntries.add(ie);

		if (prevIndexEntry != null) {
			prevIndexEntry.setNextIndexEntry(ie);
		}

		prevIndexEntry = ie;

		// A null entry makes a dummy index entry, which is not put in allXpaths, so a later call
		// with the same xpath is not caught as a duplicate.
		if (entry != null) {
			entry.setIndexEntry(ie);
			allXpaths.put(complexXpath, entry);
		}

		return ie;
	}

	/**
	 * Set a repeat entry to be non-structural; for a choice group the entry following it is used
	 * @param target the entry to check
	 * @return true if a repeat entry was found and set non-structural, false otherwise
	 */
	private boolean setNonStructural(ICMEntry target) {
		// A choice group entry is judged by the entry logically after it, so a repeat directly
		// following the choice is the one made non-structural.
		if (target instanceof ICMChoiceGroupEntry) {
			return setNonStructural(target.getLogicalNextEntry());
		} else if (target instanceof ICMRepeatEntryImpl) {
			((ICMRepeatEntryImpl)target).setStructural(false);
			return true;
		}
		return false;
	}
	
	/**
	 * Adds an index entry with no target entry; its xpath is not recorded for duplicate checks.
	 */
	protected ICMIndexEntry createDummyIndexEntry(String complexXpath) throws ICMException {		
		return createIndexEntry(complexXpath, null);

	}

	private void sortIndex() {
		
		// The comparator orders by namespace as well only when element name clashes were recorded.
		boolean nameSpacesSignificant = constants.getElementClashes();
		ICMIndexEntryComparator sorter = new ICMIndexEntryComparator(nameSpacesSignificant);
		Collections.sort(indexEntries, sorter);

		for (int i = 0; i < indexEntries.size(); i++) {
			ICMIndexEntry entry = (ICMIndexEntry) indexEntries.get(i);
			// Entry numbers are 1-based positions after sorting; the optimised index uses them as
			// child positions.
			entry.setEntryNum(i + 1);
		}
		
		for (int i = 0; i < indexEntries.size() - 1; i++) {

			ICMIndexEntry parent = (ICMIndexEntry) indexEntries.get(i);
			
			int potentialChildPos = i + 1;
			
			ICMIndexEntry potentialChild =
				(ICMIndexEntry) indexEntries
						.get(potentialChildPos);
			
			// Only entries at most one level deeper than the parent are scanned, and the scan ends
			// at the first entry deeper than that; an entry at the same or a shallower level does
			// not end it.
			boolean isWithinRange = parent.getNumOfParts() + 1 >= potentialChild.getNumOfParts();
							
			while (isWithinRange) {
				
				if (parent.getNumOfParts() < potentialChild.getNumOfParts()) {	
					
					// The child test is a string prefix match on the namespace-qualified search
					// xpath, applied only to entries exactly one level deeper.
					if (potentialChild.getXpathForSearchWithNS().startsWith(
							parent.getXpathForSearchWithNS())) {
					
						parent.addChildTag(potentialChild);
						
					} 
							
				} 
				
				potentialChildPos++;
				
				if (potentialChildPos < indexEntries.size()) {
					
					potentialChild = (ICMIndexEntry) indexEntries.get(potentialChildPos);
					
					isWithinRange = parent.getNumOfParts() + 1 >= potentialChild.getNumOfParts();					
					
				} else {
					
					isWithinRange = false;
					
				}
				
			}
			
		}

	}

	/**
	 * Prints the same layout that toByteArray writes, as readable text; offsets show -1 until
	 * finishedWithWSDL has run.
	 */
	public void log(PrintStream logger) {

		logger.println("ICM Header Section: " + LINE_SEPARATOR);
		logger.println("  EYECATCHER   = " + EYE_CATCHER);
		logger.println("  MAPPING LEVEL= "
				+ ICM.MAPPING_LEVELS_AS_ICM_VERSION_NUMS_DISPLAY[mappingLevel]); 
		logger.println("  ICM LENGTH   = "
				+ ByteArray.formatNumForDisplay(totalICMLength));
		logger.println("  ICM NAME     = " + name);

		logger
				.println("  SIZE OF STRUCTURE = " //$NON-NLS-1$
						+ ByteArray
								.formatNumForDisplay(sizeOfCommarea));
		
		if (xmlTemplate != null) {

			logger.println("  XML TEMPLATE " + xmlTemplate); //$NON-NLS-1$

		} else {
			logger.println("  TEMPLATE = -1"); //$NON-NLS-1$
		}

		logger.println("  DATA OFFSET  = "
				+ ByteArray.formatNumForDisplay(dataOffset));

		logger.print(LINE_SEPARATOR + LINE_SEPARATOR
				+ LINE_SEPARATOR + "ICM Index Section: "); //$NON-NLS-1$

		logger.println("Offset Of Start of Index Section = " //$NON-NLS-1$
				+ ByteArray.formatNumForDisplay(totalLengthofHeader));

		logger.println(LINE_SEPARATOR
				+ LINE_SEPARATOR + "  NUMBER OF INDEX ENTRIES = " //$NON-NLS-1$
				+ indexEntries.size() + LINE_SEPARATOR);
		
		logger
				.println("  OPTIMISED INDEX OFFSET = " //$NON-NLS-1$
						+ ByteArray
								.formatNumForDisplay(offsetOfOptimisedIndex));
		
		logger.print("  XSI TYPE IN FIRST TAG = ");
		if (xsiType) {
			logger.println(" true");
		} else {
			logger.println(" false");
		}
		
		logger.print("  OPTIMISED INDEX AVAILABLE = ");
		if (optimisedIndex) {
			logger.println(" true");
		} else {
			logger.println(" false");
		}
		
		logger.print("  XOP ELIGIBLE = ");
		if (xopSignificant) {
			logger.println(" true");
		} else {
			logger.println(" false");
		}
		
		// The request and response lines are printed only at mapping level 1.2 and above, matching
		// the flag bits toByteArray sets.
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			logger.print("  RESPONSE MESSAGE = ");
			if (messageType == ICM.RESPONSE_MESSAGE) {
				logger.println(" true");
			} else {
				logger.println(" false");
			}
			
			logger.print("  REQUEST MESSAGE = ");
			if (messageType == ICM.REQUEST_MESSAGE) {
				logger.println(" true");
			} else {
				logger.println(" false");
			}
		}
		
		
		logger.print("  ATTRIBUTES SIGNIFICANT = ");
		if (constants.isAttributesUsed()) {
			logger.println(" true");
		} else {
			logger.println(" false");
		}
		
		logger.print("  NAMESPACE SIGNIFICANT = ");
		if (constants.getElementClashes()) {
			logger.println(" true" + LINE_SEPARATOR);
		} else {
			logger.println(" false" + LINE_SEPARATOR);
		}
		
		Iterator indexEntrys = indexEntries.iterator();
		while (indexEntrys.hasNext()) {

			ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();

			logger.println("  Index Offset: "
					+ ByteArray.formatNumForDisplay(entry.getIndexOffset()));

		}

		indexEntrys = indexEntries.iterator();
		while (indexEntrys.hasNext()) {

			ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();

			logger.print(entry);

		}
		
		if (optimisedIndex) {
			logger.println(LINE_SEPARATOR + "  ICM OPTIMISED INDEX: " + LINE_SEPARATOR);			
			
			indexEntrys = indexEntries.iterator();
			while (indexEntrys.hasNext()) {

				ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();

				logger.println(LINE_SEPARATOR + "   ENTRY NUMBER: " + entry.getEntryNum());
				
				// 32767 as first child and 0 as last child mark an entry with no children, the
				// same values toByteArray writes.
				int firstChildPos = 32767;
				if (entry.getFirstChild() != null) {
					firstChildPos = entry.getFirstChild().getEntryNum(); 
				}
				int lastChildPos = 0;
				if (entry.getLastChild() != null) {
					lastChildPos = entry.getLastChild().getEntryNum();
				}
				
				logger.println("    FIRST CHILD POS = "
						+ firstChildPos);
				logger.println("    LAST CHILD POS = "
						+ lastChildPos);
				logger.println("    NESTING LEVEL = "
						+ entry.getNumOfParts());
				logger.println("    ASSOCIATED INDEX ENTRY OFFSET = "
						+ ByteArray.formatNumForDisplay(entry.getIndexOffset()));

			}	
			
				
		}

		logger.println(LINE_SEPARATOR + LINE_SEPARATOR
				+ LINE_SEPARATOR + "ICM Data Section: "); //$NON-NLS-1$

		logger.println("Offset Of Start of Data Section = " //$NON-NLS-1$
				+ ByteArray.formatNumForDisplay(dataOffset));

		Iterator dataSectionEntrys = dataSectionEntries.iterator();
		while (dataSectionEntrys.hasNext()) {

			ICMEntryImpl entry = (ICMEntryImpl) dataSectionEntrys.next();

			logger.print(entry);

		}

		logger.println(LINE_SEPARATOR
				+ LINE_SEPARATOR + LINE_SEPARATOR
				+ "ICM Constants Section: "); //$NON-NLS-1$

		logger.println("Offset Of Start of Constants Section = " //$NON-NLS-1$
				+ ByteArray.formatNumForDisplay(constantsOffset)
				+ LINE_SEPARATOR);

		logger.print(constants.toString());

	}

	/**
	 * Requires finishedWithWSDL to have run first, because it reads the template constant and the
	 * offsets and lengths assigned there.
	 */
	protected byte[] toByteArray() throws IOException, ICMException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		baos.write(ByteArray.toCodePageByteArray(EYE_CATCHER,
				EYE_CATCHER_LENGTH, "Cp037")); //$NON-NLS-1$

		baos.write(ICM.MAPPING_LEVELS_AS_ICM_VERSION_NUMS[mappingLevel]);
		
		// Total length, commarea size, template offset and length, and data offset each take an
		// 8-byte field, completing the 88-byte header.
		baos.write(ByteArray.numToByteArray(totalICMLength,
				ICM_LENGTH_FIELD_LENGTH));

		baos.write(ByteArray.toEBCDICByteArray(name, ICM_NAME_LENGTH));

		baos.write(ByteArray.numToByteArray(sizeOfCommarea,
				ICM_COMMAREA_SIZE_LENGTH));

		baos.write(ByteArray.numToByteArray(xmlTemplate.getOffset(),
				ICM_OFFSET_OF_XML_TEMPLATE_LENGTH));

		baos.write(ByteArray.numToByteArray(xmlTemplate.getLength(),
				ICM_LENGTH_OF_XML_TEMPLATE_LENGTH));

		baos.write(ByteArray.numToByteArray(dataOffset,
				ICM_DATA_OFFSET_LENGTH));

		// A 4-byte count and a 3-byte optimised index offset follow the fixed header, then one
		// flag byte, matching the 8 bytes finishedWithWSDL allowed for.
		baos.write(ByteArray.numToByteArray(indexEntries.size(),
				ICM_NUM_OF_INDEX_ENTRIES_LENGTH));

		baos.write(ByteArray.numToByteArray(offsetOfOptimisedIndex,
				ICM_OPT_INDEX_OFFSET_LENGTH));
		
		// Flag bits: 1 namespaces significant, 2 attributes used, 4 request, 8 response, 16 XOP,
		// 32 optimised index, 64 xsi type. Bits 4 to 32 are set only at mapping level 1.2 and
		// above.
		byte flags = 0;
		if (constants.getElementClashes()) {
			flags = (byte) (flags | 1);
		}
		if (constants.isAttributesUsed()) {
			flags = (byte) (flags | 2);
		}
				
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			if (messageType == ICM.REQUEST_MESSAGE) {
				flags = (byte) (flags | 4);
			} else if (messageType == ICM.RESPONSE_MESSAGE) {
				flags = (byte) (flags | 8);
			}
			if (xopSignificant) {
				flags = (byte) (flags | 16);
			}
			if (optimisedIndex) {
				flags = (byte) (flags | 32);
			}
		}
		
		if (xsiType) {
			flags = (byte) (flags | 64);
		}
		
		baos.write(ByteArray.numToByteArray(flags,
				ICM_FLAGS_BYTE_LENGTH));
								
		Iterator indexEntrys = indexEntries.iterator();
		while (indexEntrys.hasNext()) {
			ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();
			// At mapping level 1.2 and above an index offset that does not fit in two bytes is
			// replaced by the all-ones value in its slot.
			if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel) && entry.getIndexOffset() > 0xFFFF) {
				baos.write(ByteArray.numToByteArray(0xFFFFFFFFFFFFFFFFL,
						ICM_INDEX_INDEX_ENTRY_LENGTH));
			} else {
				baos.write(ByteArray.numToByteArray(entry.getIndexOffset(),
						ICM_INDEX_INDEX_ENTRY_LENGTH));
			}
			
		}
		
		// Pads the table to a multiple of 8 bytes: with 5 entries the table is 10 bytes, padding
		// is 2, and the loop writes 6 zero bytes for 16 in all.
		int padding = (indexEntries.size() * 2) % 8;
		if (padding > 0) {
			for (int i = padding; i < 8; i++) {
				baos.write(new byte[] {0});
			}
		}
		
				
		// Index entries are written in sorted order, matching the offsets that finishedWithWSDL
		// computed from these same byte arrays.
		indexEntrys = indexEntries.iterator();
		while (indexEntrys.hasNext()) {
			ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();
			baos.write(entry.toByteArray());
		}
		
		if (optimisedIndex) {
			
			int lastTopLevelIndexEntry = 0;
			int firstTopLevelIndexEntry = 1;
			
			// After sorting, the leading entries with one part are the top-level ones; counting
			// them gives the last top-level entry number, since entry numbers are 1-based.
			while ((lastTopLevelIndexEntry < indexEntries.size()) &&
					(((ICMIndexEntry)indexEntries.get(lastTopLevelIndexEntry)).getNumOfParts() == 1)) {
				lastTopLevelIndexEntry ++;
			}
			// With no top-level entries the top record gets the no-children values 32767 and 0.
			if (lastTopLevelIndexEntry == 0) {
				firstTopLevelIndexEntry = 32767;
			}
			
			// The top-level record comes first, has nesting level 0 and uses UNKNOWN as its index
			// offset; then one record follows per index entry, giving the (size + 1) * 16 bytes
			// reserved earlier.
			addOptimisedIndexEntry(baos,firstTopLevelIndexEntry, lastTopLevelIndexEntry, 0, UNKNOWN);
			
			indexEntrys = indexEntries.iterator();
			while (indexEntrys.hasNext()) {

				ICMIndexEntry entry = (ICMIndexEntry) indexEntrys.next();
				
				int firstChildPos = 32767;
				if (entry.getFirstChild() != null) {
					firstChildPos = entry.getFirstChild().getEntryNum(); 
				}
				int lastChildPos = 0;
				if (entry.getLastChild() != null) {
					lastChildPos = entry.getLastChild().getEntryNum();
				}
				
				addOptimisedIndexEntry(baos, firstChildPos, lastChildPos, entry.getNumOfParts(), entry.getIndexOffset());

			}	
				
		}

		// Data entries are written with the bytes from the second build at the end of
		// finishedWithWSDL, followed by the constants section.
		Iterator dataEntrys = dataSectionEntries.iterator();
		while (dataEntrys.hasNext()) {
			ICMEntryImpl entry = (ICMEntryImpl) dataEntrys.next();

			baos.write(entry.getBinaryData());
		}
		baos.write(constants.toByteArray());
				
		// Releases the xpath map, constants, index and template, so a second call cannot run
		// because constants is now null.
		allXpaths.clear();

		constants = null;
		indexEntries.clear();

		prevIndexEntry = null;
		xmlTemplate = null;

		return baos.toByteArray();
	}

	/**
	 * Writes one 16-byte optimised index record as four 4-byte fields.
	 */
	private void addOptimisedIndexEntry(OutputStream out, int firstChild, int lastChild, int nestingLevel, long indexOffset) throws ICMException, IOException {
		out.write(ByteArray.numToByteArray(firstChild,
				ICM_FIRST_CHILD_LENGTH));
		
		out.write(ByteArray.numToByteArray(lastChild,
				ICM_LAST_CHILD_LENGTH));
		
		out.write(ByteArray.numToByteArray(nestingLevel,
				ICM_NESTING_LEVEL_LENGTH));
		
		out.write(ByteArray.numToByteArray(indexOffset,
					ICM_INDEX_OFFSET_LENGTH));
	}
	
	/**
	 * Finalises the layout. The data section is closed and the template set, then the index is
	 * sorted and the constants compressed. Offsets are then assigned in file order: header, index
	 * offset table, index entries, optimised index, data entries and constants. Once every offset
	 * is known, each data entry's bytes are rebuilt.
	 */
	protected void finishedWithWSDL(ICMLevelState topLevelState)
			throws ICMException, IOException {
				
		ICMEndDataSectionEntryImpl endDS = new ICMEndDataSectionEntryImpl(constants, mappingLevel);
		// The end-of-data entry is added before any offsets are assigned, so it gets its place in
		// the data section.
		initDataSectionEntry(null, endDS, UNKNOWN);
				
		// Sets totalLengthofHeader, which the offset calculation below needs.
		setXMLTemplate(topLevelState.getTemplate().toString());
		setCommAreaTemplate(topLevelState.getCommAreaTemplate());
		
		xsiType = topLevelState.getTemplate().containsTypeInfo();
		
		// Sorting comes before offsets are assigned, because index entries are placed in sorted
		// order.
		sortIndex();

		// Runs before offsets are given out; setOffsets below then places the constants after the
		// data section.
		constants.compressConstants();
		
		Iterator indexEntrys = indexEntries.iterator();

		// Starts after the header, count, optimised index offset and flag byte: 88 + 4 + 3 + 1 =
		// 96.
		long currentOffset = totalLengthofHeader + ICM_NUM_OF_INDEX_ENTRIES_LENGTH + ICM_OPT_INDEX_OFFSET_LENGTH + ICM_FLAGS_BYTE_LENGTH;

		currentOffset += indexEntries.size() * 2;
		
		//Pad index to be a multiple of 8 bytes
		int padding = (indexEntries.size() * 2) % 8;
		if (padding > 0) {
			for (int i = padding; i < 8; i++) {
				currentOffset++;
			}
		}
		
		while (indexEntrys.hasNext()) {

			ICMIndexEntry ie = (ICMIndexEntry) indexEntrys.next();
			ie.setIndexOffset(currentOffset);
			// Each index entry's size is taken from its own bytes, which toByteArray writes in the
			// same order, so the offsets line up.
			currentOffset += ie.toByteArray().length;
		}
		
		//optimised index is 16 bytes per index entry, plus one top level entry
		if (optimisedIndex) {
			// The optimised index starts right after the last index entry, and its offset goes
			// into the three-byte header field.
			offsetOfOptimisedIndex = currentOffset;
			currentOffset += (indexEntries.size() + 1L) * 16L;
		}

		dataOffset = currentOffset;

		// The structure size is the top level's total length at the end of parsing.
		sizeOfCommarea = topLevelState.getTotalLength();
		
		// Holds fixed repeats flagged with raw XML content until the raw XML entry inside them is
		// reached.
		Stack structStack = new Stack();
		
		ICMEntry choiceRepeatEntry = null;
		
		for (int i = 0; i < dataSectionEntries.size(); i++) {

			ICMEntryImpl entry = (ICMEntryImpl) dataSectionEntries.get(i);

			// This first build supplies the entry's length, so later entries' offsets can be
			// computed.
			entry.buildByteArray();

			entry.setOffsetIntoICM(currentOffset);

			if (entry instanceof ICMFixedRepeatEntry) {
				if (((ICMFixedRepeatEntry)entry).isRawXMLContent()) {
					structStack.push(entry);
				}
				
			} else if (entry instanceof ICMRawXMLElementEntry && ((ICMRawXMLElementEntry)entry).getAnyType() == 0) {
				// Defaults to the raw entry's own offset. When the entry just before is a repeat
				// other than the flagged one on top of the stack, that repeat's offset is used, or
				// the offset of the choice group entry two back if one is there.
				long offset = currentOffset;
				if (dataSectionEntries.size() > i && i > 0) {
					ICMEntry repeatEntry = (ICMEntry) dataSectionEntries.get(i - 1);
					if (repeatEntry instanceof ICMRepeatEntry && structStack.size() > 0 && repeatEntry != (ICMEntry)structStack.peek() ) {
						offset = repeatEntry.getOffsetIntoICM();
													
						// if the repeating element is within a choice group then we want preceding repeating element
						if (!(repeatEntry instanceof ICMChoiceGroupEntry)) {
						
							// if we're not the first entry
							if (dataSectionEntries.size() > 1) {
								// get previous repeat entry
								repeatEntry = (ICMEntry) dataSectionEntries.get(i - 2);
								// if it is a choice group then process it
								if (repeatEntry instanceof ICMChoiceGroupEntry) {
									offset = repeatEntry.getOffsetIntoICM();
								}
							}
						}
						
					}

					// The innermost flagged repeat receives the chosen offset and is popped, so
					// each flagged repeat is matched with the next raw entry found.
					if (structStack.size() > 0) {
						ICMFixedRepeatEntry struct = (ICMFixedRepeatEntry) structStack.pop();
						struct.setRawXMLOffset(offset);
					}
				
				}

			} else if (entry instanceof ICMStartChoiceGroupEntry) {
				
				// When the entry before a start choice group is a non-structural repeat, that
				// repeat is remembered, or its own predecessor if that is also a non-structural
				// repeat; otherwise nothing is remembered.
				if (dataSectionEntries.size() > i && i > 0) {
					choiceRepeatEntry = (ICMEntry) dataSectionEntries.get(i - 1);
					if (choiceRepeatEntry instanceof ICMRepeatEntry && !((ICMRepeatEntry)choiceRepeatEntry).isStructural()) {
						
						//if we can check the parent - and that is a repeat entry that is also non structural 
						//then use that instead.
						if (dataSectionEntries.size() > (i - 2) && i > 1) {
							
							ICMEntry choiceRepeatEntryParent = (ICMEntry) dataSectionEntries.get(i - 2);
							if (choiceRepeatEntryParent instanceof ICMRepeatEntry && !((ICMRepeatEntry)choiceRepeatEntryParent).isStructural()) {
								choiceRepeatEntry = choiceRepeatEntryParent;
							}
							
						}
					} else {
						choiceRepeatEntry = null;
					}
					
				}								
			} else if (entry instanceof ICMChoiceGroupEntry) {
				
				// Each choice group entry up to the matching end choice group is pointed at the
				// remembered repeat.
				if (choiceRepeatEntry != null) {										
						ICMChoiceGroupEntry cgEntry = (ICMChoiceGroupEntry) entry;
						cgEntry.setEntry(choiceRepeatEntry);
				}													
			} else if (entry instanceof ICMEndChoiceGroupEntry) {
					choiceRepeatEntry = null;
			}
			
						
			// An index entry's target is the offset of the entry it indexes within the ICM.
			if (entry.getIndexEntry() != null) {
				entry.getIndexEntry().setTargetOffset(currentOffset);
			}

			currentOffset += entry.getBinaryData().length;

		}

		constantsOffset = currentOffset;

		// setOffsets places the constants after the data section and returns the end offset, which
		// becomes the total ICM length.
		currentOffset = constants.setOffsets(currentOffset);

		totalICMLength = currentOffset;
		
		// The first pass built each entry before later entries and the constants had their
		// offsets, so this rebuild lets bytes that refer to those offsets take the final values.
		Iterator dataEntrys = dataSectionEntries.iterator();
        while (dataEntrys.hasNext()) {
            ICMEntryImpl entry = (ICMEntryImpl) dataEntrys.next();
            entry.buildByteArray();            
        }

	}

	/**
	 * Returns the live list, not a copy.
	 */
	protected List getContents() {
		return dataSectionEntries;
	}
	
	/**
	 * Collects the entries that are not hidden attribute values, then drops the data section list,
	 * so getContents returns null afterwards and no entries can be added.
	 */
	protected List getNonHiddenContents() {
		
		List nonHiddenContents = new LinkedList();
		
		Iterator contentsIt = getContents().iterator();
		while (contentsIt.hasNext()) {
			ICMEntryImpl entry = (ICMEntryImpl)contentsIt.next();
			if (!entry.isHidden()) {
				nonHiddenContents.add(entry);
			}
			
		}
		
		dataSectionEntries = null;
		
		return nonHiddenContents;
	}
	
	protected String getName() {
		return name;
	}

	protected void setMappingLevel(int mappingLevel) {
		this.mappingLevel = mappingLevel;
		
		// Optimised index is switched on from mapping level 1.2 and is never switched off by a
		// later call.
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {			
			this.optimisedIndex = true;
		} 
		
	}

	/**
	 * Looks the xpath up among recorded entries; a repeat entry becomes non-structural and its
	 * index entry is removed from the index list.
	 */
	public void setRepeatEntryNonStructural(StringBuffer xpath) {
		ICMEntryImpl currentEntry =
			(ICMEntryImpl) allXpaths.get(xpath.toString());
		
		if (currentEntry != null && (currentEntry instanceof ICMRepeatEntry)) {

			((ICMRepeatEntry) currentEntry).setStructural(false);
			ICMIndexEntry index = currentEntry.getIndexEntry();
			currentEntry.setIndexEntry(null);
			indexEntries.remove(index);
		}
	}
	
	/**
	 * Splits on '+' characters and keeps the text after the first ~~~ marker in each part, so
	 * "n~~~a+++n~~~b" becomes "/a/b"; each part is expected to contain the marker.
	 */
	String getSimpleXpath(String complexXpath) {
		if (complexXpath == null) {
			return null;
		}
		StringBuffer simpleXpath = new StringBuffer();
		StringTokenizer st =
			new StringTokenizer(complexXpath, "+++"); //$NON-NLS-1$
		while (st.hasMoreTokens()) {

			String part = st.nextToken();
			int delimiterPos =
				part.indexOf("~~~"); //$NON-NLS-1$
			String elementName = part.substring(delimiterPos + 3);
			simpleXpath.append("/"); //$NON-NLS-1$
			simpleXpath.append(elementName);

		}

		return simpleXpath.toString();
	}
	
}
