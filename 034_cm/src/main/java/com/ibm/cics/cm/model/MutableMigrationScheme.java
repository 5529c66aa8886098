package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

/**
 * Migration scheme objects. This class provides Mutable access to SCHEME nouns
 * 
 * @see MutableCMObject.java
 */
public class MutableMigrationScheme extends MutableCMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Create instance of MutableMigrationScheme with required attributes
   * 
   * @param aMigrationScheme
   * @param configurationManager
   */
  public MutableMigrationScheme(MigrationScheme aMigrationScheme, ConfigurationManager configurationManager) {
    super(configurationManager, aMigrationScheme);
    setMigrationScheme(aMigrationScheme);
    // Copies the unindexed S_CCONFIG and T_CCONFIG into the local map; a missing key stores null.
    attributes.put("S_CCONFIG", migrationScheme.getAttributes().get("S_CCONFIG"));
    attributes.put("T_CCONFIG", migrationScheme.getAttributes().get("T_CCONFIG"));
  }

  // variable to hold the non-mutable migration scheme
  private MigrationScheme migrationScheme;

  private void setMigrationScheme(MigrationScheme aMigrationScheme) {
    this.migrationScheme = aMigrationScheme;
    cmObject = aMigrationScheme;
  }

  @Override
  public String getObjectType() {
    return "SCHEME";
  }

  @Override
  public void refresh() {
    // The held scheme and cmObject are replaced, and the paths copied at construction are read again.
    setMigrationScheme(configurationManager.getMigrationScheme(getName()));
    attributes.put("S_CCONFIG", migrationScheme.getAttributes().get("S_CCONFIG"));
    attributes.put("T_CCONFIG", migrationScheme.getAttributes().get("T_CCONFIG"));
  }
}
