package com.ibm.cics.schema;

/**
 * Class to represent the Start of a structure Entry in the Input ICM
 *
 */


public interface ICMInputStructureStartDataType extends ICMInputField {
	/**
	 * @suppress Management information
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	static final String SCCSID = "%Z% %W% %I% %E% %U%";

	/**
	 * Describes a structure opening; its end is an ICMInputStructureEndDataType.
	 */
	String getName();

	void setName(String name);

	ICM.StructureType getType();

	void setType(ICM.StructureType type);

}
