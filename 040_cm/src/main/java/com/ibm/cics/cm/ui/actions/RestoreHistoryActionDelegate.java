/*
 * Restores a selected history entry through the current ConfigurationManager in a background job
 * scheduled on the active view's progress service. selectionChanged stores the first selected
 * History and enables the action when its type maps to a resource table. setActivePart records the
 * view whose site runs the job and whose status line shows the outcome. run skips RENAME entries;
 * otherwise the job restores the entry, posts a success or error message and refreshes a
 * HistoryView.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.views.HistoryView;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;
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
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Action for restoring a history to the CICS System used by the repository.
 * 
 * 
 */
public class RestoreHistoryActionDelegate extends Action implements
		IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private History history;

	/**
	 * Set by setActivePart; schedule, setMessage and setErrorMessage all go through this part's
	 * site, so a view part must have been recorded before run.
	 */
	private IViewPart activePart;

	/**
	 * Constructor.
	 */
	public RestoreHistoryActionDelegate() {

	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		if (targetPart instanceof IViewPart) {
			activePart = (IViewPart) targetPart;
		}
	}

	public void run(IAction action) {

		ICICSType findForResourceTableName = null;
		if (history != null) {
			findForResourceTableName = CICSTypes.findForResourceTableName(history.getType());
		}

		// run ends with no job when there is no history, when the type has no resource table, or
		// when the entry's command is RENAME.
		if (history == null || findForResourceTableName == null || "RENAME".equals(history.getCommand())) {
			return;
		}

		// A final local copy lets the job body keep the entry chosen when run was called, even if
		// a later selection replaces the field.
		final History history = this.history;
		Job job = new Job(Messages.getString("RestoreHistoryActionDelegate.job.desc")) {

			protected IStatus run(IProgressMonitor monitor) {
				monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);

				try {
					ConfigurationManager.getCurrent().restoreHistory(history);

					activePart.getSite();

					// A CREATE entry counts as an after image and gets the afterimage success
					// message; any command other than COPY, CREATE or MIGRATE, and other than a
					// RENAME without before attributes, gets the beforeimage message.
					String messageString = beforeOrAfterImage(history) ? "RestoreHistoryActionDelegate.message.beforeimage.success"
							: "RestoreHistoryActionDelegate.message.afterimage.success";

					// The message arguments are the entry name and its creation time; clearing the
					// error message stops an earlier failure from staying on the status line.
					setMessage(MessageFormat.format(Messages.getString(messageString),
							new Object[] { history.getName(), history.getCreationTime() }));
					setErrorMessage(null);
					if (activePart instanceof HistoryView) {
						((HistoryView) activePart).refreshInput();
					}
				} catch (CMServerException e) {
					// Both exception types produce the same message naming the history provider;
					// the job still returns OK_STATUS, so the failure appears only on the status
					// line.
					setErrorMessage(MessageFormat.format(Messages.getString("RestoreHistoryActionDelegate.4"),
							new Object[] { history.getProvider().getName() }));
				} catch (SystemManagerConnectionException e) {
					setErrorMessage(MessageFormat.format(Messages.getString("RestoreHistoryActionDelegate.4"),
							new Object[] { history.getProvider().getName() }));
				} finally {
					monitor.done();
				}

				return Status.OK_STATUS;
			}
		};

		schedule(job);

	}

	/**
	 * Returns true when the entry holds a before image. COPY, CREATE and MIGRATE entries, and
	 * RENAME entries whose history entry has no before attributes, count as after images; a RENAME
	 * with before attributes returns true.
	 */
	private boolean beforeOrAfterImage(History history) {
		String command = history.getCommand();

		boolean isAfterImage = command.equals("COPY") || command.equals("CREATE") || command.equals("MIGRATE")
				|| ((history.getHistoryEntry().getBeforeAttributes() == null) && (command.equals("RENAME")));

		return !isAfterImage;

	}

	private void schedule(Job aJob) {

		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) activePart.getSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		// A delay of 0 schedules the job at once, and true asks the site's progress service to
		// show a half-busy cursor while it runs.
		siteService.schedule(aJob, 0, true);
	}

	protected void setMessage(final String aMessage) {
		// The job body calls this off the UI thread, so the status-line update is posted to the
		// display thread with asyncExec; casting the site to IViewSite gives access to its action
		// bars.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				((IViewSite) activePart.getSite()).getActionBars().getStatusLineManager()
						.setMessage(aMessage);
			}

		});
	}

	protected void setErrorMessage(final String anErrorMessage) {
		// Posted asynchronously for the same reason as setMessage; passing null clears any error
		// shown before.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				((IViewSite) activePart.getSite()).getActionBars().getStatusLineManager()
						.setErrorMessage(anErrorMessage);
			}

		});
	}

	public void selectionChanged(IAction action, ISelection selection) {

		// The selection is cast to StructuredSelection without a type check; an empty selection
		// gives a null history, and setEnabled then disables the action.
		history = (History) ((StructuredSelection) selection).getFirstElement();

		ICICSType findForResourceTableName = null;
		if (history != null) {
			findForResourceTableName = CICSTypes.findForResourceTableName(history.getType());
		}
		setEnabled(history != null && findForResourceTableName != null);
	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {

	}

}
