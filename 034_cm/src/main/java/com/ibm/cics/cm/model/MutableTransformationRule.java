package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Transformation rule objects. This class provides Mutable access to TFRULE nouns
 * 
 * @see MutableCMObject.java
 */
public class MutableTransformationRule extends MutableCMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * This field hides the superclass attributes map; inherited methods such as setAttribute and
   * getObjectData use the superclass map, not this one.
   */
  private Map<String, String> attributes = new HashMap<String, String>();
  
// variable to hold the non-mutable transformation rule
  private TransformationRuleSet transformationRule;
  
  /**
   * Create instance of MutableTransformationRule with required attributes
   * 
   * @param aConfigurationManager
   * @param aTransformationRule
   */
  public MutableTransformationRule(ConfigurationManager aConfigurationManager, TransformationRuleSet aTransformationRule) {
    super(aConfigurationManager, aTransformationRule);
    setTransformationRule(aTransformationRule);
  }

  @Override
  public String getObjectType() {
    return "TFRULE";
  }

  protected void setTransformationRule(TransformationRuleSet aTransformationRule) {
    this.transformationRule = aTransformationRule;
    cmObject = aTransformationRule;
  }

  @Override
  public void refresh() {
    // The held rule set and cmObject are replaced, so a commit sends the new integrity token.
    setTransformationRule(configurationManager.inquireTransformationRule(getName()));
  }
}
