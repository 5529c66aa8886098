package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Color;

/**
 * Plotted chart component of the perf graph
 */

public class IntervalPlotFigure extends Figure implements ISelectionProvider {

	/**
	 * Standard copyright notice
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Debug tracer */
	private final static Debug debug = new Debug(IntervalPlotFigure.class);

	/**	Stores the single interval figure that is currently selected */
	SingleIntervalFigure currentlySelected;

	/**	The Canvas the perf graph is drawn on */
	private FigureCanvas canvas;

	/**	The user settings and model of the data to display */
	PlotModel model;

	private boolean hasFocus;
	private List<SingleIntervalFigure> intervalFigureChildren;
	private List<BarFigure> barFigureChildren;

	/** Selection listeners registered by clients */
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	private Color colour;

	/**
	 * Constructor
	 * @param aNiceColour The colour of the plot figure column selection 
	 * @param figureCanvas The canvas the plot is drawn on
	 * @param model2 The plot model
	 */
	public IntervalPlotFigure(Color aNiceColour, FigureCanvas figureCanvas, PlotModel model2) {
		debug.enter("IntervalPlotFigure",  model2); //$NON-NLS-1$
		colour = aNiceColour;
		initialise(model2);
		canvas=figureCanvas;
		setLayoutManager(new XYLayout());
		accessibility(figureCanvas);
		debug.exit("IntervalPlotFigure"); //$NON-NLS-1$

	}

	/**
	 * Initialises the presentation of the chart based on the model it is passed
	 * @param aModel the model
	 */
	public void initialise(PlotModel aModel) {
		this.model = aModel;
		removeAll();

		// The child lists are recreated for every model, so an empty model leaves them empty.
		intervalFigureChildren = new ArrayList<SingleIntervalFigure>();
		barFigureChildren = new ArrayList<BarFigure>();
		if (this.model.getElements().length > 0) {

			for (int i = 0; i < model.getElements().length; i++) {
				ColumnDefinition[] labels = model.getElements()[i].getToolTipLabels();
				SingleIntervalFigure latest = IntervalFigureFactory.getInstance().render(this, model.getElements()[i], colour, labels);

				// The first column becomes the initial selection, so currentlySelected is set
				// whenever the model has at least one element.
				if (i == 0) {
					currentlySelected = latest;
				}
				add(latest);
				intervalFigureChildren.add(latest);

				// Percentage plots take their tooltip definitions from getPercentagesOf, and other
				// plots take theirs from getPlotLines. DSA records replace both with a fixed pair,
				// as set below.
				ColumnDefinition[] definitions = model.isPercentages() ? model.getPercentagesOf().toArray(new ColumnDefinition[model.getPercentagesOf().size()]) : model.getPlotLines().toArray(new ColumnDefinition[model.getPlotLines().size()]);

				if (model.isDSARecord()) {
					switch (model.getDSAType()) {
					case EDSA:
						definitions = new ColumnDefinition[] { ColumnDefinition.TRAN_MXT, ColumnDefinition.EDSA_LIMIT };
						break;
					case DSA:
						definitions = new ColumnDefinition[] { ColumnDefinition.TRAN_MXT, ColumnDefinition.DSA_LIMIT };
						break;
					default:
						definitions = new ColumnDefinition[] { ColumnDefinition.TRAN_MXT, ColumnDefinition.MEMLIMIT_SIZE };
						break;
					}
				}
				
	
				// A bar is added only for elements that have plot line values. barFigureChildren
				// can therefore be shorter than intervalFigureChildren, and bars and columns then
				// drift out of index step.
				if (model.getElements()[i].getPlotLineArray().length > 0) {
					PlotModel.PlotModelElement element = model.getElements()[i];

					long [] values = element.getPlotLineArray();
					
					// A percentage element always draws its bar at 100. Any other element uses its
					// first plot line value.
					long val = element.isPercentage() ? 100l : values[0];

					BarFigure barFigure = new BarFigure(val);

					barFigure.setToolTip(new IntervalPlotTooltip(element, colour, definitions, Messages.getString("Threshold.title")));
					add(barFigure);
					barFigureChildren.add(barFigure);
				}




			}
		}
	}

