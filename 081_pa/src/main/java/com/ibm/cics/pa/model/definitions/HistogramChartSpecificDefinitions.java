/*
 * Holds the settings for a histogram chart and reports the HISTOGRAM chart type with default bar
 * width 30 and increment 40: primary and secondary column arrays, two vertical axis labels, a
 * title, a message package and an optional column containment. One constructor derives the primary
 * columns from a containment; the other takes both arrays directly and leaves the containment
 * null. getAllColumns gathers every column the chart needs from those fields, and the getters
 * return the stored values themselves.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of the Chart specific definitions
 * 
 * These define higher level description used both when 
 * creating the Chart & for the Dialog.
 */
public class HistogramChartSpecificDefinitions implements ChartSpecificDefinitions {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +  //$NON-NLS-1$
		"5655-Y23 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private ColumnDefinition primaryColumnElements[];
	private ColumnDefinition secondaryColumnElements[];
	private String leftVerticalLabel;
	private String rightVerticalLabel;
	private String title;
	private ColumnContainment componentColumns;
	private MessagePackage columnLabel;
	/**
	 * Public instance values read through getDefaultIncrementWidth; subclasses supply their own
	 * widths by overriding the getters, not by changing these fields.
	 */
	public final int defaultBarIncrementWidth = 40;
	public final int defaultBarWidth = 30;
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getChartType()
	 */
	public ChartType getChartType() {
		return ChartType.HISTOGRAM;
	}
	
	public HistogramChartSpecificDefinitions(final ColumnContainment componentCol, final String leftVerticalLabel, 
			final String rightVerticalLabel, final String title, final MessagePackage columnLabel){
		this.leftVerticalLabel = leftVerticalLabel;
		this.rightVerticalLabel = rightVerticalLabel;
		this.columnLabel = columnLabel;
		this.title = title;
		this.componentColumns = componentCol;
		// The containment's column refs become the primary columns, and secondary is set to an
		// empty array so getAllColumns can loop over it without a null check.
		this.primaryColumnElements = componentCol.getColumnRef();
		this.secondaryColumnElements = new ColumnDefinition[0];
	}
	
	public HistogramChartSpecificDefinitions(final ColumnDefinition[] primaryColumnElements, final ColumnDefinition[] secondaryColumnElements, 
			final String leftVerticalLabel, final String rightVerticalLabel, final String title, final MessagePackage columnLabel){
		this.leftVerticalLabel = leftVerticalLabel;
		this.rightVerticalLabel = rightVerticalLabel;
		this.columnLabel = columnLabel;
		this.title = title;
		this.primaryColumnElements = primaryColumnElements;
		// The arrays are stored as passed and componentColumns stays null, so getAllColumns skips
		// the containment branch; a null array here makes getAllColumns fail when it reads its
		// length.
		this.secondaryColumnElements = secondaryColumnElements;
	}	
	
	/**
	 * Returns the stored array itself, so changes a caller makes to its elements change this
	 * definition.
	 */
	public ColumnDefinition[] getPrimaryReqts() {
		return this.primaryColumnElements;		
	}
	public ColumnDefinition[] getSecondaryReqts() {
		return this.secondaryColumnElements;
	}
	
	public String getAxisy1() {
		return this.leftVerticalLabel;
	}
	
	public String getAxisy2() {
		return this.rightVerticalLabel;
	}
	
	public String getPrimaryDescription() {
		return this.title;
	}
	
	public ColumnContainment getContainment() {
		return this.componentColumns;
	}
	
	public MessagePackage getPkg() {
		return this.columnLabel;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getAllColumns()
	 */
	public List<ColumnDefinition> getAllColumns() {
		final List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		for (int i = 0; i < this.primaryColumnElements.length; i++) {
			results.add(this.primaryColumnElements[i]);
		}
		for (int i = 0; i < this.secondaryColumnElements.length; i++) {
			results.add(this.secondaryColumnElements[i]);
		}
		// Duplicates are not removed: built from a containment with refs A and B and primary P,
		// the list is [A, B, P, A, B], because A and B were already added as primary columns.
		if (this.componentColumns != null) {
			results.add(this.componentColumns.getPrimary());
			for (final ColumnDefinition defn : this.componentColumns.getColumnRef()) {
				results.add(defn);
			}
		}
		return results;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultIncrementWidth()
	 */
	public int getDefaultIncrementWidth() {
		// Subclasses override this getter rather than the field to change the default.
		return defaultBarIncrementWidth;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultWidth()
	 */
	public int getDefaultWidth() {
		return defaultBarWidth;
	}
}
