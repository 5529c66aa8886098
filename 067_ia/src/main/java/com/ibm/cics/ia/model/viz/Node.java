/*
 * Holds a graph node's shown object, parent, connection lists and selection, and tells its
 * listeners of changes by passing the node itself. Only setSelected fires on its own; setParent
 * and setObject do not, so callers that change those must call fireModelChanged if views are to
 * update. The connection lists start empty and the getters return the lists themselves, so
 * connections are added through them.
 */
package com.ibm.cics.ia.model.viz;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a graph: the object it shows, its parent and its connections.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Node<T> implements INode<T> {

	protected INestedNode parent;
	protected T object;
	protected List<NodeConnection> incomingConnections = new ArrayList<NodeConnection>();
	protected List<NodeConnection> outgoingConnections = new ArrayList<NodeConnection>();
	private List<IModelChangeListener> listeners = new ArrayList<IModelChangeListener>();
	private boolean selected;

	public INestedNode getParent() {
		return parent;
	}

	public void setParent(INestedNode parent) {
		this.parent = parent;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public List<NodeConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<NodeConnection> getOutgoingConnections() {
		return outgoingConnections;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		fireModelChanged();
	}

	public boolean isSelected() {
		return selected;
	}

	public void addModelChangeListener(IModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}

	public void fireModelChanged() {
		for (IModelChangeListener listener : listeners) {
			listener.onModelChanged(this);
		}
	}

	/**
	 * Nodes order by the objects they show: comparable objects of one kind by their own order,
	 * others by their text.
	 */
	public int compareTo(INode that) {
		Object thatObject = that.getObject();
		// Comparable objects of one class use their own order, so Integer 2 sorts before Integer
		// 10; mixed classes, a null on either side or non-comparable objects compare as text, so
		// Integer 10 against the String "9" compares "10" with "9" and sorts first.
		if (object instanceof Comparable && thatObject != null && object.getClass().equals(thatObject.getClass())) {
			return ((Comparable) object).compareTo(thatObject);
		}
		return String.valueOf(object).compareTo(String.valueOf(thatObject));
	}

	@Override
	public String toString() {
		return "Node : {" + object + "}"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
