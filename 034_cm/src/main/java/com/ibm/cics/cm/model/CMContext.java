package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.ICMContext;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;

public class CMContext implements ICMContext {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/*
	 * This is used to filter which objects are retrieved. (can be one attribute
	 * or many)
	 */
	private RestrictionCriteriaList restrictionCriteriaList;

	/*
	 * These are the Object Criteria for retrieval
	 */
	private String objectName = "*";
	/**
	 * By default the context lists all objects: the name and resource type are "*" and the
	 * criteria are for a list.
	 */
	protected ObjectCriteria objectCriteria = ObjectCriteria
			.newObjectCriteriaForList();

	/*
	 * If RESOURCE get the resourcetype.
	 */
	private String resourceType = "*";

	private LocationCriteria locationCriteria;

	/** The resource root for this context - CPSM configuration */
	protected Configuration configuration;
	
	/**
	 * Returns the locationCriteria, creating it from the configuration on first use.
	 * 
	 * @return the location criteria
	 */
	public LocationCriteria getLocationCriteria() {

		// Created lazily from the configuration name, so the configuration must be set before
		// first use; a later setConfiguration does not change criteria already built.
		if (locationCriteria == null)
			locationCriteria = LocationCriteria
					.newConfigurationLocationCriteria(configuration.getName());

		return locationCriteria;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String theResourceType) {
		resourceType = theResourceType;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(Configuration resourceRoot) {
		this.configuration = resourceRoot;
	}

	@Override
	public String getContext() {
		// Throws if no configuration has been set; getConfigurationName returns "" in that case
		// instead.
		return configuration.getName();
	}
	
	protected String getConfigurationName(){
		if (configuration != null){
			return configuration.getName();
		} else {
			return "";
		}
	}

}
