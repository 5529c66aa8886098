/*
 * Supplies the workbench settings for this application: each new window gets an
 * ApplicationWorkbenchWindowAdvisor with fast view bars hidden, and windows open in the plug-in's
 * own perspective.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * This class controls all aspects of the application's execution.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String PERSPECTIVE_ID = "com.ibm.cics.ia.ui.perspective";

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		configurer.setShowFastViewBars(false);
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

	public void initialize(IWorkbenchConfigurer configurer) {
		super.initialize(configurer);
		// Asks the workbench to save its layout on exit and restore it at the next start.
		configurer.setSaveAndRestore(true);
	}

}
