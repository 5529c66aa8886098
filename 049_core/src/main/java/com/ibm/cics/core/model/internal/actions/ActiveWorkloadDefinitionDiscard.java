/*
 * Parameterless action descriptor. getObjectType returns
 * ActiveWorkloadDefinitionDiscardType.getInstance(), and getAttributeValue rejects every attribute
 * with IllegalArgumentException quoting its property id, or with NullPointerException if the
 * attribute is null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ActiveWorkloadDefinitionDiscardType;
import com.ibm.cics.model.actions.IActiveWorkloadDefinitionDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class ActiveWorkloadDefinitionDiscard implements IActiveWorkloadDefinitionDiscard {

  @Override
  public ActiveWorkloadDefinitionDiscardType getObjectType() {
    return ActiveWorkloadDefinitionDiscardType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
