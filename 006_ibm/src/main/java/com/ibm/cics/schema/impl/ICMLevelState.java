package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Tracks the offsets, alignment and XML templates for one level of an
 * ICM structure while its entries are being added.
 */
class ICMLevelState {

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM "
                                          + "5697-E93 "
                                          + "(c) Copyright IBM Corp. 2004, 2006 "
                                          + "All Rights Reserved. "
                                          + "US Government Users Restricted Rights - "
                                          + "Use, duplication or disclosure restricted by "
                                          + "GSA ADP Schedule Contract with IBM Corp.";

  private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMLevelState.java, PIJV, R650, PK73150 1.25.1.3 08/08/14 15:44:33";

  //allows us to build XML Templates in levels
  private ICMXMLTemplateHolder template = null;

  //alternate template, exchanged with the current one by switchTemplate
  private ICMXMLTemplateHolder altTemplate = null;

  //the default namespace in the control block
  private String defaultNameSpace = null;

  //offset within this level
  private long offset = 0;

  //required allignment for this level to ensure all enclosed data is correct.
  private int levelAllignment = 0;

  //the offset at which this level starts, relative to the enclosing block
  private long initialOffset = -1;

  //hold the commarea template
  private ByteArrayOutputStream commareaTemplate = new ByteArrayOutputStream();

  //constants used for interaction with the template
  private static final int TEXT_TYPE = 0;
  private static final int NUMERIC_TYPE = 1;
  private static final String TYPES[] = {"TEXT","NUMERIC"};
  private static final String ALIGNMENTS[] = {"ERROR-0","BYTE","HALF-WORD","ERROR-3","FULL-WORD","ERROR-5","ERROR-6","ERROR-7","DOUBLE-WORD",};

  //constants to be cleaner
  private static final byte NULL_BYTE[] = {0x00};
  private static final byte SPACE_BYTE[] = {0x40};

  //some global options to help the code be clearer.
  private boolean tracing = false;
  private PrintStream logger = null;
  private boolean supressSuffixedPaddingMessage = false;

  //What mapping level are we operating at
  private int mappingLevel = 0x0;

  //Should we start the offsets back to zero if first entry is aligned and push back bytes are asked for?
  private boolean pushBackSlackBytes = false;

  //Have we seen the first entry for this level?
  private boolean firstEntry = true;

  //how many bytes was the origional first entry start at
  private long numPushBackBytes = 0;

  /*
   * Write a number of spaces into the outputstream
   */
  private void doindent(int indent) {

    if(tracing) {
      // Nothing is printed unless tracing is on, so logger is only touched when tracing is true.
      for(int i = 0;i<indent;i++)
        logger.print(" ");
    }

  }

  /*
   * Create a new ICM level holder object
   */
  protected ICMLevelState(long initialOffset, boolean supressSuffixedPaddingMessage, boolean tracing, PrintStream logger, int indent, int mappingLevel, String defaultNameSpace, boolean pushBackSlackBytesEnabled) {
    this.initialOffset = initialOffset;
    this.tracing = tracing;
    this.logger = logger;
    this.supressSuffixedPaddingMessage = supressSuffixedPaddingMessage;
    this.mappingLevel = mappingLevel;

    if(tracing) {
      doindent(indent);
      // The hash code identifies this level, so trace lines for nested levels can be matched to
      // the level that added each entry.
      logger.println("Creating a new level with initial offset " + initialOffset + " and identity " + this.hashCode());
    }

    //create a new template holder to put data into
    this.template = new ICMXMLTemplateHolder(mappingLevel, defaultNameSpace);
    // A second holder is built up front so switchTemplate always has a non-null template to swap
    // in.
    this.altTemplate = new ICMXMLTemplateHolder(mappingLevel, defaultNameSpace);

    this.pushBackSlackBytes = pushBackSlackBytesEnabled;
    this.defaultNameSpace = defaultNameSpace;

  }

