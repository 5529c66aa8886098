/*
 * An object-contribution action that activates workload targets through the system manager. The
 * inherited run gets its targets from the current selection through getTargets, which unwraps
 * IWorkloadTargetSource elements or takes the elements directly. It then opens the dialog with a
 * DefaultOperationUIDelegate wrapping the execution delegate below. That delegate performs
 * Activate on the target it is given and supplies the operation's name and description.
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

public class ActivateWorkloadTargetAction extends AbstractPerformOperationActionDelegate<IWorkloadTarget> {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2014 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
					"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Stateless; a new instance is created each time getOperationUIDelegate is called.
	 */
	private class ActivateWorkloadTargetExecutionDelegate implements IOperationExecutionDelegate<IWorkloadTarget> {
		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
		 */
		@Override
		public void execute(IWorkloadTarget object) throws ExecutionFailedException {
			// Each target must also be an ICoreObject, or the cast throws ClassCastException,
			// which is not turned into an ExecutionFailedException. Activate is sent for a
			// one-element array holding just this target.
			try {
				((ICoreObject) object).getCPSM().perform(new ICICSObject[] { object }, SystemManagerActions.Activate);
			} catch (CICSSystemManagerException e) {
				// The system manager failure becomes a status built with WARNING severity and
				// reaches the caller as an ExecutionFailedException carrying that status.
				IStatus errorMessage = ExceptionMessageHelper.getStatus(e, object.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		/**
		 * The name is taken from the Activate action itself, so the description always names the
		 * action that is performed.
		 */
		public String getOperationName() {
			return SystemManagerActions.Activate.getActionName();
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationDescription(java.lang.Object)
		 */
		@Override
		public String getOperationDescription(IWorkloadTarget object) {
			// The description message gets four inserts in this order: operation name, object type
			// description, object name, and context or scope name.
			return Messages.getString(
					"operation.perform.description", //$NON-NLS-1$
					getOperationName(),
					ExceptionMessageHelper.getObjectTypeDescription(object),
					object.getName(),
					ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject)object));
		}
		
		public int getID() {
			return 611;
		}

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getOperationUIDelegate()
	 */
	@Override
	protected IOperationUIDelegate<? super IWorkloadTarget> getOperationUIDelegate()
			throws CICSObjectActionException {
		// Never throws despite its signature; CICSObjectLabelProvider supplies the target labels
		// shown in the dialog.
		return new DefaultOperationUIDelegate(
				new ActivateWorkloadTargetExecutionDelegate(),
				new CICSObjectLabelProvider());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getTargets(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	protected List<? extends IWorkloadTarget> getTargets(ISelection selection) {
		// Only the first element decides how the whole selection is read. If it is a source, every
		// element must be one or the cast in the loop fails; if it is not, each element is taken
		// as an IWorkloadTarget. An empty selection has a null first element, so it falls through
		// to an empty list. A selection that is not a StructuredSelection throws
		// ClassCastException.
		if (((StructuredSelection) selection).getFirstElement() instanceof IWorkloadTargetSource) {
			return getTargetListFromSelection(selection);
		}
		return  ((StructuredSelection) selection).toList();
	}
	
	/**
	 * Builds a new list in selection order, holding the target obtained from each source element.
	 */
	private List<? extends IWorkloadTarget> getTargetListFromSelection(ISelection selection) {
		List<IWorkloadTarget> workloads = new ArrayList<IWorkloadTarget>();
		for (Object object : ((StructuredSelection) selection).toList()) {
			workloads.add(((IWorkloadTargetSource)object).getTarget());
		}
		return workloads;
	}


}
