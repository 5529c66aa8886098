package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMChoiceGroupEndEntry;
import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.ICMStartChoiceGroupEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * This is the implementation of an ICMChoiceGroupEntry 
 * 
 *
 */

class ICMChoiceGroupEntryImpl extends ICMRepeatEntryImpl implements ICMChoiceGroupEntry {

   private final static String COPYRIGHT = 
   		"Licensed Materials - Property of Examplesoft" +
		" 5697-E93" +
		" (c) Copyright Examplesoft Corp. 2008" +
                " All Rights Reserved." +
                " US Government Users Restricted Rights -" +
                " Use, duplication or disclosure restricted" +
                " by GSA ADP Schedule Contract with Examplesoft Corp.";

   // SCCS ID (shows up in binary)
   private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMChoiceGroupEntryImpl.java, PIJV, R650, PK73150 1.2 08/08/27 10:16:06";
   
   /**
    * Length of the offset of the start entry in this choice group entry
    */
   private static final int ICM_LENGTH_OF_START_ENTRY_OFFSET = 4;
   /**
    * Length of the offset of the next choice entry (if any) for this choice group entry
    */
   private static final int ICM_LENGTH_OF_NEXT_CHOICE_ENTRY_OFFSET = 4;
   /**
    * Length of the numeric constant assigned to this choice group entry
    */
   private static final int ICM_LENGTH_OF_NUMERIC_CONSTANT = 1;
   /**
    * Length of the model group indicator bits
    */
   private static final int ICM_LENGTH_OF_FLAG_BITS = 1;
   /**
    * Length of the padding 2nd suffix 
    */
   private static final int ICM_LENGTH_OF_PADDING_SUFFIX = 4;
   /**
    * Length of a Choice Group Record
    */
   private static final int ICM_LENGTH_OF_CHOICE_GROUP_RECORD = 88;
       
 
   /* For formatting the header ... */
   private static final byte[] binaryType = {0x0D};
   /**
    * The start entry implicitly defining the model group for the choice
    */
   private ICMEntry startChoice = null;
   /**
    * The next choice group entry within this model group
    */
   private ICMChoiceGroupEntry nextChoice = null;
   /**
    * The numeric choice value that caused this choice group's member to appear
    */
   private int thisChocieNumber = -1;
   /**
    * Where the choice group exists within a parent 
    * structure (nop or any).  If it is a top level
    * element, this will be null.  Otherwise, it will
    * contain the name of the parent XML element that
    * has this choice group.
    */
   private String structureName = null;
   
   /**
    * Is this a choice group with a model group inside?
    */
   private boolean mgWithinChoice = false;
   
   private String mgName = null;

   /**
    * Construct a new ICM attribute/element choice group entry
    * @param cse holder for which to create this entry
    * @param mappingLevel - current mapping level of this entry in the TDT
    * @param startChoice the real ICM model group entry that represents this group
    * @param choiceNumber the mapped numeric constant for this choice group
    */
   protected ICMChoiceGroupEntryImpl(ICMConstantsSectionHolder cse,
                                     int mappingLevel, 
                                     ICMStartChoiceGroupEntryImpl startChoice, 
                                     int choiceNumber)
   		       throws ICMException {
      // Type code 13 matches the 0x0D record type.
      super(13, cse, mappingLevel, null, false);
      this.startChoice = startChoice;
      
      // set the numeric value for this one
      this.thisChocieNumber = choiceNumber;
      // set the next choice if one exists
      ICMChoiceGroupEntry prev = startChoice.getCurrentChoice();

      // The first choice in a group has no predecessor. Every later one is appended after the one
      // before it, which keeps the chain in creation order.
      if (prev != null) {
         ((ICMChoiceGroupEntryImpl)prev).setNextChoiceGroupEntry(this);
      } // endif there is a previous choice in this choice group

      // now, add myself to the chain of choices
      startChoice.addChoiceEntry(this);
      // this is not structural ... it is only the sub entries inside.
      this.setStructural(false);
   }    
    
   /** Returns the string representation of the entry */
   public String toString() {
      return this.toString(0);
   }

   /**
    * Returns the string representation of the entry or subentries 
    * with an indent
    */
   protected String toString(int indent) {
      StringBuffer indentStrB = new StringBuffer();
      for (int i = 0; i < indent; i++) {
         indentStrB.append(" ");
      } // endfor all indent requested
      String indentStr = indentStrB.toString();
      StringBuffer sb = new StringBuffer();
      extendedEntryPrefixToString(sb, 
                                  13, 
                                  ICM_LENGTH_OF_CHOICE_GROUP_RECORD, 
                                  getEndEntry());
      sb.append(indentStr + "    OFFSET OF START CHOICE ENTRY = " +
                ByteArray.formatNumForDisplay(startChoice.getOffsetIntoICM()) +
                LINE_SEPARATOR);
      // When there is no next choice, -1 is shown, which is the same value the binary record uses.
      long offsetOfNext = -1L;
      if (nextChoice != null) {
         offsetOfNext = nextChoice.getOffsetIntoICM();
      } // endif next
      sb.append(indentStr + "    OFFSET OF NEXT CHOICE ENTRY = " +
                ByteArray.formatNumForDisplay(offsetOfNext) + LINE_SEPARATOR);
      sb.append(indentStr + "    NUMERIC VALUE = " + thisChocieNumber + LINE_SEPARATOR);
      sb.append(indentStr + "    MODEL GROUP INCLUDED = " + mgWithinChoice + LINE_SEPARATOR);
      sb.append(super.toString(indent));
      return sb.toString();
   }
   
