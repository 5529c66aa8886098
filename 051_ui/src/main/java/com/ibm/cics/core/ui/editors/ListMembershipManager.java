/*
 * Tracks how a list of included members differs from a base list. The base is set directly, and
 * each later call works out which base members were dropped and which new ones appeared.
 */
package com.ibm.cics.core.ui.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListMembershipManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private List<?> base = Collections.emptyList();
	private List<Object> removed = Collections.emptyList();
	private List<Object> added = Collections.emptyList();

	public ListMembershipManager() {
		super();
	}

	public synchronized void setIncluded(List<?> toSetIncluded) {
		setIncluded(toSetIncluded, false);
	}
	
	public synchronized void setIncluded(List<?> toSetIncluded, boolean newbase) {
		
		if (newbase){
			
			// The given list itself becomes the base, and both differences reset to empty.
			this.base = toSetIncluded;
			this.removed = Collections.emptyList();
			this.added = Collections.emptyList();
			
		} else {
		
			// Both differences are taken against the base, which this branch leaves unchanged; for
			// example, base [A,B] and new [B,C] give removed [A] and added [C].
			removed = new ArrayList<Object>(base);
			removed.removeAll(toSetIncluded);
	
			added = new ArrayList<Object>(toSetIncluded);
			added.removeAll(base);
			
			removed = Collections.unmodifiableList(removed);
			added = Collections.unmodifiableList(added);
		
		}
		
	
	}

	public synchronized List<Object> getAdded() {
		return added;
	}

	public synchronized List<Object> getRemoved() {
		return removed;
	}

	public synchronized List<?> getBaseIncluded() {
		return base;
	}

}
