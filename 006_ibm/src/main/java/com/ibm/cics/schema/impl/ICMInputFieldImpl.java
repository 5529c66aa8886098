/*
 * Holds the state that every input field subclass shares: a suppression flag and two separate ODO
 * values. One ODO value is a reference to a simple data type, and the other is a boolean saying
 * whether this field is itself a target. The two setODOTarget overloads write different fields, so
 * setting one never changes the other.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMInputField;
import com.ibm.cics.schema.ICMInputSimpleDataType;

/**
 * Common methods for Input Fields (simple, container or structure)
 *
 */
public class ICMInputFieldImpl implements ICMInputField {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 " +
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "%Z% %W% %I% %E% %U%";
	/**
	 * False by default, so a field is not suppressed until setSuppressed(true) is called.
	 */
	private boolean suppress;
	
	/**
	 * Package-private, so other classes in this package can read or set it without the accessor;
	 * it stays null until set.
	 */
	ICMInputSimpleDataType odoTarget;
	boolean isODOTarget = false;
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#isSuppressed()
	 */
	@Override
	public boolean isSuppressed() {
		return this.suppress;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#setSuppressed(boolean)
	 */
	@Override
	public void setSuppressed(boolean suppress) {
		this.suppress = suppress;		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#getODOTarget()
	 */
	@Override
	public ICMInputSimpleDataType getODOTarget() {
		return odoTarget;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#setODOTarget(com.ibm.cics.schema.ICMInputSimpleDataType)
	 */
	@Override
	public void setODOTarget(ICMInputSimpleDataType target) {
		this.odoTarget = target;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#isODOTarget()
	 */
	@Override
	public boolean isODOTarget() {
		return this.isODOTarget;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputField#setODOTarget(boolean)
	 */
	@Override
	public void setODOTarget(boolean target) {
		// Sets only the boolean and leaves odoTarget as it is.
		this.isODOTarget = target;
	}
}
