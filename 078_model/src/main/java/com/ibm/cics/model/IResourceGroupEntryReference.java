/*
 * Refers to one resource group entry by group, definition type, definition name and version. The
 * version is a boxed Long, so it may be null.
 */
package com.ibm.cics.model;

public interface IResourceGroupEntryReference extends
		ICPSMDefinitionReference<IResourceGroupEntry> {

	String getResgroup();
	String getDeftype();
	String getDefname();
	Long getDefver();
	ICICSType<IResourceGroupEntry> getObjectType();

}
