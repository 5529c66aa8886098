package com.ibm.cics.ia.ui.viz.layoutmanagers;

import java.util.Arrays;

/**
 * This class specifies a metric calculation for each edge. The 
 * metric consists of the difference in index values between the source
 * node and the target node - one metric per level. This metric is
 * a measure of the horizontal distance, in nodes, between the source
 * node and the target node (for example, the 'crossing distance' of an
 * edge in terms of nodes). It is relative to a hierarchical layout. 
 */
public class EdgeMetric implements Comparable<EdgeMetric> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	SortedGraphEdge edge;
	int[] metrics;
	
	public EdgeMetric(SortedGraphEdge edge) {
		
		this.edge = edge;
		
		SortedGraphNode sourceNode = edge.getSourceNode();
		SortedGraphNode targetNode = edge.getTargetNode();
		
		// The array is sized by the deeper of the two nodes, so a node at level 3 gives four
		// slots; slot 0 is never written by the loop and stays 0.
		int maxLevel = sourceNode.getLevel() < targetNode.getLevel() ? targetNode.getLevel() : sourceNode.getLevel();
		metrics = new int[maxLevel+1];
		
		SortedGraphNode currentSource = sourceNode;
		SortedGraphNode currentTarget = targetNode;
		
		// Walks both nodes up their parent chains together, one level per pass; a node deeper than
		// the other contributes index 0 until the walk reaches its own level.
		for (int currentLevel = maxLevel;currentLevel>0;currentLevel--) {
			
			int sourceIndex = currentSource.getLevel() == currentLevel ? 
					currentSource.getIndex() : 0;
						
			int targetIndex = currentTarget.getLevel()==currentLevel ?
					currentTarget.getIndex() : 0;
			
			// Positive when the target sits to the right of the source on this level; for example
			// source index 2 and target index 5 give 3.
			metrics[currentLevel] = targetIndex - sourceIndex;
			
			// Only the node that lives on the current level moves to its parent, which keeps both
			// pointers aligned with the next, shallower level.
			if (currentSource.getLevel()==currentLevel) {
				currentSource = currentSource.getParent();
			}
			
			if (currentTarget.getLevel()==currentLevel) {
				currentTarget = currentTarget.getParent();
			}
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((edge == null) ? 0 : edge.hashCode());
		result = prime * result + Arrays.hashCode(metrics);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EdgeMetric other = (EdgeMetric) obj;
		if (edge == null) {
			if (other.edge != null)
				return false;
		} else if (!edge.equals(other.edge))
			return false;
		if (!Arrays.equals(metrics, other.metrics))
			return false;
		return true;
	}

	@Override
	public int compareTo(EdgeMetric o) {	
				
		// Equal objects give 0 first, so identical metrics on the same edge never reach the
		// level-by-level comparison.
		if (equals(o)) {
			return 0;
		}
	
		// Only the shared levels are compared; arrays that agree on every shared slot compare as 0
		// even if one is longer, so different edges can tie.
		int maxLevel = metrics.length < o.metrics.length ? metrics.length : o.metrics.length;
						
		for (int i=0;i<maxLevel;i++) {	
			if (metrics[i] < o.metrics[i]) {
				return -1;
			}
			else if (o.metrics[i] < metrics[i]) {
				return 1;
			}
		}
		
		return 0;
	}

}
