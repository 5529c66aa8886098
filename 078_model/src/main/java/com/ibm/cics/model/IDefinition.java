package com.ibm.cics.model;

/**
 * Represents a definition for a CICS object, for instance in a CSD file or program.
 * 
 * @see ICICSObject
 */
public interface IDefinition extends ICICSObject
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public ICICSType<? extends IDefinition> getObjectType();
}
