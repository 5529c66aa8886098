package com.ibm.cics.schema;

/**
 * Superclass used to describe a field on input from an ICM
 */
public interface ICMInputField {
	/**
	 * @suppress Management information
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Works 5655-YA1 (c) Copyright Acme Works 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	/**
	 * @suppress Management information
	 */
	static final String SCCSID = "%Z% %W% %I% %E% %U%";

	/**
	 * Determine if this field should not be included in the generated data structure.
	 * @return boolean
	 */
	boolean isSuppressed();

	/**
	 * A suppressed field is left out of the generated data structure.
	 */
	void setSuppressed(boolean suppressed);
	
	/**
	 * Return the ODO target of this field
	 */
	ICMInputSimpleDataType getODOTarget();
	
	/**
	 * Two setODOTarget overloads exist. This one records the field holding the count, while the
	 * boolean overload marks this field as being such a count.
	 */
	void setODOTarget(ICMInputSimpleDataType target);

	boolean isODOTarget();
	
	void setODOTarget(boolean ODOTarget);
}
