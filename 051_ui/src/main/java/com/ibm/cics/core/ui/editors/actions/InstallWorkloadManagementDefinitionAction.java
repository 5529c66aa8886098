/*
 * Installs the CPSM definitions the user has selected. getTargets turns the structured selection
 * into a list and stores it, and getOperationUIDelegate hands that stored list to the install
 * delegate, so the selection must be read before the delegate is built.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.ops.delegates.InstallWorkloadManagementDefinitionUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICPSMDefinition;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * An action to install the selected workload management related resources
 * 
 */
public class InstallWorkloadManagementDefinitionAction extends AbstractPerformOperationActionDelegate<ICPSMDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2011, 2012 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Shared between the two overrides and null until getTargets has run.
	 */
	private List<? extends ICPSMDefinition> targets;

	@Override
	protected IOperationUIDelegate<? super ICPSMDefinition> getOperationUIDelegate() throws CICSObjectActionException {
		return new InstallWorkloadManagementDefinitionUIDelegate(targets);
	}

	@Override
	protected List<? extends ICPSMDefinition> getTargets(ISelection selection) {
		// Casts without checking, so a selection that is not an IStructuredSelection throws
		// ClassCastException.
		this.targets = ((IStructuredSelection)selection).toList();
		return targets;
	}
}
