/*
 * Workbench object action that deletes the selected CICS definition. selectionChanged records the
 * first selected element. run adapts that element to IMutableCoreObject and asks its CPSM to
 * delete it.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSDefinition;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DeleteDefinitionObjectActionDelegate implements IObjectActionDelegate {
	static final String COPYRIGHT="Licensed Materials - Property of Example Systems 5697-CIC (c) Copyright Example Systems 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	/**
	 * Set by selectionChanged, and null when the selection is not a StructuredSelection.
	 */
	private ICICSDefinition cicsDefinition;

	public void run(IAction action) {
		// Adapts to the mutable form because only that gives access to the CPSM delete call.
		IMutableCoreObject mutableDefinition = ((IMutableCoreObject)((ICoreObject)cicsDefinition).getAdapter(IMutableCoreObject.class));
		try {
			mutableDefinition.getCPSM().delete(cicsDefinition);
		} catch (CICSSystemManagerException e) {
			// A failed delete is only written to the plug-in log, and the user gets no dialog.
			UIActivator.getDefault().logError("Could not delete CICS Definition "+cicsDefinition.toString(), e);  //$NON-NLS-1$
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof StructuredSelection) {
			// Only the first element is used, even for a multiple selection. An empty structured
			// selection gives null.
			this.cicsDefinition = (ICICSDefinition) ((StructuredSelection) selection).getFirstElement();
		}
		else {
			this.cicsDefinition = null;
		}
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {

	}

}
