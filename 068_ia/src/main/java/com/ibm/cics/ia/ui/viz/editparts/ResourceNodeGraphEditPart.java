/*
 * Binds one resource node of a connection graph to a ResourceFigure and keeps it in step with a
 * ResourceFilter and with user selection. The constructor builds an accessible name and picks a
 * filter from the resource's class and type name. It takes that filter's checked state as the
 * node's visibility and listens for changes until removeNotify unregisters it. Selecting the node
 * also selects every incoming and outgoing NodeConnection of the model. Source and target anchors
 * are created lazily, shared by all connections, and have their orientation refreshed from the
 * graph direction each time the node contributes to layout.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.DB2Resource;
import com.ibm.cics.ia.model.IMSResource;
import com.ibm.cics.ia.model.MQResource;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.IModelChangeListener;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.ShowDetailsStrategy;
import com.ibm.cics.ia.ui.viz.anchors.GraphInOutAnchor;
import com.ibm.cics.ia.ui.viz.figures.ISelectableFigure;
import com.ibm.cics.ia.ui.viz.figures.ResourceFigure;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.Subgraph;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class ResourceNodeGraphEditPart extends ConnectionsGraphEditPart implements IModelChangeListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$

	/**
	 * GEF builds one source connection edit part per outgoing connection returned here, and one
	 * target part per incoming connection from the method below.
	 */
	protected List getModelSourceConnections() {
		INode model = (INode) getModel();
		return model.getOutgoingConnections();
	}
	protected List getModelTargetConnections() {
		INode model = (INode) getModel();
		return model.getIncomingConnections();
	}

	/**
	 * Created by the anchor getters on first use; until then both stay null, and
	 * contributeNodesToGraph skips them.
	 */
	private GraphInOutAnchor sourceAnchor;
	private GraphInOutAnchor targetAnchor;
	/**
	 * The filter whose checked state drives this node's visibility; it is null when the type
	 * lookup finds none, and then no listener is registered.
	 */
	private ResourceFilter resourceFilter;
	private AccessibleEditPart accessibleEditPart;
	/**
	 * Holds the resource type text, a space, then the resource text; screen readers receive it and
	 * filterOut matches against it.
	 */
	private String accessibleName;

	public ResourceNodeGraphEditPart(INode resourceNode, ResourceFilter rootFilter) {
		setModel(resourceNode);
		
		Resource resource = (Resource)resourceNode.getObject();
		// Computed once here, so the name reflects the resource as it was when the part was built.
		StringBuilder sb = new StringBuilder(ResourceTypeRenderer.asText(resource.getTypeName()));
		sb.append(" ");
		sb.append(ResourceRenderer.asText(resource));
		accessibleName = sb.toString();
		
		// A resource with no type name uses the EMPTY filter. Programs and transactions use a
		// fixed child of the root filter. DB2, IMS, MQ and all other resources first select their
		// group filter and then the child named by the type name. Only the final lookup is checked
		// for null.
		if(!IAUtilities.hasContent(resource.getTypeName())){
			resourceFilter = rootFilter.getFilter(ResourceFilter.EMPTY);
		}else if(resource instanceof Program){
			resourceFilter = rootFilter.getFilter("PROGRAM"); //$NON-NLS-1$
			setVisibility(resourceFilter.isChecked());
		}else if(resource instanceof Transaction){
			resourceFilter = rootFilter.getFilter("TRANSID"); //$NON-NLS-1$
			setVisibility(resourceFilter.isChecked());
		}else if (resource instanceof DB2Resource){
			resourceFilter = rootFilter.getFilter(ResourceFilter.DB2).getFilter(resource.getTypeName());
		}else if(resource instanceof IMSResource){
			resourceFilter = rootFilter.getFilter(ResourceFilter.IMS).getFilter(resource.getTypeName());
		}else if(resource instanceof MQResource){
			resourceFilter = rootFilter.getFilter(ResourceFilter.MQ).getFilter(resource.getTypeName());
		}else{
			resourceFilter = rootFilter.getFilter(ResourceFilter.CICS).getFilter(resource.getTypeName());
		}
		// Visibility starts from the filter's checked state and afterwards follows it through
		// onModelChanged.
		if (resourceFilter != null){
			setVisibility(resourceFilter.isChecked());
			resourceFilter.addModelChangeListener(this);
		}
	}

	protected IFigure createFigure() {
		INode resourceNode = (INode) getModel();
		ResourceFigure resourceFigure = new ResourceFigure(resourceNode);
		return resourceFigure;
	}

	protected void createEditPolicies() {
		NonResizableEditPolicy editPolicy = new NonResizableEditPolicy() {
			// Marks the figure and every connection of the node as selected, so the edges attached
			// to a selected resource show as selected too.
			protected void showSelection() {
				((ISelectableFigure)getFigure()).setSelected(true);
				setIncomingConnectionsSelected(true);
				setOutgoingConnectionsSelected(true);
			}

			protected void hideSelection() {
				((ISelectableFigure)getFigure()).setSelected(false);
				setIncomingConnectionsSelected(false);
				setOutgoingConnectionsSelected(false);
			}
		};
		// Dragging is switched off, so this policy only gives selection feedback. It is activated
		// at once after installation.
		editPolicy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, editPolicy);
		editPolicy.activate();
	}
	
	public void installEditPolicy(Object key, EditPolicy editPolicy) {
		super.installEditPolicy(key, editPolicy);
	}
	
	@Override
	protected AccessibleEditPart getAccessibleEditPart() {
		// Created on first request and cached, so every query reuses one accessible object that
		// reports accessibleName with a label role.
		if (accessibleEditPart == null) {
			accessibleEditPart = createAccessible();
		}
		return accessibleEditPart;
	}
	
	protected AccessibleEditPart createAccessible() {
		return new AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				e.result = accessibleName;
			}
			
			public void getRole(AccessibleControlEvent e) {
				e.detail = ACC.ROLE_LABEL;
			}

			@Override
			public int hashCode() {
				return super.hashCode();
			}
		};
	}
	
	public void setIncomingConnectionsSelected(boolean selected){
		List<NodeConnection> incomingConnections = ((INode)getModel()).getIncomingConnections();
		// Null or empty connection lists return at once. Only connections whose state differs get
		// setSelected, so a connection already in the requested state receives no call.
		if (incomingConnections == null || incomingConnections.isEmpty()){
			return;
		}
		for (NodeConnection nodeConnection : incomingConnections) {
			if (nodeConnection.isSelected() != selected){
				nodeConnection.setSelected(selected);
			}
		}
	}
	
	public void setOutgoingConnectionsSelected(boolean selected){
		List<NodeConnection> outgoingConnections = ((INode)getModel()).getOutgoingConnections();
		if (outgoingConnections == null || outgoingConnections.isEmpty()){
			return;
		}
		for (NodeConnection nodeConnection : outgoingConnections) {
			if (nodeConnection.isSelected() != selected){
				nodeConnection.setSelected(selected);
			}
		}
	}

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart arg0) {
		// The argument is ignored: one source anchor is shared by every outgoing connection. The
		// four anchor getters differ only in which field they fill and the final constructor flag.
		if (sourceAnchor== null){
			sourceAnchor = new GraphInOutAnchor(getFigure(), -1, false);
		}
		return sourceAnchor;
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request arg0) {
		if (sourceAnchor== null){
			sourceAnchor = new GraphInOutAnchor(getFigure(), -1, false);
		}
		return sourceAnchor;
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart arg0) {
		if (targetAnchor == null){
			targetAnchor = new GraphInOutAnchor(getFigure(), -1, true);
		}
		return targetAnchor;
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request arg0) {
		if (targetAnchor == null){
			targetAnchor = new GraphInOutAnchor(getFigure(), -1, true);
		}
		return targetAnchor;
	}

	public void setFigureSelected(boolean selected) {
		((ResourceFigure)getFigure()).setSelected(selected);

	}

	/**
	 * Called by the registered filter when it changes, so the node's visibility follows the
	 * filter's checked state; other model objects are ignored.
	 */
	public void onModelChanged(Object model) {
		if (model instanceof ResourceFilter){
			setVisibility(((ResourceFilter)model).isChecked());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.viz.editparts.ConnectionsGraphEditPart#contributeNodesToGraph(org.eclipse.draw2d.graph.CompoundDirectedGraph, org.eclipse.draw2d.graph.Subgraph, java.util.Map)
	 */
	@Override
	public void contributeNodesToGraph(CompoundDirectedGraph graph, Subgraph s, Map<Object, Object> map) {
		// Anchors not yet created are skipped. Orientation is set before
		// super.contributeNodesToGraph adds the node, so existing anchors match the current graph
		// direction.
		if(sourceAnchor!=null){
			sourceAnchor.setOrientation(getGraphDirection());
		}
		if(targetAnchor!=null){
			targetAnchor.setOrientation(getGraphDirection());
		}
		super.contributeNodesToGraph(graph, s, map);
	}

	@Override
	public void removeNotify() {
		super.removeNotify();
		// Drops the selection policy and unregisters from the filter, so the filter no longer
		// changes the visibility of a node that has left the viewer.
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
		if (resourceFilter != null){
			resourceFilter.removeModelChangeListener(this);
		}
	}
	
	public void performRequest(Request request) {
		// An open request, which GEF sends on double-click, shows details of the node's resource;
		// other request types are ignored here.
		if (request.getType() == RequestConstants.REQ_OPEN) {
			Object source = ((INode)getModel()).getObject();
			ShowDetailsStrategy.showDetails(source);
		}
	}
	
	@Override
	public void filterOut(String filter) {
		// String.matches requires the filter, read as a regular expression, to match the whole
		// name. A name "A B" is dimmed by filter "A" but kept at 255 by "A.*". A filter that is
		// not a valid pattern throws PatternSyntaxException.
		super.filterOut(filter);
		// dim the figure when its name does not match the filter
		if (accessibleName != null && !accessibleName.matches(filter)){
			((ResourceFigure)getFigure()).setOpacity(96);
		}else{
			((ResourceFigure)getFigure()).setOpacity(255);
		}
	}
}
