package com.ibm.cics.model;

/**
 * A {@link ICICSResourceContainer} is a container that implements {@link ICICSObjectContainer}
 * for the {@link ICICSResource} managed object classes. 
 */
public interface ICICSResourceContainer extends ICICSObjectContainer<ICICSResource> {

	/**
	 * The CSD is reached from the resource container, linking installed resources to their
	 * definitions.
	 */
	public ICICSDefinitionContainer getCSD();
}
