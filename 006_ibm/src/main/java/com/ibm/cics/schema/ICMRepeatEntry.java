/*
 * Declares what every repeat entry exposes: the name, size and XML template of the repeated
 * structure, its minimum and maximum occurrence bounds, and its place in a choice group or
 * optional model group with option counts. It also links to the matching end entry. setStructural
 * is the only mutator; every other member is a read.
 */
package com.ibm.cics.schema;

/**
 * <p>
 * <hl>For use with structures where repeating entries appear within the XML</hl>
 * </p>
 * 
 */
public interface ICMRepeatEntry extends ICMEntry {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
      + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2005 " //$NON-NLS-1$
      + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
      + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
      + "Contract with Example Vendor Inc."; //$NON-NLS-1$

  static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMRepeatEntry.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:42:25"; //$NON-NLS-1$

  public String getStructureName();

  public boolean isStructural();
  
  public long getStructureSize();
  
  public String getXmlTemplate();
  
  public int getMaxOccurance();
  
  public int getMinOccurance();

  public boolean isPartOfAChoiceGroup();

  public boolean isPartOfOptionalModelGroup();
  
  
  public int getTotalNumberOfOptions();
  
  public int getOptionNumber();
  
  public void setStructural(boolean isStructural);

  /**
   * Links the start of the repeat to the ICMEndEntry that closes it.
   */
  public ICMEndEntry getEndEntry();
}
