/*
 * Describes the start of an input array by its name, a maximum occurrence count, a minimum
 * occurrence count and a structural flag, all held in plain mutable fields. The four-argument
 * constructor first delegates to the three-argument one and then replaces the minimum, so a caller
 * can give a range; with three arguments the minimum equals the maximum. Suppression comes from
 * ICMInputFieldImpl, and toString appends a notice when it is set.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMInputArrayStartDataType;

public class ICMInputArrayStartDataTypeImpl   extends ICMInputFieldImpl implements ICMInputArrayStartDataType {
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 " +
	"(c) Copyright IBM Corp. 2013, 2016 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "%Z% %W% %I% %E% %U%";
	
	private String name;
	/**
	 * Maximum occurrence count, the value getOccurs returns and setOccurs replaces.
	 */
	private int size;
	private int minSize;
	private boolean structural;
	
	public ICMInputArrayStartDataTypeImpl(String name, int size, boolean structural) {
		this.name = name;
		this.size = size;
		// Defaulting the minimum to the size gives a fixed-count array, so a size of 5 yields
		// minimum 5 and maximum 5.
		this.minSize = size;
		this.structural = structural;
	}

	public ICMInputArrayStartDataTypeImpl(String name, int minOccurs, int maxOccurs, boolean structural) {
		this(name, maxOccurs, structural);
		// Runs after the delegated constructor has set minSize to maxOccurs, so arguments (1, 10)
		// end with minSize 1 and size 10.
		this.minSize = minOccurs;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#getOccurs()
	 */
	@Override
	public int getOccurs() {
		return size;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#setOccurs(int)
	 */
	@Override
	public void setOccurs(int occurs) {
		// Changes only the maximum; minSize keeps its old value, so setMinOccurs must be called
		// separately to change the range.
		this.size = occurs;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#getMinOccurs()
	 */
	@Override
	public int getMinOccurs() {
		return minSize;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputArrayStartDataType#setMinOccurs(int)
	 */
	@Override
	public void setMinOccurs(int minOccurs) {
		this.minSize = minOccurs;
	}
	
	@Override
	public String toString() {
		String s = "name=" + name + ", size=" + size + ", minSize=" + minSize + ", structural=" + this.structural + ". ";
		if (isSuppressed()) {
			s = s + "THIS FIELD IS BEING SUPPRESSED";
		}
		return s;
	}

	@Override
	public boolean isStructural() {
		return this.structural;
	}

	@Override
	public void setStructural(boolean structural) {
		this.structural = structural;
		
	}

	
}
