/*
 * Supplies text and images for migration schemes and related tree elements. A MigrationScheme is
 * labelled with its name, followed by " - " and its description when includeDescription is on and
 * the description is not blank. Any other element is labelled with toString. A change package, or
 * a tree node of type "SCHEME" (the type given to the scheme node by
 * ChangePackageTreeContentProvider), gets the migration scheme image; every other element gets
 * none.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.ui.ImageFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class MigrationSchemeLabelProvider implements ILabelProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private boolean includeDescription = false;
	
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ILabelProviderListener listener) {
		// Removing a listener that was never added does nothing.
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	public void dispose() {
		// nothing to do
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public Image getImage(Object element) {
		// usually null;
		if (element instanceof ChangePackage) {
			return ImageFactory.getMigrationSchemeImage();
		} else if (element instanceof ChangePackageTreeNode && ((ChangePackageTreeNode)element).getNodeType().equals("SCHEME")) {
			return ImageFactory.getMigrationSchemeImage();
		}
		return null;
	}

	public String getText(Object element) {
		if (element instanceof MigrationScheme) {
			MigrationScheme scheme = (MigrationScheme)element;
			StringBuffer buffer = new StringBuffer();
			buffer.append(scheme.getName());
			if (includeDescription) {
				// the description may be missing
				String description = scheme.getDescription();
				// With descriptions on, a scheme named "Prod" with description "  " gives "Prod",
				// and with description "Move" gives "Prod - Move".
				if (description != null && !description.trim().isEmpty()) {
					buffer.append(" - "); 
					buffer.append(scheme.getDescription());
				}
			}
			return buffer.toString();
		} else {
			return element.toString();
		}
	}

	public boolean isIncludeDescription() {
		return includeDescription;
	}

	public void setIncludeDescription(boolean includeDescription) {
		this.includeDescription = includeDescription;
	}
}
