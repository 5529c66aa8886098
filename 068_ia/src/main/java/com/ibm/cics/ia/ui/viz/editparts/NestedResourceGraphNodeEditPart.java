/*
 * Shows a nested resource node inside a graph view whose layout comes from
 * ConnectionsGraphEditPart and a compound directed graph. Child parts come from the node's child
 * map, source connections from its outgoing connections and target connections from its incoming
 * ones. Every connection shares one lazily built source anchor and one target anchor on this
 * figure. After layout, a node with visible children has its title moved and resized before the
 * base class applies its own results. Filtering dims the figure when the accessible name does not
 * match the given pattern.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.anchors.GraphInOutAnchor;
import com.ibm.cics.ia.ui.viz.figures.ISelectableFigure;
import com.ibm.cics.ia.ui.viz.figures.NestedResourceFigure;
import com.ibm.cics.ia.ui.viz.figures.ResourceFigure;
import com.ibm.cics.ia.ui.viz.figures.TitledImageFigure;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class NestedResourceGraphNodeEditPart extends ConnectionsGraphEditPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * One anchor of each kind serves all connections; the source anchor is built with false and
	 * the target anchor with true.
	 */
	private GraphInOutAnchor sourceAnchor;
	private GraphInOutAnchor targetAnchor;
	private ResourceFilter resourceFilter;
	private AccessibleEditPart accessibleEditPart;

	/**
	 * Pixel margin used both to offset the title from the figure's corner and to grow its size.
	 */
	private static int DEFAULT_MARGIN = 6;
	private String accessibleName;

	
	/**
	 * The model object must be a Resource; the name is the type text and resource text joined by
	 * one space.
	 */
	public NestedResourceGraphNodeEditPart(INestedNode resourceNode, ResourceFilter rootFilter){
		setModel(resourceNode);
		Resource resource = (Resource) resourceNode.getObject();
		StringBuilder sb = new StringBuilder();
		sb.append(ResourceTypeRenderer.asText(resource.getTypeName()));
		sb.append(" ");
		sb.append(ResourceRenderer.asText(resource));
		accessibleName = sb.toString();
	}
	
	@Override
	protected List getModelChildren() {
		INestedNode resourceNode = (INestedNode)getModel();
		Object[] nodes = resourceNode.getChildren().values().toArray();
		return Arrays.asList(nodes);
	}

	@Override
	protected List getModelSourceConnections() {
		INode model = (INode)getModel();
		return model.getOutgoingConnections();
	}

	@Override
	protected List getModelTargetConnections() {
		INode model = (INode)getModel();
		return model.getIncomingConnections();
	}

	@Override
	protected IFigure createFigure() {
		INestedNode resourceNode = (INestedNode)getModel();
		return new NestedResourceFigure(resourceNode);
	}

	@Override
	protected void createEditPolicies() {
		// Selecting the node marks the figure and then passes the same flag to the incoming and
		// outgoing connection helpers.
		final NonResizableEditPolicy policy = new NonResizableEditPolicy(){
			@Override
			protected void showSelection() {
				((ISelectableFigure)getFigure()).setSelected(true);
				setIncomingConnectionsSelected((INode)getModel(), true);
				setOutgoingConnectionsSelected((INode)getModel(), true);

			}
			
			@Override
			protected void hideSelection() {
				((ISelectableFigure)getFigure()).setSelected(false);
				setIncomingConnectionsSelected((INode)getModel(), false);
				setOutgoingConnectionsSelected((INode)getModel(), false);
			}
		};
		// Dragging is turned off so layout alone decides where the node sits.
		policy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, policy);
		policy.activate();
		
	}
	
	
	@Override
	public void installEditPolicy(Object key, EditPolicy editPolicy) {
		super.installEditPolicy(key, editPolicy);
	}

	@Override
	protected AccessibleEditPart getAccessibleEditPart() {
		// Built once on first request and reused afterwards.
		if (accessibleEditPart == null) accessibleEditPart = createAccessible();
		return accessibleEditPart;
	}

	protected AccessibleEditPart createAccessible() {
		return new AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				// Unlike the expandable part, the name gives no expanded or collapsed state.
				e.result = accessibleName;
			}
			
			public void getRole(AccessibleControlEvent e) {
	            e.detail = ACC.ROLE_LABEL;
	        }


			public int hashCode() {
				return super.hashCode();
			}
		};
	}
	
	
	
	
	public void setIncomingConnectionsSelected(INode node, boolean selected){
		List<NodeConnection> incomingConnections = node.getIncomingConnections();
		if( incomingConnections != null && !incomingConnections.isEmpty()){
			return;
		}
	}
	
	public void setOutgoingConnectionsSelected(INode node, boolean selected){
		List<NodeConnection> outgoingConnections = node.getOutgoingConnections();
		if( outgoingConnections != null && !outgoingConnections.isEmpty()){
			return;
		}
	}
	
	
	
	
	@Override
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		// Created on the first request and shared by every outgoing connection.
		if( sourceAnchor == null){
			sourceAnchor = new GraphInOutAnchor(getFigure(), -1, false);
		}
		return sourceAnchor;
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		if( sourceAnchor == null){
			sourceAnchor = new GraphInOutAnchor(getFigure(), -1, false);
		}
		return sourceAnchor;	
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		// Created on the first request and shared by every incoming connection.
		if( targetAnchor == null){
			targetAnchor = new GraphInOutAnchor(getFigure(), -1, true);
		}
		return targetAnchor;	
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		if( targetAnchor == null){
			targetAnchor = new GraphInOutAnchor(getFigure(), -1, true);
		}
		return targetAnchor;	
	}

	public void setSelected(boolean isSelected) {
		((ResourceFigure)getFigure()).setSelected(isSelected);
	}

	
	@Override
	protected void applyOwnGraphResults(CompoundDirectedGraph graph, Map<Object, Object> partsToNodes) {
		// Children already have their places, so only the title is adjusted; with bounds at
		// (100,50) the title goes to (106,56).
		if( hasVisibleChildren() ){
			// nested node positions have already been set - just need to fix title
			NestedResourceFigure figure = (NestedResourceFigure)getFigure();
			TitledImageFigure titleFigure = (TitledImageFigure)figure.getTitleFigure();
			
			// Move to the top left hand corner
			titleFigure.setLocation(new Point(figure.getBounds().x + DEFAULT_MARGIN, figure.getBounds().y + DEFAULT_MARGIN));

			// Grow the title by the margin
			Dimension size = titleFigure.getPreferredSize().getCopy();
			titleFigure.setSize(size.expand(DEFAULT_MARGIN, DEFAULT_MARGIN));
			
			// bit of a kludge
			figure.setPreferredSize(size.expand(DEFAULT_MARGIN, DEFAULT_MARGIN));
		}
		
		// Runs after the title changes, so the base class applies its results to the adjusted
		// figure.
		super.applyOwnGraphResults(graph, partsToNodes);
	}

	public void removeNotify() {
		super.removeNotify();
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
	}

	@Override
	public void filterOut(String text) {
		super.filterOut(text);
		// String.matches needs the regular expression to match the whole name, so plain text that
		// appears in only part of it dims the node unless wrapped in ".*"; a malformed pattern
		// throws. 96 gives the dimmed look and 255 full opacity.
		if( accessibleName != null && !accessibleName.matches(text)){
			((NestedResourceFigure)getFigure()).setOpacity(96);
		}else{
			((NestedResourceFigure)getFigure()).setOpacity(255);
		}
	}
	
	

}
