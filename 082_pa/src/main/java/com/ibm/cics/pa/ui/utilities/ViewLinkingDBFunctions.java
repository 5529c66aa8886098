/*
 * Works out the time window of interval records around one performance record or alert, then opens
 * a chart, spreadsheet or next-alert view over the records in that window. A private instance is
 * built by one of the static entry points, and its instance openSpreadsheet starts one or two
 * database engines. The first engine finds the latest interval start before the record, and for
 * summary tables the second finds the earliest start after the record stop.
 * DedicatedEngineListener stores each result in caveat1 or caveat2 and sets the matching
 * completion flag. Once the needed results are in, it calls goPerformanceSummary or
 * goIntervalPlot, and these build the final query and hand it to a preCheck method that runs it
 * asynchronously.
 */
package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell.EngineListener;
import com.ibm.cics.dbfunc.command.EngineShell.EngineStatus;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.handlers.CommonHandler;
import com.ibm.cics.pa.ui.views.PerformanceListRecordFormsView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;

/**
 * 
 * Invoked to determine plot data and open spreadsheet against records in table using a set of PList or XMR
 * parameters
 * <p>
 * This calculates the range of CMF interval data around the supplied record for an applid/resource. One
 * query finds the latest start date/time before the record start and, for performance summary tables, the
 * second query finds the earliest start date/time after the record stop (less one minute)
 * 
 */

public class ViewLinkingDBFunctions extends CommonHandler {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    static final Debug debug = new Debug(ViewLinkingDBFunctions.class);

    /**
     * Lower and upper bounds of the located window; each stays null until its engine delivers a
     * row, and the listener takes a null to mean no data.
     */
    DateCaveat caveat1 = null, caveat2 = null;
    AlertElement element;
    /**
     * Set only by the record constructor; its presence is what isPListSource tests, so exactly one
     * of this and element is expected to be non-null.
     */
    IUniqueRecord plistRecord;
    IViewPart part;
    /**
     * Read from the context tracker when the instance is created, and replaced by the
     * constructor's alias when that alias has content; isPerformanceSummary and every query use
     * the final value.
     */
    String tableRef = PAContextTracker.getInstance().getPerformanceTableReference();
    /**
     * Set by DedicatedEngineListener as each engine reports; for summary tables the follow-up
     * query waits until both are true.
     */
    boolean completion1 = false, completion2 = false;
    /**
     * Extra equality filter applied to both range queries and passed into each AlertElement built
     * by preCheckIntervalPlot; null means no extra filter.
     */
    ColumnDefinition resourceColumn;
    Object resourceValue;
    

    /**
     * Alert-element source: plistRecord stays null, so the queries take their constraints and
     * parameters from the element.
     */
    private ViewLinkingDBFunctions(IViewPart workbenchPart, AlertElement element,
            String tableAlias) {
        if (StringUtil.hasContent(tableAlias))
            this.tableRef = tableAlias;
        this.element = element;
        this.part = workbenchPart;
    }
    
  
    /**
     * Performance-record source: element stays null, so every query reads its start, stop, applid
     * and transaction values from the record's complete mapping.
     */
    private ViewLinkingDBFunctions(IViewPart workbenchPart, IUniqueRecord record,
            String tableAlias) {
        if (StringUtil.hasContent(tableAlias))
            this.tableRef = tableAlias;
        this.part = workbenchPart;
        this.plistRecord = record;
       
    }


