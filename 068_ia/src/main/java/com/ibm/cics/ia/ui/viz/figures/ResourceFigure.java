/*
 * Draws one resource node as a rounded box with a top-to-bottom gradient fill and a border
 * coloured by resource type, holding a single title child made of an icon and "Type (name)" text.
 * The constructor chooses the icon, builds the title and shortens it when needed (the full text
 * then goes into a tooltip), sets the border colours, and sizes the figure around the title. paint
 * draws the background and the two-pass border, then calls super.paint to draw the children.
 * setOpacity changes the alpha that paint applies to all of this.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.ProgramNode;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.TypeColorFactory;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

/**
 * Figure which represents a resource.
 */
public class ResourceFigure extends BorderedFigure {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The node this figure shows, returned by getResourceNode and left protected for subclasses.
	 */
	protected INode resourceNode;

	/**
	 * Stored from the constructor argument, but the title position and preferred size in the
	 * constructor are computed from DEFAULT_MARGIN.
	 */
	protected int margin;

	public static final int DEFAULT_MARGIN = 8;

	/**
	 * Number of name characters kept before "..." is added to the title.
	 */
	protected int maxLength;

	public static final int DEFAULT_MAX_LENGTH = 16;

	protected TitledImageFigure titleFigure;

	/**
	 * Constructor using the default values.
	 * 
	 * @param resourceNode resource node
	 */
	public ResourceFigure(INode resourceNode) {
		// Uses a margin of 8 and a name limit of 16 characters.
		this(resourceNode, DEFAULT_MARGIN, DEFAULT_MAX_LENGTH);
	}

	/**
	 * Constructor.
	 * 
	 * @param resourceNode resource node
	 * @param margin margin value stored on the figure
	 * @param maxLength maximum length of the name field.
	 */
	public ResourceFigure(INode resourceNode, int margin, int maxLength) {

		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		this.resourceNode = resourceNode;
		this.margin = margin;
		this.maxLength = maxLength;

		// Set the icons
		Resource resource = (Resource) resourceNode.getObject();
		Image image = null;
		// Program nodes flagged as operation candidates get a separate icon from ImageFactory
		// instead of their type icon.
		if ( resourceNode instanceof ProgramNode && ((ProgramNode) resourceNode).isOperationCandidate()){
			image = ImageFactory.getOperationCandidateImage();
		}else{
			image=ResourceRenderer.asImage(resource);
		}

		// Set the title
		StringBuilder sb = new StringBuilder(ResourceTypeRenderer.asText(((Resource) resourceNode.getObject()).getTypeName()));
		sb.append(" ("); //$NON-NLS-1$
		String name = ResourceRenderer.asText((Resource) resourceNode.getObject());
		String truncatedName = name;
		// Only names longer than maxLength are cut. With a limit of 16, a 20-character name shows
		// its first 16 characters plus "...", and the tooltip shows "Type (fullname)" using the
		// same prefix already in sb.
		if (name.length() > maxLength) {
			truncatedName = new StringBuilder(name.substring(0, maxLength)).append("...").toString(); //$NON-NLS-1$
			TooltipFigure tooltipFigure = new TooltipFigure();
			tooltipFigure.setMessage(new StringBuilder(sb.toString()).append(name).append(")").toString()); //$NON-NLS-1$
			this.setToolTip(tooltipFigure);
		}
		sb.append(truncatedName);
		sb.append(")"); //$NON-NLS-1$
		String text = sb.toString();

		titleFigure = new TitledImageFigure(image, text, 16384);

		// The selected state uses the high-saturation type colour, and the deselected state uses
		// the low one.
		borderColorSelected = TypeColorFactory.getColor(resource, true);
		borderColorDeselected = TypeColorFactory.getColor(resource, false);

		// The XYLayout constraint places the title at (8, 8) with its preferred size.
		add(titleFigure, new Rectangle(new Point(DEFAULT_MARGIN, DEFAULT_MARGIN), titleFigure.getPreferredSize()));

		// Make the size of the figure slightly larger than that of its content
		int width = titleFigure.getPreferredSize().width;
		int height = titleFigure.getPreferredSize().height;
		// The box is the title plus a margin on each side. For example, a 100x20 title gives a
		// 116x36 figure.
		Dimension size = new Dimension(width + 2 * DEFAULT_MARGIN, height + 2 * DEFAULT_MARGIN);
		setPreferredSize(size);
	}

	/**
	 * Return the resource node.
	 * 
	 * @return the resource node
	 */
	public INode getResourceNode() {
		return resourceNode;
	}

	/**
	 * Return the title figure.
	 * 
	 * @return the title figure
	 */
	public Figure getTitleFigure() {
		return titleFigure;
	}

	/**
	 * Return the maximum length of text to show on the label.
	 * 
	 * @return maximum characters
	 */
	public int getMaxLength() {
		return maxLength;
	}
	/**
	 * Stores the alpha that paint applies and repaints so the change shows.
	 */
	public void setOpacity(int alpha){
		currentAlpha = alpha;
		repaint();
	}
	
	@Override
	public void paint(Graphics graphics) {
	
		graphics.setAntialias(SWT.ON);
		graphics.setAlpha(currentAlpha);
		Rectangle r = getBounds();
		// Create the filled background gradient.
		Rectangle patternRec = r.getCopy();
		// The gradient's start and end x are the same, so the gradient runs vertically. Its x
		// comes from the absolute copy of the bounds, while its y values come from the bounds
		// themselves.
		translateToAbsolute(patternRec);
		Pattern pattern;
		if (selected) {
			pattern = new Pattern(Display.getCurrent(), patternRec.x+(patternRec.width/2),
					r.y, patternRec.x+(patternRec.width/2), r.y+patternRec.height, backgroundColor1Selected, backgroundColor2Selected);
			
		} else {
			pattern = new Pattern(Display.getCurrent(), patternRec.x+(patternRec.width/2),
					r.y, patternRec.x+(patternRec.width/2), r.y+patternRec.height, backgroundColor1Deselected, backgroundColor2Deselected);
			
		}
		graphics.setBackgroundPattern(pattern);
		
		// The fill is inset so that the borders drawn afterwards cover its edge.
		graphics.fillRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 4, r.height - 4), 5, 5);
		// The pattern is cleared from the graphics before disposal so that later drawing,
		// including the children, does not use a disposed pattern.
		graphics.setBackgroundPattern(null);
		pattern.dispose();
		if (selected) {
			graphics.setLineWidth(2);
			graphics.setForegroundColor(borderColorSelected);
		} else {
			graphics.setLineWidth(1);
			graphics.setForegroundColor(borderColorDeselected);
		}
		// The border is drawn twice for a soft edge: an outer pass at a quarter of the alpha and
		// an inner pass at half. At alpha 255 these are 63 and 127.
		graphics.setAlpha(currentAlpha/4);
		graphics.drawRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 2, r.height - 2), 7, 7);
		graphics.setAlpha(currentAlpha/2);
		graphics.drawRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3), 6, 6);
		graphics.setForegroundColor(textColor);
		// Full alpha is restored so the children painted by super.paint use the figure's opacity
		// rather than the border's reduced alpha.
		graphics.setAlpha(currentAlpha);

		// Now paint all the children Figures
		super.paint(graphics);
	}
}
