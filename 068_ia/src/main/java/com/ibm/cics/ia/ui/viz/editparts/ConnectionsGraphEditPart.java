package com.ibm.cics.ia.ui.viz.editparts;

import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.Subgraph;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public abstract class ConnectionsGraphEditPart extends AbstractGraphicalEditPart implements NodeEditPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * In EAST layouts the wider padding goes on the left and right, the direction edges run; in
	 * SOUTH layouts it goes on the top and bottom.
	 */
	static final Insets SOUTHPADDING = new Insets(45, 15, 45, 15);
	static final Insets EASTPADDING = new Insets(15, 45, 15, 45);

	static final Insets SOUTHSUBPADDING = new Insets(45, 15, 45, 15);
	static final Insets EASTSUBPADDING = new Insets(15, 45, 15, 45);

	static final Insets SOUTH_INNER_PADDING = new Insets(50, 40, 30, 30);
	static final Insets EAST_INNER_PADDING = new Insets(50, 40, 30, 30);

	private static final Rectangle zeroRectangle = new Rectangle(0,0,0,0);

	/**
	 * Contributes child node objects or subgraphs to the graph. Children are
	 * graph nodes or subgraphs.
	 *
	 * @param graph
	 *            the graph to which this objects children should be added
	 * @param parent
	 *            the parent subgraph to which this object should be added, or
	 *            null if there is no parent
	 * @param map
	 *            map for saving object to subgraph mapping
	 */
	public void contributeNodesToGraph(CompoundDirectedGraph graph, Subgraph parent, Map<Object, Object> map) {
		// Hidden parts add nothing, not even their children, so edges that touch them find no node
		// and are skipped.
		if (!this.isVisible())
			return;

		// A part with no visible children becomes a leaf Node; otherwise it becomes a Subgraph and
		// its children are added inside it.
		if (getChildren().isEmpty() || !hasVisibleChildren()) {
			Node n = new Node(this, parent);
			n.outgoingOffset = 5;
			n.incomingOffset = 5;
			
			// Without a layout manager the size is summed by hand: visible children placed side by
			// side in width, tallest in height, plus 15 by 10. Two labels 30 and 40 wide, 12 high,
			// give 85 by 22.
			if (this.getFigure().getLayoutManager() == null) {
				int w = 0;
				int h = 0;
				for (Object o : this.getFigure().getChildren()) {
					if (o instanceof Label) {
						Label l = (Label) o;
						if (l.isVisible()) {
							w += l.getTextBounds().width;
							h = Math.max(h, l.getTextBounds().height);
						}
					} else if (o instanceof Figure) {
						Figure f = (Figure) o;
						if (f.isVisible()) {
							w += f.getBounds().width;
							h = Math.max(h, f.getBounds().height);
						}
					}
				}
				w += 15;
				h += 10;
				n.width = w;
				n.height = h;
			} else {
				n.width = this.getFigure().getPreferredSize().width;
				n.height = this.getFigure().getPreferredSize().height;
			}
			if (getGraphDirection() == PositionConstants.EAST) {
				n.setPadding(EASTPADDING);

				// The row constraint uses the current figure position across the flow direction,
				// so earlier placement affects the order within a rank.
				n.setRowConstraint(this.getFigure().getBounds().y);
			} else {
				n.setPadding(SOUTHPADDING);

				n.setRowConstraint(this.getFigure().getBounds().x);
			}
			map.put(this, n);
			graph.nodes.add(n);
		} else {
			Subgraph sg = new Subgraph(this, parent);
			sg.outgoingOffset = 5;
			sg.incomingOffset = 5;
			// A size of -1 leaves the subgraph size for the layout to work out from its contents.
			sg.width = -1;
			sg.height = -1;

			if (getGraphDirection() == PositionConstants.EAST) {
				sg.setPadding(EASTSUBPADDING);
				sg.innerPadding = EAST_INNER_PADDING;
				
				sg.setRowConstraint(this.getFigure().getBounds().y);
			} else {
				sg.setPadding(SOUTHSUBPADDING);
				sg.innerPadding = SOUTH_INNER_PADDING;
				
				sg.setRowConstraint(this.getFigure().getBounds().x);
			}
			map.put(this, sg);
			graph.nodes.add(sg);		

			//recurse on children
			for(int i=0;i<getChildren().size();i++) {
				if(getChildren().get(i) instanceof ConnectionsGraphEditPart) {
					((ConnectionsGraphEditPart)getChildren().get(i)).contributeNodesToGraph(graph, sg, map);
				}
			}
		}

	}

	/**
	 * Contributes outgoing connections and outgoing connections of children
	 * to the graph.
	 *
	 * @param graph
	 *            the graph to which this objects children should be added
	 * @param map
	 *            map for saving object to subgraph mapping
	 */
	public void contributeEdgesToGraph(CompoundDirectedGraph graph, Map<Object, Object> map) {
		if (!this.isVisible())
			return;

		//contribute this part's outgoing edges
		for(int i=0;i<getSourceConnections().size();i++) {
			if(getSourceConnections().get(i) instanceof ConnectionsEdgeEditPart) {
				((ConnectionsEdgeEditPart)getSourceConnections().get(i)).contributeToGraph(graph, map);
			}
		}

		//recurse into children and get their edges as well
		for(int i=0;i<getChildren().size();i++) {
			if(getChildren().get(i) instanceof ConnectionsGraphEditPart) {
				((ConnectionsGraphEditPart)getChildren().get(i)).contributeEdgesToGraph(graph, map);
			}
		}
	}

	/**
	 * Processes the output of the graph layout and applies the bounds and
	 * routings to this object and its children.
	 *
	 * @param graph
	 *            the graph that was processed
	 * @param map
	 *            map for lookups
	 */
	public void applyGraphResults(CompoundDirectedGraph graph, Map<Object, Object> map) {
		// Own bounds are applied before the children's, and the children's before the outgoing
		// edge routes.
		applyOwnGraphResults(graph, map);
		applyChildGraphResults(graph, map);
	}

	/**
	 * Processes the output of the graph layout and applies the bounds to this
	 * object.
	 *
	 * @param graph
	 *            the graph that was processed
	 * @param map
	 *            map for lookups
	 */
	protected void applyOwnGraphResults(CompoundDirectedGraph graph, Map<Object, Object> map) {

		Node n = (Node) map.get(this);
		if (n == null) {
			// A part with no graph node collapses to zero size, so it takes up no space in the
			// view.
			getFigure().setBounds(zeroRectangle);
			return;
		}
		getFigure().setBounds(new Rectangle(n.x, n.y, n.width, n.height));
	}

	/**
	 * Processes the output of the graph layout and applies the results to the
	 * children recursively and the routing to this object's outgoing edges.
	 *
	 * @param graph
	 *            the graph that was processed
	 * @param map
	 *            map for lookups
	 */
	protected void applyChildGraphResults(CompoundDirectedGraph graph, Map<Object, Object> map) {

		//recurse on child nodes which may have had their bounds changed
		for (Object child : getChildren()) {
			if (child instanceof ConnectionsGraphEditPart) {
				((ConnectionsGraphEditPart) child).applyGraphResults(graph, map);
			}
		}

		//apply routing to outgoing edges
		for (Object conn : getSourceConnections()) {
			if (conn instanceof ConnectionsEdgeEditPart) {
				((ConnectionsEdgeEditPart) conn).applyGraphResults(graph, map);
			}
		}
	}

	@Override
	public RootEditPart getRoot() {
		// Returning null for a detached part lets getViewer, refresh and setRootStale run without
		// a parent.
		if (this.getParent() == null) {
			return null;
		}
		return super.getRoot();
	}

	@Override
	public EditPartViewer getViewer() {
		if (getRoot() == null) {
			return null;
		}
		return super.getViewer();
	}

	public void deepRefresh() {
		super.refresh();
		//recurse on its children
		for (Object child : this.getChildren()) {
			if (child instanceof ConnectionsGraphEditPart) {
				((ConnectionsGraphEditPart) child).deepRefresh();
			}
		}
	}

	@Override
	public void refresh() {
		// While the root is marked stale, refresh is skipped so the pending relayout is not redone
		// part by part.
		if (getRoot() != null && !getRoot().getChildren().isEmpty() && getRoot().getChildren().get(0) instanceof ConnectionsDiagramRootEditPart
				&& ((ConnectionsDiagramRootEditPart) getRoot().getChildren().get(0)).isStale()) {
			return;
		}
		super.refresh();
	}

	/**
	 * Does this node have children that need to be rendered as well?
	 *
	 * @return true if there are children, false otherwise
	 */
	public boolean hasVisibleChildren() {
		boolean visibleChildren = false;
		for (Object o : getChildren()) {
			// Nested parts count only if they themselves have visible children, not by their own
			// visibility.
			if (o instanceof NestedResourceGraphNodeEditPart) {
				if (((NestedResourceGraphNodeEditPart) o).hasVisibleChildren()) {
					visibleChildren = true;
					break;
				}
			} else if (o instanceof ConnectionsGraphEditPart) {
				ConnectionsGraphEditPart graphEditPart = (ConnectionsGraphEditPart) o;
				if (graphEditPart.isVisible()) {
					visibleChildren = true;
					break;
				}
			}
		}
		return visibleChildren;
	}

	/**
	 * Gets the direction of the current graph
	 *
	 * @return the direction, PositionConstants.EAST or PositionConstants.SOUTH
	 */
	protected int getGraphDirection() {
		// Falls back to SOUTH when the contents are not a diagram root; getRoot must not be null
		// here.
		if (getRoot().getContents() instanceof ConnectionsDiagramRootEditPart)
			return ((ConnectionsDiagramRootEditPart) getRoot().getContents()).getGraphDirection();
		return PositionConstants.SOUTH;
	}

	/**
	 * Returns whether the underlying figure is rendered
	 */
	public boolean isVisible() {
		return this.getFigure().isVisible();
	}

	/**
	 * Sets the visibility of the underlying figure
	 * @param visible whether to show or hide the figure
	 *
	 * @return true if the visibility has actually been changed, false otherwise
	 */
	public boolean setVisibility(boolean visible) {
		// XOR is true only when the requested state differs from the current one.
		boolean hasChanged = visible ^ getFigure().isVisible();
		if (hasChanged) {
			getFigure().setVisible(visible);
		}
		return hasChanged;
	}

	/**
	 * Sets the root editpart as stale (needing re-layout) or not
	 * @param b whether it is stale
	 */
	protected void setRootStale(boolean b) {
		if (getRoot() != null && !getRoot().getChildren().isEmpty() && getRoot().getChildren().get(0) instanceof ConnectionsDiagramRootEditPart) {
			((ConnectionsDiagramRootEditPart) getRoot().getChildren().get(0)).setStale(b);
		}
	}	
	
	public void filterOut(String filterStr) {
		//check each of the children
		for (Object child : this.getChildren()) {
			if(child instanceof ConnectionsGraphEditPart) {
				((ConnectionsGraphEditPart)child).filterOut(filterStr);
			}
		}		
	}

	
}
