/*
 * Defines a check-box action whose label and tooltip come from the same message key and whose icon
 * wraps the shared filter image.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

class FiltersAction extends Action {

	public FiltersAction() {
		super(Messages.getString("ResourceConnectionsView.Action.ShowFilters.Tooltip.Text"), AS_CHECK_BOX);
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.createFromImage(ImageFactory.getFilterImage());
	}

	@Override
	public String getToolTipText() {
		return Messages.getString("ResourceConnectionsView.Action.ShowFilters.Tooltip.Text");
	}

}
