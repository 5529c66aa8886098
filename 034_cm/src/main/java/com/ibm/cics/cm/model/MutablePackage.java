/*
 * Editable view of a change package, keyed by its CPID, that commits through a
 * ChangePackageObjectCriteria.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ChangePackageObjectCriteria;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;

/**
 * Package objects. This class provides Mutable access to CHGPKG nouns
 * 
 * @see MutableCMObject.java
 */
public class MutablePackage extends MutableCMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Create instance of MutablePackage with required attributes
   * 
   * @param aChangePackage
   * @param configurationManager
   */
  public MutablePackage(ChangePackage aChangePackage, ConfigurationManager configurationManager) {
    // The base constructor names this criteria via getName, which already works because cmObject
    // is set before setObjectCriteria runs.
    super(configurationManager, aChangePackage, new ChangePackageObjectCriteria());
    setChangePackage(aChangePackage);
  }

  private ChangePackage changePackage;

  private MigrationScheme migrationScheme;

  private void setChangePackage(ChangePackage aChangePackage) {
    this.changePackage = aChangePackage;
    cmObject = changePackage;
  }

  @Override
  public String getObjectType() {
    return "CHGPKG";
  }

  @Override
  public String getName() {
    // CPID is taken from local edits first, otherwise from the wrapped package.
    return getAttributeValue("CPID");
  }

  @Override
  public void refresh() {
    // Replaces the wrapped package; local edits in the attribute map are kept and still take
    // precedence.
    setChangePackage(configurationManager.inquirePackage(getName()));
  }

}
