/*
 * Action without parameters. The type is ApplicationEnableType.getInstance(), and each
 * getAttributeValue call throws IllegalArgumentException naming the property id, or
 * NullPointerException for a null attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationEnableType;
import com.ibm.cics.model.actions.IApplicationEnable;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationEnable implements IApplicationEnable {

  @Override
  public ApplicationEnableType getObjectType() {
    return ApplicationEnableType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
