/*
 * Abstract base for bar-style charts, holding fixed pixel margins, the preferred pixel size, bar
 * width, scaling factors and the list of primary columns that subclasses fill in initialise.
 * Subclasses supply the default bar and increment widths and may replace the null image
 * descriptor.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.figures.ChartSelectable;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

abstract public class GraphModel extends Chart
{
    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Margins are fixed at 60 pixels left and right, 10 at the top and 50 at the bottom; Histogram
     * adds the left and right ones to its total item width when sizing the chart.
     */
    private final int leftMargin = 60;
    private final int rightMargin = 60;
    private final int topMargin = 10;
    private final int bottomMargin = 50;

	protected List<ChartSelectable> primaryColumns;
    private int preferrerdPixelHeight;
    protected int preferrerdPixelWidth;

    public int barWidth;
    public double primaryScalingFactor;
    public double secondaryScalingFactor;

	public GraphModel(
			ChartSpecification chartDefinition,
			GenericDataProvider dataProvider)
    {
        super(chartDefinition, dataProvider);
    }

    public ImageDescriptor getImageDescriptor()
    {
        return null;
    }

    public int getPreferrerdPixelHeight()
    {
        return preferrerdPixelHeight;
    }

    public int getPreferrerdPixelWidth()
    {
        return preferrerdPixelWidth;
    }

    public int getLeftMargin()
    {
        return leftMargin;
    }

    public int getRightMargin()
    {
        return rightMargin;
    }

    public int getBottomMargin()
    {
        return bottomMargin;
    }

    public int getTopMargin()
    {
        return topMargin;
    }

    public boolean isCompact()
    {
        // Histogram reads this to decide whether items may be widened to its 750-pixel minimum
        // chart width.
        return (getChartReference().getType().equals(ChartType.COMPACT_HISTOGRAM) ? true : false);
    }

	/**
	 * @return the primaryColumns
	 */
	public List<ChartSelectable> getPrimaryColumns()
	{
		return primaryColumns;
	}

    /**
     * @return the defaultBarWidth
     */
    public abstract int getDefaultBarWidth();

    /**
     * @return the defalutIncrementWidth
     */
    public abstract int getDefaultIncrementWidth();

	/**
	 * Does nothing here; Histogram overrides it and calls it from its own constructor, so the base
	 * constructor leaves primaryColumns null.
	 */
	public void initialise(List<ChartSelectable> revisedPrimaryColumns)
    {

    }

}
