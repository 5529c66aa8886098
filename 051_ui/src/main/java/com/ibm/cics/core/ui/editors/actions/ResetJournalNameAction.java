/*
 * Resets each selected journal name by running the Reset system manager action on the whole
 * selection, with a standard UI delegate and label provider.
 */
package com.ibm.cics.core.ui.editors.actions;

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
 * Action to reset journal name
 */
public class ResetJournalNameAction extends AbstractPerformOperationActionDelegate<IJournalName> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$

	@Override
	protected IOperationUIDelegate<? super IJournalName> getOperationUIDelegate() throws CICSObjectActionException {
		// A single PerformExecutionDelegate for Reset serves every target, so the selected journal
		// names are reset as one operation.
		return new DefaultOperationUIDelegate(new PerformExecutionDelegate(SystemManagerActions.Reset), new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IJournalName> getTargets(ISelection selection) {
		// All selected elements become targets without filtering.
		return ((IStructuredSelection) selection).toList();
	}

}
