/*
 * Draws one interval of an interval histogram as a column: a 64-pixel header band above a
 * gradient-filled body. It also holds the bars that plot values inside that column. Each paint
 * derives a value-per-pixel factor from the parent plot's low and high range and the body height.
 * It then places the optional count label above the threshold and passes the factor to every child
 * that implements the column interface, so each child sizes itself before it is painted over the
 * header and body. Selection and focus state from the parent plot choose the border colours and
 * line styles.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.PlotModel;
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
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * A figure representing a single instance of an interval, ie one start of day
 * to the next, or one hour etc.
 */
public class SingleIntervalFigure extends Figure implements
		IIntervalColumnFigure {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** This contains the header data of the row (warning flag, then display values) */
	protected Object[] values;
	protected IntervalPlotFigure plot;

	protected Color colour;

	protected PlotModel.PlotModelElement element;

	private Label timesAtFigure;

	/**
	 * Pixel height of the plot threshold above the bottom of the body, as computed by the last
	 * paint.
	 */
	protected int positionT;

	protected List<Figure> childFigures = new ArrayList<Figure>();

	private IntervalTypes intervalType;

	private ColumnDefinition[] labels;

	/**
	 * Value units per pixel of body height, recomputed at every paint and passed to the children's
	 * bounds calculation.
	 */
	protected double rangeFactor;

	private final static Debug debug = new Debug(SingleIntervalFigure.class);
	
	private static Image warnImage = Activator.getDefault().getImage("alert");

	public SingleIntervalFigure(IntervalPlotFigure parent,
			PlotModel.PlotModelElement plotModelElement, Color aNiceColour, ColumnDefinition[] labels) {
		debug.enter("SingleIntervalFigure", plotModelElement);
		// paintHeader reads index 0 as a non-null Boolean warning flag and indexes 1 and 2 as
		// display values, so the header data needs at least three entries.
		values = plotModelElement.getPlotHeaderData();

		plot = parent;

		element = plotModelElement;

		this.labels = labels;
		setToolTip(new IntervalPlotTooltip(plotModelElement, aNiceColour, labels));
		colour = aNiceColour;

		// The count label is created and added as a child only when the element carries a text
		// number; paint positions it again on each pass.
		if (element.getTextNumber() != null) {
			timesAtFigure = new Label(MessageFormat.format(Messages
					.getString("ChartDefinition.Parenthesised"), element
					.getTextNumber()));
			timesAtFigure.setFont(Activator.getDefault().fontArial);
			timesAtFigure.setForegroundColor(element.getTextNumberColour());
			add(timesAtFigure);
		}

		// The interval type's name appears in the header's second line, so the value map needs an
		// INTERVAL_TYPE string that the lookup recognises.
		intervalType = IntervalTypes.getByName((String) element.getValueMap()
				.get(ColumnDefinition.INTERVAL_TYPE));

		debug.exit("SingleIntervalFigure");
	}

	public void paint(Graphics graphics) {
		Rectangle client = getBounds().getCopy();

		// The top 64 pixels are the header band; only the area below it scales with values.
		client.height -= 64;
		client.y += 64;

		// For example, a range of 0 to 1000 over a 200-pixel body gives 5 units per pixel, and a
		// threshold of 400 then gives positionT 80.
		rangeFactor = (plot.getHighRange() - plot.getLowRange())
				/ client.height;

		// pixel height of the threshold above the bottom of the body
		positionT = (int) Math.round(Math.round((double) (plot.getThreashold() - plot
				.getLowRange())
				/ rangeFactor));

		// position and possibly set the text number at the top of the column
		if (timesAtFigure != null) {
			// Centres the label horizontally: a 40-pixel text in a 64-pixel column starts 12
			// pixels in and is 40 wide.
			int width = FigureUtilities.getTextWidth(timesAtFigure.getText(),
					Activator.getDefault().fontArial);
			int displacement = client.width - width;
			client.x += displacement / 2;
			client.width = width;
			client.y++;
			// The label area runs from the body top down to the threshold level, so the label sits
			// above the threshold line.
			client.height = client.height - positionT;
			timesAtFigure.setBounds(client);
		}

		// Children get the whole bounds, header included, plus the current factor. Their bounds
		// must be set here, before super.paint draws them, so they match this pass's scale.
		// Children that are not columns, such as the count label, keep the bounds set above.
		for (Object child : getChildren()) {
			if (child instanceof IIntervalColumnFigure) {
				((IFigure) child)
						.setBounds(((IIntervalColumnFigure) child)
								.calculateBounds(getBounds().getCopy(),
										rangeFactor));
			}
		}

		// Header and body are painted before super.paint so the child figures are drawn over them.
		paintHeader(graphics);

		paintBody(graphics);

		super.paint(graphics);
	}

	/**
	 * Fills the 64-pixel band with the column colour and writes the display value at index 2 on a
	 * line one third of the way down. At two thirds it writes the interval type in parentheses
	 * followed by the display value at index 1, and it shows the warning image when the flag is
	 * set.
	 */
	private void paintHeader(Graphics graphics) {
		Rectangle client = this.getClientArea().getCopy();
		client.height = 64;

		graphics.setBackgroundColor(colour);
		graphics.fillRectangle(client);

		graphics.setForegroundColor(ColorConstants.lightBlue);
		graphics.setLineStyle(SWT.LINE_DOT);
		graphics
				.setForegroundColor((plot.isSelected(this) && plot
						.hasFocusColumn()) ? ColorConstants.black
						: ColorConstants.darkGray);

		graphics.setFont(Activator.getDefault().fontArialSmall);
		String intText = DataTypeUtilities.getAsString(values[2]);
		int txtL = FigureUtilities.getTextWidth(intText, Activator.getDefault().fontArial);
		// Text is centred within a fixed 64-pixel width from the band's left edge; a 40-pixel text
		// starts 12 pixels in.
		graphics.drawText(intText, client.x + (64 - txtL) / 2, client.y
				+ client.height / 3);
		graphics.setFont(Activator.getDefault().fontArial);
		intText = MessageFormat.format(Messages
				.getString("ChartDefinition.Parenthesised"), intervalType
				.name());
		intText += (new StringBuilder()).append(' ').append(
				DataTypeUtilities.getAsString(values[1])).toString();
		txtL = FigureUtilities.getTextWidth(intText, Activator.getDefault().fontArial);
		graphics.drawText((intText), client.x + (64 - txtL) / 2, client.y
				+ (client.height * 2) / 3);

		// Warning symbol
		if ((Boolean) values[0]) {
			graphics.drawImage(
					warnImage,
					client.x + 24, client.y + 4);
		}

		// A selected column gets solid two-pixel borders, darker when the plot has a focus column;
		// other columns get dotted light-blue sides.
		if (plot.isSelected(this)) {
			graphics.setForegroundColor((plot.hasFocusColumn()) ? 
					ColorConstants.darkGray : ColorConstants.gray);
			graphics.setLineWidth((plot.hasFocusColumn()) ? 2 : 2);
			graphics.setLineStyle(SWT.LINE_SOLID);
		} else {
			graphics.setForegroundColor(ColorConstants.lightBlue);
			graphics.setLineStyle(SWT.LINE_DOT);
		}

		// Left border
		graphics.drawLine(client.x + 1, client.y, client.x + 1, client.y + client.height - 2);
		// Right border
		graphics.drawLine(client.x + client.width - 1, client.y, client.x
				+ client.width - 1, client.y + client.height - 2);		
		
		// The top and bottom bars are drawn solid whatever style the sides used.
		graphics.setLineStyle(SWT.LINE_SOLID);		
		//Bottom bar
		graphics.drawLine(client.x , client.y + client.height-1, 
				client.x + client.width, client.y + client.height-1);
        //Top bar
		graphics.drawLine(client.x , client.y + 1, 
				client.x + client.width, client.y + 1);
	}

	protected void paintBody(Graphics graphics) {
		// below 64 is the bodywork
		Rectangle client = getBounds().getCopy();
		client.height -= 64;
		client.y += 64;

		graphics
				.setBackgroundColor((plot.isSelected(this) && plot
						.hasFocusColumn()) ? ColorConstants.lightGray
						: ColorConstants.white);
		graphics.setForegroundColor(colour);
		// The gradient runs vertically from the column colour to white, or to light grey when this
		// column is selected and the plot has a focus column.
		graphics.fillGradient(client, true);

		graphics.setForegroundColor(ColorConstants.lightBlue);
		graphics.setLineStyle(SWT.LINE_DOT);

		if (plot.isSelected(this)) {
			graphics.setForegroundColor((plot.hasFocusColumn()) ? 
					ColorConstants.darkGray : ColorConstants.gray);
			graphics.setLineWidth((plot.hasFocusColumn()) ? 2 : 2);
			graphics.setLineStyle(SWT.LINE_SOLID);
		} else {
			graphics.setForegroundColor(ColorConstants.lightBlue);
			graphics.setLineWidth(1);
			graphics.setLineStyle(SWT.LINE_DOT);
		}

		// Left border
		graphics.drawLine(client.x + 1, client.y, client.x + 1, client.y + client.height
				- 2);
		// Right border
		graphics.drawLine(client.x + client.width - 1, client.y, client.x
				+ client.width - 1, client.y + client.height - 1);
	
		//Bottom
		graphics.drawLine(client.x, client.y+client.height - 1, 
				client.x + client.width, client.y +client.height - 1);
	}

	public PlotModel.PlotModelElement getElement() {
		return element;
	}

	/**
	 * Rebuilds the tooltip and lets each column child refresh itself, for example by re-reading
	 * its colours from column definitions.
	 */
	public void forceRepaint() {
		setToolTip(new IntervalPlotTooltip(element, colour, labels));
		for (Object figure : getChildren()) {
			if (figure instanceof IIntervalColumnFigure) {
				((IIntervalColumnFigure) figure).forceRepaint();
			}
		}
	}

	/**
	 * When nested, an interval column fills the rectangle it is given, unchanged.
	 */
	public Rectangle calculateBounds(Rectangle parentRect, double rangeFactor) {
		return parentRect;
	}

	/**
	 * relativeDisplacement becomes the sibling's slot index, and the sibling offsets itself from
	 * this figure's left edge by that index times its own column width. The new figure is built
	 * around this figure's element and colour and, as a child, is sized on the next paint.
	 */
	public IFigure createSiblingColumn(PlotModel.PlotModelElement plotModelElement,
			int relativeDisplacement, long valuePeak, long valueCurrent, 
			long valueUsed, long valuePrograms, 
			ColumnDefinition peakColumnDefinition, 
			ColumnDefinition currentColumnDefinition, 
			ColumnDefinition usedColumnDefinition, 
			ColumnDefinition programsColumnDefinition) {
		debug.enter("createSiblingColumn", relativeDisplacement);

		IFigure figure = new SiblingColumnFigure(element,
				relativeDisplacement, 
				valuePeak, 
				valueCurrent, 
				valueUsed, 
				valuePrograms,
				peakColumnDefinition,
				currentColumnDefinition, 
				usedColumnDefinition, 
				programsColumnDefinition,
				colour);
		add(figure);
		debug.exit("createSiblingColumn", figure);

		return figure;
	}
}
