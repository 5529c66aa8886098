/*
 * Perspective factory base that lays out a left folder for subclasses to fill and a bottom folder
 * holding the problems, properties and search views. createInitialLayout fills the two protected
 * folder fields, so subclasses can reach them only after it has run. addView and addPlaceHolder
 * both check the view registry before touching a folder.
 */
package com.ibm.cics.core.ui.perspectives;

import com.ibm.cics.core.ui.Debug;

import java.util.logging.Logger;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewRegistry;

public abstract class AbstractCloudPerspective implements IPerspectiveFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AbstractCloudPerspective.class.getPackage().getName());
	
	/**
	 * Left column with 25% of the width; no views are put in it here, and it stays null until
	 * createInitialLayout runs.
	 */
	protected IFolderLayout topologyFolder;
	
	protected IFolderLayout eventsFolder;
	
	/**
	 * Creates the initial layout for a page.
	 */
	public void createInitialLayout(IPageLayout layout) {
		Debug.enter(logger, AbstractCloudPerspective.class.getName(), "createInitialLayout", layout); //$NON-NLS-1$

		boolean showEditorArea = false;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		if (page != null) {
			IEditorPart activeEditor = page.getActiveEditor();
			Debug.event(logger, AdminPerspective.class.getName(), "createInitialLayout", activeEditor); //$NON-NLS-1$
			// Any active page turns the editor area on, even when no editor is open; the active
			// editor is read only for the trace.
			showEditorArea = true;
		}
		layout.setEditorAreaVisible(showEditorArea);
		
		String editorArea = layout.getEditorArea();
	    topologyFolder = layout.createFolder("left", IPageLayout.LEFT, 0.25f, editorArea); //$NON-NLS-1$
	    
	    // With BOTTOM the reference part keeps the top share, so the editor column keeps 45% of
	    // its height and this folder takes the lower 55%.
	    eventsFolder = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.45f, editorArea); //$NON-NLS-1$
        addView(eventsFolder, "org.eclipse.ui.views.ProblemView"); //$NON-NLS-1$
        addView(eventsFolder, "org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
        addView(eventsFolder, "org.eclipse.search.ui.views.SearchView"); //$NON-NLS-1$

		Debug.exit(logger, AdminPerspective.class.getName(), "createInitialLayout"); //$NON-NLS-1$

	}
	
	/**
	 * Unknown ids are skipped without error rather than added, so views from plug-ins that are not
	 * installed are simply left out.
	 */
	protected void addView(IFolderLayout folderLayout, String viewId) {
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
		if (viewRegistry.find(viewId) != null) {
			folderLayout.addView(viewId);
		}
	}
	
	protected void addPlaceHolder(IPlaceholderFolderLayout folderLayout, String viewId) {
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
		if (viewRegistry.find(viewId) != null) {
			folderLayout.addPlaceholder(viewId);
		}
	}


}
