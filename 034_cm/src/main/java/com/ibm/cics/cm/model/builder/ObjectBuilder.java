/*
 * Base for the builders: subclasses set attributes and a name, then the lazily built location
 * criteria, object criteria and object data are passed to the configuration manager. Location
 * defaults to the repository, object criteria come from getType and getName, and the data object
 * is refreshed with the current attribute map on each getObjectData call.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ObjectBuilder implements IBuilder, Constants {
	
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2013 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	protected String name;
	/**
	 * Shared by all setters; a later setAttribute with the same key replaces the earlier value.
	 */
	protected Map<String, String> attributes = new HashMap<String, String>();
	private ConfigurationManager configurationManager;
	
	protected LocationCriteria locationCriteria;
	protected ObjectCriteria objectCriteria;
	protected ObjectData objectData;

	public ObjectBuilder() {
	}

	public void setAttribute(String attributeName, String attributeValue) {
		attributes.put(attributeName, attributeValue);
	}
	
	public void setName(String aName) {
		name = aName;
	}

	public void setDescription(String aDescription) {
		setAttribute("DESCRIPTION", aDescription);
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public Set<Map.Entry<String, String>> getAttributes() {
		// A view backed by the map, so it reflects attributes set after the call.
		return attributes.entrySet();
	}
		
	public LocationCriteria getLocationCriteria() {
		if (locationCriteria == null) {
			locationCriteria = LocationCriteria.newRepositoryLocationCriteria();
		}
		return locationCriteria;
	}
	
	public ObjectCriteria getObjectCriteria() {
		if (objectCriteria == null) {
			// Uses the name at the first call only; the cached criteria ignore later setName
			// calls.
			objectCriteria = ObjectCriteria.newObjectCriteria(getType(), getName());
		}
		return objectCriteria;
	}
	
	public ObjectData getObjectData() {
		if (objectData == null) {
			objectData = new ObjectData();
		}
		objectData.setAttributes(attributes);
		return objectData;
	}

}
