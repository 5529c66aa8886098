/*
 * Renders import wrappers in a viewer as the name followed by " (type)" in decoration style, with
 * an icon chosen from the CICS type. The icon is the resource table image for a known type or a
 * blank object image otherwise, and optional and warning overlays are stacked on top as needed.
 * Composed images are cached in two registries owned by this provider and freed in dispose.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.CompoundImageDescriptor;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ImportWrapperLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Each registry maps the hash code of a base image, as a string, to the composed image, so
	 * each composition is built once and disposed with the registry.
	 */
	private ImageRegistry optionalRegistry = new ImageRegistry(Display.getDefault());
	private ImageRegistry warningRegistry = new ImageRegistry(Display.getDefault());
	
	@Override
	public void update(ViewerCell cell) {
		ImportWrapper imprt = (ImportWrapper) cell.getElement();
		String text = getText(imprt);
		StyledString styledString = new StyledString(text);
		// Only the type suffix gets the decoration style, so the name is drawn plain and the type
		// is greyed.
		styledString.append(new StringBuilder(" (").append(imprt.getType()).append(")").toString(), StyledString.DECORATIONS_STYLER); //$NON-NLS-1$ //$NON-NLS-2$
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(imprt));
		super.update(cell);
	}
	
	public String getText(Object element) {
		return ((ImportWrapper) element).getName();
	}
	
	public void dispose() {
		optionalRegistry.dispose();
		warningRegistry.dispose();
		super.dispose();
	}
	
	/**
	 * The composed image is new and owned by the caller. getOptionalImage hands it to
	 * optionalRegistry, which disposes it.
	 */
	private Image createOptionalImage(Image baseImage) {
		Image overlay = BundleActivator.getDefault().getImageRegistry().get("OPTIONAL_OVERLAY"); //$NON-NLS-1$
		return new CompoundImageDescriptor(baseImage, overlay, 3).createImage();
	}
	
	private Image createWarningImage(Image baseImage) {
		Image overlay = BundleActivator.getDefault().getImageRegistry().get("WARNING_OVERLAY"); //$NON-NLS-1$
		return new CompoundImageDescriptor(baseImage, overlay, 0).createImage();
	}

	/**
	 * The lookup is keyed on the base image, so every import with the same type icon shares one
	 * overlaid image.
	 */
	private Image getOptionalImage(Image baseImage) {
		String key = String.valueOf(baseImage.hashCode());
		Image overlaid = optionalRegistry.get(key);
		if (overlaid == null) {
			optionalRegistry.put(key, overlaid = createOptionalImage(baseImage));
		}
		return overlaid;
	}
	
	/**
	 * When both flags are set, the base image here is already the optional composite, so the cache
	 * key is that composite's hash.
	 */
	private Image getWarningImage(Image baseImage) {
		String key = String.valueOf(baseImage.hashCode());
		Image overlaid = warningRegistry.get(key);
		if (overlaid == null) {
			warningRegistry.put(key, overlaid = createWarningImage(baseImage));
		}
		return overlaid;
	}


	public Image getImage(Object element) {
		ImportWrapper bundleImport = (ImportWrapper) element;
		
		ICICSType<?> type = getCICSType(bundleImport);
		
		Image image;
		if (type != null) {
			// Known CICS types use their resource table icon, and anything else gets BLANK_OBJECT.
			image = UIPlugin.getTableImage(type.getResourceTableName());
		} else { 
			image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
		}
		
		if (Boolean.TRUE.equals(bundleImport.isOptional())) {
			image = getOptionalImage(image);
		}
		
		// Applied after the optional overlay, so an optional import that also warns carries both
		// overlays on one image.
		if (Boolean.TRUE.equals(bundleImport.isWarn())) {
			image = getWarningImage(image);
		}
		
		return image;
	}

	private ICICSType<?> getCICSType(ImportWrapper bundleImport) {
		String importType = bundleImport.getType();
		return BundleTypeHelper.getCICSType(importType);
	}

}
