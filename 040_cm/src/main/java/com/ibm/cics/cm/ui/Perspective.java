/*
 * Lays out the initial perspective with the editor area hidden. A left column stacks
 * configuration, list and group folders. A definitions folder sits beside it, with four resource
 * definition views open and many others reserved as placeholders. A console folder below the
 * definitions holds history, search, change package, migration scheme, properties and connection
 * views. Each folder is placed relative to the editor area or to an earlier folder's id, so every
 * reference id must already exist when a later folder names it.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.zos.ui.views.JobView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {
	
	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software " //$NON-NLS-1$
		+ "5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2011, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Software."; //$NON-NLS-1$



	/**
	 * Identifier of this perspective, visible to subclasses and to classes in this package.
	 */
	protected static final String ID = "com.ibm.cics.cm.ui.perspective";

	/**
	 * Folder ids also serve as reference ids for placing later folders, so they must stay distinct
	 * within the layout.
	 */
	private static final String CONFIGURATIONS = "CONFIGURATIONS";

	private static final String LISTS = "LISTS";

	private static final String GROUPS = "GROUPS";

	/**
	 * Builds the initial perspective.
	 */
	public void createInitialLayout(IPageLayout layout)  {
		
		// Although hidden, the editor area still acts as the anchor against which the
		// CONFIGURATIONS and DEFINITIONS folders are positioned.
		layout.setEditorAreaVisible(false);
		
		String editorArea = layout.getEditorArea();
		
		// In a LEFT split the new part on the left gets the ratio, so configurations takes 30% of
		// the space the editor area occupied.
		IFolderLayout configurationsFolder = layout.createFolder(CONFIGURATIONS, IPageLayout.LEFT, 0.3f, editorArea);
		configurationsFolder.addView("com.ibm.cics.cm.view.configurations");
		
		// In a BOTTOM split the top part keeps the ratio, so CONFIGURATIONS keeps 30% of the
		// column height and LISTS gets the remaining 70%.
		IFolderLayout listsFolder = layout.createFolder(LISTS, IPageLayout.BOTTOM, 0.3f, CONFIGURATIONS);
		listsFolder.addView("com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions");
		
		// This split divides LISTS again: LISTS keeps 30% of its 70%, about 21% of the column, and
		// GROUPS gets about 49%.
		IFolderLayout groupsFolder = layout.createFolder(GROUPS, IPageLayout.BOTTOM, 0.3f, LISTS);
		groupsFolder.addView("com.ibm.cics.sm.ui.views.resourceGroupDefinitions");
		
		// DEFINITIONS takes the left half of whatever the editor area has left after the
		// configurations split. Its literal id is reused as the CONSOLE reference below and must
		// be spelt identically there.
		IFolderLayout definitionsFolder = layout.createFolder("DEFINITIONS", IPageLayout.LEFT, 0.5f, editorArea);
		// Views added with addView open as tabs in this folder from the start. Views added with
		// addPlaceholder are not opened, but appear in this folder when the user opens them later.
		definitionsFolder.addView("com.ibm.cics.core.ui.view.transactionDefinitions");
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.programDefinitions");
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.fileDefinitions");
		definitionsFolder.addView("com.ibm.cics.sm.ui.views.tdQueueDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2TransactionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.pipelineDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.processTypeDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.documentTemplateDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.terminalDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.tcpipServiceDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.uriMapDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.webServiceDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2ConnectionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.db2EntryDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.transactionClassDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.tsModelDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.connectionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.libraryDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.sessionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.corbaServerDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.deployedJARFileDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.lsrPoolDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.wmqConnectionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.partitionSetDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.partnerDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.enqueueModelDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.requestModelDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.typetermDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.journalModelDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.mapSetDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.profileDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.ipicConnectionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.bundleDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.atomServiceDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.jvmServerDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.regionDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.cicsplexDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.regionGroupDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.platformDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.applicationDefinitions");
		definitionsFolder.addPlaceholder("com.ibm.cics.sm.ui.views.workloadSpecifications");

		
		// DEFINITIONS keeps the top 70% of its height and CONSOLE gets the bottom 30%.
		IFolderLayout console = layout.createFolder("CONSOLE", IPageLayout.BOTTOM, 0.7f,  "DEFINITIONS");
		console.addView("com.ibm.cics.cm.view.history");
		console.addView("com.ibm.cics.cm.view.searchresults");
		console.addView("com.ibm.cics.cm.view.changepackages");
		console.addView("com.ibm.cics.cm.view.migrationSchemes");
		// The platform's Properties view is stacked with the plugin's own views in the same
		// folder.
		console.addView("org.eclipse.ui.views.PropertySheet");
		console.addView("com.ibm.cics.explorer.connections_view");
		// The job view only has a slot reserved here, named by its own ID constant rather than a
		// literal.
		console.addPlaceholder(JobView.ID);
		
	}
}
