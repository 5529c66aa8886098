/*
 * Flushes each selected journal name by running the system manager Flush action through the
 * perform-operation framework. Targets are labelled with the CICS object label provider.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.PerformExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IJournalName;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Action responsible for flushing the selected journal names
 *
 */
public class FlushJournalNameAction extends AbstractPerformOperationActionDelegate<IJournalName> {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	protected IOperationUIDelegate<? super IJournalName> getOperationUIDelegate() throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// A new delegate is built on each call, pairing the Flush execution with a label provider
		// for the targets.
		return new DefaultOperationUIDelegate(new PerformExecutionDelegate(SystemManagerActions.Flush), new CICSObjectLabelProvider());
	}

	protected List<? extends IJournalName> getTargets(ISelection selection) {
		// The selection must be structured; every element is returned as a journal name without a
		// per-element type check.
		return (List<? extends IJournalName>) ((IStructuredSelection) selection).toList();
	}

}
