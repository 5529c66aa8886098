/*
 * A nested node that keeps its children in a TreeMap, so they iterate in the sorted order of their
 * Comparable keys rather than in insertion order, and that calls fireModelChanged whenever the
 * whole child map is replaced.
 */
package com.ibm.cics.ia.model.viz;

import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TreeNestedNode<T> extends Node<T> implements INestedNode<T> {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y22 " +
				"(c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. " +
				"US Government Users Restricted Rights - Use, duplication or disclosure " +
				"restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	protected TreeMap<Comparable,INode> children = new TreeMap<Comparable,INode>();	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#getChildren()
	 */
	public Map getChildren() {
		return children;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#setChildren(java.util.Map)
	 */
	public void setChildren(Map children) {
		// The argument must be a TreeMap or a subclass, or the cast throws ClassCastException; the
		// map itself is stored, so later edits made through it send no notification.
		this.children = (TreeMap) children;		
		fireModelChanged();
	}
}
