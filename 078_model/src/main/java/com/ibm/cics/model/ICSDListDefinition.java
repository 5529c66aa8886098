package com.ibm.cics.model;

import java.util.Date;

/**
 * The CSDListDefinition resource table (CSDLIST), as its attributes are read.
 */
public interface ICSDListDefinition extends ICSDDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<ICSDListDefinition> getObjectType();

	/**
	 * Narrowed to the list's own reference type.
	 */
	public ICSDListDefinitionReference getCICSObjectReference();

	public String getName();

	public String getCICSSystem();

}
