/*
 * Builds the editor input for the CICS object most recently selected. selectionChanged records the
 * first selected element in cicsObject, and getEditorInput later re-fetches a current copy of that
 * object, falling back to the recorded one. selectionChanged must therefore run first, because
 * getEditorInput uses cicsObject without a null check. When the re-fetch is not permitted or
 * fails, a warning is logged and a status message is queued on the display thread.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSOperation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * Edit the selected object in the editor framework
 */
public class EditCICSObjectAction extends AbstractEditCICSObjectAction {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "  + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	

	/**
	 * Set only by selectionChanged, and null when the selection is empty.
	 */
	protected ICICSObject cicsObject;
	
	@Override
	public TypedObjectExplorerEditorInput getEditorInput() {
		ICoreObject coreObject = (ICoreObject) cicsObject;
		ICPSM cpsm = coreObject.getCPSM();
		
		final String warningMessage = NLS.bind(
				Messages.getString("Action.retrieve.failed"), com.ibm.cics.core.ui.Messages.getTableDescription(cicsObject.getObjectType().getResourceTableName()), cicsObject.getName()); //$NON-NLS-1$
		ICICSObject latest = null;
		// The object is re-fetched only when the CPSM grants GET on this object type; otherwise
		// the warning is logged without an attempt.
		if (cpsm.checkPermission(ICICSOperation.GET, cicsObject.getObjectType())) {
			try {
				latest = cicsObject.getCICSObjectReference().resolve();
			} catch (CICSActionException e) {
				// Nests the failure's cause under the retrieval warning in a single log entry.
				EditorsActivator.getDefault().getLog().log(new MultiStatus("com.ibm.cics.core.ui.editors", 0, new IStatus[] {new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", e.getLocalizedMessage(), e)}, warningMessage, null)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			EditorsActivator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", 0, warningMessage, null)); //$NON-NLS-1$
		}
		// A freshly fetched copy is opened as editable, while the fallback below is opened as
		// non-editable.
		if (latest!=null){
			return EditCICSObjectHelper.createEditorInput(latest, true);
		}else{
			// The status message is posted to the display thread with asyncExec, so it is set
			// after this method returns.
			Display.getDefault().asyncExec(new Runnable() {
				
				public void run() {
					ViewHelper.setDeferredStatusInformationMessage(warningMessage);
				}
			});
		}
		
		//If unable to retrieve it, default to editing the existing object
		return EditCICSObjectHelper.createEditorInput(cicsObject, false);
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			cicsObject = null;
		} else {
			// Assumes a StructuredSelection, and keeps only the first element, so a multiple
			// selection edits just one object.
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			cicsObject = (ICICSObject)structuredSelection.getFirstElement();
		}
	}
	
}
