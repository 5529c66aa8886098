package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

/**
 * Configuration objects. This class provides Mutable access to CCONFIG nouns
 * 
 * @see MutableCMObject.java
 */
public class MutableConfiguration extends MutableCMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Create instance of MutableConfiguration with required attributes
   * 
   * @param aConfiguration
   * @param configurationManager
   */
  public MutableConfiguration(Configuration aConfiguration, ConfigurationManager configurationManager) {
    super(configurationManager, aConfiguration);
    setConfiguration(aConfiguration);
  }

  // variable to hold the non-mutable configuration
  private Configuration configuration;

  private void setConfiguration(Configuration aConfiguration) {
    this.configuration = aConfiguration;
    cmObject = aConfiguration;
    // The attribute map is shared with the configuration rather than copied; refresh() rebinds to
    // the newly fetched object's map.
    attributes = configuration.getAttributes();
  }
  
  @Override
  public String getName() {
    return configuration.getName();
  }

  @Override
  public String getObjectType() {
    return "CCONFIG";
  }

  @Override
  public void refresh() {
    setConfiguration(configurationManager.getConfiguration(getName()));
  }
}
