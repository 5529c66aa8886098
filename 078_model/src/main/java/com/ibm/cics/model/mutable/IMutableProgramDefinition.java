/*
 * Declares the writable form of a program definition, mixing per-attribute enumerated types, the
 * shared ICICSEnums types and free-text strings.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgramDefinition;

public interface IMutableProgramDefinition extends IProgramDefinition, IMutableCICSDefinition
{
  /**
   * Cedf, reload, uselpacopy, resident, dynamic and hotpool all take the shared
   * ICICSEnums.YesNoValue, so each accepts the same set of choices.
   */
  public void setCedf(ICICSEnums.YesNoValue newCedf);

  public void setDatalocation(DatalocationValue newDatalocation);

  public void setExeckey(ExeckeyValue newExeckey);

  public void setExecutionset(ExecutionsetValue newExecutionset);

  public void setLanguage(LanguageValue newLanguage);

  public void setReload(ICICSEnums.YesNoValue newReload);

  /**
   * Status takes ICICSEnums.EnablementValue rather than a StatusValue type.
   */
  public void setStatus(ICICSEnums.EnablementValue newStatus);

  public void setUselpacopy(ICICSEnums.YesNoValue newUselpacopy);

  public void setUsage(UsageValue newUsage);
  
  public void setResident(ICICSEnums.YesNoValue newResident);

  public void setRemotename(String newRemotename);

  public void setRemotesystem(String newRemotesystem);

  public void setTransid(String newTransid);

  public void setUserdata1(String newUserdata1);

  public void setUserdata2(String newUserdata2);

  public void setUserdata3(String newUserdata3);

  public void setDynamic(ICICSEnums.YesNoValue newDynamic);

  public void setConcurrency(ConcurrencyValue newConcurrency);

  /**
   * Jvm takes an enumerated JvmValue, while the related JVM class, profile and server are set by
   * name as strings.
   */
  public void setJvm(JvmValue newJVM);

  public void setJvmclass(String newJVMClass);

  public void setHotpool(ICICSEnums.YesNoValue newHotpool);

  public void setJvmprofile(String newJVMProfile);

  public void setApi(ApiValue newApi);
  
  public void setJvmserver(String newJVMServer);
}
