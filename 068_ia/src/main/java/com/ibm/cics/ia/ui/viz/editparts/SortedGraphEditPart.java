/*
 * Edit part for a node of the sorted timeline graph, drawn as a NestedTimelineFigure that holds
 * the figures of its child nodes. Layout is computed elsewhere into a map from edit part to
 * SortedGraphNode. applyGraphResuts copies this part's location and size onto its figure and then
 * recurses into child SortedGraphEditParts, so calling it on the top part places the whole tree.
 * Parts with no node get empty bounds. An open request shows the details of the node's object.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.ShowDetailsStrategy;
import com.ibm.cics.ia.ui.viz.figures.ISelectableFigure;
import com.ibm.cics.ia.ui.viz.figures.NestedTimelineFigure;
import com.ibm.cics.ia.ui.viz.layoutmanagers.SortedGraphNode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class SortedGraphEditPart extends AbstractGraphicalEditPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$
	
	/**
	 * Shared empty bounds, given to any figure whose part has no layout node.
	 */
	protected static final Rectangle zeroRectangle = new Rectangle(0,0,0,0);

	protected AccessibleEditPart accessibleEditPart;
	/**
	 * Set only when the node's object is a Program; for any other object it stays null.
	 */
	protected String accessibleName;
	
	public SortedGraphEditPart(INode model) {
		setModel(model);
		Object object = model.getObject();
		if (object instanceof Program){
			Program resource = (Program)object;
			StringBuilder sb = new StringBuilder(ResourceTypeRenderer.asText(resource.getTypeName()));
			sb.append(" ");
			sb.append(ResourceRenderer.asText(resource));
			accessibleName = sb.toString();
		}
	}

	@SuppressWarnings("unchecked")
	protected List getModelChildren() {
		// The model must be an INestedNode even though the constructor accepts any INode. Children
		// follow the iteration order of the child map's values.
		INestedNode node = (INestedNode) getModel();
		Object[] array = node.getChildren().values().toArray();
		return Arrays.asList(array);
	}
	
	@Override
	protected IFigure createFigure() {
		INestedNode resourceNode = (INestedNode) getModel();
		NestedTimelineFigure resourceFigure = new NestedTimelineFigure(resourceNode);
		return resourceFigure;
	}

	@Override
	protected void createEditPolicies() {
		NonResizableEditPolicy editPolicy = new NonResizableEditPolicy() {
			protected void showSelection() {
				((ISelectableFigure)getFigure()).setSelected(true);
			}

			protected void hideSelection() {
				((ISelectableFigure)getFigure()).setSelected(false);
			}
		};
		// Dragging is off, and selection only toggles this figure's selected state; connections
		// are not touched.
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
				System.out.println(e.result);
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
	
	public void setFigureSelected(boolean selected) {
		((ISelectableFigure)getFigure()).setSelected(selected);
	}

	/**
	 * Places this figure first, then the children, so every figure in the subtree takes its bounds
	 * from the same map.
	 */
	public void applyGraphResuts(Map<SortedGraphEditPart, SortedGraphNode> editPartsToNodes) {
		applyOwnGraphResults(editPartsToNodes);
		applyChildGraphResults(editPartsToNodes);
	}

	protected void applyOwnGraphResults(Map<SortedGraphEditPart, SortedGraphNode> editPartsToNodes) {
		SortedGraphNode n = editPartsToNodes.get(this);
		
		if (n == null){
			// no node for this
			getFigure().setBounds(zeroRectangle);
			return;
		}
		
		// Bounds are the node's location and size: location (10, 20) and size 200 by 100 give
		// bounds (10, 20, 200, 100). The title figure is then placed 5 pixels in from the top-left
		// corner, at (15, 25), and sized to its preferred size grown by 5 in width and height.
		getFigure().setBounds(new Rectangle(n.getLocation(), n.getSize()));
		if (getFigure() instanceof NestedTimelineFigure ){
			NestedTimelineFigure figure = (NestedTimelineFigure) getFigure();
			figure.getTitleFigure().setLocation(new Point(getFigure().getBounds().x + 5, getFigure().getBounds().y + 5));
			figure.getTitleFigure().setSize(figure.getTitleFigure().getPreferredSize().expand(5, 5));
		}
	}

	protected void applyChildGraphResults(Map<SortedGraphEditPart, SortedGraphNode> editPartsToNodes) {
		for (Object child : getChildren()) {
			// Children of other types are skipped, so this pass does not place them.
			if (child instanceof SortedGraphEditPart){
				SortedGraphEditPart gep = (SortedGraphEditPart)child;
				gep.applyGraphResuts(editPartsToNodes);
				
			}
		}
	}

	public void performRequest(Request request) {
		// An open request, sent by GEF on double-click, shows the details of the node's object;
		// other requests are ignored.
		if (request.getType() == RequestConstants.REQ_OPEN) {
			Object source = ((INode)getModel()).getObject();
			ShowDetailsStrategy.showDetails(source);
		}
	}
	
	@Override
	public void removeNotify() {
		// Removes the selection feedback policy when the part leaves the viewer.
		super.removeNotify();
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
	}
}
