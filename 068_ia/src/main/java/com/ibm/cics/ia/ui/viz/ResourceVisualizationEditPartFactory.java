/*
 * Creates a fresh GEF edit part for each model object in the resource visualization, with no
 * caching. Model types are tested in order: RootNode, then INestedNode, then INode, so a model
 * that matches both of the last two gets the nested part.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.editparts.NestedResourceEditPart;
import com.ibm.cics.ia.ui.viz.editparts.ResourceNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.RootNodeEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Factory class for creating edit parts in the visualization.
 */
public class ResourceVisualizationEditPartFactory implements EditPartFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme Inc. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

	public ResourceVisualizationEditPartFactory() {
		super();
	}
	
	/**
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart, java.lang.Object)
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if(model instanceof RootNode){
			return new RootNodeEditPart((RootNode) model);
		}
		else if (model instanceof INestedNode) {
			return new NestedResourceEditPart((INestedNode)model);
		}
		else if (model instanceof INode) {
			return new ResourceNodeEditPart((INode)model);
		}
		// Models of any other type get no edit part.
		return null;
	}
}
