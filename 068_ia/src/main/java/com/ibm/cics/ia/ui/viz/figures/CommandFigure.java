/*
 * Draws one command execution as a rounded box. The constructor reads the node's CommandExecution
 * and builds the children: a title with the resource image and verb text, then a "Resource" row
 * and a "Time" row, each with a bold caption. Every child is placed at an absolute XYLayout
 * position, and the summed extent becomes the preferred size. paint draws a vertical gradient, a
 * shaded header band and a layered border before super.paint draws the children. setSelected
 * stores the flag and repaints, so the next paint uses the selected colours and the thicker
 * border.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceAndVerb;
import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.viz.FontFactory;
import com.ibm.cics.ia.ui.viz.TypeColorFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

/**
 * <p>
 * This will hopefully be an attractive box representing a command
 * </p>
 * 
 * <p>
 * This class assumes that the command is against a single resource type
 * </p>
 */
public class CommandFigure extends Figure implements ISelectableFigure {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2014 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/**
	 * Static fields are set when the class loads, before any instance exists, so these fields get
	 * the defaults below even though those are declared later. The constructor replaces only the
	 * two border colours.
	 */
	protected Color textColor = DEFAULT_TEXT_COLOR;
	protected Color borderColorSelected = DEFAULT_BORDER_COLOR_SELECTED;
	protected Color borderColorDeselected = DEFAULT_BORDER_COLOR_DESELECTED;
	protected Color backgroundColor1Deselected = DEFAULT_BACKGROUND_COLOR_1_DESELECTED;
	protected Color backgroundColor2Deselected = DEFAULT_BACKGROUND_COLOR_2_DESELECTED;
	protected Color backgroundColor1Selected = DEFAULT_BACKGROUND_COLOR_1_SELECTED;
	protected Color backgroundColor2Selected = DEFAULT_BACKGROUND_COLOR_2_SELECTED;
	
	
	protected static Color DEFAULT_TEXT_COLOR = ColorConstants.black;
	protected static Color DEFAULT_BORDER_COLOR_DESELECTED = ColorConstants.gray;
	protected static Color DEFAULT_BORDER_COLOR_SELECTED = ColorConstants.darkGray;
	protected static Color DEFAULT_BACKGROUND_COLOR_1_DESELECTED = ColorConstants.white;
	/**
	 * The 1 and 2 colours are the top and bottom ends of the background gradient painted in paint;
	 * these two are made once and shared by every figure.
	 */
	protected static Color DEFAULT_BACKGROUND_COLOR_2_DESELECTED = new Color(null, 230, 230, 230);
	protected static Color DEFAULT_BACKGROUND_COLOR_1_SELECTED = ColorConstants.white;
	protected static Color DEFAULT_BACKGROUND_COLOR_2_SELECTED = new Color(null, 210, 210, 210);
	
	
	
	protected INode resourceNode;

	/** The margin between elements inside a figure */
	protected int margin;
	/**
	 * The constructor computes every offset from this constant, not from the margin field.
	 */
	public static final int DEFAULT_MARGIN = 6;
	
	/** The maximum length of the command name */
	protected int maxLength;
	/**
	 * With the default 32, a 40-character verb text is shown as its first 32 characters plus
	 * "...", 35 characters in all, and the full text goes into a tooltip.
	 */
	public static final int DEFAULT_MAX_LENGTH = 32;
	
	/** The title figure */
	protected TitledImageFigure titleFigure;
	
	/**
	 * Creates a new Command Node Figure
	 * @param resourceNode - the node to represent
	 */
	public CommandFigure(INode resourceNode) {
		// Delegates with a margin of 6 and a maximum name length of 32.
		this(resourceNode, DEFAULT_MARGIN, DEFAULT_MAX_LENGTH);
	}

	/**
	 * This one SimpleDateFormat is shared by every CommandFigure; SimpleDateFormat is not
	 * thread-safe, so building figures must stay on one thread. "HH" is the 24-hour clock, so
	 * 09:00 and 21:00 print differently.
	 */
	private static DateFormat DATE_FORMAT = 
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"); //$NON-NLS-1$
	
	/**
	 * Read by paint to choose the gradient colours, border width and border colour; it changes
	 * only through setSelected.
	 */
	protected boolean selected;
	
