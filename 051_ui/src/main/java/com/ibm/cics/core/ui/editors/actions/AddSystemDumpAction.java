/*
 * Adds a system dump entry in the context of the selected dumps through AddSystemDumpUIDelegate.
 * getTargets stores the selection, and getOperationUIDelegate reads the first element from it to
 * find where the new entry belongs.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AddSystemDumpUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddSystemDumpAction extends AbstractPerformOperationActionDelegate<ISystemDump> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private List<? extends ISystemDump> dumpTargets;

	@Override
	protected IOperationUIDelegate<ISystemDump> getOperationUIDelegate() throws CICSObjectActionException {
		// The first dump's primary key gives the origin. Its parent context is cast to a scoped
		// context, and the delegate receives only that origin, not the dump list.
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) dumpTargets.get(0)).getAdapter(IPrimaryKey.class);
		IScopedContext origin = (IScopedContext) primaryKey.getParentContext();
		return new AddSystemDumpUIDelegate(origin);
	}

	@Override
	protected List<? extends ISystemDump> getTargets(ISelection selection) {
		return dumpTargets = ((IStructuredSelection) selection).toList();
	}

}
