/*
 * Phases out the selected JVM pools by pairing a JVMPoolPhaseOutUIDelegate with the pools taken
 * from the current structured selection.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.ops.delegates.JVMPoolPhaseOutUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IJVMPool;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class JVMPoolPhaseOutAction extends AbstractPerformOperationActionDelegate<IJVMPool>  {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected IOperationUIDelegate<IJVMPool> getOperationUIDelegate()
			throws CICSObjectActionException {
		// A new delegate is created on each call and, unlike the workload install action, takes no
		// constructor arguments.
		return new JVMPoolPhaseOutUIDelegate();
	}

	@Override
	protected List<IJVMPool> getTargets(ISelection selection) {
		// The raw list from toList is returned unchecked, so each element is assumed to be an
		// IJVMPool, and a selection that is not structured throws ClassCastException.
		return ((IStructuredSelection)selection).toList();
	}
	
}
