/*
 * Action with no parameters. The object type comes from ApplicationAvailableType.getInstance(),
 * and every attribute lookup throws IllegalArgumentException with the property id; a null
 * attribute fails with NullPointerException instead.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationAvailableType;
import com.ibm.cics.model.actions.IApplicationAvailable;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationAvailable implements IApplicationAvailable {

  @Override
  public ApplicationAvailableType getObjectType() {
    return ApplicationAvailableType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
