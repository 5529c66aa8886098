/*
 * Holds one node of a tree used for sorted layout. It stores the node's parent, children, sibling
 * list, level and index within its level, and an edit part whose figure supplies preferred sizes.
 * It also keeps computed geometry: location, bottom-right corner, outer bounds and four anchor
 * points. getWidth and getHeight recurse through the children to size the area a node needs,
 * combining child sizes side by side or stacked according to the direction field and adding the
 * margin and spacing constants.
 */
package com.ibm.cics.ia.ui.viz.layoutmanagers;

import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEditPart;

import java.util.ArrayList;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class SortedGraphNode {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final int DEFAULT_MARGIN_LEFT = 30;
	public static final int DEFAULT_MARGIN_TOP = 60;
	public static final int DEFAULT_MARGIN_RIGHT = 30;
	public static final int DEFAULT_MARGIN_BOTTOM = 30;
	public static final int DEFAULT_HORIZONTAL_SPACING = 15;
	public static final int DEFAULT_VERTICAL_SPACING = 15;
	
	private ArrayList<SortedGraphNode> siblings;
	private ArrayList<SortedGraphNode> children = new ArrayList<SortedGraphNode>();
	
	private SortedGraphNode parent;
	
	private int level;
	
	private int index;
	
	private SortedGraphEditPart editPart;
	private int direction;
	
	/**
	 * Size is not stored; it is the difference between these two corners.
	 */
	private Point location;
	private Point bottomRight;
	
	private Rectangle outerBounds;
	
	private Point anchorTop;
	private Point anchorRight;	
	private Point anchorBottom;	
	private Point anchorLeft;
		
	public Point getBottomRight() {
		return bottomRight;
	}

	public void setBottomRight(Point p) {
		bottomRight = p;
	}

	public Point getAnchorTop() {
		return anchorTop;
	}

	public void setAnchorTop(Point anchorTop) {
		this.anchorTop = anchorTop;
	}

	public Point getAnchorRight() {
		return anchorRight;
	}

	public void setAnchorRight(Point anchorRight) {
		this.anchorRight = anchorRight;
	}

	public Point getAnchorBottom() {
		return anchorBottom;
	}

	public void setAnchorBottom(Point anchorBottom) {
		this.anchorBottom = anchorBottom;
	}

	public Point getAnchorLeft() {
		return anchorLeft;
	}

	public void setAnchorLeft(Point anchorLeft) {
		this.anchorLeft = anchorLeft;
	}

	public Rectangle getOuterBounds() {
		return outerBounds;
	}

	public void setOuterBounds(Rectangle outerBounds) {
		this.outerBounds = outerBounds;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}
	
	public Point getLocation() {
		return location;
	}

	/**
	 * The corner starts as a copy of the location, so the size reads as zero until setSize is
	 * called. Using a copy keeps later changes to bottomRight from moving the location.
	 */
	public void setLocation(Point point) {
		location = point;
		bottomRight = point.getCopy();
	}
	
	public Dimension getSize() {
		return new Dimension(bottomRight.x-location.x,bottomRight.y-location.y);
	}
	
	/**
	 * This relies on setLocation having been called first, since both corner points must already
	 * be set. Only the bottom-right corner moves; the location stays fixed.
	 */
	public void setSize(Dimension dimension) {

		bottomRight.x = location.x + dimension.width;
		bottomRight.y = location.y + dimension.height;
		
	}

	public ArrayList<SortedGraphNode> getSiblings() {
		return siblings;
	}

	public void setSiblings(ArrayList<SortedGraphNode> siblings) {
		this.siblings = siblings;
	}

	public ArrayList<SortedGraphNode> getChildren() {
		return children;
	}

	public void setChildren(ArrayList<SortedGraphNode> children) {
		this.children = children;
	}

	public SortedGraphNode getParent() {
		return parent;
	}

	public void setParent(SortedGraphNode parent) {
		this.parent = parent;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public SortedGraphEditPart getEditPart() {
		return editPart;
	}
	
	public void setEditPart(SortedGraphEditPart editPart) {
		this.editPart = editPart;
	}
	
	/**
	 * Recurses over the whole subtree, so a node's edit part and every child's edit part must have
	 * figures. A node with no children takes its own figure's preferred width.
	 */
	public int getWidth() {
	
		int width = 0;
		
		IFigure figure = editPart.getFigure();
		int figureWidth = figure.getPreferredSize().width;
		
		if (children.size()>0) {

			// 131072 is the horizontal layout direction
			if (direction==131072) {

				// Horizontal - children are placed side by side
				
				for (SortedGraphNode child : children) {
					width += child.getWidth();
				}
						
				// Each gap between children is three horizontal spacings, 45 pixels. For example,
				// children 100 and 80 wide give 180 + 30 + 45 + 30 = 285.
				width += DEFAULT_MARGIN_LEFT + (3*DEFAULT_HORIZONTAL_SPACING)*(children.size()-1) + DEFAULT_MARGIN_RIGHT;
				
				
			}
			else {
				
				// Vertical - the widest child determines the width
				
				width = 0;
			
				for (SortedGraphNode child : children) {
					int childWidth = child.getWidth();	
					if (childWidth > width) {
						width = childWidth;
					}
				}
				
				// For example, a widest child of 100 gives 100 + 30 + 30 = 160.
				width += DEFAULT_MARGIN_LEFT + DEFAULT_MARGIN_RIGHT;
			}
			
			// The node's own figure sets a minimum. With the 285 example and a figure 300 wide,
			// the result is 300.
			if (width < figureWidth) {
				width = figureWidth;
			}
		
		}
		else {
			width = figureWidth;
		}
		
		return width;
	}
	
	/**
	 * Mirrors getWidth on the vertical axis, recursing through the children's heights.
	 */
	public int getHeight() {
		
		int height = 0;
		
		IFigure figure = editPart.getFigure();
		int figureHeight = figure.getPreferredSize().height;
		
		if (children.size()>0) {
			
			// 1024 is the vertical layout direction
			if (direction==1024) {
				
				// Vertical - children are stacked above each other
				
				for (SortedGraphNode child : children) {
					height += child.getHeight();
				}
				
				// For example, children 50 and 40 high give 90 + 60 + 45 + 30 = 225. Each gap is
				// again three spacings.
				height += DEFAULT_MARGIN_TOP + (3*DEFAULT_HORIZONTAL_SPACING)*(children.size()-1) + DEFAULT_MARGIN_BOTTOM;
				
				return height;
			}		
			else {				
				// Horizontal - the tallest child determines the height
				
				height = 0;
				
				for (SortedGraphNode child : children) {
					int childheight = child.getHeight();	
					if (childheight > height) {
						height = childheight;
					}
				}
							
				// The top margin is 60 against a bottom margin of 30. For example, a tallest child
				// of 50 gives 140.
				height += DEFAULT_MARGIN_TOP + DEFAULT_MARGIN_BOTTOM;
				
						
			}
			
			if (height < figureHeight) {
				height = figureHeight;
			}
		}
		else {										
			// A leaf node is exactly as tall as its figure's preferred height.
			height = editPart.getFigure().getPreferredSize().height;
		}
		
		return height;
	}
}
