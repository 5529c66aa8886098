/*
 * Builds a perspective's starting layout on top of the one the superclass prepares. The CICSplex
 * explorer and, below it, the CICSplexes view open pinned in place. Resource group views and the
 * general resource views are only placeholders. The SM detail views open in the resources folder,
 * and the events view opens in the events folder.
 */
package com.ibm.cics.core.ui.perspectives;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IViewLayout;

public class AdminPerspective extends AbstractSMPerspective {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	/**
	 * The id for this perspective.
	 */
	public static final String ID = "com.ibm.cics.core.ui.sm.admin.perspective"; //$NON-NLS-1$

	@Override
	public void createInitialLayout(IPageLayout layout) {
		// Runs first, because each call below uses topologyFolder, resourcesFolder or
		// eventsFolder, which are inherited fields.
		super.createInitialLayout(layout);
		
		// Add the CICSPlex explorer at the top
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$
		
		// Add the CICSPlexes view under the CICSPlex explorer
		IFolderLayout cicsplexViewFolder = layout.createFolder("cicsplexViewFolder", IPageLayout.BOTTOM, (float)0.30, "com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$ //$NON-NLS-2$
		// With BOTTOM and 0.30, the explorer keeps the top 30% of its former space and this folder
		// gets the lower 70%.
		addView(cicsplexViewFolder, "com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		// getViewLayout returns null for a view id the layout does not know, hence the check
		// before pinning.
		IViewLayout[] viewLayouts = new IViewLayout[] {layout.getViewLayout("com.ibm.cics.core.ui.view.cmasExplorer"), //$NON-NLS-1$
													   layout.getViewLayout("com.ibm.cics.core.ui.view.cicsplexes")}; //$NON-NLS-1$
		for (IViewLayout viewLayout : viewLayouts) {
			if (viewLayout != null) {
				viewLayout.setCloseable(false);
				viewLayout.setMoveable(false);
			}
		}
		
		// Add the other buttons
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.cicsPlexRepositories"); //$NON-NLS-1$
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.repositoryExplorer"); //$NON-NLS-1$
		
		// The CICSplexes view keeps the upper half of its space. This placeholder folder stays
		// hidden until one of its views is opened.
		IPlaceholderFolderLayout resgroupFolder = layout.createPlaceholderFolder("resgroupFolder", IPageLayout.BOTTOM, (float)0.50, "com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$ //$NON-NLS-2$
		addPlaceHolder(resgroupFolder, "com.ibm.cics.sm.ui.views.resourceGroupDefinitions"); //$NON-NLS-1$
		addPlaceHolder(resgroupFolder, "com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions"); //$NON-NLS-1$
				
		// Add the details views in folders
		addView(resourcesFolder, "com.ibm.cics.sm.ui.views.cicsplexesView"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.sm.ui.views.cmasDetails"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.sm.ui.views.managedRegions"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.sm.ui.views.wlmActiveWorkloads"); //$NON-NLS-1$

		
		// These views do not show at startup, but if opened later they land in the resources
		// folder.
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.regions"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.tasks"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.connections"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.terminals"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.files"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.transactions"); //$NON-NLS-1$
		addView(eventsFolder, "com.ibm.cics.core.ui.view.events"); //$NON-NLS-1$
	}
	
}
