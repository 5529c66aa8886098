package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.figures.ChartSelectable;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Graph model
 *
 */
public abstract class GraphModel extends Chart {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/** Left margin */
	private final int leftMargin = 100;
	/** Right margin */
	private final int rightMargin = 60;
	/** Top margin */
	private final int topMargin = 10;
	/** Bottom margin for labels */
	private final int bottomMargin= 60;;
	/** List of primary columns */
	protected List<ChartSelectable> primaryColumns;
	/** Preferred pixel height for the graph */
	private int preferrerdPixelHeight;
	/** Preferred pixel width of the graph */
	protected int preferrerdPixelWidth;;
	/** Width of each bar element */
	public int barWidth;
	/** Scaling factor for the primary axis */
	public double primaryScalingFactor;
	/** Scaling factor for the secondary axis */
	public double secondaryScalingFactor;

	
	
	/**
	 * Margins are fixed. Bar widths and scaling factors are left for subclasses to set.
	 */
	public GraphModel(ChartSpecification chartDefinition,GenericDataProvider dataProvider) {
		super(chartDefinition, dataProvider);
	}

	/* @see com.ibm.cics.pa.model.Chart#getImageDescriptor() */
	public ImageDescriptor getImageDescriptor() {
		//Image null by default - created in the chart type class.
		return null;
	}

	/**
	 * Preferred pixel heigh for the graph
	 * 
	 * @return Preferred pixel height for the graph
	 */
	public int getPreferrerdPixelHeight() {
		return preferrerdPixelHeight;
	}

	/**
	 * Preferred pixel width of the graph
	 * 
	 * @return Preferred pixel width of the graph
	 */
	public int getPreferrerdPixelWidth() {
		return preferrerdPixelWidth;
	}

	/**
	 * Left margin width for the graph
	 * 
	 * @return Left margin width for the graph
	 */
	public int getLeftMargin() {
		return leftMargin;
	}

	/**
	 * Right margin
	 * 
	 * @return Right margin
	 */
	public int getRightMargin() {
		return rightMargin;
	}

	/**
	 * Height of bottom margin for labels
	 * 
	 * @return Height of bottom margin
	 */
	public int getBottomMargin() {
		return bottomMargin;
	}


	/**
	 * Margin above graph
	 * 
	 * @return Margin above graph
	 */
	public int getTopMargin() {
		return topMargin;
	}

	/**
	 * Does this chart have a compact layout?
	 * 
	 * @return True if the chart is a compact histogram
	 */
	public boolean isCompact() {
		// Compact layout is decided only by the chart type.
		return getChartReference().getType().equals(ChartType.COMPACT_HISTOGRAM);
	}

	/**
	 * Get list of Primary columns
	 * 
	 * @return Ordered list of {@link ChartSelectable}s
	 */
	public List<ChartSelectable> getPrimaryColumns() {
		return primaryColumns;
	}

	/**
	 * Default width of bars
	 * 
	 * @return Default width of bars
	 */
	public abstract int getDefaultBarWidth();

	/**
	 * Default width of each bar element
	 * 
	 * @return Default width of each bar element
	 */
	public abstract int getDefaultIncrementWidth();

	/**
	 * Initialise the graph
	 * 
	 * @param revisedPrimaryColumns New columns for the graph
	 */
	public void initialise(List<ChartSelectable> revisedPrimaryColumns) {
		
	}

}
