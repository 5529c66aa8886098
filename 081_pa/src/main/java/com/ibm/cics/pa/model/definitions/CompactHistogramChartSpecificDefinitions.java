/*
 * Histogram chart settings that report the COMPACT_HISTOGRAM chart type and use much narrower
 * default bars. Both constructors pass every argument unchanged to the matching
 * HistogramChartSpecificDefinitions constructor, so columns, labels and containment behave exactly
 * as in the parent; only the chart type and the two width getters differ.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

public class CompactHistogramChartSpecificDefinitions extends HistogramChartSpecificDefinitions {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +  //$NON-NLS-1$
		"5655-Y23 (c) Copyright Examplesoft 2009, 2010 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Private static constants with the same names as the parent's public instance fields; they
	 * hide those fields, so code reading the fields directly still sees 40 and 30, and only the
	 * overriding getters below return 4.
	 */
	private final static int defaultBarIncrementWidth = 4;
	private final static int defaultBarWidth = 4;
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions#getChartType()
	 */
	@Override
	public ChartType getChartType() {
		return ChartType.COMPACT_HISTOGRAM;
	}
	
	public CompactHistogramChartSpecificDefinitions(final ColumnContainment componentColumns, final String leftVerticalLabel, final String rightVerticalLabel, final String title, final MessagePackage columnLabel) {
		super(componentColumns,leftVerticalLabel,rightVerticalLabel,title,columnLabel);
	}
	public CompactHistogramChartSpecificDefinitions(final ColumnDefinition[] primaryColumnElements, final ColumnDefinition[] secondaryColumnElements, final String leftVerticalLabel, final String rightVerticalLabel, final String title, final MessagePackage columnLabel) {
		super(primaryColumnElements,secondaryColumnElements,leftVerticalLabel,rightVerticalLabel,title,columnLabel);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultIncrementWidth()
	 */
	@Override
	public int getDefaultIncrementWidth() {
		// Overrides the parent's value of 40, so a compact histogram steps 4 units per bar
		// instead.
		return defaultBarIncrementWidth;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions#getDefaultWidth()
	 */
	@Override
	public int getDefaultWidth() {
		return defaultBarWidth;
	}
}
