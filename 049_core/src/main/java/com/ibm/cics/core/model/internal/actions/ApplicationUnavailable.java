/*
 * Parameterless action descriptor. getObjectType yields ApplicationUnavailableType.getInstance(),
 * and every attribute request ends in IllegalArgumentException with the property id, or
 * NullPointerException if the attribute passed is null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationUnavailableType;
import com.ibm.cics.model.actions.IApplicationUnavailable;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationUnavailable implements IApplicationUnavailable {

  @Override
  public ApplicationUnavailableType getObjectType() {
    return ApplicationUnavailableType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
