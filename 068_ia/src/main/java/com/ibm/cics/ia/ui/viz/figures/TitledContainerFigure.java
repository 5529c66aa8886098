/*
 * Lays out a title figure above a content figure inside an XYLayout with a fixed margin, and sizes
 * itself to fit both. Size changes travel upward: setContent and onFigureResized call
 * figureResized. figureResized recomputes the size and reapplies the content constraint. It then
 * updates this figure's constraint in the parent's layout and notifies every registered resize
 * listener. A parent container registered as a listener then repeats the same steps. The title
 * figure has to be set before content, because the content's position is read from the title's
 * height.
 */
package com.ibm.cics.ia.ui.viz.figures;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class TitledContainerFigure extends BorderedFigure implements ISizeChangingFigure, IFigureResizeListener {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-YB1 (c) Copyright Northwind "
		+ "Systems 2009, 2013 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Northwind Systems.";
	
	protected IFigure titleFigure;
	protected IFigure contentFigure;
	protected int margin;
	protected static final int DEFAULT_MARGIN = 10;
	
	/**
	 * Registered by containers that hold this figure so they can resize when it does.
	 */
	protected ArrayList<IFigureResizeListener> figureResizeListeners = new ArrayList<IFigureResizeListener>();
	
	/**
	 * Free-form key/value storage; the one-argument setData and getData use the null key, so
	 * setData(v) and setData(null, v) share one slot.
	 */
	private HashMap<Object, Object> data = new HashMap<Object, Object>();
	
	public TitledContainerFigure() {
		this(DEFAULT_MARGIN);
	}
	
	public TitledContainerFigure(int margin) {
		super();
		this.margin = margin;
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
	}
	
	/**
	 * The old content is removed first, so at most one content child exists; the new one is placed
	 * below the title at its preferred size.
	 */
	public void setContent(IFigure figure) {
		
		if (contentFigure != null) {
			remove(contentFigure);
		}
		
		contentFigure = figure;
		
		Point contentLoc = getContentLocation();
		Rectangle childBounds = new Rectangle(contentLoc, figure.getPreferredSize());
		
		add(figure, childBounds);
		setPreferredSize(calculateSize());
		// Subscribing lets a content figure that changes size trigger figureResized here.
		if (figure instanceof ISizeChangingFigure) {
			((ISizeChangingFigure) figure).addResizeListener(this);
		}
		
		figureResized();
	}
	
	public void setTitleFigure(IFigure newFigure) {
		if (titleFigure != null) {
			remove(titleFigure);
		}
		titleFigure = newFigure;
		// The title is pinned at (margin, margin) with its current preferred size.
		add(titleFigure, new Rectangle(new Point(margin, margin), titleFigure.getPreferredSize()));
		if (newFigure instanceof ISizeChangingFigure) {
			((ISizeChangingFigure) newFigure).addResizeListener(this);
		}
	}
	
	/**
	 * Resizes this figure from calculateSize, moves the content to the current content location
	 * and reports the new size to the parent and to listeners, in that order.
	 */
	protected void figureResized() {
		Dimension size = calculateSize();
		
		Rectangle bounds = getBounds().getCopy();
		bounds.setSize(size);
		
		setBounds(bounds);
		if (contentFigure != null) {
			Point contentLoc = getContentLocation();
			Rectangle contentBounds = new Rectangle(contentLoc, contentFigure.getPreferredSize());
			getLayoutManager().setConstraint(contentFigure, contentBounds);
		}
		
		IFigure parent = getParent();
		if (parent != null) {
			LayoutManager mgr = parent.getLayoutManager();
			// The parent's constraint is only resized, never created, so a parent that holds no
			// Rectangle constraint for this figure is left alone.
			if (mgr != null && mgr.getConstraint(this) != null) {
				Rectangle constraint = ((Rectangle) mgr.getConstraint(this)).getCopy();
				constraint.setSize(getPreferredSize());
				mgr.setConstraint(this, constraint);
			}
		}
		
		
		for (IFigureResizeListener listener : figureResizeListeners) {
			listener.onFigureResized(this);
		}
	}
	
	public IFigure getContentFigure() {
		return contentFigure;
	}
	
	protected Point getContentLocation() {
		int posX = margin;
		int titleHeight = titleFigure.getPreferredSize().height;
		
		// With margin 10 and a title 20 high, content starts at (10, 40).
		int posY = margin + titleHeight + margin;
		
		return new Point(posX, posY);
	}
	
	protected Dimension calculateSize() {
		// Example with margin 10, title 100x20 and content 200x50: start at 20x20, add the title
		// to get 120x40, widen to 10+200+10 = 220, and height becomes 40+50+10 = 100.
		Dimension result = new Dimension(margin * 2, margin * 2);
		if (titleFigure != null) {
			result.width += titleFigure.getPreferredSize().width;
			result.height += titleFigure.getPreferredSize().height;
		}
		
		if (contentFigure != null) {
			if (margin + contentFigure.getPreferredSize().width + margin > result.width) {
				result.width = margin + contentFigure.getPreferredSize().width + margin;
			}
			
			result.height = result.height + contentFigure.getPreferredSize().height + margin;
		}
		
		// Preferred, minimum and maximum are all pinned to the same size, so layouts cannot
		// stretch or shrink this figure.
		setPreferredSize(result);
		setMaximumSize(result);
		setMinimumSize(result);
		return result;
	}
	
	/**
	 * Set the data associated with this figure.
	 */
	public void setData(Object value) {
		data.put(null, value);
	}
	
	public void setData(Object key, Object value) {
		data.put(key, value);
	}
	
	/**
	 * Get the data associated with this figure
	 */
	public Object getData() {
		return data.get(null);
	}
	
	public Object getData(Object key) {
		return data.get(key);
	}

	@Override
	public void addResizeListener(IFigureResizeListener listener) {
		figureResizeListeners.add(listener);
	}

	@Override
	public void removeResizeListener(IFigureResizeListener listener) {
		figureResizeListeners.remove(listener);
	}

	/**
	 * A child's resize is handled exactly like this figure's own resize, which passes the change
	 * on up the chain.
	 */
	@Override
	public void onFigureResized(ISizeChangingFigure resizedFigure) {
		figureResized();
	}
}
