/*
 * Root edit part of the sorted graph. Its figure is a TimelineFigure whose column name is the root
 * object's text and whose layout is a TimelineGraphLayoutManager built once in the constructor.
 * Its children are the values of the RootNode's children map. A stale flag lets callers force a
 * visual refresh, and setDirection passes a direction straight to the layout manager.
 */
package com.ibm.cics.ia.ui.viz.editparts;

import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.ui.viz.figures.TimelineFigure;
import com.ibm.cics.ia.ui.viz.layoutmanagers.TimelineGraphLayoutManager;

import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;

/**
 * The Root Edit Part for use with the TimelineFigure. 
 */
public class SortedGraphRootEditPart extends SortedGraphEditPart {
	
	final static String COPYRIGHT="Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Only setting this to true triggers refreshVisuals; setting it to false just clears the flag.
	 */
	private boolean isStale;
	private TimelineGraphLayoutManager layoutManager;
	
	public SortedGraphRootEditPart(RootNode rootNode ) {
		super(rootNode); 
		layoutManager = new TimelineGraphLayoutManager(this);
		setStale(false);
	} 
	
	public void setDirection(int direction){
		layoutManager.setDirection(direction);
	}
	
	@Override
	protected List getModelChildren() { 
		INode node = (INode)this.getModel();
		RootNode rootNode = (RootNode) node; 
		
		// Children follow the map's value iteration order. Arrays.asList gives a fixed-size list
		// backed by this array.
		INode[] array = 
			(INode[]) rootNode.getChildren().values().toArray(new INode[0]);
		return Arrays.asList(array);//top level			
	}	 

	public boolean isStale() {
		return isStale;
	}

	//Refresh the visuals if they are stale
	public void setStale(boolean stale) {
		isStale = stale;
		if ( stale ) {
			refreshVisuals();
		}
	}

	@Override
	protected IFigure createFigure() {
		TimelineFigure f = new TimelineFigure(); 
		RootNode root = (RootNode) this.getModel();
		// The root's object must be non-null, or toString throws here.
		f.setTimelineColumnName(root.getObject().toString());
		
		f.setLayoutManager(layoutManager);
		
		return f;
	}


	@Override
	/** 
	 * Install the component policy for the root
	 */	
	protected void createEditPolicies() { 
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	} 
	
	@Override
	/** 
	 * Remove the component policy for the root
	 */
	public void removeNotify() { 		
		super.removeNotify(); 		
    	// This removes the component policy installed in createEditPolicies.
    	removeEditPolicy(EditPolicy.COMPONENT_ROLE);
	}

}
