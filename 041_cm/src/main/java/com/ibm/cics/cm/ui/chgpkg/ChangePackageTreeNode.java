package com.ibm.cics.cm.ui.chgpkg;

/**
 * A node under a change package in the change packages tree: its migration scheme, approval
 * profile, or a folder of its resources or commands (whose data is the folder's content).
 */
public class ChangePackageTreeNode {

	private final String name;

	private final String nodeType;

	private final Object data;

	/**
	 * @param aNodeType SCHEME, APPROVAL or FOLDER
	 * @param isEnabled whether the node is enabled; every caller passes true and nothing reads it
	 */
	public ChangePackageTreeNode(String aName, String aNodeType, Object someData, boolean isEnabled) {
		// isEnabled is not stored, so the node has no enabled state.
		name = aName;
		nodeType = aNodeType;
		data = someData;
	}

	/** @return the text shown for the node */
	public String getName() {
		return name;
	}

	public String getNodeType() {
		return nodeType;
	}

	public Object getData() {
		return data;
	}
}
