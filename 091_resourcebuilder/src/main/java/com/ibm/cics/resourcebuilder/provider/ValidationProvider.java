package com.ibm.cics.resourcebuilder.provider;

import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.List;

/**
 * <p>Interface defining an object validating a list of {@link ResourceDefinition}s.</p>
 * <p>{@link AttributeConstraint}s are configured in a list of {@link ApplicationConfiguration}s.</p>
 */
public interface ValidationProvider {

  /**
   * <p>Validate a list of {@code ApplicationConfiguration}s.</p>
   * <p>If validation fails, the {@code ValidationError} created for each invalid {@code AttributeConstraint}:</p>
   * <ul>
   * <li>the {@code AttributeConstraint} object</li>
   * <li>the resource type and attribute name</li>
   * </ul>
   *
   * @param configurations a list of ApplicationConfiguration to be validated
   * @return a list of validation errors
   */
  public List<ValidationError> validateApplicationConfiguration(List<ApplicationConfiguration> configurations);

  /**
   * <p>Validate the attributes defined in a list of {@code ResourceDefinition}s.</p>
   * <p>If validation fails, the {@code ValidationError} created for each invalid {@code ResourceDefinition}:</p>
   * <ul>
   * <li>the resource type and name</li>
   * <li>the attribute name and invalid value</li>
   * <li>the applied {@link AttributeConstraint} prior to validation</li>
   * </ul>
   *
   * @param definitions a list of ResourceDefinition to be validated
   * @return a list of validation errors
   */
  public List<ValidationError> validateResourceDefinitions(List<ApplicationConfiguration> configurations, List<ResourceDefinition> definitions);

}
