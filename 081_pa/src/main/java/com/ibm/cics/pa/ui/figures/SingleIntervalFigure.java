package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.PlotModel.PlotModelElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.IntervalTypes;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * This class represents the graphical 'columns' on the {@link IntervalPlotFigure}. The same class is used for
 * local and global interval columns, but obviously the data at each end is different.
 */

public class SingleIntervalFigure extends Figure implements IIntervalColumnFigure {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final Debug debug = new Debug(SingleIntervalFigure.class);

    /** The values that make up this column */
    protected Object[] values;

    /** The plot that this figure is (a child of) */
    protected IntervalPlotFigure plot;

    /** the colour of this column */
    protected Color colour;

    /** This column's model. */
    protected PlotModelElement element;

    private Label timesAtFigure;

    /** The y-coord of the threshold line */
    protected int positionT;

    /** reference to any children DSA Packets */
    protected List<Figure> childFigures = new ArrayList<>();

    /** The type of interval boundary this column represents. */
    private IntervalTypes intervalType;

    /** Since tooltips have to know what the columns are, we have to pass him a copy of them */
    private ColumnDefinition[] labels;

    protected double rangeFactor;

    /** Alert icon */
    private static Image warnImage = Activator.getDefault().getImage("alert"); //$NON-NLS-1$

    /**
     * See javadoc for class.
     *
     * @param parent
     *            The {@link IntervalPlotFigure} that contains this column
     * @param plotModelElement
     *            A {@link PlotModelElement} to represent
     * @param aNiceColour
     *            A colour to draw it in (we may tweak this if selected)
     * @param labels
     *            Needed tooltip data
     */
    public SingleIntervalFigure(IntervalPlotFigure parent, PlotModelElement plotModelElement, Color aNiceColour, ColumnDefinition[] labels) {

        debug.enter("SingleIntervalFigure", plotModelElement); //$NON-NLS-1$

        // keep hold of header contents. custom figure because we're using images in the header

        this.values = plotModelElement.getPlotHeaderData();

        // Set a reference to this column's parent

        this.plot = parent;
        this.element = plotModelElement;
        this.labels = labels;

        // Add tooltip

        setToolTip(new IntervalPlotTooltip(plotModelElement, aNiceColour, labels));

        // Colour us in

        this.colour = aNiceColour;

        // add any transaction counts

        if (element.getTextNumber() != null) {
            timesAtFigure = new Label(MessageFormat.format(Messages.getString("ChartDefinition.Parenthesised"), element.getTextNumber())); //$NON-NLS-1$
            timesAtFigure.setTextPlacement(PositionConstants.CENTER);
            timesAtFigure.setForegroundColor(element.getTextNumberColour());
            add(timesAtFigure);
        }

        intervalType = IntervalTypes.getByName((String) element.getValueMap().get(ColumnDefinition.INTERVAL_TYPE));

        debug.exit("SingleIntervalFigure"); //$NON-NLS-1$
    }

    /**
     * Overridden to draw the rectangles that make up the plot itself. Note that we *do* draw a bit of a selection
     * rectangle - but only on the header. The selection indication in the plot area is handled by
     * IntervalPlotFigure.
     *
     * @see org.eclipse.draw2d.Figure#paint(org.eclipse.draw2d.Graphics)
     */
    @Override
    public void paint(Graphics graphics) {

        Rectangle clientArea = getBounds().getCopy();

        // The top 64 pixels of the bounds are the header drawn by paintHeader; the plot body uses
        // only the rest, so every value-to-pixel conversion must use this reduced height.
        clientArea.height -= 64;
        clientArea.y += 64;

        // Value units per pixel. For example a range of 0 to 1000 over a 500-pixel body gives 2.0,
        // so a value of 300 sits 150 pixels up. A body of zero height makes this infinite.
        rangeFactor = (plot.getHighRange() - plot.getLowRange()) / clientArea.height;

        // Threshold height in pixels above the body bottom, measured from the low end of the
        // range.
        positionT = Math.round(Math.round((plot.getThreashold() - plot.getLowRange()) / rangeFactor));

        // Paint the number at the top of the column

        if (timesAtFigure != null) {

            clientArea.y += 1;
            // Shrinks the label area by the threshold height so the count is centred in the part
            // of the column above the threshold line.
            clientArea.height -= positionT;
            timesAtFigure.setBounds(clientArea);
        }

        // TODO having to reset the bounds of the DSA packets should not be necessary

        for (Object child : getChildren()) {

            // Children are laid out here on each paint, using the rangeFactor just computed, so
            // their heights follow range or size changes without a separate layout pass.
            if (child instanceof IIntervalColumnFigure) {

                ((IFigure) child).setBounds(((IIntervalColumnFigure) child).calculateBounds(getBounds().getCopy(), rangeFactor));
            }
        }

        // paint the header, with the interval data in

        paintHeader(graphics);

        // paint the body of the column

        paintBody(graphics);

        // Children are painted after the header and body so they appear on top of the column
        // background.
        super.paint(graphics);
    }

