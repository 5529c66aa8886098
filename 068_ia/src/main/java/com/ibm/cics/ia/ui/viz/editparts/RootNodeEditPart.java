/*
 * Top-level edit part that lays the root node's child nodes out in a GridFigure and passes expand
 * or collapse requests down to nested resource parts.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.figures.GridFigure;

import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class RootNodeEditPart extends AbstractGraphicalEditPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$
	
	@SuppressWarnings("unchecked")
	protected List getModelChildren() {
		RootNode node = (RootNode) getModel();
		// Children are the values of the root node's child map, in that map's iteration order.
		INode[] array = (INode[]) node.getChildren().values().toArray(new INode[0]);
		return Arrays.asList(array);
	}
	public RootNodeEditPart(RootNode node) {
		setModel(node);
	}

	private static int DEFAULT_MARGIN = 20;
	
	protected IFigure createFigure() {
		GridFigure figure = new GridFigure(5, DEFAULT_MARGIN, DEFAULT_MARGIN);
		return figure;
	}

	/**
	 * No policies are installed, so the root itself gives no selection feedback.
	 */
	protected void createEditPolicies() {
	}
	
	public void setExpanded(boolean expanded, boolean recursive){
		List<AbstractGraphicalEditPart> children = RootNodeEditPart.this.getChildren();
		// Children that are not NestedResourceEditPart are skipped; each nested part handles the
		// recursive flag itself.
		for (AbstractGraphicalEditPart child : children) {
			if(child instanceof NestedResourceEditPart){
				((NestedResourceEditPart)child).setExpanded(expanded, recursive);
			}
		}
	}
}
