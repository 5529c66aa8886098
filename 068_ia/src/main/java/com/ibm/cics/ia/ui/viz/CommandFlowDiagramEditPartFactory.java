/*
 * Turns each diagram model object into its GEF edit part, choosing by runtime type in a fixed
 * order. The RootNode and NodeConnection tests come before the NestedNode, TreeNestedNode and Node
 * tests. A model matching several branches gets the part from the earliest one. NestedNode and
 * TreeNestedNode share SortedGraphEditPart.
 */
package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.viz.NestedNode;
import com.ibm.cics.ia.model.viz.Node;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.model.viz.TreeNestedNode;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEdgeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphRootEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * This class is responsible for creating the EditParts from the Model
 * elements.
 */
public class CommandFlowDiagramEditPartFactory implements EditPartFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 */
	public CommandFlowDiagramEditPartFactory() {
	}

	/**
	 * context is ignored, and the edit part depends only on the model's runtime type.
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof RootNode) {
			return new SortedGraphRootEditPart((RootNode) model);
		} else if (model instanceof NodeConnection) {
			return new SortedGraphEdgeEditPart((NodeConnection) model);
		} else if (model instanceof NestedNode) {
			return new SortedGraphEditPart((NestedNode) model);
		} else if (model instanceof TreeNestedNode) {
			return new SortedGraphEditPart((TreeNestedNode) model);
		} else if (model instanceof Node) {
			return new SortedGraphNodeEditPart((Node) model);
		}
		// Any model matching none of the five types yields null.
		return null;
	}

}
