/*
 * Builds the chart model for a single transaction's performance list record from a map of column
 * values. The constructor derives a chart id and title from that map, takes the first result from
 * the provider, and builds one Pie for each known detail pie, marking the one named by the chart's
 * layout as primary. When an alert is attached, its property values are copied into the same map.
 * The model is registered under its chart id only when a result was found. isReliable governs
 * whether getChartId returns an id.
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

public class TransactionPerformanceListModel extends Chart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"5655-Y23 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2015 " + //$NON-NLS-1$
	"All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(TransactionPerformanceListModel.class);
	private Map<ColumnDefinition, Object> completeValues;
	private List<Pie> detailPies = new ArrayList<Pie>();
	private IUniqueRecord record;
	private Pie primaryPie;
	/**
	 * Computed once when the class loads and shared by all instances.
	 */
	private static Collection<String> possibleDetailPies = CategorisationHelper.getAllDetailPies();
	/**
	 * Created on demand by establishVariance; stays null for storage-categorised charts.
	 */
	private IPerformanceListRecordViewVariance variance = null;
	
	public TransactionPerformanceListModel(ChartSpecification chartDefinition, GenericDataProvider dataProvider,
			Map<ColumnDefinition, Object> map,String contentDesc) {
		super(chartDefinition, dataProvider);
		debug.enter("TransactionPerformanceListModel"); //$NON-NLS-1$

		// The map must hold a Timestamp under START; for example, a spec named "X" with a start of
		// 1000 ms gives the id "X-1000".
		setChartId(chartDefinition.name() + '-' + ((Timestamp)map.get(ColumnDefinition.START)).getTime());
		this.setToolTipText(contentDesc);

		// Keeps the caller's map itself, so the alert values added below also appear in that map.
		completeValues = map;
		// The provider must be a RemoteEditorInput and the chart definition must be a
		// PerformanceListRecordDefinition, or these casts throw ClassCastException.
		Collection<IUniqueRecord> results = ((RemoteEditorInput)dataProvider).getAllResults();
		List<String> myPies = new ArrayList<String>(possibleDetailPies);
		PredefinedTemplate layout = ((PerformanceListRecordDefinition)chartDefinition).getLayout();
		String firstPie = CategorisationHelper.lookupPie(layout);

		Iterator<String> pies = myPies.iterator();
		if (!results.isEmpty()) {
			// The record must be set before references.put, because getChartId returns null until
			// the model is reliable.
			record = results.iterator().next();
			while (pies.hasNext()) {
				Presentation pres = QueryCache.getInstance().getAppropriatePresentation(pies.next(),"680"); //$NON-NLS-1$
				// Every pie is built on the same first result that is stored in record.
				Pie currentPie =  new Pie(PersistedChartDefinition.getDefinition(pres), dataProvider, map, "", results.iterator().next()); //$NON-NLS-1$
				// If no presentation code equals the layout's pie, primaryPie stays null until
				// getPrimaryPie falls back to the first pie.
				if (pres.getCode().equals(firstPie)) {
					primaryPie = currentPie;
				}
				detailPies.add(currentPie);
			}
			references.put(getChartId(), this);
		} else {
			debug.event("TransactionPerformanceListModel","No performance list record found"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (getAlert()!=null) {			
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
		// For example, a TRAN of "ABCD" and a TASKNO of 42 give the title "ABCD-42".
		chartTitle = new StringBuilder().append(map.get(ColumnDefinition.TRAN)).append('-').append(map.get(ColumnDefinition.TASKNO)).toString();
		debug.exit("TransactionPerformanceListModel"); //$NON-NLS-1$
	}

	/**
	 * @return the completeValues
	 */
	public Map<ColumnDefinition, Object> getCompleteValues() {
		return completeValues;
	}
	
	public IPerformanceListRecordViewVariance establishVariance() {
		debug.enter("establishVariance"); //$NON-NLS-1$
		// Only the first categorisation is checked; for STORAGE this returns null on every call.
		if (variance==null && ChartCategorisation.STORAGE!=getChartReference().getCategorisation()[0]) {
			variance = new PerformanceListRecordViewVariance(this);		
		}
		
		debug.exit("establishVariance",variance); //$NON-NLS-1$
		return variance;
	}
	
	public List<Pie> getDetailPies() {
		return detailPies;
	}

	public Pie getPrimaryPie() {
		// When no results were found, detailPies is empty and get(0) throws
		// IndexOutOfBoundsException, so check isReliable first.
		if (primaryPie == null) {
			primaryPie = detailPies.get(0);
		}
		return primaryPie;
	}

	public IUniqueRecord getRecord() {
		return record;
	}	

	public String getAlertDescription() {
		return ((PerformanceListRecordDefinition)getChartReference()).getAlertDescription();
	}
	
	public AlertElement getAlert() {
		return ((PerformanceListRecordDefinition)getChartReference()).getAlert();
	}

	/**
	 * True only when the constructor found at least one result.
	 */
	public boolean isReliable() {
		if (record!=null) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public String getChartId() {
		// Unreliable models report a null id even though an id was set in the constructor.
		if (isReliable()) {
			return super.getChartId();
		} else {
			return null;
		}
	}

	@Override
	public String getToolTipText() {
		// Composed from the current TRAN and TASKNO labels and values, so the content description
		// passed to the constructor does not appear in this text.
		return new StringBuilder(String.valueOf(ColumnDefinition.TRAN.getLabel(null))).append(' ').append(completeValues.get(ColumnDefinition.TRAN)).append(' ').append(ColumnDefinition.TASKNO.getLabel(null)).append(' ').append(completeValues.get(ColumnDefinition.TASKNO)).toString();
	}

}
