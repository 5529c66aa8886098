/*
 * Quiesces workload targets chosen in the UI, one target at a time, through each target's own CPSM
 * connection. getTargets turns the selection into a list of targets, unwrapping
 * IWorkloadTargetSource elements when the first element is one. getOperationUIDelegate wraps the
 * inner execution delegate in a DefaultOperationUIDelegate with a CICSObjectLabelProvider. A
 * failed quiesce becomes an ExecutionFailedException carrying a warning status.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.adapters.IWorkloadTargetSource;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Action used to quiesce a workload target
 * 
 */
public class QuiesceWorkloadTargetAction extends AbstractPerformOperationActionDelegate<IWorkloadTarget> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * Performs the quiesce on a single target and supplies the operation's name, description and
	 * identifier to the operation framework.
	 */
	private class QuiesceWorkloadTargetExecutionDelegate implements
			IOperationExecutionDelegate<IWorkloadTarget> {

		@Override
		public void execute(IWorkloadTarget target)
				throws ExecutionFailedException {
			// The target is cast to ICoreObject to reach its CPSM connection, then sent as a
			// one-element array with the Quiesce action, so each call affects exactly one target.
			try {
				((ICoreObject) target).getCPSM().perform(new ICICSObject[]{target}, SystemManagerActions.Quiesce);
			} catch (CICSSystemManagerException e) {
				// The failure is turned into a warning-level status for the target's object type,
				// so the framework reports it against that target.
				IStatus errorMessage = ExceptionMessageHelper.getStatus(e,
						target.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		public String getOperationName() {
			return SystemManagerActions.Quiesce.getActionName();
		}

		@Override
		public String getOperationDescription(
				IWorkloadTarget target) {
			// The description is filled from the Quiesce action name, the object type description,
			// the target's name and its context or scope name, in that order.
			return Messages.getString("operation.perform.description", getOperationName(),
					ExceptionMessageHelper.getObjectTypeDescription(target), target
							.getName(), ExceptionMessageHelper
							.getContextOrScopeNameFor((ICoreObject) target));
		}

		public int getID() {
			return 611;
		}
	}

	@Override
	protected IOperationUIDelegate<? super IWorkloadTarget> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultOperationUIDelegate(
				new QuiesceWorkloadTargetExecutionDelegate(), new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IWorkloadTarget> getTargets(ISelection selection) {
		// Only the first element decides how the selection is read, so it is expected to be all
		// IWorkloadTargetSources or all IWorkloadTargets; the cast also requires a
		// StructuredSelection.
		if (((StructuredSelection)selection).getFirstElement() instanceof IWorkloadTargetSource) {
			return getTargetListFromSelection(selection);
		}
		// assume that every object in the selection is an IWorkloadTarget
		return ((StructuredSelection)selection).toList();
	}

	/*
	 * This is used when the selection is for an IWorkloadTargetSource and we want to get the list of the individual targets
	 */
	private List<? extends IWorkloadTarget> getTargetListFromSelection(ISelection selection) {
		// Each source is replaced by its target, keeping the selection order.
		List<IWorkloadTarget> workloads = new ArrayList<IWorkloadTarget>();
		for (Object object : ((StructuredSelection)selection).toList()) {
			workloads.add(((IWorkloadTargetSource) object).getTarget());
		}
		return workloads;
	}

}
