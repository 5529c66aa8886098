package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.Transaction;

import java.util.HashMap;

/**
 * A tree node to represent the input members in the affinity build editor input members tree.
 * 
 */
class CPSMInputTreeViewerNode {
	/**
	 * Context, RemoveTrangrp, CreateTrangrp and CreateDtringrp each map to one command line; Dummy
	 * marks the empty tree.
	 */
	enum Type {Context, RemoveTrangrp, CreateTrangrp, CreateDtringrp, Dummy};
	
	/**
	 * The main object is stored under the null key; named entries such as "OUTPUT" sit beside it.
	 */
	private HashMap<String, Object> data;

	private CPSMInputTreeViewerNode parentNode;
	
	private CPSMInputTreeViewerNode[] childNodes;
	
	private Type type;
	
	private boolean checked = false;

	/**
	 * Creates a new empty {@link CPSMInputTreeViewerNode}.
	 */
	public CPSMInputTreeViewerNode() {
		super();
		// Nothing to do
	}
	
	/**
	 * Creates a new {@link CPSMInputTreeViewerNode} store the given object.
	 * 
	 * @param data
	 *            the object that the node should store
	 * @param parentNode 
	 *            the parent Node
	 * @param type
	 *            the type of the node
	 */
	public CPSMInputTreeViewerNode(Type type, Object data, CPSMInputTreeViewerNode parentNode) {
		this();
		this.data = new HashMap<String, Object>();
		this.data.put(null, data);
		this.parentNode = parentNode;
		this.type = type;
		this.childNodes = new CPSMInputTreeViewerNode[]{};
	}
	
	/**
	 * Returns the object that the node stores. This should be cast to the correct type by the user.
	 */
	public Object getData() {
		return this.data.get(null);
	}
	
	public Object getData(String key) {
		return this.data.get(key);
	}

	/**
	 * Sets the object that this node holds.
	 * <p>
	 * Objects stored in a {@link CPSMInputTreeViewerNode} should be cast to the type when
	 * {@link #getData()} is called.
	 * 
	 * @param data
	 *            the object that this node stores
	 */
	public void setData(Object data) {
		this.data.put(null, data);
	}
	
	public void setData(String key, Object data) {
		this.data.put(key, data);
	}

	/**
	 * @return the parentNode
	 */
	public CPSMInputTreeViewerNode getParentNode() {
		return this.parentNode;
	}

	/**
	 * @param parentNode the parentNode to set
	 */
	public void setParentNode(CPSMInputTreeViewerNode parentNode) {
		this.parentNode = parentNode;
	}
	
	/**
	 * @return the childNodes
	 */
	public CPSMInputTreeViewerNode[] getChildNodes() {
		return this.childNodes;
	}

	/**
	 * @param childNodes the childNodes to set
	 */
	public void setChildNodes(CPSMInputTreeViewerNode[] childNodes) {
		this.childNodes = childNodes;
	}

	/**
	 * @return the type
	 */
	public Type getType() {
		return this.type;
	}
	
	/**
	 * @param type the type to set
	 */
	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * @return the checked
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * @param checked the checked to set
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		if (getType().equals(Type.RemoveTrangrp)) {
			BuiltAffGroup affGroup = (BuiltAffGroup) getData();
			affGroup.setDoRemove(checked);
		} else if (getType().equals(Type.CreateTrangrp)) {
			BuiltAffGroup affGroup = (BuiltAffGroup) getData();
			affGroup.setDoCreate(checked);
		} else if (getType().equals(Type.CreateDtringrp)) {
			BuiltAffGroup affGroup = (BuiltAffGroup) getParentNode().getData();
			Transaction transaction = (Transaction) getData();
			affGroup.setCreateTransaction(transaction, checked);
		}
		for (CPSMInputTreeViewerNode node : childNodes) {
			node.setChecked(checked);
		}
	}
	
	/**
	 * Brings this node in line with its children: checked when all are, unchecked when none are.
	 * Returns true only if the state changed. Does not write to the model.
	 */
	public boolean updateCheckedState() {
		boolean allChecked = true;
		boolean noneChecked = true;
		for (CPSMInputTreeViewerNode node : childNodes) {
			if (node.isChecked()) {
				noneChecked = false;
			} else {
				allChecked = false;
			}
		}
		// With no children both flags stay true, so an unchecked leaf becomes checked and a
		// checked leaf stays checked.
		if (!checked && allChecked) {
			checked = true;
			return true;
		} else if (checked && noneChecked) {
			checked = false;
			return true;
		}
		return false;
	}
}
