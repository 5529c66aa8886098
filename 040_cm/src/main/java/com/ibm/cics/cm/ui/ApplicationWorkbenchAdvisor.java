/*
 * Sets up the RCP workbench: each new window gets an ApplicationWorkbenchWindowAdvisor, the first
 * window opens in the perspective whose ID is held in PERSPECTIVE_ID, and initialize turns on
 * save-and-restore, so the workbench saves its window state on exit and restores it at the next
 * start.
 */
package com.ibm.cics.cm.ui;

import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	 static final String COPYRIGHT =
 "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. "
 + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
 + "ADP Schedule Contract with IBM Corp.";
    
    private static final String PERSPECTIVE_ID = "com.ibm.cics.cm.ui.perspective";

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
        return new ApplicationWorkbenchWindowAdvisor(configurer);
    }
	
	public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }
	 
	@Override
	public void initialize(IWorkbenchConfigurer configurer) {
        super.initialize(configurer);
        configurer.setSaveAndRestore(true);
    }

}
