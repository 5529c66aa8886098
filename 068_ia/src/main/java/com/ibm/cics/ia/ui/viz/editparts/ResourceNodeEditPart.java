/*
 * Shows a single resource node as a plain resource figure with selection feedback, an accessible
 * label and a key-value data map. Creating the figure stores the node's object under "RESOURCE",
 * and an open request passes that stored object to the details display. The selection policy is
 * removed when the part leaves the viewer.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.ShowDetailsStrategy;
import com.ibm.cics.ia.ui.viz.figures.ResourceFigure;

import java.util.HashMap;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class ResourceNodeEditPart extends AbstractGraphicalEditPart implements IDataEditPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Backs the IDataEditPart accessors; the null key holds the value given to setData(Object).
	 */
	private HashMap data = new HashMap(); 
	private AccessibleEditPart accessibleEditPart;
	private String accessibleName;

	
		
	/**
	 * The model object must be a Resource or the cast fails; the accessible name is the type text
	 * and resource text joined by one space.
	 */
	public ResourceNodeEditPart(INode resourceNode){
		setModel(resourceNode);
		Resource resource = (Resource) resourceNode.getObject();
		StringBuilder sb = new StringBuilder();
		sb.append(ResourceTypeRenderer.asText(resource.getTypeName()));
		sb.append(" ");
		sb.append(ResourceRenderer.asText(resource));
		accessibleName = sb.toString();
	}
	
	@Override
	protected IFigure createFigure() {
		INode resourceNode = (INode)getModel();
		ResourceFigure ret = new ResourceFigure(resourceNode);
		// performRequest reads this entry, so it stays null until the figure exists.
		setData("RESOURCE", resourceNode.getObject());
		return ret;
	}
	
	
	@Override
	protected void createEditPolicies() {
		// Selection toggles the figure's selected look, and dragging is turned off so the node
		// cannot be moved.
		final NonResizableEditPolicy selectionPolicy = new NonResizableEditPolicy(){
			@Override
			protected void showSelection() {
				((ResourceFigure)getFigure()).setSelected(true);
			}
			
			@Override
			protected void hideSelection() {
				((ResourceFigure)getFigure()).setSelected(false);
			}
		};
		selectionPolicy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, selectionPolicy);
		
		selectionPolicy.activate();
		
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

	
	
	
	@Override
	public void setData(Object key, Object object) {
		data.put(key, object);	
	}

	@Override
	public void setData(Object object) {
		data.put(null, object);	
	}

	@Override
	public Object getData(Object key) {
		return data.get(key);
	}

	@Override
	public Object getData() {
		return data.get(null);
	}

	

	@Override
	public void performRequest(Request req) {
		// Compares by reference, so only requests whose type is the very REQ_OPEN constant are
		// handled; all other requests are ignored, with no call to the superclass.
		if(req.getType()==RequestConstants.REQ_OPEN){
			Object source = getData("RESOURCE");
			ShowDetailsStrategy.showDetails(source);
			
		}
	}

	@Override
	public void removeNotify() {
		// The feedback policy is removed after the superclass has finished its own removal work.
		super.removeNotify();
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
	}
		
}
