/*
 * Compares a history entry with the current version of the same definition. execute takes the
 * first selected History item and schedules a background job. The job finds the entry's
 * configuration, then the resource group by name, then the definition by type and name, and stores
 * the result in the current field. Opening the compare editor is posted to the UI thread, which
 * reads that field, adapts both sides to ICICSObject and puts the current version on the left. If
 * no current definition was found, a deferred status error message is set instead.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.model.ICICSObject;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler class for compare with current requests from a History Artifact.
 */
public class CompareWithCurrentHandler implements IHandler {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static Logger		logger				= Logger.getLogger(CompareWithCurrentHandler.class.getPackage().getName());
	/**
	 * Holds the result of the latest lookup; it is written by the job and read in the posted
	 * runnable, and null means no current definition was found.
	 */
	private ICMDefinition current;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener )
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/**
	 * This method handles the compare with current action for resources in the history view
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);

		// Only the first selected element is used. It is cast to History, so the command expects a
		// history entry to be selected.
		final History selectedItem = (History) selection.getFirstElement();

		Job compareWithCurrentJob = new JobWithCancelingSupport(Messages.getString("CompareWithCurrentHandler.description")) { //$NON-NLS-1$

			// Set by cancelingSub when the job is canceled, or by the job itself when no
			// configuration exists; both paths end in CANCEL_STATUS.
			boolean cancelled = false;

			protected void cancelingSub() {
				cancelled = true;
			}

			protected IStatus runSub(IProgressMonitor monitor) {
				if (!cancelled) {
					Configuration configuration = selectedItem.getProvider().getConfiguration();
					if (configuration == null) {
						logger.log(Level.WARNING, "Can't find valid Configuration to compare current artifact", selectedItem); //$NON-NLS-1$
						cancelled = true;
					} else {
						// If the group or definition is missing, current is set to null, so the
						// not found message is shown.
						ResourceDefinitionGroup group = configuration.getResourceGroup(selectedItem.getResourceGroup());
						CompareWithCurrentHandler.this.current = null;
						if (group != null) {
							CompareWithCurrentHandler.this.current = group.getDefinition(selectedItem.getType(), selectedItem.getName());
						}
					}
				}
				if (!cancelled) {
					// UI work must run on the display thread, so the editor is opened
					// asynchronously. The job returns OK before the runnable has run.
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (CompareWithCurrentHandler.this.current != null) {
								ICICSObject left = (ICICSObject) Platform.getAdapterManager().loadAdapter(CompareWithCurrentHandler.this.current, ICICSObject.class.getName());
								ICICSObject right = (ICICSObject) Platform.getAdapterManager().loadAdapter(selectedItem, ICICSObject.class.getName());
								// If either side cannot be adapted, nothing is opened and no
								// message is shown.
								if (left != null && right != null) {
									try {
										PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(new CompareCICSObjectEditorInput(left, right), "com.ibm.cics.cm.compare.editor"); //$NON-NLS-1$
									} catch (PartInitException e) {
										logger.log(Level.SEVERE, "Exception opening compare editor", e); //$NON-NLS-1$
									}
								}
							} else {
								ViewHelper.setDeferredStatusErrorMessage(Messages.getString("CompareWithCurrentHandler.currentVersionNotFoundError")); //$NON-NLS-1$
							}
						}
					});
					return Status.OK_STATUS;
				} else {
					return Status.CANCEL_STATUS;
				}
			}

		};

		// The handler returns at once; the lookup and comparison happen when the job runs.
		compareWithCurrentJob.schedule();
 
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		// Always enabled; a missing configuration or definition is reported only when the job
		// runs.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener )
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
