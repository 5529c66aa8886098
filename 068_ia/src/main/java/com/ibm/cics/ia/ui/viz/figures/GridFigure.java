package com.ibm.cics.ia.ui.viz.figures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <p>A figure that lays out its data like a grid.</p>
 * <p>This is a row first grid layout.  As elements get added 
 * through the add() method they will be placed across the columns
 * of a row. So if there are 4 columns element0 will be added to column 0,
 * element1 to column 1, element2 to column 2, element3 to column 3
 * and element4 will be added to column 0 (again) but in the second row</p>
 */
public class GridFigure extends Figure implements ISizeChangingFigure, IFigureResizeListener {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/** The margin between elements */
	protected int margin;
	protected static final int DEFAULT_MARGIN = 10;
	
	/** The spacing around the edges of the grid */
	protected int spacing;
	protected static final int DEFAULT_SPACING = 10;
	
	/** The number of columns required */
	private int columnCount = 1;
	
	/** The number of children added */
	private int childrenCount;
	
	/** A list of figure resize listeners */
	protected ArrayList<IFigureResizeListener> figureResizeListeners = new ArrayList<IFigureResizeListener>();
	
	/** Holds some data about the figure */
	private HashMap<Object,Object> data = new HashMap<Object, Object>();
	
	/**
	 * One list per column. Child n goes to column n % columnCount, and its index in that list is
	 * its row.
	 */
	ArrayList<IFigure>[] children;
	
	/**
	 * Creates a new grid figure
	 */
	public GridFigure() {
		this(1, DEFAULT_MARGIN, DEFAULT_SPACING);
	}
	
	/**
	 * Creates a new grid figure
	 * @param columnCount - the number of columns
	 * @param margin - the margin width between figures
	 * @param spacing - the spacing around the edges of the grid
	 */
	public GridFigure(int columnCount, int margin, int spacing) {
		
		/* Setup the columns */
		this.columnCount = columnCount;
		
		/* Save the margin and spacing */
		this.margin = margin;
		this.spacing = spacing;
		
		/* Create the general layout */
		XYLayout containerLayout = new XYLayout();
		setLayoutManager(containerLayout);
		
		// columnCount must be at least 1, or the modulo and divisions in childAdded and
		// figureResized fail.
		children = new ArrayList[columnCount];
		for (int i = 0; i < columnCount; i++) {
			children[i] = new ArrayList<IFigure>();
		}
		childrenCount = 0;
		
	}
	
	/**
	 * Overridden so that the child figures follow the visibility
	 * of this figure and the parent's constraint is updated
	 */
	@Override
	public void setVisible(boolean visible) {
		
		super.setVisible(visible);
		
		/* 
		 * When this gets set to visible it needs to request it's
		 * parent re-calculate the size otherwise the height/width is
		 * not correctly set
		 */
		Dimension size = getPreferredSize();
		// This assumes the figure already has a parent whose layout manager holds a Rectangle
		// constraint for it; otherwise it throws.
		LayoutManager mgr = getParent().getLayoutManager();
		Rectangle constraint = ((Rectangle) mgr.getConstraint(this)).getCopy();
		constraint.setSize(size);
		mgr.setConstraint(this, constraint);
				
		List<IFigure> figures = getChildren();
		for (IFigure figure : figures) {
			figure.setVisible(visible);
			figure.repaint();
		}
		
		repaint();
		
	}
	
