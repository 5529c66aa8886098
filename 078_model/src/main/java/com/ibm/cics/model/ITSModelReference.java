/*
 * Declares a reference to an ITSModel resource that exposes the resource's name and an object type
 * narrowed to ITSModel.
 */
package com.ibm.cics.model;

public interface ITSModelReference extends ICICSResourceReference<ITSModel>
{
  
  String getName();
  
  ICICSType<ITSModel> getObjectType();

}
