package com.ibm.cics.resourcebuilder.provider;

import java.util.List;

/**
 * <p>Interface defining an object outputting a resource definitions {@code String} for importing to a mainframe resources file.</p>
 */
public interface BuildProvider {

  /**
   * <p>Run validation of the resource definitions before prepare and output files are created.</p>
   *
   * @return a list of validation errors
   */
  public List<ValidationError> validate();

  /**
   * <p>Output a list of imported resource definitions {@code String} in the configured file format.</p>
   *
   * @return the imported resource list {@code String}
   */
  public String buildResources();

  /**
   * <p>Outputs a script {@code String} that will prepare the CICS system for the created resource definitions.</p>
   *
   * @return the script contents {@code String}
   */
  public String buildPrepare();

}
