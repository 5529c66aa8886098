/*
 * Parameterless discard action. getObjectType returns ApplicationDiscardType.getInstance(), and
 * getAttributeValue rejects all attributes with IllegalArgumentException, or with
 * NullPointerException when the attribute itself is null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationDiscardType;
import com.ibm.cics.model.actions.IApplicationDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationDiscard implements IApplicationDiscard {

  @Override
  public ApplicationDiscardType getObjectType() {
    return ApplicationDiscardType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
