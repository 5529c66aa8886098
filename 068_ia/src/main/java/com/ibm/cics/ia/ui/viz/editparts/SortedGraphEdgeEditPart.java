/*
 * Draws one NodeConnection as a CommandConnectionFigure whose route comes from sorted-graph layout
 * results, not from anchors on node figures. The figure starts hidden and is shown and placed only
 * when applyGraphResuts finds a SortedGraphEdge for this part. The part listens to its connection,
 * so the figure's selection follows the model's selected flag, which node edit parts set when
 * their own selection changes.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.model.viz.IModelChangeListener;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.viz.figures.CommandConnectionFigure;
import com.ibm.cics.ia.ui.viz.figures.ISelectableFigure;
import com.ibm.cics.ia.ui.viz.layoutmanagers.SortedGraphEdge;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.XYAnchor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class SortedGraphEdgeEditPart extends AbstractConnectionEditPart implements IModelChangeListener<NodeConnection> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$

	protected AccessibleEditPart accessibleEditPart;
	protected String accessibleName;
	
	/**
	 * The connection's target must be a CommandNode, or the cast fails. Its timeline row object
	 * decides the accessible name. A Resource gives the type name, a space and the resource text.
	 * A String is formatted into the TCB mode row message. Anything else leaves the empty string
	 * in the connection message.
	 */
	public SortedGraphEdgeEditPart(NodeConnection model) {
		setModel(model);
		CommandNode commandNode = (CommandNode)model.getTarget();
		Object rowObject = commandNode.getTimeLineRowObject();
		String rowObjectString = IAUtilities.EMPTY_STRING;
		if (rowObject instanceof Resource){
			Resource resource = (Resource)rowObject;
			StringBuilder sb = new StringBuilder(resource.getTypeName());
			sb.append(" ");
			sb.append(ResourceRenderer.asText(resource));
			rowObjectString = sb.toString();
		}else if(rowObject instanceof String){
			rowObjectString = MessageFormat.format(Messages.getString("CommandFlowDiagramEditPart.Accessible.TCBModeRow"), rowObject); //$NON-NLS-1$
		}
		accessibleName = MessageFormat.format(Messages.getString("CommandFlowDiagramEditPart.Accessible.Connection"), rowObjectString); //$NON-NLS-1$
		// Registered for the life of the part; each change re-applies the selected flag to the
		// figure.
		model.addModelChangeListener(this);
	}
	
	public void setFigureSelected(boolean selected) {
		IFigure figure = getFigure();
		// The figure is updated only when it is a CommandConnectionFigure; otherwise the call does
		// nothing.
		if (figure instanceof CommandConnectionFigure){
			((CommandConnectionFigure)getFigure()).setSelected(selected);
		}
	}

	@Override
	protected IFigure createFigure() {
		NodeConnection model = (NodeConnection) getModel();
		CommandConnectionFigure conn = new CommandConnectionFigure((NodeConnection) getModel());
		// Kept hidden until layout results place it, so a connection with no computed edge is
		// never drawn.
		conn.setVisible(false);
		return conn;
	}

	protected void createEditPolicies() {
		NonResizableEditPolicy editPolicy = new NonResizableEditPolicy() {
			protected void showSelection() {
				((ISelectableFigure) getFigure()).setSelected(true);
			}

			protected void hideSelection() {
				((ISelectableFigure) getFigure()).setSelected(false);
			}
		};
		editPolicy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, editPolicy);
		editPolicy.activate();
	}
	
	@Override
	protected AccessibleEditPart getAccessibleEditPart() {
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

	/**
	 * Looks up this part's edge in the layout map; no entry hides the figure and returns.
	 * pollFirst and pollLast take the first and last points out of the edge's bend list as fixed
	 * XY source and target anchors. The points that remain become absolute bendpoints. For
	 * example, four points p0 to p3 give anchors at p0 and p3 and bendpoints p1 and p2; two points
	 * give anchors only. Because points are removed, a second call with the same edge sees a
	 * shorter list.
	 */
	public void applyGraphResuts(Map<SortedGraphEdgeEditPart, SortedGraphEdge> editPartsToEdges) {
		PolylineConnection conn = (PolylineConnection)getConnectionFigure();
		SortedGraphEdge e = editPartsToEdges.get(this);
		
		if (e == null){
			// no edge - hide
			conn.setVisible(false);
			return;
		}else{
			conn.setVisible(true);
		}

		Point sourceLocation = e.getBends().pollFirst();
		Point targetLocation = e.getBends().pollLast();
		
		if (e.getBends().size() > 0){
			List<AbsoluteBendpoint> bends = new ArrayList<AbsoluteBendpoint>();
			
			for (Point point : e.getBends()) {
				bends.add(new AbsoluteBendpoint(point));
			}
			conn.setSourceAnchor(new XYAnchor(sourceLocation));
			conn.setTargetAnchor(new XYAnchor(targetLocation));
			conn.setRoutingConstraint(bends);
		}else{
			// don't need to add bend points
			conn.setSourceAnchor(new XYAnchor(sourceLocation));
			conn.setTargetAnchor(new XYAnchor(targetLocation));
		}
		
		// Routes the connection now, using the new anchors and routing constraint.
		conn.getConnectionRouter().route(conn);
		
		new PolygonDecoration();
	}

	
	@Override
	public void onModelChanged(NodeConnection model) {
		setFigureSelected(model.isSelected());
	}

	
	
	@Override
	public void removeNotify() {
		super.removeNotify();
		// Removes the selection feedback policy when the part leaves the viewer.
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
	}
}
