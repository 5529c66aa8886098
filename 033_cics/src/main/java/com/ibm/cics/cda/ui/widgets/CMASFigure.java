package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.cpsm.model.MASModelNode;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.ui.DAImageFactory;
import com.ibm.cics.cda.ui.model.IFigureConnectionManager;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * A CMAS group is a special type of group. It displays MAS's instead of Sub Systems and is
 * the outer container for MAS's.
 * 
 */
public class CMASFigure extends ConnectedContainerNode implements ICMASModelContainer.Listener {

	private final ICMASModelContainer cmasModelContainer;
	private boolean overlay;
	private final CMASSystem cmas;

	public CMASFigure(CMASSystem cmas, ICMASModelContainer container, IFigureConnectionManager figureConnectionManager) {
		// createChildAreas uses cmasModelContainer through initialiseContainerContents, so that
		// field is assigned before the call.
		super(container, figureConnectionManager);
		this.cmas = cmas;
		this.cmasModelContainer = container;
		setNormalRGB(new RGB(188, 210, 238));
		setSelectedRGB(new RGB(108, 166, 205));
		createChildAreas();
		// The listener is registered after the child areas exist, so addDetail always finds
		// contents to fill.
		container.addListener(this);
		Dimension dim = new Dimension(210, 27);
		// This replaces the 210 by 27 preferred size in place of the 200 by 27 minimum set by the
		// base class.
		getTitleLabel().setPreferredSize(dim);
	}

	/**
	 * The container has to ask the CMAS to provide a ContainerContents that specifically
	 * knows how to handle MAS's.
	 */
	@Override
	protected ContainerContents initialiseContainerContents() {
		return new CMASFigureContents(this, cmasModelContainer);
	}

	/**
	 * Refill the contents when the CMAS Model Container reports new nodes.
	 */
	public void addDetail(List<MASModelNode> nodes) {
		// The given nodes are not used; fillContents reads the container's current node list.
		fillContents();

	}

	/**
	 * The model object is the CMAS system.
	 */
	@Override
	public Object getModelObject() {
		// This may be null if the figure was built without a CMAS system.
		return cmas;
	}

	/**
	 * All CMAS's are the same, so return the same image.
	 */
	@Override
	public Image getImage() {
		return DAImageFactory.getCMASImage();
	}

	/**
	 * When the overlay is on, draw a dark blue border around the node.
	 */
	@Override
	public void paint(Graphics graphics) {
		super.paint(graphics);
		if (overlay) {
			graphics.setBackgroundColor(ColorConstants.darkBlue);
			graphics.setForegroundColor(ColorConstants.darkBlue);
			Rectangle bounds = getBounds().getCopy();
			// Drawing at full size would clip the right and bottom border lines by one pixel.
			bounds.setSize(bounds.width - 1, bounds.height - 1);
			graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
		}
	}

	public void setOverlay(boolean isOverlay) {
		this.overlay = isOverlay;
		// The title label keeps its own copy of the overlay and MP flags for painting.
		getTitleLabel().setOverlay(overlay, cmasModelContainer.isMP());
	}

}
