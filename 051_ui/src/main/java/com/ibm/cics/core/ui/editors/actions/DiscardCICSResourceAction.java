/*
 * Supplies what a discard operation on the selected CICS resources needs: getTargets turns the
 * current selection into the list of resources, and getOperationUIDelegate pairs a
 * DiscardExecutionDelegate with a CICSObjectLabelProvider inside a DefaultOperationUIDelegate.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.DiscardExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSResource;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Discards one or more CICS objects
 */
public class DiscardCICSResourceAction extends AbstractPerformOperationActionDelegate<ICICSResource> {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "  + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	

	/**
	 * A new delegate pair is built on every call, so no state is carried between operations.
	 */
	protected IOperationUIDelegate<? super ICICSResource> getOperationUIDelegate() throws CICSObjectActionException {
		return new DefaultOperationUIDelegate(
				new DiscardExecutionDelegate(), new CICSObjectLabelProvider());
	}

	/**
	 * Assumes the selection is an IStructuredSelection, so any other kind fails with
	 * ClassCastException; every selected element is returned unchecked as a CICS resource.
	 */
	protected List<? extends ICICSResource> getTargets(ISelection selection) {
		return ((IStructuredSelection)selection).toList();
	}
}
