/*
 * Opens a historical timeline chart for the transaction behind the selected element, taking the
 * chart definition from the command's menu parameter. Locally sourced records go through
 * specificTranJob, which runs a background job that filters the record's root CSV source down to
 * the record's application and transaction keys, builds the chart off the UI thread and then opens
 * the chart editor on the display thread. Elements that adapt to IHistoricalTransaction instead go
 * through the private execute overload, which builds a database selection on application id,
 * transaction and an optional date range and hands it to the inherited dbQuery.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.pa.model.CSVDataExtract;
import com.ibm.cics.pa.model.CSVDataRestrictionFilter;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IPerfSummUniqueRecord;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.remote.RemotePerfSummUniqueRecord;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * This handler displays a historical timeline chart for the transaction of the
 * selected record.
 */
public class HistoricTimelineHandler extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor Inc. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights "  //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$

	/**
	 * Package-level logger that the background job's display runnable uses to record a failure to
	 * open the chart editor.
	 */
	static final Logger logger = Logger.getLogger(HistoricTimelineHandler.class.getPackage().getName());

	public HistoricTimelineHandler() {
	}

	/**
	 * The action has been activated. The argument of the method represents the
	 * 'real' command executed by the handler. See
	 * {@link org.eclipse.core.commands.Command#executeWithChecks(Object)}
	 * (ExecutionEvent) for further details on the execution flow.
	 * 
	 * @param event
	 *            The {@link ExecutionEvent} instance; guaranteed to not be
	 *            null.
	 * @return Always null
	 * @throws ExecutionException
	 *             If the handler failed.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Names the chart definition to use, so one handler serves several timeline charts picked
		// from the menu.
		final String chart = event.getParameter("com.ibm.cics.pa.ui.commandMenu"); //$NON-NLS-1$

		final ChartSpecification chartReference = AbstractChartDefinition.getByName(chart);
		final IWorkbenchPart part = HandlerUtil.getActivePart(event);
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		Object selected = selection.getFirstElement();
		// Records whose source provider reports remote skip this branch and fall through to the
		// later checks.
		if (selected instanceof IPerfSummUniqueRecord && !((IPerfSummUniqueRecord) selected).getSourceProvider().isRemote()) {
			specificTranJob(part, (IUniqueRecord) selected, chartReference);
		} else if (selected instanceof ChartSelectable && !((ChartSelectable) selected).getUniqueRecord().getSourceProvider().isRemote()) {
			// A selected element of this type also gets a database query for its application id
			// and transaction before the file-based job is scheduled below.
			if (selected instanceof RemotePerfSummUniqueRecord) {
				execute(part, chartReference, ((IPerfSummUniqueRecord) selected).getApplid(), ((IPerfSummUniqueRecord) selected).getTransactionName());
			}
			specificTranJob(part, ((ChartSelectable) selected).getUniqueRecord(), chartReference);
		}
		else if (Platform.getAdapterManager().hasAdapter(selected, IHistoricalTransaction.class.getName())) {
			IHistoricalTransaction record = Platform.getAdapterManager().getAdapter(selected, IHistoricalTransaction.class);
			execute(part, chartReference, record.getApplid(), record.getTransactionName());
		}
		// The chart is opened asynchronously, by the job or by dbQuery, so there is no id to
		// return here.
		return null;
	}

	/**
	 * Do historical transaction data for an IUniqueRecord.  The record must not be remote sourced.
	 * 
	 * @param part - workbench part
	 * @param record - record on whom the historical will be based
	 * @param chartReference - specific chart definition
	 * @return - an empty string; the chart is opened when the background job completes
	 */
	public String specificTranJob(final IWorkbenchPart part, final IUniqueRecord record, final ChartSpecification chartReference) {
		final TimelineAssistDialog dialog = TimelineAssistDialog.getInstance();
		DateCaveat date = dialog.getDateCaveat();
		if (date == null) {
			date = dialog.checkTransientDateDialog();
		}
		// Reading and filtering the data can be slow, so it runs in a job rather than on the UI
		// thread.
		Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
				// Reduces the key to its application id and transaction columns, so the chart
				// covers every record of that transaction rather than just the selected one.
				DataKeyElement dataKey = record.getDataKey().cloneOnColumns(DataProviderKey.APPLID_TRAN);
				// With no source provider the job does nothing and still reports OK.
				if (record.getSourceProvider() != null) {
					GenericDataProvider dataProvider = record.getSourceProvider().getRootSource();

					// Filtering starts from the root source, not the record's own provider, so
					// data outside any narrower view is included.
					CSVDataRestrictionFilter filter = CSVDataRestrictionFilter.getFilterFor(record.getSourceProvider(), new DataKeyElement[] {dataKey});
					GenericDataProvider provider = CSVDataExtract.getFor(dataProvider, filter);
					// Data is loaded before resetOrdering and createChart, which depend on the
					// extracted rows.
					provider.getData(monitor);
					provider.resetOrdering();

					// No record is passed, so the chart is keyed only by the descriptive reference
					// of the reduced key.
					final String id = ChartManager.getInstance().createChart(chartReference, provider, dataKey.getFullDescriptiveReference(), null, monitor);
					// A cancelled job returns CANCEL_STATUS before any view is opened, even if a
					// chart id was created.
					if (monitor != null && monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					if (StringUtil.hasContent(id)) {
						// Opening a view touches SWT widgets, so it is posted to the display
						// thread instead of being done inside the job.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								if (id.length() > 0) {
									try {
										// The chart id is the secondary view id, letting several
										// chart editors be open at once, one for each chart.
										IViewPart view = part.getSite().getPage().showView("com.ibm.cics.pa.ui.charteditor", id, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
										part.getSite().getPage().bringToTop(view);
									} catch (PartInitException e) {
										logger.logp(Level.SEVERE, HistoricTimelineHandler.class.getName(), "specificTranJob", "Part initialization", e); //$NON-NLS-1$ //$NON-NLS-2$
									}
								} else {
									MessageDialog.openWarning(part.getSite().getShell(), Messages.getString("TimelineHandler.4"), Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						});
					}
				}
				return Status.OK_STATUS;
			}
		};
		// SHORT priority lets this interactive job be scheduled ahead of longer background work.
		job.setPriority(Job.SHORT);
		IWorkbenchSiteProgressService siteService = part.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		// Scheduling through the part's site progress service with no delay shows progress on that
		// part while the job runs.
		siteService.schedule(job, 0, true);
		return ""; //$NON-NLS-1$
	}

	/**
	 * Do historical transaction data against the data base for a given applid and tran
	 * 
	 * @param part - workbench part
	 * @param chartReference - chart definition
	 * @param applid
	 * @param tran
	 */
	private void execute(IWorkbenchPart part, ChartSpecification chartReference, String applid, String tran) {
		TimelineAssistDialog dialog = TimelineAssistDialog.getInstance();
		DateCaveat caveat = dialog.getDateCaveat();
		// A stored date caveat is used when present; otherwise the transient date dialog is
		// consulted.
		DateCaveat date = caveat == null ? dialog.checkTransientDateDialog() : caveat;

		// Selects every column of the performance table, the rows being narrowed by the conditions
		// that follow.
		Selection select = PresentationFactory.getInstance().createSelectAllForTable(PAContextTracker.getInstance().getPerformanceTableReference(), ":schema"); //$NON-NLS-1$
		// Both equality conditions are joined with AND, so a row must match the application id and
		// the transaction together.
		select.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), ColumnReference.DataType.String,
				Comparator.EQ, new Object[] {applid}, QueryElement.Predicate.AND, false);
		select.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), ColumnReference.DataType.String,
				Comparator.EQ, new Object[] {tran}, QueryElement.Predicate.AND, false);
		// A null caveat or a NullRangeDateCaveat adds no date condition, so the query then covers
		// all dates.
		if (date != null && !(date instanceof NullRangeDateCaveat)) {
			select.appendCondition(date.getConstraint(null, false), QueryElement.Predicate.AND);
		}
		// The alias mapping is applied after all conditions are appended, so the mapping covers
		// every column they name.
		select.applyTableMapping(ManifestRecord.getAliasMapping());
		// The label joins the two values with a plus sign, for example applid "A1" and tran "T1"
		// give "A1+T1"; a null applid becomes the text "null" through String.valueOf.
		dbQuery(part, select, new StringBuilder(String.valueOf(applid)).append('+').append(tran).toString(), new HashMap<>(), chartReference, ManifestRecord
				.getAlias("CMFPSUM").getDescription(), ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
