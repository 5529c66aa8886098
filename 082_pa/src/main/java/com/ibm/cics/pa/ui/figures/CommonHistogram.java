package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.ScaleUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageUtilities;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Common part of chart views.
 *
 */
public class CommonHistogram extends Figure {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
		

	/**
	 * -1 means that no column has been used yet as a selection or shift anchor.
	 */
	private static final int NO_SELECTION = -1;

	/**
	 * The model to generate the chart from
	 */
	protected Histogram model;
	
	/**
	 * The canvas that we are being drawn upon
	 */
	protected FigureCanvas canvas;
	
	/**
	 * The bottom margin allowed for the x axis information
	 */
	protected int bottomMargin;
	
	/**
	 * The label tells us whether or not the x-axis labels should be twisted vertical or horizontal
	 */
	boolean twistedLabels = false;

	/**
	 * List of the model selection that the user has made
	 */
	ArrayList<ChartSelectable> selections = new ArrayList<ChartSelectable>();
	
	/**
	 * The current focus column (that means the column drawn a dotted box around it for keyboard selection)
	 */
	ChartSelectable focusColumn = null;

	/**
	 * The position of the last used column for shift selection.
	 */
	int lastSelectPosition = NO_SELECTION;
	
	/**
	 * Sets the initial position when shift selection begins 
	 */
	private int initialShiftSelectPosition = NO_SELECTION;
	
	/**
	 * The pixel height for this Histogram, taken from the canvas client area
	 */
	protected int preferrerdPixelHeight;
	
	/**
	 * The main view part that hosts this chart
	 */
	protected ChartView viewPart;

	/**
	 * The current zoom factor applied to the model
	 */
	protected float zoomFactor = 1.0f;

	/**
	 * The anonymous listeners below reach this figure through this field.
	 */
	private CommonHistogram chart;

	/**
	 * Are we drawing in overlay mode?
	 */
	protected boolean overlay = false;
	
	/**
	 * This is set when the keyboard focus box is shown. The next left click on empty space then
	 * does not clear the selection. Every mouse-down resets it.
	 */
	boolean ignoreNextMouseButton = false;
	
	private IFigure finalBuffer;

