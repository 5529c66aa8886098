package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ObjectCriteria;

/**
 * Class which allows manipulations for a resource with no resource group.
 */
public class OrphanedResourceContext extends CMContext {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  private CPSMConfiguration configuration;

  private ICMDefinition definition;

  /**
   * Constructor of OrphanedResourceContext class
   * 
   * @param definition {@link ICMDefinition}
   */
  public OrphanedResourceContext(ICMDefinition definition) {
    configuration = (CPSMConfiguration) definition.getConfiguration();
    this.definition = definition;
    setConfiguration(configuration);
  }

  /**
   * Generates an object criteria for the object with this definition
   * 
   * 
   * @return ObjectCriteria Returns the new ObjectCriteria
   */
  public ObjectCriteria getObjectCriteria() {
    objectCriteria = ObjectCriteria.newObjectCriteriaForOrphanedResource(definition.getType(), definition.getName(), definition.getAttributes().get("DEFVER"));
    return objectCriteria;
  }
}
