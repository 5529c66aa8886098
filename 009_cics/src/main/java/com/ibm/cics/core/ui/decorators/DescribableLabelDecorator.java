/*
 * Appends a description in parentheses to the labels of region, region group, resource description
 * and resource group definitions. The description comes from whichever of the four types the
 * element matches first, in that order. Other elements get null and stay undecorated. For example,
 * a region definition described as "Test region" shows as its name followed by " (Test region)".
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * This label decorator appends the description of a region, region group,
 * resource description or resource group definition to its label, if the
 * description is set.
 */
public class DescribableLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public void decorate(Object element, IDecoration decoration) {

		// Assigned on every branch, including null for unmatched elements, so the check below sees
		// a single value whatever the element's type.
		String description;
		if (element instanceof ICICSRegionDefinition) {
			ICICSRegionDefinition definition = (ICICSRegionDefinition) element;
			description = definition.getDescription();
		} else if (element instanceof ICICSRegionGroupDefinition) {
			ICICSRegionGroupDefinition definition = (ICICSRegionGroupDefinition) element;
			description = definition.getDescription();
		} else if (element instanceof IResourceDescriptionDefinition) {
			IResourceDescriptionDefinition definition = (IResourceDescriptionDefinition) element;
			description = definition.getDescription();
		} else if (element instanceof IResourceGroupDefinition) {
			IResourceGroupDefinition definition = (IResourceGroupDefinition) element;
			description = definition.getDescription();
		} else
			description = null;

		// Null descriptions and those made only of whitespace are skipped, so no empty parentheses
		// appear. The text itself is appended untrimmed.
		if (description != null && description != "FORCE_ATTRIBUTE_UNSUPPORTED" //$NON-NLS-1$
				&& description.trim().length() > 0) {
			String suffix = new StringBuilder(" (") //$NON-NLS-1$
					.append(description)
					.append(")") //$NON-NLS-1$
					.toString();
			decoration.addSuffix(suffix);
		}
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {

	}

	/**
	 * False tells viewers that no property change needs this suffix recomputed.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
