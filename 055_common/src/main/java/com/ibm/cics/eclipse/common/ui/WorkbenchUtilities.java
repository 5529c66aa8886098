/*
 * Finds the status line manager of whichever workbench part is active by walking window, page,
 * part and site from the platform workbench, returning null when any link is missing or the site
 * is neither a view site nor an editor site.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Utilities related to the workbench/workbench parts
 *
 */
public class WorkbenchUtilities {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	/**
	 * Gets the status line manager for the current active workbench part
	 * @return The status line manager, or null if it could not be found
	 */
	public static IStatusLineManager getStatusLineManagerForCurrentPart() {
		IStatusLineManager statusLineManager = null;
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWorkbenchWindow != null){
			IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
			if (activePage != null){
				IWorkbenchPart activePart = activePage.getActivePart();
				if (activePart != null){
					IWorkbenchPartSite partSite = activePart.getSite();
					// View and editor sites each expose action bars only through their own
					// interface, so the site must be cast to one of the two; any other site type
					// leaves the result null.
					if (partSite instanceof IViewSite){
						statusLineManager = ((IViewSite)partSite).getActionBars().getStatusLineManager();
					} else if (partSite instanceof IEditorSite){
						statusLineManager = ((IEditorSite)partSite).getActionBars().getStatusLineManager();
					}
				}
			}
		}
		return statusLineManager;
	}
}
