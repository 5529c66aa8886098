/*
 * Defines a graph node that wraps a Resource, links to its enclosing nested node, holds lists of
 * incoming and outgoing connections, and lets listeners register to be told of model changes
 * through fireModelChanged.
 */
package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Resource;

import java.util.List;

/**
 * Nodes are Comparable so they can be sorted; ResourceNode orders them by parent, then resource
 * type name, then name.
 */
public interface IResourceNode extends Comparable<IResourceNode> {

	static final String COPYRIGHT = "Licensed Materials - " + "Property of Example Vendor " + "5655-Y22 (c) Copyright Example Vendor 2009, 2012 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Example Vendor.";

	INestedResourceNode getParent();

	void setParent(INestedResourceNode p);

	/**
	 * @return the resource
	 */
	Resource getResource();

	/**
	 * @param resource the resource to set
	 */
	void setResource(Resource resource);

	/**
	 * @return the incomingConnections
	 */
	List<ResourceNodeConnection> getIncomingConnections();

	/**
	 * @return the outgoingConnections
	 */
	List<ResourceNodeConnection> getOutgoingConnections();

	void addModelChangeListener(IModelChangeListener listener);

	void removeModelChangeListener(IModelChangeListener listener);

	/**
	 * ResourceNode calls onModelChanged on each registered listener, passing the node itself.
	 */
	void fireModelChanged();

}
