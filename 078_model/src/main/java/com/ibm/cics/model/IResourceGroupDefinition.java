package com.ibm.cics.model;

import java.util.Date;

/**
 * The ResourceGroupDefinition resource table (RESGROUP), as its attributes are read.
 */
public interface IResourceGroupDefinition extends ICPSMDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IResourceGroupDefinition> getObjectType();

	public IResourceGroupDefinitionReference getCICSObjectReference();

	public String getName();

	/**
	 * Free text that plays no part in the key.
	 */
	public String getDescription();

}
