/*
 * Top-level edit part of the connections diagram, with a RootNode as its model. Its figure is laid
 * out by a GraphLayoutManager created with this part, and that manager also stores the graph
 * direction that descendant parts read through getGraphDirection. A stale flag lets
 * ConnectionsGraphEditPart.refresh skip refreshes while a re-layout is pending. The root offers no
 * connection anchors and passes filtering on to its children.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.layoutmanagers.GraphLayoutManager;

import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;

/**
 * The graph editpart controlling the layout of the connections diagram editor's view
 */
public class ConnectionsDiagramRootEditPart extends ConnectionsGraphEditPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private boolean isStale;

	private GraphLayoutManager layoutManager;

	public ConnectionsDiagramRootEditPart(RootNode rootNode) {
		this.setModel(rootNode);
		// The manager must exist before createFigure runs, because createFigure installs this same
		// instance on the figure.
		GraphLayoutManager mgr = new GraphLayoutManager(this);
		this.layoutManager = mgr;
		setStale(false);
	}

	/**
	 * Return the children from the model
	 * @return List of model children
	 */
	@Override
	protected List getModelChildren() {
		RootNode node = (RootNode) this.getModel();
		// Children are the values of the RootNode's children map, so their order follows that
		// map's iteration order.
		INode[] array = (INode[]) node.getChildren().values().toArray(new INode[0]);
		return Arrays.asList(array);
	}

	public boolean isStale() {
		return isStale;
	}

	public void setStale(boolean stale) {
		this.isStale = stale;
		// Only marking the part stale triggers refreshVisuals; clearing the flag just stores it.
		if (stale) {
			refreshVisuals();
		}
	}

	@Override
	protected IFigure createFigure() {
		Figure f = new Figure() {
			/**
			 * Sets the bounds without damaging the figure relative to its parent
			 */
			@Override
			public void setBounds(Rectangle rect) {
				// Moves go through primTranslate and the size is written straight into bounds.
				// Erasing happens only when the figure is visible and something changed, and
				// listeners and repaint fire only on a real change. Example: from (0,0,100,50) to
				// (10,0,100,50) gives translate with dx=10, dy=0 and resize false, so the figure
				// is erased, translated by 10, then fireFigureMoved and repaint run.
				int x = bounds.x;
				int y = bounds.y;
				boolean resize = (rect.width != bounds.width) || (rect.height != bounds.height);
				boolean translate = (rect.x != x) || (rect.y != y);

				if (isVisible() && (resize || translate)) {
					erase();
				}

				if (translate) {
					int dx = rect.x - x;
					int dy = rect.y - y;

					primTranslate(dx, dy);
				}

				bounds.width = rect.width;
				bounds.height = rect.height;

				if (resize || translate) {
					fireFigureMoved();
					repaint();
				}
			}
		};
		// The manager shared with setDirection and getGraphDirection lays out this figure's
		// children.
		f.setLayoutManager(layoutManager);
		return f;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}

	/**
	 * Storing the direction in the layout manager gives the whole tree one value, read back by
	 * getGraphDirection.
	 */
	public void setDirection(int direction) {
		layoutManager.setDirection(direction);
	}

	@Override
	public int getGraphDirection() {
		return layoutManager.getDirection();
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		// All four anchor queries return null because the root is never an end of a connection.
		return null;
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return null;
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return null;
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return null;
	}

	@Override
	public void deepRefresh() {
		super.deepRefresh();
	}

	@Override
	public void filterOut(String filterStr) {
		//can't filter the root edit part, filter its contents
		for (Object child : this.getChildren()) {
			// Only children that are ConnectionsGraphEditPart receive the filter string; other
			// children are skipped.
			if(child instanceof ConnectionsGraphEditPart) {
				((ConnectionsGraphEditPart)child).filterOut(filterStr);
			}
		}
	}

}
