/*
 * Declares a reference to an ITSQueue resource that exposes the queue's name and an object type
 * narrowed to ITSQueue.
 */
package com.ibm.cics.model;

public interface ITSQueueReference extends ICICSResourceReference<ITSQueue>
{
  
  String getName();
  
  ICICSType<ITSQueue> getObjectType();

}