    /**
     * Stores the optional resource filter in fields first, because the row processors and later
     * preCheckIntervalPlot read them from there rather than from the arguments.
     */
    private void openSpreadsheet(ColumnDefinition columnDefinition, Object value) {
        
        // The alias must be known to ManifestRecord, because the result is dereferenced at once to
        // get the physical table name.
        ManifestRecord manRec = ManifestRecord.getAlias(tableRef);
        

        final String tableName = manRec.getName();
        resourceColumn = columnDefinition;
        resourceValue = value;

        // Engine 1 finds the lower bound: the newest distinct start date and time that lies at or
        // before the record start.
        Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {

            public Map<String, Object> getParameterMap() {

                return new HashMap<String, Object>();
            }

            public SelectionObject getSelectionObject() {

                // The table is qualified with the ":schema" placeholder, which the connection is
                // expected to resolve.
                Selection selection = PresentationFactory.getInstance()
                        .createSelectForTable(new String[] { tableName }, new String[] { ":schema" });
                // Only start date and start time are selected, with DISTINCT, so each row is one
                // interval start rather than one record.
                selection.getSelect().setDistinct(true);
                selection
                        .getSelect()
                        .addSelectionColumn(ColumnDefinition.START_DATE.getDBColumnRef(), tableName,
                                ColumnDefinition.START_DATE.getType(), ColumnReference.Function.NONE);
                selection
                        .getSelect()
                        .addSelectionColumn(ColumnDefinition.START_TIME.getDBColumnRef(), tableName,
                                ColumnDefinition.START_TIME.getType(), ColumnReference.Function.NONE);

                // A performance record supplies the bound and applid itself; an alert element
                // applies its own constraint for the given sort direction instead.
                if (isPListSource()) {

                    Timestamp ts1 = (Timestamp) plistRecord.getCompleteMapping(false).get(
                            ColumnDefinition.START);

                    // A range with no start and the record START as its end keeps only intervals
                    // that begin up to that time.
                    selection.appendCondition(DateCaveat.createRangeDateCaveat(null, ts1)
                            .getConstraint(tableName, false), Predicate.AND);

                    // Sorting newest first combined with firstRowOnly yields the single closest
                    // earlier interval start.
                    selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(),
                            tableName, Direction.DESC);
                    selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(),
                            tableName, Direction.DESC);
                    selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(),
                            tableName, ColumnDefinition.APPLID.getType(), Comparator.EQ,
                            new Object[] { plistRecord.getCompleteMapping(false).get(
                                    ColumnDefinition.APPLID) }, Predicate.AND, false);

                } else {

                    element.applyConstraint(selection, Direction.DESC);

                }

                // Narrows the search to intervals of the same resource, such as the transaction
                // passed by openSpreadsheetXMR.
                if (resourceColumn != null) {
                    selection.appendCondition(resourceColumn.getDBColumnRef(), tableName,
                            resourceColumn.getType(), Comparator.EQ, new Object[] { value },
                            Predicate.AND, false);
                }

                // Only one row is needed; the listener reads just the first item of the delivered
                // collection.
                selection.firstRowOnly();

