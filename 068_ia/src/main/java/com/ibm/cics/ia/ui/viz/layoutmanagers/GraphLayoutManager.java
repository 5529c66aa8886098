package com.ibm.cics.ia.ui.viz.layoutmanagers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsDiagramRootEditPart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.CompoundDirectedGraphLayout;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.draw2d.graph.Subgraph;

/**
 * This class extends the standard {@link org.eclipse.draw2d.AbstractLayout}
 * class to layout a {@link ConnectionsDiagramRootEditPart} graph using a
 * compound directed graph layout. This layout manager can lay out the diagram
 * to a preferred size, and also change the layout's orientation.
 */
public class GraphLayoutManager extends AbstractLayout {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(GraphLayoutManager.class.getPackage().getName());
	
	private ConnectionsDiagramRootEditPart diagram;
	
	private int direction;
	private int lastLayoutDirection;
		
	/**
	 * Constructs a new layout manager for the specified diagram.
	 * @param cedp - the diagram containing the figures to lay out
	 */
	public GraphLayoutManager(ConnectionsDiagramRootEditPart cedp) {
		diagram = cedp;
		lastLayoutDirection = -1;
	}
	
	/**
	 * @see org.eclipse.draw2d.LayoutManager#calculatePreferredSize(org.eclipse.draw2d.IFigure, int, int)
	 */
	protected Dimension calculatePreferredSize(IFigure container, int wHint,
			int hHint) {
		
		Debug.enter(logger, GraphLayoutManager.class.getName(), "calculatePreferredSize", "Thread ID: " + Thread.currentThread().getId());

		// Validating first makes the children's bounds current before they are unioned.
		container.validate();
		List<?> children = container.getChildren();
		// Starting from the client area location keeps the origin in the result even when children
		// lie away from it.
		Rectangle result = new Rectangle().setLocation(container.getClientArea().getLocation());
		for (int i = 0; i < children.size(); i++)
			result.union(((IFigure) children.get(i)).getBounds());
		// Insets are added once to the union of child bounds, giving the space the container needs
		// around its content.
		result.resize(container.getInsets().getWidth(), container.getInsets()
				.getHeight());

		Debug.exit(logger, GraphLayoutManager.class.getName(), "calculatePreferredSize");
		
		return result.getSize();
	}

	/**
	 * @see org.eclipse.draw2d.LayoutManager#layout(org.eclipse.draw2d.IFigure)
	 */
	@Override
	public void layout(IFigure container) {
		
		Debug.enter(logger, GraphLayoutManager.class.getName(), "layout", "Thread ID: " + Thread.currentThread().getId());

		CompoundDirectedGraph graph = new CompoundDirectedGraph();
		Map<Object,Object> partsToNodes = new HashMap<Object,Object>();
		// The direction used here is recorded so that setDirection can tell whether a later change
		// requires a new layout.
		graph.setDirection(direction);
		lastLayoutDirection = direction;
		
		// Nodes must be contributed before edges, because edges look up their end nodes in
		// partsToNodes.
		diagram.contributeNodesToGraph(graph, null, partsToNodes);
		diagram.contributeEdgesToGraph(graph, partsToNodes);

		new CompoundDirectedGraphLayout().visit(graph);
		
		// Runs after the draw2d layout so subgraph bounds are rebuilt from the final member
		// positions before the diagram applies them.
		correctSubgraphLayout(partsToNodes);
		diagram.applyGraphResults(graph, partsToNodes);
		
		Debug.exit(logger, GraphLayoutManager.class.getName(), "layout");
	}

	/**
	 * Gets the layout direction.
	 * <br><br>
	 * The direction will be one of the following values in {@link org.eclipse.draw2d.PositionConstants}:
	 * <ul>
	 * <li> PositionConstants.EAST
	 * <li> PositionConstants.SOUTH
	 * </ul>
	 * @return the direction to layout the figures; either horizontal or vertical
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * Sets the layout direction.
	 * <br><br>
	 * The direction must be one of the following values in {@link org.eclipse.draw2d.PositionConstants}:
	 * <ul>
	 * <li> PositionConstants.EAST
	 * <li> PositionConstants.SOUTH
	 * </ul>
	 * @param direction - the new layout direction; either horizontal or vertical
	 */
	public void setDirection(int direction) {
		
		Debug.enter(logger, GraphLayoutManager.class.getName(), "setDirection", "Thread ID: " + Thread.currentThread().getId());

		this.direction = direction;
		// A revalidate is requested only when a layout has already run (lastLayoutDirection is -1
		// until then) and the direction actually differs.
		if (this.direction != lastLayoutDirection && lastLayoutDirection != -1) {
			// Tell the parent figure that this layout is no longer valid
			diagram.getFigure().revalidate();
		}
		
		Debug.exit(logger, GraphLayoutManager.class.getName(), "setDirection");
	}
	
