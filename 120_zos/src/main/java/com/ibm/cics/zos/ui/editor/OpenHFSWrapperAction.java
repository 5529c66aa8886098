/*
 * Object action that opens the selected HFS file inside the wrapper editor part, with an inner
 * editor id carried on the editor input. The workbench fills the three fields through
 * setInitializationData, setActivePart and selectionChanged, and run then uses all three.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.model.HFSFile;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;

public class OpenHFSWrapperAction implements IObjectActionDelegate, IExecutableExtension{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Taken from the "wrappedEditorID" attribute of the extension's configuration element.
	 */
	private String wrappedEditorId;
	private HFSFile hfsFile;
	private IWorkbenchPage workbenchPage;
	
	public OpenHFSWrapperAction() {
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		workbenchPage = targetPart.getSite().getPage();
	}

	public void run(IAction action) {


		// The editor that opens is always the wrapper part. The editor shown inside it is chosen
		// through the wrapped id set on the input.
		String editorId = WrapperZEditorPart.ID;
		HFSFileEditorInput hfsFileEditorInput = new HFSFileEditorInput(hfsFile);
		hfsFileEditorInput.setWrappedEditorId(wrappedEditorId);
		
		try {
			workbenchPage.openEditor(hfsFileEditorInput, editorId);
		} catch (PartInitException e) {
			// A failure to open is only printed to the error stream.
			e.printStackTrace();
		}

	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first, so a selection that is not structured, or whose first element is not an
		// HFSFile, leaves no file from an earlier selection.
		hfsFile = null;
		
		if(selection instanceof IStructuredSelection){
			Object firstElement = ((IStructuredSelection)selection).getFirstElement();
			if(firstElement instanceof HFSFile){
				hfsFile = (HFSFile) firstElement;
			}
		}
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		wrappedEditorId= config.getAttribute("wrappedEditorID"); 

	}
}