	/**
	 * Paints the plot
	 * @param graphics The graphic that is active in the paint context
	 */
	@Override
	@SuppressWarnings("boxing")
	public void paint(Graphics graphics) {
		Rectangle clientArea = getBounds().getCopy();
		clientArea.height = getPreferredSize().height;
		clientArea.width = getPreferredSize().width;

		// Sort out the area we paint to, adjusting for the horizontal scroll if needed
		if(!canvas.isDisposed() ) {
			// The view location is subtracted so that columns laid out in local coordinates follow
			// the horizontal scroll. For example, 300 means the user has scrolled 300 pixels to
			// the right.
			clientArea.x -= canvas.getViewport().getClientArea().x; // scroll displacement eg. 300 = user scrolled right 300 pixels
		}

		int currentIncrement = 0;

		// reposition column figures based on scroll adjustment
		for(SingleIntervalFigure child : getIntervalFigureChildren()) {
			// Every column is a fixed 64 pixels wide and laid out left to right in model order.
			// moveSelection, getCurrentSelectionDisplacement and the accessibility child IDs all
			// depend on this same index order.
			setConstraint(child, new Rectangle(clientArea.x + currentIncrement, clientArea.y, 64, clientArea.height));
			currentIncrement += 64;
		}

		currentIncrement = 0;

		// Reset client area to draw bars
		clientArea.height -= 64; // we need to leave a bit at the top for marker text
		clientArea.y += 64;

		// Pixels per data unit, in data units per pixel: the range runs from getLowRange() to
		// getHighRange() over the bar area height. With a threshold of 80 the range is 0 to 96, so
		// on a 480 pixel area each pixel covers 0.2. A bar area of zero height gives an infinite
		// factor and every position then rounds to 0.
		double rangeFactor = (getHighRange() - getLowRange()) / clientArea.height;

		// reposition bar figures based on scroll adjustment
		for(BarFigure child : getBarFigureChildren()) {

			// The data value becomes a pixel offset up from the bottom of the bar area. The inner
			// round gives a long and the outer round turns it into an int. For a value of 50 with
			// a factor of 0.2 the offset is 250.
			int position = Math.round(Math.round((child.getValue() - getLowRange()) / rangeFactor));
			// Each bar is 4 pixels high, so subtracting 2 centres it on the computed position.
			// Bars step 64 pixels apart, like the column figures.
			setConstraint(child, new Rectangle(clientArea.x + currentIncrement, clientArea.y + clientArea.height - position - 2, 64, 4));  
			currentIncrement += 64;
		}

		// The children are painted only after their constraints have been updated above, so they
		// pick up this pass's scroll offset. localPaint runs afterwards, so the traces are drawn
		// on top of the columns.
		super.paint(graphics);

		// Draw the actual plot
		int threshold = Math.round(Math.round((100 - getLowRange())/rangeFactor));	
		localPaint(graphics, clientArea, rangeFactor, threshold);

	}

	public boolean isSelected(SingleIntervalFigure intervalFigure) {
		if (currentlySelected == intervalFigure) {
			return true;
		}
		return false;
	}

	/**
	 * The value recorded in the system definitions that represents a high threshold for some of the values  (MaxUsage limit etc)
	 * @return Threshold value
	 */
	public double getThreashold() {
		return model.getThreshold();
	}

	/**
	 * The high value on the plot. Currently an extra 20% is added above the threshold.
	 * So if the limit is 80, the chart range goes up to 96
	 * @return The high value of the chart range
	 */
	public double getHighRange() {
		return getThreashold()*1.2;
	}

	/**
	 * The bottom of the chart is always 0
	 * @return The low value of the chart range
	 */
	public double getLowRange() {
		return 0;
	}


