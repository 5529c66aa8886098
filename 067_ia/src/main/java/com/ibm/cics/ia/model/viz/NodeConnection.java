/*
 * Joins a source node to a target node and collects the verbs that link them in a list that
 * getVerbs returns itself, so callers add verbs through it. Only setSelected tells listeners,
 * passing the connection itself; adding verbs tells no one.
 */
package com.ibm.cics.ia.model.viz;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed connection between two nodes, with the verbs (commands) that make it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NodeConnection {

	private INode source;
	private INode target;
	private List<String> verbs = new ArrayList<String>();
	private List<IModelChangeListener> listeners = new ArrayList<IModelChangeListener>();
	private boolean selected;

	// The constructor puts the connection in neither node's incoming or outgoing list, and neither
	// end is checked for null.
	public NodeConnection(INode source, INode target) {
		this.source = source;
		this.target = target;
	}

	public INode getSource() {
		return source;
	}

	public INode getTarget() {
		return target;
	}

	public List<String> getVerbs() {
		return verbs;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		for (IModelChangeListener listener : listeners) {
			listener.onModelChanged(this);
		}
	}

	public void addModelChangeListener(IModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public String toString() {
		return source + " -> " + verbs + " -> " + target; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
