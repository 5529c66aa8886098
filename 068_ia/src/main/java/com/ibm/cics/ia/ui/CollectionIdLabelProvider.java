/*
 * Label provider that gives every element the collection-id icon and keeps the default
 * LabelProvider text.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider which returns the collection icon for collection ids
 * 
 */
public class CollectionIdLabelProvider extends LabelProvider {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-YB1 " +
		"(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * {@inheritDoc}
	 */
	public Image getImage(Object element) {
		// Ignores the element, so the same image is returned for any input, including null.
		return ImageFactory.getCollectionIdImage();
	}

}
