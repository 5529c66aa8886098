/*
 * Editor action that opens the workload specification used by the selected workload.
 * selectionChanged stores the first selected element when it is an IWorkload and clears it
 * otherwise. getEditorInput uses that stored workload to build a specification reference, resolves
 * it and wraps the result in an editor input. A resolution failure is turned into an
 * EditCICSObjectException carrying a MultiStatus, so getEditorInput needs selectionChanged to have
 * stored a workload first.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.core.model.WorkloadSpecificationReference;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.AbstractEditCICSObjectAction;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadSpecification;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;

/**
 * Opens the IWorkloadSpecification used by the selected IWorkload.  
 * 
 */
public class OpenWorkloadSpecification extends AbstractEditCICSObjectAction
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Null when the selection is empty or its first element is not an IWorkload.
	 */
	private IWorkload selectedWorkload;

	public void selectionChanged(IAction action, ISelection selection)
	{
		if (selection != null && !selection.isEmpty())
		{
			// The non-empty selection is assumed to be structured; only its first element is
			// considered.
			Object firstElement = ((IStructuredSelection) selection).getFirstElement();
			if (firstElement instanceof IWorkload)
			{
				selectedWorkload = (IWorkload) firstElement;
				return;
			}
		}
		selectedWorkload = null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.actions.AbstractEditCICSObjectAction#getEditorInput()
	 */
	@Override
	public TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException
	{
		// The specification is looked up by the workload's own name within the CPSM definition
		// container of the workload's CICS container.
		WorkloadSpecificationReference workloadSpecificationReference = new WorkloadSpecificationReference(selectedWorkload.getCICSContainer().getCPSMDefinitionContainer(), selectedWorkload.getName());
		try
		{
			IWorkloadSpecification workloadSpecification = workloadSpecificationReference.resolve();
			return EditCICSObjectHelper.createEditorInput(workloadSpecification, true);
		}
		catch (CICSActionException ex)
		{
			// Converts the resolution failure into a status for the workload specification type.
			IStatus status = ExceptionMessageHelper.getStatus(ex, WorkloadSpecificationType.getInstance(), 2);
			// Wraps that single status in a MultiStatus for the workload UI plug-in with code 0,
			// whose message names the workload that failed.
			throw new EditCICSObjectException(new MultiStatus("com.ibm.cics.workload.ui", 0, new IStatus[] { status }, //$NON-NLS-1$
					NLS.bind(Messages.OpenWorkloadSpecification_failedMessage, selectedWorkload.getName()), null));
		}
	}

}
