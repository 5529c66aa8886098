/*
 * Tree content provider that accepts a plain String as input as well as the inputs its parent
 * handles. A String input becomes the tree's one root element; any other input goes through the
 * parent's inputChanged and getElements.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.jface.viewers.Viewer;

public class InfoPlatformQueryTreeContentProvider extends PlatformQueryTreeContentProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + 
	"(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	/**
	 * Non-null only while the current input is a String; getElements checks it to choose which
	 * path to take.
	 */
	protected String stringInput = null;

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (newInput instanceof String) {
			// Clears the inherited input so no earlier non-String input survives, since the
			// parent's inputChanged is not called for a String.
			this.input = null;
			stringInput = (String) newInput;
		} else {
			stringInput = null;
			super.inputChanged(viewer, oldInput, newInput);
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (stringInput != null) {
			return new String[] { stringInput };
		} else {
			return super.getElements(inputElement);
		}
	}
}