	/**
	 * Recomputes every cell position and the grid's own size from the current preferred sizes,
	 * then passes the size to the parent constraint and to listeners. With no children, rowCount
	 * is 1 and currentColumnCount is 0, so the columnStarts[0] assignment throws.
	 */
	public void figureResized() {
		
		/* Only count a row that actually holds children */
		int rowCount = ((childrenCount-1)/columnCount)+1;

		/* Go through each and work out the widths and heights */
		int currentColumnCount = columnCount;
		// With fewer children than columns, only the filled columns count toward the width.
		if (childrenCount < columnCount) {
			currentColumnCount = childrenCount;
		}
		int[] maxColumnWidths = new int[currentColumnCount];
		int[] maxRowHeights = new int[rowCount];
		int[] columnStarts = new int[currentColumnCount];
		int[] rowStarts = new int[rowCount];
		for (int i = 0; i < currentColumnCount; i++ ) {
			maxColumnWidths[i] = 0;
			columnStarts[i] = 0;
		}
		for (int i = 0; i < rowCount; i++ ) {
			maxRowHeights[i] = 0;
			rowStarts[i] = 0;
		}
		
		for (int i = 0; i < currentColumnCount; i++) {
			for (int j = 0; j < rowCount; j++) {
				if (children[i].size() > j ) {
					IFigure figure = children[i].get(j);
					int width = figure.getPreferredSize().width;
					int height = figure.getPreferredSize().height;
					if (width > maxColumnWidths[i]) {
						maxColumnWidths[i] = width;
					}
					if (height > maxRowHeights[j]) {
						maxRowHeights[j] = height;
					}
				}
			}
		}
		
		/* 
		 * Go through each column width from  1 to columnCount and
		 * add in up to the previous column width and the margin
		 */
		columnStarts[0] = spacing;
		rowStarts[0] = spacing;
		for (int i = 1; i < currentColumnCount; i++) {
			// Column 2 start = spacing + width0 + margin + width1 + margin; with spacing 10,
			// widths 50 and 60 and margin 10, that is 140.
			columnStarts[i] = columnStarts[i-1]+maxColumnWidths[i-1]+margin;
		}
		for (int i = 1; i < rowCount; i++) {
			rowStarts[i] = rowStarts[i-1]+maxRowHeights[i-1]+margin;
		}
		
		/* Just change the constraints of the figures */
		LayoutManager mgr = getLayoutManager();
		for (int i = 0; i < currentColumnCount; i++) {
			for (int j = 0; j < rowCount; j++) {
				if (children[i].size() > j ) {
					IFigure figure = children[i].get(j);
					Rectangle oldConstraint = (Rectangle) mgr.getConstraint(figure);
					Rectangle newConstraint = new Rectangle(new Point(columnStarts[i],
							rowStarts[j]), figure.getPreferredSize());
					mgr.setConstraint(figure, newConstraint);
				}
			}
		}

		 
		/* Add then update this object's size constraint */
		int width = columnStarts[currentColumnCount-1]+maxColumnWidths[currentColumnCount-1]+spacing;
		int height = rowStarts[rowCount-1]+maxRowHeights[rowCount-1]+spacing;
		Dimension size = new Dimension(width,height);
		// Preferred, minimum and maximum sizes are all set to the computed size, so the grid never
		// stretches.
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
		Rectangle bounds = getBounds().getCopy();
		bounds.setSize(size);
		setBounds(bounds);
		IFigure parent = getParent();
		if (parent != null) {
			mgr = parent.getLayoutManager();
			if (mgr != null && mgr.getConstraint(this) != null ) {
				Rectangle constraint = ((Rectangle) mgr.getConstraint(this)).getCopy();
				constraint.setSize(getPreferredSize());
				mgr.setConstraint(this, constraint);
			}
		}
		/* After the preferred size has been updated, notify */
		for (IFigureResizeListener listener : figureResizeListeners) {
			listener.onFigureResized(this);
		}
	}
	
