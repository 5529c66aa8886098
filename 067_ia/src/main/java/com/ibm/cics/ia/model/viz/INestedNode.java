package com.ibm.cics.ia.model.viz;

import java.util.Map;

/**
 * A node holding child nodes, keyed by the objects they show (or by their order).
 */
public interface INestedNode<T> extends INode<T> {

	/**
	 * A raw map: keys are the shown objects or an order, values the child nodes.
	 */
	Map getChildren();

	void setChildren(Map children);
}
