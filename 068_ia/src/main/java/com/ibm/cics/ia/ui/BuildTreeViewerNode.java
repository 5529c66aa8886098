package com.ibm.cics.ia.ui;

/**
 * A tree node of the affinity build editor's output tree: a built group and, below it, its
 * affinity, lifetime, match, state, transactions and the reports it was merged from.
 */
class BuildTreeViewerNode {

	/**
	 * Dummy marks the empty tree.
	 */
	enum Type {Dummy, Group, Affinity, Lifetime, Match, State, Transactions, Transaction, Merges, MergedReport, MergedGroup};

	private final Type type;

	private final Object data;

	/**
	 * Null for a top-level node.
	 */
	private final BuildTreeViewerNode parentNode;

	/**
	 * Starts as an empty array, so a node without children needs no null check.
	 */
	private BuildTreeViewerNode[] childNodes = new BuildTreeViewerNode[0];

	public BuildTreeViewerNode(Type type, Object data, BuildTreeViewerNode parentNode) {
		this.type = type;
		this.data = data;
		this.parentNode = parentNode;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Returns the object that the node stores; its class follows from the node's type.
	 */
	public Object getData() {
		return data;
	}

	public BuildTreeViewerNode getParentNode() {
		return parentNode;
	}

	public BuildTreeViewerNode[] getChildNodes() {
		return childNodes;
	}

	/**
	 * Replaces the whole array; the new children's parents are not changed.
	 */
	public void setChildNodes(BuildTreeViewerNode[] childNodes) {
		this.childNodes = childNodes;
	}
}
