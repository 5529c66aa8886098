/*
 * Builds the chart model for one performance list record. The constructor takes the first result
 * of the remote editor input as the record, creates one detail Pie per known detail pie name,
 * marks the Pie matching the layout as primary, and registers itself under its chart id. It also
 * copies alert properties into the caller's value map and sets a TRAN-TASKNO title. With no
 * results the record stays null, so isReliable is false and getChartId is null. Callers read the
 * pies, record and values afterwards, and establishVariance adds a view variance lazily.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PerformanceListRecordDefinition;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.views.internal.IPerformanceListRecordViewVariance;
import com.ibm.cics.pa.ui.views.internal.PerformanceListRecordViewVariance;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Chart model for a single performance list record, with its detail Pies.
 */
public class TransactionPerformanceListModel extends Chart {

    private static final Debug debug = new Debug(TransactionPerformanceListModel.class);
    private Map<ColumnDefinition,Object> completeValues;
    private List<Pie> detailPies = new ArrayList<Pie>();
    private IUniqueRecord record;
    private Pie primaryPie;
    private static Collection <String> possibleDetailPies = CategorisationHelper.getAllDetailPies();
    private IPerformanceListRecordViewVariance variance = null;
    
    /**
     * Construct an instance of TransactionPerformanceListModel
     */
    public TransactionPerformanceListModel(ChartSpecification chartDefinition, GenericDataProvider dataProvider,
            Map<ColumnDefinition, Object> map, String contentDesc) {
        super(chartDefinition, dataProvider);
        debug.enter("TransactionPerformanceListModel");
        // The chart id is the definition name plus the start time in milliseconds; for example, a
        // definition named PLR starting at 12345 ms gives "PLR-12345". The map must hold START as
        // a Timestamp.
        setChartId(chartDefinition.name() + "-" + ((Timestamp)map.get(ColumnDefinition.START)).getTime());
        setToolTipText(contentDesc);
        completeValues = map;
        // The provider must be a RemoteEditorInput and the definition a
        // PerformanceListRecordDefinition, or these casts throw ClassCastException.
        Collection<IUniqueRecord> results =  ((RemoteEditorInput)dataProvider).getAllResults();
        // Copies the shared static name collection, so the iteration here runs over a list owned
        // by this instance.
        List<String> myPies = new ArrayList<String>(possibleDetailPies);
        PredefinedTemplate layout = ((PerformanceListRecordDefinition)chartDefinition).getLayout();
        String firstPie = CategorisationHelper.lookupPie(layout);
        Iterator<String> pies = myPies.iterator();
        if(!results.isEmpty()) {
            this.record = results.iterator().next();  
            while(pies.hasNext()) {
                Presentation pres = QueryCache.getInstance().getAppropriatePresentation(pies.next(), "680");
                // Every pie is built for the same first result as the record, with an empty
                // content description.
                Pie currentPie = new Pie(PersistedChartDefinition.getDefinition(pres), dataProvider, map, "", results.iterator().next());
                // Only the pie whose presentation code equals the layout's pie becomes primary; if
                // none matches, getPrimaryPie falls back to the first pie.
                if (pres.getCode().equals(firstPie)) {
                    primaryPie = currentPie;
                }
                detailPies.add(currentPie);
            }    
            // Runs after record is set, because getChartId returns null while record is null; with
            // no results the model is never registered.
            references.put(getChartId(), this);
        } else {
            debug.event("TransactionPerformanceListModel", "No performance list record found");
        }  
        if (getAlert() != null) {
            // These puts write into the map passed in, so the caller's map gains the alert fields
            // as well.
            completeValues.put(ColumnDefinition.ALT_DEF_NAME, getAlert().getPropertyValue(ColumnDefinition.ALT_DEF_NAME));
            completeValues.put(ColumnDefinition.ALT_FIELD_NAME, getAlert().getPropertyValue(ColumnDefinition.ALT_FIELD_NAME));
            completeValues.put(ColumnDefinition.RES_NAME1, getAlert().getPropertyValue(ColumnDefinition.RES_NAME1));
            completeValues.put(ColumnDefinition.RES_NAME2, getAlert().getPropertyValue(ColumnDefinition.RES_NAME2));
            completeValues.put(ColumnDefinition.RES_NAME3, getAlert().getPropertyValue(ColumnDefinition.RES_NAME3));
            completeValues.put(ColumnDefinition.SEVERITY, getAlert().getPropertyValue(ColumnDefinition.SEVERITY));
            completeValues.put(ColumnDefinition.ALT_FIELD_VALUE, getAlert().getPropertyValue(ColumnDefinition.ALT_FIELD_VALUE));
            completeValues.put(ColumnDefinition.RES_VALUE1, getAlert().getPropertyValue(ColumnDefinition.RES_VALUE1));
            completeValues.put(ColumnDefinition.RES_VALUE2, getAlert().getPropertyValue(ColumnDefinition.RES_VALUE2));
            completeValues.put(ColumnDefinition.RES_VALUE3, getAlert().getPropertyValue(ColumnDefinition.RES_VALUE3));
            completeValues.put(ColumnDefinition.THRESHOLD, getAlert().getPropertyValue(ColumnDefinition.THRESHOLD));
            completeValues.put(ColumnDefinition.ALT_FIELD_TYPE, getAlert().getPropertyValue(ColumnDefinition.ALT_FIELD_TYPE));
        }
        // For example, TRAN ABCD with TASKNO 42 gives the title "ABCD-42".
        chartTitle = map.get(ColumnDefinition.TRAN) + "-" + map.get(ColumnDefinition.TASKNO);
        debug.exit("TransactionPerformanceListModel");
    }

