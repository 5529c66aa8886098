/*
 * Base graph node holding a Resource, its parent nested node, its connection lists and its change
 * listeners. equals and hashCode both rest on parent and resource, so nodes for the same resource
 * under equal parents act as the same key in maps and sets. compareTo orders by parent first, then
 * resource type name, then name. Listeners registered here hear of changes only when
 * fireModelChanged is called.
 */
package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.List;

public class ResourceNode implements IResourceNode {

	static final String COPYRIGHT = "Licensed Materials - " + "Property of Example Vendor " + "5655-Y22 (c) Copyright Example Vendor 2009, 2012 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Null marks a top-level node; compareTo sorts such nodes before any node that has a parent.
	 */
	protected INestedResourceNode parent;

	protected Resource resource;

	/**
	 * Both lists are returned directly by their getters, so callers add connections to them in
	 * place.
	 */
	protected ArrayList<ResourceNodeConnection> incomingConnections = new ArrayList<ResourceNodeConnection>();
	protected ArrayList<ResourceNodeConnection> outgoingConnections = new ArrayList<ResourceNodeConnection>();

	private ArrayList<IModelChangeListener> listeners = new ArrayList<IModelChangeListener>();

	public INestedResourceNode getParent() {
		return parent;
	}

	public void setParent(INestedResourceNode resourceNode) {
		this.parent = resourceNode;
	}

	/**
	 * @return the resource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @param aResource the resource to set
	 */
	public void setResource(Resource aResource) {
		this.resource = aResource;
	}

	@Override
	public boolean equals(Object o) {

		if (!(o instanceof ResourceNode)) {
			return false;
		}

		ResourceNode that = (ResourceNode) o;
		// When the parent is a NestedResourceNode, this equals call runs the same check on it,
		// walking up the chain until a null parent.
		boolean parentsEqual = this.parent == null ? this.parent == that.parent : this.parent.equals(that.parent);
		boolean resourcesEqual = this.resource == null ? this.resource == that.resource : this.resource.equals(that.resource);

		return parentsEqual & resourcesEqual;

	}
	
	@Override
	public int hashCode() {
		// A missing parent or resource adds nothing, so a node with neither hashes to 42; equal
		// nodes share both parts and so share a hash.
		int result = 42;
		if (this.parent != null) {
			result += 31 * this.parent.hashCode();
		}
		if (this.resource != null) {
			result += this.resource.hashCode();
		}
		
		return result;
	}

	/**
	 * A node with no parent sorts before one with a parent; two with no parent go straight to type and name. A node with no
	 * resource compares as empty type and name, so it sorts first.
	 */
	@Override
	public int compareTo(IResourceNode that) {

		if (this == that)
			return 0;
		// Equal nodes compare as 0, which keeps the ordering consistent with equals for
		// ResourceNode arguments.
		if (this.equals(that))
			return 0;

		if (this.parent == null && that.getParent() != null) {
			return -1;
		}
		if (this.parent != null && that.getParent() == null) {
			return 1;
		}
		// Reaching here means both parents are null or both are set; only set parents are
		// compared, and ties fall through to type and name.
		if (this.parent != null) {
			int parentsComparison = this.parent.compareTo(that.getParent());
			if (parentsComparison != 0)
				return parentsComparison;
		}
		String thisType;
		String thisName;
		if (this.resource != null) {
			thisType = this.resource.getTypeName();
			// For a TSApplication the full name is the sort key instead of getName, as in
			// toString.
			if (this.resource instanceof TSApplication) {
				thisName = ((TSApplication) this.resource).getFullName();
			} else {
				thisName = this.resource.getName();
			}
		} else {
			thisType = IAUtilities.EMPTY_STRING;
			thisName = IAUtilities.EMPTY_STRING;
		}

		String thatType;
		String thatName;
		if (that.getResource() != null) {
			thatType = that.getResource().getTypeName();
			if (that.getResource() instanceof TSApplication) {
				thatName = ((TSApplication) that.getResource()).getFullName();
			} else {
				thatName = that.getResource().getName();
			}
		} else {
			thatType = IAUtilities.EMPTY_STRING;
			thatName = IAUtilities.EMPTY_STRING;
		}

		// Case-sensitive lexicographic order: type "FILE" sorts before "PROGRAM" because 'F' <
		// 'P'; with equal types, name "A1" sorts before "B1".
		int typeComparison = thisType.compareTo(thatType);
		if (typeComparison != 0)
			return typeComparison;

		return thisName.compareTo(thatName);
	}

	@Override
	public String toString() {
		// Produces labels such as "Node : {PAYROLL}".
		String resourceName = this.resource.getName();
		if (this.resource instanceof TSApplication) {
			resourceName = ((TSApplication) this.resource).getFullName();
		}
		return new StringBuilder("Node : {").append(resourceName).append("}").toString();
	}

	/**
	 * @return the incomingConnections
	 */
	public List<ResourceNodeConnection> getIncomingConnections() {
		return incomingConnections;
	}

	/**
	 * @return the outgoingConnections
	 */
	public List<ResourceNodeConnection> getOutgoingConnections() {
		return outgoingConnections;
	}

	public void addModelChangeListener(IModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void fireModelChanged() {
		// Each listener receives this node as the changed model.
		for (IModelChangeListener<IResourceNode> listener : listeners) {
			listener.onModelChanged(this);
		}
	}

}
