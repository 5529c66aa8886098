/*
 * Represents a directed edge between two nodes, carrying a list of verbs without duplicates and a
 * selection flag. Equality depends on the identity of the endpoint node objects, not on node
 * equals. Changing the selection notifies the connection's own listeners; the endpoint and verb
 * setters notify no one.
 */
package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.LinkedList;

public class ResourceNodeConnection {

	static final String COPYRIGHT = "Licensed Materials - " + "Property of Example Vendor " + "5655-Y22 (c) Copyright Example Vendor 2009, 2012 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Example Vendor.";

	private IResourceNode sourceNode;
	private IResourceNode targetNode;
	/**
	 * Verbs keep the order in which addVerb first saw them.
	 */
	private ArrayList<String> verbs = new ArrayList<String>();

	private LinkedList<IModelChangeListener<ResourceNodeConnection>> listeners = new LinkedList<IModelChangeListener<ResourceNodeConnection>>();
	
	private boolean selected;

	public ResourceNodeConnection(IResourceNode source, IResourceNode target) {
		this.sourceNode = source;
		this.targetNode = target;
		// New connections start unselected.
		this.selected = false;
	}

	/**
	 * @return the sourceNode
	 */
	public IResourceNode getSource() {
		return sourceNode;
	}

	/**
	 * @param source the sourceNode to set
	 */
	public void setSource(IResourceNode source) {
		this.sourceNode = source;
	}

	/**
	 * @return the targetNode
	 */
	public IResourceNode getTarget() {
		return targetNode;
	}

	/**
	 * @param target the targetNode to set
	 */
	public void setTarget(IResourceNode target) {
		this.targetNode = target;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof ResourceNodeConnection)) {
			return false;
		}

		ResourceNodeConnection connection = (ResourceNodeConnection) o;
		// Uses == on the nodes, so two distinct but equal node objects do not make connections
		// equal, and A->B never equals B->A.
		if (connection.sourceNode == this.sourceNode && connection.targetNode == this.targetNode) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int shift = 31;
		// Source hash 10 and target hash 3 give 313, so reversing the edge usually changes the
		// hash.
		return (sourceNode.hashCode() * shift) + targetNode.hashCode();
	}

	/**
	 * @param verb the verb to add, if not already present
	 */
	public void addVerb(String verb) {
		// contains uses String.equals, so "READ" and "read" are both kept.
		if (!verbs.contains(verb)) {
			verbs.add(verb);
		}

	}

	/**
	 * @return the list of verbs describing the relationship between the nodes
	 */
	public ArrayList<String> getVerbs() {
		return verbs;
	}

	@Override
	public String toString() {

		StringBuilder result = new StringBuilder();
		result.append(this.sourceNode.toString());
		result.append(" -> ");
		// Verbs that fail IAUtilities.hasContent are skipped; each kept verb is followed by ", ",
		// giving for example "Node : {A} -> READ, WRITE,  -> Node : {B}".
		for (String verb : verbs) {
			if (IAUtilities.hasContent(verb)) {
				result.append(verb);
				result.append(", ");
			}
		}
		result.append(" -> ");
		result.append(this.targetNode.toString());
		return result.toString();
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Select this connection on the graph
	 * 
	 * @param selected
	 *            selected status
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		// Listeners are notified even when the flag does not change.
		notifyListeners();
	}

	private void notifyListeners() {
		for (IModelChangeListener<ResourceNodeConnection> listener : listeners) {
			listener.onModelChanged(this);
		}
	}

	public void addModelChangeListener(IModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}

}
