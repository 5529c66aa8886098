/*
 * Wraps a fixed repeat in an extended record of type 7. The prefix carries the end-repeat entry's
 * ICM offset, so getEndEntry must already have its offset assigned when the prefix is written. The
 * constructor requires mapping level 1.1 support unless the entry is slack bytes. It then places
 * the embedded record after the 24-byte prefix. buildByteArray joins header, inherited repeat
 * bytes and buffer field into one array.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMExtendedFixedRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ICMExtendedFixedRepeatEntryImpl extends ICMFixedRepeatEntryImpl
    implements ICMExtendedFixedRepeatEntry {

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Corp. 5697-E93 (c) Copyright Example Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  private static final String SCCSID =
      "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMExtendedFixedRepeatEntryImpl.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:44:28"; //$NON-NLS-1$

  private static final int ICM_LENGTH_OF_BUFFER = 0;

  /**
   * Record length shared by the text dump and the binary header.
   */
  private static final int ICM_LENGTH_OF_EXT_FIXED_REPEAT_RECORD = 80;

  /**
   * Type code for the first header byte; it must match the literal 7 passed in toString.
   */
  private static final byte[] binaryType = {
    (byte) 7
  };

  protected ICMExtendedFixedRepeatEntryImpl(int occurances,
      ICMConstantsSectionHolder csh, boolean mixedContent, int mappingLevel, String simplifiedXPath, boolean slackBytes,
      boolean inLineVariablyRepeating, int minInLineOccurs,
      int maxInLineOccurs, int thisChoiceNumber, int totalChoices, boolean optionalModelGroup, long offsetOfCountField)
      throws ICMException {
    super(occurances, csh, mixedContent, mappingLevel, simplifiedXPath, slackBytes, inLineVariablyRepeating, minInLineOccurs, maxInLineOccurs,
        thisChoiceNumber, totalChoices, optionalModelGroup, offsetOfCountField);

    // Slack-byte repeats bypass the mapping-level requirement.
    if (!MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && !isSlackBytes()) {
      throw new ICMException("INTERNAL ERROR: Extended data types are not supported at mapping level " //$NON-NLS-1$
          + ICM.MAPPING_LEVELS[mappingLevel]
          + "."); //$NON-NLS-1$
    }

    // Shifts the embedded repeat's offsets past the 24-byte prefix.
    setOffsetWithinExtendedStructure(ICM_EXTENDED_ENTRY_PREFIX_LENGTH);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();

    extendedEntryPrefixToString(sb, 7, ICM_LENGTH_OF_EXT_FIXED_REPEAT_RECORD,
        getEndEntry());

    sb.append("    EMBEDDED FIXED REPEAT: " + LINE_SEPARATOR); //$NON-NLS-1$

    sb.append(super.toString(3));

    sb.append("    VARIABLE LENGTH BUFFER SPACE LENGTH = "
        + ICM_LENGTH_OF_BUFFER + LINE_SEPARATOR); //$NON-NLS-1$

    return sb.toString();
  }

  protected void buildByteArray() throws IOException, ICMException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // Written before the parent call, which replaces getBinaryData with the bare fixed-repeat
    // record.
    buildExtendedByteArrayHeader(baos, binaryType,
        ICM_LENGTH_OF_EXT_FIXED_REPEAT_RECORD, getEndEntry());

    // The parent build runs between header and append, so the bytes appended next are the embedded
    // repeat alone.
    super.buildByteArray();

    // Put out the fixed-repeat-specific byte array.
    baos.write(getBinaryData());

    // Put out the trailing zeros (for the variable length
    // buffer space length).
    baos.write(ByteArray.numToByteArray(0, ICM_LENGTH_OF_BUFFER));

    // Save the complete array.
    setBinaryData(baos.toByteArray());
  }

}
