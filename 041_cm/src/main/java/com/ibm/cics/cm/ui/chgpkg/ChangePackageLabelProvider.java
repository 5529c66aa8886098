/*
 * Supplies icons and text for the change package tree, which holds change packages, tree nodes of
 * type FOLDER, SCHEME or APPROVAL, and ready-list entries. Ready-list icons are loaded from a path
 * built from the resource type, and several association types borrow the icon of a related
 * definition type. Ready-list text wraps commands in their descriptive command text and uses
 * descriptive names for CPSM definitions and associations where one exists. isLabelProperty always
 * returns false, so property changes never ask the viewer to relabel an element.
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

/**
 * Label provider for the tree viewer containing the list of change packages.
 */
public class ChangePackageLabelProvider implements ILabelProvider, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2011, 2017 All Rights Reserved."; //$NON-NLS-1$

	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	@Override
	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Labels never depend on element properties, so the viewer never needs to refresh a label
		// because a property changed.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		// Only the first matching registration is removed, so a listener added twice stays
		// registered once.
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	@Override
	public Image getImage(Object element) {

		if (element instanceof ChangePackage) {
			return ImageFactory.getChangePackageImage();
		} else if (element instanceof ChangePackageTreeNode) {

			// getNodeType must be non-null here. A node of any other type gets no icon from this
			// block and ends up with null.
			if (((ChangePackageTreeNode) element).getNodeType().equals("FOLDER")) { //$NON-NLS-1$
				return ImageFactory.getFolderImage();
			} else if (((ChangePackageTreeNode) element).getNodeType().equals("SCHEME")) { //$NON-NLS-1$
				return ImageFactory.getMigrationSchemeImage();
			} else if (((ChangePackageTreeNode) element).getNodeType().equals("APPROVAL")) { //$NON-NLS-1$
				return ImageFactory.getApprovalProfileImage();
			}

		}

		if (element instanceof ReadyListObject) {
			
			ImageDescriptor imageDescriptor=null;
			
			// The entry must have a non-null resource, because its type chooses the icon.
			ICMDefinition resource = ((ReadyListObject) element).getResource();

			String type = resource.getType();

			// zFS files use a fixed descriptor from UIActivator rather than a path under icons/.
			if (type.equals("ZFSFILE")) { //$NON-NLS-1$
				imageDescriptor = UIActivator.IMG_ZFS_DEFINITION;
			} else {
			
				/*
				 * Map association types onto the definition type whose icon they share.
				 */
				
				if (type.equals("CSGLCGCS")) {
					// These association types have no icon of their own, so they reuse another
					// type's icon. For example, CSGLCGCS loads icons/CSYSDEF.GIF.
					type = "CSYSDEF"; //$NON-NLS-1$
				} else if (type.equals("CSGLCGCG")) {
					type = "CSYSGRP"; //$NON-NLS-1$
				} else if (resource.getType().equals("LNKSWSCS")) {
					type = "WLMSPEC"; //$NON-NLS-1$
				} else if (resource.getType().equals("LNKSWSCG")) {
					type = "WLMSPEC"; //$NON-NLS-1$
				} else if (resource.getType().equals("WLMINSPC")) {
					type = "WLMGROUP"; //$NON-NLS-1$
				} else if (resource.getType().equals("WLMINGRP")) {
					type = "WLMDEF"; //$NON-NLS-1$
				} else if (resource.getType().equals("DTRINGRP")) {
					type = "TRANGRP"; //$NON-NLS-1$
				}

				// The path is built from the type after mapping. For example, WLMINGRP gives
				// icons/WLMDEF.GIF, and any unmapped type uses its own name.
				imageDescriptor =  UIPlugin.getImageDescriptor("icons/" + type + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// When no descriptor is found for the path, the general image is shown instead.
			if (imageDescriptor != null) {
			  return UIActivator.getImage(imageDescriptor);
			} else {
				return ImageFactory.getGeneralImage();
			}
		}

		return null;
	}

	@Override
	public String getText(Object element) {

		
		if (element instanceof ChangePackage) {
			return ((ChangePackage) element).getName();
		} else if (element instanceof ChangePackageTreeNode) {
            return((ChangePackageTreeNode)element).getName();

		} else if (element instanceof ReadyListObject) {
			ReadyListObject rlo = (ReadyListObject)element;
			String resourceString = rlo.getName();
			
			// A command entry shows its name inside the command's descriptive text.
			if (rlo.isCommand()) {
				/*
				 * A command wraps the name in its descriptive command text.
				 */
				resourceString = ((ReadyListCommand)rlo).wrapDescriptiveCommandText(resourceString);
			} else {
				/*
				 * CPSM definitions and associations use their descriptive name where one exists.
				 */
				ICMDefinition resource = rlo.getResource();
				String type = resource.getType();
					
				// Only CPSM association and definition types are looked up. When no descriptive
				// name comes back, the plain entry name is kept.
				if (ResourceDefinitionFactory.isCMCPSMResourceAssociationType(type) || ResourceDefinitionFactory.isCMCPSMResourceDefinitionType(type)) {
					String descriptiveName = CMUIUtilities.getDescriptiveNameForCPSMNoGroupResource(resource);
                    if (descriptiveName != null) {
                        resourceString = descriptiveName;
                    }
					
				}
				
			}
			return resourceString;
		}
		// Any other element falls back to toString, so the element must be non-null.
		return element.toString();
	}

}