	/**
	 * Creates a new Command Node Figure
	 * @param node - the node to represent
	 * @param margin - the margin width
	 * @param maxLength - the maximum length of the command name
	 */
	public CommandFigure(INode node, int margin, int maxLength) {

		/* Create the general layout */
		XYLayout layout = new XYLayout();
		setFont(FontFactory.getInstance().getDefaultFont());
		// With XYLayout, each child's Rectangle constraint is its absolute position and size
		// inside this figure.
		setLayoutManager(layout);
		
		this.margin = margin;
		this.maxLength = maxLength;
		
		int width = 0;
		int height = 0;
		
		/* Add on the top figure showing the command XYZ */
		CommandNode commandNode = (CommandNode) node;
		// The node must be a CommandNode whose object is a CommandExecution; any other node fails
		// here with a ClassCastException.
		ResourceAndVerb resourceAndVerb = 
				((CommandExecution) commandNode.getObject()).getResourceAndVerb();
		Resource resource = resourceAndVerb.getResource();
		Image image = ResourceRenderer.asImage(resource);
		StringBuilder sb = new StringBuilder(ResourceRenderer.asVerb(resourceAndVerb.getVerb(), resourceAndVerb.getType()));
		String truncatedName = sb.toString();
		// Truncation applies only when the text is strictly longer than maxLength; otherwise no
		// tooltip is set.
		if (sb.length() > maxLength) {
			truncatedName =  sb.substring(0, maxLength) + "..."; //$NON-NLS-1$
			TooltipFigure tooltipFigure = new TooltipFigure();
			tooltipFigure.setMessage(sb.toString());
			setToolTip(tooltipFigure);
		}
		String text = truncatedName;
		
		
	    titleFigure = new TitledImageFigure(image, text, SWT.LEFT);
	    // The title sits at (6, 6) at its preferred size, and it fixes the starting width and
	    // height of the content.
	    this.add(titleFigure, new Rectangle(new Point(DEFAULT_MARGIN, DEFAULT_MARGIN),titleFigure.getPreferredSize()));
		width = width < titleFigure.getPreferredSize().width ? titleFigure.getPreferredSize().width : width;
		height = titleFigure.getPreferredSize().height;
		
		/* Add a label for the resource name */
		int leftColumnWidth = 0; //to allow for even spacing
		Label resourceTitleLabel = new Label(Messages.getString("CommandFigure.Resource")); //$NON-NLS-1$
		resourceTitleLabel.setFont(FontFactory.getInstance().getBoldFont());
		// leftColumnWidth tracks the widest caption so far, and values start at margin +
		// leftColumnWidth + margin. For example, a 60-pixel caption puts its value at x = 72.
		leftColumnWidth = leftColumnWidth < resourceTitleLabel.getPreferredSize().width ? resourceTitleLabel.getPreferredSize().width : leftColumnWidth;
		Label resourceLabel = new Label(resource.getName());
		resourceLabel.setFont(FontFactory.getInstance().getDefaultFont());
		// Each row sits 10 pixels below the content laid out so far, plus the top margin. If the
		// title is 20 high, the resource row is at y = 6 + 20 + 10 = 36.
		this.add(resourceTitleLabel, new Rectangle(new Point(DEFAULT_MARGIN, DEFAULT_MARGIN+height+10),resourceTitleLabel.getPreferredSize()));
		this.add(resourceLabel, new Rectangle(new Point(DEFAULT_MARGIN+leftColumnWidth+DEFAULT_MARGIN, DEFAULT_MARGIN+height+10),resourceLabel.getPreferredSize()));
		// Width is the larger of the current width and caption column + gap + value; the outer
		// margins are added only at the end.
		width = width < leftColumnWidth+DEFAULT_MARGIN+resourceLabel.getPreferredSize().width ? leftColumnWidth+DEFAULT_MARGIN+resourceLabel.getPreferredSize().width : width;
		height += 10 + resourceTitleLabel.getPreferredSize().height;
		
		/* Add a label for the time */
		Label timeTitleLabel = new Label(Messages.getString("CommandFigure.Time")); //$NON-NLS-1$
		timeTitleLabel.setFont(FontFactory.getInstance().getBoldFont());
		// A wider time caption moves only the time value's column, because the resource value was
		// already placed with the earlier width.
		leftColumnWidth = leftColumnWidth < timeTitleLabel.getPreferredSize().width ? timeTitleLabel.getPreferredSize().width : leftColumnWidth;
		Label timeLabel = new Label(DATE_FORMAT.format(((CommandExecution) commandNode.getObject()).getCommandTime()));
		timeLabel.setFont(FontFactory.getInstance().getDefaultFont());
		this.add(timeTitleLabel, new Rectangle(new Point(DEFAULT_MARGIN, DEFAULT_MARGIN+height+10),timeTitleLabel.getPreferredSize()));
		this.add(timeLabel, new Rectangle(new Point(DEFAULT_MARGIN+leftColumnWidth+DEFAULT_MARGIN, DEFAULT_MARGIN+height+10),timeLabel.getPreferredSize()));
		width = width < leftColumnWidth+DEFAULT_MARGIN+timeLabel.getPreferredSize().width ? leftColumnWidth+DEFAULT_MARGIN+timeLabel.getPreferredSize().width : width;
		height += 10 + timeTitleLabel.getPreferredSize().height;
		
		// The border colours come from the resource's type, with separate variants for the
		// selected and deselected states.
		borderColorSelected = TypeColorFactory.getColor(resource, true); 
		borderColorDeselected = TypeColorFactory.getColor(resource, false);
		
		/* Set the size up */
		Dimension size = new Dimension(width+2*DEFAULT_MARGIN, height+2*DEFAULT_MARGIN);
		// Adds the margin on both sides. A 150 by 70 content area gives a 162 by 82 preferred
		// size.
		setPreferredSize(size);
	}
	
