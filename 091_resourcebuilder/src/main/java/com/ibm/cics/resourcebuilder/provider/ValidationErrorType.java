package com.ibm.cics.resourcebuilder.provider;

/**
 * Enumeration for {@link ValidationError.errorType}
 */
public enum ValidationErrorType {

  /**
   * A singleton {@link ApplicationConfiguration} has more than one attribute configuration defined.
   */
  INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT,

  /**
   * An {@link ApplicationConfiguration} attribute value does not match the corresponding {@link AttributeConstraint} value.
   */
  INVALID_CONFIGURATION_ATTRIBUTE_VALUE;

}
