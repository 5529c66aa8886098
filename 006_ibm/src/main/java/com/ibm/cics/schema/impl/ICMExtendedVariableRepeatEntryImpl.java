/*
 * Wraps a variable repeat in an extended record of type 8. The layout is the prefix, then the
 * inherited variable-repeat record, then the buffer-length field. The prefix links to the
 * end-repeat entry. Unlike the other extended entries, it has no slack-bytes flag and no
 * exemption: mapping level 1.1 support is always required. The embedded offsets start after the
 * 24-byte prefix.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMExtendedVariableRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ICMExtendedVariableRepeatEntryImpl extends
    ICMVariableRepeatEntryImpl implements ICMExtendedVariableRepeatEntry {

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Corp. 5697-E93 (c) Copyright Example Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  private static final String SCCSID =
      "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMExtendedVariableRepeatEntryImpl.java, PIJV, R650, PK73150 1.9.1.3 08/08/14 15:44:29"; //$NON-NLS-1$

  private static final int ICM_LENGTH_OF_BUFFER = 0;

  /**
   * Record length used in both the dump and the binary header.
   */
  private static final int ICM_LENGTH_OF_EXT_VARIABLE_REPEAT_RECORD = 80;

  /**
   * Type code for the first header byte, matched by the literal 8 in toString.
   */
  private static final byte[] binaryType = {
    (byte) 8
  };

  protected ICMExtendedVariableRepeatEntryImpl(int max, int min,
      boolean choice, ICMConstantsSectionHolder csh, int totalChoices,
      int thisChoiceNumber, boolean mixedContent, int mappingLevel, String simplifiedXPath, boolean optionalModelGroup)
      throws ICMException {
    super(max, min, choice, csh, totalChoices, thisChoiceNumber, mixedContent, mappingLevel, simplifiedXPath, optionalModelGroup);

    // No slack-bytes exemption exists here, so lower mapping levels always throw.
    if (!MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
      throw new ICMException("INTERNAL ERROR: Extended data types are not supported at mapping level " //$NON-NLS-1$
          + ICM.MAPPING_LEVELS[mappingLevel]
          + "."); //$NON-NLS-1$
    }

    // Offsets of the embedded repeat begin after the 24-byte prefix.
    setOffsetWithinExtendedStructure(ICM_EXTENDED_ENTRY_PREFIX_LENGTH);

  }

  public String toString() {
    StringBuffer sb = new StringBuffer();

    extendedEntryPrefixToString(sb, 8,
        ICM_LENGTH_OF_EXT_VARIABLE_REPEAT_RECORD, getEndEntry());

    sb.append("    EMBEDDED VARIABLE REPEAT: " + LINE_SEPARATOR); //$NON-NLS-1$

    sb.append(super.toString(3));

    sb.append("    VARIABLE LENGTH BUFFER SPACE LENGTH = "
        + ICM_LENGTH_OF_BUFFER + LINE_SEPARATOR); //$NON-NLS-1$

    return sb.toString();
  }

  protected void buildByteArray() throws IOException, ICMException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // Header is written to a local stream first, since the parent build replaces getBinaryData.
    buildExtendedByteArrayHeader(baos, binaryType,
        ICM_LENGTH_OF_EXT_VARIABLE_REPEAT_RECORD, getEndEntry());

    // After this call getBinaryData holds only the variable-repeat record, which is then appended
    // behind the header.
    super.buildByteArray();

    // Put out the structured-type-specific byte array.
    baos.write(getBinaryData());

    // Put out the trailing zeros (for the variable length
    // buffer space length).
    baos.write(ByteArray.numToByteArray(0, ICM_LENGTH_OF_BUFFER));

    // Save the complete array.
    setBinaryData(baos.toByteArray());
  }

}
