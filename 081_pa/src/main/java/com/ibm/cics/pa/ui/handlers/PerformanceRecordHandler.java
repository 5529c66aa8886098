/*
 * Opens a query for the performance list record behind the current selection. An AlertElement
 * supplies its own Selection, runnable bind values and layout label. For a performance-list
 * IUniqueRecord, five key values are copied into a bind map, and getSelection's five equality
 * conditions on CMFPLST refer to them by the same ":" plus column reference names. Either branch
 * builds a description that leaves out the task number, picks a template and a tab label, and
 * hands everything to the inherited dbQuery together with the manifest record. Any other selection
 * does nothing.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.AppliedLayouts;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.PerformanceListRecordDefinition;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class PerformanceRecordHandler extends CommonHandler {

    private final static Debug debug = new Debug(IntervalTracker.class);

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    public Object execute(ExecutionEvent event) throws ExecutionException {
        debug.enter("execute"); //$NON-NLS-1$

        IWorkbenchPart part = HandlerUtil.getActivePart(event);

        // The current selection must be a StructuredSelection; if it is empty, getFirstElement is
        // null and neither branch runs.
        StructuredSelection sSelection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

        if (sSelection.getFirstElement() instanceof AlertElement) {

            AlertElement e = (AlertElement) sSelection.getFirstElement();

            Selection sel = e.getSelection();
            // The tab label stays empty unless ManifestRecord knows the table alias.
            String tabLabel = ""; //$NON-NLS-1$
            ManifestRecord rec = ManifestRecord.getAlias(e.getTableAlias());

            if (rec != null) {
                // With a known alias, the tab is labelled with the alert's START column value.
                tabLabel = e.getLabel(ColumnDefinition.START);

            }

            // An alert without a Selection opens nothing.
            if (sel != null) {
                sel.applyTableMapping(ManifestRecord.getAliasMapping());
                Map<String, Object> mapping = e.getRunableMapping();

                DateCaveat dateCaveat = null;

                // The description is built with no date caveat, and with the task number
                // placeholder (":" plus TASKNO's reference) omitted from it.
                List<String> omit = Arrays.asList(":" + ColumnDefinition.TASKNO.getDBColumnRef()); //$NON-NLS-1$
                String contentDescription = DataTypeUtilities.interpretStatsElement(mapping, dateCaveat, omit);

                // The alert's ALT_FIELD_NAME value names the layout, which AppliedLayouts maps to
                // the template used for the record definition.
                String layout = e.getLabel(ColumnDefinition.ALT_FIELD_NAME);
                PredefinedTemplate template = AppliedLayouts.identifyLayout(layout);

                dbQuery(part, sel, contentDescription, mapping, PerformanceListRecordDefinition.createFor(template, e), tabLabel, rec);
            }

        } else if (sSelection.getFirstElement() instanceof IUniqueRecord
                && ((IUniqueRecord) sSelection.getFirstElement()).getSourceProvider().getDataProviderKey() == DataProviderKey.PERFORMANCE_LIST) {

            // This branch is taken only for records from the PERFORMANCE_LIST provider, whose
            // complete column mapping supplies the key values.
            IUniqueRecord e = (IUniqueRecord) sSelection.getFirstElement();
            Map<ColumnDefinition, Object> initMap = e.getCompleteMapping(false);

            // A LinkedHashMap keeps the keys in insertion order: START, STOP, APPLID, TRAN,
            // TASKNO. Each key must match a placeholder in getSelection, such as ":" plus START's
            // DB column reference, and a column absent from the record maps to null.
            Map<String, Object> mapping = new LinkedHashMap<String, Object>();
            mapping.put(":" + ColumnDefinition.START.getDBColumnRef(), initMap.get(ColumnDefinition.START)); //$NON-NLS-1$
            mapping.put(":" + ColumnDefinition.STOP.getDBColumnRef(), initMap.get(ColumnDefinition.STOP)); //$NON-NLS-1$
            mapping.put(":" + ColumnDefinition.APPLID.getDBColumnRef(), initMap.get(ColumnDefinition.APPLID)); //$NON-NLS-1$
            mapping.put(":" + ColumnDefinition.TRAN.getDBColumnRef(), initMap.get(ColumnDefinition.TRAN)); //$NON-NLS-1$
            mapping.put(":" + ColumnDefinition.TASKNO.getDBColumnRef(), initMap.get(ColumnDefinition.TASKNO)); //$NON-NLS-1$

            // The task number is bound for the query but left out of the description.
            List<String> omit = Arrays.asList(":" + ColumnDefinition.TASKNO.getDBColumnRef()); //$NON-NLS-1$
            String contentDescription = DataTypeUtilities.interpretStatsElement(mapping, null, omit);

            // A null selection, returned when CMFPLST is unknown, means no query is opened.
            Selection sel = getSelection();
            String tabLabel = ""; //$NON-NLS-1$
            ManifestRecord rec = ManifestRecord.getAlias("CMFPLST"); //$NON-NLS-1$

            if (rec != null) {
                // When CMFPLST is a known alias, the tab is labelled with the record's START value
                // rendered as a string.
                tabLabel = DataTypeUtilities.getAsString(initMap.get(ColumnDefinition.START));

            }

            if (sel != null) {
                sel.applyTableMapping(ManifestRecord.getAliasMapping());

                // Records from the list always open with the response time analysis template and
                // no alert element.
                PredefinedTemplate template = PredefinedTemplate.List_Response_time_analysis;

                dbQuery(part, sel, contentDescription, mapping, PerformanceListRecordDefinition.createFor(template, null), tabLabel, rec);
            }

        }

        debug.exit("execute"); //$NON-NLS-1$
        return null;
    }

    /**
     * Builds the selection of the performance list record matching the mapped start, stop, applid, transaction and task number.
     * 
     * @return the selection, or null if the performance list table isn't known
     */
    private Selection getSelection() {
        // Stays null when CMFPLST is not a known alias, which execute treats as nothing to open.
        Selection selection = null;

        ManifestRecord rec = ManifestRecord.getAlias("CMFPLST"); //$NON-NLS-1$

        if (rec != null) {
            // Starts from all columns of CMFPLST and narrows them with five AND-joined equality
            // conditions. Their values are placeholders filled later from the bind map built in
            // execute.
            selection = PresentationFactory.getInstance().createSelectAllForTable("CMFPLST", null); //$NON-NLS-1$
            // START and STOP are compared as timestamps, APPLID and TRAN as strings, and TASKNO as
            // an integer.
            selection.appendCondition(ColumnDefinition.START.getDBColumnRef(), "CMFPLST", //$NON-NLS-1$
                    ColumnReference.DataType.Timestamp, Comparator.EQ, new Object[] { ":" + ColumnDefinition.START.getDBColumnRef() }, //$NON-NLS-1$
                    QueryElement.Predicate.AND, false);
            selection.appendCondition(ColumnDefinition.STOP.getDBColumnRef(), "CMFPLST", //$NON-NLS-1$
                    ColumnReference.DataType.Timestamp, Comparator.EQ, new Object[] { ":" + ColumnDefinition.STOP.getDBColumnRef() }, //$NON-NLS-1$
                    QueryElement.Predicate.AND, false);
            selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), "CMFPLST", //$NON-NLS-1$
                    ColumnReference.DataType.String, Comparator.EQ, new Object[] { ":" + ColumnDefinition.APPLID.getDBColumnRef() }, //$NON-NLS-1$
                    QueryElement.Predicate.AND, false);
            selection.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), "CMFPLST", //$NON-NLS-1$
                    ColumnReference.DataType.String, Comparator.EQ, new Object[] { ":" + ColumnDefinition.TRAN.getDBColumnRef() }, //$NON-NLS-1$
                    QueryElement.Predicate.AND, false);
            selection
                    .appendCondition(ColumnDefinition.TASKNO.getDBColumnRef(), "CMFPLST", //$NON-NLS-1$
                            ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { ":" + ColumnDefinition.TASKNO.getDBColumnRef() }, //$NON-NLS-1$
                            QueryElement.Predicate.AND, false);
        }

        return selection;
    }
}
