/*
 * Declares the writable form of a monitor specification on top of IMonitorSpecification and
 * IMutableCPSMDefinition.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitorSpecification;

public interface IMutableMonitorSpecification extends IMonitorSpecification, IMutableCPSMDefinition
{
  /**
   * Retention and each of the sample settings below take boxed Long values, while actstatus uses
   * an enumerated type and desc and rodmcmas take free text.
   */
  public void setRetention(Long retention);

  public void setCicssamp(Long cicssamp);

  public void setGlblsamp(Long glblsamp);

  public void setDbxsamp(Long dbxsamp);

  public void setConnsamp(Long connsamp);

  public void setFilesamp(Long filesamp);

  public void setJrnlsamp(Long jrnlsamp);

  public void setProgsamp(Long progsamp);

  public void setTermsamp(Long termsamp);

  public void setTdqsamp(Long tdqsamp);

  public void setTransamp(Long transamp);

  public void setActstatus(ActstatusValue actstatus);

  public void setDesc(String desc);

  public void setRodmcmas(String rodmcmas);

}
