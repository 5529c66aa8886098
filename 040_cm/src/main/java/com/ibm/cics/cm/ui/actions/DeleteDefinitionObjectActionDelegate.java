/*
 * Deletes a selected definition. selectionChanged records the first element of a structured
 * selection, and run later passes that stored definition to the delete call from
 * CICSCore.getCPSM(). The two methods share only the cicsDefinition field, so run acts on
 * whichever selection arrived last, and a failed delete is logged rather than shown to the user.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSDefinition;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for deleting an Definition object
 * 
 * 
 */
public class DeleteDefinitionObjectActionDelegate implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set by selectionChanged and read by run; it becomes null when the latest selection is not a
	 * StructuredSelection.
	 */
	private ICICSDefinition cicsDefinition;

	public DeleteDefinitionObjectActionDelegate() {
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		IMutableCoreObject adapter = (IMutableCoreObject) ((ICoreObject) cicsDefinition)
				.getAdapter(IMutableCoreObject.class);
		try {
			// A CICSSystemManagerException from the delete is caught and logged together with the
			// definition's toString text, so run returns normally instead of rethrowing.
			CICSCore.getCPSM().delete(cicsDefinition);
		} catch (CICSSystemManagerException e) {
			UIActivator.getDefault().logError(
					"Could not delete CICS Definition "
							+ cicsDefinition.toString(), e);
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof StructuredSelection) {
			// An empty structured selection gives null from getFirstElement; any other first
			// element must be an ICICSDefinition for this cast to succeed.
			cicsDefinition = (ICICSDefinition) ((StructuredSelection) selection)
					.getFirstElement();
		} else {
			cicsDefinition = null;
		}
	}

}
