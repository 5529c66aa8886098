/*
 * Adds a bottom-left problem overlay to the icon of a CICS bundle element: an error or warning
 * marker when EMF validation of the bundle fails, or an error marker when a valid bundle cannot be
 * matched to any bundle project. Overlay images are created lazily, kept in a cache shared by all
 * calls, and freed in dispose. Text is never changed, and every other element is left undecorated.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class CICSBundleLabelDecorator implements ILabelDecorator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final Set<ILabelProviderListener> listeners = new HashSet<ILabelProviderListener>();
	/**
	 * Decorated images keyed by overlay descriptor, so an equal descriptor built on a later
	 * refresh finds the existing Image instead of allocating another. The decorator owns these
	 * images.
	 */
	private final Map<CompositeImageDescriptor, Image> cache = new HashMap<CompositeImageDescriptor, Image>();
	
	public Image decorateImage(Image image, Object element) {
		if (element instanceof CICSBundle) {
			CICSBundle cicsBundle = (CICSBundle) element;
			
			BasicDiagnostic diagnostics = new BasicDiagnostic(); 
			// Validation fills diagnostics, and its overall severity picks the overlay below. Any
			// severity other than error, cancel or warning, such as info, leaves the icon null and
			// the image undecorated.
			boolean isValid = Diagnostician.INSTANCE.validate(cicsBundle, diagnostics);
			DecorationOverlayIcon icon = null;
			if (!isValid) {
				switch (diagnostics.getSeverity()) {
				case IStatus.ERROR:
				case IStatus.CANCEL:	
					icon = new DecorationOverlayIcon(image, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR), IDecoration.BOTTOM_LEFT);
					break;
				case IStatus.WARNING:
					icon = new DecorationOverlayIcon(image, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_WARNING), IDecoration.BOTTOM_LEFT);
					break;
				}
					
			} else {
				// Only a bundle that passes validation is checked for a matching project, so a
				// bundle shows at most one marker.
				List<ICICSBundleProject> allProjects = BundleProjectService.getBundleProjects(false);
				ICICSBundleProject resolvedProject = ManagementUtilities.resolve(cicsBundle, allProjects);
				if (resolvedProject == null) {
					//can't resolve to a bundle project
					icon = new DecorationOverlayIcon(image, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR), IDecoration.BOTTOM_LEFT);
				}
			}
			
			
			if (icon != null) {
				Image decoratedImage = cache.get(icon);
				if (decoratedImage == null) {
					decoratedImage = icon.createImage();
					cache.put(icon, decoratedImage);
				}
				return decoratedImage;
			} 
		}	
		// Null tells the viewer to keep the original image, both for non-bundle elements and for
		// bundles with no problem.
		return null;
	}
	
	public String decorateText(String text, Object element) {
		return null;
	}
	
	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}
	
	public void dispose() {
		listeners.clear();
		
		for (Image decoratedImages : cache.values()) {
			if (!decoratedImages.isDisposed()) {
				decoratedImages.dispose();
			}
		}
	}
	
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}
	
	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);
	}
}
