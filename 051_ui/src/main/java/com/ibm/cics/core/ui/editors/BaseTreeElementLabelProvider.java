package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels of the elements of the tree selection dialogs: the text of a {@link ICICSTreeElement}
 * and the image of its object's resource table. An element that is not enabled (it can't be
 * chosen) is shown greyed, an element in error in the error colour. Subclasses say which
 * elements are enabled or in error, and may give other images.
 */
public class BaseTreeElementLabelProvider extends ColumnLabelProvider implements IStyledLabelProvider {

	/**
	 * This maps an enabled image to its greyed copy. Only the copies are made and owned here and
	 * freed in dispose(); the enabled images themselves are never disposed by this provider.
	 */
	private final Map<Image, Image> disabledImages = new HashMap<Image, Image>();

	/**
	 * @return the image of an element as shown when it is enabled
	 */
	public Image getEnabledImage(Object element) {
		// This is checked first, so a loading placeholder gets the waiting image whatever else it
		// is.
		if (element instanceof LoadingTreeElement) {
			return Activator.getImage(Activator.IMG_WAITING);
		}
		if (element instanceof ICICSTreeElement) {
			ICICSObjectReference<?> reference = ((ICICSTreeElement) element).getCICSObjectReference();
			// A missing reference or type gives no image.
			if (reference != null && reference.getCICSType() != null) {
				return UIPlugin.getTableImage(reference.getCICSType().getResourceTableName());
			}
		}
		return null;
	}

	@Override
	public Image getImage(Object element) {
		Image image = getEnabledImage(element);
		// A null image stays null, and an enabled element gets the image unchanged.
		if (image == null || isElementEnabled(element)) {
			return image;
		}
		Image disabled = disabledImages.get(image);
		if (disabled == null) {
			// With false, createImage returns null instead of a placeholder when it fails. The
			// enabled image is then shown, and nothing is cached, so the next call tries again.
			disabled = ImageDescriptor.createWithFlags(ImageDescriptor.createFromImage(image), SWT.IMAGE_DISABLE).createImage(false);
			if (disabled == null) {
				return image;
			}
			disabledImages.put(image, disabled);
		}
		return disabled;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof ICICSTreeElement) {
			return ((ICICSTreeElement) element).getLabel();
		}
		return element == null ? "" : element.toString(); //$NON-NLS-1$
	}

	public StyledString getStyledText(Object element) {
		return new StyledString(getText(element));
	}

	@Override
	public Color getForeground(Object element) {
		// Error is tested before enablement, so an element that is both in error and disabled
		// shows red. Display.getCurrent() has a display only on the UI thread.
		if (isElementInError(element)) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
		}
		if (!isElementEnabled(element)) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		}
		// Null leaves the viewer's default colour.
		return null;
	}

	/**
	 * @return whether the element can be chosen; all elements can unless a subclass says otherwise
	 */
	public boolean isElementEnabled(Object element) {
		return true;
	}

	/**
	 * @return whether the element is shown as in error; none is unless a subclass says otherwise
	 */
	public boolean isElementInError(Object element) {
		return false;
	}

	@Override
	public void dispose() {
		for (Image image : disabledImages.values()) {
			image.dispose();
		}
		// Clearing the map lets a later getImage build new copies instead of handing out disposed
		// ones.
		disabledImages.clear();
		super.dispose();
	}
}