	public Figure getTitleFigure() {
		return titleFigure;
	}
	
	public int getMaxLength() {
		return maxLength;
	}
	
	@Override
	public void paint(Graphics graphics) {
		graphics.setAntialias(SWT.ON);
		Rectangle r = getBounds(); 
		Rectangle patternRec = r.getCopy();
		// The gradient is taken from a translated copy, so r stays untouched for the drawing calls
		// below. It runs top to bottom along the figure's horizontal middle.
		translateToAbsolute(patternRec);
		Pattern pattern;
		if (selected) {
			// A new Pattern is made on every paint and disposed at its end; new Colors are never disposed.
			pattern = new Pattern(Display.getCurrent(), 
					patternRec.x+(patternRec.width/2), r.y, 
					patternRec.x+(patternRec.width/2), r.y+patternRec.height, 
					backgroundColor1Selected, 
					backgroundColor2Selected);
		} else {
			pattern = new Pattern(Display.getCurrent(), 
					patternRec.x+(patternRec.width/2), r.y, 
					patternRec.x+(patternRec.width/2), r.y+patternRec.height, 
					backgroundColor1Deselected, 
					backgroundColor2Deselected);
		}
		graphics.setBackgroundPattern(pattern);
		
		// This inset matches the innermost border drawn last, so the fill ends under that border.
		graphics.fillRoundRectangle(new Rectangle(r.x+1, r.y+1, r.width-4, r.height-4),5,5);
		
		
		//Fill in solid box
		graphics.setBackgroundColor(new Color(Display.getDefault(), 208, 223, 238));
		// A 24-pixel solid band across the top forms the header behind the title. The line drawn
		// at y + 27 marks its lower edge.
		graphics.fillRectangle(new Rectangle(r.x+2, r.y+2, r.width-5, 24));
		if (selected) {
			graphics.setBackgroundColor(new Color(Display.getDefault(), 231, 231, 231));
		} else {
			graphics.setBackgroundColor(new Color(Display.getDefault(), 241, 241, 241));
		}
		graphics.setForegroundColor(new Color(Display.getDefault(), 236, 244, 252));
		// These four lines, one per pixel row from y + 2 to y + 5, step from light to darker blue,
		// shading the top of the band.
		graphics.drawLine(r.x+1, r.y+2, r.x+r.width-4, r.y+2);
		graphics.setForegroundColor(new Color(Display.getDefault(), 229, 239, 249));
		graphics.drawLine(r.x+1, r.y+3, r.x+r.width-4, r.y+3);
		graphics.setForegroundColor(new Color(Display.getDefault(), 222, 234, 245));
		graphics.drawLine(r.x+1, r.y+4, r.x+r.width-4, r.y+4);
		graphics.setForegroundColor(new Color(Display.getDefault(), 215, 229, 242));
		graphics.drawLine(r.x+1, r.y+5, r.x+r.width-4, r.y+5);
		graphics.setForegroundColor(new Color(Display.getDefault(), 162, 168, 184));
		graphics.drawLine(r.x+2, r.y+27, r.x+r.width-4, r.y+27);
		//Draw rounded border
		if (selected) {
			// A selected figure gets a 2-pixel border in the type's selected colour; otherwise the
			// border is 1 pixel.
			graphics.setLineWidth(2);
			graphics.setForegroundColor(borderColorSelected); 
		} else {
			graphics.setLineWidth(1);
			graphics.setForegroundColor(borderColorDeselected);
		}
		// The border is drawn three times with alpha 64, 128 and then 255, each pass a pixel
		// smaller, which softens the outer edge.
		graphics.setAlpha(64);
		graphics.drawRoundRectangle(new Rectangle(r.x+1, r.y+1, r.width-2, r.height-2),7,7);
		graphics.setAlpha(128);
		graphics.drawRoundRectangle(new Rectangle(r.x+1, r.y+1, r.width-3, r.height-3),6,6);
		graphics.setAlpha(255);
		graphics.drawRoundRectangle(new Rectangle(r.x+1, r.y+1, r.width-4, r.height-4),5,5);
		
		// Left as the foreground colour for super.paint, which then draws the child labels.
		graphics.setForegroundColor(textColor);
		
		super.paint(graphics);
		// The pattern is disposed only after super.paint, since it is still set as the background
		// pattern while the children paint.
		pattern.dispose();
		
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Repaints so the new state shows without waiting for another change.
		repaint();
	}

	@Override
	public boolean isSelected() {
		return selected;
	}
}