  /*
   * Get the current template for this level
   */
  protected ICMXMLTemplateHolder getTemplate() {
    return this.template;
  }

  /*
   * Set the template for this level
   */
  protected void setTemplate(ICMXMLTemplateHolder template) {
    this.template = template;
  }

  /*
   * Get the byte array representation of the commarea template
   * for this level
   */
  protected byte[] getCommAreaTemplate() {
    return commareaTemplate.toByteArray();
  }

  /*
   * prototype entry for processing offset values. All of the other orders
   * end up coming back here to be actually processed.
   */
  private long addAllignedEntry(int requiredAllignment,long length, int type, int language, int indent, String name, int variableMappingStrategy) throws ICMException {

    //now, before we can add an entry, the offset for this level
    //must be aligned according to the requirement of the entry.
    while((this.offset+initialOffset)%requiredAllignment != 0) {
      // The alignment test uses the absolute position (offset plus initialOffset), not the offset
      // within the level. With initialOffset 2, offset 0 and required alignment 4, offset steps to
      // 2, so the entry starts at absolute offset 4.
      this.offset++;
      //for languages 2 and 6 any padding needed for alignment is an error
      if(language == ICM.PLI_LANGUAGE || language == ICM.OLD_PLI_LANGUAGE) {
        // Languages 2 and 6 allow no implicit padding, so the first padding byte needed raises
        // DFHPI9029E for the named entry.
        throw new ICMException(MessageHandler.buildMessage("DFHPI9029E",new Object[]{name}));
      }
    }

    //If this is the first entry and the pushbackslack bits are enabled then we
    //push all the first bytes back!!
    handlePushBackBytes(this.offset);

    //the offset always gets returned at the point relative to the
    //beginning of this level
    long startOffset = this.offset;
    // The end offset moves by the entry length after the start is captured, so the caller gets the
    // entry's start and the level grows by its full length.
    this.offset+=length;

    //record the largest alignment required by any entry at this level
    if(this.levelAllignment<requiredAllignment)
      this.levelAllignment = requiredAllignment;

    //supply tracing information
    if(tracing) {

      String variableMappingStrategyString = null;
      if(variableMappingStrategy == -1) {
        variableMappingStrategyString = "NOT APPLIC";
      } else {
        // A strategy of -1 means none applies; any other value must be a valid index into
        // ICM.VARYING_LENGTH_OPTIONS.
        variableMappingStrategyString = ICM.VARYING_LENGTH_OPTIONS[variableMappingStrategy];
      }
      doindent(indent);
      // requiredAllignment indexes ALIGNMENTS, so only 1, 2, 4 and 8 print a real name; a value
      // above 8 would overflow the array while tracing.
      logger.println(" Adding entry for '" + name + "' for type '" + TYPES[type] + "' and language '" + ICM.LANGUAGE_TYPES[language] + "' of length '" + length + "' and required alignment '" + ALIGNMENTS[requiredAllignment] + "' at offset '" + startOffset + "' with mapping strategy '" + variableMappingStrategyString + "' to level '" + this.hashCode() + "'.");
    }

    return startOffset;

  }

  /*
   * manage the contents of the initial entry if the pushBackSlackbytes
   * is enabled.
   */
  private void handlePushBackBytes(long bytesToPushBack) {

    //immediately we handle any pushbackslackbytes.
    if(this.firstEntry && this.pushBackSlackBytes) {
      // On the first entry, any alignment padding before it is moved into initialOffset instead of
      // this level. Padding of 3 gives initialOffset +3 and offset 0, so the entry starts at level
      // offset 0 and the absolute position is unchanged.
      this.numPushBackBytes = bytesToPushBack;
      this.initialOffset+=bytesToPushBack;
      this.offset=0;
    }

    //mark as we have had the first entry for this level
    this.firstEntry = false;

  }

  /*
   * Get the value of the first set of bytes in this structure if pushback bytes are enabled
   */
  protected long getPushBackBytes() {
    return this.numPushBackBytes;
  }