    /**
     * Paint column header (the alert icon, the interval start/stop time, and all that stuff)
     *
     * @param graphics
     */
    private void paintHeader(Graphics graphics) {

        Rectangle clientArea = getClientArea().getCopy();
        clientArea.height = 64;

        graphics.setBackgroundColor(colour);
        graphics.fillRectangle(clientArea);
        graphics.setForegroundColor(ColorConstants.lightBlue);
        graphics.setLineStyle(SWT.LINE_DOT);

        // TODO separate out the colouring

        graphics.setForegroundColor(plot.isSelected(this) && plot.hasFocusColumn() ? ColorConstants.black : ColorConstants.darkGray);
        graphics.setFont(Activator.getDefault().fontArialSmall);
        // values[2] is drawn on the first third line of the header and values[1], after the
        // interval type, on the second third; the header data array must have at least three
        // entries.
        graphics.drawText(DataTypeUtilities.getAsString(values[2]), clientArea.x + 8, clientArea.y + (clientArea.height / 3));
        graphics.setFont(Activator.getDefault().fontArial);
        String intText = MessageFormat.format(Messages.getString("ChartDefinition.Parenthesised"), intervalType.name()); //$NON-NLS-1$
        intText = intText + " " + DataTypeUtilities.getAsString(values[1]); //$NON-NLS-1$
        graphics.drawText(intText, clientArea.x + 8, clientArea.y + ((clientArea.height * 2) / 3));

        // draw alert icon if present

        if ((Boolean) values[0]) {
            graphics.drawImage(warnImage, clientArea.x + 24, clientArea.y + 4);
        }

        // borders

        if (plot.isSelected(this)) {
            graphics.setForegroundColor(plot.hasFocusColumn() ? ColorConstants.darkGray : ColorConstants.gray);
            // Both branches give width 2, so focus changes only the colour.
            graphics.setLineWidth(plot.hasFocusColumn() ? 2 : 2);
            graphics.setLineStyle(SWT.LINE_SOLID);
        }
        else {
            graphics.setForegroundColor(ColorConstants.lightBlue);
            graphics.setLineStyle(SWT.LINE_DOT);
        }
        // The end y uses the height alone, not y plus height, which matches the header bottom only
        // while the client area starts at y 0.
        graphics.drawLine(clientArea.x + 1, clientArea.y, clientArea.x + 1, clientArea.height - 2);
        graphics.drawLine(clientArea.x + clientArea.width - 1, clientArea.y, clientArea.x + clientArea.width - 1, clientArea.height - 2);

        // bottom border

        graphics.setLineStyle(SWT.LINE_SOLID);
        graphics.drawLine(clientArea.x, clientArea.y + clientArea.height - 1, clientArea.x + clientArea.width, clientArea.y + clientArea.height - 1);
        graphics.drawLine(clientArea.x, clientArea.y + 1, clientArea.x + clientArea.width, clientArea.y + 1);
    }

