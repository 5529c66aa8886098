/*
 * Supplies the icon and label for each node of the search result tree: projects, binding or
 * adapter files, event specifications, capture specifications and hit locations. getImage picks an
 * icon path by runtime type, and for binding or adapter nodes by their Type, then loads it through
 * ImageCache. getText reads the label from a field of the node. Both methods test the same five
 * types in the same order, so a new node kind needs a branch in each.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.ep.editor.editors.ImageCache;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class EPObjectTreeLabelProvider extends LabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public EPObjectTreeLabelProvider() {
	}

	@Override
	public Image getImage(Object element) {
		// The empty string means no icon was chosen; an element of any other type keeps it and so
		// gets no image.
		String iconName = ""; //$NON-NLS-1$

		if (element instanceof IProject)
			iconName = "icons/ecl16/project-folder.gif"; //$NON-NLS-1$
		else if (element instanceof EPSearchMatchBindingOrAdapter) {
			EPSearchMatchBindingOrAdapter epSmEb = (EPSearchMatchBindingOrAdapter) element;
			// The switch covers both Types constants; a constant added to Types without a case
			// here would leave that node without an icon.
			switch (epSmEb.Type) {
			case binding:
				iconName = "icons/ecl16/eventbinding.gif"; //$NON-NLS-1$
				break;
			case adapter:
				iconName = "icons/ecl16/epadapter.gif"; //$NON-NLS-1$
				break;
			}
		} else if (element instanceof EPSearchMatchEventSpecification)
			iconName = "icons/ecl16/eventspec.gif"; //$NON-NLS-1$
		else if (element instanceof EPSearchMatchCaptureSpecification)
			iconName = "icons/ecl16/capturespec.gif"; //$NON-NLS-1$
		else if (element instanceof EPSearchMatchHitLocation)
			iconName = "icons/ecl16/occ_match.gif"; //$NON-NLS-1$

		// Only a chosen path is looked up, so unrecognised elements return null, which JFace
		// treats as no image.
		if (!iconName.isEmpty()) {
			return ImageCache.getImage(iconName);
		}

		return null;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IProject) {
			IProject project = (IProject) element;
			return project.getName();
		} else if (element instanceof EPSearchMatchBindingOrAdapter) {
			EPSearchMatchBindingOrAdapter epSmEb = (EPSearchMatchBindingOrAdapter) element;
			// Shows only the file name, while the node's toString gives the file's full string.
			return epSmEb.file.getName();
		} else if (element instanceof EPSearchMatchEventSpecification) {
			EPSearchMatchEventSpecification epSmEs = (EPSearchMatchEventSpecification) element;
			return epSmEs.EventSpecificationName;
		} else if (element instanceof EPSearchMatchCaptureSpecification) {
			EPSearchMatchCaptureSpecification epSmCs = (EPSearchMatchCaptureSpecification) element;
			return epSmCs.CaptureSpecificationName;
		} else if (element instanceof EPSearchMatchHitLocation) {
			EPSearchMatchHitLocation epSmHl = (EPSearchMatchHitLocation) element;
			// Shows the localised string of the component, unlike toString on the hit node, which
			// uses name().
			return epSmHl.modelComponent.toLocalisedString();
		}

		// Unrecognised elements get an empty label rather than null.
		return ""; //$NON-NLS-1$
	}
}
