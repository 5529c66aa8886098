package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMChoiceGroupEndEntry;
import com.ibm.cics.schema.ICMException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * This is the implementation of an ICMChoiceGroupEndEntry. 
 * 
 * @see ICMChoiceGroupEndEntry
 *
 */

public class ICMChoiceGroupEndEntryImpl extends ICMEntryImpl 
   implements ICMChoiceGroupEndEntry {
   
   private final static String COPYRIGHT = 
   		"Licensed Materials - Property of Examplesoft" +
		" 5697-E93" +
		" (c) Copyright Examplesoft Corp. 2008" +
      		" All Rights Reserved." +
       	        " US Government Users Restricted Rights -" +
       	        " Use, duplication or disclosure restricted" +
       	        " by GSA ADP Schedule Contract with Examplesoft Corp.";
   
   // SCCS ID (shows up in binary)
   private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMChoiceGroupEndEntryImpl.java, PIJV, R650, PK73150 1.1 08/08/14 15:44:59";
   
   /**
    * This is the platform line separator, so dumps use the host's line endings.
    */
   private static final String LINE_SEPARATOR 
       = System.getProperty("line.separator");

   /**
    * # bytes in the end of choice group ICM record
    */
   private static final int ICM_LENGTH_OF_CHOICE_GROUP_END_ENTRY_RECORD = 24;
   
   /* For formatting the header ... */
   private static final byte[] binaryType = {0x0E};
   
   /**
    * This is the start choice group entry which 'starts' the
    * model group that this choice group end entry 'ends'
    */
   private ICMStartChoiceGroupEntryImpl _startChoice = null;
   
   /**
    * Construct a new ICM choice group end entry
    * @param csh holder in which to create this entry
    * @param mappingLevel - current mapping level of this entry in the TDT
    * @param slackBytes passed on to the parent entry
    */
   protected ICMChoiceGroupEndEntryImpl(ICMConstantsSectionHolder csh, int mappingLevel, boolean slackBytes)
   		   throws ICMException
   {
      // Type code 14 matches the 0x0E record type and the type passed to
      // extendedEntryPrefixToString.
      super(14, csh, mappingLevel, null, slackBytes);
   }

   /** Returns the string representation of the entry */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      // This requires setStartChoiceGroupEntry to have been called first. If _startChoice is still
      // null, this throws a NullPointerException.
      extendedEntryPrefixToString(sb, 14, ICM_LENGTH_OF_CHOICE_GROUP_END_ENTRY_RECORD,  _startChoice.getEndChoiceGroupEntry());
      return sb.toString();
   }
   
   /**
   * Overrides parent ... builds the binary array
   */
  protected void buildByteArray() throws IOException, ICMException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Like toString, this needs the start entry to be linked first. The related entry in the
      // header is taken from the start entry's end entry.
      buildExtendedByteArrayHeader(baos,
                                   binaryType,
                                   ICM_LENGTH_OF_CHOICE_GROUP_END_ENTRY_RECORD,
                                   _startChoice.getEndChoiceGroupEntry());
      // No free format section here
      this.setBinaryData(baos.toByteArray());   
   }
   
   /**
    * Sets the logically associated start choice group entry
    * @param start
    */
   public void setStartChoiceGroupEntry(ICMStartChoiceGroupEntryImpl start) {
      // Must be called before the record is built or printed.
      _startChoice = start;
   }
   
}