	/**
	 * Gets the last direction in which the manager performed a layout on the diagram.
	 * @return the last direction of layout for this manager
	 */
	public int getLastLayoutDirection() {
		return lastLayoutDirection;
	}
	
	/**
	 * Corrects the layout of the subgraph
	 * @param partsToNodes reference to the graph created by the layout code
	 */
	private void correctSubgraphLayout(Map<Object,Object> partsToNodes) {
		
		Debug.enter(logger, GraphLayoutManager.class.getName(), "correctSubgraphLayout", "Thread ID: " + Thread.currentThread().getId());

		Object root = partsToNodes.get(diagram);
		// Subgraphs are corrected first so that the root size below is computed from their
		// corrected bounds.
		correctSubgraphLayout(root);
		
		if (!(root instanceof Node)) {
			return;
		}
		
		Node rootNode = (Node) root;
		
		// Calculate the maximum x,y positions required to lay out all nodes
		int w = 0;
		int h = 0;
		
		// Edge virtual nodes are included because bent edges can extend past the outermost real
		// node.
		for (Object o:partsToNodes.values()) {
			if (o==root)
				continue;
			if (o instanceof Node) {
				Node n = (Node) o;
				w = Math.max(n.x + n.width,w);
				h = Math.max(n.y + n.height,h);
			}
			if (o instanceof Edge) {
				Edge e = (Edge) o;
				NodeList nodes = e.vNodes;
				if (nodes != null)
					for (int i = 0;i<nodes.size();i++) {
						Node vn = nodes.getNode(i);
						w = Math.max(vn.x + vn.width,w);
						h = Math.max(vn.y + vn.height,h);
					}
			}
		}
	
		// Add 10 pixels of padding to the size of the entire diagram
		rootNode.x = 0;
		rootNode.y = 0;
		rootNode.width = w+10;
		rootNode.height = h+10;
		
		Debug.exit(logger, GraphLayoutManager.class.getName(), "correctSubgraphLayout");
		
	}

	/**
	 * Corrects the layout of the subgraph
	 * @param member the graph member to correct; only subgraphs are changed
	 */
	private void correctSubgraphLayout(Object member) {

		Debug.enter(logger, GraphLayoutManager.class.getName(), "correctSubgraphLayout", "Thread ID: " + Thread.currentThread().getId());

		if (!(member instanceof Subgraph)) {

			Debug.exit(logger, GraphLayoutManager.class.getName(), "correctSubgraphLayout");

			return;
		}

		Subgraph subGraph = (Subgraph) member;

		// Members are corrected depth first, so a nested subgraph already has its final bounds
		// when its parent measures it.
		for (Object o : subGraph.members) {
			correctSubgraphLayout(o);
		}

		// Starting at MAX_VALUE and 0 lets the first member set the bounds; a subgraph with no
		// qualifying members keeps x and y at MAX_VALUE.
		int x = Integer.MAX_VALUE;
		int y = Integer.MAX_VALUE;
		int w = 0;
		int h = 0;

		for (Object node : subGraph.members) {
			// Only exact Node and Subgraph instances count, so subclasses such as virtual nodes
			// are left out of the bounds.
			if (node.getClass() != Node.class && node.getClass() != Subgraph.class) {
				continue;
			}
			Node n = (Node) node;
			x = Math.min(n.x, x);
			y = Math.min(n.y, y);
			w = Math.max(n.x + n.width, w);
			h = Math.max(n.y + n.height, h);
		}

		subGraph.x = x;
		subGraph.y = y;
		subGraph.width = w - x;
		subGraph.height = h - y;

		// The bounds are widened by the inner padding on each side, so members sit inside the
		// padding rather than on the border.
		subGraph.x -= subGraph.innerPadding.left;
		subGraph.y -= subGraph.innerPadding.top;
		subGraph.width += (subGraph.innerPadding.left + subGraph.innerPadding.right);
		subGraph.height += (subGraph.innerPadding.top + subGraph.innerPadding.bottom);
		
		Debug.exit(logger, GraphLayoutManager.class.getName(), "correctSubgraphLayout");
	}

}
