package com.ibm.cics.schema;

/**
 * Class to represent the Start of an array Entry in the Input ICM
 */

public interface ICMInputArrayStartDataType extends ICMInputField {
	
	/**
	 * @suppress Management information
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2013, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	static final String SCCSID = "%Z% %W% %I% %E% %U%";

	String getName();
	
	void setName(String name);
	
	/**
	 * Returns the maximum occurrence count, while getMinOccurs returns the lower bound.
	 */
	int getOccurs();
	
	void setOccurs(int occurs);
	
	int getMinOccurs();
	
	void setMinOccurs(int minOccurs);
	
	/**
	 * Marks the array as structural rather than a data field.
	 */
	boolean isStructural();
	
	void setStructural(boolean b);
}
