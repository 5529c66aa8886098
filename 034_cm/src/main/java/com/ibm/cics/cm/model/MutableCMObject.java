/*
 * Base for editable wrappers around a CMObject. Edits go into a local attribute map, and reads of
 * missing keys fall back to the wrapped object. commit() and delete() send requests through the
 * held ConfigurationManager. Criteria and object data are built lazily on first use and reused
 * afterwards. Subclasses supply the object type and may replace the map, the criteria or the data.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Superclass of all Mutable CMObject classes
 */
public abstract class MutableCMObject implements IMutableCMObject {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Holds local edits; subclasses may swap in the map returned by the wrapped object.
   */
  protected Map<String, String> attributes = new HashMap<String, String>();

  protected ConfigurationManager configurationManager;

  private ObjectCriteria objectCriteria;

  private LocationCriteria locationCriteria;

  private ObjectData objectData;

  protected CMObject cmObject;

  protected MutableCMObject(ConfigurationManager aConfigurationManager, CMObject aCMObject) {
    configurationManager = aConfigurationManager;
    // cmObject must be set before setObjectCriteria runs, since that method reads the name through
    // getName.
    cmObject = aCMObject;
  }

  protected MutableCMObject(ConfigurationManager aConfigurationManager, CMObject aCMObject, ObjectCriteria anObjectCriteria) {
    this(aConfigurationManager, aCMObject);
    setObjectCriteria(anObjectCriteria);
  }

  @Override
  public Map<String, String> getAttributes() {
    return attributes;
  }

  public void setAttribute(String key, String value) {
    attributes.put(key, value);
  }

  public String getAttributeValue(String key) {
    String value = attributes.get(key);
    // A key that is absent from the local map, or mapped to null there, is read from the wrapped
    // object instead.
    if (value == null) {
      // If the value cannot be found in the map of the mutable object, then try the map of the wrapped object
      return cmObject.getAttributes().get(key);
    } else {
      return value;
    }
  }

  public void setDescription(String string) {
    attributes.put("DESCRIPTION", string);
  }

  @Override
  public String getDescription() {
    // Unlike getAttributeValue, this reads only the local map, so an unedited description reads as
    // null unless a subclass has swapped in the wrapped object's map.
    return attributes.get("DESCRIPTION");
  }
  
  @Override
  public String getIntegrityToken() {
    // The token always comes from the wrapped object, so a refresh that replaces cmObject also
    // replaces the token a commit sends.
    return cmObject.getAttributes().get("INTEGRITYTOKEN");
  }

  protected void setObjectCriteria(ObjectCriteria anObjectCriteria) {
    objectCriteria = anObjectCriteria;
    // Name and type are stamped here, from getName and the subclass's getObjectType.
    objectCriteria.setObjectName(getName());
    objectCriteria.setObjectType(getObjectType());
  }

  @Override
  public String getName() {
    return cmObject.getName();
  }

  @Override
  public boolean delete() throws CMServerException {
    return configurationManager.delete(getLocationCriteria(), getObjectCriteria());
  }

  public void commit() throws CMServerException {
    // Sends the local attributes, via getObjectData, with the wrapped object's integrity token, to
    // the repository location unless a subclass overrides getLocationCriteria.
    configurationManager.update(getLocationCriteria(), getObjectCriteria(), getObjectData(), getIntegrityToken());
  }

  protected ObjectCriteria getObjectCriteria() {
    if (objectCriteria == null) {
      setObjectCriteria(new ObjectCriteria());
    }
    return objectCriteria;
  }

  protected LocationCriteria getLocationCriteria() {
    if (locationCriteria == null) {
      locationCriteria = LocationCriteria.newRepositoryLocationCriteria();
    }
    return locationCriteria;
  }

  /**
   * Created at first call; the attributes are copied in on every call, so a later commit sends
   * the attribute changes made since.
   */
  protected ObjectData getObjectData() {
    if (objectData == null) {
      objectData = new ObjectData();
    }

    Iterator<Map.Entry<String, String>> iterator = getAttributes().entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, String> next = iterator.next();
      // Entries are only set, never cleared, so a key removed from the map since an earlier call
      // stays in the data.
      objectData.setAttribute(next.getKey(), next.getValue());
    }

    return objectData;
  }
}