	@Override
	protected boolean useLocalCoordinates() {
		return true;
	}


	/**
	 * Moves the current selection one column to the right or to the left
	 * @param asc true to move to the next column, false to move to the previous one
	 * @return The new highlighted figure, or null if the selection did not move
	 */
	public SingleIntervalFigure moveSelection(boolean asc) {

		for(int i = 0; i < getIntervalFigureChildren().size(); i++) {
			if(currentlySelected == getIntervalFigureChildren().get(i)) {
				if(asc && i+1 < getIntervalFigureChildren().size()) {
					return setSelected(getIntervalFigureChildren().get(i+1));
				}else if(!asc && i > 0) {
					return setSelected(getIntervalFigureChildren().get(i-1));
				}

			}
		}
		return null;

	}

	/** 
	 * Set the supplied element to be the selected column
	 * @param figure The new selection column
	 * @return The selected column as set into the plot
	 */
	public SingleIntervalFigure setSelected(IFigure figure) {
		debug.enter("setSelected", figure); //$NON-NLS-1$
		currentlySelected = (SingleIntervalFigure) figure;
		repaint();
		// The accessible selection and focus are updated before listeners are notified. The focus
		// child ID is the column index, or -1 when the figure is not one of the columns.
		canvas.getAccessible().selectionChanged();
		canvas.getAccessible().setFocus(getCurrentSelectionDisplacement());
		setSelection(new StructuredSelection(currentlySelected.getElement()));
		debug.exit("setSelected"); //$NON-NLS-1$
		return (SingleIntervalFigure) figure;
	}

	/**
	 * Reveals the selected Figure on the Viewport
	 * @param target The figure to show
	 * @return The change in x location, positive if the graph scrolled to the left, negative if it scrolled to the right
	 */
	public int reveal(final IFigure target) {
		debug.enter("reveal", target); //$NON-NLS-1$

		Viewport port = canvas.getViewport();
		int original = port.getViewLocation().x;
		Rectangle exposeRegion = target.getBounds().getCopy();
		if (port.containsPoint(exposeRegion.x, exposeRegion.y) &&
				port.containsPoint(exposeRegion.x + exposeRegion.width,
						exposeRegion.y + exposeRegion.height)) {
			// already totally visible, no need to scroll
			debug.exit("reveal", 0); //$NON-NLS-1$
			return 0;
		}

		IFigure revisedTarget = target.getParent();
		// Each ancestor below the viewport translates the bounds into its parent's coordinates.
		// The viewport itself is left out, so the result is in view coordinates.
		while (revisedTarget != null && revisedTarget != port) {
			revisedTarget.translateToParent(exposeRegion);
			revisedTarget = revisedTarget.getParent();
		}

		exposeRegion.expand(0, 0);

		/* The target bounds have been translated up to the viewport,
		 * the view is scrolled so that the left edge of the target is shown.
		 */
		Point topLeft = exposeRegion.getTopLeft();

		final Point finalLocation = new Point();
		// The min and max pair reduces to topLeft.x, so the view always scrolls to the left edge
		// of the target. The target's right edge is not used.
		finalLocation.x = Math.min(topLeft.x,
				Math.max(topLeft.x,
						port.getViewLocation().x));

		canvas.scrollSmoothTo(finalLocation.x, 0);
		debug.exit("reveal", Integer.valueOf(finalLocation.x - original));
		return finalLocation.x - original;

	}

