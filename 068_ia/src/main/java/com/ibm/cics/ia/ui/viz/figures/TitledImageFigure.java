package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.ui.viz.FontFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * A figure (typically used within a canvas) that displays an image and some label text.
 * By default the image is displayed to the left of the text. This can be anchored to top,
 * bottom, left or right by using the optional style argument. See the constructor details
 * for that.
 *
 */
public class TitledImageFigure extends Figure implements ISizeChangingFigure {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-YB1 (c) Copyright Northwind "
		+ "Systems 2009, 2013 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Northwind Systems.";
	
	
	/**
	 * Both children are positioned only by the constraints set in recalculateSize.
	 */
	private ImageFigure imageFigure;
	private Label labelFigure;
	private int style;
	private Font font;
	
	/**
	 * The data object that can be tied to this figure
	 */
	private HashMap<Object, Object> data = new HashMap<Object, Object>();
	
	
	protected ArrayList<IFigureResizeListener> figureResizeListeners = new ArrayList<IFigureResizeListener>();
	
	public static final int DEFAULT_MARGIN = 5;
	public static final int DEFAULT_SPACING = 0;
	
	private int margin;
	private int spacing;
	
	/**
	 * <p>Constructs a new titled image with the image, text and default margin and spacing using the default font.</p>
	 * 
	 * 
	 * @param image
	 * @param text
	 * @param style - left (default), right, top bottom.
	 */
	public TitledImageFigure(Image image, String text, int style) {
		this(image, text, FontFactory.getInstance().getDefaultFont(), style);
	}
	
	/**
	 * <p>Constructs a new titled image with the image, text and default margin and spacing using the specified font.</p>
	 * 
	 * @param image
	 * @param text
	 * @param font
	 * @param style - left (default)
	 */
	public TitledImageFigure(Image image, String text, Font font, int style){
		this(image, text, font, style, DEFAULT_MARGIN, DEFAULT_SPACING);
	}
	
	/**
	 * 
	 * @param image
	 * @param text
	 * @param style - left (default), right, top bottom.
	 * @param margin - margin between text and image
	 * @param spacing - spacing around inside the figure
	 */
	public TitledImageFigure(Image image, String text, int style, int margin, int spacing) {
		this(image, text, FontFactory.getInstance().getDefaultFont(), style, margin, spacing);
	}
	
	/**
	 * Constructs a new TitledImageFigure using the image, text, font and the optional style argument.
	 * 
	 * @param image
	 * @param text
	 * @param font
	 * @param style - left (default), right, top bottom.
	 * @param margin - margin between text and image
	 * @param spacing - spacing around inside the figure
	 */
	public TitledImageFigure(Image image, String text, Font font, int style, int margin, int spacing) {
		super();
		
		imageFigure = new ImageFigure(image);
		labelFigure = new Label(text);
		this.style = style;
		this.font = font;
		this.margin = margin;
		this.spacing = spacing;
		
		labelFigure.setFont(font);
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
		
		add(imageFigure);
		add(labelFigure);
		
		// The image must not be null, because recalculateSize reads its bounds.
		recalculateSize();
	}
	
	/**
	 * The style names the side of the image the label is placed on: TOP puts the label below the
	 * image, BOTTOM puts it above, RIGHT puts it to the left, and any other value puts it to the
	 * right.
	 */
	public void recalculateSize() {
		XYLayout layout = (XYLayout) getLayoutManager();
		
		int imageX = spacing; 
		int imageY = spacing;
		
		int labelX = spacing;
		int labelY = spacing;
		
		int imageW = imageFigure.getImage().getBounds().width;
		int imageH = imageFigure.getImage().getBounds().height;
		
		TextUtilities utilities = TextUtilities.INSTANCE;
		// The label is measured with the font passed to the constructor, not the one on the Label.
		Dimension labelSize = utilities.getTextExtents(labelFigure.getText(), font);
		
		int labelH = labelSize.height;
		int labelW = labelSize.width;
		
		int totalHeight = 0;
		int totalWidth = 0;
		
		switch (style) {
		case SWT.TOP:
			// In the stacked cases both children are left-aligned at spacing, not centred.
			labelY = imageY + margin + imageH;
			totalHeight = spacing + imageH + margin + labelH + spacing;
			totalWidth = imageW > labelW ? imageW : labelW;
			totalWidth += 2 * spacing;
			break;
			
		case SWT.BOTTOM:
			imageY = labelY + margin + labelH;
			totalHeight = spacing + imageH + margin + labelH + spacing;
			totalWidth = imageW > labelW ? imageW : labelW;
			totalWidth += 2 * spacing;
			break;
		
		case SWT.RIGHT:
			imageX = labelX + margin + labelW;
			// The label is centred on the image vertically. For example, a 32-pixel image and a
			// 12-pixel label give y = spacing + 10; a taller label gives a negative offset.
			labelY = imageY + (imageH - labelH) / 2;
			totalWidth = spacing + imageW + margin + labelW + spacing;
			totalHeight = imageH > labelH ? imageH : labelH;
			totalHeight += 2 * spacing;
			break;
			
		case SWT.LEFT:
		default:
			labelX = imageX + margin + imageW;
			labelY = imageY + (imageH - labelH) / 2;
			totalWidth = spacing + imageW + margin + labelW + spacing;
			totalHeight = imageH > labelH ? imageH : labelH;
			totalHeight += 2 * spacing;
			break;
		}
		
		layout.setConstraint(imageFigure, new Rectangle(imageX, imageY, imageW, imageH));
		layout.setConstraint(labelFigure, new Rectangle(labelX, labelY, labelW, labelH));
		
		// The preferred, minimum and maximum sizes are all set to one value, so the figure never
		// stretches.
		setPreferredSize(new Dimension(totalWidth, totalHeight));
		setMinimumSize(new Dimension(totalWidth, totalHeight));
		setMaximumSize(new Dimension(totalWidth, totalHeight));
		
		// Listeners registered during construction cannot exist yet, so the first call notifies no
		// one.
		for (IFigureResizeListener listener : figureResizeListeners) {
			listener.onFigureResized(this);
		}
	}
	
	public void setText(String text) {
		labelFigure.setText(text);
		// The size is recomputed because the label width changes with the text, and containers
		// that listen resize to follow.
		recalculateSize();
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
	
	public String getLabel() {
		return labelFigure.getText();
	}
}
