/*
 * Holds a package scheme built from an attribute map, and loads the full attribute set on demand
 * before its events are read. The constructor reads CPID, SCHEME and VER, and treats the object as
 * partial unless the map has a CRCCRC key. getEvents first calls ensureFullObject, which can swap
 * in the attributes from a fresh server inquiry. It then passes those attributes to
 * PackageSchemeEvent.getEvents.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import java.util.List;
import java.util.Map;

public class PackageScheme extends CMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " +
          "(c) Copyright IBM Corp. 2012 " +
          "All Rights Reserved. US Government Users Restricted Rights - Use, " +
          "duplication or disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.";

  private String cpid = null;
  private String schemeName = null;
  private int version = 0;
  private boolean skinny = true;

  public PackageScheme(Map<String,String>anAttributesMap) {
    super(anAttributesMap);
    this.cpid = anAttributesMap.get("CPID");
    this.schemeName = anAttributesMap.get("SCHEME"); //$NON-NLS-1$
    // A VER of "3" sets version to 3; an unparsable value such as "x3" leaves it at 0.
    if(anAttributesMap.containsKey("VER")) {
      Integer integer = null;
      try {
        integer = Integer.valueOf(anAttributesMap.get("VER"));
      } catch(NumberFormatException e) {
        // an unparsable version keeps the default
      }
      if(integer != null) {
        this.version = integer;
      }
    }
    
    if(anAttributesMap.containsKey("CRCCRC")) {
      skinny = false;
    }
  }
  
  /**
   * While the object is partial, the whole attribute map is replaced by that of a newly inquired
   * scheme with the same CPID and SCHEME. Clearing the flag afterwards means later calls do not
   * query the server again.
   */
  private boolean ensureFullObject() {
    if(skinny) {
      PackageScheme fullFat = ConfigurationManager.getCurrent().inquirePackageScheme(this.cpid, this.schemeName);
      this.attributes = fullFat.attributes;
      skinny = false;
    }
    
    return !skinny;
  }
  
  public List<PackageSchemeEvent> getEvents() {
    ensureFullObject();
    return PackageSchemeEvent.getEvents(this, attributes);
  }
  
}