	@SuppressWarnings("boxing")
	private void localPaint(Graphics graphics, Rectangle clientArea, double rangeFactor, int threshold) {

		clientArea.width = 64;
		// starts and ends hold one point per plot point, or trace line. starts keeps the previous
		// column's point for each line, so a segment is drawn from the prior column to the current
		// one.
		Point[] starts = new Point[model.getPlotPoints().size()];
		Point[] ends = new Point[model.getPlotPoints().size()];

		if (model.getElements().length > 0 && model.getElements()[0].isPercentage()) {
			graphics.drawText(Messages.getString("Threshold.title"), clientArea.x, clientArea.y+clientArea.height-threshold-20);
		}

		int i=0;
		for (PlotModel.PlotModelElement element : model.getElements()) {			
			long[] values = element.getPlotPointArray();
			for(int j=0; j < model.getPlotPoints().size(); j++) {

				PlotPoint point = model.getPlotPoints().get(j);
				
				int position = Math.round(Math.round((values[j] - getLowRange()) / rangeFactor));
				// Trace points sit at the horizontal centre of each 64 pixel column, at x plus 32.
				ends[j] = new Point(clientArea.x + 32, clientArea.y + clientArea.height - position);

				// No segment is drawn for the first column, where starts is still null. Plot
				// references in any of the DISPLAY_AS sets of IntervalFigureFactory are also left
				// out of the line traces.
				if(starts[j] != null && !(IntervalFigureFactory.DISPLAY_AS_COLUMNS.contains(point.getPlotReference()) || IntervalFigureFactory.DISPLAY_AS_USED.contains(point.getPlotReference())
						|| IntervalFigureFactory.DISPLAY_AS_PROGRAMS.contains(point.getPlotReference()) || IntervalFigureFactory.DISPLAY_AS_LEVEL.contains(point.getPlotReference()) || IntervalFigureFactory.DISPLAY_AS_STORAGE.contains(point.getPlotReference()))) {

					// The end icon is drawn only when i is the last column index, which closes off
					// each trace at the right edge.
					paintTrace(graphics, starts, ends, j, (i+1 == getIntervalFigureChildren().size()));
				}
				starts[j] = new Point(ends[j].x, ends[j].y);
			}

			values = element.getPlotLineArray();
			graphics.setAlpha(150);
			graphics.setLineWidth(2);

			if (values.length != 0) {
				for(int j=0; j < model.getPlotLines().size(); j++) {
				}
			}
			// clientArea is moved along by one column width for each element. Because the caller's
			// Rectangle is changed in place, it should not be reused after this call.
			clientArea.x += 64;
			i++;
		}
	}

	/**
	 * Method is used to reset the plot model 
	 * @param model2 The plot model
	 */
	public void setModel(PlotModel model2) {
		this.model = model2;
	}

	/**
	 * The element corresponding to the selected column is returned
	 * @throws IndexOutOfBoundsException if the model does not have the initial selection index specified
	 */
	public SingleIntervalFigure setInitialSelected() {

		if(getIntervalFigureChildren().size() == 0) {
			return null;
		}
		
		// This throws IndexOutOfBoundsException when the initial selection index is outside the
		// column list. Unlike setSelected, it neither repaints nor updates accessibility.
		currentlySelected = getIntervalFigureChildren().get(model.getInitialSelection());
		setSelection(new StructuredSelection(currentlySelected.getElement()));
		return currentlySelected;
	}


	/**
	 * Set the last column to be the hilighted element
	 */
	public void setSelectLast() {
		// This throws if there are no columns.
		setSelected(getIntervalFigureChildren().get(getIntervalFigureChildren().size()-1));
	}


	/**
	 * Set the first column to be the hilighted element
	 */
	public void setSelectFirst() {
		setSelected(getIntervalFigureChildren().get(0));
	}



	@Override
	public void setBounds(Rectangle bounds) {
		super.setBounds(bounds);

	}

	/**
	 * Records whether the focus column is shown and reselects the current column
	 * @param b true if the focus column should be shown
	 */
	public void showFocusColumn(boolean b) {
		hasFocus = b;
		// Reselecting the same column forces a repaint and notifies the listeners again, so the
		// focus change becomes visible. A plot with no columns has none to reselect.
		if (currentlySelected != null) {
			setSelected( currentlySelected );
		}
	}


