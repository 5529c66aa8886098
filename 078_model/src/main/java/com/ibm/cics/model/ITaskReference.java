/*
 * Declares a reference to an ITask resource that exposes its task ID and an object type narrowed
 * to ITask.
 */
package com.ibm.cics.model;

public interface ITaskReference extends ICICSResourceReference<ITask>
{
  
  String getTaskID();
  
  ICICSType<ITask> getObjectType();

}
