/*
 * Wraps a resources model so that callers see only the elements a subclass's filter keeps. On
 * activate it fetches the whole underlying range, copies each element for which filter returns
 * false into a list, and fires a size change. After that, size, get and itemExists answer from
 * that list. Before the first activate the list is empty, so size is 0.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

public abstract class FilteredResourcesModel extends ResourcesModel {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected FilteredResourcesModel(ICPSM connection, IContext context, IModelListener listener, ICICSType<?> type) {
		super(connection, context, listener, type);
	}

	/**
	 * Rebuilt from scratch on each activate, so elements filtered out earlier are checked again.
	 */
	private List<ICICSObject> matchingItems = new ArrayList<ICICSObject>();

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.model.ResourcesModel#size()
	 */
	public int size() {
		return matchingItems.size();
	}

	public boolean itemExists(int index) {
		if (index < size()) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.model.ResourcesModel#get(int)
	 */
	public ICICSObject get(int index) {
		return matchingItems.get(index);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.model.ResourcesModel#activate()
	 */
	public void activate() {
		super.activate();
		// Fetches every index the base model reports, so that super.get below can reach each
		// element.
		super.maybeFetch(0, super.size());
		matchingItems = new ArrayList<ICICSObject>();
		// Example: with a base size of 5 and filter returning true for items 1 and 3, items 0, 2
		// and 4 are kept, and get(1) then returns base item 2.
		for (int i = 0; i < super.size(); i++) {
			ICICSObject obj = super.get(i);
			if (!filter(obj)) {
				matchingItems.add(obj);
			}
		}
		// Reports the filtered count, not the base count, to listeners.
		fireSizeChanged(size(), -1);
	}

	/**
	 * @param element the resource to filter
	 * @return true if the resource isn't valid
	 */
	protected abstract boolean filter(ICICSObject element);

}
