package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.Constants;

/**
 * Subclass of Node representing <LOCATIONCRITERIA> which determines
 * where information is retrieved from ie repository, configuration or journal
 *
 */
public class LocationCriteria extends Node implements Constants{

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 

	/**
	 * Factory method for creating <LOCATIONCRITERIA> for an object in the repository
	 * 
	 * @return LocationCriteria
	 */
	public static LocationCriteria newRepositoryLocationCriteria(){
		return new LocationCriteria("REPOSITORY");
	}

	/**
	 * Factory method for creating <LOCATIONCRITERIA> for an object in the journal
	 * 
	 * @return LocationCriteria
	 */
	public static LocationCriteria newJournalLocationCriteria(){
		return new LocationCriteria("JOURNAL");

	}
	
	/**
	 * Factory method for creating <LOCATIONCRITERIA> for an object in an available
	 * configuration
	 * 
	 * @param configurationName of configuration to locate
	 * @return LocationCriteria
	 */
	public static LocationCriteria newConfigurationLocationCriteria(String configurationName){
		// CCONFIG locations also carry LOCATIONNAME. The repository and journal factories never
		// set it.
		LocationCriteria retval = new LocationCriteria("CCONFIG");
		retval.setLocationName(configurationName);
		return retval;

	}

	/**
	 * Construct a <LOCATIONCRITERIA> element
	 * 
	 * @param aLocationType to return from
	 */
	protected LocationCriteria(String aLocationType){
		attributes.put("LOCATIONTYPE",aLocationType);
	}


	@Override
	public String getName() {
		return ("LOCATIONCRITERIA");
	}

	public String toString(){
		return "LocationCriteria" + attributes.toString();
	}

	/**
	 * Set the location name - only for configuration
	 * 
	 * @param aLocationName to use
	 */
	public void setLocationName(String aLocationName) {
		this.attributes.put("LOCATIONNAME", aLocationName);
	}

	/**
	 * Get the location name - only for configuration
	 * 
	 * @return configuration name
	 */
	public String getLocationName() {
		// Returns null when no configuration name was set, as in the repository and journal
		// criteria.
		return attributes.get("LOCATIONNAME");
	}

}
