/*
 * Adds a transaction dump entry in the context of the selected dumps through
 * AddTrandumpUIDelegate. getTargets stores the selection, and getOperationUIDelegate takes the
 * first element from it to locate the origin.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AddTrandumpUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ITransactionDump;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AddTransactionDumpAction extends AbstractPerformOperationActionDelegate<ITransactionDump> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private List<? extends ITransactionDump> targets;

	@Override
	protected IOperationUIDelegate<ITransactionDump> getOperationUIDelegate() throws CICSObjectActionException {
		// Only the first dump is read. Its primary key's parent context is cast to a scoped
		// context and passed on alone, without the dump list.
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) targets.get(0)).getAdapter(IPrimaryKey.class);
		IScopedContext origin = (IScopedContext) primaryKey.getParentContext();
		return new AddTrandumpUIDelegate(origin);
	}

	@Override
	protected List<? extends ITransactionDump> getTargets(ISelection selection) {
		return targets = ((IStructuredSelection) selection).toList();
	}

}
