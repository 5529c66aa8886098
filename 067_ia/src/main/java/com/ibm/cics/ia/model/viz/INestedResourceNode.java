package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Resource;

import java.util.LinkedHashMap;

/**
 * A resource node that holds other resource nodes, keyed by their resources.
 */
public interface INestedResourceNode extends IResourceNode {

	/**
	 * A LinkedHashMap, so children keep the order they were added.
	 */
	LinkedHashMap<Resource, IResourceNode> getChildren();

	void setChildren(LinkedHashMap<Resource, IResourceNode> children);
}