   /** Overrides parent ... builds the binary array 
    * @throws ICMException */
   protected void buildByteArray() throws IOException, ICMException {
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       // Fields after the header: start offset 4, next choice offset 4, numeric value 1, flags 1
       // and padding 4, giving 14 bytes. The repeat section comes after these, inside the 88-byte
       // record.
       buildExtendedByteArrayHeader(baos,
                                    binaryType, 
                                    ICM_LENGTH_OF_CHOICE_GROUP_RECORD, 
                                   getEndEntry());
       // build start entry offset
       baos.write(ByteArray.numToByteArray(startChoice.getOffsetIntoICM(),
                                           ICM_LENGTH_OF_START_ENTRY_OFFSET));
       // build next choice in model group entry offset
       if (nextChoice != null) {
          baos.write(ByteArray.numToByteArray(nextChoice.getOffsetIntoICM(),
                                              ICM_LENGTH_OF_NEXT_CHOICE_ENTRY_OFFSET));
       } else { // else we are the last choice, so write a -1 to signal such
          // -1 in the 4-byte field tells readers that this is the last choice in the model group.
          baos.write(ByteArray.numToByteArray(-1L,
                                              ICM_LENGTH_OF_NEXT_CHOICE_ENTRY_OFFSET));
       } // endifelse nextChoice exists
       // numeric value field
       baos.write(ByteArray.numToByteArray(getChoiceValue(), 
                                           ICM_LENGTH_OF_NUMERIC_CONSTANT));
       // flags field
       int flags = 0;
       // Bit 0 of the flags byte is set when the choice contains a model group. No other bits are
       // used.
       if (mgWithinChoice) {
         flags++;
       } // endif mgwithinchoice
       baos.write(ByteArray.numToByteArray(flags, ICM_LENGTH_OF_FLAG_BITS));
       // write padding
       baos.write(ByteArray.numToByteArray(0L, ICM_LENGTH_OF_PADDING_SUFFIX));
       // The repeat section must come after the 14 fixed bytes and the padding.
       formatRepeatsection(baos);
       setBinaryData(baos.toByteArray());
   }
    
   /**
    * Specifies next choice group entry in the model group
    * @param next the next choice group entry forming a 
    *        chain of entries in the model group
    */
   protected void setNextChoiceGroupEntry(ICMChoiceGroupEntry next) {
      this.nextChoice = next;
   }

   /** {@inheritDoc} */
   public int getChoiceValue() {
      return thisChocieNumber;
   }

   /** {@inheritDoc} */
   public ICMChoiceGroupEntry getNextChoiceGroupEntry() {
      return nextChoice;
   }

   /** {@inheritDoc} */
   public ICMStartChoiceGroupEntry getStartChoiceGroupEntry() {
      // The start entry may be the start choice itself. It may also be a repeat entry wrapping it,
      // either directly or through one further logical entry.
      if (startChoice instanceof ICMStartChoiceGroupEntry) {
    	  return (ICMStartChoiceGroupEntry)startChoice;
      }else if (startChoice instanceof ICMRepeatEntry){
    	  ICMRepeatEntry next=(ICMRepeatEntry)startChoice;
    	  if(next.getLogicalNextEntry() instanceof ICMStartChoiceGroupEntry) {
    		  return (ICMStartChoiceGroupEntry)next.getLogicalNextEntry();
    	  }else{
              return (ICMStartChoiceGroupEntry)next.getLogicalNextEntry().getLogicalNextEntry();
    	  }      
      } else {
         return null;
      } // endif start is the start
   }

   /** {@inheritDoc} */
   public void setChoiceGroupEntryEndEntry(ICMChoiceGroupEndEntry end) {
   
      this.setEndEntry(end);
   }
   
   /*---------------------------------------------------------------
    * Non Interfaces, but public                         
    *-------------------------------------------------------------*/
    
   /**
     * Sets the logically associated entry
     * @param entry The entry to which it is logically associated
     */
   public void setEntry(ICMEntry entry) {
      // This replaces the entry set in the constructor, so getStartChoiceGroupEntry then resolves
      // through the new entry.
      startChoice = entry;
   } // end setEntry
   
   /**
    * Method setChoiceStructureName.
    * @param structureName
    */
   public void setChoiceStructureName(String structureName) {
      this.structureName = structureName;
   }
   
   /**
    * Method getChoiceStructureName.  If there is a non-null
    * choice structure name, it represents the name of the 
    * XML parent structure holding a container of the 
    * choice group.
    * @return String
    */
   public String getChoiceStructureName() {
      return structureName;
   }
   
   /**
    * Method setMgWithinChoice sets whether there is a model group within
    * this choice group.
    *
    * @param mgWithinChoice must be true or false
    */
   public void setMgWithinChoice(boolean mgWithinChoice){
      this.mgWithinChoice = mgWithinChoice;
   }
  
   /**
    * Method isMgWithinChoice returns whether there is a model group within
    * this choice group
    *
    * @return boolean - if true, then there is a model group inside this
    * choice group, otherwise there is no model group here
    */
   public boolean isMgWithinChoice(){
      return mgWithinChoice;
   }
  
  /** {@inheritDoc} */
   public String getMgName() {
   
      return mgName;
   }

  /** {@inheritDoc} */
   public void setMgName(String name) {
   
      mgName = name;
   }

}
