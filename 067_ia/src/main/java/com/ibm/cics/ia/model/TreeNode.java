package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the trees the analyser's reports show: the element it holds, its parent and its
 * children in the order added.
 */
public class TreeNode<T> {

	private T data;
	private TreeNode parent;
	private final List<TreeNode> children = new ArrayList<TreeNode>();

	public TreeNode() {
	}

	public TreeNode(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public List<TreeNode> getChildren() {
		// This is the live list, so changes made through it bypass addChild and leave parents
		// unset.
		return children;
	}

	/** Adds the child last and makes this node its parent. */
	public void addChild(TreeNode child) {
		children.add(child);
		// The child is not removed from a previous parent's children.
		child.setParent(this);
	}

	public void removeChild(TreeNode child) {
		// The child's parent link is left as it was.
		children.remove(child);
	}
}