  /*
   * is a 1 byte aligned entry. Alignment is ignored at this point
   */
  protected long addCharArrayAlignedEntry(int numChars, int language, int indent, String name, int variableMappingStrategy) throws ICMException {
    // Text needs no alignment, so numChars is both the length and the number of bytes added.
    return addAllignedEntry(1,numChars, TEXT_TYPE, language, indent, name, variableMappingStrategy);
  }

  /*
   * Long entries take 8 bytes and, when aligned, need 8 byte alignment,
   * except for language 1 where 4 byte alignment is used.
   */
  protected long addLongAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;

    if(aligned) {
      if(language == ICM.COBOL_LANGUAGE) {
        // Language 1 uses a 4 byte boundary for 8 byte longs; other languages use 8.
        levelOffset = addAllignedEntry(4,8, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(8,8, NUMERIC_TYPE, language, indent, name, -1);
      }
    } else {
      levelOffset = addAllignedEntry(1,8, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Unsigned long entries are mapped like long entries
   */
  protected long addUnsignedLongAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {
    // The mapping has the same size and alignment as a signed long.
    return addLongAlignedEntry(aligned, language, indent, name);
  }

  /*
   * Integer entries take 4 bytes and, when aligned, need fullword alignment.
   */
  protected long addIntAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;
    if(aligned) {
      levelOffset = addAllignedEntry(4,4, NUMERIC_TYPE, language, indent, name, -1);
    } else {
      levelOffset = addAllignedEntry(1,4, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Unsigned integer entries take 4 bytes, except for language 6 where they
   * occupy 8 bytes and the value is held in the last 4 of them.
   */
  protected long addUnsignedIntAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;

    if(language == ICM.OLD_PLI_LANGUAGE) {
      if(aligned) {
        levelOffset = addAllignedEntry(8,8, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1,8, NUMERIC_TYPE, language, indent, name, -1);
      }
      // The 8 byte slot starts at the aligned offset, but the returned offset points at its last 4
      // bytes, where the value is held. A slot at 8 returns 12.
      levelOffset = levelOffset + 4;
    } else {
      if(aligned) {
        levelOffset = addAllignedEntry(4,4, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1,4, NUMERIC_TYPE, language, indent, name, -1);
      }
    }

    return levelOffset;

  }

  /*
   * Short entries require 2 byte allignment but still have length 2
   */
  protected long addShortAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;
    if(aligned) {
      levelOffset = addAllignedEntry(2,2, NUMERIC_TYPE, language, indent, name, -1);
    } else {
      levelOffset = addAllignedEntry(1,2, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Unsigned short entries take 2 bytes, except for language 6 where they
   * occupy 4 bytes and the value is held in the last 2 of them.
   */
  protected long addUnsignedShortAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;

    if(language == ICM.OLD_PLI_LANGUAGE) {
      if(aligned) {
        levelOffset = addAllignedEntry(4,4, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1,4, NUMERIC_TYPE, language, indent, name, -1);
      }
      // The returned offset points at the last 2 bytes of the 4 byte slot. A slot at 4 returns 6.
      levelOffset = levelOffset + 2;
    } else {
      if(aligned) {
        levelOffset = addAllignedEntry(2,2, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1,2, NUMERIC_TYPE, language, indent, name, -1);
      }
    }

    return levelOffset;

  }


  /*
   * Byte entries take 1 byte, except for language 6 where they occupy
   * 2 bytes and the value is held in the second one.
   */
  protected long addByteAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;

    if(language == ICM.OLD_PLI_LANGUAGE) {
      if(aligned) {
        levelOffset = addAllignedEntry(2,2, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1,2, NUMERIC_TYPE, language, indent, name, -1);
      }
      // The returned offset points at the second byte of the halfword, where the value is held.
      levelOffset=levelOffset + 1;
    } else {
      levelOffset = addAllignedEntry(1,1, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Unsigned byte entries are mapped like byte entries
   */
  protected long addUnsignedByteAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {
    return addByteAlignedEntry(aligned, language, indent, name);
  }

  /*
   * In this case we simply increase the levels offset value by
   * the appropriate length. In the case of binary data we do not
   * care about alignment.
   */
  protected long addBinaryAlignedEntry(long numBytes, int language, int indent, String name, int variableMappingStrategy) throws ICMException {

    return addAllignedEntry(1,numBytes, NUMERIC_TYPE, language, indent, name, variableMappingStrategy);
  }

  /*
   * Booleans for languages 3 and 6 below mapping level 1.2 occupy a halfword
   * with the value in the second byte; otherwise they take a single byte.
   */
  protected long addBooleanAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;
    // The halfword mapping is used only for languages 3 and 6 when the mapping level is below 1.2.
    if((language == ICM.C_LANGUAGE || language == ICM.OLD_PLI_LANGUAGE) && !MappingLevelHelper.supportsMappingLevel_1_2(this.mappingLevel)) {
      //old mapping level for language 3 or 6: map as a halfword.
      if(aligned) {
        levelOffset = addAllignedEntry(2, 2, NUMERIC_TYPE, language, indent, name, -1);
      } else {
        levelOffset = addAllignedEntry(1, 2, NUMERIC_TYPE, language, indent, name, -1);
      }
      // The returned offset points at the second byte of the halfword, where the value is held.
      levelOffset = levelOffset+1;
    } else {
      //map as a single byte.
      levelOffset = addAllignedEntry(1,1, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Float entries take 4 bytes and, when aligned, need fullword alignment.
   */
  protected long addFloatAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {
    long levelOffset = 0;

    if(aligned) {
      levelOffset = addAllignedEntry(4,4, NUMERIC_TYPE, language, indent, name, -1);
    } else {
      levelOffset = addAllignedEntry(1,4, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Double entries take 8 bytes and, when aligned, need doubleword alignment.
   */
  protected long addDoubleAlignedEntry(boolean aligned, int language, int indent, String name) throws ICMException {

    long levelOffset = 0;

    if(aligned) {
      levelOffset = addAllignedEntry(8,8, NUMERIC_TYPE, language, indent, name, -1);
    } else {
      levelOffset = addAllignedEntry(1,8, NUMERIC_TYPE, language, indent, name, -1);
    }

    return levelOffset;

  }

  /*
   * Zoned entries take one byte per digit, plus one for a separate sign character.
   */
  protected long addZonedAlignedEntry(int length, int language, int indent, String name, boolean isSeparateCharacter) throws ICMException {

    // A separate sign character adds one byte. Five digits with a separate sign occupy 6 bytes.
    if(isSeparateCharacter)
      length++;

    return addAllignedEntry(1,length, NUMERIC_TYPE, language, indent, name, -1);
  }

  /*
   * Pad the length of this level up to its alignment and return it.
   */
  protected long getTotalLengthForArray(int language, String strucName) throws ICMException {

    //we always return the raw offset unless this offset needs
    //alignment.
    long returnOffset = offset;

    //make sure we don't do any weird stuff
    if(levelAllignment == 0) {
      returnOffset = offset;
    } else {
      // The padding is added to offset itself, so calling this again adds no more, and
      // getTotalLength afterwards includes the padding.
      offset=offset+getSuffixSlackBytesNeeded(language, strucName);
      returnOffset = offset;
    }

    return returnOffset;

  }

  /*
   * Get the bytes we need to bring this length up to the current
   * level alignment.
   */
  protected long getSuffixSlackBytesNeeded(int language, String strucName) throws ICMException {

    long slackBytesNeeded = 0;

    //make sure we don't do any weird stuff
    if(levelAllignment == 0) {
      slackBytesNeeded = 0;
    } else {
      //step forward until the offset is aligned
      long offsetStart = offset;
      // This pads the offset within the level, not the absolute offset. An offset of 10 with level
      // alignment 4 needs 2 slack bytes.
      while(offsetStart%levelAllignment != 0)
        offsetStart++;

      //the difference from the original offset is the slack
      //bytes needed
      slackBytesNeeded = (offsetStart - offset);

      //For languages 2 and 6 trailing padding is an error unless this
      //level starts at offset 0 and the message is suppressed
      if(language == ICM.PLI_LANGUAGE || language == ICM.OLD_PLI_LANGUAGE) {
        // Trailing padding is tolerated only when the level starts at 0 and the message is
        // suppressed. A negative initialOffset never raises the error here.
        if(slackBytesNeeded > 0 && (initialOffset > 0 || (initialOffset == 0 && !supressSuffixedPaddingMessage))) {

          //we must issue an error here.
          throw new ICMException(MessageHandler.buildMessage("DFHPI9030E",new Object[]{strucName}));
        }
      }
    }

    return slackBytesNeeded;

  }

  /*
   * Get the bytes needed before the given initial offset to reach the
   * alignment of this level.
   */
  protected long getPrefixSlackBytesNeeded(int language, long localInitialOffset, String strucName) throws ICMException {

    long slackBytesNeeded = 0;

    //make sure we don't do any weird stuff
    if(levelAllignment == 0) {
      slackBytesNeeded = 0;
    } else {
      long offsetStart = 0;

      //pull off the slack until we find the allignment.
      while(((offsetStart+localInitialOffset)%levelAllignment) != 0) {
        offsetStart++;
      }

      slackBytesNeeded = offsetStart;

      //for languages 2 and 6 leading padding is an error when this
      //level does not start at offset 0 or below
      if(language == ICM.PLI_LANGUAGE || language == ICM.OLD_PLI_LANGUAGE) {
        // Only a level with a positive initialOffset raises DFHPI9030E for leading padding.
        if(slackBytesNeeded > 0 && (initialOffset > 0)) {

          //we must issue an error here.
          throw new ICMException(MessageHandler.buildMessage("DFHPI9030E",new Object[]{strucName}));
        }
      }

    }

    return slackBytesNeeded;

  }

  /*
   * get the total length of this level, which is its current offset
   */
  protected long getTotalLength() {
    return this.offset;
  }

  /*
   * get the absolute offset of this level
   */
  protected long getAbsoluteOffset() {
    // After a pushback, initialOffset already includes the pushed back bytes, so this still gives
    // the true absolute position.
    return this.offset+this.initialOffset;
  }

  /*
   * get the current records alignment
   */
  protected int getAlignment() {
    return this.levelAllignment;
  }

  /*
   * Set the alignment for this level
   */
  protected void setAlignment(int alignment) {

    //We only set the alignment if the alignment is greater than the one we
    //have already set for this entry. NOTE that this is the level
    //in this ICM and NOT the overall level for the ICM!
    if(this.levelAllignment<alignment)
      this.levelAllignment=alignment;

  }

  /*
   * simply update the offset without any requestion for allignment.
   * IMPORTANT NOTE. If push back slack bytes is enabled and this is the
   * first entry in the level then the bytes are pushed back instead and
   * false is returned.
   */
  protected boolean updateOffset(int toAdd) {

    //immediately we handle any pushbackslackbytes.
    if(this.firstEntry && this.pushBackSlackBytes) {
      // The first entry's bytes go to initialOffset instead of offset. The false return tells the
      // caller this level's offset did not grow.
      handlePushBackBytes(toAdd);
      return false;
    }

    this.offset+=toAdd;
    return true;
  }

  /*
   * Exchange the current template with the alternate one.
   */
  public void switchTemplate() {

    ICMXMLTemplateHolder temp = this.altTemplate;
    this.altTemplate = this.template;
    // The two holders trade places; neither is copied or cleared.
    this.template = temp;

  }

  /*
   * Replace the alternate template with a new empty one.
   */
  public void resetAltTemplate() {
    // Only the alternate is replaced; the current template keeps its content.
    this.altTemplate = new ICMXMLTemplateHolder(this.mappingLevel, this.defaultNameSpace);
  }

}
