package com.ibm.cics.core.ui.editors;

import com.ibm.cics.eclipse.common.ui.QueryCompositeImageDescriptor;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Extends StyledCellLabelProvider to allow table elements to be shown as disabled or in error.
 */
public abstract class DisableableElementLabelProvider 
	extends StyledCellLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Registry of images
	 */
	protected ImageRegistry registry = new ImageRegistry();
	
	/**
	 * Returns if the element represented by the given object is enabled.
	 * 
	 * @param element Element to test
	 * @return True if enabled, otherwise false
	 */
	public abstract boolean isElementEnabled(Object element);

	/**
	 * Returns if the element represented by the given object is in error.
	 * 
	 * @param element Element to test
	 * @return True if in error, otherwise false
	 */
	public abstract boolean isElementInError(Object element);
	
	/**
	 * Get the enabled image to show for an element.
	 * @param element to return image of
	 * @return enabled image
	 */
	public abstract Image getEnabledImage(Object element);
	
	/**
	 * Disabled takes precedence over error, so a disabled element in error shows the grayed image
	 * with no error overlay. A null enabled image yields null in either case.
	 */
	public Image getImage(Object element) {
		Image image;
		image = getEnabledImage(element);
		
		if (!isElementEnabled(element)) {
			image = getDisabledImage(image);
		} else if (isElementInError(element)) {
			image = getErrorImage(image);
		}
		
		return image;
	}
	
	public abstract String getText(Object element);
	
	/**
	 * Returns the styled text for an element, or null to use the plain text.
	 */
	public StyledString getStyledText(Object element) {
		return null;
	}
	

	/**
	 * Get the disabled image for the enabledImage provided. The disabled image
	 * is grayed out.
	 * 
	 * @param enabledImage image to disable.
	 * @return disabled image.
	 */
	protected Image getDisabledImage(Image enabledImage) {
		Image disabledImage = null;
		if (enabledImage != null){
			// The cache key comes from the image's toString, so two distinct Image objects with
			// the same string form would share one cached variant.
			String imageKey = enabledImage.toString() + "-Disabled"; //$NON-NLS-1$
			disabledImage = registry.get(imageKey);
			if (disabledImage == null){
				// The grayed copy is created once per key and kept in the registry, which owns it
				// and frees it in dispose.
				ImageDescriptor descriptor = ImageDescriptor.createWithFlags(ImageDescriptor.createFromImage(enabledImage), SWT.IMAGE_DISABLE);
				disabledImage = descriptor.createImage();
				registry.put(imageKey, disabledImage);
			}
			
		}
		return disabledImage;
	}

	/**
	 * Get the error image for the enabledImage provided. The error image has an error overlay.
	 * 
	 * @param enabledImage image to add an error overlay to.
	 * @return error image.
	 */
	protected Image getErrorImage(Image enabledImage) {
		Image errorImage = null;
		if (enabledImage != null){
			String imageKey = enabledImage.toString() + "-Error"; //$NON-NLS-1$
			errorImage = registry.get(imageKey);
			if (errorImage == null){
				// The overlay is a shared workbench image, so it is not put in the registry and
				// must not be disposed here. Only the composite result is owned by the registry.
				Image overlay = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR);
				errorImage = new QueryCompositeImageDescriptor(enabledImage, overlay, 0).createImage();
				registry.put(imageKey, errorImage);
			}
			
		}
		return errorImage;
	}

	
	@Override
	public void dispose() {
		super.dispose();
		// Disposing the registry frees every cached disabled and error image, so any image
		// returned earlier is unusable after this point.
		registry.dispose();
	}
	
	public Color getForegroundColor(ViewerCell cell) {
		Object element = cell.getElement();
		if(!isElementEnabled(element))  
		{
			// Disabled rows take the system gray of the cell's own device. Enabled rows keep
			// whatever foreground the cell already has.
			Device device = cell.getForeground().getDevice();
			return device.getSystemColor(SWT.COLOR_GRAY);
		} else 
		{
			return cell.getForeground();
		}
	}
	
	/**
	 * @see org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
	 	
		cell.setForeground(getForegroundColor(cell));
			
		StyledString styledText = getStyledText(element);
		if (styledText != null){
			// When styled text is given, its style ranges apply and getText is not called. When it
			// is null, plain text is used.
			cell.setText(styledText.toString());
			cell.setStyleRanges(styledText.getStyleRanges());
		} else {
			cell.setText(getText(element));
		}
		cell.setImage(getImage(element));
		// The cell's text, image and colours are set before the superclass update runs, so styled
		// drawing works from the values set here.
		super.update(cell);
	}
	
}
