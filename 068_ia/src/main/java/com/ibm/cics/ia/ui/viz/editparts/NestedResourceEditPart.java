/*
 * Shows one nested resource node as an expandable figure, with the node's child nodes drawn as
 * child edit parts inside that figure's content area. The part registers as a change listener on
 * its model when it is built, refreshes the figure's summaries on each change, and unregisters in
 * removeNotify. Its accessible name joins the resource type text and the resource text, and it is
 * announced through a localized pattern that depends on whether the figure is expanded. A
 * key-value map carries extra data, and creating the figure stores the node's object under
 * "RESOURCE". Expanding or collapsing can cascade down through nested parts of the same class.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.IModelChangeListener;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.figures.NestedResourceExpandableFigure;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class NestedResourceEditPart extends AbstractGraphicalEditPart implements IModelChangeListener<INestedNode>, IDataEditPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Backs the IDataEditPart accessors; the null key holds the single value given to
	 * setData(Object), which HashMap allows.
	 */
	private HashMap data = new HashMap(); 
	private AccessibleEditPart accessibleEditPart;
	private String accessibleName;

	
	/**
	 * Children follow the iteration order of the node's child map; its values are copied into an
	 * array, so GEF gets a fixed-size snapshot rather than a live view of the map.
	 */
	protected List getModelChildren() {
		INestedNode resourceNode = (INestedNode)getModel();	
		Object[] nodes = resourceNode.getChildren().values().toArray();
		return Arrays.asList(nodes);
	}
	
	/**
	 * The listener is added before any figure exists; onModelChanged reaches the figure through
	 * getFigure, which in GEF creates the figure on first use.
	 */
	public NestedResourceEditPart(INestedNode model){
		setModel(model);
		model.addModelChangeListener(this);
		// The model object must be a Resource or the cast fails; for type text T and resource text
		// R the name becomes "T R" with one space between them.
		Resource resource = (Resource) model.getObject();
		StringBuilder sb = new StringBuilder();
		sb.append(ResourceTypeRenderer.asText(resource.getTypeName()));
		sb.append(" ");
		sb.append(ResourceRenderer.asText(resource));
		accessibleName = sb.toString();
	}
	
	@Override
	protected IFigure createFigure() {
		INestedNode resourceNode = (INestedNode)getModel();
		Resource resource = (Resource) resourceNode.getObject();
		NestedResourceExpandableFigure ret = new NestedResourceExpandableFigure(resourceNode);
		ret.updateSummaries();
		// Until the figure has been created, getData("RESOURCE") returns null.
		setData("RESOURCE", resourceNode.getObject());
		return ret;
	}
	
	
	@Override
	public IFigure getContentPane() {
		// Child figures are added to the inner content figure rather than to the outer figure, so
		// they are placed inside the expandable area.
		return ((NestedResourceExpandableFigure) getFigure()).getContentFigure();
	}

	@Override
	protected void createEditPolicies() {
		// Selection feedback toggles the figure's own selected look instead of drawing handles,
		// and dragging is turned off so the node cannot be moved.
		final NonResizableEditPolicy selectionPolicy = new NonResizableEditPolicy(){
			@Override
			protected void showSelection() {
				((NestedResourceExpandableFigure)getFigure()).setSelected(true);
			}
			
			@Override
			protected void hideSelection() {
				((NestedResourceExpandableFigure)getFigure()).setSelected(false);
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
				// With no figure, isExpanded reports false, so the collapsed pattern is used;
				// accessibleName is passed as the pattern's first argument.
				if( isExpanded()){
					e.result = MessageFormat.format(Messages.getString("NestedResourceEditPart.Accessible.Expanded"), accessibleName);			
				}else{
					e.result = MessageFormat.format(Messages.getString("NestedResourceEditPart.Accessible.Collapsed"), accessibleName);			
				}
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

	/**
	 * A null figure is skipped, but recursion still goes on; only children that are themselves
	 * NestedResourceEditPart are visited, and the walk does not go below any other kind of child.
	 */
	public void setExpanded(boolean expanded, boolean recursive){
		NestedResourceExpandableFigure figure = (NestedResourceExpandableFigure) getFigure();
		if( figure != null){
			figure.setExpanded(expanded);
		}
		if( recursive ){
			List<AbstractGraphicalEditPart> children = getChildren();
			for( AbstractGraphicalEditPart child: children){
				if( child instanceof NestedResourceEditPart){
					((NestedResourceEditPart)child).setExpanded(expanded, true);
				}
			}
		}
	}
	
	public boolean isExpanded(){
		NestedResourceExpandableFigure figure = (NestedResourceExpandableFigure) getFigure();
		if( figure != null){
			return figure.isExpnaded();
		}
		return false;
	}

	@Override
	public void onModelChanged(INestedNode model) {
		NestedResourceExpandableFigure figure = (NestedResourceExpandableFigure) getFigure();
		figure.updateSummaries();
	}
	
	
	/**
	 * Unregistering stops the model from calling back into a part that has left the viewer.
	 */
	public void removeNotify() {
		super.removeNotify();
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
		((INode)getModel()).removeModelChangeListener(this);
	}

	
}