	/**
	 * Create the CommonHistogram
	 * @param viewPart the view
	 * @param model the model
	 * @param figureCanvas the canvas
	 */
	public CommonHistogram(final ChartView viewPart, Histogram model, FigureCanvas figureCanvas){
		super();
		chart = this;
		
		this.model = model;
		this.canvas = figureCanvas;
		this.viewPart = viewPart;
		
		// fill in the spaces with columns

		for (int i = 0; i < model.getPrimaryColumns().size(); i++) {
			// The first column starts with the keyboard focus, so the arrow keys have a starting
			// point.
			if (i == 0){
				// Note that we start with the first column focused ...
				focusColumn = model.getPrimaryColumns().get(i);
				focusColumn.setFocussed(true);
			}
			add(model.getPrimaryColumns().get(i));
		}
		
		finalBuffer = new Figure();
		finalBuffer.setBackgroundColor(ColorConstants.white);
		add(finalBuffer);

		bottomMargin = model.getBottomMargin();
		
		figureCanvas.addListener(SWT.MouseDoubleClick, new Listener(){

			public void handleEvent(Event event) {
				ChartSelectable column = null;
				Point point = new Point(event.x, event.y);  
				chart.translateToRelative(point);
				IFigure figure = chart.findFigureAt(point.x, point.y);
				
				if (figure != null && figure instanceof ColumnSection) {
					// A click on a section of a column maps to the column that owns that section.
					column =  (ChartSelectable) figure.getParent();
				}
				else if (figure != null && figure instanceof ChartSelectable) {
					column =  (ChartSelectable) figure;
				}	
				else if (figure != null && figure instanceof CombinedLineHistogram.CountFigure) {
					column =  ((CombinedLineHistogram.CountFigure)figure).getSelectableColumn();
				}					
				if (column != null){	
					chart.setFocusColumn(column);
					viewPart.barNodeDoubleClicked(column.getUniqueRecord());
				}
			}
		});
		
		
		figureCanvas.addListener(SWT.MouseDown, new Listener(){

			public void handleEvent(Event event) {
				ChartSelectable column = null;
				if (event.button == 1){
					Point point = new Point(event.x, event.y);  
					chart.translateToRelative(point);
					IFigure figure = chart.findFigureAt(point.x, point.y);
					
					if (figure != null && figure instanceof ColumnSection) {
						column =  (ChartSelectable) figure.getParent();
					}
					else if (figure != null && figure instanceof ChartSelectable) {
						column =  (ChartSelectable) figure;
					}	
					else if (figure != null && figure instanceof CombinedLineHistogram.CountFigure) {
						column =  ((CombinedLineHistogram.CountFigure)figure).getSelectableColumn();
					}	
					else if (!ignoreNextMouseButton){
						chart.clearSelection();
						lastSelectPosition = NO_SELECTION;
					}
					if (column != null){
						chart.setFocusColumn(column); 
						// need to do some adjustment for the state
						if ((event.stateMask & SWT.SHIFT) != 0 ){
							// A click goes through the same handlers as a space key, so mouse and
							// keyboard selection follow the same rules.
							shiftMode(' '); // treat the click as a space key press
						}
						else if ((event.stateMask & SWT.CTRL) != 0) {
							ctrlMode(' '); // treat the click as a space key press
						}
						else {
							noModifierMode(' ');
						}
					}
				}
				else if (event.button == 3){
					Point point = new Point(event.x, event.y);  
					chart.translateToRelative(point);
					IFigure figure = chart.findFigureAt(point.x, point.y);
					
					if (figure != null && figure instanceof ColumnSection) {
						column =  (ChartSelectable) figure.getParent();
					}
					else if (figure != null && figure instanceof ChartSelectable) {
						column =  (ChartSelectable) figure;
					}	
					else if (figure != null && figure instanceof CombinedLineHistogram.CountFigure) {
						column =  ((CombinedLineHistogram.CountFigure)figure).getSelectableColumn();
					}	
					if (column != null){
						chart.setFocusColumn(column); 
						// A right click keeps an existing selection if the column is already part
						// of it, so a context menu can act on several columns.
						if (chart.getCurrentSelections().isEmpty() || chart.getCurrentSelections().indexOf(chart.focusColumn) == -1){
							// then we want to select it, if it was not selected before
							chart.noModifierMode(' ');
						}
					}					
				}
				// This is reset after every button, not only after a left click.
				ignoreNextMouseButton = false;
			}
		});
		
		figureCanvas.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.accessibility.AccessibleAdapter#getName(org.eclipse.swt.accessibility.AccessibleEvent)
			 */
			@Override
			public void getName(AccessibleEvent e) {

				// A request about the control itself is answered for the focus column.
				if (e.childID == ACC.CHILDID_SELF) {
					e.childID = chart.findPositionOfColumn(chart.focusColumn);
				}
				if (e.childID > -1) {
					String columnstext = (String) chart.getModel().getItemLabels()[e.childID];
					e.result = columnstext;
				} else {
					e.result =  chart.getModel().getTitle();
				}
			}

			/* (non-Javadoc)
			 * @see org.eclipse.swt.accessibility.AccessibleAdapter#getDescription(org.eclipse.swt.accessibility.AccessibleEvent)
			 */
			@Override
			public void getDescription(AccessibleEvent e) {
				if (e.childID == ACC.CHILDID_SELF) {
					e.childID = chart.findPositionOfColumn(chart.focusColumn);
				}
				if (e.childID > -1) {
					ChartSelectable selectable = chart.getModel().getPrimaryColumns().get(e.childID);
					String columnstext = selectable.getAccesibilityName();
					e.result = columnstext;
				} else {
					e.result = chart.getModel().getName();
				}
			}
		});

		figureCanvas.getAccessible().addAccessibleControlListener(new AccessibleControlAdapter() {
		
			@Override
			public void getChildCount(AccessibleControlEvent e) {
				e.detail = chart.getModel().getPrimaryColumns().size();
			}
			
			@Override
			public void getLocation(AccessibleControlEvent e) {
				Rectangle clientArea = (e.childID > -1 ? chart.getModel().getPrimaryColumns().get(e.childID).getBounds() : chart.getBounds());
				e.x = clientArea.x;
				e.y = clientArea.y;
				e.width = clientArea.width;
				e.height = clientArea.height;
			}
			
			@Override
			public void getChildren(AccessibleControlEvent e) {
				List<Integer> ints = new ArrayList<Integer>();
				for (int i = 0; i < chart.getModel().getPrimaryColumns().size(); i++){
					ints.add(i);
				}
				e.children = ints.toArray();
				
			}
			
			@Override
			public void getSelection(AccessibleControlEvent e) {
				List<ChartSelectable> selections = chart.getCurrentSelections();
				switch (selections.size()){
				case 0: 
					e.childID = ACC.CHILDID_NONE;
					break;
				case 1: 
					e.childID = chart.findPositionOfColumn(selections.get(0));
					break;
				default:
					e.childID = ACC.CHILDID_MULTIPLE;
				}
				
			}
			
			@Override
			public void getRole(AccessibleControlEvent e) {
				// list item role
				e.detail = ACC.ROLE_LISTITEM;
			}
			
			@Override
			public void getState(AccessibleControlEvent e) {
				e.detail = ACC.STATE_NORMAL;
				
				if (e.childID == ACC.CHILDID_SELF) {
					e.childID = chart.findPositionOfColumn(chart.focusColumn);
				}
				if (e.childID > -1) {
					ChartSelectable selectable = chart.getModel().getPrimaryColumns().get(e.childID);
					if (chart.selections.contains(selectable)){
						e.detail |= ACC.STATE_SELECTED;
					}
					if (selectable.equals(chart.getFocusColumn())){
						e.detail |= ACC.STATE_FOCUSED;
					}
				}
				
			}
			
			@Override
			public void getFocus(AccessibleControlEvent e) {
				e.childID = chart.findPositionOfColumn(chart.focusColumn);
			}
			
			/* (non-Javadoc)
			 * @see org.eclipse.swt.accessibility.AccessibleControlAdapter#getValue(org.eclipse.swt.accessibility.AccessibleControlEvent)
			 */
			@Override
			public void getValue(AccessibleControlEvent e) {
				if (e.childID == ACC.CHILDID_SELF) {
					e.childID = chart.findPositionOfColumn(chart.focusColumn);
				}
				if (e.childID > -1) {
					e.result = (String) chart.getModel().getItemLabels()[e.childID];
				}
			}
		});	
		
		this.setLayoutManager(new XYLayout());

	}

	void clearSelection() {
		for (ChartSelectable column : getCurrentSelections()){
			column.setSelected(false);
			column.repaint();
		}
		// A new list is used rather than clearing the old one.
		selections = new ArrayList<ChartSelectable>();		
		viewPart.setSelection(new StructuredSelection());
	}

	@Override
	public void paintClientArea(Graphics g) {
		
		if (!canvas.isDisposed()) {
			org.eclipse.swt.graphics.Rectangle viewingClientArea = canvas.getClientArea();
			g.setBackgroundColor(ColorConstants.white);
			g.fillRectangle(getClientArea());

			// The scale maps the drawable height (client height minus top and bottom margins) onto
			// the largest Y value, then multiplies by the zoom. For example, height 400, top 20
			// and bottom 80 leave 300 pixels; with a maximum of 150 that gives 2 pixels per unit,
			// or 4 at zoom 2.
			preferrerdPixelHeight = viewingClientArea.height;
			
			// calculate the scaling
			model.primaryScalingFactor = (float) (viewingClientArea.height - getTopMargin() - bottomMargin) / 
					(float) model.getMaxValueYAxis1() * zoomFactor;

			// might be a dual scaling factor for a twin histogram...
			if (model.hasDualScaling()){
				// A twin histogram scales its second series against its own maximum. Otherwise
				// both factors are equal, so the max() taken per column below compares like with
				// like.
				model.secondaryScalingFactor = (float) (viewingClientArea.height - getTopMargin() - bottomMargin) /
				(float)model.getMaxValueYAxis2() * zoomFactor;
			}
			else {
				model.secondaryScalingFactor = model.primaryScalingFactor;
			}
			// draw the columns as child figures of this one, setting child boundaries...
			int ctr = 0;
			Rectangle bounds = new Rectangle();
			for (ChartSelectable column : model.getPrimaryColumns()) {
				int x = ctr * model.incrementWidth + getLeftMargin();
				int y = getTopMargin();
				int width = model.incrementWidth;
				// height1 is the full plot height. Each bar is anchored to the axis by placing its
				// top at y + height1 - height, with 5 extra pixels so a zero-valued column still
				// has a visible, clickable strip. For example, height1 300 and bar height 120 give
				// a top of y + 175 and a figure height of 125.
				int height1 = preferrerdPixelHeight - bottomMargin - getTopMargin();  
				// The taller of the two scaled totals decides the column height, so a column
				// always encloses both of its series.
				int height = Math.round(Math.round(Math.max(column.getTotalPrimary() * model.primaryScalingFactor, 
						column.getTotalSecondary() * model.secondaryScalingFactor )));
				bounds = new Rectangle(x, y + height1 - height - 5, width, height + 5);				
				
				// These constraints only take effect through the XYLayout set in the constructor.
				// They are recomputed on every paint, so a canvas resize or a zoom change resizes
				// the columns without any other call.
				this.setConstraint( column, bounds);
				ctr = ctr + 1;
			}
		
			
			// place the finalBuffer after the last column
			this.setConstraint(finalBuffer, new Rectangle(bounds.x + model.incrementWidth, getTopMargin(),
					 getRightMargin()/2, preferrerdPixelHeight - bottomMargin - getTopMargin() ));
			
			// The white buffer figure sits one increment past the last column's x and is half the
			// right margin wide. If there are no columns, bounds is still the empty rectangle, so
			// the buffer starts at x equal to incrementWidth.
			finalBuffer.setOpaque(true);
			

		}
		super.paintClientArea(g);
		
	}
	@Override
	public void paint(Graphics g) {
		
		super.paint(g);
		
		if (!canvas.isDisposed()) {
			
			
			// now do the extra parts like the lines and the labels...
			g.setBackgroundColor(ColorConstants.black);
			g.setForegroundColor(ColorConstants.black);
	
	
			paintLowerAxis(g);
	
			g.drawLine(getLeftMargin(), getTopMargin(), getLeftMargin(), preferrerdPixelHeight - bottomMargin );
			
			int leftLabelY = (preferrerdPixelHeight - getBottomMargin() + getTopMargin()) / 2;
			int imageHeight = 0;

			// if there's a label, paint it rotated on the left
	
			if (model.getSecondaryLabel()!= null && model.getSecondaryLabel().length() > 0){
				
				g.setFont(Activator.getDefault().fontArialLarge);
				Image twisted =	ImageUtilities.createRotatedImageOfString(model.getSecondaryLabel(), 
						Activator.getDefault().fontArialLarge, ColorConstants.darkGray, ColorConstants.white);
				imageHeight = twisted.getImageData().height;
				leftLabelY = (preferrerdPixelHeight - getBottomMargin() + getTopMargin() - imageHeight) / 2; 
				g.drawImage(twisted,5, leftLabelY);
				twisted.dispose();
			}		
			
			g.setLineWidth(1);
			
			// The left axis labels use the maximum divided by the zoom, so the labels match the
			// stretched bars. For example, a maximum of 150 at zoom 2 gives a range up to 75, and
			// 75 times 4 pixels fills the same 300 pixels.
			float[] scaleIncrementsYAxis1  = ScaleUtil.getRange((float) (model.getMaxValueYAxis1() / zoomFactor));
			float[] scaleIncrementsYAxis2  = ScaleUtil.getRange(model.getMaxValueYAxis2());
	
			
			for (int i = 0; i < scaleIncrementsYAxis1.length ; i++){
				float j = scaleIncrementsYAxis1[i];
				// difference is the pixel y of this tick, measured down from the top of the
				// canvas.
				int difference = preferrerdPixelHeight - new Double(j * model.primaryScalingFactor).intValue() - getBottomMargin();
	
				// Ticks that would land in or above the top margin are dropped, which happens when
				// zooming pushes values off the top.
				if (difference > getTopMargin()){
					g.setForegroundColor(ColorConstants.lightBlue);
					// The zero tick (i == 0) gets no grid line because it lies on the x axis.
					// Full-width grid lines are drawn only for a single scale without overlay.
					if (i > 0) {
						if (!model.hasDualScaling() && !overlay){
							g.drawLine(getLeftMargin(), difference, model.getPreferrerdPixelWidth() + getRightMargin() , difference);
						}
						else {
							g.drawLine(getLeftMargin(), difference, getLeftMargin() , difference);
						}
					}
	
					FontData fd = g.getFont().getFontData()[0];
					g.setForegroundColor(ColorConstants.black);	
	
					String value = DataTypeUtilities.getNumberAsShorterString(j);
					Dimension dim = FigureUtilities.getStringExtents(value, Activator.getDefault().fontArialSmall);
					// Skip non-zero values that shorten to "0"
					if (j != 0 && value.equals("0")) {
						// A non-zero value that abbreviates to "0" would be misleading next to the
						// real zero, so it gets no label. Its grid line has already been drawn.
						continue;
					}
					int stdPos = getLeftMargin() - 10;
					// Labels longer than 6 characters are pushed 7 pixels further left per extra
					// character. An 8 character label moves 14 pixels.
					if (value.length() > 6){
						// move long values further left
						stdPos = stdPos - (7 * (value.length() - 6));
					}
					// Clashing with the label, try to insert a gap
					if (stdPos < 18) {
						// When the label would reach the rotated axis title (x below 18) and
						// overlap it vertically, the label is drawn just inside the axis instead,
						// with its first character dropped.
						if (difference > leftLabelY && difference - fd.getHeight() < leftLabelY + imageHeight) {
							// drop the first character and draw inside the axis
							stdPos = getLeftMargin();
							value = value.substring(1);
						}
					}
					g.setForegroundColor(ColorConstants.darkGreen);
					g.drawString(value, stdPos - dim.width, difference - fd.getHeight());
				}
			}
			// any secondary label...
			
			if (model.hasDualScaling()){
				g.setForegroundColor(ColorConstants.black);	
				
				g.setLineWidth(2);
				g.drawLine(model.getPreferrerdPixelWidth() - getRightMargin(), model.getTopMargin() , 
						model.getPreferrerdPixelWidth() - getRightMargin(), preferrerdPixelHeight - getBottomMargin());			
				
				if (model.getTertiaryLabel()!= null && model.getTertiaryLabel().length() > 0){
					
					
					Image twisted =	ImageUtilities.createRotatedImageOfString(model.getTertiaryLabel(), 
							g.getFont(), g.getForegroundColor(), ColorConstants.white);
	
					g.drawImage(twisted,model.getPreferrerdPixelWidth(),
							(preferrerdPixelHeight - getBottomMargin() + getTopMargin() - twisted.getImageData().height) / 2);
					twisted.dispose();
				}
				g.setLineWidth(1);
	
				for (int i = 0; i < scaleIncrementsYAxis2.length ; i++){
					float j = scaleIncrementsYAxis2[i];
					int difference = preferrerdPixelHeight - new Double(j * model.secondaryScalingFactor).intValue() - getBottomMargin();
	
					if (difference > getTopMargin()){
						g.drawLine(model.getPreferrerdPixelWidth() - 5 - getRightMargin(),
								difference,
								model.getPreferrerdPixelWidth() - getRightMargin() + 3, 
								difference);
	
						FontData fd = g.getFont().getFontData()[0];	
						g.setForegroundColor(ColorConstants.black);
						String value = new Float(j).toString();
						// Whole values on the secondary axis are printed without the ".0".
						if (Math.round(j) == j){
							value = new Integer(Math.round(j)).toString();
						}

						g.drawString(value, model.getPreferrerdPixelWidth() - getRightMargin() + 5, difference - fd.getHeight());  
					}
				}
			}
		}
	}


	public int getBottomMargin() {
		return bottomMargin;
	}

	public int getTopMargin() {
		return model.getTopMargin();
	}

	public int getLeftMargin() {
		return  model.getLeftMargin();
	}

	public int getRightMargin() {
		return  model.getRightMargin();
	}

	private void paintLowerAxis(Graphics g) {
		if (model.getPrimaryLabel()!= null){
			g.setBackgroundColor(ColorConstants.black);
			g.setForegroundColor(ColorConstants.darkGray);
			g.setFont(Activator.getDefault().fontArialLarge);
	
			g.drawText(model.getPrimaryLabel(), Math.min(model.getPreferrerdPixelWidth() / 3, 400), preferrerdPixelHeight - 20);
			g.setLineWidth(2);			
			g.setForegroundColor(ColorConstants.darkBlue);
	
			g.drawLine(getLeftMargin(), preferrerdPixelHeight - bottomMargin, 
					model.getPreferrerdPixelWidth(), preferrerdPixelHeight - bottomMargin);
	
			// Twin-axis charts draw two bars per item, so tick marks and labels are centred across
			// twice the bar width.
			int multiplier = model.isTwinAxis() ? 2 : 1;
			// Compact charts label only every 20th item, to keep the labels readable.
			int increment = model.isCompact() ? 20 : 1;
	
			for (int i = 0; i < model.getItemLabels().length ; i=i+increment){
				g.drawLine(i * model.incrementWidth + getLeftMargin() + multiplier * model.barWidth/2, 
						preferrerdPixelHeight - getBottomMargin(), 
						i * model.incrementWidth + getLeftMargin() + multiplier * model.barWidth/2,
						preferrerdPixelHeight - getBottomMargin() + getBottomMargin() / 8);
				if (twistedLabels){
					Image twisted =	ImageUtilities.createRotatedImageOfString((String) model.getItemLabels()[i], 
							g.getFont(), g.getForegroundColor(), ColorConstants.white);
					g.drawImage(twisted,i * model.incrementWidth + getLeftMargin() + model.barWidth/4, model.getPreferrerdPixelHeight() - getBottomMargin() + 10);
					twisted.dispose();
	
				}
				// otherwise draw the labels horizontal
				else {

					g.setFont(Activator.getDefault().fontArialSmall);
					int textLength = g.getFontMetrics().getAverageCharWidth() * ((String) model.getItemLabels()[i]).length();
					
					// Horizontal labels alternate between rows 5 and 15 pixels below the axis, so
					// neighbouring labels do not overlap. Even indices use the upper row.
					if (flipflop(i)){
						g.drawText((String) model.getItemLabels()[i], i * model.incrementWidth + getLeftMargin() +
								increment + (multiplier * model.barWidth - textLength) / 2,  preferrerdPixelHeight - getBottomMargin() + 5);						
					}
					else
					{
						g.drawText((String) model.getItemLabels()[i], i * model.incrementWidth + getLeftMargin() +
								(multiplier * model.barWidth - textLength) / 2, preferrerdPixelHeight - getBottomMargin() + 15);						
					}

				}
			}
		}
	}

	private boolean flipflop(int i) {
		// Returns true for even indices; the i == 0 test is already covered by i % 2 == 0.
		if (i == 0  || i % 2 == 0){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Set a zooming factor
	 * @param factor
	 */
	public void setZoom(float factor) {
		zoomFactor  = factor;
		repaint();
	}

	/**
	 * Child constraints are relative to this figure's own origin.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
	
	public ArrayList<ChartSelectable> setSelectionNoRepaint(ISelection selection){
		ArrayList<ChartSelectable> paintList = new ArrayList<ChartSelectable>();
		for (ChartSelectable column : getCurrentSelections()){
			column.setSelected(false);
			paintList.add(column);
		}		
		// Setting selections to null makes the next getCurrentSelections() call create a fresh
		// list. The returned paintList holds the columns that were deselected plus those added
		// through the key mapping, and the caller must repaint them.
		selections = null;

		if (selection != null ){				
			for (Object selected: ((StructuredSelection)selection).toArray()){
				if (selected instanceof ChartSelectable){
					getCurrentSelections().add((ChartSelectable)selected);
					((ChartSelectable)selected).setSelected(true);
					((ChartSelectable)selected).repaint();
				}
				// this last one applies to the raw data key case
				else if (selected instanceof Object[]){
					// Raw data keys (Object[]) are turned into columns through the model's column
					// mapping. Keys with no column are ignored.
					ChartSelectable col = model.getColumnMapping().get(selected);
					if (col != null){
						getCurrentSelections().add(col);
						col.setSelected(true);
						paintList.add(col);
					}
				}
			}
		}		
		canvas.getAccessible().selectionChanged();
		return paintList;
	}
	

	public void setSelection(ISelection selection){
		for (ChartSelectable column : getCurrentSelections()){
			column.setSelected(false);
			column.repaint();
		}		
		selections = null;

		if (selection != null ){
			ChartSelectable col  = null;
			for (Object selected: ((StructuredSelection)selection).toArray()){
				if (selected instanceof ChartSelectable){
					col = ((ChartSelectable)selected);
					getCurrentSelections().add(col);
					col.setSelected(true);
					col.repaint();
				}
				// this last one applies to the raw data key case
				else if (selected instanceof Object[]){
					col = model.getColumnMapping().get(selected);
					if (col != null){
						getCurrentSelections().add(col);
						col.setSelected(true);
						col.repaint();
					}
				}
				// specific case of an individual unique record
				else if (selected instanceof IUniqueRecord){
					// is this the actual node?
					col = model.getColumnMapping().get(selected);
					// If the direct map lookup finds nothing, every key is compared with equals().
					// When several keys match, the last one wins.
					if (col == null){
						for (IUniqueRecord aKey : model.getColumnMapping().keySet()){
							if (selected.equals(aKey)){
								col = model.getColumnMapping().get(aKey);
							}
						}
					}
					if (col != null){
						getCurrentSelections().add(col);
						col.setSelected(true);
						col.repaint();					
					}
				}
				// case of a tree element: select the equivalent of each leaf
				else if (selected instanceof TreeElement){
					for (IUniqueRecord pastInst: ((TreeElement)selected).getAllLeafDescendents()){
						// Each leaf is matched to its equivalent record among this chart's keys,
						// and that record's column is then selected.
						IUniqueRecord childInst = pastInst.findEquivalentIn(model.getColumnMapping().keySet().toArray());
						
						col = model.getColumnMapping().get(childInst);
						if (col != null){
							getCurrentSelections().add(col);
							col.setSelected(true);
							col.repaint();
						}
					}
				}
				// remember the position of the focus column
				if (col != null) {
					// The position recorded here is that of the focus column, not of the column
					// just selected.
					lastSelectPosition  = findPositionOfColumn(focusColumn);
				}
			}
			canvas.getAccessible().selectionChanged();
		}		
	}

	public ISelection getSelection(){
		if (selections == null){
			selections = new ArrayList<ChartSelectable>();			
		}
		IUniqueRecord[] adapted = new IUniqueRecord[getCurrentSelections().size()];
		for (int i = 0; i < adapted.length; i++ ){
			adapted[i] = getCurrentSelections().get(i).getUniqueRecord();
		}
		return new StructuredSelection( adapted );
	}

	public ArrayList<ChartSelectable> getCurrentSelections() {
		if (selections == null){
			selections = new ArrayList<ChartSelectable>();
		}
		return selections;
	}

	/**
	 * Return the focus column
	 * @return
	 */
	public ChartSelectable getFocusColumn() {
		if (focusColumn == null){
			focusColumn = model.getPrimaryColumns().get(0);
		}
		return focusColumn;
	}

	/**
	 * 
	 * @param state whether or not to show the dotted box that represents the keyboard focus position.
	 */
	public void showFocusColumn(boolean state) {
		if (focusColumn == null){
			if (!selections.isEmpty()){
				focusColumn = selections.get(0);
			}
			else if (getModel().getPrimaryColumns().size() > 0){
				focusColumn = getModel().getPrimaryColumns().get(0);
			}
		}
		if (focusColumn != null){
			focusColumn.setFocussed(state);
			focusColumn.repaint();
			if (state){
				ignoreNextMouseButton = true;
				// move the accessible focus to the focus column
				canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			}

			canvas.getAccessible().selectionChanged();
		}
	}

	/**
	 * Set the focus column
	 * @param focusColumn the column to be given the focus
	 */
	public void setFocusColumn(ChartSelectable focusColumn) {
		if (this.focusColumn != null){
			this.focusColumn.setFocussed(false);
			this.focusColumn.repaint();
		}
		this.focusColumn = focusColumn;
		this.focusColumn.setFocussed(true);
		// Moving the focus scrolls the canvas so the column can be seen.
		reveal(focusColumn);
		this.focusColumn.repaint();
	}

	/**
	 * No modifier mode style selection
	 * @param key key stroke flag. Different keys have different meanings.
	 */
	public void noModifierMode(int key){
		if (key == SWT.HOME) {
			// our one will be the first one in the array
			setFocusColumn(model.getPrimaryColumns().get(0));
			viewPart.setSelection(chart.getSelection());
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
		}
		else if (key == SWT.END) {
			// our one will be the last one in the array
			setFocusColumn(model.getPrimaryColumns().get(model.getPrimaryColumns().size() - 1));
			viewPart.setSelection(chart.getSelection());
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
		}
		else if (key == SWT.ARROW_LEFT){
			// our one will be the index - 1th one in the array
			int position = findPositionOfColumn(focusColumn);
			// At either end the position is clamped, so the focus stays on the edge column.
			if (position > 0){
				position = position - 1;
			}
			setSelection(new StructuredSelection());
			setFocusColumn(model.getPrimaryColumns().get(position));
			selectTheFocussedOne();
			viewPart.setSelection(chart.getSelection());
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
		}
		else if (key == SWT.ARROW_RIGHT){
			// our one will be the index + 1th one in the array
			int position = findPositionOfColumn(focusColumn);
			if (position < model.getPrimaryColumns().size() -1){
				position = position + 1;
			}
			setSelection(new StructuredSelection());
			setFocusColumn(model.getPrimaryColumns().get(position));
			selectTheFocussedOne();
			viewPart.setSelection(chart.getSelection());
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
		}
		else if (key == ' '){
			selectTheFocussedOne();
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
		}
	}

	private void selectTheFocussedOne() {
		// Selecting the column that was last selected again clears the selection, so space or a
		// plain click toggles. A new column becomes the sole selection and the anchor for later
		// shift moves.
		if (lastSelectPosition != findPositionOfColumn(focusColumn)){
			lastSelectPosition = findPositionOfColumn(focusColumn);
			ArrayList<ChartSelectable> paintList = setSelectionNoRepaint(
			new StructuredSelection(new Object[] {model.getPrimaryColumns().get(lastSelectPosition)}));
			for (ChartSelectable column: paintList){
				column.repaint();
			}
			initialShiftSelectPosition = lastSelectPosition;
		}
		else {
			lastSelectPosition = NO_SELECTION;
			setSelection(new StructuredSelection());
		}
		viewPart.setSelection(new StructuredSelection(focusColumn.getUniqueRecord()));
	
	}

	/**
	 * Lookup the position of a column in the array of selectable objects
	 * @param column the chartselectable to look for
	 * @return the position
	 */
	int findPositionOfColumn(ChartSelectable column) {
		for (int i = 0; i < model.getPrimaryColumns().size(); i++){
			if (model.getPrimaryColumns().get(i) == column) {
				return i;
			}
		}
		// not found: default to the first position
		return 0;
	}

	/**
	 * Ctrl mode style selection
	 * @param key key stroke flag. Different keys have different meanings.
	 */
	public void ctrlMode(int key) {
		if (key == SWT.HOME) {
			// our one will be the first one in the array
			setFocusColumn(model.getPrimaryColumns().get(0));
			// modify the selected objects
			getCurrentSelections().add(focusColumn);
			setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());
		}
		else if (key == SWT.END) {
			// our one will be the last one in the array
			setFocusColumn(model.getPrimaryColumns().get(model.getPrimaryColumns().size() - 1));
			// modify the selected objects
			getCurrentSelections().add(focusColumn);
			setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());
		}
		else if (key == SWT.ARROW_LEFT){
			// our one will be the index - 1th one in the array
			int position = findPositionOfColumn(focusColumn);
			if (position > 0){
				position = position - 1;
			}
			setFocusColumn(model.getPrimaryColumns().get(position));		
		}
		else if (key == SWT.ARROW_RIGHT){
			// our one will be the index + 1th one in the array
			int position = findPositionOfColumn(focusColumn);
			if (position < model.getPrimaryColumns().size() -1){
				position = position + 1;
			}
			setFocusColumn(model.getPrimaryColumns().get(position));		
		}
		else if (key == ' '){
			lastSelectPosition = findPositionOfColumn(focusColumn);
			// toggle it in the selection
			if (getCurrentSelections().indexOf(focusColumn) > -1){
				getCurrentSelections().remove(focusColumn);
				focusColumn.setSelected(false);
				focusColumn.repaint();
			}
			else {
				getCurrentSelections().add(focusColumn);
			}
			setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());
		}
	}

	/**
	 * Shift mode selection
	 * @param key key stroke flag. Different keys have different meanings.
	 */
	public void shiftMode(int key){

		// The shift anchor is taken from the focus column. Without a plain selection first, the
		// key is also handled as an unmodified press before the shift branches below.
		if (initialShiftSelectPosition == NO_SELECTION){
			if (lastSelectPosition != NO_SELECTION) {
				initialShiftSelectPosition = findPositionOfColumn(focusColumn); 
			}
			else {
				// no seed has been set yet, so do without the shift...
				initialShiftSelectPosition = findPositionOfColumn(focusColumn);
				noModifierMode(key);
			}
		}

		if (key == SWT.HOME) {
			// our one will be the first one in the array
			setFocusColumn(model.getPrimaryColumns().get(0));
			// modify the selected objects
			List<ChartSelectable> tempSelected = new ArrayList<ChartSelectable>();
			for (int i = 0; i <= initialShiftSelectPosition; i++){
				tempSelected.add(model.getPrimaryColumns().get(i));
			}
			setSelection(new StructuredSelection(tempSelected.toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());
		}
		else if (key == SWT.END) {
			// our one will be the last one in the array
			setFocusColumn(model.getPrimaryColumns().get(model.getPrimaryColumns().size() - 1));
			// modify the selected objects
			List<ChartSelectable> tempSelected = new ArrayList<ChartSelectable>();
			for (int i = initialShiftSelectPosition;  i < model.getPrimaryColumns().size(); i++){
				tempSelected.add(model.getPrimaryColumns().get(i));
			}
			setSelection(new StructuredSelection(tempSelected.toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());
		}
		else if (key == SWT.ARROW_LEFT){
			// depending on the initial position...
			int position = findPositionOfColumn(focusColumn);
			if (position > 0){
				position = position - 1;
			}
			// Moving left past the anchor grows the range with the new column. Otherwise the
			// column being left is dropped from the selection.
			if (initialShiftSelectPosition > position){
				// adding to the selection
				ChartSelectable addedColumn = model.getPrimaryColumns().get(position);
				setFocusColumn(addedColumn);
				getCurrentSelections().add(addedColumn); 
				setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			}
			else {
				// removing from the selection
				ChartSelectable revisedColumn = model.getPrimaryColumns().get(position);
				getCurrentSelections().remove(focusColumn);
				focusColumn.setSelected(false);
				focusColumn.repaint();
				setFocusColumn(revisedColumn);				
				setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			}
			// Focus ends on the new position in both branches.
			setFocusColumn(model.getPrimaryColumns().get(position));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());		
		}
		else if (key == SWT.ARROW_RIGHT){
			// our one will be the index + 1th one in the array
			int position = findPositionOfColumn(focusColumn);
			if (position < model.getPrimaryColumns().size() -1){
				position = position + 1;
			}
			// Moving right while at or left of the anchor shrinks the range. Past the anchor it
			// grows.
			if (initialShiftSelectPosition >= position){
			// removing something from the selection
				ChartSelectable revisedColumn = model.getPrimaryColumns().get(position);
				getCurrentSelections().remove(focusColumn);
				focusColumn.setSelected(false);
				focusColumn.repaint();
				setFocusColumn(revisedColumn);				
				setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			}
			else {
			// adding to the selection
				ChartSelectable addedColumn = model.getPrimaryColumns().get(position);
				getCurrentSelections().add(addedColumn);
				setFocusColumn(addedColumn);
				setSelection(new StructuredSelection(getCurrentSelections().toArray()));
			}
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());		
		}
		else if (key == ' '){
			int position = findPositionOfColumn(focusColumn);
			List<ChartSelectable> tempSelected = new ArrayList<ChartSelectable>();
			// The range is inclusive at both ends and is rebuilt from the anchor and the focus
			// each time, whichever side of the anchor the focus lies.
			if (position <= initialShiftSelectPosition){
				for (int i = position; i <= initialShiftSelectPosition; i++){
					tempSelected.add(model.getPrimaryColumns().get(i));
				}
			}
			else {
				for (int i = initialShiftSelectPosition; i < position + 1; i++){
					tempSelected.add(model.getPrimaryColumns().get(i));
				}
			}
			setSelection(new StructuredSelection(tempSelected.toArray()));
			canvas.getAccessible().selectionChanged();
			canvas.getAccessible().setFocus(findPositionOfColumn(focusColumn));
			viewPart.setSelection(chart.getSelection());		
		}
	}

	public int reveal(ChartSelectable column) {
		Viewport port = canvas.getViewport();
		int original = port.getViewLocation().x;
		IFigure target = column;
		
		
		// The column's bounds are converted, parent by parent, into the viewport's coordinates
		// before the scroll target is worked out.
		Rectangle exposeRegion = target.getBounds().getCopy();
		for (target = target.getParent(); target != null;
        target = target.getParent()) {
			if (target == port)
				break;
			target.translateToParent(exposeRegion);
		}
		// The region is widened by the left margin on both sides, so the axis area next to the
		// column stays in view.
		exposeRegion.expand(model.getLeftMargin(),0);
		
		Dimension viewportSize = port.getClientArea().getSize();
		Point topLeft = exposeRegion.getTopLeft();
		Point bottomRight = exposeRegion.getBottomRight().translate(viewportSize.getNegated());
		Point finalLocation = new Point();
		 
		// Only horizontal scrolling is done. If the region is wider than the viewport, it is
		// fitted as far as possible; otherwise the scroll moves just enough to bring it fully into
		// view.
		if (viewportSize.width < exposeRegion.width) {
			// Too big. Fit as much as possible.
			finalLocation.x = Math.min(bottomRight.x, Math.max(topLeft.x, port.getViewLocation().x));
		} 
		else {
			finalLocation.x = Math.min(topLeft.x, Math.max(bottomRight.x, port.getViewLocation().x));
		}
		canvas.scrollSmoothTo(finalLocation.x, 0);

		// Returns the horizontal scroll distance in pixels; it is negative when scrolling left.
		return (finalLocation.x - original);
	}

	public void selectAll() {
		viewPart.setSelection(new StructuredSelection(
				model.getColumnMapping().keySet().toArray()));	
	}

	/**
	 * No additional buttons please
	 * @param basicSWT
	 * @return
	 */
	public Button[] getAdditionalButtons(Canvas basicSWT) {
		// Returning null means the chart adds no extra buttons.
		return null;
	}


	/**
	 * Returns the image used for the counter.
	 * @return the image
	 */
	public Image getCounterIcon() {
		return viewPart.counterIcon;
	}

	/**
	 * Returns the up arrow image.
	 * @return the image
	 */
	public Image getUpArrow() {
		return viewPart.upArrow;
	}

	/**
	 * Returns the number of bars in the chart
	 * @return the number of bars
	 */
	public int getItemCount() {
		return model.getPrimaryColumns().size();
	}

	/**
	 * Returns the model
	 * @return the model
	 */
	public Histogram getModel(){
		return model;
	}

	/**
	 * @return the selection is adjacent?
	 */
	public boolean isContiguousSelection() {
		// The selection counts as contiguous only if its columns follow the chart order, in list
		// order, starting from the first selected column.
		ChartSelectable[] slec = selections.toArray(new ChartSelectable[selections.size()]);
		
		for (int i = 0; i < model.getPrimaryColumns().size(); i++){
			if (model.getPrimaryColumns().get(i) == slec[0]){
				for (int j = 1; j < slec.length; j++){
					if (i + j >= model.getPrimaryColumns().size() || model.getPrimaryColumns().get(i + j) != slec[j]){
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * the overall date range
	 * @return the dates
	 */
	public DateCaveat getDateRangeCovered() {
		// The first and last selected columns set the range. The dates are swapped if needed so
		// that the range always runs from earlier to later.
		ChartSelectable start = selections.get(0);
		ChartSelectable end = selections.get(selections.size() - 1);
		DataKeyElement element1 = start.getUniqueRecord().getDataKey();
		DataKeyElement element2 = end.getUniqueRecord().getDataKey();
		
		Date before = element1.getACombinedDateReference();
		Date after = element2.getACombinedDateReference();
		
		if (after.compareTo(before) < 0){
			Date temp = after;
			after = before;
			before = temp;
		}
		return DateCaveat.createRangeDateCaveat(before, after);
	}
}
