package com.ibm.cics.cda.ui;

import com.ibm.cics.zos.ui.views.JobView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Layouts the Deployment Assistant perspective.
 *
 */
public class DeploymentAssistantPerspective implements IPerspectiveFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The identifier for the perspective */
	public static final String ID = "com.ibm.cics.cda.ui.perspective"; //$NON-NLS-1$

	/**
	 * The left folder takes 30% of the width beside the editor, and the bottom folder starts at
	 * 67% of the height, leaving roughly a third below the editor. Views added to the bottom
	 * folder show as tabs in the order they are added, with the first one in front.
	 */
	public void createInitialLayout(IPageLayout layout) {
		
	
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(true);
		
	
		//Editing region

		//	Projects view along with placeholders for the MVS and HFS files
		//	views, so those views are placed here when they are opened.
		IFolderLayout projectFolder = layout.createFolder("files", IPageLayout.LEFT, 0.3f, editorArea);
		projectFolder.addView("com.ibm.cics.cda.ui.deploymentassistantprojects");
		projectFolder.addPlaceholder("com.ibm.cics.zos.ui.views.mvsfiles");
		projectFolder.addPlaceholder("com.ibm.cics.zos.ui.views.hfsfiles");

		//	Open the system log console and properties view on startup at the bottom
		IFolderLayout propertiesFolder = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.67f, editorArea);
		propertiesFolder.addView(JobView.ID);
		propertiesFolder.addView("com.ibm.cics.cda.ui.views.syslog");
		propertiesFolder.addView("com.ibm.cics.cda.ui.mvscommand"); //$NON-NLS-1$
		propertiesFolder.addView("org.eclipse.ui.console.ConsoleView");
		propertiesFolder.addView("org.eclipse.ui.views.PropertySheet");
		propertiesFolder.addView("com.ibm.cics.cda.viz.views.connections");


		//New Wizard Shortcuts
		layout.addNewWizardShortcut("com.ibm.cics.zos.ui.wizards.dataset");
		layout.addNewWizardShortcut("com.ibm.cics.zos.ui.wizards.datasetmember");

		//Show View Shortcuts
		layout.addShowViewShortcut("com.ibm.cics.zos.ui.views.mvsfiles");
		layout.addShowViewShortcut("com.ibm.cics.zos.ui.views.jobs");
		layout.addShowViewShortcut("com.ibm.cics.zos.ui.views.hfsfiles");
		layout.addShowViewShortcut(JobView.ID);
		layout.addShowViewShortcut("com.ibm.cics.cda.ui.views.syslog");
		layout.addShowViewShortcut("com.ibm.cics.cda.ui.deploymentassistantprojects");
		layout.addShowViewShortcut("com.ibm.cics.cda.ui.mvscommand"); //$NON-NLS-1$
		layout.addShowViewShortcut("com.ibm.cics.core.ui.view.cicsplexes");  //$NON-NLS-1$
		layout.addShowViewShortcut("com.ibm.cics.core.ui.view.cicsPlexRepositories");  //$NON-NLS-1$
	}


}
