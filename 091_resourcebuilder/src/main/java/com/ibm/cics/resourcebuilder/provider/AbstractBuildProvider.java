package com.ibm.cics.resourcebuilder.provider;

import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Abstract implementation of the {@link BuildProvider} interface.</p>
 * <p>Provides additional functionality for subclasses:</p>
 * <ul>
 * <li>Runs resource validation using the supplied {@link ValidationProvider}</li>
 * </ul>
 */
public abstract class AbstractBuildProvider implements BuildProvider {

  /**
   * A null provider turns every validate call into a no-op that returns the accumulated (possibly
   * empty) list.
   */
  private ValidationProvider validationProvider;
  /**
   * Errors accumulate across calls and are never cleared, so calling validate() twice returns each
   * error twice.
   */
  private List<ValidationError> validationErrors = new ArrayList<>();

  protected CreatedFileOrigin createdOrigin;
  protected List<ApplicationConfiguration> configuration;
  protected List<ResourceDefinition> definitions;

  protected AbstractBuildProvider(ValidationProvider validationProvider, CreatedFileOrigin createdOrigin, List<ApplicationConfiguration> configuration, List<ResourceDefinition> definitions) {
    this.validationProvider = validationProvider;
    this.createdOrigin = createdOrigin;
    // Wrapped read-only so subclasses cannot alter the caller's list; later changes by the caller
    // still show through the view.
    this.configuration = configuration != null ? Collections.unmodifiableList(configuration) : null;
    this.definitions = definitions != null ? Collections.unmodifiableList(definitions) : null;
  }

  // implementation methods
  protected abstract String produceOutputResources();
  protected abstract String produceOutputPrepare();

  // BuildProvider
  /**
   * <p>Run validation of the resource definitions before prepare and output files are created.</p>
   */
  @Override
  public final List<ValidationError> validate() {
    // Configuration is checked before resources; both append to the same list.
    validateApplicationConfguration();
    validateResources();
    // Returns the live internal list, not a copy.
    return validationErrors;
  }

  /**
   * <p>Validate the {@linkplain ApplicationConfiguration} if a {@link ValidationProvider} is available.</p>
   */
  public final void validateApplicationConfguration() {
    // Skipped when either the provider or the configuration is null, unlike the import side which
    // passes null through.
    if (validationProvider != null && configuration != null) {
      List<ValidationError> providerErrors = validationProvider.validateApplicationConfiguration(configuration);
      if (providerErrors != null) {
        validationErrors.addAll(providerErrors);
      }
    }
  }

  /**
   * <p>Validate the generated {@linkplain ResourceDefinition}s if a {@link ValidationProvider} is available.</p>
   */
  public final void validateResources() {
    if (validationProvider != null && definitions != null) {
      // Configuration may be null here; the provider receives it as is.
      List<ValidationError> providerErrors = validationProvider.validateResourceDefinitions(configuration, definitions);
      if (providerErrors != null) {
        validationErrors.addAll(providerErrors);
      }
    }
  }

  /**
   * <p>Output a list of imported resource definitions {@code String} in the configured file format.</p>
   */
  @Override
  public final String buildResources() {
    return produceOutputResources();
  }

  /**
   * <p>Outputs a script {@code String} that will prepare the CICS system for the created resource definitions.</p>
   */
  @Override
  public final String buildPrepare() {
    return produceOutputPrepare();
  }

}
