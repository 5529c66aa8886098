package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.IntervalSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;
import com.ibm.cics.pa.ui.views.PerformanceListRecordFormsView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.sql.Time;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Handler for a selected alert or record. It will invoke the appropriate
 * interval tracker.
 * 
 */
public class IntervalTracker extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(IntervalTracker.class);

	/** VRM for current selection */
	String vrm;

	/**
	 * Handle the command with a search results view as the active part or where
	 * the selection contains a structured selection with a single alert element
	 * or a PlotModel element.
	 * 
	 * @param event
	 *            the ExecutionEvent for the command being processed
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute", event); //$NON-NLS-1$
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// Determine the table name, then query the correct table according to
		// the selection.
		String dsaLabel = null;

		if (part == null)
			return ""; //$NON-NLS-1$
		if (part instanceof PerformanceListRecordFormsView) {
			AlertElement alert = ((PerformanceListRecordFormsView) part)
					.getNextAlert();
			// getNextAlert is called again for the call itself, so the alert passed on may differ
			// from the one checked for null here.
			if (alert != null)
				executeAnAlert(part, ((PerformanceListRecordFormsView) part)
						.getNextAlert());
		} else if (part instanceof SheetView) {
			String alias = ((SheetView) part).getManifestRecord().getAlias();
			// The sheet's selection is expected to hold RemoteUniqueRecord elements; any other
			// element type fails this cast.
			RemoteUniqueRecord record = (RemoteUniqueRecord) ((SheetView) part)
					.getSelection().getFirstElement();

			if (record != null) {

				Map<String, Object> variables = convertToWhereParameters(record);

				// Keys in the variables map are the DB column reference prefixed with ':', the
				// same form used for every lookup below.
				vrm = (String) variables.get(':'
						+ ColumnDefinition.VRM.getDBColumnRef());

				Presentation presentation = CategorisationHelper
						.findBestIntervalPresentationForTable(alias, vrm);
				if (presentation != null) {

					Time duration = (Time) variables.get(':'
							+ ColumnDefinition.INTERVAL_DURATION
									.getDBColumnRef());
					Date date = (Date) variables.get(':'
							+ ColumnDefinition.START_DATE.getDBColumnRef());
					Time time = (Time) variables.get(':'
							+ ColumnDefinition.START_TIME.getDBColumnRef());
					String applid = (String) variables.get(':'
							+ ColumnDefinition.APPLID.getDBColumnRef());
					if (variables.containsKey(':'
							+ ColumnDefinition.DSA_NAME.getDBColumnRef())) {
						String DSAName = (String) variables.get(':'
								+ ColumnDefinition.DSA_NAME.getDBColumnRef());
						// Same family rules as for alerts, except that the label here never
						// depends on the table alias.
						if (DSAName.startsWith("E") //$NON-NLS-1$
								|| DSAName.startsWith("'E")) { //$NON-NLS-1$
							variables.put(':'
									+ ColumnDefinition.DSA_INDEX
											.getDBColumnRef(), "9, 10, 11, 12, 13"); //$NON-NLS-1$
							variables
									.put(':'
											+ ColumnDefinition.DSA_NAME
													.getDBColumnRef(),
											"'ECDSA', 'EUDSA', 'ESDSA', 'ERDSA', 'ETDSA'"); //$NON-NLS-1$
							dsaLabel = Messages.getString("ChartDefinition.EDSA_TRACE_LONG"); //$NON-NLS-1$
						} else if (DSAName.startsWith("G") || //$NON-NLS-1$
								DSAName.startsWith("'G")) //$NON-NLS-1$
						{
							variables.put(':'
									+ ColumnDefinition.DSA_INDEX
											.getDBColumnRef(), "17, 18, 19"); //$NON-NLS-1$
							variables.put(':'
									+ ColumnDefinition.DSA_NAME
											.getDBColumnRef(),
									"'GCDSA', 'GUDSA'"); //$NON-NLS-1$
							dsaLabel = Messages
									.getString("ChartDefinition.GDSA_TRACE_LONG"); //$NON-NLS-1$
						} else {
							variables.put(':'
									+ ColumnDefinition.DSA_INDEX
											.getDBColumnRef(), "1,2,3,4"); //$NON-NLS-1$
							variables
									.put(':'
											+ ColumnDefinition.DSA_NAME
													.getDBColumnRef(),
											"'CDSA', 'UDSA', 'SDSA', 'RDSA'"); //$NON-NLS-1$
							dsaLabel = Messages.getString("ChartDefinition.DSA_TRACE_LONG"); //$NON-NLS-1$
						}
					}
					DateCaveat dateRange = createRangeDateCaveat(date, time,
							duration, 12);
					Selection selectionObject = presentation.getSelection();

					String parameter = presentation
							.getParameter("chart_content_insert"); //$NON-NLS-1$
					// chart_content_insert names the variable whose value is inserted into the
					// title as the resource. It is absent when the presentation has no such
					// parameter.
					String resourceVal = (parameter == null ? null
							: (String) variables.get(':' + parameter));

					if (dateRange != null) {

						variables.put("TemporaryConstraintAnd", //$NON-NLS-1$
								dateRange.getConstraint(alias, false));
					}
					ChartSpecification chartReference = PersistedChartDefinition
							.getDefinition(presentation);
					IntervalSpecificDefinitions specificDefinitions = (IntervalSpecificDefinitions) chartReference
							.getSpecificType();
					specificDefinitions
							.setVRM((String) record.getReferenceMapping().get(
									ColumnDefinition.VRM));
					parameter = presentation.getParameter("chart_content"); //$NON-NLS-1$
					String maintitle = Messages.hasString(parameter) ? Messages
							.getString(parameter) : parameter;
					// A DSA label fills placeholder {0} first. The applid and resource formatting
					// that follows then applies to the already formatted title.
					if (StringUtil.hasContent(dsaLabel))
						maintitle = MessageFormat.format(maintitle, dsaLabel);
					// Without a date range the title is left unformatted, so any remaining
					// placeholders stay in it.
					if (dateRange != null) {
						if (resourceVal != null) {
							maintitle = MessageFormat.format(maintitle, applid,
									resourceVal)
									+ dateRange.getLabel();
						} else {
							maintitle = MessageFormat.format(maintitle, applid)
									+ dateRange.getLabel();
						}
					}
					selectionObject.applyTableMapping(ManifestRecord
							.getAliasMapping());
					dbQuery(part, selectionObject, maintitle, variables,
							chartReference, ManifestRecord.getAlias(alias)
									.getDescription(), record, time,
							((SheetView) part).getManifestRecord(), dateRange);
				}
			} else {
				// recordselection empty
				ViewHelper
						.setStatusInformationMessage(
								part,
								com.ibm.cics.pa.ui.Messages
										.getString("PAX0107W.Visualisation_notable")); //$NON-NLS-1$
			}
		} else {
			StructuredSelection selection = (StructuredSelection) HandlerUtil
					.getCurrentSelection(event);
			AlertElement element = null;
			// An empty selection, or one with no first element, does nothing and sets no status
			// message.
			if (selection != null && selection.getFirstElement() != null)

				if (selection.getFirstElement() instanceof AlertElement
						|| selection.getFirstElement() instanceof PlotModel.PlotModelElement) {
					// could be an alert, or a plotmodelelement
					element = (selection.getFirstElement() instanceof AlertElement ? (AlertElement) selection
							.getFirstElement()
							: ((PlotModel.PlotModelElement) selection
									.getFirstElement()).getNextAlert());

					executeAnAlert(part, element);
				} else {
					// selection is neither an alert nor a plot model element
					ViewHelper
							.setStatusInformationMessage(
									part,
									com.ibm.cics.pa.ui.Messages
											.getString("PAX0107W.Visualisation_notable")); //$NON-NLS-1$
				}

		}
		debug.exit("execute"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Execute command when ANY alert is selected
	 * 
	 * @param part
	 *            Search results view
	 * @param element
	 *            An AlertElement
	 */
	private void executeAnAlert(IWorkbenchPart part, AlertElement element) {

		if (element != null) {
			String alias = element.getTableAlias();
			String dsaLabel = null;
			// Are we an interval tracker alert?
			vrm = element.getVRM();
			Presentation presentation = CategorisationHelper
					.findBestIntervalPresentationForTable(alias, vrm);
			if (presentation != null) {

				Time duration = (Time) element.getDefinitionMapping().get(
						ColumnDefinition.INTERVAL_DURATION);
				Date date = (Date) element.getDefinitionMapping().get(
						ColumnDefinition.START_DATE);
				Time time = (Time) element.getDefinitionMapping().get(
						ColumnDefinition.START_TIME);
				String applid = (String) element.getDefinitionMapping().get(
						ColumnDefinition.APPLID);
				String mvs = (String) element.getDefinitionMapping().get(
						ColumnDefinition.MVSID);

				DateCaveat dateRange = createRangeDateCaveat(date, time,
						duration, 12);
				Selection selectionObject = presentation.getSelection();

				Map<String, Object> variables = new HashMap<String, Object>();

				variables.put(':' + ColumnDefinition.APPLID.getDBColumnRef(),
						applid);
				variables.put(':' + ColumnDefinition.MVSID.getDBColumnRef(),
						mvs);
				ColumnDefinition resource_defn = element.getResourceDefinition();

				String resourceVal = (resource_defn == null ? null
						: (String) element.getDefinitionMapping().get(
								resource_defn));

				// The resource is only bound when it has content, so an empty value does not add a
				// blank constraint.
				if (Utilities.hasContent(resourceVal) && (resource_defn != null)) {
					variables.put(
							':' + resource_defn.getDBColumnRef(), resourceVal);
				}
				// variables only holds APPLID, MVSID and the alert's resource column, so this
				// branch runs only when the alert's resource definition is the DSA name column.
				if (variables.containsKey(':'
						+ ColumnDefinition.DSA_NAME.getDBColumnRef())) {
					String DSAName = (String) variables.get(':'
							+ ColumnDefinition.DSA_NAME.getDBColumnRef());
					// A value starting with E, or a quoted value starting with 'E, selects the
					// five E-family DSAs. G selects the G family, and any other value falls back
					// to the four base DSAs. Both the index list and the name list are replaced
					// with IN-list text.
					if (DSAName.startsWith("E") //$NON-NLS-1$
							|| DSAName.startsWith("'E")) { //$NON-NLS-1$
						variables.put(':'
								+ ColumnDefinition.DSA_INDEX.getDBColumnRef(),
								"9, 10, 11, 12, 13"); //$NON-NLS-1$
						variables
								.put(':'
										+ ColumnDefinition.DSA_NAME
												.getDBColumnRef(),
										"'ECDSA', 'EUDSA', 'ESDSA', 'ERDSA', 'ETDSA'"); //$NON-NLS-1$
						dsaLabel = Messages
								.getString(alias.equals("HST030B") ? //$NON-NLS-1$
										"ChartDefinition.LDG_EDSA_TRACE_LONG" : //$NON-NLS-1$
										"ChartDefinition.EDSA_TRACE_LONG"); //$NON-NLS-1$
					} else if (DSAName.startsWith("G") || //$NON-NLS-1$
							DSAName.startsWith("'G")) { //$NON-NLS-1$
						variables.put(':'
								+ ColumnDefinition.DSA_INDEX.getDBColumnRef(),
								"17, 18, 19"); //$NON-NLS-1$
						variables.put(':'
								+ ColumnDefinition.DSA_NAME.getDBColumnRef(),
								"'GCDSA', 'GUDSA'"); //$NON-NLS-1$
						dsaLabel = Messages
								.getString("ChartDefinition.GDSA_TRACE_LONG"); //$NON-NLS-1$
					} else {
						variables.put(':'
								+ ColumnDefinition.DSA_INDEX.getDBColumnRef(),
								"1,2,3,4"); //$NON-NLS-1$
						variables
								.put(':'
										+ ColumnDefinition.DSA_NAME
												.getDBColumnRef(),
										"'CDSA', 'UDSA', 'SDSA', 'RDSA'"); //$NON-NLS-1$
						dsaLabel = Messages
								.getString(alias.equals("HST030B") ? //$NON-NLS-1$
										"ChartDefinition.LDG_DSA_TRACE_LONG" : //$NON-NLS-1$
										"ChartDefinition.DSA_TRACE_LONG"); //$NON-NLS-1$
					}
				}
				if (dateRange != null) {
					variables.put("TemporaryConstraintAnd", //$NON-NLS-1$
							dateRange.getConstraint(alias, false));
				}
				if (variables.containsKey(':'
						+ ColumnDefinition.DSA_INDEX.getDBColumnRef())) {
					String DSAIndex = (String) variables.get(':'
							+ ColumnDefinition.DSA_INDEX.getDBColumnRef());
					// The DSA index list set above decides the label again. A list beginning with
					// 9 is the E family and one beginning with 17 is the G family; anything else,
					// including an index supplied by the alert, gets the base DSA label.
					if (DSAIndex.startsWith("9")) { //$NON-NLS-1$
						dsaLabel = Messages
								.getString(alias.equals("HST030B") ? //$NON-NLS-1$
										"ChartDefinition.LDG_EDSA_TRACE_LONG" : //$NON-NLS-1$
										"ChartDefinition.EDSA_TRACE_LONG"); //$NON-NLS-1$
					} else if (DSAIndex.startsWith("17")) { //$NON-NLS-1$
						dsaLabel = Messages
								.getString("ChartDefinition.GDSA_TRACE_LONG"); //$NON-NLS-1$
					} else {
						dsaLabel = Messages
								.getString(alias.equals("HST030B") ? //$NON-NLS-1$
										"ChartDefinition.LDG_DSA_TRACE_LONG" : //$NON-NLS-1$
										"ChartDefinition.DSA_TRACE_LONG"); //$NON-NLS-1$

					}
				}
				ChartSpecification chartReference = PersistedChartDefinition
						.getDefinition(presentation);
				IntervalSpecificDefinitions specificDefinitions = (IntervalSpecificDefinitions) chartReference
						.getSpecificType();
				specificDefinitions.setVRM(element.getVRM());

				String parameter = presentation.getParameter("chart_content"); //$NON-NLS-1$
				String maintitle = Messages.hasString(parameter) ? Messages
						.getString(parameter) : parameter;

				if (StringUtil.hasContent(dsaLabel))
					maintitle = MessageFormat.format(maintitle, dsaLabel);
				if (dateRange != null) {
					if (resourceVal != null) {
						maintitle = MessageFormat.format(maintitle, applid,
								resourceVal)
								+ dateRange.getLabel();
					} else {
						maintitle = MessageFormat.format(maintitle, applid)
								+ dateRange.getLabel();
					}
				}

				selectionObject.applyTableMapping(ManifestRecord
						.getAliasMapping());
				dbQuery(part, selectionObject, maintitle, variables,
						chartReference, ManifestRecord.getAlias(alias)
								.getDescription(), null, time,
						element.getManifestRecord(), dateRange);

			}
		}
	}

	/**
	 * Runs a query to retrieve the rows for an interval tracker chart.
	 * 
	 * @param activePart
	 *            Workbench part
	 * @param select
	 *            Query to run
	 * @param contentDescription
	 *            Description of data table
	 * @param parameterMap
	 *            Variables for query
	 * @param chartReference
	 *            Chart being plotted
	 * @param tabLabel
	 *            Label for tab
	 * @param record
	 *            Unique record
	 * @param time
	 *            Interval start time
	 * @param manifestRecord
	 *            manifest high watermarks etc
	 * @param dateCaveat
	 *            keep track of original date caveat from first divide and
	 *            conquer interval tracker chart
	 * @return String Error message
	 */
	public String dbQuery(final IWorkbenchPart activePart,
			final Selection select, final String contentDescription,
			final Map<String, Object> parameterMap,
			final ChartSpecification chartReference, final String tabLabel,
			final IUniqueRecord record, final Time time,
			final ManifestRecord manifestRecord, final DateCaveat dateCaveat) {

		debug.enter("dbQuery"); //$NON-NLS-1$

		final String newId = Chart.calculateReference(chartReference,
				contentDescription);

		IViewReference existing = activePart.getSite().getPage()
				.findViewReference(chartReference.getType().getId(), newId);

		// getView(true) restores a chart view that already exists, but a new query is still
		// scheduled below.
		if (existing != null)
			 existing.getView(true);
		// already been created, restore it
		// Check connection
		if (!PAConnectionTracker.getInstance().isConnected()) {
			ViewHelper
					.setDeferredStatusErrorMessage(com.ibm.cics.pa.ui.Messages
							.getString("PAX0102I.Not_Connected")); //$NON-NLS-1$
			debug.exit("dbQuery", "not connected"); //$NON-NLS-1$ //$NON-NLS-2$
			return ""; //$NON-NLS-1$
		}

		Job job = new Job(com.ibm.cics.pa.ui.Messages
					.getString("PAConnections.checking")) { //$NON-NLS-1$

			protected IStatus run(IProgressMonitor monitor) {

				// update with message stating chart is being updated.
				ViewHelper.setStatusInformationMessage(activePart,
						com.ibm.cics.pa.ui.Messages.getString("Query.update")); //$NON-NLS-1$

				// squirrel current total rows of all dbqueryengines.
				final int[] totalrows = { -1 };

				DBQueryFactoryCustomer customer = new DBQueryFactoryCustomer() {
					private Command currentEngine;
					private boolean mergeStarted;

					/** Reports the number of rows retrieved. */
					public void receiveNotification(final int total) {
						// update with notification of current total rows.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								ViewHelper
										.setStatusInformationMessage(
												activePart,
												MessageFormat
														.format(com.ibm.cics.pa.ui.Messages
																.getString("Results.CollectedOf"), //$NON-NLS-1$
																Integer.valueOf(0),
																total));
							}
						});

						// update this and take action
						if (totalrows[0] == -1) {
							totalrows[0] = total;
							// A zero row count falls back to the alternative presentation. That
							// re-runs dbQuery with the same parameter map, whose
							// TemporaryConstraintAnd is overwritten for the new target table.
							if (totalrows[0] == 0)
							// no data: try the alternative presentation or
							// report no data
							{
								Presentation presentation = ((IntervalSpecificDefinitions) chartReference
										.getSpecificType())
										.getAlternativePresentation();
								if (presentation != null) {
									respinAlternative(activePart,
											contentDescription, parameterMap,
											presentation, tabLabel, record,
											time, manifestRecord, dateCaveat);
								} else {
									Display.getDefault().asyncExec(
											new Runnable() {
												public void run() {
													ViewHelper
															.setStatusInformationMessage(
																	activePart,
																	Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$
												}
											});
								}
							}
						}

					}

					@Override
					public void refresh(final RemoteEditorInput dataProvider,
							final boolean isInterimRefresh) {
						// Charting waits until the first notification has reported at least one
						// row. With the row count still unknown (-1) or zero, refresh does
						// nothing.
						if ((dataProvider.getColumnDefinitions() != null)
								&& (totalrows[0] > 0)) {
							checkColumns(dataProvider, select);
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									String id = ChartManager.getInstance()
											.createChart(chartReference,
													dataProvider,
													contentDescription, record,
													monitor);
									if (Utilities.hasContent(id)) {
										try {
											PlotModel model = (PlotModel) Chart
													.getReference(id);
											if (model != null)
												model.setSelectionInterval(time);
											activePart
													.getSite()
													.getPage()
													.showView(
															chartReference
																	.getType()
																	.getId(),
															id,
															IWorkbenchPage.VIEW_ACTIVATE);
										} catch (PartInitException e) {

											logger.logp(
													Level.SEVERE,
													VisualizationHandler.class
															.getName(),
													"specificTranJob", "Part initialization", e); //$NON-NLS-1$ //$NON-NLS-2$
										}
									} else {
										ViewHelper
												.setStatusInformationMessage(
														activePart,
														Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$

									}
								}
							});
							// The merge presentation is a second query whose chart is built after
							// this one's. It is started once, on the first refresh that passes the
							// check above.
							Presentation presentation = ((IntervalSpecificDefinitions) chartReference
									.getSpecificType()).getMergePresentation();
							if (presentation != null && !mergeStarted) {
								mergeStarted = true;
								respinAlternative(activePart,
										contentDescription, parameterMap,
										presentation, tabLabel, record, time,
										manifestRecord, dateCaveat);
							}
						}

					}

					@Override
					public void upDateCommand(Command engine) {
						currentEngine = engine;

					}

					@Override
					public Command getCurrentCommand() {
						return currentEngine;
					}

					@Override
					public ScrollLimitManager getScrollLimitManager() {
						return null;
					}

					@Override
					public void abort() {
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								// The failure is reported on whichever part is active at that
								// moment, which may not be the part that started the query.
								IWorkbenchPart apart = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
										.getActivePage().getActivePart();
								if (apart != null) {
									ViewHelper
											.setStatusInformationMessage(
													apart,
													Messages.getString("PAX0101E.FailureOcurred")); //$NON-NLS-1$
								}
							}
						});
					}

					@Override
					public IWorkbenchSite getSite() {
						return activePart.getSite();
					}
				};

				// The final argument, 4000, is passed to runQuery unchanged. A null provider ends
				// the job with CANCEL_STATUS.
				RemoteEditorInput dataProvider = RemoteEditorInput.runQuery(
						customer, select, parameterMap,
						chartReference, contentDescription, manifestRecord,
						4000);

				if (dataProvider != null) {
					dataProvider.setInitialTab(tabLabel);
					return Status.OK_STATUS;
				} else {
					return Status.CANCEL_STATUS;
				}
			}
		};
		job.setPriority(Job.SHORT);
		IWorkbenchSiteProgressService siteService = activePart
				.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		// Scheduled through the site's progress service so the part shows it as busy while the
		// query runs.
		siteService.schedule(job, 0, true);

		debug.exit("dbQuery", "scheduled"); //$NON-NLS-1$ //$NON-NLS-2$
		return ""; //$NON-NLS-1$
	}

	/**
	 * Run a chart tracker SQL using an alternative presentation.
	 * 
	 * @param part
	 *            Search results view
	 * @param contentDescription
	 *            Description of data table
	 * @param variables
	 *            Set of parameters
	 * @param presentation
	 *            The presentation to run SQL from
	 * @param tabLabel
	 *            Label for tab
	 * @param record
	 *            Unique record
	 * @param time
	 *            Interval start time
	 * @param manifestRecord
	 *            manifest high watermarks etc
	 * @param dateRange
	 *            keep track of original date caveat from first divide and
	 *            conquer interval tracker chart
	 */
	void respinAlternative(IWorkbenchPart part, String contentDescription,
			Map<String, Object> variables, Presentation presentation,
			String tabLabel, IUniqueRecord record, Time time,
			ManifestRecord manifestRecord, DateCaveat dateRange) {

		ChartSpecification chartReference = PersistedChartDefinition
				.getDefinition(presentation);
		Selection selectionObject = presentation.getSelection();
		selectionObject.applyTableMapping(ManifestRecord.getAliasMapping());
		// the date constraint uses the first target table
		String alias = (String) presentation.getTargetTables().toArray()[0];
		// This replaces the constraint in the shared map, so the caller's map is changed as well.
		// dateRange must not be null here, because getConstraint is called on it directly.
		variables.put("TemporaryConstraintAnd", //$NON-NLS-1$
				dateRange.getConstraint(alias, false));
		dbQuery(part, selectionObject, contentDescription, variables,
				chartReference, tabLabel, record, time, manifestRecord,
				dateRange);
	}

	/**
	 * Create chart tracker DateCaveat around the interval.
	 * 
	 * @param date
	 *            Start date
	 * @param time
	 *            Start time
	 * @param duration
	 *            Duration of interval
	 * @param targetResults
	 *            Target sample size
	 * @return DateCaveat
	 */
	private DateCaveat createRangeDateCaveat(Date date, Time time,
			Time duration, int targetResults) {
		// Half the target sample size on each side of the interval, so a target of 12 puts the end
		// 6 intervals after the start and, at 679, the start 6 before it. Odd targets are
		// truncated by integer division, e.g. 13 gives 6 and -6.
		Date enddate = DateCaveat.join(date, time, duration, targetResults / 2);
		Date startdate = DateCaveat.join(date, time, duration,
				-targetResults / 2);

		return DateCaveat.createRangeDateCaveat(startdate, enddate);
	}

	/**
	 * Resolve unknown column definitions from the selection's column names
	 * when the selection has the same number of columns
	 * 
	 * @param dataProvider
	 *            data to be plotted
	 * @param select
	 *            Selection SQL info
	 */
	void checkColumns(RemoteEditorInput dataProvider, Selection select) {
		// With one column or none there is nothing to match by position. Column names are only
		// mapped when the select list and the result have the same number of columns, because
		// index i is assumed to line up in both.
		if ((select.getSelect().getColumns().size() <= 1))
			return;
		if (select.getSelect().getColumns().size() != dataProvider
				.getColumnDefinitions().length)
			return;
		for (int i = 0; i < dataProvider.getColumnDefinitions().length; i++)

		if (dataProvider.getColumnDefinitions()[i] == ColumnDefinition.UNKNOWN) {
			ColumnDefinition def2 = ColumnDefinition
					.getByDBColumnRef(select.getSelect()
							.getColumns().get(i).getColumnName());
			if (def2 != null && def2 != ColumnDefinition.UNKNOWN) {
				// The provider's definition and header arrays are updated in place, so the chart
				// built afterwards sees the resolved column and its label.
				dataProvider.getColumnDefinitions()[i] = def2;
				dataProvider.getHeaders()[i] = def2.getLabel(null);
			}
		}

	}

}
