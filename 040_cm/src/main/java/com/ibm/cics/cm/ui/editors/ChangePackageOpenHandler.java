/*
 * Opens the change package editor for the first element of the active selection when that element
 * is a ChangePackage, wrapping it in a ChangePackageEditorInput; any other selection does nothing.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ChangePackageOpenHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		if (selection != null && selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement != null && firstElement instanceof ChangePackage) {
				ChangePackage changePackage = (ChangePackage) firstElement;
				ChangePackageEditorInput input = new ChangePackageEditorInput(changePackage);
				try {
					// A PartInitException from openEditor is rethrown as an unchecked
					// RuntimeException instead of the declared ExecutionException.
					HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().openEditor(input, "com.ibm.cics.cm.ui.chgpkg.editor");
				} catch (PartInitException pie) {
					throw new RuntimeException(pie);
				}
			}
		}
		// Returns null whether or not an editor was opened.
		return null;
	}

}
