/*
 * Opens spreadsheet views of whatever the user picked in a chart, sheet, overview, alert or
 * summary view. execute decides what to do from the type of the active part and the kind of
 * selection. For sheet, chart and pie selections it calls extractRecords, which builds a data
 * provider in a background job and then opens the sheet view on the display thread. The other
 * branches build a database Selection, a description and a parameter map, and pass them to the
 * inherited dbQuery. The record field is set in execute and read later by the display runnable
 * queued from extractRecords.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.eclipse.common.historical.IHistoricalOperation;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.pa.comm.PASelectionContext;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.CSVDataExtract;
import com.ibm.cics.pa.model.CSVDataProviderFilter;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.SpecificRowsFilter;
import com.ibm.cics.pa.model.definitions.AppliedLayouts;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.views.Alerts;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.Overview;
import com.ibm.cics.pa.ui.views.PerformanceAlerts;
import com.ibm.cics.pa.ui.views.PieView;
import com.ibm.cics.pa.ui.views.PlotView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Implementation of the pop-out spreadsheet within our ChartView classes
 */
public class SpreadSheetHandler extends CommonHandler {

	/**
	 * Manifest record applied to the opened spreadsheet view, when known
	 */
	ManifestRecord record = null;

	/**
	 * Carry out the request
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, SpreadSheetHandler.class.getName(), "execute"); //$NON-NLS-1$
		String resId = null;
		// The Boolean(String) constructor yields true only for a non-null value equal to "true"
		// ignoring case, so an absent parameter means false.
		boolean selectAll = new Boolean( event.getParameter("com.ibm.cics.pa.ui.commandSelectAll"));
		// The cast assumes the context-menu selection is a StructuredSelection; every branch below
		// reads it through toList or getFirstElement.
		StructuredSelection selected = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event); // record selection
		IWorkbenchPart part = HandlerUtil.getActivePart(event); // chart view

		// Parameterise the user's selection for the data provider to the new view
		if (part instanceof SheetView) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof SheetView"); //$NON-NLS-1$ //$NON-NLS-2$
			GenericDataProvider provider = ((SheetView) part).getDataProvider();
			// Handle the easy records if they selected one
			List<IUniqueRecord> records = new ArrayList<IUniqueRecord>(selected.toList());
			resId = extractRecords(part, records.toArray( new IUniqueRecord[records.size()] ), provider, selectAll);
			// The field is read only when the runnable queued by extractRecords runs on the
			// display thread, not when the job is scheduled, so the new sheet keeps the source
			// sheet's manifest.
			record = ((SheetView) part).getManifestRecord();
		} else if (part instanceof ChartView || part instanceof PieView) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof ChartView"); //$NON-NLS-1$ //$NON-NLS-2$
			final GenericDataProvider provider;
			if (part instanceof PieView){
				provider = ((PieView)part).getModel().getDataProvider();
			}else{
				provider = ((ChartView) part).getDataProvider();
			}
			// Remote data knows the table it came from
			record = null;
			if (provider instanceof RemoteEditorInput) {
				String table = ((RemoteEditorInput) provider).getTable();
				if (null != table) {
					// Only remote providers carry a table name; for local data the field stays
					// null.
					record = ManifestRecord.getAlias(table);
				}
			}
			// Chart selections may hold records directly or ChartSelectable wrappers around them;
			// elements of any other type are dropped.
			List<IUniqueRecord> records = new ArrayList<IUniqueRecord>();
			for (Object chartElement : selected.toList()) {
				if (chartElement instanceof IUniqueRecord) {
					records.add((IUniqueRecord) chartElement);
				} else if (chartElement instanceof ChartSelectable) {
					records.add(((ChartSelectable) chartElement).getUniqueRecord());
				}
			}
			resId = extractRecords(part, records.toArray( new IUniqueRecord[records.size()] ), provider, selectAll);
		}

		else if (part instanceof Overview) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof Overview"); //$NON-NLS-1$ //$NON-NLS-2$
			// The query runs over the tracker's short table reference, and the tab label and
			// manifest come from the tracker's current manifest.
			PASelectionContext context = (PASelectionContext) ((Overview) part).getCurrentContext();
			// Identify and execute query

			dbQuery(part, context.getSummarySelection(PAContextTracker.getInstance().getShortTableReference()), 
					context.getContentDescriptionLabel(), new HashMap<String, Object>(), SheetViewDefinition.createForType(ChartType.SHEET, null), PAContextTracker.getInstance().getCurrentManifest().getDescription(), PAContextTracker.getInstance().getCurrentManifest());
		}

		// From the alerts view - drill down to a spreadsheet of the data
		else if (part instanceof Alerts && selected.getFirstElement() instanceof AlertElement) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof Alerts"); //$NON-NLS-1$ //$NON-NLS-2$

			// Work out what was selected
			AlertElement element = (AlertElement) selected.getFirstElement();
			Selection sel = element.getSelection();
			String tabLabel = ""; //$NON-NLS-1$
			// This map is consulted only for the alert's start date and time below.
			Map<ColumnDefinition, Object> parameterMap = element.getDefinitionMapping();
			// If the alias is unknown the tab label stays empty and a null manifest is passed on
			// to dbQuery.
			ManifestRecord rec = ManifestRecord.getAlias(element.getTableAlias());
			if (rec != null) {
				tabLabel = rec.getDescription();
			}
			// Only query when the alert carries a selection
			if (sel != null) {
				// Aliases applied to current context same as query
				sel.applyTableMapping(ManifestRecord.getAliasMapping());

				Map<String, Object> mapping = element.getRunableMapping();
				String contentDescription = element.getLabel(ColumnDefinition.ALERT);

				DateCaveat dateCaveat = null;
				// A date caveat is made only when both start date and start time are present. The
				// two values are merged into one specific timestamp; otherwise null is passed and
				// the description carries no date qualifier.
				if (parameterMap.get(ColumnDefinition.START_DATE) != null && parameterMap.get(ColumnDefinition.START_TIME) != null) {
					dateCaveat = DateCaveat.createSpecificDateCaveat(DataTypeUtilities.combineDateTime((Date) parameterMap.get(ColumnDefinition.START_DATE),
							(Time) parameterMap.get(ColumnDefinition.START_TIME)));
				}
				// The description is the alert label followed by the interpreted statistics text.
				contentDescription += DataTypeUtilities.interpretStatsElement(mapping, dateCaveat, Collections.<String> emptyList());

				// Identify and execute query
				dbQuery(part, sel, contentDescription, element.getRunableMapping(), SheetViewDefinition.createForType(ChartType.SHEET, null), tabLabel, rec);
			}
		}

		// From the performance alerts view - drill down to a spreadsheet of the data
		else if (part instanceof PerformanceAlerts && selected.getFirstElement() instanceof AlertElement) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof Alerts"); //$NON-NLS-1$ //$NON-NLS-2$

			// Work out what was selected
			AlertElement element = (AlertElement) selected.getFirstElement();

			Selection sel = element.getSelection();
			String tabLabel = ""; //$NON-NLS-1$
			
			ManifestRecord rec = ManifestRecord.getAlias(element.getTableAlias());
			
			if (rec != null) {
				tabLabel = rec.getDescription();
			}
			
			// Only query when the alert carries a selection
			if (sel != null) {
				// Aliases applied to current context same as query
				sel.applyTableMapping(ManifestRecord.getAliasMapping());

				Map<String, Object> mapping = element.getRunableMapping();
				DateCaveat dateCaveat = null;
				// No date caveat is used in this branch, and the list argument holds the task
				// number column reference prefixed with a colon.
				String contentDescription = DataTypeUtilities.interpretStatsElement(mapping, dateCaveat, Arrays.asList(new String[] {":" + ColumnDefinition.TASKNO.getDBColumnRef()})); //$NON-NLS-1$
				// The alert's alternate field name selects a predefined layout template for the
				// sheet, where the other branches pass null.
				String layout = element.getLabel(ColumnDefinition.ALT_FIELD_NAME);
				PredefinedTemplate template = AppliedLayouts.identifyLayout(layout);
				// Identify and execute query
				dbQuery(part, sel, contentDescription, mapping, SheetViewDefinition.createForType(ChartType.SHEET, template), tabLabel, rec);
			}
		}
		// from the plot view - drill down to a spreadsheet of the performance alert
		else if (part instanceof PlotView && selected.getFirstElement() instanceof AlertElement) {
			Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof Alerts plotview transaction performance"); //$NON-NLS-1$ //$NON-NLS-2$

			AlertElement element = (AlertElement) selected.getFirstElement();
			// A select-all over the performance table is built with a ":schema" placeholder. The
			// alert then narrows it through applyConstraint with descending direction.
			Selection selection = PresentationFactory.getInstance().createSelectAllForTable(PAContextTracker.getInstance().getPerformanceTableReference(), ":schema"); //$NON-NLS-1$
			selection.applyTableMapping(ManifestRecord.getAliasMapping());
			((AlertElement) selected.getFirstElement()).applyConstraint(selection, Direction.DESC);
			String tabLabel = ""; //$NON-NLS-1$
			
			ManifestRecord rec = ManifestRecord.getAlias(element.getTableAlias());
			if (rec != null) {
				tabLabel = rec.getDescription();
			}
			selection.applyTableMapping(ManifestRecord.getAliasMapping());
			String contentDescription = element.getLabel(ColumnDefinition.ALERT);
			// Identify and execute query
			dbQuery(part, selection, contentDescription, element.getRunableMapping(), SheetViewDefinition.createForType(ChartType.SHEET, null), tabLabel, rec);

		}

		// From the application summary charts - drill down to a spreadsheet of the data
		else if (isApplicationSelection(selected) && ManifestRecord.getAlias("CMFACSUM") != null) { //$NON-NLS-1$
			
			List<String> platforms = new ArrayList<String>();
			List<String> applications = new ArrayList<String>();
			List<String> versions = new ArrayList<String>();
			List<String> operations = new ArrayList<String>();
			for (Object item : selected.toList()) {
				// The application adapter wins when an item adapts to both. Platforms,
				// applications and versions get one entry per adapted item, operations only for
				// operation items, so the lists can differ in length.
				IHistoricalApplication applicationAdapter = Platform.getAdapterManager().getAdapter(item, IHistoricalApplication.class);
				IHistoricalOperation operationAdapter = Platform.getAdapterManager().getAdapter(item, IHistoricalOperation.class);
				if ( applicationAdapter != null ){
					platforms.add(applicationAdapter.getPlatformName());
					applications.add(applicationAdapter.getApplication());
					versions.add(applicationAdapter.getApplicationVersion());
				}else if (operationAdapter != null) {
					platforms.add(operationAdapter.getPlatformName());
					applications.add(operationAdapter.getApplication());
					versions.add(operationAdapter.getApplicationVersion());
					operations.add(operationAdapter.getOperation());
				}
			}
			// The date range comes from the shared timeline dialog, so the query follows the
			// timeline currently chosen there.
			DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
			// Identify and execute query
			PASelectionContext ctx = new PASelectionContext(dateToken, platforms, applications, versions, operations);
			dbQuery(part, ctx.getSummarySelection(ManifestRecord.getAlias("CMFACSUM").getName()), ctx.getContentDescriptionLabel(), new HashMap<String, Object>(), SheetViewDefinition.createForType(ChartType.SHEET, null), ManifestRecord.getAlias("CMFACSUM").getDescription(), //$NON-NLS-1$ //$NON-NLS-2$
					ManifestRecord.getAlias("CMFACSUM")); //$NON-NLS-1$
		}

		// From the performance summary charts - drill down to a spreadsheet of the data
		else if (isPerformanceSelection(selected) && ManifestRecord.getAlias("CMFPSUM") != null) { //$NON-NLS-1$
				List<String> transactions = new ArrayList<String>();
				List<String> applids = new ArrayList<String>();
				for (Object item : selected.toList()) {
					IHistoricalApplid applidAdapter = Platform.getAdapterManager().getAdapter(item, IHistoricalApplid.class);
					IHistoricalTransaction transactionAdapter = Platform.getAdapterManager().getAdapter(item, IHistoricalTransaction.class);
					if (applidAdapter != null) {
						applids.add(applidAdapter.getApplid());
					} else if (transactionAdapter != null) {
						applids.add(transactionAdapter.getApplid());
						transactions.add(transactionAdapter.getTransactionName());
					}
				}
				// applids gets an entry for each adapted item, so this holds whenever at least one
				// item adapted. For example, one transaction item gives one applid and one
				// transaction name.
				if (!applids.isEmpty() || !transactions.isEmpty()) {
					DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
					// Identify and execute query
					PASelectionContext ctx = new PASelectionContext(dateToken, applids, transactions, ColumnDefinition.TRAN);
					dbQuery(part, ctx.getSummarySelection(ManifestRecord.getAlias("CMFPSUM").getName()), ctx.getContentDescriptionLabel(), new HashMap<String, Object>(), SheetViewDefinition.createForType(ChartType.SHEET, null), ManifestRecord.getAlias("CMFPSUM").getDescription(), //$NON-NLS-1$ //$NON-NLS-2$
							ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$
				}
		}
		Debug.exit(logger, DetailBreakdownHandler.class.getName(), "execute", resId); //$NON-NLS-1$
		// The result is the empty string from extractRecords for sheet and chart selections, and
		// null for every other branch.
		return resId;
	}

	/**
	 * Find the data or use direct retrieval to display the records in a spreadsheet
	 * 
	 * @param part
	 * @param records
	 * @param dataMinor
	 * @param selectAll
	 * @return an empty string
	 */
	public String extractRecords(final IWorkbenchPart part, final IUniqueRecord records[], final GenericDataProvider dataMinor, final boolean selectAll) {
		// The job chooses where the rows come from, loads them off the display thread, then opens
		// the view.
		Job job = new Job(Messages.getString("Locating.records")) {  //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				GenericDataProvider dataStore = null;
				// With selectAll the source provider is reused whole. Remote data is wrapped in an
				// already-populated remote input holding just the selected records. Local data
				// becomes a CSV extract of the root source filtered to the selected rows.
				if ( selectAll ) {
					dataStore = dataMinor;
				} else if ( dataMinor.isRemote() ) {
					dataStore = RemoteEditorInput.createAlreadyPopulated( dataMinor, new StructuredSelection(records), null );
				} else {
					CSVDataProviderFilter filter = SpecificRowsFilter.specificFilterFor( dataMinor, records);
					dataStore = CSVDataExtract.getFor( dataMinor.getRootSource(), filter);					
				}
				// Cancellation is checked once, after the data store is built and before it is
				// loaded.
				if (monitor != null && monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				// getData is invoked on the job thread, and its return value is not used.
				dataStore.getData();
				final GenericDataProvider finalDataStore = dataStore;
				// Workbench calls must run on the display thread, so opening the view is queued
				// there with asyncExec.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						try {
							// The file reference is used as the secondary id of the multi-instance
							// sheet view. A new reference opens a separate view, and a repeated
							// one reactivates the existing instance.
							String id = finalDataStore.getFileReference();
							// Show the view window
							IViewPart view = part.getSite().getPage().showView("com.ibm.cics.pa.ui.sheeteditor_multi", id, IWorkbenchPage.VIEW_ACTIVATE); //$NON-NLS-1$
							// The cast assumes the view with this id is a SheetView.
							if ( record != null ) {
								((SheetView)view).setManifest(record);
							}
						} catch (PartInitException e) {
							// A failure to open the view is only logged, and the job has already
							// reported OK status.
							logger.logp( Level.SEVERE, SpreadSheetHandler.class.getName(), "specificRowsJob", "Part initialization", e);  //$NON-NLS-1$//$NON-NLS-2$
						}
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		// The site progress service schedules the job with no delay and a half-busy cursor on the
		// part.
		IWorkbenchSiteProgressService siteService = part.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
		// Returns at once, before the job has located or loaded any records.
		return ""; //$NON-NLS-1$
	}

	/**
	 * True if any element adapts to an applid or transaction; an empty selection gives false.
	 */
	private boolean isPerformanceSelection(StructuredSelection selection) {
		for (Object sel : selection.toArray()) {
			if (Platform.getAdapterManager().hasAdapter(sel, IHistoricalApplid.class.getName()) ||Platform.getAdapterManager().hasAdapter(sel, IHistoricalTransaction.class.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True if any element adapts to an application or operation; an empty selection gives false.
	 */
	private boolean isApplicationSelection(StructuredSelection selection) {
		for (Object sel : selection.toArray()) {
			if (Platform.getAdapterManager().hasAdapter(sel, IHistoricalApplication.class.getName()) ||Platform.getAdapterManager().hasAdapter(sel, IHistoricalOperation.class.getName()) ) {
				return true;
			}
		}
		return false;
	}
}
