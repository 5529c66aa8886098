package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.SelectableColumn;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A Histogram plots volumes of some columns against a set of selected keys
 *
 */
public class Histogram extends GraphModel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/** Maps records to the Selectable Column on the display */
	private HashMap<IUniqueRecord, SelectableColumn> arrItems = new HashMap<IUniqueRecord, SelectableColumn>();;	
	/** Space between bar elements  */
	public int incrementWidth;
	/** Descriptions of the items being displayed */
	public Object[] itemIds;
	/** Labels for the items being displayed  */
	public Object[] itemLabels;
	/** Maximum value of items being displayed on the primary axis  */
	private double maxValueYAxis1;
	/** Maximum value of items being displayed on the secondary.tertiary axis */
	private double maxValueYAxis2;
	// number of items to display.
	private int numberOfItems;
	/** Label for the secondary axis */
	private String secondaryAxisLabel;

	/** Scaling factor for the secondary axis */
	public double secondaryScalingFactor;
	
	/** Label for the tertiary axis */
	private String tertiaryAxisLabel;

	private ChartSpecificDefinitions specificChartReference;
	private IUniqueRecord initialItem;
	
	/**
	 * Create a new histogram model
	 * 
	 * @param chartReference Chart reference
	 * @param dataStore Data source for the histogram
	 * @param record Selected record for histogram
	 * @param primaryColumns Columns needed in the histogram
	 */
	public Histogram(ChartSpecification chartReference, GenericDataProvider dataStore, IUniqueRecord record, List<ChartSelectable> primaryColumns) {
		super(chartReference, dataStore);
		// initialise runs before initialItem is assigned, so initialItem is still null during
		// initialisation.
		initialise(primaryColumns);
		this.initialItem = record;
	}

	/**
	 * Recalculate the maximum values the bar chart will display on each
	 * axis
	 */
	private void calculateMaxMinValues2() {
		maxValueYAxis1 = 0;
		maxValueYAxis2 = 0;
		for (int i = 0; i < primaryColumns.size(); i++){
			if (maxValueYAxis1 < primaryColumns.get(i).getTotalPrimary()){
				maxValueYAxis1 = primaryColumns.get(i).getTotalPrimary();
			}
			if (maxValueYAxis2 < primaryColumns.get(i).getTotalSecondary())
				maxValueYAxis2 = primaryColumns.get(i).getTotalSecondary();
		}
		//Cheeky bit of padding to help things look ok at the top of the graph.
		maxValueYAxis1 *= 1.05;
		maxValueYAxis2 *= 1.05;
		// With one shared scale, the primary axis has to cover both series.
		if (!hasDualScaling()){
			maxValueYAxis1 = Math.max(maxValueYAxis1, maxValueYAxis2);
		}
	}

	/**
	 * Work out how wide the graph needs to be
	 */
	private void estimateWidth2() {
		this.numberOfItems = primaryColumns.size();
		calculateMaxMinValues2();
		if (primaryColumns.size() > 0){
			// Twin-bar items need space for a second bar in each increment.
			if (primaryColumns.get(0).isTwinAxis()){
				incrementWidth += getDefaultBarWidth();
			}
		}
		// Non-compact charts narrower than 750 pixels share the spare width between items.
		// Example: 5 items at 40 plus margins 160 give 360, and (750-360)/5 = 78 is added to each
		// increment.
		if (!isCompact() && numberOfItems > 0 && (numberOfItems * incrementWidth + getLeftMargin() + getRightMargin()) < 750){
			int factor = ((750 - (numberOfItems * incrementWidth + getLeftMargin() + getRightMargin())) / numberOfItems);
			incrementWidth += factor;
		}
		// The preferred width never drops below 750. Compact charts keep their natural width when
		// that is larger.
		setPreferrerdPixelWidth(Math.max((numberOfItems * getIncrementWidth() + getLeftMargin() + getRightMargin()),750));
	}

	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("histogram");

	}

	/** 
	 * Return size of each rectangle in a Histogram
	 */
	public int getIncrementWidth() {
		return incrementWidth;
	}

	
	/** 
	 * Return an array which indexes the X groupings of rectangles with the
	 * labels of the primary key for that index e.g. if the primary key was
	 * applid and we pass index 0 then that would be linked to an applid
	 */
	public Object[] getItemLabels(){
		return itemLabels;
	}
	
	/** 
	 * Return the maximum value of rectangle heights on the first axis of y.
	 */
	public double getMaxValueYAxis1() {
		// With one shared scale this already covers both series (calculateMaxMinValues2); with
		// dual scaling the second series has its own axis.
		return maxValueYAxis1;
	}
	
	/** 
	 * Return the maximum value of rectangle heights (if any) on the second axis of y.
	 */
	public double getMaxValueYAxis2() {
		return maxValueYAxis2;
	}
	
	/** 
	 * Return is the Histogram plots twin rectangles
	 */
	public boolean isTwinAxis(){
		if (primaryColumns != null && primaryColumns.size() > 0){
			if (primaryColumns.get(0).isTwinAxis()){
				return true;
			}
		}
		return false;
	}
	
	public boolean hasDualScaling() {
		// Dual scaling needs both twin bars and a tertiary axis label.
		if (isTwinAxis() && getTertiaryLabel() != null){
			return true;
		}
		return false;	
	}

	public void setIncrementWidth(int incrementWidth) {
		// Compact histograms keep their default increment width.
		if (!this.specificChartReference.getChartType().equals(ChartType.COMPACT_HISTOGRAM)) {
			this.incrementWidth = incrementWidth;
		}
	}

	@Override
	public int getDefaultBarWidth() {
		return this.specificChartReference.getDefaultWidth(); 
	}

	@Override
	public int getDefaultIncrementWidth() {
		return this.specificChartReference.getDefaultIncrementWidth();
	}

	/** 
	 * Return the label on the third axis of the Histogram
	 */
	public String getTertiaryLabel(){
		return tertiaryAxisLabel;
	}

	/** 
	 * Return the label on the second axis of the Histogram
	 */
	public String getSecondaryLabel(){
		return secondaryAxisLabel;
	}
	public void setPreferrerdPixelWidth(int preferrerdPixelWidth) {
		this.preferrerdPixelWidth = preferrerdPixelWidth;
	}

	/** 
	 * A reference between the rendered Histogram rectangles and the displayed data.
	 */
	public HashMap<IUniqueRecord, SelectableColumn> getColumnMapping() {
		return arrItems;
	}
	public void remove() {
		super.remove();
		arrItems = new HashMap<IUniqueRecord, SelectableColumn>();
		primaryColumns = null;
		itemIds = null;
		itemLabels = null;
	}
	/**
	 * Order matters here. specificChartReference has to be set before the default widths are read,
	 * and the widths have to be set before estimateWidth2 adds to them.
	 */
	public void initialise(List<ChartSelectable> revisedPrimaryColumns) {
		primaryColumns = revisedPrimaryColumns;
		this.primaryDescription = ((HistogramChartSpecificDefinitions) getChartReference().getSpecificType()).getPrimaryDescription();
		setChartId(String.valueOf(getDataProvider().getId()) + "-" + getChartReference().name());
		// Registers this chart by its provider-and-chart id, replacing any earlier chart with the
		// same id.
		references.put(getChartId(), this);
		itemLabels = new Object[primaryColumns.size()];
		int ctr = 0;
		for(ChartSelectable column : primaryColumns) {
			column.setModel(this);
			// The columns passed in must be SelectableColumn instances, or this cast fails.
			this.arrItems.put(column.getUniqueRecord(), (SelectableColumn) column);
			itemLabels[ctr] = ((HistogramChartSpecificDefinitions) getChartReference().getSpecificType()).getPkg().resolve(getDataProvider().getColumnDefinitions(), column.getDataRow());
			ctr++;
		}
		specificChartReference = getChartReference().getSpecificType();
		secondaryAxisLabel = ((HistogramChartSpecificDefinitions) getChartReference().getSpecificType()).getAxisy1();
		tertiaryAxisLabel = ((HistogramChartSpecificDefinitions) getChartReference().getSpecificType()).getAxisy2();
		incrementWidth = getDefaultIncrementWidth();
		barWidth = getDefaultBarWidth();
		estimateWidth2();
	}

	/**
	 * The initial record used for creating this model
	 * 
	 * @return Initial record
	 */
	public IUniqueRecord getInitialItem() {
		return initialItem ;
	}
	
}
