package com.ibm.cics.cm.model.runtime;

/**
 * A part of a request to the configuration server that writes itself as an XML element.
 */
public interface INode {

	/** @return the tag of the element this node writes */
	String getName();

	/** Adds this node's element under the parent and returns it. */
	Element createElement(Element aParent);
}
