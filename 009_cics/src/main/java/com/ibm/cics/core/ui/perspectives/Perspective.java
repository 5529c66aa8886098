package com.ibm.cics.core.ui.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IViewLayout;

/**
 * The SystemManagement perspective
 * 
 * 
 */
public class Perspective extends AbstractSMPerspective {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The id for this perspective.
	 */
	public static final String ID = "com.ibm.cics.core.ui.sm.perspective"; //$NON-NLS-1$

	@Override
	public void createInitialLayout(IPageLayout layout) {
		// The superclass creates the folders that every addView and addPlaceHolder call below
		// relies on.
		super.createInitialLayout(layout);
		
		//Add the CICSplex explorer at the top
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		// Only the CICSPlexes view is pinned in this perspective; the other topology views stay
		// closeable.
		IViewLayout viewLayout = layout.getViewLayout("com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		if (viewLayout != null) {
			viewLayout.setCloseable(false);
			viewLayout.setMoveable(false);
		}
		
		//Add the buttons
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cicsPlexRepositories"); //$NON-NLS-1$
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.repositoryExplorer"); //$NON-NLS-1$
		// The CMAS explorer is opened in AdminPerspective; here it is only a placeholder slot.
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$
		
		//The cloud explorer is only a place holder here
		IPlaceholderFolderLayout resgroupFolder = layout.createPlaceholderFolder("resgroupFolder", IPageLayout.BOTTOM, (float)0.50, "com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$ //$NON-NLS-2$
		addPlaceHolder(resgroupFolder, "com.ibm.cics.sm.ui.views.resourceGroupDefinitions"); //$NON-NLS-1$
		addPlaceHolder(resgroupFolder, "com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions"); //$NON-NLS-1$
		// Besides the cloud explorer, this folder also reserves slots for the resource group and
		// description views; it is anchored below the CICSPlexes view.
		addPlaceHolder(resgroupFolder, "com.ibm.cics.core.ui.internal.cloud.explorer"); //$NON-NLS-1$
		
		//Add the details views in folders
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.regions"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.tasks"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.connections"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.terminals"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.files"); //$NON-NLS-1$
		addView(resourcesFolder, "com.ibm.cics.core.ui.view.transactions"); //$NON-NLS-1$
		
		//Add the place holders for SM views
		addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cicsplexesView"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cmasDetails"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.managedRegions"); //$NON-NLS-1$
		addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.wlmActiveWorkloads"); //$NON-NLS-1$
		addPlaceHolder(eventsFolder, "com.ibm.cics.core.ui.view.events"); //$NON-NLS-1$
	}
}
