/*
 * Holds one tree node: a data object, a link to its parent, an array of children and a kind tag;
 * parent and child links are set separately, so callers keep them consistent.
 */
package com.ibm.cics.ia.ui;

class AffGroupTreeViewerNode {
	private Object data;
	private AffGroupTreeViewerNode parentNode;
	/**
	 * Starts as an empty array rather than null, so a new node reads as a leaf until setChildNodes
	 * replaces it.
	 */
	private AffGroupTreeViewerNode childNodes[] = new AffGroupTreeViewerNode[0];
	static enum Type { AffinityType, AffGroup, Transaction, Dummy };
	private Type type;
	
	public AffGroupTreeViewerNode(Type type, Object aData, AffGroupTreeViewerNode aParentNode) {
		data = aData;
		parentNode = aParentNode;
		this.type = type;
	}

	public Object getData() {
		return data;
	}
	
	public void setData(Object aData) {
		data = aData;
	}

	public AffGroupTreeViewerNode getParentNode() {
		return parentNode;
	}
	
	public void setParentNode(AffGroupTreeViewerNode aParentNode) {
		parentNode = aParentNode;
	}
	
	public AffGroupTreeViewerNode[] getChildNodes() {
		// Returns the array itself, so writing into its slots changes this node's children.
		return childNodes;
	}
	
	public void setChildNodes(AffGroupTreeViewerNode[] aChildNodes) {
		childNodes = aChildNodes;
	}
	
	public Type getType() {
		return type;
	}

	public void setType(Type aType) {
		type = aType;
	}
}
