package com.ibm.cics.resourcebuilder.provider;

import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.IOException;
import java.util.List;

/**
 * <p>Interface defining an object reading a resources file and outputting a list of resource definitions.</p>
 */
public interface ImportProvider {

  /**
   * <p>Output a list of imported resource definitions</p>
   *
   * @return a list of resource definitions
   */
  public List<ResourceDefinition> getImportedResources();

  /**
   * <p>Perform the resource definition import.</p>
   * <p>This can include any functionality required to parse the source format into a list of {@link ResourceDefinition}s ,
   * for example: parsing the format, output translation and attribute validation.</p>
   * @return a list of validation errors
   */
  public List<ValidationError> importResources() throws IOException, ProviderParsingException;

}
