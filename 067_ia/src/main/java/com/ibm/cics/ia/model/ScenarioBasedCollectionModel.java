package com.ibm.cics.ia.model;

public interface ScenarioBasedCollectionModel {

	/**
	 * These are the collection type choices exchanged through setCollectionType and
	 * getCollectionType.
	 */
	public static enum CollectionType { T,F,A,S };
	
	/**
	 * Set DB2 collection
	 * @param enabled
	 */
	void setDb2Enabled(Boolean enabled);

	/**
	 * Set MQ collection
	 * @param enabled
	 */
	void setMqEnabled(Boolean enabled);

	/**
	 * Set IMS collection
	 * @param enabled
	 */
	void setImsEnabled(Boolean enabled);
	
	/**
	 * Set CPSM collection
	 * @param enabled
	 */
	void setCpsmEnabled(Boolean enabled);
	
	/**
	 * Set Natural collection
	 * @param enabled
	 */
	void setNatEnabled(Boolean enabled);
	
	/**
	 * Set OMPEX collection
	 * @param enabled
	 */
	void setOptEnabled(Boolean enabled);

	/**
	 * @return Returns the db2Enabled.
	 */
	boolean isDb2Enabled();

	/**
	 * @return Returns the mqEnabled.
	 */
	boolean isMqEnabled();

	/**
	 * @return Returns the imsEnabled.
	 */
	boolean isImsEnabled();
	
	/**
	 * @return Returns the cpsmEnabled.
	 */
	boolean isCpsmEnabled();
	
	/**
	 * @return Returns the natEnabled.
	 */
	boolean isNatEnabled();
	
	/**
	 * @return Returns the optEnabled.
	 */
	boolean isOptEnabled();

	/**
	 * @param collectionType The collectionType to set.
	 */
	void setCollectionType(CollectionType collectionType);

	/**
	 * @return Returns the collectionType.
	 */
	CollectionType getCollectionType(); 
	
	/**
	 * Run scenario based collection
	 */
	void startScenarioBasedCollection();

	/**
	 * Get ATOM's applId
	 * @return
	 */
	String getApplId();

	/**
	 * Get the installed ATOM content
	 * @return
	 */
	AtomContent getAtomContent();
}
