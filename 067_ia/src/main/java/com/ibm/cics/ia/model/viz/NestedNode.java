package com.ibm.cics.ia.model.viz;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node holding child nodes in the order they were added.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NestedNode<T> extends Node<T> implements INestedNode<T> {

	protected LinkedHashMap<Object, INode> children = new LinkedHashMap<Object, INode>();

	// The live map is returned; changes to it bypass fireModelChanged.
	public Map getChildren() {
		return children;
	}

	public void setChildren(Map children) {
		// Any map other than a LinkedHashMap fails this cast. Listeners are told after the swap.
		this.children = (LinkedHashMap) children;
		fireModelChanged();
	}
}
