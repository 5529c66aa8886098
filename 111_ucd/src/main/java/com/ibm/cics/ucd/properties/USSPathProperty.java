package com.ibm.cics.ucd.properties;

/**
 * This property models a USS path property which is allowed to contain
 * the following characters:
 * <br/>
 * <code>A-Z, a-z, 0-9, "@", "#", ".", "/", "-", "_"</code>
 *
 */
public class USSPathProperty extends StringProperty {

  /**
   * This property accepts a narrower set than StringValidator's general set. It has no $ or %, for
   * example.
   */
  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft CA0U (c) Copyright Examplesoft Ltd. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
  
  public static final String REGEX_USSPATH_ALLOWABLE_CHARS = "[A-Za-z0-9@#\\./\\-_]*";
  
  public static final String USSPATH_ALLOWABLE_CHARS = "A-Z, a-z, 0-9, @#./-_";
  
  /**
   * Default maximum length used by the two-argument constructor.
   */
  static final int MAX_USSPTH_LENGTH = 255;

  /**
   * @param labelName
   * @param required
   * @throws PropertyException
   */
  public USSPathProperty(String labelName, boolean required) throws PropertyException {
    super(labelName, required, MAX_USSPTH_LENGTH);
  }

  /**
   * @param labelName
   * @param required
   * @param maxLength
   * @throws PropertyException
   */
  public USSPathProperty(String labelName, boolean required, Integer maxLength) throws PropertyException {
    super(labelName, required, maxLength);
  }
  
  /**
   * The space check runs before the character check so that a value like "a b" reports an embedded
   * space rather than an invalid character. The value is returned unchanged, untrimmed.
   */
  @Override
  protected String validate(String propertyValue) throws ParsePropertyException {
    //no embedded spaces
    stringValidator.validateNoEmbeddedSpaces(label, propertyValue);
    //does not contain invalid characters
    stringValidator.validateCharactersRegex(label, propertyValue, REGEX_USSPATH_ALLOWABLE_CHARS, USSPATH_ALLOWABLE_CHARS);
    return propertyValue;
  }
  

}
