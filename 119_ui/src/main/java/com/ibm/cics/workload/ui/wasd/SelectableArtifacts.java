package com.ibm.cics.workload.ui.wasd;

/**
 * A hook into the artifact label provider so as to get information on whether an object is selectable.
 * 
 */

public interface SelectableArtifacts {
	/**
	 * Implementations decide which model objects may be chosen; the populater prunes the tree with
	 * it and the label provider uses it for enabled state.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Return true if the object is selectable
	 * @param object The EMF Object to test
	 * @return true if the object is selectable
	 */
	public boolean isSelectable(Object object);

	/**
	 * The message to return when the object is not selectabe
	 * @return a message
	 */
	public String getSelectableMessage();
	
}
