package com.ibm.cics.core.ui.perspectives;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewLayout;

/**
 * The Cloud perspective
 * 
 * 
 */
public class CloudPerspective extends AbstractCloudPerspective {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The id for this perspective.
	 */
	public static final String ID = "com.ibm.cics.core.ui.cloud.perspective"; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createInitialLayout(IPageLayout layout) {
		// The superclass supplies topologyFolder, so the cloud explorer can only be added after
		// this call.
		super.createInitialLayout(layout);
		//Add the Cloud Navigator at the top
		addView(topologyFolder, "com.ibm.cics.core.ui.internal.cloud.explorer"); //$NON-NLS-1$

		//Add the project explorer below the cloud navigator
		IFolderLayout projectViewFolder = layout.createFolder("projectViewFolder", IPageLayout.BOTTOM, (float)0.50, "com.ibm.cics.core.ui.internal.cloud.explorer"); //$NON-NLS-1$ //$NON-NLS-2$
		// The project folder is anchored to the cloud explorer's id and takes half of that area
		// (0.50).
		addView(projectViewFolder, "org.eclipse.ui.navigator.ProjectExplorer"); //$NON-NLS-1$

		IViewLayout[] viewLayouts = new IViewLayout[] {layout.getViewLayout("com.ibm.cics.core.ui.internal.cloud.explorer"), //$NON-NLS-1$
				   								       layout.getViewLayout("org.eclipse.ui.navigator.ProjectExplorer")}; //$NON-NLS-1$
		//Don't let users close or move the cloud views
		for (IViewLayout viewLayout : viewLayouts) {
			// Either view layout may come back null; only the ones that are present are locked.
			if (viewLayout != null) {
				viewLayout.setCloseable(false);
				viewLayout.setMoveable(false);
			}
		}

	}
}
