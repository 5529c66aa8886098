package com.ibm.cics.ia.model.viz;

import java.util.List;

/**
 * A node of a graph or tree view: the model object it shows, its parent, its connections to
 * other nodes and its selection.
 */
public interface INode<T> extends Comparable<INode> {

	/**
	 * Null until a parent is set.
	 */
	INestedNode getParent();

	void setParent(INestedNode parent);

	T getObject();

	void setObject(T object);

	List<NodeConnection> getIncomingConnections();

	List<NodeConnection> getOutgoingConnections();

	/**
	 * Node implementations tell their listeners on every call.
	 */
	void setSelected(boolean selected);

	boolean isSelected();

	/**
	 * Listeners receive the node itself on each change.
	 */
	void addModelChangeListener(IModelChangeListener listener);

	void removeModelChangeListener(IModelChangeListener listener);

	void fireModelChanged();
}
