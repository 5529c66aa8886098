package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.TypeColorFactory;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

/**
 * Figure that paints a resource, and in addition has slots for connected
 * resources to be displayed.
 */
public class NestedTimelineFigure extends BorderedFigure {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private INestedNode resourceNode;

	protected int maxLength;

	public static final int DEFAULT_MAX_LENGTH = 16;

	private TitledImageFigure titleFigure;

	/**
	 * Constructor using the default values.
	 * 
	 * @param resourceNode resource node
	 */
	public NestedTimelineFigure(INestedNode resourceNode) {
		this(resourceNode, DEFAULT_MAX_LENGTH);
	}

	/**
	 * Constructor.
	 * 
	 * @param resourceNode resource node
	 * @param maxLength maximum length of the name field.
	 */
	public NestedTimelineFigure(INestedNode resourceNode, int maxLength) {

		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		this.resourceNode = resourceNode;
		this.maxLength = maxLength;

		// Set the icons
		Resource resource = (Resource) resourceNode.getObject();
		Image image = ResourceRenderer.asImage(resource);

		// Set the title
		StringBuilder sb = new StringBuilder(ResourceTypeRenderer.asText(((Resource) resourceNode.getObject()).getTypeName()));
		sb.append(" ("); //$NON-NLS-1$
		String name = ResourceRenderer.asText((Resource) resourceNode.getObject());
		String truncatedName = name;
		// Same truncation rule as the other resource figures: over maxLength characters the name
		// is cut, "..." is added and the full name goes in the tooltip.
		if (name.length() > maxLength) {
			truncatedName = new StringBuilder(name.substring(0, maxLength)).append("...").toString(); //$NON-NLS-1$
			TooltipFigure tooltipFigure = new TooltipFigure();
			// The tooltip uses sb before the name is appended, giving "Type (full name)".
			tooltipFigure.setMessage(new StringBuilder(sb.toString()).append(name).append(")").toString()); //$NON-NLS-1$
			this.setToolTip(tooltipFigure);
		}
		sb.append(truncatedName);
		sb.append(")"); //$NON-NLS-1$
		String text = sb.toString();

		titleFigure = new TitledImageFigure(image, text, 16384);

		borderColorSelected = TypeColorFactory.getColor(resource, true);
		borderColorDeselected = TypeColorFactory.getColor(resource, false);

		add(titleFigure);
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
	 * Return the maximum length of text to show on the label, after this point
	 * the text is cut and an ellipsis is shown.
	 * 
	 * @return maximum characters
	 */
	public int getMaxLength() {
		return maxLength;
	}
	
	@Override
	public void paint(Graphics graphics) {

		graphics.setAntialias(SWT.ON);

		Rectangle r = getBounds();

		// Create the filled background gradient.
		Rectangle patternRec = r.getCopy();
		// The gradient x coordinates are absolute while y uses local bounds.
		translateToAbsolute(patternRec);
		// The background pattern is set but this figure fills no shape with it; only the title
		// band is filled.
		Pattern pattern;
		if (selected) {
			pattern = new Pattern(Display.getCurrent(), patternRec.x+(patternRec.width/2),
					r.y, patternRec.x+(patternRec.width/2), r.y+patternRec.height, backgroundColor1Selected, backgroundColor2Selected);
		} else {
			pattern = new Pattern(Display.getCurrent(), patternRec.x+(patternRec.width/2),
					r.y, patternRec.x+(patternRec.width/2), r.y+patternRec.height, backgroundColor1Deselected, backgroundColor2Deselected);
		}
		graphics.setBackgroundPattern(pattern);

		// Title bar background and highlight lines
		graphics.setBackgroundColor(new Color(Display.getDefault(), 208, 223, 238));
		// Title band of 24 pixels with four highlight lines below its top edge and a separator
		// line at y+27.
		graphics.fillRectangle(new Rectangle(r.x + 2, r.y + 2, r.width - 5, 24));
		
 		graphics.setLineWidth(1);
		graphics.setForegroundColor(new Color(Display.getDefault(), 236, 244, 252));
		graphics.drawLine(r.x + 1, r.y + 2, r.x + r.width - 4, r.y + 2);
		graphics.setForegroundColor(new Color(Display.getDefault(), 229, 239, 249));
		graphics.drawLine(r.x + 1, r.y + 3, r.x + r.width - 4, r.y + 3);
		graphics.setForegroundColor(new Color(Display.getDefault(), 222, 234, 245));
		graphics.drawLine(r.x + 1, r.y + 4, r.x + r.width - 4, r.y + 4);
		graphics.setForegroundColor(new Color(Display.getDefault(), 215, 229, 242));
		graphics.drawLine(r.x + 1, r.y + 5, r.x + r.width - 4, r.y + 5);
		graphics.setForegroundColor(new Color(Display.getDefault(), 162, 168, 184));
		graphics.drawLine(r.x + 2, r.y + 27, r.x + r.width - 4, r.y + 27);
		

		if (selected) {
			graphics.setLineWidth(2);
			graphics.setForegroundColor(borderColorSelected);
		} else {
			graphics.setLineWidth(1);
			graphics.setForegroundColor(borderColorDeselected);
		}
		// The border uses a fixed alpha of 128 rather than an opacity setting, and the alpha stays
		// set when the children are painted.
		graphics.setAlpha(128);
		graphics.drawRoundRectangle(new Rectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3), 6, 6);
		graphics.setForegroundColor(textColor);
	
		// Now paint all the children Figures
		super.paint(graphics);
		pattern.dispose();
	}
}
