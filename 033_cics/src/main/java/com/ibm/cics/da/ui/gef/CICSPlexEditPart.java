/*
 * Root edit part for a CICSplex. Its figure is a freeform layer holding one child per MVS image of
 * the plex, placed in a single row of a grid. It also sets a router on the viewer's connection
 * layer so region-to-region lines are drawn around the figures inside this layer.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.MVSImage;

import java.util.List;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ShortestPathConnectionRouter;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;

public class CICSPlexEditPart extends AbstractGraphicalEditPart {

	public CICSPlexEditPart(CICSPlexElement aCICSPlex) {
		setModel(aCICSPlex);
	}

	@Override
	protected IFigure createFigure() {
		// create the figure
		Figure f = new FreeformLayer();
		f.setBorder(new MarginBorder(3));
		// One column per image puts all images side by side; for example 3 images give a grid of 3
		// columns and one row.
		f.setLayoutManager(new GridLayout(getModel().getMvsImages().size(), false));

		// set the connection router, so we can connect stuff together
		ConnectionLayer connLayer = (ConnectionLayer) this.getLayer(LayerConstants.CONNECTION_LAYER);
		connLayer.setConnectionRouter(new ShortestPathConnectionRouter(f));

		return f;
	}

	@Override
	public CICSPlexElement getModel() {
		return (CICSPlexElement) super.getModel();
	}

	@Override
	protected List<MVSImage> getModelChildren() {
		return getModel().getMvsImages();
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}

}
