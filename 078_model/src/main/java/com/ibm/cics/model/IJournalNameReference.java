package com.ibm.cics.model;

public interface IJournalNameReference extends ICICSResourceReference<IJournalName> {
	/**
	 * Unique ID for the resource
	 */
	
	public String getJournalname();
	
	/**
	 * This narrows the type to IJournalName for references keyed by journal name.
	 */
	ICICSType<IJournalName> getObjectType();
}
