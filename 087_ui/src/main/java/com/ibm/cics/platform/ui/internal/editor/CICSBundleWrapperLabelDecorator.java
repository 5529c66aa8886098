/*
 * Adds an error overlay to the image of a CICSBundleWrapper when its bundle matches an orphaned
 * bundle, matches an unbound bundle, or resolves to no bundle project. The checks run in that
 * order and the first hit decides the overlay. An orphaned bundle gets an icon from the
 * activator's image registry; the other two cases get the workbench field-error decoration. Either
 * set may be null, and then its check is skipped. Overlay images come from a lazily created
 * LocalResourceManager that dispose releases, and text is never decorated.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.internal.Activator;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.management.ui.project.ManagementUtilities;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Label decorator that adds an error overlay to {@link CICSBundleWrapper}s whose {@link CICSBundle} is orphaned, unbound or
 * cannot be resolved to a bundle project.
 */
public class CICSBundleWrapperLabelDecorator implements ILabelDecorator
{
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Held in a set, so adding the same listener twice keeps a single entry.
   */
  private final Set<ILabelProviderListener> listeners = new HashSet<ILabelProviderListener>();

  private IObservableSet/* <CICSBundle> */unboundCICSBundles = null;

  private IObservableSet/* <CICSBundle> */orphanedCICSBundles = null;

  private LocalResourceManager resourceManager = null;

  /**
   * The manager is created on first use, so nothing is allocated until an image is decorated.
   * Every overlay made through it is released together in dispose.
   */
  private Image createImage(ImageDescriptor descriptor)
  {
    if (resourceManager == null) {
      resourceManager = new LocalResourceManager(JFaceResources.getResources());
    }
    return resourceManager.createImage(descriptor);
  }

  @Override
  public Image decorateImage(Image image, Object element)
  {
    // Any other element falls through to null, which leaves its image undecorated.
    if (element instanceof CICSBundleWrapper) {
      CICSBundleWrapper cicsBundleWrapper = (CICSBundleWrapper) element;
      if (orphanedCICSBundles != null) {
        // Each member is cast to CICSBundle, so the set must hold only CICSBundles. Matching goes
        // through DeploymentPage.cicsBundlesMatch rather than equals.
        for (Iterator iterator = orphanedCICSBundles.iterator(); iterator.hasNext();) {
          CICSBundle orphanedCICSBundle = (CICSBundle) iterator.next();
          if (DeploymentPage.cicsBundlesMatch(cicsBundleWrapper.getCICSBundle(), orphanedCICSBundle)) {
            return createImage(new DecorationOverlayIcon(image, Activator.getDefault().getImageRegistry().getDescriptor("IMGD_OVR16_ERROR_CO_BUILDPATH"), IDecoration.BOTTOM_LEFT)); //$NON-NLS-1$
          }
        }
      }
      if (unboundCICSBundles != null) {
        for (Iterator iterator = unboundCICSBundles.iterator(); iterator.hasNext();) {
          CICSBundle unboundCICSBundle = (CICSBundle) iterator.next();
          if (DeploymentPage.cicsBundlesMatch(cicsBundleWrapper.getCICSBundle(), unboundCICSBundle)) {
            return createImage(new DecorationOverlayIcon(image, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR), IDecoration.BOTTOM_LEFT));
          }
        }
      }
      // The resolve runs on every decoration against the current bundle project list; a null
      // result means no project matches the bundle.
      ICICSBundleProject project = ManagementUtilities.resolve(cicsBundleWrapper.getCICSBundle(), BundleProjectService.getBundleProjects(false));
      if (project == null) {
        return createImage(new DecorationOverlayIcon(image, PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR), IDecoration.BOTTOM_LEFT));
      }
    }
    // Returning null tells the viewer to keep the original image.
    return null;
  }

  /**
   * Set the {@link IObservableSet} containing the unbound {@link CICSBundle}s.
   */
  public void setUnboundCICSBundles(IObservableSet/* <CICSBundle> */unboundCICSBundles)
  {
    this.unboundCICSBundles = unboundCICSBundles;
  }

  public void setOrphanedCICSBundles(IObservableSet/* <CICSBundle> */orphanedCICSBundles)
  {
    this.orphanedCICSBundles = orphanedCICSBundles;
  }

  @Override
  public String decorateText(String text, Object element)
  {
    return null;
  }

  @Override
  public void addListener(ILabelProviderListener listener)
  {
    listeners.add(listener);
  }

  @Override
  public void dispose()
  {
    // Disposing clears the registered listeners and releases the decorated images.
    listeners.clear();
    if (resourceManager != null) {
      resourceManager.dispose();
      // Clearing the field lets createImage build a fresh manager if decoration happens again
      // after dispose.
      resourceManager = null;
    }
  }

  @Override
  public boolean isLabelProperty(Object element, String property)
  {
    // Returning false means that no property change forces the element to be decorated again.
    return false;
  }

  @Override
  public void removeListener(ILabelProviderListener listener)
  {
    listeners.remove(listener);
  }

}
