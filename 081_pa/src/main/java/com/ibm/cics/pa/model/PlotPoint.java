package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * Plots are displayed using a ColumnDefinition Reference. This class holds
 * the plotted reference and an optional percentage reference.
 */
public class PlotPoint {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	/**
	 * Package-private so other classes in the package may read the fields directly.
	 */
	ColumnDefinition plotReference;
	/**
	 * Null means a plain plot; a non-null value makes this a percentage plot.
	 */
	ColumnDefinition percentageReference;

	/**
	 * New Instance
	 * 
	 * @param plotReference -
	 *            a ColumnDefinition reference describing the plot reference
	 * @param percentageReference
	 *            a percentage reference - to calculate a plot as a percentage of
	 *            a value.
	 */
	public PlotPoint(ColumnDefinition plotReference,
			ColumnDefinition percentageReference) {

		this.plotReference = plotReference;
		this.percentageReference = percentageReference;
	}

	/**
	 * New Instance
	 * 
	 * @param plotReference -
	 *            a ColumnDefinition reference describing the plot reference
	 */
	public PlotPoint(ColumnDefinition plotReference) {
		// The percentage reference stays null until addPercent is called.
		this.plotReference = plotReference;
	}

	/**
	 * An alternate method to specify a percentage plot for a plot reference.
	 * 
	 * @param percentReference -
	 *            a ColumnDefinition representing the absolute value upon which a
	 *            percentage value should be derived.
	 */
	public void addPercent(ColumnDefinition percentReference) {
		// This replaces any percentage reference given before; passing null turns the plot back
		// into a plain plot.
		this.percentageReference = percentReference;
	}

	/**
	 * @return the plot reference - a ColumnDefinition representing the plotted
	 *         value (or as a percentage of ...)
	 */
	public ColumnDefinition getPlotReference() {
		return plotReference;
	}

	/**
	 * @return the percentage reference - a ColumnDefinition representing a
	 *         value upon which the plotted value should be expressed as a
	 *         percentage.
	 */
	public ColumnDefinition getPercentReference() {
		return percentageReference;
	}

	/**
	 * @return true if this is a plot associated with a percentage reference
	 */
	public boolean isPercentReference() {
		if (percentageReference != null) {
			return true;
		}
		return false;
	}

	/**
	 * Overrides toString, detais if this plot is a percent plot or an
	 * unconditional plot
	 * 
	 * @return a friendly representation - descriptive
	 *         columndefinition labels.
	 */
	@Override
	public String toString() {
		// The percentage text is added only when a percentage reference is present, so the plain
		// form never touches a null reference.
		return isPercentReference() ? plotReference.toString()
				+ "  as percentage of " + percentageReference.toString() //$NON-NLS-1$
				: plotReference.toString();
	}

}
