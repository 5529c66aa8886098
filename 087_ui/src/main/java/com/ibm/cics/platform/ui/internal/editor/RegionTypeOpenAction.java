/*
 * Opens a RegionType chosen on the platform master-details page. It reaches the platform editor
 * through the page's deployment page, asks that editor to reveal the element, and switches to the
 * form page it returns; any other element is only logged.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Open an {@link RegionType} from the master details page.
 */
class RegionTypeOpenAction implements OpenAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$

	private static final Debug DEBUG = new Debug(RegionTypeOpenAction.class);

	/**
	 * Supplies the route to the platform editor each time run is called; it is fixed at
	 * construction.
	 */
	private final PlatformMasterDetailsPage masterDetailsPage;

	public RegionTypeOpenAction(PlatformMasterDetailsPage masterDetailsPage) {
		this.masterDetailsPage = masterDetailsPage;
	}

	public void run(Object element) {
		DEBUG.enter("RegionTypeOpenAction.run", element);
		// Elements that are not RegionType instances fall through to the exit trace with no
		// effect.
		if (element instanceof RegionType) {
			PlatformEditor platformEditor = masterDetailsPage.getPlatformDeploymentPage().getPlatformEditor();
			IFormPage page = platformEditor.selectReveal(element);
			// A null page means the editor gave no page for the element, so the active page stays
			// as it is.
			if (page != null) {
				platformEditor.setActivePage(page.getId());
			}
		}
		DEBUG.exit("RegionTypeOpenAction.run");
	}

}