	/**
	 * @return true if focus column is true
	 */
	public boolean hasFocusColumn() {
		return hasFocus;
	}
	/**
	 * Returns the currently selected plot column
	 * @return, the currently selected plot column
	 */
	public PlotModel.PlotModelElement getCurrentElement() {
		return currentlySelected.getElement();
	}

	/**
	 * Returns the currently selected columns distance from the left of the chart
	 * @return The currently selected columns distance from the left of the chart, in columns, or -1 if none
	 */
	public int getCurrentSelectionDisplacement() {
		for(int i = 0; i < getIntervalFigureChildren().size(); i++) {
			if(getIntervalFigureChildren().get(i) == currentlySelected) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Forces the column figures and the plot to repaint
	 */
	public void forceRepaint() {
		for (Object figure : getIntervalFigureChildren()) {
			if (figure instanceof IIntervalColumnFigure) {
				((IIntervalColumnFigure) figure).forceRepaint();
			}
		}
		repaint();
	}


	public void accessibility(FigureCanvas figureCanvas) {


		figureCanvas.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				// Child IDs are column indexes. An ID outside that range leaves the result unset.
				if(e.childID > -1 && e.childID < getIntervalFigureChildren().size()) {
					e.result = getIntervalFigureChildren().get(e.childID).getElement().getAccessibleLabel();
				}
			}

			@Override
			public void getDescription(AccessibleEvent e) {
			}
		});
		figureCanvas.getAccessible().addAccessibleControlListener(new AccessibleControlAdapter() {



			@Override
			public void getChildCount(AccessibleControlEvent e) {
				e.detail = model.getElements().length;
			}

			@Override
			public void getLocation(AccessibleControlEvent e) {
				// A child ID of -1 or lower gives the plot's own bounds. Any other ID is used as a
				// column index without a bounds check.
				Rectangle clientArea = (e.childID > -1) ? getIntervalFigureChildren().get(e.childID).getBounds() : getBounds();
				e.x = clientArea.x;
				e.y = clientArea.y;
				e.width = clientArea.width;
				e.height = clientArea.height;
			}

			@Override
			public void getChildren(AccessibleControlEvent e) {
				List<Integer> ints = new ArrayList<Integer>();
				for (int i = 0; i < model.getElements().length; i++) {
					ints.add(i);
				}
				e.children = ints.toArray();

			}

			@Override
			public void getSelection(AccessibleControlEvent e) {
				// The value -2 stands for no selected column and is reported when
				// currentlySelected is not among the columns.
				e.childID = -2;
				for(int i = 0; i < getIntervalFigureChildren().size(); i++) {
					if(getIntervalFigureChildren().get(i) == currentlySelected) {
						e.childID = i;
					}
				}
			}

			@Override
			public void getRole(AccessibleControlEvent e) {
				// the plot itself versus one of its columns
				if (e.childID == ACC.CHILDID_SELF) {
					// These are the SWT ACC roles for the whole plot and for one column.
					e.detail = ACC.ROLE_LIST;
				} else {
					e.detail = ACC.ROLE_LISTITEM;
				}

			}

			@Override
			public void getState(AccessibleControlEvent e) {
				e.detail = ACC.STATE_FOCUSED;
			}

			@Override
			public void getFocus(AccessibleControlEvent e) {
				e.childID = -2;
				for(int i = 0; i < getIntervalFigureChildren().size(); i++) {
					if(getIntervalFigureChildren().get(i) == currentlySelected) {
						e.childID = i;
					}
				}


			}

			@Override
			public void getValue(AccessibleControlEvent e) {

			}
		});
	}

	/** Paints a trace for a line according to its style
	 * 
	 * @param graphics
	 * @param starts
	 * @param ends
	 * @param line
	 * @param lastOne
	 */
	private void paintTrace(Graphics graphics, Point[] starts, Point[] ends, int line, boolean lastOne) {

		switch (line) {
		case 0:		
			graphics.setLineStyle(SWT.LINE_SOLID);
			break;
		case 1:
			graphics.setLineStyle(SWT.LINE_DOT);
			break;
		case 2:
			graphics.setLineStyle(SWT.LINE_DASHDOT);
			break;
		case 3:
			graphics.setLineStyle(SWT.LINE_DASHDOTDOT);
			break;
		default:
			graphics.setLineStyle(SWT.LINE_SOLID);
			break;
		}


		graphics.setForegroundColor(model.getPlotPointColour(line));
		graphics.setBackgroundColor(model.getPlotPointColour(line));
		graphics.drawLine(starts[line], ends[line]);
		paintIcon (graphics, starts[line], line);
		if (lastOne) {
			paintIcon(graphics, ends[line], line);
		}
	}

	
	private void paintIcon (Graphics graphics, Point point, int line) {
		switch (line) {
		case 0:
			graphics.fillRectangle(point.x-4, point.y-4, 8, 8);
			break;
		case 1:
			graphics.fillOval(point.x-4, point.y-4, 8, 8);
			break;
		case 2:
			graphics.fillPolygon(new  int[] {point.x, point.y-4, point.x+4, point.y, point.x, point.y+4, point.x-4, point.y});
			break;
		case 3:
			graphics.fillArc(point.x-4, point.y-4, 8, 8, 180, 90);
			break;
		default:
			graphics.fillArc(point.x-4, point.y-4, 8, 8, 270, 90);
			break;
		}
	}
	
	List<SingleIntervalFigure> getIntervalFigureChildren() {
		return intervalFigureChildren;
	}

	private List<BarFigure> getBarFigureChildren() {
		return barFigureChildren;
	}


	
	/**
	 * Adds a listener
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {

		listeners.add(listener);
		
	}
	/**
	 * Returns a selection object associated with the currently selected column
	 */
	public ISelection getSelection() {
		
		return new StructuredSelection(currentlySelected.getElement());
	}
	/**
	 * Removes a listener
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
		
	}
	/**
	 * Sets the selected column and propagates the event to all listeners
	 */
	public void setSelection(ISelection selection) {

		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
			for (final ISelectionChangedListener listener: listeners){
			// Each listener runs inside SafeRunner, so an exception from one listener does not
			// stop the rest. The empty handleException throws such exceptions away.
			SafeRunner.run(new ISafeRunnable() {			
					public void run() throws Exception {
						listener.selectionChanged(event);
					}				
					public void handleException(Throwable exception) {
					}				
				});
		}	
		
		
	}
	
	class BarFigure extends Figure {

		private long value;

		public BarFigure(long val) {
			this.value = val;
		}

		protected long getValue() {
			return value;
		}



		@Override
		public void paint(Graphics graphics) {
			Rectangle clientArea = getBounds().getCopy();
			clientArea.height = getPreferredSize().height;
			clientArea.width = getPreferredSize().width;

			// Bars always take their colour and line check from the first model element, whichever
			// column they belong to.
			PlotModel.PlotModelElement element = model.getElements()[0];

			long [] values = element.getPlotPointArray();

			graphics.setAlpha(150);
			graphics.setLineWidth(2);

			if (values.length != 0) {
				// The same two lines, at the top and bottom of the bar, are drawn once for each
				// plot line.
				for (int j=0; j < model.getPlotLines().size(); j++) {
					Point st,end;
					graphics.setForegroundColor(element.getParent().getPlotLineColour(0));
					graphics.setLineStyle(SWT.LINE_SOLID);
					st = new Point(clientArea.x+1, clientArea.y );
					end = new Point(clientArea.x + 64, clientArea.y );
					graphics.drawLine(st,end );
					st = new Point(clientArea.x+1, clientArea.y+clientArea.height);
					end = new Point(clientArea.x + 64, clientArea.y+clientArea.height);
					graphics.drawLine(st,end );
				}
			}

			clientArea.x += 64;

			super.paint(graphics);
		}



	}

}
