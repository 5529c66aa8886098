/*
 * Draws the title bar of a container node: an expander, the title with the node's image, and an
 * optional grey detail line, in a three-column grid. Selection swaps the fill between the normal
 * and selected RGB, and an overlay adds an image at the right edge, with "MP" text when flagged.
 * Clicking the expander toggles its state and shows or hides the node's contents.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.IModelContainer;
import com.ibm.cics.cda.ui.DAImageFactory;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * The label that sits on a ContainerNode. Includes a NodeExpander so that
 * the contents of the Container can be revealed or not.
 * 
 */
public class ContainerLabel extends Figure implements ActionListener {

	private Label nameLabel;
	private GridLayout layout;
	private Label detailLabel;
	private NodeExpander nodeExpander;
	private int arcWidth;
	private boolean isSelected;
	private boolean isExpanded;
	private final ContainerNode containerNode;
	private IModelContainer modelContainer;
	private Image image;
	private RGB normalRGB;
	private RGB currentRGB;
	private RGB selectedRGB;
	private boolean overlay;
	private Image overlayImage = DAImageFactory.getManagingPlexImage();
	private boolean isMP;

	public ContainerLabel(ContainerNode containerNode) {
		this.containerNode = containerNode;
		// The node's model container and image are read here, so both must be ready when the
		// owning node builds this label.
		modelContainer = this.containerNode.getModelContainer();
		setForegroundColor(ColorConstants.black);
		nodeExpander = new NodeExpander();
		nodeExpander.addActionListener(this);
		image = containerNode.getImage();
		nameLabel = new Label(modelContainer.getTitle(), image);
		layout = new GridLayout(3, false);
		arcWidth = 8;
		setLayoutManager(layout);
		add(nodeExpander);
		add(nameLabel);
	}

	/**
	 * Add a detail line to the ContainerNode.
	 * 
	 * @param detail
	 */
	public void addDetail(final String detail) {
		// Any earlier detail label is removed first, so repeated calls leave only the latest
		// detail on the label.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (detailLabel != null) {
					remove(detailLabel);
				}
				detailLabel = new Label(detail);
				detailLabel.setForegroundColor(ColorConstants.gray);
				add(detailLabel);
			}
		});
	}

	public void paint(Graphics graphics) {
		// currentRGB must have been set through setRGB before painting; the Color built from it is
		// disposed at the end of this method.
		Color lightenColor = new Color(Display.getCurrent(), currentRGB);
		graphics.setForegroundColor(lightenColor);
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.pushState();
		Rectangle bounds = getBounds().getCopy();
		Rectangle r = bounds.getCopy();
		// With arcWidth 8, the gradient band starts 4 pixels below the top and is 8 pixels
		// shorter, which leaves the rounded corners to the two filled halves.
		r.y += (arcWidth / 2);
		r.height -= arcWidth;
		Rectangle top = bounds.getCopy();
		top.height /= 2;
		graphics.setForegroundColor(getBackgroundColor());
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.fillRoundRectangle(top, arcWidth, arcWidth);
		// Moves the half-height rectangle down, so the upper half is filled in the background
		// colour and the lower half in the current colour.
		top.y += top.height;

		graphics.setForegroundColor(lightenColor);
		graphics.setBackgroundColor(lightenColor);
		graphics.fillRoundRectangle(top, arcWidth, arcWidth);
		graphics.setBackgroundColor(lightenColor);
		graphics.setForegroundColor(getBackgroundColor());
		graphics.fillGradient(r, true);
		super.paint(graphics);
		graphics.popState();
		graphics.setForegroundColor(lightenColor);
		graphics.setBackgroundColor(lightenColor);
		if (overlay) {
			Rectangle clientArea = getClientArea();
			// Right-aligns the image 5 pixels from the edge and centres it vertically: for a
			// client area at x 0 with width 200 and a 16-pixel-wide image, xPos is 0 + 200 - 16 -
			// 5 = 179.
			int xPos = clientArea.x + clientArea.width - overlayImage.getImageData().width - 5;
			int yPos = clientArea.y + clientArea.height / 2 - overlayImage.getImageData().height / 2;
			if (isMP) {
				graphics.setForegroundColor(ColorConstants.darkBlue);
				// The text starts one image width plus 6 pixels left of the image, which is 163 in
				// that example.
				int textX = xPos - overlayImage.getImageData().width - 6;
				graphics.setBackgroundColor(ColorConstants.darkBlue);
				graphics.drawString("MP", new Point(textX, yPos));
			}
			graphics.drawImage(overlayImage, xPos, yPos);
		}
		bounds.setSize(bounds.width - 1, bounds.height - 1);
		graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
		lightenColor.dispose();
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		if (this.isSelected) {
			currentRGB = selectedRGB;
		} else {
			currentRGB = normalRGB;
		}
	}

	public void actionPerformed(ActionEvent event) {
		// Each click flips the state, and both the expander and the node's contents follow it.
		isExpanded = !isExpanded;
		nodeExpander.setExpanded(isExpanded);
		containerNode.setExpanded(isExpanded);
	}

	/**
	 * Set the normal color of this node.
	 * 
	 * @param rgb
	 */
	public void setRGB(RGB rgb) {
		normalRGB = rgb;
		currentRGB = rgb;
	}

	/**
	 * Set the selected color of this node.
	 * 
	 * @param rgb
	 */
	public void setSelectedRGB(RGB rgb) {
		selectedRGB = rgb;
	}

	public void setOverlay(boolean overlay, boolean isMP) {
		this.overlay = overlay;
		this.isMP = isMP;
	}

}
