package com.ibm.cics.schema;

/**
 * Interface used to describe a container field on input from an ICM.
 */
public interface ICMInputContainerDataType extends ICMInputField {
	/**
	 * @suppress Management information
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	static final String SCCSID = "%Z% %W% %I% %E% %U%";

	String getName();

	void setName(String name);

	/**
	 * Returns the kind of data the container holds; getUsage separately returns how the container
	 * is used.
	 */
	ICM.ContainerDataType getType();

	void setType(ICM.ContainerDataType type);
	
	ICM.ContainerUsage getUsage();

	void setUsage(ICM.ContainerUsage usage);
}
