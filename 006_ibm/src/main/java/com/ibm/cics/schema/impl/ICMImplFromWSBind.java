/*
 * Reads one ICM image out of a larger byte array and exposes its header, index entries and data
 * records through the ICM read methods, while every builder method throws. The constructor does
 * all the parsing in a fixed order: header fields, the XML template constant, index entries
 * (chained and, for an optimised index, arranged as parent/child trees), then the data records,
 * which are walked from the data-section offset and cross-linked. getICMEntry and getICMIndexEntry
 * memoise objects by byte offset in two maps that the later linking steps rely on, and both maps
 * are cleared when the constructor finishes. toByteArray writes header, index, optional optimised
 * index, data records and constants back out in that order.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.gen.api.IWSBindFile;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMAbstractTypeOptionEntry;
import com.ibm.cics.schema.ICMAbstractTypeStartEntry;
import com.ibm.cics.schema.ICMAttributeEntry;
import com.ibm.cics.schema.ICMEndDataSectionEntry;
import com.ibm.cics.schema.ICMEndRepeatEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMIndexEntry;
import com.ibm.cics.schema.ICMLengthException;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class ICMImplFromWSBind implements ICM {

	private static final String copyright_notice = "Licensed Materials - Property of Example Corp" +
    " 5655-S97" + " (c) Copyright Example Corp. 2007, 2011" + "  All Rights Reserved.  US Government Users" +
    " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
    " Schedule Contract with Example Corp. ";

private static final String SCCSID = "@(#) ,PM43883-20110817-1208 %I% %E% %U%";
	
	public ICMConstantsSectionHolder getConstants() {
		return constants;
	}

	public String getICMEyeCatcher() {
		return ICMEyeCatcher;
	}

	public long getMajorVersionNumber() {
		return MajorVersionNumber;
	}

	public long getMinorVersionNumber(){
		return MinorVersionNumber;
	}
	
	/**
	 * Only major version 0 is recognised, and minor versions 1 to 7 map in order onto the mapping
	 * levels. For example, minor 4 gives MAPPING_LEVEL_2_0, while minor 8 or any non-zero major
	 * gives null.
	 */
	public IWSBindFile.MappingLevel getICMFormatVersionNumber() {
		if (MajorVersionNumber != 0) {
			return null;
		}

		int intMappingLevel = (int)this.MinorVersionNumber;

		switch(intMappingLevel) {
			case 1:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_1_0;
			case 2:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_1_1;
			case 3:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_1_2;
			case 4:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_2_0;
			case 5:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_2_1;
			case 6:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_2_2;
			case 7:
				return IWSBindFile.MappingLevel.MAPPING_LEVEL_3_0;

			default:
				return null;
		}
	}

	public String getICMName() {
		return ICMName;
	}

	public long getStructureSize() {
		return StructureSize;
	}

	public long getXMLTemplateOffset() {
		return XMLTemplateOffset;
	}

	public long getXMLTemplateLength() {
		return XMLTemplateLength;
	}

	public String getXMLTemplate() {
		return XMLTemplateStr;
	}

	public long getDataOffset() {
		return OFFSET_OF_DATA_SECTION;
	}

	public long getNumberOfIndexEntries() {
		return IndexEntryNumber;
	}

	public long getOptIndexOffset() throws ICMLengthException {
		return OptIndexOffset;
	}

	public long getFirstIndexEntryOffset() throws ICMLengthException {
		return FirstIndexEntryOffset;
	}

	/**
	 * Each flag bit comes from the byte at offset 95 of the ICM. Bits 0x01 to 0x80 each feed one
	 * of the eight is* methods, and toByteArray rebuilds the same byte from those methods.
	 */
	public boolean isNamespaceSignificance() {
		return  ((ICMIndexFlag & 0x01) != 0);
	}

	public boolean isAttributeSignificance(){
		return ((ICMIndexFlag & 0x02) != 0);
	}

	public boolean isRequestMessage() {
		return ((ICMIndexFlag & 0x04) != 0);
	}

	public boolean isResponseMessage(){
		return ((ICMIndexFlag & 0x08) != 0);
	}

	public boolean isXOPEligible() {
		return ((ICMIndexFlag & 0x10) != 0);
	}

	public boolean isOptIndexAvailable() {
		return ((ICMIndexFlag & 0x20) != 0);
	}

	public boolean isXsiStyle() {
		return ((ICMIndexFlag & 0x40) != 0);
	}

	public boolean isDataTruncation() {
		return ((ICMIndexFlag & 0x80) != 0);
	}


	private static final long NOT_SET = -1;
	private Map<QName, ICMIndexEntry> topLevelEntries = new HashMap<QName, ICMIndexEntry>();

	/**
	 * Holds the data records in the order they were read from the data section. Every later
	 * linking pass in the constructor indexes into this list by position.
	 */
	private List<ICMEntry> ICMEntryList = null;
	/**
	 * Index entries in file order. An entry's position plus one is its entry number, which the
	 * optimised index uses to refer to first and last children.
	 */
	private List<ICMIndexEntryImpl> ICMIndexEntryList = new ArrayList<ICMIndexEntryImpl>();
	private ICMIndexEntryImpl[] ICMIndexEntries = null;
	/**
	 * Overwritten on each getICMEntry call with the fixed length of the record type just built, so
	 * it only describes the most recent record.
	 */
	private int currentICMEntryLength = 0;
	private ICMConstantsSectionEntry XMLTemplate = null;
	private List<XMLTemplateEvent> xmlTemplateEvents = null;
	/**
	 * Passed to createConstant as the limit for the template constant, which makes the template
	 * effectively unbounded in size.
	 */
	private static final long ICM_XML_TEMPLATE_MAX_VALUE = 0x7FFFFFFFFFFFFFFFl;

	/**
	 * Eyecatcher and ICM name are always decoded and encoded with this code page, whatever code
	 * page the caller passes. The template and the constants use the caller's code page.
	 */
	protected static final String default_CodePage = "Cp037";
	protected static final boolean TRIM =	true;	// Trim strings read from the ICM
	protected static final boolean NOTRIM = false;	// 						or not
	private String currentCodePage = default_CodePage;
	private int 	OFFSET_OF_DATA_SECTION = 0;
	private long 	ICMLength = -1l;
	private String 	ICMEyeCatcher = null;
	private long 	MajorVersionNumber = -1l;
	private long 	MinorVersionNumber = -1l;
	private String 	ICMName = null;
	private long 	StructureSize = -1l;
	private long 	XMLTemplateOffset = -1l;
	private long 	XMLTemplateLength = -1l;
	private String 	XMLTemplateStr = null;
	private long 	IndexEntryNumber = -1l;
	private long 	OptIndexOffset = -1l;
	private long 	FirstIndexEntryOffset = -1l;
	private byte	ICMIndexFlag = (byte)0x00;			// Flags
	private ICMConstantsSectionHolder constants = new ICMConstantsSectionHolder();

	// ICM Entry type length
	private static final int DATA_ELEMENT_RECORD_TYPE_LENGTH  =  64;
	private static final int FIXED_REPEAT_RECORD_TYPE_LENGTH  =  56;
	private static final int VARIABLE_REPEAT_RECORD_TYPE_LENGTH = 56;
	private static final int END_REPEAT_RECORD_TYPE_LENGTH    =  8;
	private static final int END_DATA_SECTION_TYPE_LENGTH     =  8;
	private static final int EXTENDED_DATA_ELEMENT_RECORD_TYPE_LENGTH	=	88;
	private static final int EXTENDED_FIXED_REPEAT_RECORD_LENGTH =			80;
	private static final int EXTENDED_VARIABLE_REPEAT_RECORD_LENGTH =		80;
	private static final int ATTRIBUTE_RECORD_TYPE_LENGTH =					40;
	private static final int RAW_XML_RECORD_TYPE_LENGTH	  =					48;
	private static final int START_CHOICE_GROUP_ENTRY_TYPE_LENGTH	=		40;
	private static final int END_CHOICE_GROUP_ENTRY_TYPE_LENGTH	=			24;
	private static final int CHOICE_GROUP_ENTRY_START_TYPE_LENGTH	=		88;
	private static final int CHOICE_GROUP_ENTRY_END_TYPE_LENGTH	=			24;
	private static final int ABSTRACT_TYPE_START_TYPE_LENGTH	=			48;
	private static final int ABSTRACT_TYPE_END_TYPE_LENGTH		=			24;
	private static final int ABSTRACT_TYPE_OPTION_TYPE_LENGTH	=			40;
	
	/**
	 * The data-section walk advances by TYPE_LENGTH[code - 1], so this array's order must match
	 * the record type codes starting at 1. A record with code 4 advances by the fourth value, 8
	 * bytes.
	 */
	private static final int TYPE_LENGTH[] = {
		DATA_ELEMENT_RECORD_TYPE_LENGTH,
		FIXED_REPEAT_RECORD_TYPE_LENGTH,
		VARIABLE_REPEAT_RECORD_TYPE_LENGTH,
		END_REPEAT_RECORD_TYPE_LENGTH,
		END_DATA_SECTION_TYPE_LENGTH,
		EXTENDED_DATA_ELEMENT_RECORD_TYPE_LENGTH,
		EXTENDED_FIXED_REPEAT_RECORD_LENGTH,
		EXTENDED_VARIABLE_REPEAT_RECORD_LENGTH,
		ATTRIBUTE_RECORD_TYPE_LENGTH,
		RAW_XML_RECORD_TYPE_LENGTH,
		START_CHOICE_GROUP_ENTRY_TYPE_LENGTH,
		END_CHOICE_GROUP_ENTRY_TYPE_LENGTH,
		CHOICE_GROUP_ENTRY_START_TYPE_LENGTH,
		CHOICE_GROUP_ENTRY_END_TYPE_LENGTH,
		ABSTRACT_TYPE_START_TYPE_LENGTH,
		ABSTRACT_TYPE_END_TYPE_LENGTH,
		ABSTRACT_TYPE_OPTION_TYPE_LENGTH
	};

	public ICMImplFromWSBind(byte[] WSBindContent, int offset, String CodePage) throws ICMException, IOException
	{
		// The ICM length sits in an 8-byte field at offset 16, as toByteArray writes it. The
		// reader takes the int in its last four bytes at offset 20, and the other header reads
		// below follow the same pattern.
		ICMLength = ByteArray.byteArrayToInt(WSBindContent, offset + 20);

		// Store which code page was used, so we know how to dump binary output
		currentCodePage = CodePage;

		// Copies the ICM out of the surrounding array so that every later offset is relative to
		// the ICM start. An ICM length larger than the remaining bytes makes arraycopy throw.
		byte currentICMContents[] = new byte[(int)ICMLength];
		System.arraycopy(WSBindContent, offset, currentICMContents, 0, (int)ICMLength);
		ICMEyeCatcher = ByteArray.byteArrayToString(currentICMContents, 0, 8, default_CodePage, TRIM);

		if(!ICMEyeCatcher.equals(">DFHICM<"))
		{
			throw new RuntimeException("Unrecognised ICM eyecatcher: "+ICMEyeCatcher);
		}
		// The header layout matches toByteArray: name at 24 for 32 bytes, then 8-byte fields for
		// structure size, template offset, template length and data offset, with each int read
		// from the low half at 60, 68, 76 and 84.
		MajorVersionNumber = ByteArray.byteArrayToInt(currentICMContents, 8);
		MinorVersionNumber = ByteArray.byteArrayToInt(currentICMContents, 12);
		ICMName = ByteArray.byteArrayToString(currentICMContents, 24, 32, default_CodePage, TRIM);

		StructureSize = ByteArray.byteArrayToInt(currentICMContents, 60);
		XMLTemplateOffset = ByteArray.byteArrayToInt(currentICMContents, 68);
		XMLTemplateLength = ByteArray.byteArrayToInt(currentICMContents, 76);
		XMLTemplateStr = ByteArray.byteArrayToString(currentICMContents,(int) getXMLTemplateOffset(),(int) getXMLTemplateLength(), currentCodePage, TRIM);
		OFFSET_OF_DATA_SECTION = ByteArray.byteArrayToInt(currentICMContents, 84);
		IndexEntryNumber = ByteArray.byteArrayToInt(currentICMContents, 88);
		// The optimised-index offset is a 3-byte field at 92 and the flag byte sits at 95. The
		// short index's 2-byte offsets start at 96, which is why the first index offset is read
		// there.
		OptIndexOffset = ByteArray.byteArrayToInt(currentICMContents, 92, 3);
		FirstIndexEntryOffset = ByteArray.byteArrayToInt(currentICMContents, 96, 2);
		ICMIndexFlag = currentICMContents[95];


		/*
		 * Perform checks and create objects
		 */

	    // Check ICM content length
	    if(ICMLength < ICMEyeCatcher.length())
	    {
	      throw new ICMException("ICM content length too short.");
	    }
	    if(!ICMEyeCatcher.equalsIgnoreCase(">DFHICM<"))
	    {
	      throw new ICMException("Not a correct ICM.");
	    }
	    
	    // Retrieve XML Template
	    int XML_template_offset = (int)XMLTemplateOffset;
	    int XML_template_length = (int)XMLTemplateLength;	
	    // The template is read a second time, untrimmed, from the original array, so the caller's
	    // offset is added here. It is registered as a constant that keeps its ICM-relative offset;
	    // a negative template offset skips this step.
	    if(XML_template_offset >= 0) {
			String xml_tempalte = ByteArray.byteArrayToString(WSBindContent, offset + XML_template_offset, XML_template_length, CodePage, NOTRIM);
			XMLTemplate = constants.createConstant(xml_tempalte, ICM_XML_TEMPLATE_MAX_VALUE);
			XMLTemplate.setOffset(XML_template_offset);
	    }


	    /*
	     * Retrieve and create index entries
	     */
	    int offset_currentIndexEntryOffset = -1;
	    int currentIndexEntryOffset = -1;
	    Integer currentIndexEntryOffsetInteger = null;
	    ICMIndexEntryImpl prev = null;
	    ICMIndexEntryImpl curr = null;
	    // Each index entry is located through one of two tables. The short table holds 2-byte
	    // offsets at 96 + 2i; the optimised table holds 16-byte records starting at
	    // OptIndexOffset, where record 0 describes the whole schema, so entry i uses record i+1.
	    for(int i=0;i<getNumberOfIndexEntries();i++)
	    {
	      offset_currentIndexEntryOffset = i*2;
	      if(!isOptIndexAvailable())	// using short index
	      {
	        currentIndexEntryOffset = ByteArray.byteArrayToInt(currentICMContents, 96+offset_currentIndexEntryOffset, 2);
	      }
	      else						// using optimised index
	      {
	        // For example, with OptIndexOffset 200 and i = 0, the entry offset is read as an int
	        // from 200 + 16 + 12 = 228, the last four bytes of that 16-byte record.
	        currentIndexEntryOffset = (int)getOptIndexOffset() + (i+1)*16;
	        currentIndexEntryOffset += 12;
	        currentIndexEntryOffset = ByteArray.byteArrayToInt(currentICMContents, currentIndexEntryOffset);
	      }
	      // Links the entries into a singly linked chain in index order. prev is null only on the
	      // first pass, so the first entry has no predecessor.
	      prev = curr;
	      curr = getICMIndexEntry(currentICMContents, currentIndexEntryOffset, constants, CodePage);
	      if(prev!=null){
	    	  prev.setNextIndexEntry(curr);
	      }
	      currentIndexEntryOffsetInteger = new Integer(currentIndexEntryOffset);
	      // getICMIndexEntry has just stored the entry under this offset, so the lookup cannot
	      // miss. Entry numbers are 1-based to match the numbering written into the optimised
	      // index.
	      ICMIndexEntryMap.get(currentIndexEntryOffsetInteger).setEntryNum(i+1);
	      ICMIndexEntryList.add(ICMIndexEntryMap.get(currentIndexEntryOffsetInteger));
	    }

	    // build parent child relationships for index entries if index is optimised
	    if (getNumberOfIndexEntries() > 0 && isOptIndexAvailable()) {
	    	
	    	// Only an optimised index carries parent/child links. For each entry, the scan
	    	// continues while later entries are deeper. Example depths 1,2,3,2,1: the first entry
	    	// gets the entries at positions 2 and 4 as children, provided their namespace xpaths
	    	// start with the parent's.
	    	for (int i = 0; i < ICMIndexEntryList.size() - 1; i++){
	    		ICMIndexEntryImpl parent = ICMIndexEntryList.get(i);
	    		int potentialChildPos = i + 1;
	    		
	    		ICMIndexEntryImpl potentialChild = ICMIndexEntryList.get(potentialChildPos);
	    		
	    		// Scans forward while the candidate is deeper than the parent.
	    		// The first entry at the parent's depth or shallower ends the scan, so the walk relies on
	    		// the index list being in depth-first order.
	    		while (parent.getNumOfParts() < potentialChild.getNumOfParts()) {
	    			if (parent.getNumOfParts() + 1 == potentialChild.getNumOfParts()){
	    				// An entry one level deeper is a child only if its namespace-qualified xpath starts
	    				// with the parent's. Deeper descendants pass the while test but fail the
	    				// depth check.
	    				if ( potentialChild.getXpathForSearchWithNS().startsWith(parent.getXpathForSearchWithNS())){
	    					parent.addChildTag(potentialChild);
	    				}
	    			}

	    			potentialChildPos++;
	    			
	    			if (potentialChildPos < ICMIndexEntryList.size()){
	    				potentialChild = ICMIndexEntryList.get(potentialChildPos);
	    			} else {
	    				break;
	    			}
	    		}
	    	}
	    }

	    
	    // Data records are walked from the data-section offset until the template offset is
	    // reached or an end-data-section record has been consumed. If the template offset is
	    // negative, the loop body never runs for a non-negative data offset.
	    int current_ICM_Entry_Offset = OFFSET_OF_DATA_SECTION;

	    this.ICMEntryList = new ArrayList<ICMEntry>();
	    ICMRecord ICMEntryType = null;
	    while(current_ICM_Entry_Offset < XML_template_offset)
	  	{
	      ICMEntryType = ICMRecord.get(currentICMContents[current_ICM_Entry_Offset]);

	      ICMEntryImpl current_ICM_Entry = getICMEntry(currentICMContents, current_ICM_Entry_Offset, constants, CodePage);
	      ICMEntryList.add(current_ICM_Entry);
	      // Every record is fixed-length for its type, so the next record starts right after it.
	      // An unknown type byte fails inside getICMEntry before this line is reached.
	      current_ICM_Entry_Offset += TYPE_LENGTH[current_ICM_Entry.getTypeEnum().getCode()-1];

	      if(ICMEntryType.equals(ICMRecord.END_DATA_SECTION_TYPE)) {
		    break;
	      }
	  	}

	    // nested Choice Entry
	    for(Iterator<ICMEntry> iterator = this.getContents().iterator();iterator.hasNext();)
	    { 
	      ICMEntry current_ICM = (ICMEntry)iterator.next();
	      ICMRecord type = current_ICM.getTypeEnum();
	      if (type.equals(ICMRecord.START_CHOICE_GROUP_ENTRY_TYPE))
	      {
	    	  processComplexedType(iterator, current_ICM);
	      }
	    }

	    // raw XML content under a fixed repeat carries no index entry
	    for (ICMEntry entry : getContents()) {
	    	if (entry instanceof ICMFixedRepeatEntry) {
	    		ICMFixedRepeatEntry fr = (ICMFixedRepeatEntry) entry;
	    		if (fr.isRawXMLContent()) {
	    			((ICMEntryImpl)fr.getRawXMLEntry()).setIndexEntry(null);
	    		}
	    	}
	    }

	    int numEntries = ICMEntryList.size();
	    for (int i = 0; i < numEntries; i++) {
	    	ICMEntryImpl current = (ICMEntryImpl)ICMEntryList.get(i);
	    	
	    	// A record that stores an explicit logical-next offset is linked to the record at that
	    	// offset. The lookup reuses the memoised object when that offset was already parsed,
	    	// which keeps identity checks and links consistent.
	    	if (current.getLogicalNextEntry() == null) {
	    		if (current.getLogicalNextOffset() > 0) {
	    			ICMEntryImpl next = getICMEntry(currentICMContents, current.getLogicalNextOffset(), constants, CodePage);
	    			current.setLogicalNextEntry(next);
	    		}
	    	}
	    	
	    	// Otherwise an unlinked predecessor falls through to the next record in file order,
	    	// except that attribute records are never chosen as a logical next this way.
	    	ICMEntryImpl previous = i > 0 ? (ICMEntryImpl) ICMEntryList.get(i-1) : null;
	    	if (previous != null && previous.getLogicalNextEntry() == null && !current.getTypeEnum().equals(ICM.ICMRecord.ATTRIBUTE_RECORD_TYPE)) {
	    		previous.setLogicalNextEntry(current);
	    	}
	    }

	    // Any record still unlinked, other than the end-data-section record, gets a later list
	    // record. The candidate starts one position on and jumps two positions for each attribute
	    // record it lands on.
	    for (int i = 0; i < numEntries; i++) {
	    	ICMEntryImpl current = (ICMEntryImpl)ICMEntryList.get(i);
	    	if (current.getLogicalNextEntry() == null && !(current instanceof ICMEndDataSectionEntry)) {
	    		int next = i + 1;
	    		while (ICMEntryList.get(next) instanceof ICMAttributeEntry) {
	    			next = next + 2;
	    		}
	    		
	    		current.setLogicalNextEntry(ICMEntryList.get(next));
	    	}
	    }
	    

	    // Finds the matching end for each repeat by following logical-next links and counting
	    // nested repeat starts. For the order R1, R2, E, E, the first E closes R2, which brings
	    // the count back to zero, and the second E is set as R1's end.
	    for (ICMEntry entry : ICMEntryList) {
	     if (entry instanceof ICMRepeatEntry) {
	      ICMRepeatEntry repeat = (ICMRepeatEntry)entry;
	      if (repeat.getEndEntry() == null) {
	       int nestedStarts = 0;
	       ICMEntry next = repeat.getLogicalNextEntry();
	       while (!(next instanceof ICMEndRepeatEntry) || nestedStarts > 0) {
	        if (next instanceof ICMRepeatEntry) {
	         nestedStarts++;
	        }
	        if (next instanceof ICMEndRepeatEntry) {
	         nestedStarts--;
	        }
	        next = next.getLogicalNextEntry();
	       }
	       ((ICMRepeatEntryImpl)repeat).setEndEntry((ICMEndRepeatEntry)next);
	      }
	     }
	    }

	    // Options belonging to an abstract type are the run of option records that directly follow
	    // its start record in the logical-next chain. The first record of any other type ends the
	    // run.
	    for (ICMEntry entry : ICMEntryList) {
	     if (entry instanceof ICMAbstractTypeStartEntry) {
	      ICMAbstractTypeStartEntryImpl ats = (ICMAbstractTypeStartEntryImpl)entry;
	      ICMEntry next = ats.getLogicalNextEntry();
	      while (next instanceof ICMAbstractTypeOptionEntry) {
	       ats.addOption((ICMAbstractTypeOptionEntry)next);
	       next = next.getLogicalNextEntry();
	      }
	     }
	    }

	    // Both offset caches are only needed while parsing. After this point, getICMEntry and
	    // getICMIndexEntry build new objects instead of returning the ones already linked.
	    ICMEntriesByOffset.clear();
	    ICMIndexEntryMap.clear();
	}

	/**
	 * Consumes records from the shared iterator up to and including the matching end-choice-group
	 * record. Each choice entry is linked to its start record by offset, and each choice end is
	 * linked to the group start passed in. It must run before the offset cache is cleared.
	 */
	private void processComplexedType(Iterator<ICMEntry> iterator, ICMEntry current_ICM)
			throws IOException, ICMException {
		while(iterator.hasNext()){
	        ICMEntry next_ICM = (ICMEntry)iterator.next();
	        ICMRecord next_ICM_type = next_ICM.getTypeEnum();

	        // Returning here leaves the iterator just past the end record, so the caller resumes
	        // with the first record after the group.
	        if (next_ICM_type.equals(ICMRecord.END_CHOICE_GROUP_ENTRY_TYPE)) return;

	        // to link up the start and end choice group entry
	        if ( next_ICM_type.equals(ICMRecord.CHOICE_GROUP_ENTRY_START_TYPE) ){
	        	// The start record is looked up only in the offset cache. A choice entry whose
	        	// target offset was never parsed gets a null entry.
	        	Integer entryStartOffset = new Integer(((ICMChoiceGroupEntryImpl)next_ICM).getEntryStartOffset());
	    		ICMEntry startEntry = ICMEntriesByOffset.get(entryStartOffset);
	    		((ICMChoiceGroupEntryImpl)next_ICM).setEntry(startEntry);
	    		((ICMChoiceGroupEntryImpl)next_ICM).toByteArray();
	        }

	        // to link up the choice group entry start and end
	        if ( next_ICM_type.equals(ICMRecord.CHOICE_GROUP_ENTRY_END_TYPE) ){
	        	((ICMChoiceGroupEndEntryImpl)next_ICM).setStartChoiceGroupEntry((ICMStartChoiceGroupEntryImpl)current_ICM);
	        	((ICMChoiceGroupEndEntryImpl)next_ICM).toByteArray();
	        }

			// A nested group is handled before the outer loop continues, so an inner end-group
			// record cannot end the outer group early.
			if (next_ICM_type.equals(ICMRecord.START_CHOICE_GROUP_ENTRY_TYPE))
			{

				processComplexedType(iterator, next_ICM);
			}
		}
	}

	/**
	 * The array is built on the first call and cached, so every later call returns the same array
	 * instance.
	 */
	public ICMIndexEntryImpl[] getICMIndexEntries() {
		if (ICMIndexEntries != null) {
			return ICMIndexEntries;
		}

		ICMIndexEntryImpl[] array = new ICMIndexEntryImpl[ICMIndexEntryList.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = ICMIndexEntryList.get(i);
		}

		ICMIndexEntries = array;
		return ICMIndexEntries;
	}

	private Map<Integer, ICMEntry> ICMEntriesByOffset = new HashMap<Integer, ICMEntry>();
	/**
	 * Record objects are memoised by offset, so a record reached both by the sequential walk and
	 * by a logical-next offset is a single object. The type byte at the offset picks the class and
	 * its fixed length.
	 */
	public ICMEntryImpl getICMEntry(byte[] ICMContents, int offset, ICMConstantsSectionHolder constants, String CodePage)
			throws ICMException, IOException
	{
		Integer current_offset = new Integer(offset);
		ICMEntry entry = ICMEntriesByOffset.get(current_offset);
		if (entry != null)
		{
			return (ICMEntryImpl) entry;
		}

	    ICMRecord ICMEntryType = ICMRecord.get(ICMContents[offset]);

	    ICMEntryImpl current_ICM_Entry = null;

	    // ICMRecord.get gives null for a type byte it does not recognise, and that case is
	    // reported as an ICMException instead of reaching the switch.
	    if(ICMEntryType == null)
	    {
	      throw new ICMException("INTERNAL ERROR: Wrong ICM Entry Type : "+ICMEntryType);
	    }

	    switch(ICMEntryType)
	    {
	      case DATA_ELEMENT_RECORD_TYPE:
		    currentICMEntryLength = DATA_ELEMENT_RECORD_TYPE_LENGTH;
		    current_ICM_Entry = new ICMDataElementEntryImpl(ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case FIXED_REPEAT_RECORD_TYPE:
		    currentICMEntryLength = FIXED_REPEAT_RECORD_TYPE_LENGTH;
		    current_ICM_Entry = new ICMFixedRepeatEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case VARIABLE_REPEAT_RECORD_TYPE:
		    currentICMEntryLength = VARIABLE_REPEAT_RECORD_TYPE_LENGTH;
		    current_ICM_Entry = new ICMVariableRepeatEntryImpl(ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case END_REPEAT_RECORD_TYPE:
		    currentICMEntryLength = END_REPEAT_RECORD_TYPE_LENGTH;
		    current_ICM_Entry = new ICMEndRepeatEntryImpl(ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case END_DATA_SECTION_TYPE:
		    currentICMEntryLength = END_DATA_SECTION_TYPE_LENGTH;
		    current_ICM_Entry = new ICMEndDataSectionEntryImpl(ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case EXTENDED_DATA_ELEMENT_RECORD_TYPE:
		    currentICMEntryLength = EXTENDED_DATA_ELEMENT_RECORD_TYPE_LENGTH;
		    current_ICM_Entry = new ICMExtendedDataElementEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case EXTENDED_FIXED_REPEAT_RECORD:
		    currentICMEntryLength = EXTENDED_FIXED_REPEAT_RECORD_LENGTH;
		    current_ICM_Entry = new ICMExtendedFixedRepeatEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case EXTENDED_VARIABLE_REPEAT_RECORD:
		    currentICMEntryLength = EXTENDED_VARIABLE_REPEAT_RECORD_LENGTH;
		    current_ICM_Entry = new ICMExtendedVariableRepeatEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
		    break;
	      case ATTRIBUTE_RECORD_TYPE:
			currentICMEntryLength = ATTRIBUTE_RECORD_TYPE_LENGTH;
			current_ICM_Entry = new ICMAttributeEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
	      case RAW_XML_RECORD_TYPE:
			currentICMEntryLength = RAW_XML_RECORD_TYPE_LENGTH;
			current_ICM_Entry = new ICMRawXMLElementEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case START_CHOICE_GROUP_ENTRY_TYPE:
			currentICMEntryLength = START_CHOICE_GROUP_ENTRY_TYPE_LENGTH;
			current_ICM_Entry = new ICMStartChoiceGroupEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case END_CHOICE_GROUP_ENTRY_TYPE:
			currentICMEntryLength = END_CHOICE_GROUP_ENTRY_TYPE_LENGTH;
			current_ICM_Entry = new ICMEndChoiceGroupEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case CHOICE_GROUP_ENTRY_START_TYPE:
			currentICMEntryLength = CHOICE_GROUP_ENTRY_START_TYPE_LENGTH;
			current_ICM_Entry = new ICMChoiceGroupEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case CHOICE_GROUP_ENTRY_END_TYPE:
			currentICMEntryLength = CHOICE_GROUP_ENTRY_END_TYPE_LENGTH;
			current_ICM_Entry = new ICMChoiceGroupEndEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case ABSTRACT_TYPE_START_TYPE:
			currentICMEntryLength = ABSTRACT_TYPE_START_TYPE_LENGTH;
			current_ICM_Entry = new ICMAbstractTypeStartEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case ABSTRACT_TYPE_END_TYPE:
			currentICMEntryLength = ABSTRACT_TYPE_END_TYPE_LENGTH;
			current_ICM_Entry = new ICMAbstractTypeEndEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  case ABSTRACT_TYPE_OPTION_TYPE:
			currentICMEntryLength = ABSTRACT_TYPE_OPTION_TYPE_LENGTH;
			current_ICM_Entry = new ICMAbstractTypeOptionEntryImpl(this, ICMContents, offset, currentICMEntryLength, constants, CodePage);
			break;
		  default:
			throw new RuntimeException("Unexpected Entry: "+ICMEntryType);
	    }
		// The record is cached before its offset is set. Callers that hit the cache receive the
		// same object with its offset already set.
		ICMEntriesByOffset.put(current_offset, current_ICM_Entry);
	    current_ICM_Entry.setOffsetIntoICM(offset);
	    return current_ICM_Entry;
	}

	private Map<Integer, ICMIndexEntryImpl> ICMIndexEntryMap = new HashMap<Integer, ICMIndexEntryImpl>();
	/**
	 * Index entries are memoised by offset in the same way as records, and the constructor relies
	 * on that map to assign entry numbers right after each call.
	 */
	public ICMIndexEntryImpl getICMIndexEntry(byte[] currentICMContents, int currentIndexEntryOffset, ICMConstantsSectionHolder constants, String CodePage)
			throws ICMException, IOException
	{
		Integer current_entry_offset = new Integer(currentIndexEntryOffset);
		ICMIndexEntryImpl indexEntry = ICMIndexEntryMap.get(current_entry_offset);
		if (indexEntry != null)
		{
			return indexEntry;
		}

	    ICMIndexEntryImpl currentIndexEntry;
		currentIndexEntry = new ICMIndexEntryImpl(currentICMContents, currentIndexEntryOffset, constants, CodePage, this);
		ICMIndexEntryMap.put(current_entry_offset, currentIndexEntry);
		return currentIndexEntry;
	}

	/**
	 * This class only represents an ICM parsed from bytes, so this method and the other add, send
	 * and completedICM builder methods always throw ICMException.
	 */
	@Override
	public void addDataElementEntry(String name, ICMDataType type, int lar, boolean aligned, VaryingLength mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addDataElementEntry(String name, ICMDataType type, int lar, String comments, boolean aligned, VaryingLength mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException{
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addDataElementEntry(String name, ICMDataType type, int totalDigits, int fractionDigits, boolean aligned, boolean isSignLeading,boolean isSeparateCharacter, boolean suppress) throws ICMException{
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addDataElementEntry(String name, ICMDataType type, int totalDigits, int fractionDigits, String comments, boolean aligned, boolean isSignLeading,boolean isSeparateCharacter, boolean suppress) throws ICMException{
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addElementDeclaration(String wsdlPartNameSpace, String wsdlPartName, QName targetQName, boolean validate)	throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addEndRepeatEntry(boolean suppress) throws ICMException	{
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addFixedRepeatEntry(String name, int occurs, boolean suppress) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addGlobalTypeDefinition(QName targetQName, boolean nillable) throws ICMException{
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void addTypeDefinition(String wsdlPartNameSpace, String wsdlPartName, QName targetQName) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void completedICM() throws ICMException, IOException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public long getCommAreaLength() throws ICMException {
		return getStructureSize();
	}

	@Override
	public List<ICMEntry> getContents() throws ICMException {
		return ICMEntryList;
	}

	@Override
	public long getICMLength() {
		return ICMLength;
	}

	@Override
	public String[] getMessages() {
		return null;
	}

	@Override
	public String getTargetNameSpace() {
		return null;
	}

	@Override
	public String getTopLevelElementLocalName() {
		return null;
	}

	@Override
	public void sendStructEnd(boolean suppress) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	@Override
	public void sendStructStart(String name, boolean suppress, int structureType) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	/**
	 * Writes the header in the layout the constructor reads: 8-byte eyecatcher, 4-byte major and
	 * minor versions, 8-byte length, 32-byte name, four 8-byte fields, 4-byte entry count, 3-byte
	 * optimised-index offset and 1 flag byte, for 96 bytes in total.
	 */
	@Override
	public byte[] toByteArray() throws IOException, ICMException{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		baos.write(ByteArray.toCodePageByteArray(getICMEyeCatcher(), 8, default_CodePage));
		baos.write(ByteArray.numToByteArray(getMajorVersionNumber(), 4));
		baos.write(ByteArray.numToByteArray(getMinorVersionNumber(), 4));
		baos.write(ByteArray.numToByteArray(getICMLength(), 8));
		baos.write(ByteArray.toCodePageByteArray(getICMName(), 32, default_CodePage));
		baos.write(ByteArray.numToByteArray(getStructureSize(), 8));
		baos.write(ByteArray.numToByteArray(getXMLTemplateOffset(), 8));
		baos.write(ByteArray.numToByteArray(getXMLTemplateLength(), 8));
		baos.write(ByteArray.numToByteArray(getDataOffset(), 8));
		baos.write(ByteArray.numToByteArray(getNumberOfIndexEntries(), 4));
		baos.write(ByteArray.numToByteArray(getOptIndexOffset(), 3));
		byte flags = 0x00;
		if(isNamespaceSignificance()) flags|=0x01;
		if(isAttributeSignificance()) flags|=0x02;
		if(isRequestMessage()) 		  flags|=0x04;
		if(isResponseMessage()) 	  flags|=0x08;
		if(isXOPEligible()) 		  flags|=0x10;
		if(isOptIndexAvailable()) 	  flags|=0x20;
		if(isXsiStyle()) 			  flags|=0x40;
		if(isDataTruncation()) 		  flags|=0x80;
		baos.write(ByteArray.numToByteArray((long)flags, 1));

		// Writes one 2-byte offset per index entry. An offset outside 0 to 65535 cannot fit the
		// field, so -1 is written in its place.
		Iterator<ICMIndexEntryImpl> indexEntryIterator = ICMIndexEntryList.iterator();
		while(indexEntryIterator.hasNext()){
			ICMIndexEntryImpl entry = indexEntryIterator.next();
			if(entry.getIndexOffset()>65535 || entry.getIndexOffset()<0){
				baos.write(ByteArray.numToByteArray(-1l, 2));
			} else {
				baos.write(ByteArray.numToByteArray(entry.getIndexOffset(), 2));
			}
		}
		// Pads the 2-byte offset table to a multiple of 8 bytes. For example, 3 entries take 6
		// bytes, so 2 zero bytes are added, while 4 entries take exactly 8 bytes and get none.
		int padding = ICMIndexEntryList.size()*2%8;		// align to 8 bytes boundary
		if(padding>0){
			for(int i=padding;i<8;i++)
				baos.write(new byte[]{0x00});
		}

		indexEntryIterator = ICMIndexEntryList.iterator();
		while(indexEntryIterator.hasNext()){
			ICMIndexEntryImpl entry = indexEntryIterator.next();
			baos.write(entry.toByteArray());
		}

		// write optimised index
		if (isOptIndexAvailable()) {
			// add index entry for whole schema
			// first entry and last index entry calculated.
			int lastTopLevelIndexEntry = 0;
			int firstTopLevelIndexEntry = 1;

			// Top-level entries are taken to be the leading run of entries with one part. For
			// example, depths 1,1,2 give a schema-wide record with first child 1 and last child 2.
			while (lastTopLevelIndexEntry < ICMIndexEntryList.size() && ICMIndexEntryList.get(lastTopLevelIndexEntry).getNumOfParts() == 1){
				lastTopLevelIndexEntry++;
			}

			// With no top-level entries, the schema record uses first 32767 and last 0, the same
			// pair written below for an entry with no children.
			if (lastTopLevelIndexEntry == 0) {
				firstTopLevelIndexEntry = 32767;
			}

			ICMContentHolder.addOptimisedIndexEntry(baos, firstTopLevelIndexEntry, lastTopLevelIndexEntry, 0, -1L);


			indexEntryIterator = ICMIndexEntryList.iterator();
			while (indexEntryIterator.hasNext()) {
				ICMIndexEntryImpl entry = indexEntryIterator.next();
				// Child positions are the 1-based entry numbers assigned in the constructor, and
				// 32767 with 0 marks an entry without children.
				int firstChildPos = 32767;
				if (entry.getFirstChild() != null){
					firstChildPos = entry.getFirstChild().getEntryNum();
				}

				int lastChildPos = 0;
				if (entry.getLastChild() != null){
					lastChildPos = entry.getLastChild().getEntryNum();
				}

				ICMContentHolder.addOptimisedIndexEntry(baos, firstChildPos, lastChildPos, entry.getNumOfParts(), entry.getIndexOffset());
			}

		}

		// Data records are written back from their stored binary form in list order, after all
		// index data.
		Iterator<ICMEntry> dataEntryIterator = ICMEntryList.iterator();
		while(dataEntryIterator.hasNext()){
			ICMEntry entry = dataEntryIterator.next();
			baos.write(((ICMEntryImpl)entry).getBinaryData());
		}

		// The constants section is compressed and sorted only when it is written, and it is
		// encoded with the code page that was passed to the constructor.
		constants.compressConstants();

		byte[] constSecStringArray = constants.sortEntry(currentCodePage);
		baos.write(constSecStringArray);
		return baos.toByteArray();
	}

	@Override
	public Element toXMLElement() throws ICMException{
		return null;
	}

	@Override
	public void addContainerEntry(String name, boolean type,
			boolean use) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid method call.");
	}

	public Map<QName, ICMIndexEntry> getTopLevelIndexEntries(){
		return topLevelEntries;
	}

	/**
	 * The template string is parsed into events only on the first call, and the cached list is
	 * returned after that.
	 */
	public List<XMLTemplateEvent> getXMLTemplateEvents()
	{
		if (xmlTemplateEvents == null)
		{
			xmlTemplateEvents = XMLTemplateEvent.parseXMLTemplate(XMLTemplateStr);
		}
		return xmlTemplateEvents;
	}


}
