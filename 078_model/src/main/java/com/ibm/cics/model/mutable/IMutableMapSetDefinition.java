/*
 * Declares the writable form of a map set definition, joining the read-only IMapSetDefinition with
 * IMutableCICSDefinition and adding setters for its enumerated and free-text attributes.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMapSetDefinition;

public interface IMutableMapSetDefinition extends IMapSetDefinition, IMutableCICSDefinition
{
  public void setResident(ResidentValue resident);
      
  public void setStatus(StatusValue status);

  public void setUsage(UsageValue usage);

  public void setUselpacopy(UselpacopyValue uselpacopy);

  public void setUserdata1(String userdata1);

  public void setUserdata2(String userdata2);

  public void setUserdata3(String userdata3);

}