    public Map<ColumnDefinition,Object> getCompleteValues(){
        return completeValues;
    }
    
    public IPerformanceListRecordViewVariance establishVariance() {
        debug.enter("establishVariance");
        // Charts whose first categorisation is STORAGE get no variance, so this returns null for
        // them; for the others the variance is created once and reused.
        if(variance == null && ChartCategorisation.STORAGE != getChartReference().getCategorisation()[0]){
            variance = new PerformanceListRecordViewVariance(this);
        }
        debug.exit("establishVariance", variance);
        return variance;
    }
    
    /**
     * Get the list of detail Pies
     */
    public List<Pie> getDetailPies() {
        return detailPies;
    }
    
    /**
     * Get the primary detail Pie, defaulting to the first one
     */
    public Pie getPrimaryPie() {
        // This relies on there being at least one detail pie; with none, get(0) throws
        // IndexOutOfBoundsException.
        if (primaryPie == null) primaryPie = detailPies.get(0);
        return primaryPie;
    }
    
    /**
     * Get the record that this Performance Model points to
     */
    public IUniqueRecord getRecord() {
        return record;
    }
    
    public String getAlertDescription(){
        return ((PerformanceListRecordDefinition)getChartReference()).getAlertDescription();
    }
    
    public AlertElement getAlert(){
        return ((PerformanceListRecordDefinition)getChartReference()).getAlert();
        
    }

    /**
     * Is the record present (a null record is no longer reliable)
     */
    public boolean isReliable() {
        if (record != null) return true;
        return false;
    }
    
    /**
     * @return null if the PL model is no longer reliable
     */
    @Override
    public String getChartId() {
        // A null id tells callers that this model has no record.
        if (isReliable()) return super.getChartId();
        return null;
    }
    
    /**
     * Adds the Transaction task number details
     * @see com.ibm.cics.pa.model.Chart#getToolTipText()
     */
    @Override
    public String getToolTipText() {
        // Does not use the description passed to setToolTipText in the constructor. It rebuilds
        // the text from TRAN and TASKNO, each preceded by its column label, with the parts
        // separated by spaces.
        return ColumnDefinition.TRAN.getLabel(null) + ' ' + completeValues.get(ColumnDefinition.TRAN) + ' ' +
                ColumnDefinition.TASKNO.getLabel(null) + ' ' + completeValues.get(ColumnDefinition.TASKNO);
    }
}