                return selection;
            }

            @Override
            public Object processRow(ResultSet resultSet) {
                try {
                    // Column 1 is START_DATE and column 2 is START_TIME, in the order they were
                    // added to the select list; on an SQL error the row becomes null and is
                    // logged.
                    return DateCaveat.createSpecificDateCaveat((Date) resultSet.getObject(1),
                            (Time) resultSet.getObject(2));
                } catch (SQLException e) {
                    debug.error("processRow", e);
                    return null;
                }
            }
        });

        // Sequence 1 tells the shared listener to store the result in caveat1 and set completion1.
        engine.addListener(new DedicatedEngineListener(1));
        engine.setPageSize(10);
        engine.start();

        // Only summary tables need an upper bound; for other tables caveat2 stays null and the
        // listener acts on engine 1 alone.
        if (isPerformanceSummary()) {

            engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {

                public Map<String, Object> getParameterMap() {

                    return new HashMap<String, Object>();
                }

                public SelectionObject getSelectionObject() {

                    Selection selection = PresentationFactory.getInstance().createSelectForTable(
                            new String[] { tableName }, new String[] { ":schema" });
                    selection.getSelect().setDistinct(true);
                    selection.getSelect().addSelectionColumn(
                            ColumnDefinition.START_DATE.getDBColumnRef(), tableName,
                            ColumnDefinition.START_DATE.getType(), ColumnReference.Function.NONE);
                    selection.getSelect().addSelectionColumn(
                            ColumnDefinition.START_TIME.getDBColumnRef(), tableName,
                            ColumnDefinition.START_TIME.getType(), ColumnReference.Function.NONE);

                    if (isPListSource()) {

                        Timestamp ts2 = (Timestamp) plistRecord.getCompleteMapping(false).get(
                                ColumnDefinition.STOP);

                        // Mirror of engine 1: a range starting at the record STOP with no end,
                        // sorted ascending, so the first row is the earliest interval start after
                        // the stop.
                        selection.appendCondition(DateCaveat.createRangeDateCaveat(ts2, null)
                                .getConstraint(tableName, false), Predicate.AND);

                        selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(),
                                tableName, Direction.ASC);
                        selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(),
                                tableName, Direction.ASC);
                        selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(),
                                tableName, ColumnDefinition.APPLID.getType(), Comparator.EQ,
                                new Object[] { plistRecord.getCompleteMapping(false).get(
                                        ColumnDefinition.APPLID) }, Predicate.AND, false);

                    } else {

                        // Same element constraint as engine 1, but ascending, so the element picks
                        // the next interval instead of the previous one.
                        element.applyConstraint(selection, Direction.ASC);

                    }

                    // Uses the method parameters directly, which hold the same values just copied
                    // into resourceColumn and resourceValue.
                    if (columnDefinition != null) {
                        selection.appendCondition(columnDefinition.getDBColumnRef(), tableName,
                                columnDefinition.getType(), Comparator.EQ, new Object[] { value },
                                Predicate.AND, false);
                    }

                    selection.firstRowOnly();

                    return selection;
                }

                @Override
                public Object processRow(ResultSet resultSet) {
                    try {
                        // Moves the upper bound back by 60000 ms, one minute, so that an interval
                        // starting at 10:15:00 gives a bound of 10:14:00 and that next interval is
                        // left out; the Time object from the result set is changed in place.
                        Time time = (Time) resultSet.getObject(2);
                        time.setTime(time.getTime() - 60000);
                        return DateCaveat.createSpecificDateCaveat((Date) resultSet.getObject(1),
                                time);
                    } catch (SQLException e) {
                        debug.error("processRow", e);
                        return null;
                    }
                }
            });

            // Sequence 2 routes the result to caveat2 and completion2.
            engine.addListener(new DedicatedEngineListener(2));
            engine.setPageSize(10);
            engine.start();

        }

    }

    /**
     * One listener per engine, told apart by the sequence number; both write the shared caveat and
     * completion fields of the enclosing instance.
     */
    private class DedicatedEngineListener implements EngineListener {

        private int sequence;

        DedicatedEngineListener(int engineNumber) {
            this.sequence = engineNumber;
        }

        public void statusUpdate(EngineStatus es) {
        }

        public void notifyResultCount(int count) {
        }

        /**
         * Any sequence other than 1 is treated as engine 2, and an empty collection leaves that
         * caveat null but still marks the engine complete.
         */
        public void dataAvailable(Collection<Object> items) {
            debug.enter("DedicatedEngineListenerdataAvailable", items);
            switch (sequence) {
            case 1:
                if (!items.isEmpty()) {
                    caveat1 = (DateCaveat) items.toArray()[0];

                }
                completion1 = true;
                break;
            default:
                if (!items.isEmpty()) {
                    caveat2 = (DateCaveat) items.toArray()[0];
                }
                completion2 = true;
                break;
            }

            // Summary tables need both bounds; until both engines have reported, a "locating"
            // status is shown.
            if (isPerformanceSummary()) {

                // Whichever engine reports second triggers the summary query; if either bound is
                // missing the user gets the no-data message instead.
                if (completion1 && completion2) {
                    if (caveat2 != null && caveat1 != null) {
                        ViewHelper.setStatusInformationMessage(part, Messages.getString("Locating.records")); //$NON-NLS-1$
                        goPerformanceSummary();
                    } else  {
                        ViewHelper.setStatusInformationMessage(part, Messages
                                .getString("PAX0103I.Results.NoData")); //$NON-NLS-1$
                    }

                } else {
                    ViewHelper.setStatusInformationMessage(part,
                            Messages.getString("Locating.records")); //$NON-NLS-1$
                }

            }  else {
                // Non-summary tables need only the lower bound, so engine 1's result alone decides
                // between plotting and the no-data message.
                if (completion1 && (caveat1 != null)) {
                    ViewHelper.setStatusInformationMessage(part,
                            Messages.getString("Locating.records")); //$NON-NLS-1$
                    goIntervalPlot();

                } else  {

                    ViewHelper.setStatusInformationMessage(part, Messages
                            .getString("PAX0103I.Results.NoData")); //$NON-NLS-1$
                }
            }

            debug.exit("dataAvailable");
        }
    }

    /**
     * Plot interval data using applid, tran id range
     */
    void goIntervalPlot() {

        // Resolves the alias to the physical table name used in every condition and in the label
        // lookup below.
        ManifestRecord target = ManifestRecord.getAlias(this.tableRef);
        String tableName = target.getName();
        Selection selection = PresentationFactory.getInstance().createSelectAllForTable(tableName,
                ":schema");

        // Alias mapping is applied again after all conditions are added below, so table references
        // added later are also mapped.
        selection.applyTableMapping(ManifestRecord.getAliasMapping());

        // A NullRangeDateCaveat adds no time restriction, so no condition is appended for it.
        if (this.caveat1 != null && !(caveat1 instanceof NullRangeDateCaveat)) {
            selection.appendCondition(caveat1.getConstraint(tableName, false), Predicate.AND);
        }

        // applid, tran id, classname
        Map<String, Object> mapping = new HashMap<String, Object>();

        // Parameters come from the performance record or from the alert element; the two use
        // different keys for the same transaction and class values.
        Map<ColumnDefinition, Object> parameterMap = isPListSource() ? this.plistRecord
                .getCompleteMapping(false) : this.element.getDefinitionMapping();

        // APPLID
        selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableName,
                ColumnReference.DataType.String, Comparator.EQ,
                new Object[] { parameterMap.get(ColumnDefinition.APPLID) }, Predicate.AND, false);
        mapping.put(ColumnDefinition.APPLID.getDBColumnRef(),
                parameterMap.get(ColumnDefinition.APPLID));

        if (target.isTransactions()) {
            // TRAN_ID
            mapping.put(ColumnDefinition.TRAN_ID.getDBColumnRef(), parameterMap.get(isPListSource()? ColumnDefinition.TRAN : ColumnDefinition.TRAN_ID));
            // The performance record stores the transaction under TRAN and the element under
            // TRAN_ID; both are filtered against the table's TRAN_ID column.
            selection.appendCondition(ColumnDefinition.TRAN_ID.getDBColumnRef(), tableName,
                    ColumnReference.DataType.String, Comparator.EQ,
                    new Object[] { parameterMap.get(isPListSource()? ColumnDefinition.TRAN : ColumnDefinition.TRAN_ID) }, Predicate.AND,
                    false);
        }

        // Tables of transaction classes are filtered on class name as well, taking the key
        // TCLASSNM from a performance record and TCLASS_NAME from an element.
        if (target.isTransactionClassess()) {
            // TCLASS_NAME
            mapping.put(ColumnDefinition.TCLASS_NAME.getDBColumnRef(),
                    parameterMap.get(isPListSource() ? ColumnDefinition.TCLASSNM
                            : ColumnDefinition.TCLASS_NAME));
            selection.appendCondition(ColumnDefinition.TCLASS_NAME.getDBColumnRef(), tableName,
                    ColumnReference.DataType.String, Comparator.EQ,
                    new Object[] { parameterMap.get(isPListSource() ? ColumnDefinition.TCLASSNM
                            : ColumnDefinition.TCLASS_NAME) }, Predicate.AND, false);
        }

        // Ascending date and time so the first row delivered is the earliest matching interval.
        selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), tableName,
                Direction.ASC);
        selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), tableName,
                Direction.ASC);

        String tabLabel = ""; //$NON-NLS-1$
        // The label is looked up by physical name; if the table is not found it stays empty.
        ManifestRecord rec = ManifestRecord.getName(tableName);
        if (rec != null) {
            tabLabel = rec.getDescription();
        }

        selection.applyTableMapping(ManifestRecord.getAliasMapping());

        String contentDescription = MessageFormat.format(
                Messages.getString("ContentDescription.Applid.Resource"), //$NON-NLS-1$
                parameterMap.get(ColumnDefinition.APPLID),
                parameterMap.get(isPListSource() ? ColumnDefinition.TRAN
                        : ColumnDefinition.TRAN_ID));

        // Adds to the description the filter values in mapping and the caveat1 time bound.
        contentDescription += DataTypeUtilities.interpretStatsElement(mapping, this.caveat1,
                Collections.emptyList());

        // The query runs asynchronously; its first row is what reaches the view.
        preCheckIntervalPlot(selection, contentDescription, mapping, tabLabel);

    }

    /**
     * Run the query and pass the first matching interval record to the view as its next alert
     * 
     * @param selection
     * @param contentDescription
     * @param mapping
     * @param tabLabel
     * 
     */

    private void preCheckIntervalPlot(final Selection selection, final String contentDescription,
            final Map<String, Object> mapping, final String tabLabel) {

        // Each result row becomes an AlertElement keyed by interval identity columns, so the view
        // can move to that interval.
        Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {
            public Map<String, Object> getParameterMap() {
                return new HashMap<String, Object>();
            }

            public SelectionObject getSelectionObject() {
                return selection;
            }

            public Object processRow(ResultSet resultSet) throws SQLException {
                // Locks the result set while its columns are read for this row; if a column read
                // fails the error is logged and the row becomes null.
                synchronized (resultSet) {
                    try {
                        Map<ColumnDefinition, Object> valueMap = new HashMap<ColumnDefinition, Object>();

                        valueMap.put(ColumnDefinition.START_DATE,
                                resultSet.getDate(ColumnDefinition.START_DATE.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.START_TIME,
                                resultSet.getTime(ColumnDefinition.START_TIME.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.APPLID,
                                resultSet.getString(ColumnDefinition.APPLID.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.MVSID,
                                resultSet.getString(ColumnDefinition.MVSID.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.VRM,
                                resultSet.getString(ColumnDefinition.VRM.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.INTERVAL_TYPE,
                                resultSet.getString(ColumnDefinition.INTERVAL_TYPE.getDBColumnRef()));
                        valueMap.put(ColumnDefinition.INTERVAL_NUMBER,
                                resultSet.getString(ColumnDefinition.INTERVAL_NUMBER.getDBColumnRef()));
                        valueMap.put(
                                ColumnDefinition.INTERVAL_DURATION,
                                resultSet.getTime(ColumnDefinition.INTERVAL_DURATION
                                        .getDBColumnRef()));

                        // The new element keeps the resource filter and table alias of this
                        // instance, so later linking from it searches the same table and resource.
                        AlertElement element = new AlertElement(valueMap,
                                ViewLinkingDBFunctions.this.resourceColumn,
                                (String) ViewLinkingDBFunctions.this.resourceValue,
                                Comparator.EQ, ViewLinkingDBFunctions.this.tableRef);

                        return element;

                    } catch (SQLException e) {
                        Debug.error(logger, getClass().getName(), "tableSelected ",//$NON-NLS-1$                       
                                e);
                    }
                }
                return null;
            }
        });

        engine.addListener(new EngineListener() {
            @Override
            public void statusUpdate(EngineStatus es) {
            }

            @Override
            public void dataAvailable(Collection<Object> items) {

                // An empty result leaves the view unchanged; otherwise only the first element is
                // used.
                if (!items.isEmpty()) {

                    // Only a PerformanceListRecordFormsView can take the element; any other part
                    // ignores the result.
                    if (part instanceof PerformanceListRecordFormsView)
                        ((PerformanceListRecordFormsView) part).setNextAlert((AlertElement) items
                                .iterator().next());

                }

            }

            @Override
            public void notifyResultCount(int count) {
            }
        });
        engine.setPageSize(10);
        engine.start();

    }

    /**
     * Query data from the located date range (CMF data or PLIST data)
     */
    void goPerformanceSummary() {
        // Builds the window from the two located starts: caveat1 as lower bound, and caveat2,
        // already one minute earlier, as upper bound.
        DateCaveat dateCaveat = DateCaveat.createRangeDateCaveat(this.caveat1, this.caveat2);
        // Unlike goIntervalPlot, the table is named by tableRef itself rather than by a name
        // resolved through ManifestRecord.
        Selection selection = PresentationFactory.getInstance().createSelectAllForTable(tableRef,
                ":schema");

        selection.applyTableMapping(ManifestRecord.getAliasMapping());

        // Adds the window condition only when the range caveat exists and is not a
        // NullRangeDateCaveat.
        if (dateCaveat != null && !(dateCaveat instanceof NullRangeDateCaveat)) {
            selection.appendCondition(dateCaveat.getConstraint(tableRef, false), Predicate.AND);
        }

        // applid, tran id
        Map<String, Object> mapping = new HashMap<String, Object>();

        // Same source choice as goIntervalPlot: performance record mapping or alert element
        // mapping.
        Map<ColumnDefinition, Object> parameterMap = isPListSource() ? this.plistRecord
                .getCompleteMapping(false) : this.element.getDefinitionMapping();

        // APPLID
        selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableRef,
                ColumnReference.DataType.String, Comparator.EQ,
                new Object[] { parameterMap.get(ColumnDefinition.APPLID) }, Predicate.AND, false);
        mapping.put(ColumnDefinition.APPLID.getDBColumnRef(),
                parameterMap.get(ColumnDefinition.APPLID));

        // TRAN
        mapping.put(ColumnDefinition.TRAN.getDBColumnRef(), parameterMap.get(isPListSource() ? ColumnDefinition.TRAN : ColumnDefinition.TRAN_ID));
        // Summary records are filtered on the TRAN column, with the value under TRAN for a
        // performance record or TRAN_ID for an element.
        selection.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableRef,
                ColumnReference.DataType.String, Comparator.EQ,
                new Object[] { parameterMap.get(isPListSource() ? ColumnDefinition.TRAN : ColumnDefinition.TRAN_ID) }, Predicate.AND,
                false);

        selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), tableRef,
                Direction.ASC);
        selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), tableRef,
                Direction.ASC);

        String tabLabel = ""; //$NON-NLS-1$
        // Looked up by name with tableRef; when no manifest matches, the label stays empty.
        ManifestRecord rec = ManifestRecord.getName(tableRef);
        if (rec != null) {
            tabLabel = rec.getDescription();
        }

        selection.applyTableMapping(ManifestRecord.getAliasMapping());

        String contentDescription = MessageFormat.format(
                Messages.getString("ContentDescription.Applid.Resource"), //$NON-NLS-1$
                parameterMap.get(ColumnDefinition.APPLID),
                parameterMap.get(isPListSource() ? ColumnDefinition.TRAN
                        : ColumnDefinition.TRAN_ID));

        // The description includes the full date range, not just the lower bound.
        contentDescription += DataTypeUtilities.interpretStatsElement(mapping, dateCaveat,
                Collections.emptyList());

        preCheckPerformanceSummary(selection, contentDescription, mapping, tabLabel);

    }

    /**
     * Run the query and open the results, as a pie chart for a single record or otherwise as a spreadsheet
     * 
     * @param selection
     * @param contentDescription
     * @param mapping
     * @param tabLabel
     * 
     */

    private void preCheckPerformanceSummary(final Selection selection,
            final String contentDescription, final Map<String, Object> mapping,
            final String tabLabel) {

        // A preliminary run of the same query, made only to see how many rows come back before
        // choosing the display.
        Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {
            public Map<String, Object> getParameterMap() {
                return new HashMap<String, Object>();
            }

            public SelectionObject getSelectionObject() {
                return selection;
            }

            // Returns an empty string for every row, so only the number of delivered items
            // matters.
            public Object processRow(ResultSet resultSet) {
                return "";
            }
        });

        engine.addListener(new EngineListener() {
            @Override
            public void statusUpdate(EngineStatus es) {
            }

            @Override
            public void dataAvailable(Collection<Object> items) {

                // A single delivered row is shown with the chart named "HST_RMI_pie"; zero or
                // several rows open a plain spreadsheet.
                ChartSpecification chartReference = items.size() == 1 ? AbstractChartDefinition
                        .getByName("HST_RMI_pie") //$NON-NLS-1$
                        : SheetViewDefinition.createForType(ChartType.SHEET, null);

                // dbQuery from CommonHandler reruns the selection for display, with the manifest
                // for the "CMFPLST" alias as the record type.
                dbQuery(part, selection, contentDescription, mapping, chartReference, tabLabel,
                        ManifestRecord.getAlias("CMFPLST"));

            }

            @Override
            public void notifyResultCount(int count) {
            }
        });
        engine.setPageSize(10);
        engine.start();

    }

    /**
     * Does nothing as a command; the class is used through its static openSpreadsheet methods.
     */
    public Object execute(ExecutionEvent event) throws ExecutionException {
        return null;
    }

    /**
     * 
     * Determine if PList record source (otherwise XMR source)
     * 
     */
    boolean isPListSource() {
        // True exactly when the record constructor was used; the element constructor leaves
        // plistRecord null.
        if (plistRecord != null)
            return true;
        return false;
    }

    /**
     * 
     * Determine if current table reference is a performance summary record
     * 
     */
    boolean isPerformanceSummary() {
        // Chooses between the two-query summary flow and the single-query interval plot flow,
        // based on tableRef.
        return ManifestRecord.isPerformanceSummaryRecord(tableRef);
    }

   
    /**
     * Get the spreadsheet minima/maxima for a performance list record
     * 
     * @param viewPart
     *            the perf list viewpart
     * @param record
     *            the record to locate the range for
     */
    public static void openSpreadsheet(IViewPart viewPart, IUniqueRecord record,
            EngineListener engineListener) {

        // Always searches the "CMFPSUM" alias, so this path takes the two-query summary flow when
        // that alias is a summary record; the engineListener argument is not passed on.
        ViewLinkingDBFunctions utilFunc = new ViewLinkingDBFunctions(viewPart, record,
                "CMFPSUM");

        // No resource filter: the window is found by start, stop and applid only.
        utilFunc.openSpreadsheet(null, null);
    }
    
    
    /**
     * Get the spreadsheet minima/maxima for an alert element
     * 
     * @param viewPart
     *            the plot viewpart
     * @param element
     *            the alert element to locate the range for
     */
    public static void openSpreadsheetXMR(IViewPart viewPart, AlertElement element,
            EngineListener engineListener) {

        // Searches the "CMFPSUM" alias with the element as source; the engineListener argument is
        // not used.
        ViewLinkingDBFunctions utilFunc = new ViewLinkingDBFunctions(viewPart, element, "CMFPSUM");

        // Filters both range queries on the element's resource value in the TRAN column.
        utilFunc.openSpreadsheet(ColumnDefinition.TRAN, element.getResourceValue());
    }

    /**
     * Opening the spreadsheet (generic call) to locate minima and maxima
     * 
     * @param workbenchPart
     *            the view firing the event
     * @param record
     *            the record to locate the range for; can be NULL
     * 
     */
    public static void openSpreadsheet(IViewPart workbenchPart, IUniqueRecord record,
            String tableAlias, ColumnDefinition columnDefinition, Object value) {

        // A null record makes this call do nothing; the given alias replaces the tracker's table
        // reference only when it has content.
        if (record != null) {

            ViewLinkingDBFunctions utilFunc = new ViewLinkingDBFunctions(workbenchPart, record,
                    tableAlias);

            utilFunc.openSpreadsheet(columnDefinition, value);
        }
    }

}
