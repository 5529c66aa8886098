package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

import java.text.MessageFormat;

/**
 * Parses a dotted version string into an array of longs. Each part is parsed as a required
 * LongProperty under its own label.
 */
public class VersionProperty extends StepProperty<long[]> {

  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft CA0U (c) Copyright Examplesoft Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

  static final int DEFAULT_SUBVERSION_NUMBER = 3;
  
  protected final int subversionNumber;
  
  
  /**
   * Constructor with the default subversion number
   * @param labelName
   * @param required indicator of whether this property is mandatory
   * @throws RequiredPropertyException 
   * @throws PropertyException 
   * @throws ParsePropertyException 
   */
  public VersionProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException, PropertyException {
    this(labelName, DEFAULT_SUBVERSION_NUMBER, required);
  }
  
  /**
   * Constructor with different subversion number
   * @param labelName
   * @param subversionNumber
   * @param required
   * @throws ParsePropertyException
   * @throws RequiredPropertyException
   * @throws PropertyException
   */
  public VersionProperty(String labelName, int subversionNumber, boolean required) throws ParsePropertyException, RequiredPropertyException, PropertyException {
    super(labelName, required);
    this.subversionNumber = subversionNumber;
  }

  @Override
  protected long[] parseValue(String applversion) throws ParsePropertyException,
      RequiredPropertyException {
    // split drops trailing empty strings, so "1.2." gives two parts and fails the count check.
    // "1..3" gives an empty middle part, which the required LongProperty then handles.
    String [] versions = applversion.split("\\.");
    if (versions.length != subversionNumber) {
      throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidApplVersion, applversion));
    }
    // One part is parsed for each of the subversionNumber parts. The first three use the major,
    // minor and micro labels; any parts after the third also use the micro label.
    long[] applversions = new long[subversionNumber];
    for (int i = 0; i < subversionNumber; i++) {
      applversions[i] = new LongProperty(i == 0 ? CICSUCDStepLabel.MAJOR_VERSION
          : i == 1 ? CICSUCDStepLabel.MINOR_VERSION : CICSUCDStepLabel.MICRO_VERSION, true).parse(versions[i]).getValue();
    }
    return applversions;
  }
  

}
