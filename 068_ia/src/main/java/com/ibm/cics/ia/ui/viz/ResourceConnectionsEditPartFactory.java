/*
 * Builds GEF edit parts for the connections diagram, picking the part class from the model's type.
 * Each created part is stored in a map keyed by its model object, so a later request for the same
 * model reuses that part. Each newly created part, but never a reused one, calls the optional
 * presenter's onFigureCreated, so the presenter's count tracks distinct parts. Node parts also
 * receive the resource filter given at construction, and getEditPart reads the map without
 * creating anything.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.NestedNode;
import com.ibm.cics.ia.model.viz.Node;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsDiagramRootEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ConnectionsEdgeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.NestedResourceGraphNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ResourceNodeGraphEditPart;
import com.ibm.cics.ia.ui.viz.editparts.TransactionNodeGraphEditPart;

import java.util.HashMap;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Factory class for creating edit parts in the connections visualization.
 */
public class ResourceConnectionsEditPartFactory implements EditPartFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme Inc. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$
	
	/**
	 * Passed unchanged to every node edit part built here; root and edge parts do not receive it.
	 */
	ResourceFilter resourceFilter;
	/**
	 * Optional listener; while it is null, parts are still created and cached but nothing is
	 * counted.
	 */
	private ResourceConnectionsEditPartFactoryPresenter presenter;
	
	/**
	 * the stashed set of parts that were created by this factory
	 */
	private HashMap<Object, EditPart> parts = new HashMap<Object, EditPart>();

	public ResourceConnectionsEditPartFactory(ResourceFilter filter) {
		this.resourceFilter = filter;
	}
	
	/**
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart, java.lang.Object)
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		// A cache hit skips creation and the presenter notification, so asking twice for the same
		// model returns the same part and counts it once. The lookup relies on the model's equals
		// and hashCode.
		EditPart result = parts.get(model);
		if(result == null){
			if(model instanceof RootNode){
				if(presenter != null){
					presenter.onFigureCreated();
				}
				result = new ConnectionsDiagramRootEditPart((RootNode) model);
				parts.put(model, result);
			}
			else if(model instanceof NodeConnection){
				if(presenter != null){
					presenter.onFigureCreated();
				}
				result = new ConnectionsEdgeEditPart((NodeConnection) model);
				parts.put(model,result);
			}
			else if (model instanceof NestedNode){
				if(presenter != null){
					presenter.onFigureCreated();
				}
				result = new NestedResourceGraphNodeEditPart((NestedNode) model, resourceFilter);
				parts.put(model,result);
			}
			else if (model instanceof Node) {
				if(presenter != null){
					presenter.onFigureCreated();
				}
				Object object = ((Node)model).getObject();
				// The wrapped domain object picks the class: a Transaction gets the transaction
				// part, and any other object gets the generic resource part.
				if(object instanceof Transaction){
					result = new TransactionNodeGraphEditPart((Node) model, resourceFilter);
				}else{
					result = new ResourceNodeGraphEditPart((Node)model, resourceFilter);			
				}
				parts.put(model, result);
			}
			
		}
		result.setModel(model);
		return result;
	}
	
	/**
	 * Parts created before this call are never reported to the new presenter.
	 */
	public void setPresenter(ResourceConnectionsEditPartFactoryPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Returns the EditPart that has been
	 * created for this model or null
	 * @param model the model object
	 * @return the edit part created for the model, or null
	 */
	public EditPart getEditPart(Object model) {
		return parts.get(model);
	}
}
