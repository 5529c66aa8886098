package com.ibm.cics.pa.ui.views.profiler;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PBKey;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.Panel;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Contains the picture of the data for the mouse hovering over a single time slice in the timeline.
 */
public class ProfileChartTimeSlice extends Figure {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The font name and size are read from the current display when the class loads, so the class
	 * must first be loaded on the UI thread; Display.getCurrent() returns null elsewhere.
	 */
	private static String FONT_NAME = Display.getCurrent().getSystemFont().getFontData()[0].getName();
	private static int FONT_SIZE = Display.getCurrent().getSystemFont().getFontData()[0].getHeight();
	/**
	 * One shared bold font used for the three tooltip column headings; it is created once per
	 * class and never disposed here.
	 */
	private static Font STANDARD_BOLD = new Font(Display.getDefault(), FONT_NAME, FONT_SIZE, SWT.BOLD);

	private double max;
	private Panel tooltip;
	Date date1, date2;
	PBKey variantKey;
	PBKey baseKey;


	/**
	 * Constructs a time slice figure with its tooltip panel
	 */
	public ProfileChartTimeSlice() {
		setBackgroundColor(ColorConstants.blue);
		setForegroundColor(ColorConstants.red);

		tooltip = new Panel();
		// The four columns match the rows built in assignDateData: metric label, base value,
		// variant value and percentage change.
		GridLayout lm = new GridLayout(4,false);
		tooltip.setLayoutManager(lm);
		setToolTip(tooltip);

		this.addMouseListener(new MouseListener(){

			public void mouseDoubleClicked(MouseEvent arg0) {
				((ProfileChart)getParent()).sliceSelected(baseKey, variantKey);
			}

			public void mousePressed(MouseEvent arg0) {}

			public void mouseReleased(MouseEvent arg0) {}});

	}

	/**
	 * override paint (Graphics)
	 * 
	 * @see org.eclipse.draw2d.Figure#paint(org.eclipse.draw2d.Graphics)
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
		Rectangle rect = getClientArea();
		int height_of_chart = rect.height;
		// The chart height is scaled so that 110% of max fills the client area, which leaves
		// headroom above the tallest value. For example, max 100 over 220 pixels gives 0.5 per
		// pixel.
		double one_pixel = (1.1*max) / height_of_chart;	// how many terms are in one pixel?
		long num_units = Math.round(Math.round(max/one_pixel));

		graphics.setBackgroundColor(ColorConstants.white);
		graphics.fillRectangle(this.getClientArea());
	}

	/**
	 * assigns data relating to the pairing
	 * @param previous_layout the layout supplying the column definitions
	 * @param base The key of the base dataset segment
	 * @param base_metrics The metrics for the segment of the base
	 * @param variant the key of the variant segment
	 * @param variant_metrics the metrics of the variant.
	 * @param graph_columns the columns to show in the tooltip
	 */
	public void assignDateData(ProfilerLayout previous_layout, PBKey base, Object[] base_metrics, PBKey variant, Object[] variant_metrics, List<ColumnDefinition> graph_columns) {
		baseKey = base;
		variantKey = variant;
		// When both keys are null the old tooltip rows are kept. Only the stored keys are cleared.
		if (base != null || variant != null) {

			tooltip.removeAll();
			// This empty label fills the top-left cell so that the three headings line up over the
			// value columns.
			Label lab = new Label();
			tooltip.add(lab);
			lab = new Label(DataTypeUtilities.getAsString(Messages.getString("Profiler_Base")));
			tooltip.add(lab);
			lab.setFont(STANDARD_BOLD);
			lab = new Label(DataTypeUtilities.getAsString(Messages.getString("Profiler_Variant")));
			tooltip.add(lab);
			lab.setFont(STANDARD_BOLD);
			lab = new Label(DataTypeUtilities.getAsString(Messages.getString("Profiler_Percentage_Change")));
			tooltip.add(lab);
			lab.setFont(STANDARD_BOLD);
			for (ColumnDefinition ecd : previous_layout.getDefinitions()) {
				if (graph_columns.contains(ecd)) {
					lab = new Label(ecd.getLabel(null)); 
					lab.setIcon(Column.getFor(ecd).getImage());
					tooltip.add(lab);
					// A missing metrics array counts as zero, and a zero value is shown as a
					// question mark.
					Double num1 = base_metrics != null ? ((Number)base_metrics[ProfilerLayout.getPositionOf(ecd)]).doubleValue(): 0.0d;
					Double num2 = variant_metrics != null ? ((Number)variant_metrics[ProfilerLayout.getPositionOf(ecd)]).doubleValue() : 0.0d;
					// The change is computed only when both values are nonzero, as (variant -
					// base) / base. For example, base 50 and variant 40 gives -20%.
					String percent = num1.doubleValue() != 0.0 && num2.doubleValue() != 0.0 ? DataTypeUtilities.getAs2PositionPercentageString(-(num1-num2), num1) : Messages.getString("MessagePackage.QuestionMark"); //$NON-NLS-1$
					lab = new Label(num1 == 0.0 ? Messages.getString("MessagePackage.QuestionMark") : DataTypeUtilities.getAsString(num1)); //$NON-NLS-1$
					tooltip.add(lab);
					lab = new Label(num2 == 0.0 ? Messages.getString("MessagePackage.QuestionMark") : DataTypeUtilities.getAsString(num2)); //$NON-NLS-1$
					tooltip.add(lab);
					lab = new Label(percent);
					lab.setLabelAlignment(PositionConstants.RIGHT);
					tooltip.add(lab);
				}
			}
		}
		tooltip.invalidate();
	}

	public String toString() {
		// This throws if date1 or date2 has not been set, since neither is assigned in this class.
		StringBuilder buffer = new StringBuilder(date1.toString());
		buffer.append(' ');
		buffer.append(date2.toString());
		return buffer.toString();
	}

}
