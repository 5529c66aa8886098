/*
 * Breadcrumb node for a workload, labelled with the workload name and shown with the workload
 * type's table icon and description. It also records the CICSplex node of the object it was built
 * from, which getCICSplexNode returns. Equality and hashing cover both that plex node and the
 * name.
 */
package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.swt.graphics.Image;

public class WorkloadNode implements IBreadcrumbNode {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Examplesoft Inc. 2014 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$
	
	private final CICSplexNode cicsPlex;
	private final String workloadName;

	public WorkloadNode(ICICSObject object, String workloadName) {
		this.workloadName = workloadName;
		// The plex is derived through CICSplexNode.createFor, so object must meet that method's
		// ICoreObject and primary-key preconditions. The object itself is not retained.
		this.cicsPlex = CICSplexNode.createFor(object);
	}

	@Override
	public Image getImage() {
		return UIPlugin.getTableImage(WorkloadType.getInstance().getResourceTableName());
	}

	@Override
	public String getText() {
		return workloadName;
	}

	@Override
	public String getTooltipText() {
		return Messages.getTableDescription(WorkloadType.getInstance().getResourceTableName());
	}

	public CICSplexNode getCICSplexNode() {
		return cicsPlex;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The plex hash goes in first, then the name. With a null plex and a null name the result
		// is 31 * 31 = 961.
		result = prime * result + ((cicsPlex == null) ? 0 : cicsPlex.hashCode());
		result = prime * result + ((workloadName == null) ? 0 : workloadName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// The same workload name under two different plexes compares unequal, because the plex
		// node is part of the comparison.
		WorkloadNode other = (WorkloadNode) obj;
		if (cicsPlex == null) {
			if (other.cicsPlex != null)
				return false;
		} else if (!cicsPlex.equals(other.cicsPlex))
			return false;
		if (workloadName == null) {
			if (other.workloadName != null)
				return false;
		} else if (!workloadName.equals(other.workloadName))
			return false;
		return true;
	}
}
