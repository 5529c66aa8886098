/*
 * Deletes the selected definitions by pairing a DeleteExecutionDelegate with a
 * CICSObjectLabelProvider inside a DefaultOperationUIDelegate. No state is kept between calls:
 * getTargets passes the selection on directly, and the delegate is built fresh each time without
 * reading it.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.DeleteExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class DeleteDefinitionAction extends AbstractPerformOperationActionDelegate<IDefinition> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	@Override
	protected IOperationUIDelegate<? super IDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		return new DefaultOperationUIDelegate(new DeleteExecutionDelegate(), new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IDefinition> getTargets(ISelection selection) {
		// Every element of the structured selection is taken as a definition without checking its
		// type.
		return ((IStructuredSelection) selection).toList();
	}

}
