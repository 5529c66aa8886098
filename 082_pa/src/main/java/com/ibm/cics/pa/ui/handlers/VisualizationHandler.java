/*
 * Handles a chart menu command by choosing, from the kind of the active workbench part, how the
 * chart's data is gathered, then building the chart and opening a view for it. Sheet, chart and
 * navigator parts pass their records or data provider to priorPopulated, which runs a background
 * job that picks or filters a data provider and then, on the display thread, asks ChartManager for
 * a chart id and hands it to display. Transaction-detail sheets, the Overview and any other part
 * instead build a database Selection and pass it to dbQuery; for other parts this happens through
 * outsidersTranJob, which turns adapted selections into conditions plus a date caveat and queries
 * in a job. display picks the view to open from the chart type.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.OrderBy;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransactionReference;
import com.ibm.cics.pa.comm.PASelectionContext;
import com.ibm.cics.pa.model.CSVDataExtract;
import com.ibm.cics.pa.model.CSVDataProviderFilter;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.SpecificRowsFilter;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.Overview;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Menu handler to handle opening a graph / visualization
 * 
 */
public class VisualizationHandler extends CommonHandler {

    /*
     * (non-Javadoc) This method is called when one of the other graphs items is
     * selected and decides, from the type of the active part, how the data for
     * the requested chart is gathered
     * 
     * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    public Object execute(ExecutionEvent event) throws ExecutionException {
        // The enter and exit calls bracket the whole method, and resId is logged on exit.
        Debug.enter(logger, VisualizationHandler.class.getName(), "execute"); //$NON-NLS-1$

        // Stays null unless a branch calls priorPopulated, which returns an empty string, so the
        // caller receives null or "" and never a view id; the id reaches display asynchronously
        // instead.
        String resId = null;
        boolean selectAll;

        // The chart name keys both the cached presentation, which supplies input columns and
        // ordering, and the chart specification; both lookups run before the null check below.
        String chart = event.getParameter("com.ibm.cics.pa.ui.commandMenu"); //$NON-NLS-1$
        Presentation presentation = QueryCache.getInstance().getAppropriatePresentation(chart, null);
        // new Boolean(String) is true only for the text "true", ignoring case, so a missing
        // parameter means false.
        selectAll = new Boolean(event.getParameter("com.ibm.cics.pa.ui.commandSelectAll")).booleanValue(); //$NON-NLS-1$

        StructuredSelection selected = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

        ChartSpecification chartReference = AbstractChartDefinition.getByName(chart);
        IWorkbenchPart part = HandlerUtil.getActivePart(event);

        // The parameter is not present if the command was not run by a menu
        if (chart != null) {
        	// Branches are tried in this order; anything that is not a SheetView, ChartView,
        	// CommonNavigator or Overview falls to outsidersTranJob.
        	if (part instanceof SheetView) {

        		
                // we have a standard sheet table but not summated on transaction details
        		DataProviderKey key = ((SheetView) part).getDataProvider() != null ? ((SheetView) part).getDataProvider().getDataProviderKey() : null;

        		// For this provider key the selected rows are already records of the sheet's
        		// provider, so they go straight to priorPopulated; toArray throws
        		// ArrayStoreException if any selected element is not an IUniqueRecord.
        		if (key == DataProviderKey.STARTTIME_APPLID_TRAN) {
                    Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof SheetEditor"); //$NON-NLS-1$ //$NON-NLS-2$
                   
                	GenericDataProvider provider = ((SheetView) part).getDataProvider();
                    List<IUniqueRecord> records = new ArrayList<IUniqueRecord>(selected.toList());
                    resId = priorPopulated(part, records.toArray(new IUniqueRecord[records.size()]), chartReference, provider, selectAll);
                } else if (key != null && key.contains(ColumnDefinition.START_DATE) &&
                		key.contains(ColumnDefinition.START_TIME) &&
                		key.contains(ColumnDefinition.APPLID)) {

                    // Selection of transaction detail (tran sheet) records taken into account
                	Map<String,Object> parameterMap = new HashMap<String,Object>();
                    // This branch needs a non-null presentation for the chart; the map goes from
                    // each required column to the parameter key its value is stored under.
                    Map<ColumnReference, String> requiredDefinitions = presentation.getInputColumns();
                    // Only the first element is type-checked; every later element is cast to
                    // IUniqueRecord as well.
                    if (selected != null && !selected.isEmpty() && (selected.getFirstElement() instanceof IUniqueRecord)) {
                        Object[] input = selected.toArray();
                        for (int j = 0; j < input.length; j++) {
                            ColumnDefinition[] definitions = ((IUniqueRecord) input[j]).getSourceProvider().getColumnDefinitions();
                            Object[] row = ((IUniqueRecord) input[j]).getRow();

                            // A record's value is taken from the row position whose column
                            // definition's DB column name equals the required column's name.
                            for (ColumnReference column : requiredDefinitions.keySet()) {
                                for (int i = 0; i < definitions.length; i++) {
                                    if (column.getColumnName().equals(definitions[i].getDBColumnRef())) {
                                        String parmKey = requiredDefinitions.get(column);
                                        // With two records and parameter key k, record 0 stores k
                                        // and k0 and record 1 stores k1; with one record only k is
                                        // stored, so the plain key always holds the first record's
                                        // value.
                                        if (selected.size() > 1) {
                                            if (j == 0) {
                                                parameterMap.put(parmKey, row[i]); // for onscreen visualisation (always first)
                                            } // otherwise next for initiation
                                            parmKey = parmKey + j;// appended number for multiselect
                                        }
                                        parameterMap.put(parmKey, row[i]);
                                    }
                                }
                            }
                        }
                    }

                    // Set false as soon as any key, numbered or not, begins with a colon plus the
                    // transaction column name.
                    boolean noTran = true;

                    for (Iterator iterator = parameterMap.keySet().iterator(); iterator.hasNext();) {
                        final String parameterKey = (String) iterator.next();
                        // Values here are cast to String, so a non-String transaction value would
                        // throw ClassCastException.
                        if (parameterKey.startsWith(":" + ColumnDefinition.TRAN.getDBColumnRef())) { //$NON-NLS-1$
                            noTran = false;

                            // A transaction value that itself begins with a colon is replaced by
                            // the wildcard "*".
                            if (((String) parameterMap.get(parameterKey)).startsWith(":")) { //$NON-NLS-1$
                                parameterMap.put(parameterKey, "*"); //$NON-NLS-1$
                            }

                        }
                    }
                    // Ensures the map always carries a transaction entry before it is interpreted
                    // for the description and passed to dbQuery.
                    if (noTran) {
                        // create initialisation as a new table must be created                        
                        parameterMap.put(":" + ColumnDefinition.TRAN.getDBColumnRef(), "*"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    

                    // The presentation's own selection is queried with the collected parameters
                    // against the CMFPSUM alias, labelled by the summary description built from
                    // the map.
                    dbQuery(part, presentation.getSelection(), DataTypeUtilities.interpretSummaryDetails(parameterMap,null), parameterMap, chartReference,
                            ManifestRecord.getAlias("CMFPSUM").getDescription(), ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else if (part instanceof ChartView) {
                Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof ChartView"); //$NON-NLS-1$ //$NON-NLS-2$
                // Chart elements are either records or ChartSelectable figures wrapping a record;
                // any other selected object is ignored.
                GenericDataProvider provider = ((ChartView) part).getDataProvider();
                List<IUniqueRecord> records = new ArrayList<IUniqueRecord>();
                for (Object chartElement : selected.toList()) {
                    if (chartElement instanceof IUniqueRecord) {
                        records.add((IUniqueRecord) chartElement);
                    } else if (chartElement instanceof ChartSelectable) {
                        records.add(((ChartSelectable) chartElement).getUniqueRecord());
                    }
                }
                // The records may be empty when nothing chartable is selected; priorPopulated
                // still schedules its job.
                resId = priorPopulated(part, records.toArray(new IUniqueRecord[records.size()]), chartReference, provider, selectAll);

            } else if (part instanceof CommonNavigator) {
                Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof CommonNavigator"); //$NON-NLS-1$ //$NON-NLS-2$

                // The selection is read from the navigator's viewer rather than the event, and
                // only its first element decides whether anything happens.
                TreeSelection selection = (TreeSelection) ((CommonNavigator) part).getCommonViewer().getSelection();
                if (selection.getFirstElement() instanceof TreeElement) {
                    TreeElement element = (TreeElement) selection.getFirstElement();
                    // ChartingFile adapts the element's source provider, using the whole tree
                    // selection and chart specification, into the provider the chart reads.
                    GenericDataProvider provider = ChartingFile.adaptFor(element.getSourceProvider(), selection, chartReference);
                    // Null records with selectAll true send priorPopulated's job down its first
                    // branch, so this provider is used as it is.
                    resId = priorPopulated(part, null, chartReference, provider, true);
                }
            } else if (part instanceof Overview) {
                Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof Overview"); //$NON-NLS-1$ //$NON-NLS-2$

                // Nothing is queried unless a performance table reference is set.
                PASelectionContext context = (PASelectionContext) ((Overview) part).getCurrentContext();
                String performTable = PAContextTracker.getInstance().getPerformanceTableReference();
                
                if (Utilities.hasContent(performTable)) {
                	
                	// Build selection based on the context minus any time conditions
                    Selection selection = context.getSummarySelection(
                    		PAContextTracker.getInstance().getPerformanceTableReference());
                    
                    // Governing condition?
                    if (presentation != null) {
                    	// A presentation with ordering copies each order-by column, table and
                    	// direction onto the context's selection; a null presentation adds no
                    	// ordering.
                    	OrderBy  order = presentation.getSelection().getOrderBy();
                    	if (order != null) {

                    		for (ColumnReference column : order.getColumns()) {
                    			selection.addOrderByCondition(column.getColumnName(), column.getTable(), column.getDirection());
                    		}
                    	}
                    }
                    
                    // Ensure conditions can be run against the summary tables
                    selection.applyTableMapping(ManifestRecord.getAliasMapping());

                    // No parameters are bound here; the context's content description labels the
                    // result.
                    dbQuery(part, selection, context.getContentDescriptionLabel(), new HashMap(), chartReference,
                            ManifestRecord.getAlias("CMFPSUM").getDescription(), ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {

                // Other parts, logged as a chart editor, chart the current event selection from
                // historical transaction, transaction reference or applid adapters.
                Debug.event(logger, VisualizationHandler.class.getName(), "execute", "instanceof ChartEditor", part); //$NON-NLS-1$ //$NON-NLS-2$
                outsidersTranJob(part, event, chartReference);
            }

        }
        Debug.exit(logger, VisualizationHandler.class.getName(), "execute", resId); //$NON-NLS-1$

        return resId;
    }

    /*
     * Method which appropriately opens the type of chart requested (opening a
     * dependent view part with different ids) with the chart type provided.
     * Preconditions: None; Postconditions: Method returns the id it was given,
     * which identifies the view part opened
     */
    String display(IWorkbenchPart part, ChartType type, String id) {

        // An empty id, such as one createChart returns when no chart was made, is logged and opens
        // nothing; a null id would throw here.
        if (id.length() > 0) {
            try {
                IViewPart view;
                // Only PIE and the three histogram types match a case; any other ChartType opens
                // no view but its id is still returned.
                switch (type) {

                // Call this method for pies
                case PIE:
                    // The chart id is the secondary view id, so several charts of one type can be
                    // open as separate instances; bringToTop raises the shown view within its
                    // stack.
                    view = part.getSite().getPage().showView("com.ibm.cics.pa.ui.pie_editor", id, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
                    part.getSite().getPage().bringToTop(view);
                    break;

                    // Call this method for histograms, including those overlayed with lines
                case HISTOGRAM:
                case COMBINEDHISTOGRAMLINE:
                case COMPACT_HISTOGRAM:
                    view = part.getSite().getPage().showView("com.ibm.cics.pa.ui.charteditor", id, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
                    part.getSite().getPage().bringToTop(view);
                    break;
                }
            } catch (PartInitException ex) {
                // A failure to open the view is logged and not rethrown, and the id is still
                // returned.
                logger.logp(Level.SEVERE, VisualizationHandler.class.getName(), "display", "unable to open editor", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }

        } else {
            logger.logp(Level.SEVERE, VisualizationHandler.class.getName(), "display", "unable to open editor the id was not provided"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return id;
    }

    /**
     * Builds one Selection over the performance table from every adaptable selected object, adds
     * date limits, and runs dbQuery in a job.
     */
    private void outsidersTranJob(final IWorkbenchPart part, ExecutionEvent event, final ChartSpecification chartReference) {

        // The dialog supplies the global date caveat used when no selected row carries its own
        // date key.
        final TimelineAssistDialog dialog = TimelineAssistDialog.getInstance();

        // Build selection conditions
        String table = PAContextTracker.getInstance().getPerformanceTableReference();
        // Starts as a select-all on the performance table with a schema parameter; each selected
        // object then appends a condition.
        final Selection selection = PresentationFactory.getInstance().createSelectAllForTable(table, ":schema");

        StructuredSelection currentSelection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
        // Nothing to chart without a selection
        if (currentSelection.isEmpty()) {
            // Returning here discards the selection built above, and no job is scheduled.
            return;
        }

        // Applids and transactions selected
        List<String> applids = new ArrayList<String>();
        List<String> resources = new ArrayList<String>();

        Iterator iterator = currentSelection.iterator();
        // Holds the most recent specific caveat; specificDateCaveats turns true whenever a
        // selected record has a data key, which suppresses the global caveat.
        DateCaveat caveat = null;
        boolean specificDateCaveats = false; // specific caveats versus range
        String description = ""; //$NON-NLS-1$

        // Add selection conditions based on the rows in the tran table selected
        while (iterator.hasNext()) {

            Object selectedObject = iterator.next();

            // Adapters are tried from most to least specific: transaction, then transaction
            // reference, then applid; an object matching several only takes the first branch, and
            // one matching none adds nothing.
            if (Platform.getAdapterManager().hasAdapter(selectedObject, IHistoricalTransaction.class.getName())
                    && Platform.getAdapterManager().getAdapter(selectedObject, IHistoricalTransaction.class) != null) {
                    IHistoricalTransaction record = Platform.getAdapterManager().getAdapter(selectedObject,
                            IHistoricalTransaction.class);
                    // Builds labels such as "<applid>=A1 <tran>=T1 || <applid>=A2 <tran>=T2",
                    // where the column labels come from getLabel(null).
                    if (description.length() > 0) {
                        description += " || "; //$NON-NLS-1$
                    }
                    ConstraintElement constraint = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.APPLID.getDBColumnRef(), table,
                            ColumnReference.DataType.String, Comparator.EQ, new Object[] { record.getApplid() }, false);
                    description += ColumnDefinition.APPLID.getLabel(null) + "=" + record.getApplid(); //$NON-NLS-1$
                    // appendCondition returns the combined constraint, so it is reassigned to keep
                    // the applid AND transaction pair.
                    constraint = constraint.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), table, ColumnReference.DataType.String, Comparator.EQ,
                            new Object[] { record.getTransactionName() }, QueryElement.Predicate.AND, false);
                    description += " " + ColumnDefinition.TRAN.getLabel(null) + "=" + record.getTransactionName(); //$NON-NLS-1$
                    // if a detail record, then add time caveats
                    if (selectedObject instanceof IUniqueRecord) {
                        DataKeyElement key = ((IUniqueRecord) selectedObject).getDataKey();
                        if (key != null) {
                            specificDateCaveats = true;
                            caveat = DateCaveat.createSpecificDateCaveat(key.getACombinedDateReference());
                            constraint = constraint.appendCondition(caveat.getConstraint(null, false), QueryElement.Predicate.AND);
                            description += " " + caveat.getLabel();
                        }
                    }
                    // ORing each pair means the query matches rows for any selected applid and
                    // transaction.
                    selection.appendCondition(constraint, QueryElement.Predicate.OR);
                    applids.add(record.getApplid());
                    resources.add(record.getTransactionName());
            } else if (Platform.getAdapterManager().hasAdapter(selectedObject, IHistoricalTransactionReference.class.getName())
                    && Platform.getAdapterManager().getAdapter(selectedObject, IHistoricalTransactionReference.class) != null) {
                    IHistoricalTransactionReference record = Platform.getAdapterManager()
                            .getAdapter(selectedObject, IHistoricalTransactionReference.class);

                    // A transaction reference yields a condition on transaction name alone and
                    // adds nothing to the description.
                    ConstraintElement constraint = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.TRAN.getDBColumnRef(), table,
                            ColumnReference.DataType.String, Comparator.EQ, new Object[] { record.getTransactionName() }, false);

                    if (selectedObject instanceof IUniqueRecord) {
                        DataKeyElement key = ((IUniqueRecord) selectedObject).getDataKey();
                        if (key != null) {
                            specificDateCaveats = true;
                            caveat = DateCaveat.createSpecificDateCaveat(key.getACombinedDateReference());
                            constraint.appendCondition(caveat.getConstraint(null, false), QueryElement.Predicate.AND);
                        }
                    }

                    selection.appendCondition(constraint, QueryElement.Predicate.OR);
                    applids.add(record.getTransactionName());

            } else if (Platform.getAdapterManager().hasAdapter(selectedObject, IHistoricalApplid.class.getName())
                    && Platform.getAdapterManager().getAdapter(selectedObject, IHistoricalApplid.class) != null) {
                        IHistoricalApplid record = Platform.getAdapterManager().getAdapter(selectedObject, IHistoricalApplid.class);

                        ConstraintElement constraint = PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.APPLID.getDBColumnRef(), table,
                                ColumnReference.DataType.String, Comparator.EQ, new Object[] { record.getApplid() }, false);

                        if (selectedObject instanceof IUniqueRecord) {
                            DataKeyElement key = ((IUniqueRecord) selectedObject).getDataKey();
                            if (key != null) {
                                specificDateCaveats = true;
                                caveat = DateCaveat.createSpecificDateCaveat(key.getACombinedDateReference());
                                constraint.appendCondition(caveat.getConstraint(null, false), QueryElement.Predicate.AND);
                            }
                        }

                        // This condition is joined to the selection with AND, while the other two
                        // kinds are joined with OR.
                        selection.appendCondition(constraint, QueryElement.Predicate.AND);
                        applids.add(record.getApplid());
            }
        }

        // If we are using a global date caveat then apply it now
        if (!specificDateCaveats) {
            // Inside this branch caveat is still null, because the loop sets it only together with
            // specificDateCaveats, so the dialog is always consulted.
            if (caveat == null) {
                // Get caveat and check if we should display or is an overwhelming query
                caveat = dialog.getDateCaveat();
                // The caveat from checkTransientDateDialog is the one applied below.
                caveat = dialog.checkTransientDateDialog();
            }
            // A null caveat or a NullRangeDateCaveat adds no date condition.
            if (caveat != null && !(caveat instanceof NullRangeDateCaveat)) {
                selection.appendCondition(caveat.getConstraint(null, false), QueryElement.Predicate.AND);
            }
        }
        
        // Map our selection to make it look valid to anything looking at the underlying tables
        selection.applyTableMapping(ManifestRecord.getAliasMapping());

        // Avoid an overwhelmingly long string
        final String desc = description.length() > 150 ? description.substring(0, 150) : description;

        // The query runs off the UI thread; desc is the description cut to its first 150
        // characters, and the job always reports OK.
        Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                dbQuery(part, selection, desc, new HashMap(), chartReference, 
                		null, ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$
                return Status.OK_STATUS;
            }
        };

