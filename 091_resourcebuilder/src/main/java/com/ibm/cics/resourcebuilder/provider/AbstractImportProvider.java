package com.ibm.cics.resourcebuilder.provider;

import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Abstract implementation of the {@link ImportProvider} interface.</p>
 * <p>Provides additional functionality for subclasses:</p>
 * <ul>
 * <li>Runs configuration and resource validation using the supplied {@link ValidationProvider}.</li>
 * </ul>
 */
public abstract class AbstractImportProvider implements ImportProvider {

  /**
   * Null disables all validation; importResources still parses.
   */
  private ValidationProvider validationProvider;
  /**
   * Filled by subclasses through addResourceDefinition during parseResources.
   */
  private List<ResourceDefinition> definitions = new ArrayList<>();
  /**
   * Shared by both validation steps and never cleared, so repeated imports repeat errors.
   */
  private List<ValidationError> validationErrors = new ArrayList<>();

  protected File sourceFile;
  protected List<ApplicationConfiguration> configuration;

  protected AbstractImportProvider(ValidationProvider validationProvider, File sourceFile, List<ApplicationConfiguration> configuration) {
    this.validationProvider = validationProvider;
    this.sourceFile = sourceFile;
    // Read-only view of the caller's list; null is kept as null and passed to the provider
    // unchanged.
    this.configuration = configuration != null ? Collections.unmodifiableList(configuration) : null;
  }

  // implementation methods
  protected abstract void parseResources() throws IOException, ProviderParsingException;

  /**
   * Null definitions are accepted and stored as is.
   */
  protected final void addResourceDefinition(ResourceDefinition definition) {
    definitions.add(definition);
  }

  protected final void addAllResourceDefinition(List<ResourceDefinition> definitions) {
    // A null list is ignored rather than failing.
    if (definitions != null) {
      this.definitions.addAll(definitions);
    }
  }

  /**
   * <p>Validate the {@linkplain ApplicationConfiguration} if a {@link ValidationProvider} is available.</p>
   */
  public final void validateApplicationConfguration() {
    if (validationProvider != null) {
      List<ValidationError> providerErrors = validationProvider.validateApplicationConfiguration(configuration);
      if (providerErrors != null) {
        validationErrors.addAll(providerErrors);
      }
    }
  }

  /**
   * <p>Validate the the imported {@linkplain ResourceDefinition}s if a {@link ValidationProvider} is available.</p>
   */
  public final void validateImportedResources() {
    if (validationProvider != null) {
      List<ValidationError> providerErrors = validationProvider.validateResourceDefinitions(configuration, definitions);
      if (providerErrors != null) {
        validationErrors.addAll(providerErrors);
      }
    }
  }

  // ImportProvider
  /**
   * @return a list of resources defined by the parsed resources file
   */
  @Override
  public final List<ResourceDefinition> getImportedResources() {
    // Returns the live internal list, so callers see later additions and can modify it.
    return definitions;
  }

  /**
   * <p>Perform the resource definition import:</p>
   * <ol>
   * <li>Validate the {@linkplain ApplicationConfiguration} if a {@link ValidationProvider} is available.</li>
   * <li>Run the resource parse process defined by the implementation.</li>
   * <li>Validate the the imported {@linkplain ResourceDefinition}s if a {@link ValidationProvider} is available.</li>
   * </ol>
   */
  @Override
  public final List<ValidationError> importResources() throws IOException, ProviderParsingException {
    // Configuration is validated before parsing so its errors come first in the returned list.
    validateApplicationConfguration();
    // A parse failure throws, so resource validation does not run and errors gathered so far are
    // lost to the caller.
    parseResources();
    validateImportedResources();
    return validationErrors;
  }

}
