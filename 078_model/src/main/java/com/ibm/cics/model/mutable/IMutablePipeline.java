/*
 * Adds setters for status and for a Long response wait time to the read-only pipeline view.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPipeline;

public interface IMutablePipeline extends IPipeline, IMutableCICSResource
{
  public void setStatus(StatusValue status);
  
  public void setResponseWaitTime(Long responseWaitTime);
}
