/*
 * Edit part for one NodeConnection, drawn as the arrow between two resource nodes. It listens to
 * its model, so a change in model selection updates the figure, and its selection policy also
 * highlights both endpoint parts. During layout, contributeToGraph adds an Edge to the
 * CompoundDirectedGraph when both ends are active, visible and already mapped to Nodes.
 * applyGraphResults later looks that Edge up in the same map to hide the figure or turn the
 * layout's virtual nodes into bend points. An accessible name built from the two resources and the
 * verbs is computed once in the constructor.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.IModelChangeListener;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.figures.CommandConnectionFigure;
import com.ibm.cics.ia.ui.viz.figures.ResourceConnectionFigure;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * The graph editpart controlling the arrows connecting the nodes
 * to show a connection between resources.
 */
public class ConnectionsEdgeEditPart extends AbstractConnectionEditPart
		implements IModelChangeListener<NodeConnection> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private AccessibleEditPart accessibleEditPart;

	private String accessibleName;

	public ConnectionsEdgeEditPart(NodeConnection model) {
		this.setModel(model);
		// Registering here routes model selection changes to onModelChanged from construction on.
		// The accessible name is built once, so later changes to verbs or resources do not alter
		// it.
		model.addModelChangeListener(this);

		accessibleName = getAccessibleName(model);
	}

	/**
	 * Calls the setSelected function of the correct figure implementation
	 *
	 * @param selected whether to set the connection's figure as selected
	 */
	public void setFigureSelected(boolean selected) {
		// The two type checks are independent; a figure of neither type is left unchanged.
		// createFigure in this class builds a ResourceConnectionFigure.
		IFigure figure = getFigure();
		if (figure instanceof ResourceConnectionFigure) {
			((ResourceConnectionFigure) getFigure()).setSelected(selected);
		}
		if (figure instanceof CommandConnectionFigure) {
			((CommandConnectionFigure) getFigure()).setSelected(selected);
		}
	}

	/**
	 * Creates the connection figure
	 *
	 * @return the created figure
	 */
	@Override
	protected IFigure createFigure() {
		NodeConnection model = (NodeConnection) this.getModel();

		return new ResourceConnectionFigure((NodeConnection) this.getModel());
	}

	@Override
	protected void createEditPolicies() {
		// Selecting the connection also marks its source and target nodes as selected; the casts
		// assume both ends are ResourceNodeGraphEditPart. The endpoint update is skipped unless
		// both ends are attached.
		NonResizableEditPolicy policy = new NonResizableEditPolicy() {

			@Override
			protected void showSelection() {
				setFigureSelected(true);
				if (getSource() != null && getTarget() != null) {
					((ResourceNodeGraphEditPart) getSource()).setFigureSelected(true);
					((ResourceNodeGraphEditPart) getTarget()).setFigureSelected(true);
				}
			}

			@Override
			protected void hideSelection() {
				setFigureSelected(false);
				if (getSource() != null && getTarget() != null) {
					((ResourceNodeGraphEditPart) getSource()).setFigureSelected(false);
					((ResourceNodeGraphEditPart) getTarget()).setFigureSelected(false);
				}
			}

		};
		// Dragging is turned off; connection routes come only from the graph layout.
		policy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, policy);
		policy.activate();
	}

	@Override
	protected AccessibleEditPart getAccessibleEditPart() {
		// Created lazily on first request and then reused.
		if (accessibleEditPart == null) {
			accessibleEditPart = createAccessible();
		}

		return accessibleEditPart;
	}

	protected AccessibleEditPart createAccessible() {
		return new AbstractGraphicalEditPart.AccessibleGraphicalEditPart() {
			@Override
			public void getName(AccessibleEvent e) {
				// Screen readers get the name computed in the constructor, and the role is
				// reported as a label.
				e.result = accessibleName;
			}

			@Override
			public int hashCode() {
				return super.hashCode();
			}

			@Override
			public void getRole(AccessibleControlEvent e) {
				e.detail = ACC.ROLE_LABEL;
			}
		};
	}

	/**
	 * Contributes the connection to the graph allowing it to be rendered.
	 *
	 * @param graph
	 *            the graph containing the nodes
	 * @param map
	 *            the subgraphs or nodes
	 */
	public void contributeToGraph(CompoundDirectedGraph graph, Map<Object, Object> map) {
		// A connection missing either end contributes nothing.
		if (getSource() == null || getTarget() == null) {
			return;
		}

		// If either end is inactive or hidden, no edge is added, so applyGraphResults later finds
		// nothing in the map and hides this connection.
		if (getSource().isActive() && getTarget().isActive()) {
			if ((getSource() instanceof ConnectionsGraphEditPart)) {
				if (!((ConnectionsGraphEditPart) getSource()).isVisible()) {
					return;
				}
			}
			if ((getTarget() instanceof ConnectionsGraphEditPart)) {
				if (!((ConnectionsGraphEditPart) getTarget()).isVisible()) {
					return;
				}
			}

			// Endpoint Nodes must already be in the map, so node contribution for the whole tree
			// has to run before edges are contributed. An end without a Node leaves this
			// connection out of the graph.
			Node source = (Node) map.get(getSource());
			Node target = (Node) map.get(getTarget());
			if (source == null || target == null) {
				return;
			}
			Edge e = new Edge(this, source, target);
			e.weight = 2;
			graph.edges.add(e);
			// Storing the edge under this part lets applyGraphResults find it after layout.
			map.put(this, e);
		}
	}

	/**
	 * Apply the edge routings from the graph
	 *
	 * @param graph
	 *            the graph containing the nodes
	 * @param map
	 *            the subgraphs or nodes
	 */
	protected void applyGraphResults(CompoundDirectedGraph graph, Map<Object, Object> map) {
		PolylineConnection conn = (PolylineConnection) getConnectionFigure();
		// A connection with no edge in the map is hidden, and shown again after a later layout
		// that includes it.
		Edge e = (Edge) map.get(this);
		if (e == null) {
			conn.setVisible(false);
			return;
		} else {
			conn.setVisible(true);
		}
		// vNodes are the virtual nodes the layout inserts along an edge, and each adds two bend
		// points. With none, the routing constraint is emptied so the connection is drawn straight
		// between its anchors.
		NodeList nodes = e.vNodes;
		if (nodes != null) {
			List<AbsoluteBendpoint> bends = new ArrayList<>();
			for (int i = 0; i < nodes.size(); i++) {
				Node vn = nodes.getNode(i);
				addBendPoint(bends, vn, e.isFeedback());
			}
			conn.setRoutingConstraint(bends);
		} else {
			conn.setRoutingConstraint(Collections.EMPTY_LIST);
		}
	}

	private void addBendPoint(List<AbsoluteBendpoint> bends, Node vn, boolean isFeedback) {
		int x = vn.x;
		int y = vn.y;
		// In an EAST graph the two points span the virtual node's width, otherwise its height. A
		// feedback edge, one the layout reversed, gets them in reverse order so the path still
		// runs from source to target. Example: EAST, vn at x=100, y=40, width 20 gives
		// (100,40),(120,40), or (120,40),(100,40) for feedback.
		if (getRoot().getContents() instanceof ConnectionsDiagramRootEditPart && 
				((ConnectionsDiagramRootEditPart) getRoot().getContents()).getGraphDirection() == PositionConstants.EAST) {
			if (isFeedback) {
				bends.add(new AbsoluteBendpoint(x + vn.width, y));
				bends.add(new AbsoluteBendpoint(x, y));
			} else {
				bends.add(new AbsoluteBendpoint(x, y));
				bends.add(new AbsoluteBendpoint(x + vn.width, y));
			}
		} else {
			if (isFeedback) {
				bends.add(new AbsoluteBendpoint(x, y + vn.height));
				bends.add(new AbsoluteBendpoint(x, y));
			} else {
				bends.add(new AbsoluteBendpoint(x, y));
				bends.add(new AbsoluteBendpoint(x, y + vn.height));
			}
		}
	}

	/**
	 * Get the accessible name for this connection
	 *
	 * @param model the model object
	 * @return the name
	 */
	public String getAccessibleName(Object model) {
		NodeConnection resourceNodeConnection = (NodeConnection) model;
		StringBuilder verbNames = new StringBuilder();
		List<String> verbs = resourceNodeConnection.getVerbs();
		// Both names are padded with spaces so that joining them gives "source verbs target". The
		// casts below assume both endpoints wrap Resource objects.
		String sourceName = IAUtilities.EMPTY_STRING;
		String targetName = IAUtilities.EMPTY_STRING;
		sourceName = ResourceTypeRenderer.asText(((Resource)resourceNodeConnection.getSource().getObject()).getTypeName()) + ' ' +
					ResourceRenderer.asText(((Resource) resourceNodeConnection.getSource().getObject())) + ' ';
		targetName = ' ' + ResourceTypeRenderer.asText(((Resource)resourceNodeConnection.getTarget().getObject()).getTypeName()) + ' ' +
					ResourceRenderer.asText(((Resource) resourceNodeConnection.getTarget().getObject())) + ' ';
		for (String verb : verbs) {
			// Empty verbs are skipped. Example: verbs READ, "", WRITE build "READ, WRITE, ", and
			// the trim below leaves "READ, WRITE".
			if (IAUtilities.hasContent(verb)) {
				verbNames.append(verb + ", "); //$NON-NLS-1$
			}
		}
		// Removes the trailing ", " left by the loop.
		if (verbNames.length() >= 2) {
			verbNames.setLength(verbNames.length() - 2);
		}
		// With no non-empty verbs, the localized message is formatted with target as argument 0
		// and source as argument 1.
		if (verbNames.length() > 0) {
			return sourceName + verbNames.toString() + targetName;
		} else {
			return MessageFormat.format(Messages.getString("ResourceConnectionsGraphEditPart.Accessible.BelongsToResource"), targetName, sourceName); //$NON-NLS-1$
		}
	}

	/**
	 * Update the selected state of the figure
	 *
	 * @param model the model being updated
	 */
	@Override
	public void onModelChanged(NodeConnection model) {
		// The figure follows the selection flag held in the model.
		setFigureSelected(model.isSelected());

	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	public boolean isVisible() {
		// Visibility is read from the figure, which applyGraphResults hides when the layout
		// produced no edge.
		return getFigure().isVisible();
	}
}
