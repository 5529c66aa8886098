/*
 * Wraps a data element in an extended record of type 6. The data element is built by the parent
 * class, and this class puts the 24-byte extended prefix in front of it. The constructor rejects
 * mapping levels without 1.1 support unless the entry is slack bytes. It also shifts the embedded
 * offsets past the prefix. toString and buildByteArray keep the same layout: prefix, embedded
 * element, then the buffer-length field.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMExtendedDataElementEntry;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class ICMExtendedDataElementEntryImpl extends ICMDataElementEntryImpl implements
    ICMExtendedDataElementEntry {

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Corp. 5697-E93 (c) Copyright Example Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  private static final String SCCSID =
      "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMExtendedDataElementEntryImpl.java, PIJV, R650, PK73150 1.12.1.3 08/08/14 15:44:28"; //$NON-NLS-1$

  private static final int ICM_LENGTH_OF_BUFFER = 0;

  /**
   * Record length written into the prefix by both toString and buildByteArray.
   */
  private static final int ICM_LENGTH_OF_EXT_DATA_ELEMENT_RECORD = 88;

  /**
   * Type code written as the first header byte; toString passes the literal 6 and must stay in
   * step with it.
   */
  private static final byte[] binaryType = {
    (byte) 6
  };

  public ICMExtendedDataElementEntryImpl(int dataType, int LAR, int whiteSpace, String localName,
      String nameSpace, String xmlName, String defaultValue, List comments,
      ICMConstantsSectionHolder cse, int fractionDigits, boolean aligned, boolean wchars,
      int variableMappingStrategy, int mappingLevel, String simplifiedXPath, boolean signIsLeading, boolean separateChar, boolean slackBytes)
      throws ICMException {
    super(dataType, LAR, whiteSpace, localName, nameSpace, xmlName, defaultValue, comments, cse,
        fractionDigits, aligned, wchars, variableMappingStrategy, mappingLevel, simplifiedXPath, signIsLeading, separateChar, slackBytes);

    // Slack-byte entries are exempt from the mapping-level requirement.
    if (!MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && !isSlackBytes()) {
      throw new ICMException("INTERNAL ERROR: Extended data types are not supported at mapping level " //$NON-NLS-1$
          + ICM.MAPPING_LEVELS[mappingLevel]
          + "."); //$NON-NLS-1$
    }

    // Moves the embedded element's offsets 24 bytes in, past the extended prefix.
    setOffsetWithinExtendedStructure(ICM_EXTENDED_ENTRY_PREFIX_LENGTH);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();

    extendedEntryPrefixToString(sb, 6, ICM_LENGTH_OF_EXT_DATA_ELEMENT_RECORD,
        null);

    sb.append("    EMBEDDED DATA ELEMENT: " + LINE_SEPARATOR); //$NON-NLS-1$

    // Inherited dump of the embedded data element, produced with argument 3.
    sb.append( super.toString( 3 ) );

    sb.append("    VARIABLE LENGTH BUFFER SPACE LENGTH = "
        + ICM_LENGTH_OF_BUFFER + LINE_SEPARATOR); //$NON-NLS-1$

    return sb.toString();
  }

  protected void buildByteArray() throws IOException, ICMException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // The header goes into a local stream first, because the parent call below overwrites the
    // binary data.
    buildExtendedByteArrayHeader(baos, binaryType,
        ICM_LENGTH_OF_EXT_DATA_ELEMENT_RECORD, null);

    // Leaves only the embedded element's bytes in getBinaryData, which are appended next.
    super.buildByteArray();

    // Put out the data-element-specific byte array.
    baos.write(getBinaryData());

    // Put out the trailing zeros (for the variable length
    // buffer space length).
    baos.write(ByteArray.numToByteArray(0, ICM_LENGTH_OF_BUFFER));

    // Save the complete array.
    setBinaryData(baos.toByteArray());
  }

}
