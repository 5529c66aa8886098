/*
 * Labels import wrappers in a viewer: the text is the import name followed by its type in
 * decoration style, and the icon is the resource table image for its CICS type, or a blank image
 * when the type is unknown. Optional and warn imports get overlays on that icon. Overlaid images
 * are cached in two registries keyed by base image, created on first use and disposed with the
 * provider.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.core.ImportWrapper;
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

	private ImageRegistry optionalRegistry;
	private ImageRegistry warningRegistry;

	public ImportWrapperLabelProvider() {
		optionalRegistry = new ImageRegistry(Display.getDefault());
		warningRegistry = new ImageRegistry(Display.getDefault());
	}

	@Override
	public void update(ViewerCell cell) {
		final ImportWrapper imprt = (ImportWrapper) cell.getElement();
		String text = getText(imprt);

		StyledString styledString = new StyledString(text);
		// For name A and type X the cell shows "A (X)", with only " (X)" in the decoration style.
		styledString.append(" (" + imprt.getType() + ")", StyledString.DECORATIONS_STYLER);

		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());

		cell.setImage(getImage(imprt));

		// Called after the text, style ranges and image are set so the styled-cell base class
		// renders them.
		super.update(cell);
	}

	public String getText(Object element) {
		ImportWrapper importWrapper = (ImportWrapper) element;
		return importWrapper.getName();
	}

	/**
	 * Disposing the registries frees every overlaid image cached by this provider.
	 */
	public void dispose() {
		optionalRegistry.dispose();
		warningRegistry.dispose();
		super.dispose();
	}

	private Image createOptionalImage(Image baseImage) {
		Image overlay = BundleActivator.getDefault().getImageRegistry().get("OPTIONAL_OVERLAY");
		return new CompoundImageDescriptor(baseImage, overlay, 3).createImage();
	}

	private Image createWarningImage(Image baseImage) {
		Image overlay = BundleActivator.getDefault().getImageRegistry().get("WARNING_OVERLAY");
		return new CompoundImageDescriptor(baseImage, overlay, 0).createImage();
	}

	private Image getOptionalImage(Image baseImage) {
		// Keyed by the base image's hash code, so each base image gets one overlaid image, created
		// once and owned by the registry until dispose.
		String key = String.valueOf(baseImage.hashCode());
		Image overlaid = optionalRegistry.get(key);
		if (overlaid == null) {
			optionalRegistry.put(key, (overlaid = createOptionalImage(baseImage)));
		}
		return overlaid;
	}

	private Image getWarningImage(Image baseImage) {
		String key = String.valueOf(baseImage.hashCode());
		Image overlaid = warningRegistry.get(key);
		if (overlaid == null) {
			warningRegistry.put(key, (overlaid = createWarningImage(baseImage)));
		}
		return overlaid;
	}

	public Image getImage(Object element) {
		ImportWrapper bundleImport = (ImportWrapper) element;

		ICICSType<?> type = getCICSType(bundleImport);
		Image image;
		if (type != null) {
			image = UIPlugin.getTableImage(type.getResourceTableName());
		} else {
			image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT");
		}

		// Boolean.TRUE.equals treats a null flag as false; when both flags are set, the warning
		// overlay is applied on top of the optional-overlaid image and cached under that image's
		// key.
		if (Boolean.TRUE.equals(bundleImport.isOptional())) {
			image = getOptionalImage(image);
		}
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
