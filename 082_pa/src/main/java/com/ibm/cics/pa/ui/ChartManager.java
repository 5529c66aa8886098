/*
 * Builds chart models from a chart specification and a data provider, and returns the id each
 * model reports. createChart first checks that the provider has either the start date and time
 * columns or the start and stop columns. It then picks a builder by chart type: histogram, pie,
 * yardstick, interval plot or performance record; a sheet just returns the provider's file
 * reference. Pie and yardstick charts share populateSingleRowValuesExplodingPie, which turns one
 * row into a column-to-value map and derives remainder slices, using the accumulator field as a
 * running total. Interval plots can be paired through followUpModels, so the single instance from
 * getInstance keeps state between calls.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.SortedCSVFile;
import com.ibm.cics.pa.model.TransactionPerformanceListModel;
import com.ibm.cics.pa.model.YardStick;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnAssociationMapper;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.IntervalSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.SortedCombinedHistogramLineSpecificDefinitions;
import com.ibm.cics.pa.ui.figures.ChartSelectable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The chart manager instantiates all of the required chart model classes based on inputs
 * from the UI
 */
public class ChartManager {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
			+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static ChartManager instance = null;

	/**
	 * Running total of the positive slice values placed in the pie map. It is reset at the start
	 * of each pie, subtracted from the suspend time average to give the uncaptured wait slice, and
	 * then set back to zero.
	 */
	private double accumulator = 0.0;
	
	/**
	 * isCompatible accepts a provider whose columns include both of these.
	 */
	private static final List<ColumnDefinition> defaultCompatibilityList =  Arrays.asList (new ColumnDefinition[] {ColumnDefinition.START_DATE, ColumnDefinition.START_TIME});
	
	/**
	 * The other pair that isCompatible accepts when the start date and time pair is not fully
	 * present.
	 */
	private static final List<ColumnDefinition> defaultCompatibilityList1 =  Arrays.asList (new ColumnDefinition[] {ColumnDefinition.START, ColumnDefinition.STOP});
	
	/*
	 * For the creation of Interval (follow up) charts we need to keep a list of interval charts waiting for a
	 * match
	 */
	private Map<String,PlotModel> followUpModels = new HashMap <String,PlotModel>();
	
