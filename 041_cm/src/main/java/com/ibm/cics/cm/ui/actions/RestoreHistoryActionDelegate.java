/*
 * Restores a resource definition from the selected history record in a background job, scheduled
 * through the active view's progress service. selectionChanged stores the first selected record
 * and enables the action when its type is restorable; run checks this again, skips renames and
 * calls the configuration manager's restore. Results are posted to the view's status line with
 * asyncExec, because the job runs off the UI thread, and the message says whether a before or
 * after image was restored. After a restore, a zFS file definition's listeners are notified and a
 * history view is refreshed.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.history.ResourceDefinitionType;
import com.ibm.cics.cm.ui.views.HistoryView;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Action to restore a resource definition based on its {@link History}.
 * <p>
 * The action does nothing in the following circumstances:
 * <ol>
 * <li> No {@link History} item is selected</li>
 * <li> The resource type of the {@link History} item is not restorable</li>
 * <li> The {@link History} item is a RENAME</li>
 * </ol>
 * 
 */
public class RestoreHistoryActionDelegate extends Action implements IObjectActionDelegate, IWorkbenchWindowActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2011, 2018 All Rights Reserved. Restricted Rights - Use, duplication or disclosure restricted by contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * First element of the latest selection; null when nothing is selected.
	 */
	private History history;

	/**
	 * Set only for view parts; schedule and the status-line helpers need it to be non-null.
	 */
	private IViewPart activePart;

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		if (targetPart instanceof IViewPart) {
			this.activePart = (IViewPart) targetPart;
		}
	}

	@Override
	public void run(IAction action) {
		if (history == null) {
			return;
		}
		if (ResourceDefinitionType.getResourceDefinitionType(history.getType()).isRestorable() && !("RENAME".equals(history.getCommand()))) { //$NON-NLS-1$
			// A final local copy, so the job restores the record selected when run was called even
			// if the selection changes before the job runs.
			final History history = this.history;
			Job job = new Job(Messages.getString("RestoreHistoryActionDelegate.job.desc")) { //$NON-NLS-1$
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
					try {
						ConfigurationManager.getCurrent().restoreHistory(history);
						activePart.getSite();
						String messageString;
						// beforeOrAfterImage is true for a before image, which picks the
						// before-image success text.
						if (beforeOrAfterImage(history)) {
							messageString = Messages.getString("RestoreHistoryActionDelegate.message.beforeimage.success"); //$NON-NLS-1$
						} else {
							messageString = Messages.getString("RestoreHistoryActionDelegate.message.afterimage.success"); //$NON-NLS-1$
						}
						setMessage(MessageFormat.format(messageString, history.getName(), history.getCreationTime()));
						// Clears any earlier error left on the status line.
						setErrorMessage(null);
						if ("ZFSFILE".equals(history.getType())) { //$NON-NLS-1$
							// Listeners of the matching zFS definition are told of the change so
							// that anything showing it can update.
							ZfsDefinition definition = ConfigurationManager.getCurrent().getZfsDefinition(history.getName(), history.getConfiguration());
							definition.notifyListeners(true);
						}
						if (activePart instanceof HistoryView) {
							((HistoryView) activePart).refreshInput();
						}
					} catch (CMServerException e) {
						// Both failure types show the same message with the provider name; the job
						// still ends with OK status, so failures appear only on the status line.
						setErrorMessage(MessageFormat.format(
								Messages.getString("RestoreHistoryActionDelegate.4"), history.getProvider().getName())); //$NON-NLS-1$
					} catch (SystemManagerConnectionException e) {
						setErrorMessage(MessageFormat.format(
								Messages.getString("RestoreHistoryActionDelegate.4"), history.getProvider().getName())); //$NON-NLS-1$
					} finally {
						monitor.done();
					}
					return Status.OK_STATUS;
				}
			};
			schedule(job);
		}
	}

	/**
	 * Returns true for a before image, that is for any command other than COPY, CREATE or MIGRATE,
	 * except a RENAME whose entry has no before attributes. For example COPY gives false, and a
	 * RENAME with before attributes gives true. The command must be non-null.
	 */
	private boolean beforeOrAfterImage(History history) {
		String command = history.getCommand();
		boolean isAfterImage = command.equals("COPY") || command.equals("CREATE") || command.equals("MIGRATE")
				|| (history.getHistoryEntry().getBeforeAttributes() == null && command.equals("RENAME"));
		return !isAfterImage;
	}

	private void schedule(final Job aJob) {
		// Uses the site's progress service so the view shows busy while the job runs;
		// setActivePart must have set a view part first.
		IWorkbenchSiteProgressService siteService = activePart.getSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		siteService.schedule(aJob, 0 /* now */, true /* use the half-busy cursor in the part (view or editor) */);
	}

	protected void setMessage(final String aMessage) {
		// SWT widgets, including the status line, must be updated on the UI thread; the cast
		// assumes the part is hosted in a view site.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				((IViewSite) activePart.getSite()).getActionBars().getStatusLineManager().setMessage(aMessage);
			}
		});
	}

	protected void setErrorMessage(final String anErrorMessage) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				((IViewSite) activePart.getSite()).getActionBars().getStatusLineManager().setErrorMessage(anErrorMessage);
			}
		});
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// The cast assumes a structured selection of History objects; an empty selection gives
		// null, which disables the action.
		history = (History) ((StructuredSelection) selection).getFirstElement();
		// Enablement leaves out the RENAME test, so a rename record can be enabled while run does
		// nothing for it.
		setEnabled(history != null && ResourceDefinitionType.getResourceDefinitionType(history.getType()).isRestorable());
	}

	@Override
	public void dispose() {
	}

	@Override
	public void init(IWorkbenchWindow window) {
	}

}
