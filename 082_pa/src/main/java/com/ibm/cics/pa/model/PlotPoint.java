package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * Represents plot points of a graph which can occasinally exist as percentages
 * to two reference points
 * 
 *
 */
public class PlotPoint {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	
	/**
	 * Fields are package-visible, so other classes in this package can change them directly.
	 */
	ColumnDefinition plotReference;
	ColumnDefinition percentageReference;

	/**
	 * Percent plot
	 * @param plotReference
	 * @param percentageReference
	 */
	public PlotPoint(final ColumnDefinition plotReference, final ColumnDefinition percentageReference) {
		this.plotReference = plotReference;
		this.percentageReference = percentageReference;
	}

	/**
	 * Simple plot
	 * @param plotReference
	 */
	public PlotPoint(final ColumnDefinition plotReference) {
		// percentageReference stays null until addPercent is called, which makes this a plain
		// plot.
		this.plotReference = plotReference;
	}
	
	public void addPercent(final ColumnDefinition percent){
		// Passing null turns this back into a plain plot.
		this.percentageReference=percent;
	}

	public ColumnDefinition getPlotReference() {
		return plotReference;
	}

	public ColumnDefinition getPercentReference() {
		return percentageReference;
	}

	
	/**
	 * @return true if this point has a percentage reference
	 */
	public boolean isPercentReference() {
		if (percentageReference != null) {
			return true;
		}
		return false;
	}
	
	 
	@Override
	public String toString(){
		// plotReference must not be null, or this throws.
		return isPercentReference()?plotReference.toString()+"  as percentage of "+percentageReference.toString():plotReference.toString();
	}

}
