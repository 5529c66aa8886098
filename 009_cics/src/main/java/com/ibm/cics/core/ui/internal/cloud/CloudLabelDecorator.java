/*
 * Decorates labels in the cloud explorer tree through the context-aware LabelDecorator overloads;
 * the two-argument overloads return null. Region-type elements get a platform icon overlaid at the
 * bottom right of their image. Each composite image is cached per base image and disposed with the
 * decorator. Text gets a suffix after one space. Adapters supply their own suffix, while platforms
 * and applications are described from their status fields. Other model objects are wrapped in a
 * temporary adapter, built from the CloudInput that is either the viewer's input or reachable
 * through an adapter used as input.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

/**
 * A workbench decorator for the Cloud Explorer View
 */
public class CloudLabelDecorator extends LabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(CloudLabelDecorator.class);

	/**
	 * Maps each base image to its overlaid composite, so each base image gets only one composite.
	 * Only these composites are created here, and only they are disposed.
	 */
	private Map<Image, Image> map = new HashMap<Image, Image>();

	/**
	 * Its current input is where the CloudInput for temporary adapters comes from.
	 */
	private TreeViewer treeViewer;

	/**
	 * @param aTreeViewer the TreeViewer over which to decorate
	 */
	public CloudLabelDecorator(TreeViewer aTreeViewer) {
		treeViewer = aTreeViewer;
	}

	/**
	 * No listeners are kept, so this decorator never fires label-change events.
	 */
	public void addListener(ILabelProviderListener listener) {
		// no behavior
	}

	/**
	 * Returning false means no property change causes a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// no behavior
	}

	/**
	 * Under the JFace decorator contract, null means no decoration, so these overloads leave
	 * labels unchanged.
	 */
	public Image decorateImage(Image image, Object element) {
		return null;
	}

	public String decorateText(String text, Object element) {
		return null;
	}

	/**
	 * Elements other than region types get null, which leaves their image undecorated.
	 */
	public Image decorateImage(Image image, Object element, IDecorationContext context) {
		DEBUG.enter("decorateImage", this, image, element, context); //$NON-NLS-1$

		Image imageResponse = null;
		if (element instanceof ICICSRegionGroupDefinition || element instanceof AbstractRegionTypeDeferredWorkbenchAdapter) {
			imageResponse = map.get(image);
			if (imageResponse == null) {
				// The composite is created only on the first request for this base image and is
				// reused after that.
				DecorationOverlayIcon overlay = new DecorationOverlayIcon(image, UIPlugin.IMGD_CSYSGRP_PLATFROM, IDecoration.BOTTOM_RIGHT);
				imageResponse = overlay.createImage();
				map.put(image, imageResponse);
			}
		}

		DEBUG.exit("decorateImage", imageResponse);
		return imageResponse;
	}

	public String decorateText(String text, Object element, IDecorationContext context) {
		DEBUG.enter("decorateText", this, text, element, context); //$NON-NLS-1$

		// Starts empty, so unmatched elements end up as the text followed by one space.
		String decoration = ""; //$NON-NLS-1$

		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			AbstractCPSMDeferredWorkbenchAdapter adapter = (AbstractCPSMDeferredWorkbenchAdapter) element;
			decoration = adapter.getDecorateText(context);
		} else if (element instanceof IPlatform) {
			// The platform's status and enable status, joined by a comma.
			decoration = ((IPlatform) element).getStatus().toString() + "," + ((IPlatform) element).getEnablestatus().toString(); //$NON-NLS-1$
		} else if (element instanceof IApplication) {
			StringBuilder decorationBuilder = new StringBuilder();
			IApplication application = (IApplication) element;
			IApplication.AvailabilityValue availability = application.getAvailability();
			IApplication.EnableStatusValue enableStatus = application.getEnableStatus();
			// A field equal to its type's unsupported value is left out. The comma is added only
			// when both parts are present. For example, supported enablement and availability NONE
			// give "<enable status>,NO ENTRY POINTS".
			boolean enablementSupported = !ApplicationType.ENABLE_STATUS.getUnsupportedValue().equals(enableStatus);
			if (enablementSupported) {
				decorationBuilder.append(enableStatus.toString());
			}
			if (!ApplicationType.AVAILABILITY.getUnsupportedValue().equals(availability)) {
				if (enablementSupported) {
					decorationBuilder.append(","); //$NON-NLS-1$
				}

				String availabilityString;
				if (availability.equals(IApplication.AvailabilityValue.NONE)) {
					// we decorate none as "no entry points"
					availabilityString = "NO ENTRY POINTS";
				} else {
					availabilityString = availability.toString();
				}
				decorationBuilder.append(availabilityString);
			}

			decoration = decorationBuilder.toString();
		} else if (element instanceof ICICSRegionGroupDefinition) {
			Object input = treeViewer.getInput();
			// A new adapter is built on every call and not cached. An input of any other type
			// leaves the decoration empty.
			if (input instanceof CloudInput) {
				AbstractRegionTypeDeferredWorkbenchAdapter rdwa = new PlatformRegionTypeDeferredWorkbenchAdapter((CloudInput) treeViewer.getInput(), (ICICSRegionGroupDefinition) element);
				decoration = rdwa.getDecorateText(context);
			} else if (input instanceof AbstractCPSMDeferredWorkbenchAdapter) {
				AbstractRegionTypeDeferredWorkbenchAdapter rdwa = new PlatformRegionTypeDeferredWorkbenchAdapter(((AbstractCPSMDeferredWorkbenchAdapter) input).getCloudInput(), (ICICSRegionGroupDefinition) element);
				decoration = rdwa.getDecorateText(context);
			}

		} else if (element instanceof IManagementPart) {
			// Found the same way as for region groups, through the viewer input. The null check
			// covers inputs of neither type.
			Object input = treeViewer.getInput();
			ManagementPartDeferredWorkbenchAdapter adapter = null;
			if (input instanceof CloudInput) {
				adapter = new ManagementPartDeferredWorkbenchAdapter((CloudInput) treeViewer.getInput(), (IManagementPart) element);
			} else if (input instanceof AbstractCPSMDeferredWorkbenchAdapter) {
				adapter = new ManagementPartDeferredWorkbenchAdapter(((AbstractCPSMDeferredWorkbenchAdapter) input).getCloudInput(), (IManagementPart) element);
			}
			if (adapter != null) {
				decoration = adapter.getDecorateText(context);
			}

		} else if (element instanceof IManagedRegion) {
			Object input = treeViewer.getInput();
			ManagedRegionDeferredWorkbenchAdapter adapter = null;
			if (input instanceof CloudInput) {
				adapter = new ManagedRegionDeferredWorkbenchAdapter((CloudInput) treeViewer.getInput(), (IManagedRegion) element);
			} else if (input instanceof AbstractCPSMDeferredWorkbenchAdapter) {
				adapter = new ManagedRegionDeferredWorkbenchAdapter(((AbstractCPSMDeferredWorkbenchAdapter) input).getCloudInput(), (IManagedRegion) element);
			}
			if (adapter != null) {
				decoration = adapter.getDecorateText(context);
			}

		} else if (element instanceof ErrorWrapper) {
			// An error node shows its exception's localized message.
			decoration = ((ErrorWrapper) element).getException().getLocalizedMessage();
		}

		// The separator is always added, so an empty decoration leaves a trailing space.
		String response = text + " " + decoration; //$NON-NLS-1$
		DEBUG.exit("decorateText", response);
		return response;
	}

	public boolean prepareDecoration(Object element, String originalText, IDecorationContext context) {
		// Always true, so decoration is always computed synchronously when asked for.
		return true;
	}

	public void dispose() {
		DEBUG.enter("dispose", this); //$NON-NLS-1$

		Collection<Image> values = map.values();
		// Skips composites that are null or already disposed. Base images passed in are never
		// disposed here.
		for (Image image : values) {
			if (image != null && !image.isDisposed()) {
				DEBUG.event("dispose", "image", image); //$NON-NLS-1$ //$NON-NLS-2$
				image.dispose();
			}
		}
		DEBUG.exit("dispose"); //$NON-NLS-1$
	}

}
