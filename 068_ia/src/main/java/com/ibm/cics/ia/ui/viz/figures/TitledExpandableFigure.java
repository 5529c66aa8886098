/*
 * Turns the titled container into a collapsible panel: a toggle button at the top-right of the
 * title row flips the expanded flag. The panel then resizes itself and swaps the button icon. When
 * collapsed, the size covers only the title and the button, and the content is hidden. When
 * expanded, the size also covers the content. Every resize recomputes the size from the current
 * flag, moves the button to the new right edge and shows or hides the content. It then pushes the
 * size into the parent layout and notifies listeners. The painting fills a rounded gradient
 * background and draws a soft two-stroke border using colours held by the base class.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.ui.ImageFactory;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

public class TitledExpandableFigure extends TitledContainerFigure {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-YB1 (c) Copyright Northwind "
		+ "Systems 2009, 2014 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Northwind Systems.";
	
	/**
	 * Starts collapsed; it decides the size, the button position, the content visibility and the
	 * icon shown.
	 */
	protected boolean expanded = false;
	protected Button expandButton;
	protected Dimension collapsedSize;
	protected Dimension expandedSize;
	
	public TitledExpandableFigure(int margin) {
		this(new Figure(), margin);
	}
	
	public TitledExpandableFigure(IFigure titleFigure) {
		this(titleFigure, DEFAULT_MARGIN);
	}
	
	public TitledExpandableFigure(IFigure titleFigure, int margin) {
		super(margin);
		
		final IFigure focusFigure = this;
		
		// The button's image starts as the expand icon to match the collapsed start; its click
		// toggles the flag, then resizes, then updates the icon.
		expandButton = new Button(ImageFactory.getExpandSingleImage());
		expandButton.setStyle(Clickable.STYLE_TOGGLE);
		expandButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				expanded = !expanded;
				figureResized();
				updateFigureIcon();
			}
		});
		expandButton.setFont(getFont());
		expandButton.setFocusTraversable(false);
		
		// The button is added before setTitleFigure because the overridden setTitleFigure reads
		// the button's existing layout constraint.
		add(expandButton, new Rectangle(getExpandButtonLocation(), expandButton.getPreferredSize()));
		setTitleFigure(titleFigure);
		
		collapsedSize = getCollapsedSize();
		expandedSize = getExpandedSize();
		
		// Pins preferred, minimum and maximum size to the collapsed size before the figure is
		// first laid out.
		calculateSize();
	}

	@Override
	public void setTitleFigure(IFigure newFigure) {
		super.setTitleFigure(newFigure);
		
		// The title's width changes the collapsed width, so the button is moved back to the right
		// edge after every title change.
		Rectangle constraint = ((Rectangle) getLayoutManager().getConstraint(expandButton)).getCopy();
		constraint.setLocation(getExpandButtonLocation());
		getLayoutManager().setConstraint(expandButton, constraint);
		
		if (newFigure instanceof ISizeChangingFigure) {
			((ISizeChangingFigure) newFigure).addResizeListener(this);
		}
	}
	
	/**
	 * Takes a GridFigure, so it overloads rather than overrides setContent; it sets the parent
	 * constraint directly to the size for the current state.
	 */
	protected void setContent(GridFigure figure) {
		super.setContent(figure);
		
		expandedSize = getExpandedSize();
		
		Rectangle bounds = getBounds().getCopy();
		bounds.width = expanded ? expandedSize.width : getCollapsedSize().width;
		bounds.height = expanded ? expandedSize.height : getCollapsedSize().height;
		
		IFigure parent = getParent();
		if (parent != null) {
			LayoutManager mgr = parent.getLayoutManager();
			mgr.setConstraint(this, bounds);
		}
		
		calculateSize();
		
		// Hidden content keeps its child slot but is not painted while collapsed.
		figure.setVisible(expanded);
	}
	
	private void updateFigureIcon() {
		if (expandButton != null) {
			if (expanded) {
				((Label) expandButton.getChildren().get(0)).setIcon(ImageFactory.getCollapseSingleImage());
			} else {
				((Label) expandButton.getChildren().get(0)).setIcon(ImageFactory.getExpandSingleImage());
			}	
		}
	}
	
	@Override
	protected void figureResized() {
		// Unlike the base version, this one also moves the button, syncs content visibility and
		// notifies listeners only when the figure has a parent.
		Dimension size = calculateSize();
		
		Rectangle bounds = getBounds().getCopy();
		bounds.setSize(size);
		
		setBounds(bounds);
		
		if (expandButton != null) {
			Rectangle buttonConstraint = ((Rectangle) getLayoutManager().getConstraint(expandButton)).getCopy();
			buttonConstraint.setLocation(getExpandButtonLocation());
			getLayoutManager().setConstraint(expandButton, buttonConstraint);	
		}
		
		if (contentFigure != null) {
			// Visibility follows the flag each time, so toggling needs no separate show or hide
			// step.
			contentFigure.setVisible(expanded);
			
			Point contentLoc = getContentLocation();
			Rectangle contentBounds = new Rectangle(contentLoc, contentFigure.getPreferredSize());
			getLayoutManager().setConstraint(contentFigure, contentBounds);
		}
		
		IFigure parent = getParent();
		if (parent != null) {
			LayoutManager mgr = parent.getLayoutManager();
			if (mgr != null && mgr.getConstraint(this) != null) {
				Rectangle constraint = ((Rectangle) mgr.getConstraint(this)).getCopy();
				constraint.setSize(getPreferredSize());
				mgr.setConstraint(this, constraint);
			}
			
			for (IFigureResizeListener listener : figureResizeListeners) {
				listener.onFigureResized(this);
			}
		}
	}
	
	/**
	 * Example with margin 10, collapsed width 146 and a 16-pixel button: the button goes at (146 -
	 * 10 - 16, 10) = (120, 10).
	 */
	protected Point getExpandButtonLocation() {
		Point result = new Point();
		Dimension size;
		
		if (expanded) {
			size = getExpandedSize();
		} else {
			size = getCollapsedSize();
		}
		
		result.x = size.width - margin - expandButton.getPreferredSize().width;
		result.y = margin;
		
		return result;
	}
	
	/**
	 * Example with margin 10, title 100x20 and button 16x16: width 10+100 + 10+16 + 10 = 146, and
	 * height 10 + max(20, 16) + 10 = 40. A null title or button simply adds nothing for that part.
	 */
	protected Dimension getCollapsedSize() {
		Dimension result = new Dimension();
		
		int buttonHeight = 0;
		int titleHeight = 0;
		
		if (titleFigure != null) {
			result.width = margin + titleFigure.getPreferredSize().width;
			titleHeight = titleFigure.getPreferredSize().height;
		}
		
		if (expandButton != null) {
			result.width += margin + expandButton.getPreferredSize().width;
			buttonHeight = expandButton.getPreferredSize().height;
		}
		
		result.width += margin;
		
		result.height = margin + (titleHeight > buttonHeight ? titleHeight : buttonHeight) + margin;
		
		return result;
	}
	
	/**
	 * Starts from the collapsed size; for example 146x40 with 200x50 content becomes 220 wide and
	 * 40+50+10 = 100 high.
	 */
	protected Dimension getExpandedSize() {
		Dimension result = getCollapsedSize();
		
		if (contentFigure != null) {
			if (margin + contentFigure.getPreferredSize().width + margin > result.width) {
				result.width = margin + contentFigure.getPreferredSize().width + margin;
			}
			
			result.height = result.height + contentFigure.getPreferredSize().height + margin;
		}
		
		return result;
	}
	
	@Override
	protected Point getContentLocation() {
		int posX = margin;
		int buttonHeight = expandButton.getPreferredSize().height;
		int titleHeight = titleFigure.getPreferredSize().height;
		
		// Content sits one margin below whichever is taller, the title or the button.
		int posY = margin + (titleHeight > buttonHeight ? titleHeight : buttonHeight) + margin;
		
		return new Point(posX, posY);
	}
	
	@Override
	protected Dimension calculateSize() {
		
		// Both branches pin preferred, minimum and maximum to the size for the current state, so
		// the panel snaps between exactly two sizes.
		if (expanded) {
			Dimension result = getExpandedSize();
			setPreferredSize(result);
			setMaximumSize(result);
			setMinimumSize(result);
			return result;
		} else {
			Dimension result = getCollapsedSize();
			setPreferredSize(result);
			setMaximumSize(result);
			setMinimumSize(result);
			return result;
		}
		
	}

	/**
	 * Syncs the toggle button's selection so a later click flips from the state set here.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		expandButton.setSelected(expanded);
		figureResized();
		updateFigureIcon();
	}
	
	public boolean isExpnaded() {
		return expanded;
	}
	
	public boolean isButtonFocused() {
		return expandButton.hasFocus();
	}
	
	@Override
	public void paint(Graphics graphics) {
		graphics.setAntialias(SWT.ON);
		// The gradient runs from top to bottom down the horizontal centre, and the colours depend
		// on the inherited selected flag.
		Rectangle r = getBounds();
		Rectangle patternRec = r.getCopy();
		translateToAbsolute(patternRec);
		
		
		Pattern pattern;
		if (selected) {
			pattern = new Pattern(Display.getCurrent(),
							patternRec.x + patternRec.width/2,
							r.y,
							patternRec.x + patternRec.width/2,
							r.y + patternRec.height,
							backgroundColor1Selected,
							backgroundColor2Selected);
		} else {
			pattern = new Pattern(Display.getCurrent(),
							patternRec.x + patternRec.width/2,
							r.y,
							patternRec.x + patternRec.width/2,
							r.y + patternRec.height,
							backgroundColor1Deselected,
							backgroundColor2Deselected);
		}
		graphics.setBackgroundPattern(pattern);
		
		// The fill is inset so the border strokes drawn after it sit on its edge.
		graphics.fillRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 4, r.height - 4), 5, 5);
	
		if (selected) {
			graphics.setLineWidth(2);
			graphics.setForegroundColor(borderColorSelected);
		} else {
			graphics.setLineWidth(1);
			graphics.setForegroundColor(borderColorDeselected);
		}
		
		// Two translucent strokes of slightly different size and corner radius give the border a
		// soft edge; a selected panel gets a 2-pixel line.
		graphics.setAlpha(64);
		graphics.drawRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 2, r.height - 2), 7, 7);
		graphics.setAlpha(128);
		graphics.drawRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3), 6, 6);
		
		graphics.setForegroundColor(textColor);
		super.paint(graphics);
		// The pattern is cleared from the graphics before it is disposed, and only after the base
		// painting has finished.
		graphics.setBackgroundPattern(null);
		pattern.dispose();
	}

}
