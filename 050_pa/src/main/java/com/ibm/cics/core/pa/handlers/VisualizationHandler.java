/*
 * Charts the regions selected in the active part together when the command carrying a chart name
 * runs. execute resolves the chart definition and calls outsidersTranJob for any part type; that
 * method schedules a background job and returns at once. The job turns each selected region into
 * an APPLID-only key, asks for a date range, builds one remote provider over all keys from the
 * default summary file, loads its data and creates the chart. It then queues the chart editor's
 * opening on the UI thread. execute always returns null.
 */
package com.ibm.cics.core.pa.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.pa.FragmentConstants;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DefaultFileReference;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.handlers.TimelineAssistDialog;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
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
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class VisualizationHandler implements IHandler {

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	public VisualizationHandler() {
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		final String METHOD_NAME = "execute";
		Debug.enter(logger, VisualizationHandler.class.getName(), METHOD_NAME);

		String resId = null;

		// Without the chart-name parameter no job is scheduled.
		String chart = event.getParameter(FragmentConstants.CICS_PA_COMMAND_MENU);
		if (chart != null) {
			final ChartDefinition chartReference = ChartDefinition.getByName(chart);
			final IWorkbenchPart part = HandlerUtil.getActivePart(event);

			outsidersTranJob(part, event, chartReference);
		}

		Debug.exit(logger, VisualizationHandler.class.getName(), METHOD_NAME, resId);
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

				StructuredSelection currentSelection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

				// Elements that are not regions are skipped, so a selection without regions leaves
				// the key list empty, and the job still goes on with an empty key array.
				Iterator iterator = currentSelection.iterator();

				List<DataKeyElement> keys = new ArrayList<DataKeyElement>();

				// One key per selected region
				while (iterator.hasNext()) {
					Object selectedObject = iterator.next();
					if (selectedObject instanceof Region) {
						Region relatedRegion = (Region) selectedObject;
						String applid = relatedRegion.getName();

						keys.add(DataKeyElement.createDataKey(DataProviderKey.APPLID_ONLY, new Object[] { applid }));
					}
				}

				DefaultFileReference fileRef = null;
				try {
					// A missing reference or a CoreException ends the job with OK status; only the
					// exception is logged.
					fileRef = DefaultFileReference.getDefault("CPA/EXPLORER_SUMMARY");
					if (fileRef == null) {
						return Status.OK_STATUS;
					}
				} catch (CoreException e) {
					logger.logp(Level.SEVERE, VisualizationHandler.class.getName(), "outsidersTranJob",
							"Unable to initialize Default File Ref, possibly corrupted workspace", e);
					return Status.OK_STATUS;
				}

				// Both slots are filled by the date dialog; a false return stops the job before
				// any remote work.
				Calendar[] beforeAfter = new Calendar[2];
				if (!TimelineAssistDialog.checkDateDialog(beforeAfter, true))
					return Status.OK_STATUS;

				GenericDataProvider rcp = RemoteConnectionProvider.getReference(fileRef, null);
				GenericDataProvider chartProvider = RemoteEditorInput.createRemoteEditorInput(rcp,
						keys.toArray(new DataKeyElement[keys.size()]), beforeAfter[0], beforeAfter[1], chartReference);
				// The data is loaded here, reporting to the job's monitor, before the chart is
				// created; the return value is not kept.
				chartProvider.getData(monitor);
				final String id = ChartManager.getInstance().createChart(chartReference, chartProvider, null, null,
						monitor);

				// A cancel seen after chart creation returns CANCEL_STATUS, and the editor is not
				// opened.
				if (monitor != null && monitor.isCanceled())
					return Status.CANCEL_STATUS;

				final String page = id;

				// With no chart id the job ends without any message; otherwise opening the chart
				// editor is queued on the UI thread, and the job does not wait for it.
				if (page != null && page.length() > 0) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {

							try {
								part.getSite().getPage().openEditor(Chart.getReference(page),
										"com.ibm.cics.pa.ui.charteditor");
							} catch (PartInitException e) {
								logger.logp(Level.SEVERE,
										com.ibm.cics.pa.ui.handlers.TimelineHandler.class.getName(),
										"specificTranJob", "Part initialization", e);
							}

						}

					});

				}

				return Status.OK_STATUS;
			}
		};

		// The part site's progress service starts the job at once with a half-busy cursor, and an
		// empty string is returned before the job runs.
		job.setPriority(Job.SHORT);
		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) part.getSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0/* now */, true);

		return "";
	}
}
