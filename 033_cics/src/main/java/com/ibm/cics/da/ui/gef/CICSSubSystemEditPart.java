/*
 * Shows one CICS region as a CICSSubSystemFigure labelled with the region's name. Its incoming and
 * outgoing lines come from a ConnectionManager that all region parts share.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class CICSSubSystemEditPart extends AbstractGraphicalEditPart {

	private ConnectionManager connectionManager;

	public CICSSubSystemEditPart(CICSSubSystem cicsSubSystem, ConnectionManager connectionManager) {
		setModel(cicsSubSystem);
		this.connectionManager = connectionManager;
	}

	@Override
	public CICSSubSystem getModel() {
		return (CICSSubSystem) super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected IFigure createFigure() {
		CICSSubSystemFigure figure = new CICSSubSystemFigure();
		figure.setLabel(getModel().getName());
		return figure;
	}

	@Override
	public List<CICSToCICSConnection> getModelTargetConnections() {
		return connectionManager.getTargetConnections(getModel());
	}

	@Override
	public List<CICSToCICSConnection> getModelSourceConnections() {
		return connectionManager.getSourceConnections(getModel());
	}

}
