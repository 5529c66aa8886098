/*
 * The workbench calls createActionBarAdvisor to get each window's menu builder, and preWindowOpen
 * before the window's controls are made. The flags set there show the tool bar, the status line,
 * the progress indicator and the perspective switcher.
 */
package com.ibm.cics.explorer.application;

import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Configures the application's workbench windows: their bars and their action bar advisor.
 */
public class ExplorerWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ExplorerWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	/**
	 * Each window gets its own advisor instance.
	 */
	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ExplorerActionBarAdvisor(configurer);
	}

	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setShowProgressIndicator(true);
		configurer.setShowPerspectiveBar(true);
	}
}
