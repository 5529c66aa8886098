/*
 * Represents a directed edge between two SortedGraphNode objects, with a bend-point list and an
 * anchor direction for routing. It orders edges first by where their source nodes sit. Edges whose
 * sources are not offset negatively on either axis are then ordered by an EdgeMetric built from
 * the two nodes' level and index chains.
 */
package com.ibm.cics.ia.ui.viz.layoutmanagers;

import java.util.LinkedList;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public class SortedGraphEdge implements
		Comparable<SortedGraphEdge> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private SortedGraphNode sourceNode;
	private SortedGraphNode targetNode;
		
	private EdgeMetric edgeMetric;
	
	/** bend points */
	private LinkedList<Point> bends = new LinkedList<Point>();
	/** anchor direction */
	private int anchorDirection;
	
	public int getAnchorDirection() {
		return anchorDirection;
	}

	public void setAnchorDirection(int anchorDirection) {
		this.anchorDirection = anchorDirection;
	}

	public LinkedList<Point> getBends() {
		return bends;
	}

	public void setBends(LinkedList<Point> bends) {
		this.bends = bends;
	}

	/**
	 * The metric is computed once here from the nodes' current levels, indexes and parents. Those
	 * must be set before construction, because later changes to the nodes are not reflected in the
	 * ordering.
	 */
	public SortedGraphEdge(SortedGraphNode sourceNode, SortedGraphNode targetNode) {
		this.sourceNode = sourceNode;
		this.targetNode = targetNode;
		edgeMetric = new EdgeMetric(this);
	}

	public SortedGraphNode getSourceNode() {
		return sourceNode;
	}
	
	public SortedGraphNode getTargetNode() {
		return targetNode;
	}
	
	@Override
	public int compareTo(SortedGraphEdge o) {
				
		Point thisSourceLocation = sourceNode.getLocation();
		Point oSourceLocation = o.sourceNode.getLocation();
		
		// The difference is this source's location minus the other's. For example, (10,20) against
		// (5,30) gives width 5 and height -10, so the next branch returns -1.
		Dimension difference = thisSourceLocation.getDifference(oSourceLocation);
		
		if (difference.height >= 0 && difference.width >= 0) {
			return edgeMetric.compareTo(o.edgeMetric);
		}
		
		// Sources offset in opposite directions on the two axes are ordered by the vertical offset.
		if ((difference.height > 0 && difference.width < 0) || (difference.height < 0 && difference.width > 0)) {
			return difference.height < 0 ? -1 : 1;
		}
		
		// Any other negative offset returns -1 regardless of the other edge.
		return -1;
	}

}
