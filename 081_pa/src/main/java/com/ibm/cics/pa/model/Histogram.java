/*
 * Builds the layout figures for a histogram from a list of selectable columns. initialise, run
 * from the constructor, links each column to this chart, maps its unique record to the column,
 * resolves an item label from its data row, reads axis labels and default widths from the chart's
 * specific definitions, then sizes the chart. Axis maxima come from the columns' primary and
 * secondary totals, and the preferred width is held to at least 750 pixels.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.SelectableColumn;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Class designed to regresent a histogram element, containing a detail of all the individual
 * histogram items (column) entries
 * 
 * 
 */
public class Histogram extends GraphModel
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * A second column with an equal unique record replaces the first; initialise adds to this map
     * without clearing it, and only remove starts it afresh.
     */
    private HashMap<IUniqueRecord, SelectableColumn> arrItems = new HashMap<IUniqueRecord, SelectableColumn>();

    public int incrementWidth;
    public Object itemIds[];
    public Object itemLabels[];

	private double maxValueYAxis1;
	private double maxValueYAxis2;
    private int numberOfItems;
    private String secondaryAxisLabel, tertiaryAxisLabel;
    public double secondaryScalingFactor;
    private ChartSpecificDefinitions specificChartReference;

	public Histogram(
			ChartSpecification chartReference,
			GenericDataProvider dataStore,
			List<ChartSelectable> primaryColumns)
    {
        super(chartReference, dataStore);
        initialise(primaryColumns);
    }

    /*
     * calculation of span for maximum element on each axis, with a 5% headroom
     */
    private void calculateMaxMinValues2()
    {
        // Takes the largest primary and largest secondary total over all columns, starting from
        // zero, then adds 5% headroom; maxima of 200 and 100 become 210 and 105, and with no
        // columns both stay 0.
        maxValueYAxis1 = 0;
        maxValueYAxis2 = 0;
        for (int i = 0; i < primaryColumns.size(); i++)
        {
            if (maxValueYAxis1 < primaryColumns.get(i).getTotalPrimary())
                maxValueYAxis1 = primaryColumns.get(i).getTotalPrimary();
            if (maxValueYAxis2 < primaryColumns.get(i).getTotalSecondary())
                maxValueYAxis2 = primaryColumns.get(i).getTotalSecondary();
        }
        maxValueYAxis1 *= 1.05;
        maxValueYAxis2 *= 1.05;
        // Without dual scaling both series share axis 1, so it takes the larger maximum, 210 in
        // that example.
        if (!hasDualScaling())
            maxValueYAxis1 = (maxValueYAxis1 > maxValueYAxis2 ? maxValueYAxis1 : maxValueYAxis2);
    }

    /*
     * dynamic estimation of the width of the histogram item
     */
    private void estimateWidth2()
    {
        numberOfItems = primaryColumns.size();
        calculateMaxMinValues2();

        // A twin-axis first column widens each item by one default bar, leaving room for a second
        // bar beside it.
        if (primaryColumns.size() > 0 && primaryColumns.get(0).isTwinAxis())
            incrementWidth += getDefaultBarWidth();

        // Compact histograms keep their increment; the item count check also keeps the division
        // below from dividing by zero.
        if (!isCompact() && numberOfItems > 0)
        {
            // widen the items to fill a minimum chart width of 750
            if ((numberOfItems * incrementWidth + getLeftMargin() + getRightMargin()) < 750)
            {

                // Spreads the shortfall with integer division: 4 items at 25 pixels plus 120 of
                // margins give 220, so each item gains (750 - 220) / 4 = 132 and becomes 157.
                int factor = (750 - (numberOfItems * incrementWidth + getLeftMargin() + getRightMargin()))
                        / numberOfItems;
                incrementWidth += factor;
            }
        }

        // In that example 4 * 157 + 120 = 748, which the max lifts to 750; wider charts keep their
        // computed width.
        setPreferrerdPixelWidth(Math.max(numberOfItems * getIncrementWidth() + getLeftMargin()
                + getRightMargin(), 750));

    }

    /**
     * @return the imageReference
     */
    @Override
    public ImageDescriptor getImageDescriptor()
    {
        return Activator.getDefault().getImageDescriptor("histogram");
    }

    /**
     * @return the incrementWidth
     */
    public int getIncrementWidth()
    {
        return incrementWidth;
    }

    /**
     * @return the itemLabels
     */
    public Object[] getItemLabels()
    {
        return itemLabels;
    }

    /**
     * @return the maxValueYAxis1
     */
    public double getMaxValueYAxis1()
    {
		// With dual scaling axis 1's own value is returned; otherwise the field holds the larger
		// of the two maxima.
		return maxValueYAxis1;
    }

    /**
     * @return the maxValueYAxis2
     */
    public double getMaxValueYAxis2()
    {
        return maxValueYAxis2;
    }

    public boolean isTwinAxis()
    {
        // Twin-axis state comes from the first column alone and is false while the column list is
        // null or empty, as after remove.
        if (primaryColumns != null && primaryColumns.size() > 0
                && primaryColumns.get(0).isTwinAxis())
            return true;
        else
            return false;
    }

    public boolean hasDualScaling()
    {
        if (isTwinAxis() && getTertiaryLabel() != null)
            return true;
        else
            return false;
    }

    /**
     * @param incrementWidth the incrementWidth to set
     */
    public void setIncrementWidth(int incrementWidth)
    {
        // Ignored for compact histograms; it reads specificChartReference, which initialise
        // assigns.
        if (!specificChartReference.getChartType().equals(ChartType.COMPACT_HISTOGRAM))
            this.incrementWidth = incrementWidth;
    }

    @Override
    public int getDefaultBarWidth()
    {
        return ((ChartSpecificDefinitions) specificChartReference).getDefaultWidth();
    }

    @Override
    public int getDefaultIncrementWidth()
    {
        return ((ChartSpecificDefinitions) specificChartReference).getDefaultIncrementWidth();
    }

    public String getTertiaryLabel()
    {
        return tertiaryAxisLabel;
    }

    /**
     * @return the secondaryAxisLabel
     */
    public String getSecondaryLabel()
    {
        return secondaryAxisLabel;
    }

    public void setPreferrerdPixelWidth(int preferrerdPixelWidth)
    {
        this.preferrerdPixelWidth = preferrerdPixelWidth;
    }

	public HashMap<IUniqueRecord, SelectableColumn> getColumnMapping()
    {
        return arrItems;
    }

    @Override
	public void remove()
    {
        // After the base removal the columns and labels are dropped, so initialise must run again
        // before the chart is sized, since estimateWidth2 reads primaryColumns.
        super.remove();
        arrItems = new HashMap<IUniqueRecord, SelectableColumn>();
        primaryColumns = null;
        itemIds = null;
        itemLabels = null;
    }

    @Override
	public void initialise(List<ChartSelectable> revisedPrimaryColumns)
    {
        this.primaryColumns = revisedPrimaryColumns;
        this.primaryDescription = ((HistogramChartSpecificDefinitions) getChartReference()
                .getSpecificType()).getPrimaryDescription();
        // The id joins the data provider id and the chart reference name with a hyphen, and this
        // chart is registered under it in the inherited references map, replacing any entry with
        // the same id.
        this
                .setChartId(getDataProvider().getId() + "-" + getChartReference().name());

        references.put(getChartId(), this);

        itemLabels = new Object[revisedPrimaryColumns.size()];

		int ctr = 0;
		for (ChartSelectable column : this.primaryColumns)
        {
            column.setModel(this);
            arrItems.put(column.getUniqueRecord(), (SelectableColumn) column);
            itemLabels[ctr] = ((HistogramChartSpecificDefinitions) getChartReference()
                    .getSpecificType()).getPkg().resolve(
                            getDataProvider().getColumnDefinitions(),
                            column.getDataRow());
            ctr++;
        }

        // Assigned before the default widths are read, because getDefaultIncrementWidth and
        // getDefaultBarWidth read this field.
        specificChartReference = getChartReference().getSpecificType();
        secondaryAxisLabel = ((HistogramChartSpecificDefinitions) getChartReference()
                .getSpecificType()).getAxisy1();
        tertiaryAxisLabel = ((HistogramChartSpecificDefinitions) getChartReference()
                .getSpecificType()).getAxisy2();

        // Widths go back to their defaults on each call, so estimateWidth2 widens from the default
        // rather than from an earlier result.
        this.incrementWidth = getDefaultIncrementWidth();
        this.barWidth = getDefaultBarWidth();

        estimateWidth2();

    }

}
