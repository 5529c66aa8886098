package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;
import com.ibm.cics.cm.model.runtime.ResourceListObjectData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Resource list objects. This class provides Mutable access to RESDESC nouns
 * 
 * @see MutableCMObject.java
 */
public class MutableResourceList extends MutableCMObject{
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  private List<String> groupNames = new ArrayList<String>();

  /**
   * Create instance of MutableResourceList with required attributes
   * 
   * @param cm {@link ConfigurationManager CMAS connection}
   * @param resourceList {@link ResourceList resource list}
   * @param groupObjects {@link List group objects whose LISTGROUP names are collected}
   */
  public MutableResourceList(ConfigurationManager cm, ResourceList resourceList, List<Map<String, String>> groupObjects) {
    super(cm, resourceList);
    // Only groups with a LISTGROUP entry are kept; order follows groupObjects.
    for (Map<String, String> obj : groupObjects) {
      String groupName = obj.get("LISTGROUP");
      if (groupName != null) groupNames.add(groupName);
    }
  }

  @Override
  public void refresh() {}

  @Override
  public String getObjectType() {
    return "RESDESC";
  }

  /**
   * Convenience method for retrieving object criteria
   * 
   * @return Returns the objectCriteria.
   */
  @Override
  protected ObjectCriteria getObjectCriteria() {
    // Built fresh on each call from the wrapped list's NAME, ignoring any cached criteria in the
    // superclass.
    return ObjectCriteria.newObjectCriteria(getObjectType(), cmObject.getAttributes().get("NAME"));
  }

  @Override
  protected LocationCriteria getLocationCriteria() {
    return LocationCriteria.newConfigurationLocationCriteria(((ResourceList) cmObject).getConfiguration().getName());
  }

  /**
   * Convenience method for retrieving object data
   * 
   * @return Returns the object data holding the group names and attributes.
   */
  @Override
  protected ObjectData getObjectData() {
    ResourceListObjectData data = new ResourceListObjectData();
    data.setGroups(groupNames);
    data.setAttributes(getAttributes());
    return data;
  }

  /**
   * @return Returns the group names.
   */
  public List<String> getGroupNames() {
    return groupNames;
  }

  /**
   * @param groupNames The group names to set.
   */
  public void setGroupNames(List<String> groupNames) {
    // Stores the given list without copying; later changes by the caller are seen here.
    this.groupNames = groupNames;
  }
}
