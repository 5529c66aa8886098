/*
 * Declares the writable form of a monitor definition by pairing IMonitorDefinition with
 * IMutableCPSMDefinition, adding setters for its resource name, resource class, include choice,
 * description and population.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitorDefinition;

public interface IMutableMonitorDefinition extends IMonitorDefinition, IMutableCPSMDefinition
{
  public void setResourceName(String resourceName);

  public void setResourceClass(ResourceClassValue resourceClass);

  public void setInclude(IncludeValue include);

  public void setDescription(String description);

  public void setResourceStatusPopulation(ResourceStatusPopulationValue resourceStatusPopulation);

}
