/*
 * Holds the settings for a histogram chart: the columns it plots, its title, two vertical-axis
 * labels, a message package and fixed bar widths. One constructor takes a ColumnContainment and
 * uses its components as the primary columns, with no secondary columns. The other takes both
 * column arrays directly and leaves the containment null. getAllColumns merges all of these
 * columns into one list.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.List;

public class HistogramChartSpecificDefinitions implements ChartSpecificDefinitions {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private ColumnDefinition[] primaryColumnElements;
	private ColumnDefinition[] secondaryColumnElements;
	private String title;
	private String leftVerticalLabel;
	private String rightVerticalLabel;
	private ColumnContainment componentColumns;
	private MessagePackage columnLabel;

	/**
	 * These fields are fixed at 40 and 30 and are returned by getDefaultIncrementWidth and
	 * getDefaultWidth.
	 */
	public final int defaultBarIncrementWidth=40;
	public final int defaultBarWidth=30;
	
	public ChartType getChartType() {
		return ChartType.HISTOGRAM;
	}
	
	public HistogramChartSpecificDefinitions(ColumnContainment componentColumn, 
			String leftVerticalLabel, String rightVerticalLabel, String title, MessagePackage columnLabel) {
		super();	
		this.leftVerticalLabel = leftVerticalLabel;
		this.rightVerticalLabel = rightVerticalLabel;
		this.columnLabel=columnLabel;		
		this.title = title;
		this.componentColumns = componentColumn;
		// componentColumn must not be null here. Its component array becomes the primary set and
		// is shared with the containment, not copied.
		primaryColumnElements = componentColumn.getColumnRef();
		secondaryColumnElements = new ColumnDefinition[0];
		
	}
	


	public HistogramChartSpecificDefinitions(ColumnDefinition[] primaryColumnElements,
			ColumnDefinition[] secondaryColumnElements, String leftVerticalLabel,
			String rightVerticalLabel, String title, MessagePackage columnLabel) {
		super();	
		this.leftVerticalLabel = leftVerticalLabel;
		this.rightVerticalLabel = rightVerticalLabel;
		this.columnLabel=columnLabel;		
		this.title = title;
		// Both arrays must be non-null, because getAllColumns reads their lengths.
		this.primaryColumnElements = primaryColumnElements;
		this.secondaryColumnElements = secondaryColumnElements;
		
	}

	public ColumnDefinition[] getPrimaryReqts() {
		return primaryColumnElements;
	}

	public ColumnDefinition[] getSecondaryReqts() {
		return secondaryColumnElements;
	}

	public String getAxisy1() {
		return leftVerticalLabel;
	}

	public String getAxisy2() {
		return rightVerticalLabel;
	}


	public String getPrimaryDescription() {
		return title;	
	}
	
	public ColumnContainment getContainment() {
		return componentColumns;
	}
	
	public MessagePackage getPkg() {
		return columnLabel;
	}


	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getAllColumns()
	 */
	public List<ColumnDefinition> getAllColumns() {
		// Builds an ordered list of primary columns, then secondary columns, then the
		// containment's primary and components, skipping any column already present. The
		// containment primary is the exception and is appended without that check. Example: for an
		// instance built from MS_CPU_TIME_AVG, the primary loop adds ROCPU_TIME_AVG,
		// MSCPU_TIME_AVG is then appended, and ROCPU_TIME_AVG is skipped, giving [ROCPU_TIME_AVG,
		// MSCPU_TIME_AVG].
		List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		
		for (int i = 0; i < primaryColumnElements.length; i++) {
			if (!results.contains(primaryColumnElements[i])) {
				results.add(primaryColumnElements[i]);
			}
		}
		for (int i = 0; i < secondaryColumnElements.length; i++) {
			if (!results.contains(secondaryColumnElements[i])) {
				results.add(secondaryColumnElements[i]);
			}
		}	
		if (componentColumns != null) {
			results.add(componentColumns.getPrimary());
			for (ColumnDefinition defn: componentColumns.getColumnRef()) {
				if (!results.contains(defn)) {
					results.add(defn);
				}
			}
			return results;
		} else {
			return results;
		}

	}

	public int getDefaultIncrementWidth() {
		return defaultBarIncrementWidth;
	}

	public int getDefaultWidth() {
	
		return defaultBarWidth;
	}



}
