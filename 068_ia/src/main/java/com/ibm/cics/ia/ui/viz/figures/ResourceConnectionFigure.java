/*
 * Draws a link between two resource nodes as a line routed through bendpoints, with an arrowhead
 * at the target end and a colour taken from the target resource's type. The constructor reads the
 * stored NodeConnection through getName, which builds the hover text from the connection's verbs,
 * and through getColor, which picks the line colour. The field must therefore be assigned before
 * either method runs. Both methods cast the source and target node objects to Resource.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.TypeColorFactory;

import java.util.List;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.swt.graphics.Color;

/**
 * Figure representing the connection.
 */
public class ResourceConnectionFigure extends ConnectionFigure {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Assigned first in the constructor because getName and getColor, which the constructor calls,
	 * both read it.
	 */
	private NodeConnection resourceNodeConnection;

	/**
	 * Constructor
	 * 
	 * @param resourceNodeConnection the connection between the source and target nodes
	 */
	public ResourceConnectionFigure(NodeConnection resourceNodeConnection) {
		this.resourceNodeConnection = resourceNodeConnection;
		
		//Determine the relationship names
		String name = getName();
		// A tooltip is attached only when getName returns something other than
		// IAUtilities.EMPTY_STRING, which happens only if at least one verb passed the content
		// check.
		if (!IAUtilities.EMPTY_STRING.equals(name)) {
			TooltipFigure tooltipFigure = new TooltipFigure();
			tooltipFigure.setMessage(name);
			this.setToolTip(tooltipFigure);
		}
		
		setConnectionRouter(new BendpointConnectionRouter());
		setTargetDecoration(new PolygonDecoration());
		setForegroundColor(getColor());
		
	}
	
	/**
	 * Builds "SourceType (source) verbs TargetType (target) ". Verbs for which
	 * IAUtilities.hasContent is false are skipped, and the rest are joined with ", ".
	 */
	public String getName() {
		
		StringBuilder verbNames = new StringBuilder();
		List<String> verbs = resourceNodeConnection.getVerbs();
		
		String sourceName = IAUtilities.EMPTY_STRING;
		String targetName = IAUtilities.EMPTY_STRING;
		
		// The source text ends with ") " and the target text starts with " ", so the joined verbs
		// sit between spaces.
		sourceName = new StringBuilder(ResourceTypeRenderer.asText(((Resource) resourceNodeConnection.getSource().getObject()).getTypeName())).append(" (") //$NON-NLS-1$
		.append(ResourceRenderer.asText((Resource) resourceNodeConnection.getSource().getObject())).append(") ").toString(); //$NON-NLS-1$
		
		targetName = new StringBuilder(" ").append(ResourceTypeRenderer.asText(((Resource) resourceNodeConnection.getTarget().getObject()).getTypeName())).append(" (") //$NON-NLS-1$
		.append(ResourceRenderer.asText((Resource) resourceNodeConnection.getTarget().getObject())).append(") ").toString(); //$NON-NLS-1$
		
		for (String verb : verbs) {
			if (IAUtilities.hasContent(verb)) {
				verbNames.append(new StringBuilder(verb).append(", ").toString()); //$NON-NLS-1$
			}
		}
			
		// Every kept verb adds a trailing ", ", so the last two characters are cut. For example,
		// "LINK, XCTL, " becomes "LINK, XCTL".
		if (verbNames.length() >= 2) {
			verbNames.setLength(verbNames.length() - 2);
		}
		
		// With no kept verbs, the whole name is IAUtilities.EMPTY_STRING, even though the source
		// and target texts were built.
		if (verbNames.length() > 0) {
			return new StringBuilder(sourceName).append(verbNames.toString()).append(targetName).toString();
		} else {
			return IAUtilities.EMPTY_STRING;
		}
	}
	
	/**
	 * The colour comes from TypeColorFactory for the target resource. A lower-intensity variant is
	 * requested only when the connection's single verb is the empty string.
	 */
	public Color getColor() {
		
		Color result = ColorConstants.darkGray;
		
		Resource target = (Resource) resourceNodeConnection.getTarget().getObject();
		boolean highSat = true;
		
		// For example, verbs [""] give highSat false, while ["", "LINK"] or an empty verb list
		// keep it true.
		if (resourceNodeConnection.getVerbs().size() == 1 && 
				"".equals(resourceNodeConnection.getVerbs().get(0))) { //$NON-NLS-1$
			highSat = false;
		}

		result = TypeColorFactory.getColor(target, highSat);
		
		return result;
	}
}
