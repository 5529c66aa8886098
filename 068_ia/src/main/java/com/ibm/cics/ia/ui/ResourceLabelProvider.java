/*
 * Supplies JFace viewer labels. Resource elements get their text and image from ResourceRenderer.
 * Every other element gets the generic resource image and its toString text, or an empty string
 * when it is null.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ResourceLabelProvider extends LabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final int RESOURCE = 0;
    private static final int STRING = 1;
	/**
	 * Each call rewrites this field from the current element before reading it, so it only
	 * reflects the element passed in the most recent call.
	 */
	int isResource = -1;

	public ResourceLabelProvider() {
	}
	
	@Override
	public Image getImage(Object element) {

		if (element instanceof Resource) {
			isResource = RESOURCE;
		} else {
			// Null and non-Resource elements both land here, so they get the generic resource
			// image.
			isResource = STRING;
		}

		if (isResource == RESOURCE) {
			return ResourceRenderer.asImage(element);
		}

		return ImageFactory.getResourceImage();
	}

	@Override
	public String getText(Object element) {

		// The null check has to come first, because the toString fallback below would throw on
		// null.
		if (element == null) {
			return IAUtilities.EMPTY_STRING;
		}

		if (element instanceof Resource) {
			isResource = RESOURCE;
		} else {
			isResource = STRING;
		}

		if (isResource == -1) {
			if (element instanceof Resource) {
				isResource = RESOURCE;
			} else {
				isResource = STRING;
			}
		}

		if (isResource == RESOURCE) {
			return ResourceRenderer.asText((Resource) element);
		}

		return element.toString();
	}
}
