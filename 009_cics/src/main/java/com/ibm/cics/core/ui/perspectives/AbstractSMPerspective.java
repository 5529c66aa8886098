/*
 * Perspective factory base that builds a left topology folder, a centre folder of view
 * placeholders and the editor area, plus a bottom folder under the centre with properties and log
 * views and a console placeholder. createInitialLayout stores each folder in a protected field, so
 * subclasses see them only after it returns. Every view id passes through addView or
 * addPlaceHolder, which look it up in the workbench view registry and quietly drop ids that are
 * not registered. The editor area starts visible only when an active page already has an active
 * editor.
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

public abstract class AbstractSMPerspective implements IPerspectiveFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Named after the package, so Logger.getLogger returns the same instance to any other class
	 * that asks for this package name; the trace calls below write to it.
	 */
	private static final Logger logger = Logger.getLogger(AbstractSMPerspective.class.getPackage().getName());
	
	/**
	 * Left column with 22% of the window width; this class adds nothing to it and it stays null
	 * until createInitialLayout has run, so subclasses fill it afterwards.
	 */
	protected IFolderLayout topologyFolder;
	
	/**
	 * Sits between the topology column and the editor area; reassigned on each createInitialLayout
	 * call, because every call creates a new folder on the given layout.
	 */
	protected IFolderLayout resourcesFolder;
	
	/**
	 * Lower part of the centre column only, not of the editor area; null before
	 * createInitialLayout.
	 */
	protected IFolderLayout eventsFolder;
	
	/**
	 * Creates the initial layout for a page.
	 */
	public void createInitialLayout(IPageLayout layout) {
		// Paired with Debug.exit at the end of the method; there is no finally block, so an
		// exception in any layout step leaves an enter trace without its exit.
		Debug.enter(logger, AbstractSMPerspective.class.getName(), "createInitialLayout", layout); //$NON-NLS-1$

		boolean showEditorArea = false;
		// The active workbench window or its page may be null, and then the
		// editor area stays hidden.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window != null ? window.getActivePage() : null;
		if (page != null) {
			IEditorPart activeEditor = page.getActiveEditor();
			Debug.event(logger, AdminPerspective.class.getName(), "createInitialLayout", activeEditor); //$NON-NLS-1$
			// Requires an open editor, not just a page: an active page with no editors open still
			// yields false, and the area stays hidden.
			if (activeEditor != null) {
				showEditorArea = true;
			}
		}
		layout.setEditorAreaVisible(showEditorArea);
		
		// The returned id names the editor area as a reference part, and it still works for
		// createFolder even though the area may have just been hidden.
		String editorArea = layout.getEditorArea();
	    // LEFT with 0.22 gives the new folder the left 22% of the editor area's space and leaves
	    // 78% to the editor area, which the centre folder then splits again.
	    topologyFolder = layout.createFolder("left", IPageLayout.LEFT, 0.22f, editorArea); //$NON-NLS-1$
	    
	    // The resources folder in the centre - which doesn't contain any views
	    // but it does contain placeholders for available SM resource views
	    resourcesFolder = layout.createFolder("centre", IPageLayout.LEFT, 0.44f, editorArea); //$NON-NLS-1$
	    
	    // A placeholder only reserves a spot; nothing opens now, but a listed view that the user
	    // opens later appears stacked in this folder. All 114 ids from here to the end of the list
	    // pass the registry check, so ids from plug-ins that are not installed are dropped instead
	    // of failing.
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.tdqueues"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.tsqueues"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.sharedTsqueues"); //$NON-NLS-1$
	    // Each id must match the registered id character for character, because a mistyped id is
	    // silently dropped by the registry check and that view then gets no reserved place in this
	    // folder.
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.transactionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.programs"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.programDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.fileDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2Transactions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2TransactionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.pipelines"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.pipelineDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.processTypes"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.processTypeDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.rplList"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.libraryDSNames"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.documentTemplates"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.documentTemplateDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.tdQueueDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.terminalDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.tcpipServiceDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.tcpipServices"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.uriMapDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.uriMaps"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.webServiceDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.webServices"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2ConnectionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2Connections"); //$NON-NLS-1$
	    // Definition views and their runtime views, such as db2EntryDefinitions and db2Entries,
	    // are separate ids; a new view gets a place in this folder only if its own id is added to
	    // this list.
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2EntryDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.db2Entries"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.transactionClassDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.transactionClasses"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.tsModelDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.tsModels"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.connectionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.libraryDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.sessionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmClassCaches"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmPools"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmProfiles"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmStatus"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.unitOfWorkEnqueues"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.unitOfWorkLinks"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.completedTasks"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.ipicConnections"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.intervalControlRequests"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.corbaServerDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.deployedJARFileDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.lsrPoolDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.wmqConnectionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.wmqConnections"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.wmqInitiationQueues"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.wmqConnectionStatistics"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.partitionSetDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.partnerDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.enqueueModelDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.requestModelDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.typetermDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.journalModelDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.mapSetDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.profileDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.ipicConnectionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.bundles"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.bundleDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.eventbindings"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.dbctlsss"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cicsstors"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.atomServiceDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.atomServices"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.eventProcessing"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.bundleParts"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.xmlTransforms"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmServers"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.jvmServerDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.libraries"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.captureSpecifications"); //$NON-NLS-1$
	    // This id uses core.ui with the plural views, unlike the core.ui.view ids above; the
	    // lookup compares the full string, so the spelling cannot be normalised without changing
	    // the id the view is registered under.
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.views.taskAssociations"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.corbaServers"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cicsplexDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cmasToCmasLinkDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.cmasToCmasLinks"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.journalModels"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.journalNames"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.streamNames"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.epAdapters"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.epAdapterSets"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.osgiBundles"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.osgiServices"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.globalTsQueueStatistics"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.dynamicStorageAreas"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.regionGroupDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.regionDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.datatables"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.dsnames"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.applications"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.applicationDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.platforms"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.platformDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.managementParts"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.taskRelatedUserExits"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.globalUserExits"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.systemDumps"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.transactionDumps"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.core.ui.view.zosworkload"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadAffinities"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.activeWorkloadDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadRouters"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadRouterStatus"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadTargets"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadTargetStatus"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadTransactions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadTransactionGroups"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadDefinitions"); //$NON-NLS-1$
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadSpecifications"); //$NON-NLS-1$
	    // Last placeholder; nothing after this point touches resourcesFolder, so a subclass that
	    // wants more placeholders there adds them after calling this method.
	    addPlaceHolder(resourcesFolder, "com.ibm.cics.sm.ui.views.workloadGroups"); //$NON-NLS-1$
	      
	    // The reference id "centre" must equal the id given to the resources folder, and that
	    // folder must already exist, so this call cannot move above that createFolder. With BOTTOM
	    // and 0.66 the centre folder keeps the top 66% of its column and this folder gets the
	    // lower 34%.
	    eventsFolder = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.66f, "centre"); //$NON-NLS-1$ //$NON-NLS-2$
        // Added as real views, so the registered ones open as tabs here when the layout is built;
        // an id missing from the registry just leaves one tab fewer.
        addView(eventsFolder, "org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
        addView(eventsFolder, "org.eclipse.pde.runtime.LogView"); //$NON-NLS-1$
        // The console is only a placeholder: it does not open with the layout, but when it is
        // opened later it joins this folder.
        addPlaceHolder(eventsFolder, "org.eclipse.ui.console.ConsoleView"); //$NON-NLS-1$

		Debug.exit(logger, AdminPerspective.class.getName(), "createInitialLayout"); //$NON-NLS-1$

	}
	
	/**
	 * Looks the id up in the workbench view registry on each call; find returns null for an
	 * unknown id, and only then is the add skipped.
	 */
	protected void addView(IFolderLayout folderLayout, String viewId) {
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
		if (viewRegistry.find(viewId) != null) {
			folderLayout.addView(viewId);
		}
	}
	
	/**
	 * Takes the placeholder interface, which IFolderLayout extends, so both resourcesFolder and
	 * eventsFolder can be passed; the registry check is the same as in addView.
	 */
	protected void addPlaceHolder(IPlaceholderFolderLayout folderLayout, String viewId) {
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
		if (viewRegistry.find(viewId) != null) {
			folderLayout.addPlaceholder(viewId);
		}
	}

}
