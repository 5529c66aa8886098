/*
 * Builds the initial layout of the Change Manager perspective with the editor area hidden, using
 * the editor area's id only as an anchor for placing folders. A configurations folder sits on the
 * left, with lists and then groups stacked beneath it. A definitions folder sits between that
 * column and the editor area, with a further folder below it. Each folder is positioned relative
 * to one created earlier, so the creation order must be kept. Most resource definition views are
 * registered only as placeholders and open in the definitions folder when first shown.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.zos.ui.views.JobView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * This class defines the perspective for Change Manager
 * 
 */
public class Perspective implements IPerspectiveFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The ID
	 */
	protected static final String ID = "com.ibm.cics.cm.ui.perspective"; //$NON-NLS-1$

	/**
	 * Folder ids, used both to create the left-hand folders and as the reference ids for the
	 * folders placed beneath them.
	 */
	private static final String CONFIGURATIONS = "CONFIGURATIONS"; //$NON-NLS-1$
	private static final String LISTS = "LISTS"; //$NON-NLS-1$
	private static final String GROUPS ="GROUPS"; //$NON-NLS-1$
	
	/**
	 * Configure the initial layout
	 * 
	 * @param layout
	 */
	public void createInitialLayout(IPageLayout layout) {
		// Hiding the editor area does not remove it from the layout: its id is still used below as
		// the reference part for the two LEFT placements.
		layout.setEditorAreaVisible(false);

		String editorArea = layout.getEditorArea();
		// The left part takes the given ratio of the reference part's width, so the configurations
		// folder gets 30% of the page width and the editor area keeps 70%.
		IFolderLayout configurationsFolder = layout.createFolder(CONFIGURATIONS, IPageLayout.LEFT, 0.3f, editorArea);
		configurationsFolder.addView("com.ibm.cics.cm.view.configurations"); //$NON-NLS-1$

		//Place the lists and groups below the configurations folder
		IFolderLayout listsFolder = layout.createFolder(LISTS, IPageLayout.BOTTOM, 0.3f, CONFIGURATIONS);
		// The resource description and CSD list views share one folder and appear as tabs.
		listsFolder.addView("com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions"); //$NON-NLS-1$
		listsFolder.addView("com.ibm.cics.sm.ui.views.csdListDefinitions"); //$NON-NLS-1$
		
		// For BOTTOM the top part keeps the ratio, so splitting LISTS at 0.3 leaves lists with 30%
		// of its 70% share (21% of the column height) and gives groups the remaining 49%.
		IFolderLayout groupsFolder = layout.createFolder(GROUPS, IPageLayout.BOTTOM, 0.3f, LISTS);
		groupsFolder.addView("com.ibm.cics.sm.ui.views.resourceGroupDefinitions"); //$NON-NLS-1$
		groupsFolder.addView("com.ibm.cics.sm.ui.views.csdGroupDefinitions"); //$NON-NLS-1$
		
		// Push the definitions onto their own folder
		IFolderLayout definitionsFolder = layout.createFolder("DEFINITIONS", IPageLayout.LEFT, 0.5f, editorArea); //$NON-NLS-1$
		// The definitions folder takes half of the editor area's 70%, about 35% of the page width,
		// and opens with five views as tabs, including this bundle's zFS definitions view.
		definitionsFolder.addView("com.ibm.cics.core.ui.view.transactionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.programDefinitions"); //$NON-NLS-1$
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.fileDefinitions"); //$NON-NLS-1$
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.tdQueueDefinitions"); //$NON-NLS-1$
		definitionsFolder.addView("com.ibm.cics.cm.view.zfsdefinitions"); //$NON-NLS-1$

		// Placeholders do not open these views; they only fix that, when one of them is opened
		// later, it appears as a tab in the definitions folder.
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2TransactionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.pipelineDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.processTypeDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.documentTemplateDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.terminalDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.tcpipServiceDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.uriMapDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.webServiceDefinitions"); //$NON-NLS-1$
		
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2ConnectionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2EntryDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.transactionClassDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.tsModelDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.connectionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.libraryDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.sessionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.corbaServerDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.deployedJARFileDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.lsrPoolDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.wmqConnectionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.partitionSetDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.partnerDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.enqueueModelDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.requestModelDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.typetermDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.journalModelDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.mapSetDefinitions"); //$NON-NLS-1$
		
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.profileDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.ipicConnectionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.bundleDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.atomServiceDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.jvmServerDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.regionDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.cicsplexDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.regionGroupDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.platformDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.applicationDefinitions"); //$NON-NLS-1$
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.workloadSpecifications"); //$NON-NLS-1$

		// The reference id must match the DEFINITIONS literal used when that folder was created;
		// with BOTTOM at 0.7 the definitions views keep the top 70% and this folder gets the lower
		// 30%.
		IFolderLayout consoleFolder = layout.createFolder("CONSOLE", IPageLayout.BOTTOM, 0.7f, "DEFINITIONS"); //$NON-NLS-1$ //$NON-NLS-2$
		consoleFolder.addView("com.ibm.cics.cm.view.history"); //$NON-NLS-1$
		consoleFolder.addView("com.ibm.cics.cm.view.searchresults"); //$NON-NLS-1$
		consoleFolder.addView("com.ibm.cics.cm.view.changepackages"); //$NON-NLS-1$
		consoleFolder.addView("com.ibm.cics.cm.view.migrationSchemes"); //$NON-NLS-1$
		// The standard properties view sits alongside the change manager views, so it shares this
		// lower area.
		consoleFolder.addView(IPageLayout.ID_PROP_SHEET);
		consoleFolder.addView("com.ibm.cics.explorer.connections_view"); //$NON-NLS-1$
		// The z/OS job view is only a placeholder, so it is not opened with the perspective but
		// lands in this folder when opened.
		consoleFolder.addPlaceholder(JobView.ID);	
	}
	
}
