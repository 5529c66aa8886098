/*
 * Connection line between two command nodes. It has an arrowhead at the target, bendpoint routing
 * and a dark gray color. Its tooltip names the source and target verbs as "prior -> following".
 * Selection changes only how the line is painted: a selected line is opaque and 3 pixels wide,
 * otherwise it is 2 pixels wide at alpha 160.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

//This figure represents the connection between command nodes

public class CommandConnectionFigure extends PolylineConnection implements
		ISelectableFigure {
	
	final static String COPYRIGHT="Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	protected boolean selected = false; 
	
	private NodeConnection resourceNodeConnection;

	/**
	 * Set the figure to "selected" (drawn differently)
	 */
	@Override
	public void setSelected(boolean b) {
		this.selected = b; 
		repaint();
	}

	/**
	 * Is the figure "selected"?
	 */
	@Override
	public boolean isSelected() {
		return this.selected; 
	}
	
	@Override
	public void paint(Graphics graphics) {
		
		graphics.setAntialias(SWT.ON);
		
		if (selected){
			// The width is set on the figure itself just before super.paint, so each repaint picks
			// up the current selection state.
			this.setLineWidth(3);
			graphics.setAlpha(255);
		}
		else{ 
			this.setLineWidth(2);
			// Alpha 160 of 255 draws the line at about 63 percent opacity, so unselected
			// connections look fainter.
			graphics.setAlpha(160);
		}		
		super.paint(graphics);
	}
	
	public CommandConnectionFigure(NodeConnection resourceNodeConnection) {
		
		// Set object connection model
		this.resourceNodeConnection  = resourceNodeConnection;
		
		StringBuilder actionTip = new StringBuilder();
		resourceNodeConnection.getVerbs();
		String actionFollowing = IAUtilities.EMPTY_STRING;
		String actionPrior = IAUtilities.EMPTY_STRING;
		
		// Both ends must be CommandNodes wrapping CommandExecutions, or a ClassCastException is
		// thrown. Each verb is rendered together with its resource type.
		actionPrior =ResourceRenderer.asVerb( 
				  ((CommandExecution)((CommandNode)resourceNodeConnection.getSource()).getObject()).getResourceAndVerb().getVerb()
				, ((CommandExecution)((CommandNode)resourceNodeConnection.getSource()).getObject()).getResourceAndVerb().getType() );
		actionFollowing = ResourceRenderer.asVerb( 
				  ((CommandExecution)((CommandNode)resourceNodeConnection.getTarget()).getObject()).getResourceAndVerb().getVerb()
				, ((CommandExecution)((CommandNode)resourceNodeConnection.getTarget()).getObject()).getResourceAndVerb().getType() );
			 	
			// With rendered verbs A and B, the tooltip reads "A -> B".
			actionTip.append(actionPrior).append(" -> ").append(actionFollowing); //$NON-NLS-1$
		
		TooltipFigure tooltipFigure = new TooltipFigure(); 
		tooltipFigure.setMessage(actionTip.toString()); 
		this.setToolTip(tooltipFigure); 
		
		setConnectionRouter(new BendpointConnectionRouter());
		setTargetDecoration(new PolygonDecoration());
		// getColor is public and non-final, so a subclass that overrides it changes the color set
		// here at construction.
		setForegroundColor(getColor());
	}
	
	//The color of the connection
	public Color getColor(){
		return ColorConstants.darkGray;
	}
	
}
