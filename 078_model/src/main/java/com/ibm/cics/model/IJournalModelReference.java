package com.ibm.cics.model;

public interface IJournalModelReference extends
		ICICSResourceReference<IJournalModel> {
	/**
	 * Unique ID for the resource
	 */
	
	public String getJournalmodel();
	
	/**
	 * The key is the journal model name, matching getJournalmodel() on the resource.
	 */
	ICICSType<IJournalModel> getObjectType();
}
