/*
 * Opens the performance list detail for the first selected element. It builds a parameterised
 * query and passes it to dbQuery together with bind values, a description, a record definition, a
 * tab label and the manifest record. Two sources are accepted: an AlertElement, which supplies its
 * own Selection, mapping and layout, and an IUniqueRecord from the PERFORMANCE_LIST provider,
 * whose Selection on CMFPLST comes from getSelection and is bound by five values copied from the
 * record. Bind names are a colon plus the column's database reference, matching the placeholders
 * in the Selection conditions. Any other selection, or a null Selection, runs no query.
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
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for opening a performance list record
 */
public class PerformanceRecordHandler extends CommonHandler
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final Debug debug = new Debug(IntervalTracker.class);

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException
    {
        debug.enter("execute");
            
        IWorkbenchPart part = HandlerUtil.getActivePart(event);
        // The cast expects a structured selection; an empty one gives a null first element, which
        // matches neither branch, so nothing runs.
        StructuredSelection selected = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
        if (selected.getFirstElement() instanceof AlertElement)
        {
            AlertElement element = (AlertElement) selected.getFirstElement();
            Selection sel = element.getSelection();
            String tabLabel =""; //$NON-NLS-1$
            // The tab label is filled from the element's START label only when its table alias is
            // known; otherwise it stays empty.
            ManifestRecord rec = ManifestRecord.getAlias(element.getTableAlias());
            if (rec != null)
            {
                tabLabel = element.getLabel(ColumnDefinition.START);
            }

            if (sel != null)
            {
                // Table aliases in the selection are rewritten through the manifest alias mapping
                // before the query is run.
                sel.applyTableMapping(ManifestRecord.getAliasMapping());

                Map<String, Object> mapping = element.getRunableMapping();
                DateCaveat dateCaveat = null;
                // The description is built from the element's runnable mapping, with null as the
                // date caveat and the TASKNO bind name as the one-item list argument.
                String contentDescription = DataTypeUtilities.interpretStatsElement(mapping, dateCaveat, Arrays.asList(":" + ColumnDefinition.TASKNO.getDBColumnRef())); //$NON-NLS-1$

                // The ALT_FIELD_NAME label names the layout, which picks the template used to
                // build this element's record definition.
                String layout = element.getLabel(ColumnDefinition.ALT_FIELD_NAME);

                PredefinedTemplate template = AppliedLayouts.identifyLayout(layout);
                dbQuery(part, sel, contentDescription, mapping, PerformanceListRecordDefinition.createFor(template, element), tabLabel, rec);
            
            }
        }
        else if (selected.getFirstElement() instanceof IUniqueRecord && ((IUniqueRecord)selected.getFirstElement()).getSourceProvider().getDataProviderKey() == DataProviderKey.PERFORMANCE_LIST){
            IUniqueRecord record = (IUniqueRecord)selected.getFirstElement();
              Map<ColumnDefinition, Object> initMap = record.getCompleteMapping(false);
                // Insertion-ordered map of the five key columns, keyed by a colon plus the
                // database reference so that each entry feeds the matching placeholder built in
                // getSelection; a column absent from the record's mapping is stored with a null
                // value.
                Map<String, Object> mapping = new LinkedHashMap<String, Object>();
                mapping.put(":"+ColumnDefinition.START.getDBColumnRef(), initMap.get(ColumnDefinition.START)); //$NON-NLS-1$
                mapping.put(":"+ColumnDefinition.STOP.getDBColumnRef(), initMap.get(ColumnDefinition.STOP)); //$NON-NLS-1$
                mapping.put(":"+ColumnDefinition.APPLID.getDBColumnRef(), initMap.get(ColumnDefinition.APPLID)); //$NON-NLS-1$
                mapping.put(":"+ColumnDefinition.TRAN.getDBColumnRef(), initMap.get(ColumnDefinition.TRAN)); //$NON-NLS-1$
                mapping.put(":"+ColumnDefinition.TASKNO.getDBColumnRef(), initMap.get(ColumnDefinition.TASKNO)); //$NON-NLS-1$
                String contentDescription = DataTypeUtilities.interpretStatsElement(mapping, null, Arrays.asList(":" + ColumnDefinition.TASKNO.getDBColumnRef())); //$NON-NLS-1$
                Selection sel = getSelection();
                
                String tabLabel =""; //$NON-NLS-1$
                ManifestRecord rec = ManifestRecord.getAlias("CMFPLST"); //$NON-NLS-1$
                if (rec != null)
                {
                    // The tab label is the record's START value as a string, set only when the
                    // CMFPLST alias is registered.
                    tabLabel = DataTypeUtilities.getAsString(initMap.get(ColumnDefinition.START));
                }
                if (sel != null)
                {
                    sel.applyTableMapping(ManifestRecord.getAliasMapping());
                    // Records from the list provider always use the List_Response_time_analysis
                    // template, with no alert element passed to the definition.
                    PredefinedTemplate template = PredefinedTemplate.List_Response_time_analysis;
                    dbQuery(part, sel, contentDescription, mapping, PerformanceListRecordDefinition.createFor(template, null), tabLabel, rec);
                }
                      
        }
        debug.exit("execute");
        return null;
    }
    
    /**
     * Builds a select-all on CMFPLST narrowed by five equality conditions joined with AND: START
     * and STOP as timestamps, APPLID and TRAN as strings, and TASKNO as an integer, each compared
     * with a colon plus that column's reference. Returns null when CMFPLST has no manifest alias,
     * which makes execute skip the query.
     */
    private Selection getSelection() {
        Selection selection = null;
        ManifestRecord record = ManifestRecord.getAlias("CMFPLST"); //$NON-NLS-1$
        if (record != null) {
            selection = PresentationFactory.getInstance().createSelectAllForTable("CMFPLST", null); //$NON-NLS-1$
            selection.appendCondition(ColumnDefinition.START.getDBColumnRef(), "CMFPLST", ColumnReference.DataType.Timestamp, Comparator.EQ, //$NON-NLS-1$
                    new Object[] { ":" + ColumnDefinition.START.getDBColumnRef() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
            selection.appendCondition(ColumnDefinition.STOP.getDBColumnRef(), "CMFPLST", ColumnReference.DataType.Timestamp, Comparator.EQ, //$NON-NLS-1$
                    new Object[] { ":" + ColumnDefinition.STOP.getDBColumnRef() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
            selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), "CMFPLST", ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
                    new Object[] { ":" + ColumnDefinition.APPLID.getDBColumnRef() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
            selection.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), "CMFPLST", ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
                    new Object[] { ":" + ColumnDefinition.TRAN.getDBColumnRef() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
            selection.appendCondition(ColumnDefinition.TASKNO.getDBColumnRef(), "CMFPLST", ColumnReference.DataType.Integer, Comparator.EQ, //$NON-NLS-1$
                    new Object[] { ":" + ColumnDefinition.TASKNO.getDBColumnRef() }, QueryElement.Predicate.AND, false);             //$NON-NLS-1$
        }

        return selection;
    }
}
