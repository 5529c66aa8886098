/*
 * Extends the histogram chart definitions with a sort column and direction, always reports the
 * combined histogram-line chart type, and turns the sort settings into an SQL ORDER BY fragment.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

public class SortedCombinedHistogramLineSpecificDefinitions extends
		HistogramChartSpecificDefinitions {

	private ColumnDefinition sortColumn;
	/**
	 * Both constructors overwrite this default with their argument.
	 */
	private boolean sortDescending = true;
	
	@Override
	public ChartType getChartType() {
		return ChartType.COMBINEDHISTOGRAMLINE;
	}
	
	public SortedCombinedHistogramLineSpecificDefinitions(
			ColumnDefinition[] primaryReqts,
			ColumnDefinition[] secondaryReqts, String axisy1, String axisy2,
			String primaryDescription, MessagePackage pkg, ColumnDefinition sortColumn, boolean sortDescending) {
		super(primaryReqts, secondaryReqts, axisy1, axisy2, primaryDescription, pkg);
		this.sortColumn = sortColumn;
		this.sortDescending = sortDescending;
	}

	public SortedCombinedHistogramLineSpecificDefinitions(
			ColumnContainment container, String axisy1,
			String axisy2, String primaryDescription, MessagePackage pkg, ColumnDefinition sortColumn, boolean sortDescending) {
		super(container, axisy1, axisy2, primaryDescription, pkg);
		this.sortColumn = sortColumn;
		this.sortDescending = sortDescending;
	}

	public ColumnDefinition getSortColumn() {
		return sortColumn;
	}
	
	/**
	 * The leading space lets the fragment be appended straight after a query; for a column
	 * reference X it yields " ORDER BY X DESC" when sortDescending is true, otherwise " ORDER BY X
	 * ASC".
	 */
	public String getOrderByClause() {
		return new StringBuilder(" ORDER BY ").append(sortColumn.getDBColumnRef()).append(sortDescending?" DESC":" ASC").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isSortDescending() {
		return sortDescending;
	}
}
