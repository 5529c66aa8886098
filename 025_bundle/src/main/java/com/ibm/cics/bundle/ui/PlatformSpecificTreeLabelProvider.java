package com.ibm.cics.bundle.ui;

import com.ibm.cics.model.IPlatform;
import com.ibm.cics.platform.model.platform.Platform;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Labels of the platform tree of a platform specific page: the platforms named like the local
 * platform project's platform (ignoring case) are shown in bold. Written from the page that sets
 * the platform to match.
 */
public class PlatformSpecificTreeLabelProvider extends InfoPlatformTreeLabelProvider {

	private Platform platformToMatch;

	public void setPlatformToMatch(Platform platformToMatch) {
		this.platformToMatch = platformToMatch;
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		// Without a platform to match, nothing is bold. Names are compared ignoring case.
		boolean matches = platformToMatch != null && element instanceof IPlatform
				&& ((IPlatform) element).getName().equalsIgnoreCase(platformToMatch.getName());
		// A null font resets the cell to the default, so a reused cell does not keep bold from an
		// earlier element.
		cell.setFont(matches ? JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT) : null);
		super.update(cell);
	}
}
