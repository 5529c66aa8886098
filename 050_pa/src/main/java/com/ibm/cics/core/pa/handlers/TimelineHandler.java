/*
 * Charts one transaction in one region when the command carrying a chart name runs from a
 * transaction explorer, usage tree, execution tree or query results view. execute resolves the
 * chart definition and hands the part and event to outsidersTranJob, which schedules a background
 * job and returns at once. The job takes the single selected transaction or task, settles the
 * region, asks for a date range, builds a data provider keyed by APPLID and transaction over the
 * default summary file, and creates the chart. Opening the chart editor, or warning when nothing
 * came back, is then queued on the UI thread. execute always returns null.
 */
package com.ibm.cics.core.pa.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.pa.FragmentConstants;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.ExecutionTree;
import com.ibm.cics.ia.ui.QueryResultsView;
import com.ibm.cics.ia.ui.TransactionExplorer;
import com.ibm.cics.ia.ui.UsageTree;
import com.ibm.cics.ia.ui.actions.MoreRegionsAction;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DefaultFileReference;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.handlers.TimelineAssistDialog;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class TimelineHandler implements IHandler {

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	public TimelineHandler() {
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		final String METHOD_NAME = "execute";
		Debug.enter(logger, TimelineHandler.class.getName(), METHOD_NAME);

		String resId = null;

		// Without the chart-name parameter nothing happens; the definition looked up by name is
		// passed on without a check.
		String chart = event.getParameter(FragmentConstants.CICS_PA_COMMAND_MENU);
		if (chart != null) {
			final ChartDefinition chartReference = ChartDefinition.getByName(chart);
			final IWorkbenchPart part = HandlerUtil.getActivePart(event);

			// Parts of any other type are ignored.
			if (part instanceof TransactionExplorer || part instanceof UsageTree || part instanceof ExecutionTree
					|| part instanceof QueryResultsView) {
				Debug.event(logger, TimelineHandler.class.getName(), METHOD_NAME, "instanceof SheetEditor");
				outsidersTranJob(part, event, chartReference);
			}
		}

		Debug.exit(logger, TimelineHandler.class.getName(), METHOD_NAME, resId);
		return resId;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	public String outsidersTranJob(final IWorkbenchPart part, final ExecutionEvent event,
			final ChartDefinition chartReference) {

		Job job = new Job(Messages.getString("VisualizationHandler.Selection")) {

			protected IStatus run(final IProgressMonitor monitor) {

				// The selection is read from the event inside the job, and anything but exactly
				// one element ends the job with OK status.
				StructuredSelection currentSelection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

				if (currentSelection.size() == 1) {
					final Object selectedObject = currentSelection.getFirstElement();
					if (selectedObject instanceof Transaction || selectedObject instanceof Task) {
						// For a task, both the name and the region list come from the transaction
						// it belongs to.
						final String tran = selectedObject instanceof Transaction ? ((Transaction) selectedObject)
								.getName() : ((Task) selectedObject).getTransaction().getName();
						List regionList = selectedObject instanceof Transaction ? ((Transaction) selectedObject)
								.getRegions() : ((Task) selectedObject).getTransaction().getRegions();
						// Holds the region chosen on the UI thread
						final Region[] regions = new Region[1];
						// With exactly one region it is used directly. With none or several, the
						// region dialog runs on the UI thread, and syncExec blocks the job until
						// the choice is written into the one-element array, which the Runnable can
						// assign because the array reference is final. A null choice skips all
						// charting.
						if (regionList.size() != 1) {
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									MoreRegionsAction dialog = new MoreRegionsAction(Messages
											.getString("TimelineHandlerIA.TransactionUsing")
											+ tran);

									if (selectedObject instanceof Transaction) {

										dialog.setResource((Transaction) selectedObject);
									} else {
										dialog.setResource(((Task) selectedObject).getTransaction());

									}
									regions[0] = dialog.getRegion();
								}
							});

						} else {
							regions[0] = (Region) regionList.get(0);
						}

						if (regions[0] != null) {
							final String applid = regions[0].getName();

							DefaultFileReference ref = null;
							try {
								// A missing reference, or a CoreException while getting it, ends
								// the job quietly with OK status, the latter after a log entry.
								ref = DefaultFileReference.getDefault("CPA/EXPLORER_SUMMARY");
							} catch (CoreException e) {
								logger.logp(Level.SEVERE, TimelineHandler.class.getName(), "outsidersTranJob",
										"Unable to initialize Default File Ref, possibly corrupted workspace", e);
								return Status.OK_STATUS;
							}
							if (ref == null) {
								return Status.OK_STATUS;
							}
							
							
							// The dialog fills the two slots with the range start and end; a false
							// return stops the job before any data is fetched.
							final Calendar[] beforeAfter = new Calendar[2];
							if (!TimelineAssistDialog.checkDateDialog(beforeAfter, true))
								return Status.OK_STATUS;

							
							GenericDataProvider rcp = RemoteConnectionProvider.getReference(ref, null);
							
							// The key pairs the chosen APPLID with the transaction name, and
							// adaptSingleReferenceFor narrows the remote provider to that key,
							// chart definition and range, reporting to the job's monitor.
							final DataKeyElement key = DataKeyElement.createDataKey(DataProviderKey.APPLID_TRAN,
									new Object[] { applid, tran });
							final GenericDataProvider chartProvider = ChartingFile.adaptSingleReferenceFor(rcp, key,
									chartReference, beforeAfter[0], beforeAfter[1], monitor);
							
							String id = ChartManager.getInstance().createChart(
									chartReference, chartProvider, key.getFullDescriptiveReference(), null, monitor);


							// Cancellation is checked only after the chart is created, so a
							// cancelled job returns CANCEL_STATUS without opening the editor.
							if (monitor != null && monitor.isCanceled())
								return Status.CANCEL_STATUS;
							
							final String page = id;
							
							// asyncExec queues the editor work, and the job returns OK without
							// waiting for it.
							Display.getDefault().asyncExec(new Runnable() {								
								
								public void run() {

									// A null or empty id, or a provider with no data rows, gives a
									// warning naming the transaction and region instead of an
									// editor.
									if (page == null || page.length() <= 0 || chartProvider.getData().length <= 0) {
										MessageDialog
										.openWarning(part.getSite().getShell(), Messages.getString("TimelineHandlerIA.DataRet"),
												MessageFormat.format(Messages.getString("TimelineHandlerIA.NoRecords"), tran, regions[0]));
									}
									else {
										try {
											part.getSite().getPage().openEditor(Chart.getReference(page),
													"com.ibm.cics.pa.ui.charteditor");
										} catch (PartInitException e) {
											logger.logp(Level.SEVERE, TimelineHandler.class.getName(),
													"specificTranJob", "Part initialization", e);
										}
									}
								}

							});
						}

					}
				}
				return Status.OK_STATUS;
			}
		};
		// The job runs at SHORT priority. The part site's progress service starts it with no delay
		// and a half-busy cursor, and the method returns an empty string before the job has done
		// anything.
		job.setPriority(Job.SHORT);
		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) part.getSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0/* now */, true);

		return "";
	}
}
