/*
 * Root edit part for a sysplex: a freeform layer holding one child per MVS image, placed side by
 * side in equal-width columns by FillLayout. It also sets a shortest-path router on the connection
 * layer so lines are routed around the image figures.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.List;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ShortestPathConnectionRouter;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;

public class SysplexEditPart extends AbstractGraphicalEditPart {

	public SysplexEditPart(Sysplex aSysplex) {
		setModel(aSysplex);
	}

	@Override
	protected IFigure createFigure() {
		// create the figure
		Figure f = new FreeformLayer();
		f.setBorder(new MarginBorder(3));
		// For example, a layer 600 pixels wide with 3 images places them at x 0, 200 and 400, each
		// 198 wide.
		f.setLayoutManager(new FillLayout());

		// set the connection router, so we can connect stuff together
		ConnectionLayer connLayer = (ConnectionLayer) this.getLayer(LayerConstants.CONNECTION_LAYER);
		connLayer.setConnectionRouter(new ShortestPathConnectionRouter(f));

		return f;
	}

	@Override
	public Sysplex getModel() {
		return (Sysplex) super.getModel();
	}

	@Override
	protected List<MVSImage> getModelChildren() {
		// The order of images in the model sets their left-to-right order.
		return getModel().getMvsImages();
	}

	@Override
	protected void createEditPolicies() {

		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}

}
