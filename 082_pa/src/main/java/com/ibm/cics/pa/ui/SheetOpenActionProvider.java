/*
 * Contributes an Open action to a Common Navigator viewer so that a selected tree element can be
 * shown in a spreadsheet-style view. init builds one OpenAction1 bound to the workbench page and
 * selection provider; fillActionBars registers it as the global Open handler, and fillContextMenu
 * relabels it and adds it to the edit group. Calling isEnabled stores the current selection in a
 * field that run later uses. run starts a background job that loads the element's data through
 * ChartingFile, then switches to the UI thread to open a view keyed by the data provider's file
 * reference.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.TreeElement;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class SheetOpenActionProvider extends CommonActionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
			+ "5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Example Corp.";

	private IAction openAction;

	final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	@Override
	public void init(ICommonActionExtensionSite aSite) {
		Debug.enter(logger, SheetOpenActionProvider.class.getName(), "init", aSite);
		ICommonViewerSite viewSite = aSite.getViewSite();
		// Only a workbench viewer site exposes the page and selection provider the action needs;
		// for any other site no action is created.
		if (viewSite instanceof ICommonViewerWorkbenchSite) {
			ICommonViewerWorkbenchSite site = (ICommonViewerWorkbenchSite) viewSite;
			openAction = new OpenAction1(site.getPage(), site.getSelectionProvider());
		}
		Debug.exit(logger, SheetOpenActionProvider.class.getName(), "init", openAction);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		// The handler is registered only when isEnabled finds a TreeElement first in the current
		// selection.
		if (openAction.isEnabled()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, openAction);
		}
	}

	/**
	 * Appends the open action to the context menu along with a particular icon
	 * depending on the element
	 */
	@Override
	public void fillContextMenu(IMenuManager menu) {
		// isEnabled also refreshes the action's stored selection, so the text and icon chosen here
		// match what run will later open.
		if (openAction.isEnabled() && !getContext().getSelection().isEmpty()) {
			Object element = ((StructuredSelection) getContext().getSelection()).
					getFirstElement();
			if (element instanceof TreeElement) {
				DataKeyElement dk = ((TreeElement) element).getDataKey();
				// Application performance summaries are tested first, so a key that is both kinds
				// gets the Application label; otherwise performance summaries get the Spreadsheet
				// label and anything else gets Statistics. The icon below follows the same order.
				openAction.setText(dk.isAppPerformanceSummary()? 
						Messages.getString("SpreadSheet.Application"):
							(dk.isPerformanceSummary()? Messages.getString("SpreadSheet.Spreadsheet"):
								Messages.getString("SpreadSheet.Statistics")));
				openAction.setImageDescriptor(
						dk.isAppPerformanceSummary()? 
								Activator.getDefault().getImageDescriptor("anal_history"): 
									(dk.isPerformanceSummary()? Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN):
										Activator.getDefault().getImageDescriptor("table")));
			}			
			// Prepending puts Open at the start of the edit group rather than after existing
			// entries.
			menu.prependToGroup("group.edit", openAction);
		}
	}


	/**
	 * Defines the open action.
	 */
	public class OpenAction1 extends Action {
		IWorkbenchPage page;
		private ISelectionProvider  provider;
		/**
		 * Holds the selection captured by the last isEnabled call; run reads this field instead of
		 * asking the provider again, so isEnabled must have been called before run.
		 */
		StructuredSelection selection;

		public OpenAction1(IWorkbenchPage page, ISelectionProvider selectionProvider) {
			// Default label until fillContextMenu picks one for the selected element.
			setText(Messages.getString("SpreadSheet.Statistics"));
			this.page = page;
			this.provider = selectionProvider;
		}

		public boolean isEnabled() {
			selection = (StructuredSelection)provider.getSelection();
			// The action is enabled only when the first selected element is a TreeElement; any
			// other first element disables it.
			if (selection.isEmpty() || selection.size() <= 0 || 
					!(selection.getFirstElement() instanceof TreeElement)) return false;
			return true;			
		}

		public void run() {
			// Data loading runs off the UI thread in this job, and the monitor is passed to
			// getData to report its progress.
			Job job = new Job("Visualizing selection.") { //$NON-NLS-1$
				protected IStatus run(final IProgressMonitor monitor) {
					Debug.enter(logger, OpenAction1.class.getName(), "run");
					if (selection.getFirstElement() instanceof TreeElement) {
						TreeElement element = (TreeElement)selection.getFirstElement();
						// The whole selection is handed to the adapter, not only the first element
						// that was type-checked above.
						GenericDataProvider dataProvider = ChartingFile.adaptFor(element.getSourceProvider(), selection, null);
						dataProvider.getData(monitor);
						// The file reference becomes the view's secondary id, so each distinct
						// reference gets its own view instance and a repeated reference brings
						// back the existing one.
						final String id = dataProvider.getFileReference();
						// showView must run on the UI thread, so it is queued with asyncExec; the
						// job returns OK without waiting for the view to open.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								try {
									page.showView("com.ibm.cics.pa.ui.sheeteditor_multi", id, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
								} catch (PartInitException e) {
									// A view that fails to initialise is only logged; the job has
									// already finished by then.
									logger.logp(Level.SEVERE, OpenAction1.class.getName(), "run", "PartInitException ", e);}
							}
						});					
					}
					Debug.exit(logger, OpenAction1.class.getName(), "run", "Status.OK_STATUS");
					return Status.OK_STATUS;
				}
			};
			// SHORT priority lets this interactive job run ahead of longer background work.
			job.setPriority(Job.SHORT);
			// Scheduling through the active part's progress service with no delay and a half-busy
			// cursor ties the job's progress feedback to that part.
			IWorkbenchSiteProgressService siteService = 
				this.page.getActivePart().getSite().getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(job, 0, true);
		}

		public String toString() {
			return getClass().getName() + " " + getText(); //$NON-NLS-1$
		}

	}
}
