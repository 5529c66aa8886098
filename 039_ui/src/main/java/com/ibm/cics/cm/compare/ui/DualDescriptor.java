/*
 * Holds the left and right property descriptors for one property in a comparison, either of which
 * may be null. getDescriptor and getDisplayName prefer the left descriptor and fall back to the
 * right, the opposite order to the compare editor input's default. Equality and hashing take both
 * descriptors into account, and both treat null the same way.
 */
package com.ibm.cics.cm.compare.ui;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class DualDescriptor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2015 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	@Override
	public int hashCode() {
		// Both-null example: result goes 1, then 31*1+0 = 31, then 31*31+0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((leftDescriptor == null) ? 0 : leftDescriptor.hashCode());
		result = prime * result + ((rightDescriptor == null) ? 0 : rightDescriptor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass never equals a plain
		// DualDescriptor.
		if (getClass() != obj.getClass())
			return false;
		DualDescriptor other = (DualDescriptor) obj;
		if (leftDescriptor == null) {
			if (other.leftDescriptor != null)
				return false;
		} else if (!leftDescriptor.equals(other.leftDescriptor))
			return false;
		if (rightDescriptor == null) {
			if (other.rightDescriptor != null)
				return false;
		} else if (!rightDescriptor.equals(other.rightDescriptor))
			return false;
		return true;
	}

	/**
	 * Both descriptors feed hashCode, so changing one through a setter after the object is placed
	 * in a hashed collection changes its hash.
	 */
	private IPropertyDescriptor leftDescriptor = null;
	
	private IPropertyDescriptor rightDescriptor = null;
	
	public void setLeftDescriptor(IPropertyDescriptor leftDescriptor) {
		this.leftDescriptor = leftDescriptor;
	}

	public IPropertyDescriptor getLeftDescriptor() {
		return leftDescriptor;
	}
	
	public IPropertyDescriptor getDescriptor() {
		return leftDescriptor != null ? leftDescriptor : rightDescriptor;
	}

	public void setRightDescriptor(IPropertyDescriptor rightDescriptor) {
		this.rightDescriptor = rightDescriptor;
	}

	public IPropertyDescriptor getRightDescriptor() {
		return rightDescriptor;
	}
	
	public String getDisplayName() {
		if (leftDescriptor != null) {
			return leftDescriptor.getDisplayName();
		} else if (rightDescriptor != null) {
			return rightDescriptor.getDisplayName();
		}
		
		// Returned when both descriptors are null.
		return "UNKNOWN"; //$NON-NLS-1$
	}

}
