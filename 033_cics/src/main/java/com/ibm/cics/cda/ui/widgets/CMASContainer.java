package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.cpsm.model.MASModelNode;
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
public class CMASContainer extends ConnectedContainerNode implements ICMASModelContainer.Listener {

	private final ICMASModelContainer cmas;
	private boolean overlay;

	public CMASContainer(ICMASModelContainer cmas, IFigureConnectionManager figureConnectionManager) {
		super(cmas, figureConnectionManager);
		this.cmas = cmas;
		setNormalRGB(new RGB(188, 210, 238));
		setSelectedRGB(new RGB(108, 166, 205));
		// createChildAreas calls initialiseContainerContents, which reads cmas, so the field must
		// already be set. The listener is added only after the child areas exist.
		createChildAreas();
		cmas.addListener(this);
		Dimension dim = new Dimension(210, 27);
		// This overrides the 200 by 27 minimum set in createChildAreas, giving CMAS titles a wider
		// preferred width.
		getTitleLabel().setPreferredSize(dim);
	}

	/**
	 * The container has to ask the CMAS to provide a ContainerContents that specifically
	 * knows how to handle MAS's.
	 */
	@Override
	protected ContainerContents initialiseContainerContents() {
		return new CMASContainerContents(this, cmas);
	}

	/**
	 * Refill the contents when the CMAS Model Container reports new nodes.
	 */
	public void addDetail(List<MASModelNode> nodes) {
		// The node list passed in is ignored; the contents are rebuilt from cmas.getNodes().
		fillContents();

	}

	/**
	 * There's no model object for a CMASContainer.
	 */
	@Override
	public Object getModelObject() {
		// Callers must allow for null here.
		return null;
	}

	/**
	 * All CMAS's are the same, so return the same image.
	 */
	@Override
	public Image getImage() {
		return DAImageFactory.getOldCMASImage();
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
			// Shrinking by one pixel keeps the right and bottom edges of the border inside the
			// figure's bounds.
			bounds.setSize(bounds.width - 1, bounds.height - 1);
			graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
		}
	}

	public void setOverlay(boolean isOverlay) {
		this.overlay = isOverlay;
		// The label draws its own overlay image and "MP" text, so it must be told whenever the
		// flag changes.
		getTitleLabel().setOverlay(overlay, cmas.isMP());
	}

}
