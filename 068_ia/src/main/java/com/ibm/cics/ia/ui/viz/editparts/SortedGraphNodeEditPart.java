/*
 * Edit part for one command node in the sorted graph. It draws the node as a CommandFigure and
 * exposes the node's outgoing and incoming connections as GEF source and target connections. It
 * reports no children. For a CommandNode, the constructor composes an accessible name from three
 * parts: the command, the text of the row the node sits in, and the command time. Selection
 * feedback is passed to the figure's own selected flag, and the policy that provides it is removed
 * again in removeNotify.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceAndVerb;
import com.ibm.cics.ia.model.TimeLineRowObject;
import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.anchors.GraphInOutAnchor;
import com.ibm.cics.ia.ui.viz.figures.CommandFigure;
import com.ibm.cics.ia.ui.viz.figures.ISelectableFigure;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * A Node Edit Part for use in the TimelineFigure. 
 */

public class SortedGraphNodeEditPart extends SortedGraphEditPart { 	

	final static String COPYRIGHT="Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	// Formatting
	private final static DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS"); //$NON-NLS-1$

	private GraphInOutAnchor sourceAnchor;
	private GraphInOutAnchor targetAnchor;

	/**
	 * A new empty list is returned on every call, so GEF never creates child edit parts under a
	 * command node.
	 */
	@Override
	protected List getModelChildren() { 
		//return an empty list, we have no children
		return new ArrayList(); 
	}

	@Override
	protected List getModelSourceConnections() {
		// The cast holds because the constructor only accepts an INode. GEF builds a connection
		// edit part for each element of the returned lists.
		INode model = (INode) getModel();  
		return model.getOutgoingConnections();
	}
	@Override
	protected List getModelTargetConnections() {
		INode model = (INode) getModel();  
		return model.getIncomingConnections();
	}

	public SortedGraphNodeEditPart(INode model) {
		super(model);
		//Build accessible name
		if (model instanceof CommandNode){
			CommandNode commandNode = (CommandNode) model;
			// This assumes that a CommandNode's object is a CommandExecution; any other object
			// fails with a ClassCastException here.
			CommandExecution commandExecution = (CommandExecution)commandNode.getObject();
			ResourceAndVerb resourceAndVerb = commandExecution.getResourceAndVerb();
			Resource resource = resourceAndVerb.getResource();
			// The command text is the lowercased verb, then the rendered resource type, then the
			// rendered resource, each separated by one space.
			StringBuilder sb = new StringBuilder( resourceAndVerb.getVerb().toLowerCase() );
			sb.append(" "); //$NON-NLS-1$
			sb.append(ResourceTypeRenderer.asText(resource.getTypeName()));
			sb.append(" "); //$NON-NLS-1$
			sb.append(ResourceRenderer.asText(resource));			
			
			Object rowObject = commandNode.getTimeLineRowObject();			
			String rowObjectString = IAUtilities.EMPTY_STRING;
			if ( rowObject instanceof TimeLineRowObject ) {
				rowObjectString = ((TimeLineRowObject)rowObject).toString();
			} else if ( rowObject instanceof Resource ) {
				resource = (Resource) rowObject;
				StringBuilder sb2 = new StringBuilder( resource.getTypeName() );
				sb2.append(" ");
				sb2.append(ResourceRenderer.asText(resource));
				rowObjectString = sb2.toString();
			} else {
				rowObjectString = MessageFormat.format(com.ibm.cics.ia.ui.viz.editparts.Messages.getString("CommandFlowDiagramEditPart.Accessible.TCBModeRow"), rowObject); //$NON-NLS-1$
			}			
			// There are three message arguments: the command text, the row text and the command
			// time. "HH" is the 24-hour clock, so 13:05:00.000 prints as 13:05:00.000.
			accessibleName = MessageFormat.format(com.ibm.cics.ia.ui.viz.editparts.Messages.getString("CommandFlowDiagramEditPart.Accessible.CommandNode"), sb.toString(), rowObjectString, dateFormat.format(commandExecution.getCommandTime())); //$NON-NLS-1$
		}
	}

	@Override
	protected IFigure createFigure() {
		INode resourceAndVerbNode = (INode) this.getModel(); 
		return new CommandFigure(resourceAndVerbNode);
	}

	@Override
	/** 
	 * Install an EditPolicy that prevents the node from 
	 * being moved or resized. 
	 */
	protected void createEditPolicies() { 
		// The selection hooks are overridden to toggle the figure's selected flag instead of
		// drawing handles. The cast requires the figure to implement ISelectableFigure.
		NonResizableEditPolicy policy = new NonResizableEditPolicy() {

			@Override
			protected void showSelection() {
				ISelectableFigure f = (ISelectableFigure) getFigure(); 
				f.setSelected(true);
			}

			@Override
			protected void hideSelection() {
				ISelectableFigure f = (ISelectableFigure) getFigure(); 
				f.setSelected(false);
			}
		};
		// Turning off dragging keeps the node fixed where the layout places it.
		policy.setDragAllowed(false);
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, policy); 
		policy.activate();
	}

	@Override
	public void setFigureSelected(boolean b) {
		// This cast matches createFigure, which always builds a CommandFigure.
		CommandFigure figure = (CommandFigure)getFigure();
		figure.setSelected(b);		
	}
	
	@Override
	public void removeNotify() { 		
		super.removeNotify(); 
		// This drops the selection feedback policy installed in createEditPolicies.
		removeEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE); 		
	} 
	
}
