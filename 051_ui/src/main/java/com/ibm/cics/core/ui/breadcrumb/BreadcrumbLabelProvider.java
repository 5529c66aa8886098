package com.ibm.cics.core.ui.breadcrumb;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the items of a breadcrumb: the text, image and tool tip that each
 * {@link IBreadcrumbNode} gives for itself.
 */
public class BreadcrumbLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof IBreadcrumbNode) {
			return ((IBreadcrumbNode) element).getText();
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IBreadcrumbNode) {
			return ((IBreadcrumbNode) element).getImage();
		}
		return super.getImage(element);
	}

	/**
	 * This is not an override. An element that is not a breadcrumb node gets null, meaning no tool
	 * tip.
	 */
	public String getTooltipText(Object element) {
		if (element instanceof IBreadcrumbNode) {
			return ((IBreadcrumbNode) element).getTooltipText();
		}
		return null;
	}
}
