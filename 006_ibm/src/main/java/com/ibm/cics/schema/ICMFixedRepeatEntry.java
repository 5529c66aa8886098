/*
 * Declares a repeat entry whose occurrence count is fixed. It adds to the repeat-entry contract a
 * count getter, a flag for variable repetition, and a raw XML flag paired with an offset that
 * callers set and read back.
 */
package com.ibm.cics.schema;

public interface ICMFixedRepeatEntry extends ICMRepeatEntry {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
      + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2005 " //$NON-NLS-1$
      + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
      + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
      + "Contract with Example Vendor Inc."; //$NON-NLS-1$

  static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMFixedRepeatEntry.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:42:24"; //$NON-NLS-1$

  public int getOccurances();
  
  public boolean isVariablyRepeating();
  
  public boolean isRawXMLContent();
  
  public void setRawXMLContent(boolean isRawXML);
  
  /**
   * The offset is a long, so unlike getOccurances it is not bounded by the int range.
   */
  public void setRawXMLOffset(long offset);
  
  public long getRawXMLOffset();
}
