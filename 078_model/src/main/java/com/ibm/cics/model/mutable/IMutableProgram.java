package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgram;

/**
 * <p>This interface provides methods that allow the state of a program to be updated.</p>
 */
public interface IMutableProgram extends IProgram, IMutableCICSResource
{
  /**
   * <p>Sets the status of the program.</p>
   * 
   * @param newStatus
   */  
  public void setStatus(ICICSEnums.EnablementValue newStatus);
  
  /**
   * <p>Sets the share status of the program.
   * 
   * @param newShareStatus
   */
  public void setShareStatus(ShareStatusValue newShareStatus);
  
  /**
   * <p>Sets the status of CEDF debugging for the program.</p>
   * 
   * @param cedfStatus
   */
  public void setCEDFStatus(CEDFStatusValue cedfStatus);
  /**
   * <p>Sets the execution set for the program.</p>
   * 
   * @param executionSet
   */
  public void setExecutionSet(ExecutionSetValue executionSet);
  /**
   * <p>Sets the 'newcopy' status of the program.</p>
   * 
   * @param newcopyStatus
   */
  public void setNewcopyStatus(NewcopyStatusValue newcopyStatus);
  /**
   * <p>Sets the runtime of the program.</p>
   * 
   * @param runtime
   */
  public void setRuntime(RuntimeValue runtime);
  /**
   * <p>Sets the JVM class for the program.</p>
   * 
   * @param newJVMClass
   */
  public void setJVMClass(String newJVMClass);

  /**
   * <p>Sets the status of the HotPooling of the program.</p>
   * 
   * @param hotPooling
   */
  public void setHotPooling(HotPoolingValue hotPooling);
  
  /**
   * <p>Sets the JVM profile for the program.</p>
   * 
   * @param newJVMProfile
   */
  public void setJVMProfile(String newJVMProfile);
    
  /**
   * <p>Sets the operation name for the program.</p>
   * 
   * @param operationName the operation name
   */
  public void setOperationName(String operationName);
}
