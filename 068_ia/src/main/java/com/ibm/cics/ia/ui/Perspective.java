package com.ibm.cics.ia.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Perspective. This provides the definition of the initial view layout.
 *
 */
public class Perspective implements IPerspectiveFactory 
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems Inc. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc."; //$NON-NLS-1$

    /**
     * The view ids added below must match the ids of the registered views. An id that matches no
     * view does not show up in the layout.
     */
    public static final String ID = "com.ibm.cics.ia.ui.perspective";

    // The IDs for the various folders
    public static final String NAVIGATOR = "NAVIGATOR";
    public static final String COLLECTIONIDS = "COLLECTIONIDS";
    public static final String PROGRAMSANDTRANSACTIONS = "PROGRAMSANDTRANSACTIONS";
    public static final String RESOURCES = "RESOURCES";
    public static final String EXECUTION = "EXECUTION";
    public static final String WSAA = "WSAA";
    public static final String IA = "IA";
    private static final String ADDITIONAL_VIEWS_FOLDER = "ADDITIONAL_VIEWS_FOLDER";

	/**
	 * Create the initial layout for the perspective
	 * @param layout to use
	 */
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		// Allow the editor to be used
        layout.setEditorAreaVisible(true);
        
        // Create the collection ids folder
        IFolderLayout collectionIdsFolder = layout.createFolder(COLLECTIONIDS, IPageLayout.LEFT, (float) 0.3, editorArea);
        collectionIdsFolder.addView("com.ibm.cics.ia.ui.CollectionIdsView"); 
        

        // Create the navigator folder
        IFolderLayout navigatorFolder = layout.createFolder(NAVIGATOR, IPageLayout.BOTTOM, (float) 0.2, COLLECTIONIDS); 
        navigatorFolder.addView(NavigatorView.ID);
        navigatorFolder.addView("com.ibm.cics.ia.ui.IAOperationsView");
        
        // Create the programs and transactions folder
        IFolderLayout pgmsAndTransactionsFolder = layout.createFolder(PROGRAMSANDTRANSACTIONS, IPageLayout.BOTTOM, (float) 0.5, NAVIGATOR); 
        pgmsAndTransactionsFolder.addView(ProgramExplorer.ID);
        pgmsAndTransactionsFolder.addView("com.ibm.cics.ia.ui.transactionexplorer");

        pgmsAndTransactionsFolder.addView("com.ibm.cics.ia.ui.webserviceexplorer");
        
        // Progress view placeholder
        IPlaceholderFolderLayout progressFolder = layout.createPlaceholderFolder("PROGRESS", IPageLayout.BOTTOM, (float) 0.8, editorArea);
        progressFolder.addPlaceholder("org.eclipse.ui.views.ProgressView");

        // Properties view and outline placeholders
        IPlaceholderFolderLayout propertiesFolder = layout.createPlaceholderFolder(ADDITIONAL_VIEWS_FOLDER, IPageLayout.BOTTOM, (float) 0.5, editorArea);
        propertiesFolder.addPlaceholder("org.eclipse.ui.views.PropertySheet");

        propertiesFolder.addPlaceholder("org.eclipse.ui.views.ContentOutline");        
    }
}
