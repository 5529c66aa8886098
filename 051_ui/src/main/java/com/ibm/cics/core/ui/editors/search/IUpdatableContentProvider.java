package com.ibm.cics.core.ui.editors.search;

/**
 * Defines methods that should be implemented by the content of a search result
 */
public interface IUpdatableContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Adds a new element to the content.
	 * 
	 * @param element
	 *            the element to add
	 */
	void addElement(Object element);

	/**
	 * Clears the contents of the provider
	 */
	void clear();

}
