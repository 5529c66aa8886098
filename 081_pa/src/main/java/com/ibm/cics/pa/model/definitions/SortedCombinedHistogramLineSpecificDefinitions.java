/*
 * Adds a sort column and direction to the histogram chart definitions of its parent and reports
 * the combined histogram-and-line chart type. Both constructors pass the columns, as arrays or as
 * a ColumnContainment, up to HistogramChartSpecificDefinitions together with the axis titles and
 * message package. They then store the sort settings, which getOrderByClause turns into an SQL
 * ORDER BY fragment.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

public class SortedCombinedHistogramLineSpecificDefinitions extends HistogramChartSpecificDefinitions{

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-Y23 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2009, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private ColumnDefinition sortColumn;
	/**
	 * Both constructors overwrite this initializer, so the direction always comes from the caller.
	 */
	private boolean sortDescending = true;

	
	public ChartType getChartType(){
		return ChartType.COMBINEDHISTOGRAMLINE;
	}
	

	public SortedCombinedHistogramLineSpecificDefinitions(ColumnDefinition[] nonSeriesColumns, 
														  ColumnDefinition[] dataColumns, 
														  String primaryAxisTitle, 
														  String derivedAxisTitle, 
														  String seriesQuantityDescription, 
														  MessagePackage msgPack,
														  ColumnDefinition sortColumn, 
														  boolean isDescending) {
		super(nonSeriesColumns, dataColumns, primaryAxisTitle, derivedAxisTitle, seriesQuantityDescription, msgPack);
		this.sortColumn = sortColumn;
		this.sortDescending = isDescending;
	}

	public SortedCombinedHistogramLineSpecificDefinitions(ColumnContainment containment, 
														  String primaryAxisTitle, 
														  String derivedAxisTitle, 
														  String seriesQuantityDescription, 
														  MessagePackage msgPack,
														  ColumnDefinition sortColumn,
														  boolean isDescending) {
		super(containment, primaryAxisTitle, derivedAxisTitle, seriesQuantityDescription, msgPack);
		this.sortColumn = sortColumn;
		this.sortDescending  = isDescending;
	}


	public ColumnDefinition getSortColumn() {
		return sortColumn;
	}

	/**
	 * Starts with a space so it can be appended straight after a query. For a column whose
	 * database reference is X, descending gives " ORDER BY X DESC" and ascending gives " ORDER BY
	 * X ASC". A null sortColumn throws NullPointerException here.
	 */
	public String getOrderByClause(){
		return new StringBuilder(" ORDER BY ").append(sortColumn.getDBColumnRef()) //$NON-NLS-1$
						.append(sortDescending ? " DESC" : " ASC").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
	public boolean isSortDescending() {
		return sortDescending;
	}
	
	
}
