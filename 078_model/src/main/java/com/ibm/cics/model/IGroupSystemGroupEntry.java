package com.ibm.cics.model;

import java.util.Date;

/**
 * The GroupSystemGroupEntry resource table (CSGLCGCG), as its attributes are read.
 */
public interface IGroupSystemGroupEntry extends ICPSMDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IGroupSystemGroupEntry> getObjectType();

	public IGroupSystemGroupEntryReference getCICSObjectReference();

	public String getGroupName();

	/**
	 * A String like getGroupName, not a reference object.
	 */
	public String getTogroup();

}
