/*
 * Supplies icons and labels for the change package tree. It handles change packages,
 * ChangePackageTreeNode nodes and ready-list entries. For ready-list resources, some CM resource
 * types are renamed to the core plugin's type names so a matching icon file can be loaded, with a
 * general image as the fallback. Text is the element's name; commands get wrapped descriptive
 * text, and CPSM types get a descriptive name when one exists. Unknown elements fall back to
 * toString.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ReadyListCommand;
import com.ibm.cics.cm.model.ReadyListObject;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class ChangePackageLabelProvider implements ILabelProvider, Constants {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Systems 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Systems Ltd. 2011, 2014 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Sample Systems Ltd."; //$NON-NLS-1$

	/**
	 * Listeners are stored and can be removed, but nothing in this class notifies them.
	 */
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change ever causes a viewer to relabel an element.
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// The contains check makes removing an unregistered listener a no-op.
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	public Image getImage(Object element) {
		if (element instanceof ChangePackage) {
			return ImageFactory.getChangePackageImage();
		}
		if (element instanceof ChangePackageTreeNode) {
			// Only FOLDER, SCHEME and APPROVAL get images. Any other node type falls through the
			// later checks and gets null.
			if (((ChangePackageTreeNode) element).getNodeType().equals("FOLDER")) { //$NON-NLS-1$
				return ImageFactory.getFolderImage();
			} else if (((ChangePackageTreeNode) element).getNodeType().equals("SCHEME")) { //$NON-NLS-1$
				return ImageFactory.getMigrationSchemeImage();
			} else if (((ChangePackageTreeNode) element).getNodeType().equals("APPROVAL")) { //$NON-NLS-1$
				return ImageFactory.getApprovalProfileImage();
			}
		}
		if (element instanceof ReadyListObject) {
			ICMDefinition resource = ((ReadyListObject) element).getResource();
			// adjust the type so that we get the correct image from the core
			// plugin
			String type = resource.getType();
			// CM type names are mapped to core icon names. For example, CSGLCGCS loads
			// icons/CSYSDEF.GIF; types with no mapping use their own name.
			if (type.equals("CSGLCGCS")) { //$NON-NLS-1$
				type = "CSYSDEF"; //$NON-NLS-1$
			} else if (type.equals("CSGLCGCG")) { //$NON-NLS-1$
				type = "CSYSGRP"; //$NON-NLS-1$
			} else if (resource.getType().equals("LNKSWSCS")) { //$NON-NLS-1$
				type = "WLMSPEC"; //$NON-NLS-1$
			} else if (resource.getType().equals("LNKSWSCG")) { //$NON-NLS-1$
				type = "WLMSPEC"; //$NON-NLS-1$
			} else if (resource.getType().equals("WLMINSPC")) { //$NON-NLS-1$
				type = "WLMGROUP"; //$NON-NLS-1$
			} else if (resource.getType().equals("WLMINGRP")) { //$NON-NLS-1$
				type = "WLMDEF"; //$NON-NLS-1$
			} else if (resource.getType().equals("DTRINGRP")) { //$NON-NLS-1$
				type = "TRANGRP"; //$NON-NLS-1$
			}

			// Any type not in the mapping keeps its own name in the path, and a missing icon gives
			// a null descriptor.
			ImageDescriptor imageDescriptor = UIPlugin.getImageDescriptor("icons/" + type + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
			if (imageDescriptor != null) {
				return UIActivator.getImage(imageDescriptor);
			}

			// This general image is used when the core plugin has no icon for the type.
			return ImageFactory.getGeneralImage();
		}

		return null;
	}

	public String getText(Object element) {
		if (element instanceof ChangePackage) {
			return ((ChangePackage) element).getName();
		}
		if (element instanceof ChangePackageTreeNode) {
			return ((ChangePackageTreeNode) element).getName();
		}
		if (element instanceof ReadyListObject) {
			ReadyListObject rlo = ((ReadyListObject) element);
			String resourceString = rlo.getName();

			// Command entries are cast to ReadyListCommand and return wrapped text before any
			// resource lookup.
			if (rlo.isCommand()) {
				return ((ReadyListCommand) rlo).wrapDescriptiveCommandText(resourceString);
			}

			ICMDefinition resource = rlo.getResource();
			String type = resource.getType();

			if (ResourceDefinitionFactory.isCMCPSMResourceAssociationType(type) ||
					ResourceDefinitionFactory.isCMCPSMResourceDefinitionType(type)) {
				// A null descriptive name keeps the plain resource name.
				String descriptiveName = CMUIUtilities.getDescriptiveNameForCPSMNoGroupResource(resource);
				if (descriptiveName != null) {
					resourceString = descriptiveName;
				}
			}
			return resourceString;
		}

		// If we didn't recognise the object type then just return the
		// toString() version.
		return element.toString();
	}
}
