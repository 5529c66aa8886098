package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Conforming to this specification buys you a 'well behaved' chart for display.
 */
public interface ChartSpecification {

	/** standard copyright */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme "   //$NON-NLS-1$
		+ "5655-Y23 " //$NON-NLS-1$
		+ "(c) Copyright Acme Corp. 2010 " //$NON-NLS-1$
		+ "All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Acme Corp."; //$NON-NLS-1$

	
	/** returns the categories/categorisation of the presentation */
	public ChartCategorisation[] getCategorisation();

	/** Get the chart name */
	public String getTitle();

	/** Get type-specific data */
	public ChartSpecificDefinitions getSpecificType();
	
	/** Returns the name of the chart */
	public String name();
	
	/** Returns the chart type */
	public ChartType getType();

	/** Need a display image */
	public ImageDescriptor getImageDescriptor();
	
	/**
	 * Return the column definitions required for this chart.
	 */
	public List<ColumnDefinition> getAllColumnDefinitions();

}
