package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;

import java.util.List;

/**
 * All pie/chart specific classes should extend this interface
 */
public interface ChartSpecificDefinitions {

	String COPYRIGHT =
		"Licensed Materials - Property of Acme "  //$NON-NLS-1$
		+ "5655-Y23 " //$NON-NLS-1$
		+ "(c) Copyright Acme Corp. 2009, 2010 " //$NON-NLS-1$
		+ "All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Acme Corp."; //$NON-NLS-1$

	/**
	 * Returns the type of chart this definition refers to
	 */
	public ChartType getChartType();
	
	/**
	 * Returns the list of columns used by the chart
	 */
	public List<ColumnDefinition> getAllColumns();
	
	/**
	 * Returns the default increment width we want to use in the interface.
	 * @return integer
	 */
	public int getDefaultIncrementWidth();

	/**
	 * Returns the default width.
	 *
	 * @return integer
	 */
	public int getDefaultWidth();

}