	/**
	 * Before we process the data, make sure it is compatible with this type of chart.
	 * 
	 * @param dataProvider
	 * @return true if compatible
	 */
	public static boolean isCompatible (GenericDataProvider dataProvider) {
		// A null provider is rejected, so createChart returns an empty string for it.
		if (dataProvider == null){
			return false;
		}
		// Copies the column definitions into a list so containsAll can test each required pair.
		// Order does not matter, and extra columns are allowed.
		List<ColumnDefinition> headers = new ArrayList <ColumnDefinition>();
		for (int i=0; i < dataProvider.getColumnDefinitions().length; i++) {
			headers.add(dataProvider.getColumnDefinitions()[i]);
		}
		// Either start date and time, or start and stop, must be present
		if (!(headers.containsAll(defaultCompatibilityList))){
			if (!(headers.containsAll(defaultCompatibilityList1))){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Invokes on of the chart specifc creation methods
	 * 
	 * @param chartReference
	 * @param dataProvider
	 * @param elementName
	 * @param record
	 * @param monitor
	 * @return the id of the chart that has been created
	 */
	public String createChart(ChartSpecification chartReference, GenericDataProvider dataProvider, String elementName, IUniqueRecord record,
			IProgressMonitor monitor) {

		// A null specification or an incompatible provider returns an empty string instead of a
		// chart id, and no model is built.
		if ((chartReference == null) || (!(isCompatible(dataProvider)))){
			return ""; //$NON-NLS-1$
		}
		
		// Each case hands off to one builder and returns that builder's id. COMPACT_HISTOGRAM and
		// HISTOGRAM share the same path.
		switch (chartReference.getType()) {
		case COMPACT_HISTOGRAM:
		case HISTOGRAM:
			return createHistogram (chartReference,dataProvider,record,monitor);
		case COMBINEDHISTOGRAMLINE:
			if (dataProvider.isRemote()){
				// Remote data is passed on unsorted
				return createHistogram (chartReference,dataProvider,record,monitor);
			} else {
				// Local data is wrapped in a SortedCSVFile, ordered by the sort column and
				// direction from the specification. The specification's specific type must be
				// SortedCombinedHistogramLineSpecificDefinitions, or the cast throws
				// ClassCastException.
				SortedCSVFile altDataProvider = SortedCSVFile.getFor(dataProvider,
						((SortedCombinedHistogramLineSpecificDefinitions)chartReference.getSpecificType()).getSortColumn(),
						((SortedCombinedHistogramLineSpecificDefinitions)chartReference.getSpecificType()).isSortDescending());
				return createHistogram (chartReference,altDataProvider,record,monitor);
			}
		case PIE:
				return createPieChart(chartReference, dataProvider, elementName, record);
		case INTERVAL_PLOT:
				return createInterval(chartReference, dataProvider, elementName, record,monitor);
		case YARDSTICK:
				return createYardStick(chartReference, dataProvider, elementName, record,monitor);
		case PERFORMANCE_RECORD:
				return createPerformanceRecord(chartReference, dataProvider, elementName, record,monitor);
		case SHEET:
				// For a sheet no chart model is built; the provider's file reference is returned
				// in place of an id.
				return dataProvider.getFileReference();
		// Any chart type not listed above yields an empty string.
		default:
			return ""; //$NON-NLS-1$
		}
		
	}

	/**
	 * Creates transaction like performance information
	 * 
	 * @param chartReference
	 * @param dataProvider
	 * @param elementName
	 * @param record
	 * @param monitor
	 * @return
	 */
	private String createPerformanceRecord(ChartSpecification chartReference,
			GenericDataProvider dataProvider, String elementName,
			IUniqueRecord record, IProgressMonitor monitor) {
		// Performance records use only the first row of the provider, keyed by column definition.
		Map<ColumnDefinition, Object> map = populateSingleRowValues(dataProvider);
		// An empty map means the provider returned no rows, so no model is created.
		if (map.isEmpty()){
			return ""; //$NON-NLS-1$
		}
		TransactionPerformanceListModel model = new TransactionPerformanceListModel(chartReference,
				dataProvider, map, elementName);
		return model.getChartId();
		
	}

	/**
	 * Creates a plot - taking into account any follow on charts that might go with it
	 * 
	 * @param chartReference
	 * @param dataProvider
	 * @param elementName
	 * @param record
	 * @param monitor
	 * @return
	 */
	private String createInterval (ChartSpecification chartReference, GenericDataProvider dataProvider,String elementName, IUniqueRecord record, IProgressMonitor monitor) {
		// Interval references are computed from the element name, so a null name yields an empty
		// string.
		if (elementName == null){
			return ""; //$NON-NLS-1$
		}
		if (!(followUpModels.isEmpty())){
			// This key matches one stored at the put below when an earlier plot named this chart's
			// presentation as its merge presentation for the same element.
			String key = Chart.calculateReference(chartReference, elementName);
			PlotModel originalModel = followUpModels.get(key);
			if (originalModel != null){
				PlotModel modelAdditional = new PlotModel(chartReference,dataProvider,elementName);
				
				// The new plot's data is folded into the waiting model and the entry is removed,
				// so each waiting plot is matched at most once. null is returned because no new
				// chart is opened.
				originalModel.augmentWith(modelAdditional);
				followUpModels.remove(key);
				return null;
			}
		}
		
		PlotModel model = new PlotModel(chartReference,dataProvider,elementName);
		// The specific type must be IntervalSpecificDefinitions. A non-null merge presentation
		// means a follow-up chart is expected for this plot.
		Presentation presentation2 = ((IntervalSpecificDefinitions)chartReference.getSpecificType()).getMergePresentation();
		if (presentation2 != null) {
			// The plot is stored under the reference of the merge presentation's definition and
			// this element. A later createInterval call for that definition then finds it and
			// augments it instead of creating a chart.
			String id = Chart.calculateReference(PersistedChartDefinition.getDefinition(presentation2), elementName);
			followUpModels.put(id,model);
		}
		return model.getChartId();
	}
	
	/**
	 * Instantiates the Yardstick chart.
	 * 
	 * @param chartReference
	 * @param dataStore
	 * @param key
	 * @param record
	 * @param monitor
	 * @return
	 */
	public String createYardStick (ChartSpecification chartReference, GenericDataProvider dataStore,String key, IUniqueRecord record,
			IProgressMonitor monitor) {
		// The monitor is passed to getData. An empty result returns an empty string.
		Object[][] rows = dataStore.getData(monitor);
		if (rows.length == 0){
			return ""; //$NON-NLS-1$
		}
		// Only the first row is used. It goes through the pie helper, so the specification's
		// specific type must be PieChartSpecificDefinitions.
		Map<ColumnDefinition, Object> vals = populateSingleRowValuesExplodingPie(chartReference,dataStore.getColumnDefinitions(),rows[0]);
		YardStick model = new YardStick(chartReference,dataStore,vals,key,record);
		return model.getChartId();
	}

	/**
	 * Instantiates the Pie chart
	 * 
	 * @param chartReference
	 * @param dataStore
	 * @param key
	 * @param record
	 * @return
	 */
	private String createPieChart(ChartSpecification chartReference, GenericDataProvider dataStore, String key, IUniqueRecord record) {
		// An explicit record is used as given. Otherwise the first element of getAllResults, in
		// that collection's iteration order, is used.
		IUniqueRecord revisedrecord = record;
		Collection<IUniqueRecord> results = dataStore.getAllResults();
		if ((record == null) && (!(results.isEmpty()))){
			IUniqueRecord[] firstResult = results.toArray(new IUniqueRecord[results.size()]);
			revisedrecord = firstResult[0];
		}
		// There is no record and no results, so there is nothing to chart.
		if (revisedrecord == null){
			return ""; //$NON-NLS-1$
		}
		Map<ColumnDefinition, Object> vals = populateSingleRowValuesExplodingPie(chartReference,dataStore.getColumnDefinitions(),revisedrecord.getRow());
		Pie model = new Pie(chartReference,dataStore,vals,key, revisedrecord);
		// The specification stores whether a header is wanted, while the model takes the opposite
		// flag, hence the negation.
		model.setNoHeader(!(((PieChartSpecificDefinitions)chartReference.getSpecificType()).isHeader()));
		return model.getChartId();
	}

	/**
	 * Instantiate the histogram.
	 * 
	 * @param chartReference
	 * @param dataStore
	 * @param record
	 * @param monitor
	 * @return
	 */
	public String createHistogram (ChartSpecification chartReference, GenericDataProvider dataStore, IUniqueRecord record, IProgressMonitor monitor) {
			
			// Builds, for each primary requirement, its column index in the provider and its
			// label. A requirement missing from the provider maps to index 0; see getKeyColumn.
			int [] columnData = new int [((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getPrimaryReqts().length];
			String [] keyReferencesAxis1 = new String [((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getPrimaryReqts().length];
			
			int index = 0;
			for (ColumnDefinition lookup:((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getPrimaryReqts()){
				columnData[index] = getKeyColumn (dataStore.getColumnDefinitions(),lookup);
				keyReferencesAxis1 [index] = lookup.label();
				index++;
			}
			
			// Cancellation is checked between stages, and a cancelled run returns an empty string
			// instead of building a partial model.
			if ((monitor != null) && (monitor.isCanceled())) {
				return ""; //$NON-NLS-1$
			}
			
			// Same lookup as above, for the secondary requirements.
			int [] secondaryColumnData = new int [((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getSecondaryReqts().length];
			String [] keyReferencesAxis2 = new String [((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getSecondaryReqts().length];
			
			index = 0;
			for (ColumnDefinition lookup:((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getSecondaryReqts()){
				secondaryColumnData[index] = getKeyColumn (dataStore.getColumnDefinitions(),lookup);
				keyReferencesAxis2 [index] = lookup.label();
				index++;
			}
			
			if ((monitor != null) && (monitor.isCanceled())) {
				return ""; //$NON-NLS-1$
			}
			
			// The provider works out the selectable columns the histogram is built from. This may
			// take time, so the monitor is passed on.
			List<ChartSelectable> primaryColumns = dataStore.getSelectableColumns(chartReference,monitor);
			
			if ((monitor != null) && (monitor.isCanceled())) {
				return ""; //$NON-NLS-1$
			}
			
			Histogram model = new Histogram(chartReference,dataStore,record,primaryColumns);
			return model.getChartId();

	}
	
	/**
	 * Singleton
	 * 
	 * @return
	 */
	public static ChartManager getInstance() {
		// Lazy creation on first use; later calls share the instance and its followUpModels and
		// accumulator state.
		if (instance == null) {
			instance = new ChartManager();
		}
		return instance;
	}
	
	/**
	 * Gets the key column
	 * 
	 * @param columnDefinition
	 * @param columnLookup
	 * @return
	 */
	private int getKeyColumn (ColumnDefinition[] columnDefinition, ColumnDefinition columnLookup) {
		// Returns the index of the first matching definition. A missing column also returns 0, so
		// for columns [A, B] a lookup of C gives 0, the same as finding A.
		int column = 0;
		for (int i = 0; i < columnDefinition.length; i++) {
			if (columnLookup.equals(columnDefinition[i])){
				return i;
			}
		}
		return column;
		
	}
	
	private Map<ColumnDefinition, Object> populateSingleRowValues(GenericDataProvider dataProvider){
		ColumnDefinition[] columnDefinitions = dataProvider.getColumnDefinitions();
		Map<ColumnDefinition, Object> map = new HashMap<ColumnDefinition, Object>();
		// These are single records so either get one row or get the one row that has been selected - for now, take the first one
		if (dataProvider.getData().length > 0) {
			// The row is matched to the definitions by position, so it must have at least as many
			// entries as there are definitions.
			Object[] row = dataProvider.getData()[0];
		
			for (int i = 0; i < columnDefinitions.length; i++) {
				map.put(columnDefinitions[i], row[i]);
			}
			return map;
		}
		return map;
	}
	
	private Map<ColumnDefinition, Object> populateSingleRowValuesExplodingPie(ChartSpecification chartReference, ColumnDefinition[] columnDefinitions, Object[] row) {
		accumulator = 0.0; // reset this for every pie
    	
    	// Each containment names a primary slice and the component columns it contains. The cast
    	// requires PieChartSpecificDefinitions.
    	ColumnContainment[] columnLookup = ((PieChartSpecificDefinitions)chartReference.getSpecificType()).getContainments();

		Map<ColumnDefinition, Object> map = new HashMap<ColumnDefinition, Object>();
		
		for (ColumnContainment lookup:columnLookup){
			
			// UNKNOWN primaries skip this pass, but their component columns are still read in the
			// loop below.
			if (lookup.getPrimary() != ColumnDefinition.UNKNOWN){		
				for (int j=0; j < columnDefinitions.length; j++){
					// Extra rule because of the left over approach for uncaptured
					if (lookup.getPrimary() == ColumnDefinition.UNCAPTURED_WAIT_TIME_AVG){
			    		// The uncaptured slice is the suspend time average minus everything
			    		// accumulated so far. For example, a suspend average of 10.0 after earlier
			    		// slices totalling 6.0 gives 4.0. The result depends on the order of the
			    		// containments.
			    		if (ColumnDefinition.SUSPEND_TIME_AVG.equals(columnDefinitions[j])){
							Object value = row[j];
							// Be tolerant, just take numbers for now, however theoretical.
							if (value != null){
								if (value instanceof Number){
									if (((Number)value).doubleValue() > 0.0) {
				    					value = (Double)value - accumulator ;
										map.put(lookup.getPrimary(), value);
				    					// Zeroed so that slices added after the uncaptured one
				    					// start a fresh total.
				    					accumulator = 0.0;
									}
				    			}
							}
			    		}

					} else {
						// Only positive numeric values become slices and add to the accumulator.
						// Null, non-numeric and zero values are left out of the map.
						if (lookup.getPrimary().equals(columnDefinitions[j])){
							Object value = row[j];
							if (value != null){
								if (value instanceof Number){
									if (((Number)value).doubleValue() > 0.0) {
				    					map.put(lookup.getPrimary(), value);
				    					accumulator = accumulator + ((Number)value).doubleValue();
									}
				    			}
							}
						}
					}
				}
			}
			
			// Component columns follow the same positive-number rule and also add to the
			// accumulator.
			for (ColumnDefinition column: lookup.getColumnRef()){
				for (int j=0; j < columnDefinitions.length; j++){
					if (column.equals(columnDefinitions[j])){
						Object value = row[j];
						if (value != null){
							if (value instanceof Number){
								if (((Number)value).doubleValue() > 0.0) {
		    						map.put(column, value);
		    						accumulator = accumulator + ((Number)value).doubleValue();
								}
							}
						}
					}
				}
			}

		}
				
		// Only the first categorisation picks the extra handling. For file usage, the other
		// suspend time starts at the suspend time average and each component time is subtracted
		// from it, so 10.0 with components 3.0 and 2.0 leaves 5.0.
		if (ChartCategorisation.FILEUSAGE == chartReference.getCategorisation()[0]) {
			double otherTime  = 0.0;
			double otherCount = 0.0;

			for (int i=0; i < columnDefinitions.length; i++){
				// The raw suspend average is kept, and it also seeds the other-time value.
				if (ColumnDefinition.SUSPEND_TIME_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
					otherTime += ((Number)row[i]).doubleValue();
					map.put(ColumnDefinition.SUSPEND_TIME_AVG, row[i]);
					map.put(ColumnDefinition.OTHER_SUSPEND_TIME, otherTime);
				} else 
					if (ColumnDefinition.SUSPEND_COUNT_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
						otherCount += ((Number)row[i]).doubleValue();
						map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
					}
			}
				
			// Collects the count column linked to each component time column. These counts are
			// subtracted from the suspend count to give the other suspend count.
			List <ColumnDefinition> defns = new ArrayList<ColumnDefinition>();
			for (ColumnDefinition defn:ColumnContainment.SUSPEND_TIME_AVG.getColumnRef()) {
				ColumnDefinition alternateCount = ColumnAssociationMapper.getTimeToCount(defn);
				if (alternateCount != null){
					defns.add(alternateCount);
				}
			}
				
			// Each component found is stored as is, and the running other time is updated after
			// every subtraction.
			for (ColumnDefinition countDefinition:ColumnContainment.SUSPEND_TIME_AVG.getColumnRef()) {
				if (countDefinition != null){
					for (int j=0; j < columnDefinitions.length; j++){
						if (countDefinition == columnDefinitions[j] && row[j] instanceof Number){   		
							otherTime  -= ((Number)row[j]).doubleValue();
							map.put(countDefinition, row[j]);
							map.put(ColumnDefinition.OTHER_SUSPEND_TIME, otherTime);
						}
					}
				}
			}
				
			// Same subtraction for counts. For example, a suspend count of 8 with linked counts 3
			// and 1 leaves an other count of 4.
			for (ColumnDefinition countDefinition:defns) {
				if (countDefinition != null){
					for (int i=0; i < columnDefinitions.length; i++){
			    		if (countDefinition == columnDefinitions[i] && row[i] instanceof Number){   		
			    			otherCount -= ((Number)row[i]).doubleValue();
			    			map.put(countDefinition, row[i]);
			    			map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
			    		}
					}
				}
			}
		} else {
			// Transient data works in the same way, with two remainders: the total count minus its
			// components, and the suspend time minus the SUSPEND_TIME_AVG2 components.
			if (ChartCategorisation.TRANSIENT_DATA == chartReference.getCategorisation()[0]) {
				double otherTime  = 0.0;
				double otherCount = 0.0;
				double suspendOtherTime = 0.0;
				
				for (int i=0; i < columnDefinitions.length; i++){
					if (ColumnDefinition.TDTOTAL_COUNT_AVG == columnDefinitions[i]&& row[i] instanceof Number){   		
						otherTime += ((Number)row[i]).doubleValue();
						map.put(ColumnDefinition.TDTOTAL_COUNT_AVG, row[i]);
						map.put(ColumnDefinition.TDOTHER_COUNT_AVG, otherTime);
					} else if (ColumnDefinition.SUSPEND_TIME_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
						suspendOtherTime += ((Number)row[i]).doubleValue();
						map.put(ColumnDefinition.SUSPEND_TIME_AVG, row[i]);
						map.put(ColumnDefinition.OTHER_SUSPEND_TIME, suspendOtherTime);
						// When suspend time has a linked count column, the other count is set to
						// whatever total has built up so far. A SUSPEND_COUNT_AVG column later in
						// the row overwrites it at the next branch.
						ColumnDefinition count = ColumnAssociationMapper.getTimeToCount(ColumnDefinition.SUSPEND_TIME_AVG);
						if (count != null){
							map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
						}
					} else if (ColumnDefinition.SUSPEND_COUNT_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
						otherCount += ((Number)row[i]).doubleValue();
						map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
					}
				}

				for (ColumnDefinition countDefinition:ColumnContainment.TDTOTAL_COUNT_AVG.getColumnRef()) {
					if (countDefinition != null){
						for (int j=0; j < columnDefinitions.length; j++){
							if (countDefinition == columnDefinitions[j]  && row[j] instanceof Number){   		
								otherTime  -= ((Number)row[j]).doubleValue();
								map.put(countDefinition, row[j]);
								map.put(ColumnDefinition.TDOTHER_COUNT_AVG, otherTime);
							}
						}
					}
				}
					
				// Linked count columns for the SUSPEND_TIME_AVG2 components, used to reduce the
				// other suspend count.
				List <ColumnDefinition> defns = new ArrayList<ColumnDefinition>();
				for (ColumnDefinition defn:ColumnContainment.SUSPEND_TIME_AVG2.getColumnRef()) {
					ColumnDefinition alternateCount = ColumnAssociationMapper.getTimeToCount(defn);
					if (alternateCount != null){
						defns.add(alternateCount);
					}
				}
					
				for (ColumnDefinition countDefinition:ColumnContainment.SUSPEND_TIME_AVG2.getColumnRef()) {
					if (countDefinition != null){
						for (int j=0; j < columnDefinitions.length; j++){
							if (countDefinition == columnDefinitions[j]  && row[j] instanceof Number){   		
								suspendOtherTime  -= ((Number)row[j]).doubleValue();
								map.put(countDefinition, row[j]);
								map.put(ColumnDefinition.OTHER_SUSPEND_TIME, suspendOtherTime);
							}
						}
					}
				}
					
				for (ColumnDefinition countDefinition:defns) {
					if (countDefinition != null){
						for (int i=0; i < columnDefinitions.length; i++){
				    		if (countDefinition == columnDefinitions[i] && row[i] instanceof Number){   		
				    			otherCount -= ((Number)row[i]).doubleValue();
				    			map.put(countDefinition, row[i]);
				    			map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
				    		}
						}
					}
				}

			} else {
				// CPU time copies the four listed CPU columns when they are numeric, with no
				// remainder calculation.
				if (ChartCategorisation.CPUTIME == chartReference.getCategorisation()[0]) {
					for (ColumnDefinition countDefinition: new ColumnDefinition[] {ColumnDefinition.CPUISSPE_TIME_AVG,
							ColumnDefinition.CPUONCPE_TIME_AVG,ColumnDefinition.CPUONCP_TIME_AVG,
							ColumnDefinition.CPUONSP_TIME_AVG}) {
						if (countDefinition != null){
							for (int j=0; j < columnDefinitions.length; j++){
								if (countDefinition == columnDefinitions[j] && row[j] instanceof Number){   		
			    					map.put(countDefinition, row[j]);
								}		
							}
						}
					}
				} else {
					// RMI copies the component columns of the RMI containment when they are
					// numeric, with no remainder.
					if (ChartCategorisation.RMI == chartReference.getCategorisation()[0]) {
						for (ColumnContainment contain: new ColumnContainment[] {ColumnContainment.RMITIME_COUNT_AVG}) {
							for (ColumnDefinition countDefinition: contain.getColumnRef()) {
								if (countDefinition != null){
									for (int j=0; j < columnDefinitions.length; j++){
										if (countDefinition == columnDefinitions[j] && row[j] instanceof Number){   		
			    							map.put(countDefinition, row[j]);
										}		
									}
								}
							}
						}
					} else {		
						// Temporary storage mirrors the transient data case, using the TS totals
						// and the SUSPEND_TIME_AVG1 components.
						if (ChartCategorisation.TEMPORARY_STORAGE == chartReference.getCategorisation()[0]) {
							double otherTime  = 0.0;
							double otherCount = 0.0;
							double suspendOtherTime = 0.0;
							
							for (int i=0; i < columnDefinitions.length; i++){
								if (ColumnDefinition.TSTOTAL_COUNT_AVG == columnDefinitions[i]&& row[i] instanceof Number){   		
									otherTime += ((Number)row[i]).doubleValue();
									map.put(ColumnDefinition.TSTOTAL_COUNT_AVG, row[i]);
									map.put(ColumnDefinition.TSOTHER_COUNT_AVG, otherTime);
								} else if (ColumnDefinition.SUSPEND_TIME_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
				    				suspendOtherTime += ((Number)row[i]).doubleValue();
				    				map.put(ColumnDefinition.SUSPEND_TIME_AVG, row[i]);
				    				map.put(ColumnDefinition.OTHER_SUSPEND_TIME, suspendOtherTime);
				    				ColumnDefinition count = ColumnAssociationMapper.getTimeToCount(ColumnDefinition.SUSPEND_TIME_AVG);
				    				if (count != null){
				    					map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
				    				}
								} else if (ColumnDefinition.SUSPEND_COUNT_AVG == columnDefinitions[i] && row[i] instanceof Number){   		
									otherCount += ((Number)row[i]).doubleValue();
									map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
								}
							}
		
							// Each TS component found is subtracted from the TS total, and the
							// remainder is written after each step.
							for (ColumnDefinition countDefinition:ColumnContainment.TSTOTAL_COUNT_AVG.getColumnRef()) {
								if (countDefinition != null){
				    				for (int j=0; j < columnDefinitions.length; j++){
				    					if (countDefinition == columnDefinitions[j]  && row[j] instanceof Number){   		
				    						otherTime  -= ((Number)row[j]).doubleValue();
				    						map.put(countDefinition, row[j]);
				    						map.put(ColumnDefinition.TSOTHER_COUNT_AVG, otherTime);
				    					}
				    				}
								}
							}
								
							// Linked count columns for the SUSPEND_TIME_AVG1 components.
							List <ColumnDefinition> defns = new ArrayList<ColumnDefinition>();
							for (ColumnDefinition defn:ColumnContainment.SUSPEND_TIME_AVG1.getColumnRef()) {
								ColumnDefinition alternateCount = ColumnAssociationMapper.getTimeToCount(defn);
								if (alternateCount != null){
									defns.add(alternateCount);
								}
							}
								
							for (ColumnDefinition countDefinition:ColumnContainment.SUSPEND_TIME_AVG1.getColumnRef()) {
								if (countDefinition != null){
				    				for (int j=0; j < columnDefinitions.length; j++){
				    					if (countDefinition == columnDefinitions[j]  && row[j] instanceof Number){   		
				    						suspendOtherTime  -= ((Number)row[j]).doubleValue();
				    						map.put(countDefinition, row[j]);
				    						map.put(ColumnDefinition.OTHER_SUSPEND_TIME, suspendOtherTime);
				    					}
				    				}
								}
							}
								
							for (ColumnDefinition countDefinition:defns) {
								if (countDefinition != null){
				    				for (int i=0; i < columnDefinitions.length; i++){
				    					if (countDefinition == columnDefinitions[i] && row[i] instanceof Number){   		
				    						otherCount -= ((Number)row[i]).doubleValue();
				    						map.put(countDefinition, row[i]);
				    						map.put(ColumnDefinition.OTHER_SUSPEND_COUNT, otherCount);
				    					}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Now calculate the uncaptureds
		if (!(map.isEmpty())){
			// A primary with no value of its own becomes the sum of those of its components that
			// are in the map. For example, components 1.5 and 2.5 give 4.0. Only positive sums are
			// stored and added to the accumulator.
			for (ColumnContainment lookup:columnLookup){	
				if (map.get(lookup.getPrimary()) == null) {
					Double value = 0.0;
					for (ColumnDefinition column: lookup.getColumnRef()){
						if (map.get(column) != null) {
							value += ((Number)map.get(column)).doubleValue();
						}
					}
					if (value > 0.0){
						map.put(lookup.getPrimary(), value);
    					accumulator = accumulator + value;
					}
				}
			}		
		}
		
    	// The keys are copied into an array first because the loop below adds entries. Iterating
    	// the live keySet while putting would throw ConcurrentModificationException.
    	Object [] keys = map.keySet().toArray();
    	
    	for (Object columnDefinition:keys) {	 
    		// For each key already present, this looks up the linked count, freemain bytes, shared
    		// bytes, occupancy, highwater and file-specific columns. Null means no link.
    		ColumnDefinition[] definitions = {ColumnAssociationMapper.getTimeToCount((ColumnDefinition)columnDefinition), 
    				ColumnAssociationMapper.getGetmainToFreemainBytes((ColumnDefinition)columnDefinition),
    				ColumnAssociationMapper.getGetmainToSharedBytes((ColumnDefinition)columnDefinition),
    				ColumnAssociationMapper.getGetmainToOccupancy((ColumnDefinition)columnDefinition),
    				ColumnAssociationMapper.getGetmainToHighwater((ColumnDefinition)columnDefinition),
    				ColumnAssociationMapper.getFileSpecific((ColumnDefinition)columnDefinition)};
    		
    		for (ColumnDefinition countDefinition:definitions) {
				if (countDefinition != null){
					for (int j=0; j < columnDefinitions.length; j++){
						if (countDefinition == columnDefinitions[j]){
							// Linked values are copied raw, without the number or positive checks.
							// Keys added here are not themselves expanded, because only the copied
							// keys are visited.
							map.put(countDefinition, row[j]);
						}
					}
				}
    		}
		}

		// The map holds slice values and linked detail values; it is empty when no column
		// qualified.
		return map;
	}

}
