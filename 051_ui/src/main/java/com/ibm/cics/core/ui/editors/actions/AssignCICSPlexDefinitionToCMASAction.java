/*
 * Assigns the selected CICSplex definitions to a CMAS through
 * AssignCICSPlexDefinitionToCMASUIDelegate. getTargets stores the selection, and
 * getOperationUIDelegate hands that stored list straight to the delegate without looking up any
 * context.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.AssignCICSPlexDefinitionToCMASUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSplexDefinition;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AssignCICSPlexDefinitionToCMASAction extends AbstractPerformOperationActionDelegate<ICICSplexDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private List<? extends ICICSplexDefinition> targets;

	@Override
	protected IOperationUIDelegate<ICICSplexDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		// Uses the list saved by the last getTargets call, so that call must come first.
		return new AssignCICSPlexDefinitionToCMASUIDelegate(targets);
	}

	@Override
	protected List<? extends ICICSplexDefinition> getTargets(ISelection selection) {
		return targets = ((IStructuredSelection) selection).toList();
	}

}
