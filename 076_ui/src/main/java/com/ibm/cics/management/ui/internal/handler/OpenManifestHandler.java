/*
 * Command handler that opens the manifest XML of a management project chosen in a structured
 * selection. The first selected element must be a project that adapts to IManagementProject.
 * Inside a busy indicator, the handler asks that project for its manifest file and opens it in the
 * workbench's default editor. Error dialogs report a manifest that is missing or an editor that
 * cannot start. Any other structured selection gets an informational dialog, and any other
 * selection type is ignored.
 */
package com.ibm.cics.management.ui.internal.handler;

import com.ibm.cics.management.ui.internal.Messages;
import com.ibm.cics.management.ui.project.IManagementProject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.ide.IDE;

public class OpenManifestHandler extends AbstractHandler {

	/** Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Example Vendor."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// Only the first element counts, even when several are selected.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			Object element = sSelection.getFirstElement();

			IProject tempProject = null;
			if (element != null && element instanceof IProject) {
				tempProject = (IProject) element;
			}
			// A final copy is needed because the anonymous Runnable below captures it.
			final IProject project = tempProject;

			if (project != null) {
				// A null adapter means the project is not a management project, so control falls
				// through to the informational dialog.
				final IManagementProject mbProject = project.getAdapter(IManagementProject.class);

				if (mbProject != null) {
					// showWhile runs the Runnable synchronously on this thread, so the editor or
					// error dialog is already shown before the return below.
					BusyIndicator.showWhile(HandlerUtil.getActiveShell(event).getDisplay(), new Runnable() {
						public void run() {
							IFile manifestFile = mbProject.getManifestXml();
							// A null handle or a file that is not on disk both lead to the
							// cannot-find error, which includes the project name.
							if (manifestFile != null && manifestFile.exists()) {
								try {
									IDE.openEditor(HandlerUtil.getActiveWorkbenchWindow(event).getActivePage(), manifestFile);
								} catch (PartInitException e) {
									MessageDialog.openError(HandlerUtil.getActiveShell(event),
											Messages.OpenManifestHandler_cannotOpenErrorDialogTitle,
											Messages.bind(Messages.OpenManifestHandler_cannotOpenErrorMessage, project.getName()));
								}
							} else {
								MessageDialog.openError(HandlerUtil.getActiveShell(event),
										Messages.OpenManifestHandler_cannotFindErrorDialogTitle,
										Messages.bind(Messages.OpenManifestHandler_cannotFindErrorMessage, project.getName()));
							}
						}
					});
					// Returning here skips the informational dialog meant for selections that are
					// not management projects.
					return null;
				}
			}
			// This is reached when the first element is not a project, or is a project without a
			// management adapter.
			MessageDialog.openInformation(HandlerUtil.getActiveShell(event), Messages.OpenManifestHandler_cannotFindErrorDialogTitle,
					Messages.OpenManifestHandler_cannotFileErrorMessage);
		}
		return null;
	}
}
