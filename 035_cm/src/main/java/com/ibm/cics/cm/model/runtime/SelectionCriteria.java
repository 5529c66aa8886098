package com.ibm.cics.cm.model.runtime;

/**
 * This class represents the SELECTIONCRITERIA element
 */
public class SelectionCriteria extends Node {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	public String getName() {
		return "SELECTIONCRITERIA";
	}

	/**
	 * Builds the model part that is used for creating a change package.
	 * @param cpid Change package name
	 * @param migrationScheme Migration scheme name
	 * @return SelectionCriteria with the change package and scheme defined
	 */
	public static SelectionCriteria newSelectionCriteriaForChangePackage(String cpid, String migrationScheme) {
		// Both attributes are stored as given, including null.
		SelectionCriteria crit = new SelectionCriteria();
		crit.setPackage(cpid);
		crit.setScheme(migrationScheme);
		return crit;
	}
	
	public void setPackage(String cpid) {
		this.attributes.put("CPID", cpid);
	}
	
	public void setScheme(String migrationScheme) {
		this.attributes.put("SCHEME", migrationScheme);		
	}
	
	public void setEventID(String eventID) {
		this.attributes.put("EVENTID", eventID);
	}

	public String getPackage() {
		return this.attributes.get("CPID");
	}
	
	public String getScheme() {
		return this.attributes.get("SCHEME");		
	}
	
	/**
	 * Any key can be stored here, including one that overwrites CPID or SCHEME.
	 */
	public void addAttribute(String key, String value) {
		this.attributes.put(key, value);
	}
	
}
