package com.ibm.cics.resourcebuilder.provider;

import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;

/**
 * <p>Container object returned by a {@link ValidationProvider} when validation of the {@link ResourceDefinition} list fails.</p>
 * <p>Provides information about validation errors discovered in a list of {@link ResourceDefinition} attributes:</p>
 * <ul>
 * <li>An enumeration representing the type of error found: {@link ValidationErrorType}.</li>
 * <li>Arguments providing context for the error type.</li>
 * </ul>
 */
public class ValidationError {
  
  private ValidationErrorType errorType;
  private String[] errorArgs;

  public void setInvalidConfigurationAttributeConstraint(String attributeName, AttributeConstraint invalidConstraint) {
    errorType = ValidationErrorType.INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT;
    // Argument order is constraint type, attribute name, constraint value; message formatting
    // depends on it.
    setErrorArgs(invalidConstraint.getType().toString(), attributeName, invalidConstraint.getValue());
  }

  public void setInvalidConfigurationAttributeValue(String attributeName, AttributeConstraint invalidConstraint) {
    errorType = ValidationErrorType.INVALID_CONFIGURATION_ATTRIBUTE_VALUE;
    // Argument order is constraint value, then attribute name. A null constraint throws
    // NullPointerException.
    setErrorArgs(invalidConstraint.getValue(), attributeName);
  }

  public ValidationErrorType getErrorType() {
    return errorType;
  }

  protected void setErrorType(ValidationErrorType errorType) {
    this.errorType = errorType;
  }

  public String[] getErrorArgs() {
    return errorArgs;
  }

  protected void setErrorArgs(String... errorArgs) {
    this.errorArgs = errorArgs;
  }

}
