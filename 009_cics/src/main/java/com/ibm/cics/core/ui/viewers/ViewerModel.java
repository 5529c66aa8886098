/*
 * Adapts a ResourcesModel to IList by passing get and size through. toArray also copies every
 * element into an array, reporting one unit of progress per element.
 */
package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IList;

import org.eclipse.core.runtime.IProgressMonitor;

public class ViewerModel implements IList {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private ResourcesModel model;

	public ViewerModel(ResourcesModel model) {
		this.model = model;
	}

	public ICICSObject get(int index) {
		return model.get(index);
	}

	public int size() {
		return model.size();
	}

	/**
	 * The monitor must be non-null; the task total is the element count, and the array length is
	 * fixed from size at the start.
	 */
	public ICICSObject[] toArray(IProgressMonitor monitor) {
		monitor.beginTask("", size()); //$NON-NLS-1$
		ICICSObject[] objs = new ICICSObject[size()];

		for (int i = 0; i < size(); i++) {
			objs[i] = get(i);
			monitor.worked(1);
		}

		return objs;
	}
}