        // BUILD priority ranks below the SHORT priority used by priorPopulated's job.
        job.setPriority(Job.BUILD);

        // Start job
        IWorkbenchSiteProgressService siteService = part.getSite().getAdapter(IWorkbenchSiteProgressService.class);
        // Scheduled with no delay and a half-busy cursor through the part site's progress service,
        // which must adapt to a non-null service.
        siteService.schedule(job, 0, true);

    }

    /**
     * Returns "" at once; the real chart id is produced inside the job and handed to display,
     * never to the caller.
     */
    protected String priorPopulated(final IWorkbenchPart part, final IUniqueRecord[] records, final ChartSpecification chartReference, final GenericDataProvider dataProvider,
            final boolean selectAll) {
        //  Allow the user to manipulate the source data
        Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                GenericDataProvider dataStore = null;

                // if we can ignore any selections
                if (selectAll && (records == null || chartReference.getType() != ChartType.COMBINEDHISTOGRAMLINE)) {
                    dataStore = dataProvider;
                    // The provider is now shared with the new chart, so its use count is raised.
                    dataStore.incrementUseCount();
                } else if (dataProvider.isRemote()) {
                    // Remote providers build an already populated input from the selected records
                    // instead of filtering locally.
                    dataStore = RemoteEditorInput.createAlreadyPopulated(dataProvider, new StructuredSelection(records), chartReference);
                } else {
                    // Local data is narrowed to the selected rows and extracted afresh from the
                    // provider's root source.
                    CSVDataProviderFilter filter = SpecificRowsFilter.specificFilterFor(dataProvider, records);
                    dataStore = CSVDataExtract.getFor(dataProvider.getRootSource(), filter);
                }

                // Cancellation is checked only after the data store is built and before any chart
                // is created.
                if (monitor != null && monitor.isCanceled()) {
                    return Status.CANCEL_STATUS;
                }
                final GenericDataProvider finalStore = dataStore;

                // Chart creation and view opening touch widgets, so they run later on the display
                // thread.
                Display.getDefault().asyncExec(new Runnable() {

                    @Override
                    public void run() {
                        String id = ChartManager.getInstance().createChart(chartReference, finalStore, null, null, monitor);
                        display(part, chartReference.getType(), id);
                    }

                });
                return Status.OK_STATUS;
            }
        };

        // SHORT priority lets this job run ahead of longer background work; it is scheduled like
        // outsidersTranJob's, with no delay and a half-busy cursor.
        job.setPriority(Job.SHORT);
        IWorkbenchSiteProgressService siteService = part.getSite().getAdapter(IWorkbenchSiteProgressService.class);
        siteService.schedule(job, 0, true);

        return "";
    }

}
