/*
 * Declares a reference to an ITaskAssociation resource that exposes its task ID and an object type
 * narrowed to ITaskAssociation.
 */
package com.ibm.cics.model;

public interface ITaskAssociationReference extends ICICSResourceReference<ITaskAssociation>
{
  
  String getTaskID();
  
  ICICSType<ITaskAssociation> getObjectType();

}
