/*
 * Plug-in activator that wires the analysis UI into the workbench and serves as a static locator
 * for its views and editors. start registers a per-command adapter factory, turns on dialog help
 * and debug logging, and subscribes a listener to the connection service; it then adds a
 * perspective listener later, on the display thread. The connection listener sends collector
 * events to the AtomController, and sends DB2 disconnect events to a version reset and to closing
 * detail editors. Most static helpers resolve the active workbench page, may first call
 * ensureConnected to reopen the saved DB2 connection, then show a view or open an editor, logging
 * and returning null on failure.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.etools.zusage.core.UsagePlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 * 
 */
public class Activator extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * System property name written by setSystemActiveProperty; the same string is used there as
	 * the preference key.
	 */
	public static final String WSAA_ACTIVE = "wsaa.active";
	public static final String OFFERING_ID = "5655Y22"; //$NON-NLS-1$
	
	// The plug-in ID
	public static final String ID = "com.ibm.cics.ia.ui"; //$NON-NLS-1$

	public static final String NEW_CICS_QUERY_ID = "com.ibm.cics.ia.action.newcicsquery"; //$NON-NLS-1$

	public static final String NEW_SCANNER_QUERY_ID = "com.ibm.cics.ia.action.newscannerquery"; //$NON-NLS-1$

	public static final String NEW_DB2_QUERY_ID = "com.ibm.cics.ia.action.newdb2query"; //$NON-NLS-1$

	public static final String NEW_AFFINITY_QUERY_ID = "com.ibm.cics.ia.action.newaffinityquery"; //$NON-NLS-1$
	
	public static final String NEW_MQ_QUERY_ID = "com.ibm.cics.ia.action.newmqquery"; //$NON-NLS-1$
	
	public static final String NEW_IMS_QUERY_ID = "com.ibm.cics.ia.action.newimsquery"; //$NON-NLS-1$
	
	public static final String NEW_CMDFLOW_QUERY_ID = "com.ibm.cics.ia.action.newcommandquery"; //$NON-NLS-1$

	public static final String NEW_NATURAL_QUERY_ID = "com.ibm.cics.ia.action.newnaturalquery"; //$NON-NLS-1$

	// The shared instance
	private static Activator plugin;

	static boolean firstTime = true;

	/**
	 * Set once by the static block below: true unless the general debug option is present with a
	 * value other than true.
	 */
	private static boolean DEBUG_GENERAL = false;
	private static final Logger logger = Logger.getLogger(Activator.class.getPackage().getName());
	private static final String BLANK = ""; //$NON-NLS-1$

	public static final String GENERAL_PREFPAGE_HELP_CTX_ID = "com.ibm.cics.ia.help.general_preference_page";//$NON-NLS-1$
	public static final String WSAA_PREFPAGE_HELP_CTX_ID = "com.ibm.cics.ia.help.wsaa_preference_page";//$NON-NLS-1$

	// Debug options
	private static String debugPrefix = ID + "/"; //$NON-NLS-1$
	/**
	 * Evaluates to com.ibm.cics.ia.ui/general at class initialisation. Because debugPrefix is not
	 * final this is not a compile-time constant, so the static block that reads it must stay below
	 * these declarations.
	 */
	public static final String OPTION_DEBUG_GENERAL = debugPrefix + "general";//$NON-NLS-1$

	/**
	 * An absent option yields defaultValue; otherwise only a case-insensitive match of true gives
	 * true, so TRUE gives true and yes gives false.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		
			String optionValue = Platform.getDebugOption(option);
			if (optionValue != null) {
				return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
			} else {
				return defaultValue;
			}

	}
	static {
		// The default of true means general debugging is on whenever the option is not set at all.
		DEBUG_GENERAL = Activator.getBooleanOption(OPTION_DEBUG_GENERAL, true);
	}





	/**
	 * The constructor
	 */
	public Activator() {
		super();
		// Captures the instance the framework creates so getDefault can return it; the static
		// helpers below reach instance methods such as ensureConnected through it.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(final BundleContext context) throws Exception {
		Debug.enter(logger, Activator.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$


		// Adapts commands to DisplayableData, caching one instance per command in a private map so
		// repeated requests get the same object; entries are only ever added, and adapterType is
		// not consulted.
		IAdapterFactory adapterFactory = new IAdapterFactory() {

			private Map commandsToDisplayData = new HashMap();    // of commandToDisplayData
			
			public Object getAdapter(Object adaptableObject,
					Class adapterType) {
				// The lookup uses the command's equals and hashCode, so two equal commands share
				// one DisplayableData.
				DisplayableData result = (DisplayableData) commandsToDisplayData.get(adaptableObject);
				if (result == null) {
					result = new DisplayableData();
					commandsToDisplayData.put(adaptableObject, result);
				}
				return result;
			}
			
			public Class[] getAdapterList() {
				return new Class[] { DisplayableData.class };
			}


		};

		// The offering is registered with the usage registry under a localised tool name before
		// anything else in start runs.
		UsagePlugin.getOfferingRegistry().findOrRegisterOffering(OFFERING_ID, Messages.getString("ToolName.NPSEnablement")); //$NON-NLS-1$

		// Registered by class name before super.start, so adapters for commands are available from
		// this point on.
		AdapterManager.getDefault().registerFactory(adapterFactory, Command.class.getName());
		
		super.start(context);

		getPluginPreferences().getString("FOO"); //$NON-NLS-1$
		// Set the help available for the preference page
		TrayDialog.setDialogHelpAvailable(true);

		// Raises the package logger to FINER; loggers below the package inherit this level unless
		// they set their own.
		if (Activator.DEBUG_GENERAL) {
			// Switches on debugging in the ia package
				logger.setLevel(Level.FINER);
		}

		// Records go to the parent loggers' handlers, since no handler is added to this logger
		// here.
		logger.setUseParentHandlers(true);


		// The listener field is already set here, because instance field initialisers run during
		// construction, before start is called.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		// Show the editor area, and close all editors when the IA perspective is reset
		Display.getDefault().asyncExec(new Runnable() {
			// Runs later on the display thread and attaches only to the window that is active at
			// that moment.
			public void run() {
				IWorkbench workbench = PlatformUI.getWorkbench();
				IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
				window.addPerspectiveListener( new IPerspectiveListener() {

					public void perspectiveChanged(IWorkbenchPage page,
							IPerspectiveDescriptor perspective,
							String changeId) {
						// Only this perspective is handled: every change to it makes the editor
						// area visible, and a reset also closes every editor on the page.
						if ("com.ibm.cics.ia.ui.perspective".equals(perspective.getId())) {
							page.setEditorAreaVisible(true);
							
							if ("reset".equals(changeId)) {
								IEditorReference[] editors = page.getEditorReferences();
								for (IEditorReference editor : editors) {
									// The save flag is true only for editors that are saveable
									// parts, so only those may save their contents while closing.
									page.closeEditor(editor.getEditor(false), editor.getEditor(false) instanceof ISaveablePart);
								}
							}
						}
					}

					public void perspectiveActivated(IWorkbenchPage page,
							IPerspectiveDescriptor perspective) {
					}
				});

			}
		});
		
		Debug.exit(logger, Activator.class.getName(), "start"); //$NON-NLS-1$
	}

	/**
	 * Created when the activator is constructed; events are dispatched by connection category id,
	 * and events for any other category are ignored.
	 */
	private ConnectionServiceListener connectionServiceListener =
	new ConnectionServiceListener() {

		public void event(final ConnectionServiceEvent event) {
			// For the collector connection, a connect is reported on the connected event, but a
			// disconnect is already reported on the disconnecting event.
			if ("com.ibm.cics.ia.connection.atom".equals(event.getConnectionCategoryId())) {
				if (event instanceof ConnectedEvent) {
					collectorConnected(event.getConnectable());
				} else if (event instanceof DisconnectingEvent) {
					collectorDisconnected(event.getConnectable());
				}

			} else if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) {
				// For the DB2 connection, detail editors are closed when it starts disconnecting,
				// and the version is reset only once it has disconnected.
				if (event instanceof DisconnectedEvent) {
					db2Disconnected();
				} else if (event instanceof DisconnectingEvent) {
					closeDetailViews();
				}
			}
		}

		/**
		 *  Close any details views that may be open.
		 */
		public void closeDetailViews() {
			final String sig = "closeDetailEditors";
			Debug.enter(logger, Activator.class.getName(), sig, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			// Posted asynchronously to the display thread, so the method returns before the
			// editors close; editors are matched by id only and closed without saving.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					IWorkbenchPage page = 
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					// With no active page, nothing is closed.
					if (page != null) {
						IEditorReference[] refs = page.findEditors(null, DetailsView.ID, IWorkbenchPage.MATCH_ID);
						page.closeEditors(refs, false);
					}
				}
			});
			Debug.exit(logger, Activator.class.getName(), sig);
		}

		public void db2Disconnected() {
			// Resets the shared Version singleton; this is the only work done when DB2
			// disconnects.
			Version.getInstance().reset();
		}

		// Both collector handlers just forward the connectable to the AtomController singleton.
		public void collectorConnected(final IConnectable connectable) {

			AtomController controller = AtomController.getInstance();
			controller.connected(connectable);
		}


		public void collectorDisconnected(final IConnectable connectable) {

			AtomController controller = AtomController.getInstance();
			controller.disconnected(connectable);
		}


	};

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {

		// The listener is marked stale before the shared instance is cleared.
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}

		// From here on, getDefault returns null.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Resolves the path inside this plug-in's bundle, identified by ID.
		return imageDescriptorFromPlugin(ID, path);
	}

	/**
	 * showView opens the properties view if needed and activates it; only PartInitException is
	 * caught, so other failures such as having no active window propagate.
	 */
	public static IViewPart getPropertiesView() {
		try {
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(
							"org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find properties view", e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Runs on the calling thread; executeSyncSearch does the same steps on the display thread and
	 * blocks until they finish.
	 */
	public static void executeSearch(Command aCommand) {
		final String sig = "executeSearch";
		Debug.enter(logger, Activator.class.getName(), sig, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The connection is ensured here, so the editor is opened with ensureConnected false to
		// avoid a second check.
		Activator.getDefault().ensureConnected();

		// openEditor reactivates an existing editor with an equal input, so every search reuses
		// the one results editor opened on the default input.
		IEditorPart view = Activator.openEditor(QueryResultsView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.queryresultsview", false); //$NON-NLS-1$
		
		if (view != null) {
			QueryResultsView qrView = (QueryResultsView) view;
			// The view is told to cancel for this command before it executes it again, in that
			// order.
			qrView.cancelSearch(aCommand);
			qrView.executeSearch(aCommand);
		}
		Debug.exit(logger, Activator.class.getName(), sig);
	}


	
	public static void executeSyncSearch(final Command aCommand) {
		// syncExec blocks the caller until the runnable has finished on the display thread, so
		// callers on other threads can use this variant.
		Display.getDefault().syncExec(new Runnable() {
		
			public void run() {
				final String sig = "executeSyncSearch";
					Debug.enter(logger, Activator.class.getName(), sig, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			
				Activator.getDefault().ensureConnected();

				IEditorPart view = Activator.openEditor(QueryResultsView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.queryresultsview", false); //$NON-NLS-1$
			
				if (view != null) {
					QueryResultsView qrView = (QueryResultsView) view;
					qrView.cancelSearch(aCommand);
					qrView.executeSearch(aCommand);
				}
				Debug.exit(logger, Activator.class.getName(), sig);
		}});

		
	}


	/**
	 * Opens or reuses the same results editor as executeSearch, but without ensuring a connection,
	 * and shows its placeholder tree; may return null.
	 */
	public static IEditorPart getEmptyQueryResultView() {
		IEditorPart view = Activator.openEditor(QueryResultsView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.queryresultsview", false); //$NON-NLS-1$
		if (view != null) {
			QueryResultsView qrView = (QueryResultsView) view;
			qrView.showDummyTree();
		}
		
		return view;
	}

	public static ProgramExplorer getProgramExplorer() {
		try {
		// Unlike the transaction and webservice explorers, this view is shown only after the DB2
		// connection has been ensured.
		Activator.getDefault().ensureConnected();
		return (ProgramExplorer) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView("com.ibm.cics.ia.ui.programexplorer"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find program explorer", e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * The uses editor (the execution tree), opened on its one input; null when it cannot be opened.
	 */
	public static ExecutionTree getUsesView() {
		// The connection is ensured before opening, and the cast assumes the editor registered
		// under ExecutionTree.ID is an ExecutionTree.
		return (ExecutionTree) openEditor(ExecutionTree.DEFAULT_EDITOR_INPUT, ExecutionTree.ID, true);
	}

	/**
	 * The used-by editor (the usage tree), opened on its one input; null when it cannot be opened.
	 */
	public static UsageTree getUsedByView() {
		return (UsageTree) openEditor(UsageTree.DEFAULT_EDITOR_INPUT, UsageTree.ID, true);
	}

	/**
	 * The application explorer of the navigator view; null when the navigator is not open.
	 */
	public static ApplicationExplorer getApplicationExplorer() {
		NavigatorView navigator = findNavigatorView();
		return navigator == null ? null : navigator.getApplicationExplorer();
	}

	public static TransactionExplorer getTransactionExplorer() {
		try {
			return (TransactionExplorer) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView("com.ibm.cics.ia.ui.transactionexplorer"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find transaction explorer", e); //$NON-NLS-1$
			return null;
		}
	}

	public static WebserviceExplorer getWebserviceExplorer() {
		try {
			return (WebserviceExplorer) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView("com.ibm.cics.ia.ui.webserviceexplorer"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find webservice explorer", e); //$NON-NLS-1$
			return null;
		}
	}

	public void init(IWorkbenchWindow window) {

	}
	
	
	public void setSystemActiveProperty() 
	{
		// Active means that IAUtilities.hasContent reports content in IAPlugin's WSAA_SERVER_NAME
		// preference.
		boolean wsaaActive = IAUtilities.hasContent(IAPlugin.getDefault().getPluginPreferences().getString("WSAA_SERVER_NAME"));
		
		// Both branches store the same flag twice, as a JVM system property and as a saved
		// IAPlugin preference under the key wsaa.active.
		if (wsaaActive) {
			System.setProperty(WSAA_ACTIVE, "true");
			IAPlugin.getDefault().getPluginPreferences().setValue("wsaa.active", "true");
			IAPlugin.getDefault().savePluginPreferences();
		} else {
			System.setProperty(WSAA_ACTIVE, "false");
			IAPlugin.getDefault().getPluginPreferences().setValue("wsaa.active", "false");
			IAPlugin.getDefault().savePluginPreferences();
		}
    }
	
	/**
	 * Synchronized on the shared instance to serialise callers; it assumes the connection service
	 * has a connectable for the DB2 category.
	 */
	public synchronized void ensureConnected() {
		final String sig = "ensureConnected";
		Debug.enter(logger,Activator.class.getName(), sig, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		IConnectionService cs = ConnectionsPlugin.getDefault().getConnectionService();
		IConnectable connectable = cs.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		
		// Only when no connection is held is the saved state's ID looked up; a null ID means no
		// connect is attempted, and callers go on unconnected.
		if (connectable.getConnection() == null) {
			// re-establish the db2connection
			IConnectionState connectionState = cs.getConnectionState("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
			
			String id = connectionState.getID();
			
			if (id != null) {
				cs.connect(id);
				
			}
		}
				
		Debug.exit(logger, Activator.class.getName(), sig);
	}


	public static CollectionIdsView getCollectionIdsView() {
		try {
			Activator.getDefault().ensureConnected();
			return (CollectionIdsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView("com.ibm.cics.ia.ui.CollectionIdsView"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find affinity view", e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Held on the shared activator so other classes can reach the widget; null until
	 * setCollectionIdWidget is called.
	 */
	private CollectionIdWidget collectionIdWidget = null;
	public void setCollectionIdWidget(CollectionIdWidget widget) {
		collectionIdWidget = widget;
	}
	public CollectionIdWidget getCollectionIdWidget() {
		return collectionIdWidget;
	}

	public static ReportBrowser getReportBrowser() {
		try {
			return (ReportBrowser) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView("com.ibm.cics.ia.ui.ReportBrowser"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find report browser", e); //$NON-NLS-1$
			return null;
		}
	}

	
	/**
	 * Everything, including a failed cast, is caught, logged and turned into null.
	 */
	public static ResourceConnectionsView getResourceConnectionsView(IEditorInput input) {
		try {

			return (ResourceConnectionsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage().openEditor(input, ResourceConnectionsView.ID);
		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find Resource Connections View", e); //$NON-NLS-1$
			return null;
		}
	}
	
	public static ResourceVisualizationView getResourceVisualizationView(IEditorInput input) {
		try {
			/*
			 * If there is already one open, then close it
			 */
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage();
			
			IEditorReference[] editors = page.getEditorReferences();
			
			IEditorReference targetEditor = null;
			
			// Every open editor with this id is closed without saving before the new one opens, so
			// at most one remains afterwards.
			for (IEditorReference editor : editors) {
				if (editor.getId().equals(ResourceVisualizationView.ID)) {	
					targetEditor = editor;	
					page.closeEditor(targetEditor.getEditor(false), false);
				}
			}
			
			return (ResourceVisualizationView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().openEditor(input, ResourceVisualizationView.ID);

		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find Resource Visualization View", e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Only searches the open editors, restoring the first one with a matching id through
	 * getEditor(true); it never opens one and returns null when none is open.
	 */
	public static ThreadsafeReportViewImpl getThreadsafeReportView() {
		IEditorReference[] editors = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
		.getActivePage().getEditorReferences();
		
		for (IEditorReference editor : editors) {
			
			if (editor.getId().equals("com.ibm.cics.ia.ui.ThreadsafeReportView")) { //$NON-NLS-1$
				return (ThreadsafeReportViewImpl) editor.getEditor(true);
			}
		}
		
		return null;
	}

	
	public static CommandFlowDiagram getCommandFlowDiagram(IEditorInput input) {
		try {
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage();
			
			IEditorReference[] editors = page.getEditorReferences();
					
			
			// Same pattern as the visualization view: open diagrams are closed without saving,
			// then a new one is opened on input.
			for (IEditorReference editor : editors) {
				if (editor.getId().equals(CommandFlowDiagram.ID)) {	
					page.closeEditor(editor.getEditor(false), false);
				}
			}
			
			return (CommandFlowDiagram) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().openEditor(input, CommandFlowDiagram.ID);

		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find Command Flow Diagram", e); //$NON-NLS-1$
			return null;
		}
	}


	
	/**
	 * Opens the editor by its literal id; any failure, including a cast failure, is logged and
	 * yields null.
	 */
	public static AffinityReportEditor getAffinityReportEditor(IEditorInput input) {
		try {
			return (AffinityReportEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage().openEditor(input, "com.ibm.cics.ia.ui.AffinityReportEditor"); //$NON-NLS-1$

		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find Affinity Report Editor", e); //$NON-NLS-1$
			return null;
		}
	}
	
	public static AffinityBuildEditor getAffinityBuildEditor(IEditorInput input) {
		try {
			return (AffinityBuildEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage().openEditor(input, "com.ibm.cics.ia.ui.AffinityBuildEditor"); //$NON-NLS-1$

		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find Affinity Report Editor", e); //$NON-NLS-1$
			return null;
		}
	}

	
	/**
	 * findView only looks and returns null when the view is not open; any exception is logged and
	 * also gives null.
	 */
	public static IViewPart findView(String ID) {
		try {
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().findView(ID);
		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find the view with id: " + ID, e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Opens the view if needed and brings it to the front; only PartInitException is turned into
	 * null.
	 */
	public static IViewPart showView(String ID) {
		try {
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(ID);
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to initialize the view with id: " + ID, e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * getApplicationExplorer and findReportExplorer both return null when this returns null.
	 */
	public static NavigatorView findNavigatorView() {
		try {
			return (NavigatorView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().findView("com.ibm.cics.ia.ui.navigatorview"); //$NON-NLS-1$
		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find navigator view", e); //$NON-NLS-1$
			return null;
		}
	}
	
	
	public static ReportExplorer findReportExplorer() {
		NavigatorView navigatorView = findNavigatorView();
		return navigatorView == null ? null : navigatorView.getReportExplorer();
	}

	/**
	 * This variant opens the operations view, whereas findIAOperationsView only returns it when it
	 * is already open.
	 */
	public static IAOperationsView showIAOperationsView() {
		try {
			return (IAOperationsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage().showView("com.ibm.cics.ia.ui.IAOperationsView"); //$NON-NLS-1$
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to find IAOperations view", e); //$NON-NLS-1$
			return null;
		}
	}
	
	public static IAOperationsView findIAOperationsView() {
		try {
			return (IAOperationsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getActivePage().findView("com.ibm.cics.ia.ui.IAOperationsView"); //$NON-NLS-1$
		} catch (Exception e) {
			IAPlugin.getDefault().logError("Unable to find IAOperations view", e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Central editor opener for most helpers: it may ensure the DB2 connection first, and an
	 * editor already open on an equal input is activated rather than duplicated.
	 */
	public static IEditorPart openEditor(IEditorInput input, String editorID, boolean ensureConnected) {
		if (ensureConnected) {
			Activator.getDefault().ensureConnected();
		}
		try {
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, editorID);
		} catch (PartInitException e) {
			IAPlugin.getDefault().logError("Unable to open editor with ID \"" + editorID + "\"", e);
		}
		return null;
	}
	
	public static IEditorPart findEditor(IEditorInput input) {
		// Finds an editor by input only, without opening anything or connecting; null when none
		// matches.
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findEditor(input);
	}

}
