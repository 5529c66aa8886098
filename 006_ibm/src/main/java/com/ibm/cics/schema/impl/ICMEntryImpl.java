/*
 * Holds the state shared by ICM entries and produces the extended-entry prefix that the extended
 * subclasses place ahead of their embedded record. An entry is created with a checked record type
 * and a shared constants holder. Offsets, parent, attributes, next-entry link and XML name are set
 * afterwards through the protected setters. Subclasses implement buildByteArray and store their
 * bytes with setBinaryData. The header reads the ICM offsets of the next entry, the first
 * attribute and any end-repeat entry, so those offsets must be assigned before
 * buildExtendedByteArrayHeader runs.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMEndEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMVariableRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

abstract class ICMEntryImpl implements ICMEntry {

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Corp. 5697-E93 (c) Copyright Example Corp. 2004, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  private static final String SCCSID =
      "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMEntryImpl.java, PIJV, R650, PK73150 1.17.1.3 08/08/14 15:44:27"; //$NON-NLS-1$

  /**
   * Platform line separator, used to end every line of the text dumps built here and in
   * subclasses.
   */
  protected static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

  private ICMIndexEntry indexEntry = null;

  /**
   * -1 marks an entry not yet placed in its structure; setOffsetIntoStructure refuses -1 so a
   * placed entry never looks unplaced.
   */
  private long offsetIntoStructure = -1;

  protected static final int ICM_OFFSET_INTO_STRUCTURE_LENGTH = 8;

  private static final int ICM_EXTENDED_TYPE_LENGTH = 1;

  private static final int ICM_NUM_ATTRIBUTES_LENGTH = 1;

  static final int ICM_RECORD_LENGTH_LENGTH = 2;

  static final int ICM_OFFSET_OF_NEXT_LENGTH = 4;

  private static final int ICM_OFFSET_OF_ATTR_LENGTH = 4;

  private static final int ICM_OFFSET_OF_END_REPEAT_LENGTH = 4;

  private static final int ICM_EXPANSION_SPACE_LENGTH = 8;
  
  /**
   * 1 + 2 + 1 + 4 + 4 + 4 + 8 = 24 bytes, the size buildExtendedByteArrayHeader writes for a
   * one-byte type; subclasses pass it to setOffsetWithinExtendedStructure so their embedded record
   * starts just past the prefix.
   */
  protected static final int ICM_EXTENDED_ENTRY_PREFIX_LENGTH = ICM_EXTENDED_TYPE_LENGTH 
      + ICM_RECORD_LENGTH_LENGTH + ICM_NUM_ATTRIBUTES_LENGTH + ICM_OFFSET_OF_NEXT_LENGTH 
      + ICM_OFFSET_OF_ATTR_LENGTH + ICM_OFFSET_OF_END_REPEAT_LENGTH + ICM_EXPANSION_SPACE_LENGTH;

  /**
   * Stays -1 until setOffsetIntoICM runs; other entries' headers read this value to link to this
   * entry.
   */
  private long offsetIntoICM = -1;

  private ICMConstantsSectionEntry xmlName = null;

  protected static final int ICM_XML_LOCATION_LENGTH_LENGTH = 1;
  
  protected static final int ICM_XML_LOCATION_OFFSET_LENGTH = 8;

  /**
   * Longest name passed to the constants holder for the XML template variable.
   */
  private static final int ICM_XML_LOCATION_MAX_LENGTH =  255;

  private int type = -1;

  private byte[] binaryData = null;

  private ICMConstantsSectionHolder csh = null;

  private ICMEntry logicalNextEntry = null;

  private boolean hidden = false;

  /**
   * Insertion-ordered attribute entries: the list size fills the one-byte attribute count and the
   * first element is the head of the attribute chain.
   */
  private List allAttributes = new LinkedList();
  
  private String simplifiedXPath = null;
  
  private ICMEntryImpl parent = null;
  
  /**
   * When true, the extended data element and fixed repeat constructors skip their mapping-level
   * check.
   */
  private boolean isSlackBytes = false;

  /**
   * Only the record type is checked here, and an out-of-range type throws ICMException;
   * mappingLevel is not kept by this class.
   */
  protected ICMEntryImpl(int type, ICMConstantsSectionHolder csh, int mappingLevel, String simplifiedXPath, boolean slackBytes)
      throws ICMException {
    setType(type);
    this.csh = csh;
    this.simplifiedXPath = simplifiedXPath;
    this.isSlackBytes = slackBytes;
  }
  
  protected void setParent(ICMEntryImpl parent) {
    this.parent = parent;
  }

  /**
   * Sums offsets up the parent chain and stops at a variable repeat or choice group parent, whose
   * children keep offsets relative to it. Example: offset 4 under a plain parent at 10 whose own
   * parent is null gives 14; the same child under a variable repeat gives 4.
   */
  protected long getAbsoluteOffsetInStructure() {
    if (parent == null || parent instanceof ICMVariableRepeatEntry || parent instanceof ICMChoiceGroupEntry) {
      return getOffsetIntoStructure();
    } else {
      return parent.getAbsoluteOffsetInStructure() + getOffsetIntoStructure();
    }
  }
  
  protected void setIndexEntry(ICMIndexEntry indexEntry) {
    this.indexEntry = indexEntry;
  }

  protected ICMIndexEntry getIndexEntry() {
    return indexEntry;
  }

  public long getOffsetIntoStructure() {
    return offsetIntoStructure;
  }

  /**
   * The value is stored before the check, so after a rejected -1 the field still reads -1.
   */
  protected void setOffsetIntoStructure(long offset) throws ICMException {
    offsetIntoStructure = offset;
    if (offset == -1) {
      throw new ICMException("INTERNAL ERROR: Offset of '" + offset + "' is not acceptable."); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  public long getOffsetIntoICM() {
    return offsetIntoICM;
  }

  /**
   * Requires setXMLTemplateVariableName to have run first, since it reads the stored constant
   * entry.
   */
  public String getXMLTemplateVariableName() {
    return xmlName.getConstant();
  }
  
  public ICMConstantsSectionEntry getXMLTemplateVariableNameEntry() {
    return xmlName;
  }
  
  protected void setOffsetIntoICM(long offset) {
    offsetIntoICM = offset;
  }

  protected void setXMLTemplateVariableName(String name)
      throws ICMException {
    // The name is stored as an entry in the shared constants holder, limited to 255 characters,
    // rather than as a plain string.
    xmlName = csh.createConstant(name, ICM_XML_LOCATION_MAX_LENGTH);
  }

  public int getType() {
    return type;
  }

  public ICM.ICMRecord getTypeEnum() {
    return ICM.ICMRecord.get(type);
  }

  /**
   * The field is assigned before the range check, so a rejected type is still stored when the
   * exception is thrown.
   */
  protected void setType(int type) throws ICMException {
    this.type = type;
    if (type < ICM.FIRST_RECORD_TYPE || type > ICM.LAST_RECORD_TYPE) {
      throw new ICMException("INTERNAL ERROR: Invalid record type '" + type + "'."); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  /**
   * Implementations leave their result in setBinaryData; extended subclasses call the parent
   * version first and then replace its bytes with header plus those bytes.
   */
  protected abstract void buildByteArray() throws IOException, ICMException;

  protected byte[] getBinaryData() {
    return binaryData;
  }

  protected void setBinaryData(byte[] data) {
    binaryData = data;
  }

  public ICMEntry getLogicalNextEntry() {
    return logicalNextEntry;
  }

  protected void setLogicalNextEntry(ICMEntry logicalNextEntry) {
    this.logicalNextEntry = logicalNextEntry;
  }

  protected boolean isHidden() {
    return hidden;
  }

  protected void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  protected void addAttribute(ICMAttributeEntryImpl attr) {
    allAttributes.add(attr);
  }

  /**
   * Returns the live list, so additions through it change the attribute count and chain head
   * written in the header.
   */
  public List getAttributes() {
    return allAttributes;
  }

  /**
   * Text twin of buildExtendedByteArrayHeader. Missing links print -1, and the expansion space
   * shows its length rather than its contents.
   */
  protected void extendedEntryPrefixToString(StringBuffer sb, int dataType,
      int recordLength, ICMEndEntry endRepeat) {
    sb.append(LINE_SEPARATOR
        + "  " + ICM.RECORD_TYPES[dataType] + " (Offset within ICM = " + ByteArray.formatNumForDisplay(getOffsetIntoICM()) + ")" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        + LINE_SEPARATOR);

    sb.append("    RECORD TYPE = " + dataType + LINE_SEPARATOR); //$NON-NLS-1$

    sb.append("    NUM ATTRIBUTES = " + getAttributes().size() + LINE_SEPARATOR); //$NON-NLS-1$

    sb.append("    RECORD LENGTH = " + recordLength + LINE_SEPARATOR); //$NON-NLS-1$

    if (getLogicalNextEntry() != null) {
      sb.append("    OFFSET OF NEXT LOGICAL ENTRY = " + ByteArray.formatNumForDisplay(getLogicalNextEntry().getOffsetIntoICM()) + LINE_SEPARATOR); //$NON-NLS-1$
    } else {
      sb.append("    OFFSET OF NEXT LOGICAL ENTRY = " + ByteArray.formatNumForDisplay(-1) + LINE_SEPARATOR); //$NON-NLS-1$
    }

    // First attribute in the chain, or null if there are none
    ICMAttributeEntryImpl firstAttr = getNextAttributeInChain();
    if (firstAttr == null) {
      sb.append("    OFFSET OF FIRST/NEXT ATTRIBUTE = " + ByteArray.formatNumForDisplay(-1) + LINE_SEPARATOR); //$NON-NLS-1$
    } else {
      sb.append("    OFFSET OF FIRST/NEXT ATTRIBUTE = " + ByteArray.formatNumForDisplay(firstAttr.getOffsetIntoICM()) + LINE_SEPARATOR); //$NON-NLS-1$
    }

    if (endRepeat != null) {
      sb.append("    OFFSET OF END REPEAT ENTRY = " + ByteArray.formatNumForDisplay(endRepeat.getOffsetIntoICM()) + LINE_SEPARATOR); //$NON-NLS-1$
    } else {
      sb.append("    OFFSET OF END REPEAT ENTRY = " + ByteArray.formatNumForDisplay(-1) + LINE_SEPARATOR); //$NON-NLS-1$
    }

    sb.append("    SHARED EXPANSION SPACE LENGTH = " + ICM_EXPANSION_SPACE_LENGTH + LINE_SEPARATOR); //$NON-NLS-1$
  }

  /**
   * Writes the fields in this order: type bytes, attribute count (1 byte), record length (2), next
   * entry offset (4), first attribute offset (4), end-repeat offset (4), zeroed expansion space
   * (8). Each missing link is written as -1.
   */
  protected void buildExtendedByteArrayHeader(OutputStream os,
      byte[] dataType, int recordLength, ICMEndEntry endRepeat)
      throws IOException, ICMException {
    os.write(dataType);

    os.write(ByteArray.numToByteArray(getAttributes().size(),
        ICM_NUM_ATTRIBUTES_LENGTH));

    os.write(ByteArray.numToByteArray(recordLength, ICM_RECORD_LENGTH_LENGTH));

    if (getLogicalNextEntry() != null) {
      os.write(ByteArray.numToByteArray(getLogicalNextEntry().getOffsetIntoICM(),
          ICM_OFFSET_OF_NEXT_LENGTH));
    } else {
      os.write(ByteArray.numToByteArray(-1, ICM_OFFSET_OF_NEXT_LENGTH));
    }

    // First attribute in the chain, or null if there are none
    ICMAttributeEntryImpl firstAttr = getNextAttributeInChain();
    if (firstAttr == null) {
      os.write(ByteArray.numToByteArray(-1, ICM_OFFSET_OF_ATTR_LENGTH));
    } else {
      os.write(ByteArray.numToByteArray(firstAttr.getOffsetIntoICM(),
          ICM_OFFSET_OF_ATTR_LENGTH));
    }

    if (endRepeat != null) {
      os.write(ByteArray.numToByteArray(endRepeat.getOffsetIntoICM(),
          ICM_OFFSET_OF_END_REPEAT_LENGTH));
    } else {
      os.write(ByteArray.numToByteArray(-1, ICM_OFFSET_OF_END_REPEAT_LENGTH));
    }

    os.write(ByteArray.numToByteArray(0, ICM_EXPANSION_SPACE_LENGTH));
  }

  /**
   * Only the head of the chain is returned; the header points at it and stores no other attribute
   * offset.
   */
  protected ICMAttributeEntryImpl getNextAttributeInChain() {
    if (allAttributes.size() > 0) {
      return (ICMAttributeEntryImpl)allAttributes.get(0);
    } else {
      return null;
    }
  }
  
  public String getSimplifiedXPath() {
    return simplifiedXPath;
  }
  
  protected void setSimplifiedXPath(String xpath) {
    simplifiedXPath = xpath;
  }

  /**
   * There is no way to clear the flag once it has been set.
   */
  protected void setSlackBytes() {
    isSlackBytes = true;
  }

  protected boolean isSlackBytes() {
    return isSlackBytes;
  }

}
