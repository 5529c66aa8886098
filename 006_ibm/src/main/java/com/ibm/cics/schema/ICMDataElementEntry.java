/*
 * Declares a read-only view of a data element record: its type code, default value, alignment,
 * digit counts, names, whitespace and varying-length settings, and its sign and DBCS flags.
 */
package com.ibm.cics.schema;

import java.util.List;

public interface ICMDataElementEntry extends ICMEntry
{
   final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
   final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMDataElementEntry.java, PIJV, R650, PK73150 1.14.1.3 08/08/14 15:42:20"; //$NON-NLS-1$ 

  /** Return the List of comments
   * associated with the data record.
   */
  public List getComments();
   
  /**
   * Integer type code; ICMDataType.get maps ICM's codes to constants but returns null for 11, the
   * gap that DATA_TYPES marks UNUSED.
   */
  public int getDataType();

  /** The data type as an enumeration constant. */
  public ICM.ICMDataType getDataTypeEnum();

   public String getDefaultValue();
   
  public boolean getAligned();

  public int getLAR();

  public int getTotalDigits();
 
  public int getFractionDigits();
  
  public int getNonFractionDigits();

  public String getLocalName();

  public String getNameSpace();
  
 public int getWhiteSpace();
 
 public int getVariableLengthMappingStrategy();
 
 public boolean isSignLeading();
 
 public boolean isSeparateChar();
 
 public boolean isPureDBCS();

}
