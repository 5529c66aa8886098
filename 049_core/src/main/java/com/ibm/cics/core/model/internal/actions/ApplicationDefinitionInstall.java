/*
 * Parameterless install action. getObjectType gives
 * ApplicationDefinitionInstallType.getInstance(), while getAttributeValue has no attributes to
 * return, so each call throws IllegalArgumentException, or NullPointerException for a null
 * attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ApplicationDefinitionInstallType;
import com.ibm.cics.model.actions.IApplicationDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class ApplicationDefinitionInstall implements IApplicationDefinitionInstall {

  @Override
  public ApplicationDefinitionInstallType getObjectType() {
    return ApplicationDefinitionInstallType.getInstance();
  }

  public <T> T getAttributeValue(IAttribute<T> attribute) {
  throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
  }
 
}
