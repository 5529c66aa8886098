/*
 * Action with no parameters. getObjectType returns BundleAvailableType.getInstance(), and
 * getAttributeValue throws IllegalArgumentException quoting the property id, or
 * NullPointerException for a null attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.BundleAvailableType;
import com.ibm.cics.model.actions.IBundleAvailable;
import com.ibm.cics.model.meta.IAttribute;

public class BundleAvailable implements IBundleAvailable {

  @Override
  public BundleAvailableType getObjectType() {
    return BundleAvailableType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
