/*
 * Adds the selected groups to a list through AddGroupsToListUIDelegate. getTargets stores the
 * selection in a field, and getOperationUIDelegate later reuses it. The selection must therefore
 * be stored, and non-empty, before the delegate is requested.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AddGroupsToListUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddGroupsToListAction extends AbstractPerformOperationActionDelegate<ICICSDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private List<? extends ICICSDefinition> groups;

	@Override
	protected IOperationUIDelegate<? super ICICSDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		// Only the first group is inspected. Its primary key's parent context is taken as the
		// origin for every group passed to the delegate.
		IPrimaryKey aKey = (IPrimaryKey) ((ICoreObject) groups.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = aKey.getParentContext();
		return new AddGroupsToListUIDelegate(groups,origin);
	}

	@Override
	protected List<? extends ICICSDefinition> getTargets(ISelection selection) {
		return groups = ((IStructuredSelection) selection).toList();
	}
}
