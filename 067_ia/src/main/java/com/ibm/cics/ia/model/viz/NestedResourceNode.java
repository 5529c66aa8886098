/*
 * Extends ResourceNode into a node that can contain child nodes, kept in a map from each child's
 * Resource to its node in insertion order.
 */
package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Resource;

import java.util.LinkedHashMap;

public class NestedResourceNode extends ResourceNode implements INestedResourceNode {

	static final String COPYRIGHT = "Licensed Materials - " + "Property of Example Vendor " + "5655-Y22 (c) Copyright Example Vendor 2009, 2012 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * One entry per Resource key, so putting a second node for the same resource replaces the
	 * first but keeps its original position.
	 */
	protected LinkedHashMap<Resource, IResourceNode> children = new LinkedHashMap<Resource, IResourceNode>();

	/**
	 * @param children the children to set
	 */
	public void setChildren(LinkedHashMap<Resource, IResourceNode> children) {
		this.children = children;
		// Only replacing the whole map notifies listeners; changing the map returned by
		// getChildren does not.
		fireModelChanged();
	}

	/**
	 * @return the children
	 */
	public LinkedHashMap<Resource, IResourceNode> getChildren() {
		return children;
	}
}