	/**
	 * Places a new child in the next cell, moves the earlier rows to fit new column widths, and
	 * resizes the grid. It must run after super.add so the layout manager already knows the child.
	 */
	private void childAdded(IFigure childFigure) {
		
		int childColumn = childrenCount % columnCount;
		// This is the row count including the row the new child goes into, worked out before
		// childrenCount is increased.
		int rowCount = (childrenCount/columnCount)+1;
		
		childrenCount++;
		
		/* Go through each and work out the widths and heights */
		int currentColumnCount = columnCount;
		if (childrenCount < columnCount) {
			currentColumnCount = childrenCount;
		}
		children[childColumn].add(childFigure);
		int[] maxColumnWidths = new int[currentColumnCount];
		int[] maxRowHeights = new int[rowCount];
		int[] columnStarts = new int[currentColumnCount];
		int[] rowStarts = new int[rowCount];
		for (int i = 0; i < currentColumnCount; i++ ) {
			maxColumnWidths[i] = 0;
			columnStarts[i] = 0;
		}
		for (int i = 0; i < rowCount; i++ ) {
			maxRowHeights[i] = 0;
			rowStarts[i] = 0;
		}
		
		for (int i = 0; i < currentColumnCount; i++) {
			for (int j = 0; j < rowCount; j++) {
				if (children[i].size() > j ) {
					IFigure figure = children[i].get(j);
					int width = figure.getPreferredSize().width;
					int height = figure.getPreferredSize().height;
					if (width > maxColumnWidths[i]) {
						maxColumnWidths[i] = width;
					}
					if (height > maxRowHeights[j]) {
						maxRowHeights[j] = height;
					}
				}
			}
		}
		
		/* 
		 * Go through each column width from  1 to columnCount and
		 * add in up to the previous column width and the margin
		 */
		columnStarts[0] = spacing;
		rowStarts[0] = spacing;
		for (int i = 1; i < currentColumnCount; i++) {
			columnStarts[i] = columnStarts[i-1]+maxColumnWidths[i-1]+margin;
		}
		for (int i = 1; i < rowCount; i++) {
			rowStarts[i] = rowStarts[i-1]+maxRowHeights[i-1]+margin;
		}
		
		/* 
		 * Work out where this one is placed depending on it's relative column
		 */
		int xPos = columnStarts[childColumn];
		int yPos = rowStarts[rowCount-1];
		
		/* Just change the constraints of the other figures */
		LayoutManager mgr = getLayoutManager();
		/*
		 * Set this new one's position
		 */
		mgr.setConstraint(childFigure, new Rectangle(new Point(xPos,yPos), childFigure.getPreferredSize()));

		/*
		 * Go through all the others that are not in the last row and update
		 * their positions
		 */
		for (int i = 0; i < currentColumnCount; i++) {
			// Rows above the last are always full, so get(j) is within range for each column
			// counted.
			for (int j = 0; j < rowCount-1; j++) {
				IFigure figure = children[i].get(j);
				Rectangle oldConstraint = (Rectangle) mgr.getConstraint(figure);
				Rectangle newConstraint = new Rectangle(new Point(columnStarts[i],
						rowStarts[j]), figure.getPreferredSize());
				mgr.setConstraint(figure, newConstraint);
			}
		}
		
				 
		/* Add then update this object's size constraint */
		int width = columnStarts[currentColumnCount-1]+maxColumnWidths[currentColumnCount-1]+spacing;
		int height = rowStarts[rowCount-1]+maxRowHeights[rowCount-1]+spacing;
		Dimension size = new Dimension(width,height);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
		Rectangle bounds = getBounds().getCopy();
		bounds.setSize(size);
		setBounds(bounds);
		
		
		
		// The grid listens to child grids so it lays itself out again when they grow.
		if (childFigure instanceof ISizeChangingFigure) {
			((ISizeChangingFigure) childFigure).addResizeListener(this);
		}
		IFigure parent = getParent();
		if (parent != null) {
			mgr = parent.getLayoutManager();
			if (mgr != null && mgr.getConstraint(this) != null ) {
				Rectangle constraint = ((Rectangle) mgr.getConstraint(this)).getCopy();
				constraint.setSize(getPreferredSize());
				mgr.setConstraint(this, constraint);
			}
		}
		/* After the preferred size has been updated, notify */
		for (IFigureResizeListener listener : figureResizeListeners) {
			listener.onFigureResized(this);
		}
		
	}
	
	
	
	/**
	 * Sets the data for the figure
	 * @param value - the data object
	 */
	public void setData(Object value) {
		// A null key, which HashMap allows, holds the default data slot.
		data.put(null, value);
	}
	
	/**
	 * <p>Sets some data associated to this figure</p>
	 * @param key - the key
	 * @param value - the data
	 * 
	 */
	public void setData(Object key, Object value) {
		data.put(key, value);
	}
	
	/**
	 * Gets the data that was set for this figure
	 * @return the object or null if not set
	 */
	public Object getData() {
		return data.get(null);
	}
	
	/**
	 * Gets some data that was set for this figure
	 * @return the object or null if not set
	 */
	public Object getData(Object key) {
		return data.get(key);
	}
	
	/**
	 * Adds a listener to be notified should the figure resize
	 */
	@Override
	public void addResizeListener(IFigureResizeListener listener) {
		figureResizeListeners.add(listener);
	}

	/**
	 * Removes a listener should the figure resize
	 */
	@Override
	public void removeResizeListener(IFigureResizeListener listener) {
		figureResizeListeners.remove(listener);
	}

	/**
	 * On a figure resize we also need to let anyone know that we are resized
	 */
	@Override
	public void onFigureResized(ISizeChangingFigure resizedFigure) {
		figureResized();
	}

	/**
	 * Overridden so we can update the child figures
	 */
	@Override
	public void add(IFigure figure, Object constraint, int index) {
		
		// Every add overload in Figure ends up here, so each child is placed exactly once.
		super.add(figure, constraint, index);
		childAdded(figure);
		
	}
	
}
