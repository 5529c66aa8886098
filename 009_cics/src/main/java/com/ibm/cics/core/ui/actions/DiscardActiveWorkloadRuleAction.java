/*
 * Discards active workload definitions chosen in the UI, one target at a time, through each
 * target's own CPSM connection. getTargets turns the selection into a list of definitions,
 * unwrapping WLMRuleAdapter elements when the first element is one. getOperationUIDelegate wraps
 * the inner execution delegate in a DefaultOperationUIDelegate with a CICSObjectLabelProvider. A
 * failed discard becomes an ExecutionFailedException carrying a warning status rather than an
 * escaping system-manager exception.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.adapters.WLMRuleAdapter;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Action used to discard an active workload definition
 * 
 */
public class DiscardActiveWorkloadRuleAction extends
		AbstractPerformOperationActionDelegate<IActiveWorkloadDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Runs the discard for a single target and supplies the operation's name, description and
	 * identifier to the operation framework.
	 */
	private class DiscardActiveWorkloadRuleExecutionDelegate implements
			IOperationExecutionDelegate<IActiveWorkloadDefinition> {

		@Override
		public void execute(IActiveWorkloadDefinition target)
				throws ExecutionFailedException {
			// The target is cast to ICoreObject to reach its CPSM connection, so every target must
			// implement ICoreObject; a ClassCastException here is not caught by this block.
			try {
				((ICoreObject) target).getCPSM().discard(target);
			} catch (CICSSystemManagerException e) {
				// The system-manager failure is turned into a warning-level status built for the
				// target's object type, so the framework reports it as a failed operation on that
				// object.
				IStatus errorMessage = ExceptionMessageHelper.getStatus(e,
						target.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		public String getOperationName() {
			return SystemManagerActions.Discard.getActionName();
		}

		@Override
		public String getOperationDescription(
				IActiveWorkloadDefinition target) {
			// The description is filled from four values in order: the action name, the object
			// type description, the target's name and its context or scope name.
			return Messages.getString("operation.perform.description", getOperationName(),
					ExceptionMessageHelper.getObjectTypeDescription(target), target
							.getName(), ExceptionMessageHelper
							.getContextOrScopeNameFor((ICoreObject) target));
		}

		public int getID() {
			return 605;
		}
	}

	@Override
	protected IOperationUIDelegate<? super IActiveWorkloadDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultOperationUIDelegate(
				new DiscardActiveWorkloadRuleExecutionDelegate(), new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IActiveWorkloadDefinition> getTargets(ISelection selection) {
		// Only the first element decides how the whole selection is read, so a selection is
		// expected to be all WLMRuleAdapters or all definitions; the cast also requires a
		// StructuredSelection.
		if (((StructuredSelection)selection).getFirstElement() instanceof WLMRuleAdapter) {
			return getRuleListFromSelection(selection);
		}
		// assume that every object in the selection is an IActiveWorkloadDefinition
		return ((StructuredSelection)selection).toList();
	}

	/*
	 * This is used when the selection holds WLMRuleAdapters and we want to get the list of the individual rules
	 */
	private List<? extends IActiveWorkloadDefinition> getRuleListFromSelection(ISelection selection) {
		// A new list is built so the adapters' rules can be returned in the same order as the
		// selection.
		List<IActiveWorkloadDefinition> workloads = new ArrayList<IActiveWorkloadDefinition>();
		for (Object object : ((StructuredSelection)selection).toList()) {
			workloads.add(((WLMRuleAdapter)object).getAdaptedRule());
		}
		return workloads;
	}

}
