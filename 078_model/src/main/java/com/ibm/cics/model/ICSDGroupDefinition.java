package com.ibm.cics.model;

import java.util.Date;

/**
 * The CSDGroupDefinition resource table (CSDGROUP), as its attributes are read.
 */
public interface ICSDGroupDefinition extends ICSDDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<ICSDGroupDefinition> getObjectType();

	/**
	 * Narrowed to the group's own reference type.
	 */
	public ICSDGroupDefinitionReference getCICSObjectReference();

	public String getName();

	public String getCICSSystem();

}