    /**
     * Paint column body
     *
     * @param graphics
     */
    protected void paintBody(Graphics graphics) {

        // Same 64-pixel header offset as paint, so body and header do not overlap.
        Rectangle clientArea = getBounds().getCopy();

        clientArea.height -= 64;
        clientArea.y += 64;
        // The gradient runs from the column colour down to the background, which is light grey
        // only for the selected column while the plot has a focus column.
        graphics.setBackgroundColor((plot.isSelected(this) && plot.hasFocusColumn()) ? ColorConstants.lightGray : ColorConstants.white);
        graphics.setForegroundColor(colour);
        graphics.fillGradient(clientArea, true);

        // borders

        // We always draw left and right borders

        graphics.setForegroundColor(ColorConstants.lightBlue);
        graphics.setLineStyle(SWT.LINE_DOT);

        // Selected columns get solid borders; others keep dotted light blue ones.
        if (plot.isSelected(this)) {
            graphics.setForegroundColor(plot.hasFocusColumn() ? ColorConstants.darkGray : ColorConstants.gray);
            graphics.setLineWidth(plot.hasFocusColumn() ? 2 : 2);
            graphics.setLineStyle(SWT.LINE_SOLID);
        }
        else {
            graphics.setForegroundColor(ColorConstants.lightBlue);
            graphics.setLineWidth(1);
            graphics.setLineStyle(SWT.LINE_DOT);
        }
        graphics.drawLine(clientArea.x + 1, clientArea.y, clientArea.x + 1, clientArea.y + clientArea.height - 2);
        graphics.drawLine(clientArea.x + clientArea.width - 1, clientArea.y, clientArea.x + clientArea.width - 1, clientArea.y + clientArea.height - 1);

        // bottom border

        graphics.drawLine(clientArea.x, clientArea.y + clientArea.height - 1, clientArea.x + clientArea.width, clientArea.y + clientArea.height - 1);
    }

    /**
     * @return the element
     */
    public PlotModelElement getElement() {
        return element;
    }

    /**
     * Needed to redraw and ameliorate news of colours changing hues
     */
    @Override
    public void forceRepaint() {

        // reset our tooltip

        setToolTip(new IntervalPlotTooltip(element, colour, labels));

        // Only column-style children are refreshed, so sibling and stacking figures pick up new
        // colours too.
        for (Object figure : getChildren()) {
            if (figure instanceof IIntervalColumnFigure) {
                ((IIntervalColumnFigure) figure).forceRepaint();
            }
        }
    }

    /**
     * @see com.ibm.cics.pa.ui.figures.IIntervalColumnFigure#calculateBounds(org.eclipse.draw2d.geometry.Rectangle, double)
     */
    @Override
    public Rectangle calculateBounds(Rectangle clientArea, double rangeFactor) {
        // The column fills whatever area it is given; only child figures scale by the range
        // factor.
        return clientArea;
    }

    /**
     * Create a sibling (DSA Packet) column
     *
     * @param plotModelElement
     * @param relativeDisplacement
     * @param valuePeak
     * @param valueCurrent
     * @param used
     * @param programs
     * @param peakData
     * @param currentData
     * @param usedData
     * @param programsData
     * @return the new sibling column figure
     */
    public IFigure createSiblingColumn(PlotModelElement plotModelElement, int relativeDisplacement, long valuePeak, long valueCurrent, long used, long programs,
            ColumnDefinition peakData, ColumnDefinition currentData, ColumnDefinition usedData, ColumnDefinition programsData) {

        debug.enter("createSiblingColumn", relativeDisplacement); //$NON-NLS-1$

        // The sibling is built from this column's own element and colour; the plotModelElement
        // argument is not passed on.
        IFigure fig = new SiblingColumnFigure(element, relativeDisplacement, valuePeak, valueCurrent, used, programs, peakData, currentData, usedData,
                programsData, colour);

        // Adding it as a child means paint will set its bounds on every repaint.
        this.add(fig);

        debug.exit("createSiblingColumn", fig); //$NON-NLS-1$

        return fig;
    }

}
