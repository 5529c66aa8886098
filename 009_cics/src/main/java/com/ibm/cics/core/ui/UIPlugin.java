/*
 * Acts as the bundle activator and shared singleton for the core UI bundle, giving the rest of the
 * UI image lookup, logging and the context of the current selection. The constructor wires the
 * system-manager connectable into the connection service. start then publishes the instance and
 * registers shutdown and disconnect listeners. It migrates legacy credential and connection
 * preferences and queues init on the UI thread, where the first workbench window gets selection
 * tracking, colours and helper managers. Selected contexts and objects live in two maps keyed by
 * context type, which the selection listener fills and the disconnect listener clears. stop
 * disposes the window helpers, saves the workspace and nulls the shared instance, so the static
 * helpers that dereference getDefault need a started bundle.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.connections.internal.ConnectionManager;
import com.ibm.cics.core.connections.internal.ConnectionParameterImporter;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.CredentialsPreferenceMigrator;
import com.ibm.cics.core.connections.internal.InternalConnectionsPlugin;
import com.ibm.cics.core.connections.internal.OldConnectionReader;
import com.ibm.cics.core.connections.internal.OldCredentialsReader;
import com.ibm.cics.core.connections.internal.WritableConnectionProvider;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.ui.internal.ConnectionContextManager;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.eclipse.common.ui.EmptyEditorAreaHider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

/**
 * Top level singleton activator class used to manage the CICS Core UI plug-in.
 */
public class UIPlugin extends AbstractUIPlugin {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM "
			+ "5655-Y04 "
			+ "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.core.ui"; //$NON-NLS-1$

	/**
	 * The extension ID for the CICS SM activity
	 */
	public static final String CICS_SM_ACTIVITY = "com.ibm.cics.sm.activity";

	public static final String CICS_ZOS_ACTIVITY = "com.ibm.cics.zos.activity";

	public static final String KEY = "KEY";

	/**
	 * Integer connection states, increasing from disconnected (0) through connecting (1) to
	 * connected (2).
	 */
	public static final int CONNECTED = 2;
	public static final int IS_CONNECTING = 1;
	public static final int DISCONNECTED = 0;
	public static final String SERVER_NAMES = "SERVER_NAMES";
	public static final String DEFAULT_SYSTEM = "DEFAULT_SYSTEM";

	/**
	 * These image-registry keys are public, non-final statics read when initializeImageRegistry
	 * runs; reassigning one changes the key its image is stored under, and lookups by the old
	 * value then return null.
	 */
	public static String TRANSID = "TRANSID";

	/**
	 * Create transaction definition icon
	 */
	public static String CREATE_TRAN_DEF = "CREATE_TRAN_DEF";

	public static String CONTENT_ASSIST_CUE = "CONTENT_ASSIST_CUE";

	public static String NEW_WIZARD_BANNER = "NEW_WIZARD_BANNER";
	public static String ERROR_WIZARD_BANNER = "ERROR_WIZARD_BANNER";
	public static String WARNING_WIZARD_BANNER = "WARNING_WIZARD_BANNER";
	public static String QUESTION_WIZARD_BANNER = "QUESTION_WIZARD_BANNER";
	public static String RESOURCE_GROUP = "RESOURCE_GROUP";

	public static String WARNING = "WARNING";
	public static String UNENABLED = "UNENABLED";

	public static String DROP_DOWN_ARROW = "DROP_DOWN_ARROW";
	public static String IN_ACTIVE_CONNECTION_ERROR = "IN_ACTIVE_CONNECTION_ERROR";
	public static String WARNING_OVERLAY = "WARNING_OVERLAY";
	public static String ERROR_OVERLAY = "ERROR_OVERLAY";
	public static String ERROR = "ERROR";
	public static String CONNECTED_OVERLAY = "CONNECTED_OVERLAY";

	public static String ENABLED = "ENABLED";
	public static String DISABLED = "DISABLED";
	public static String ACTIVE = "ACTIVE";

	/**
	 * Keys for boolean attribute text: "true" maps to the enabled icon and "false" to the disabled
	 * icon in initializeImageRegistry.
	 */
	public static String TRUE = "true";
	public static String FALSE = "false";
	public static String LOCKED_OVERLAY = "LOCKED_OVERLAY";

	public static String INSERVICE = "INSERVICE";

	public static String RUNNING = "RUNNING";
	public static String DISPATCHABLE = "DISPATCHABLE";
	public static String SUSPENDED = "SUSPENDED";

	public static String RUN_FILTER = "RUN_FILTER";
	public static String CLEAR_FILTER = "CLEAR_FILTER";

	public static String NEW_CONFIG = "NEW_CONFIG";
	public static String DELETE_CONFIG = "DELETE_CONFIG";
	public static String COPY_CONFIG = "COPY_CONFIG";

	/**
	 * Keys for connection transport icons; note that the field TCP holds the key "TCPIP".
	 */
	public static String IPIC = "IPIC";
	public static String EXCI = "EXCI";
	public static String TCP = "TCPIP";
	public static String SNA = "SNA";

	public static String BUNDLE = "BUNDLE";

	/**
	 * The same category literal also appears, unshared, in the constructor, in
	 * clearContextListener and in getCurrentConnectionCategory.
	 */
	@Deprecated
	public static final String SYSTEM_MANAGER_CONNECTION_ID = "com.ibm.cics.sm.connection";

	/**
	 * Child node of this bundle's instance preferences that holds legacy connection definitions;
	 * start imports its contents and then removes it.
	 */
	private static final String CONNECTIONS_NODE_NAME = "connections";

	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Images
	//
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public static final ImageDescriptor IMGD_ARROW_UP = getImageDescriptor("icons/full/elcl16/arrow_up.gif"); //$NON-NLS-1$
	/**
	 * These static initialisers run at class load, before start sets the shared instance; that
	 * works because getImageDescriptor resolves through imageDescriptorFromPlugin with PLUGIN_ID
	 * rather than through getDefault.
	 */
	public static final ImageDescriptor IMGD_ARROW_UP_DISABLED = getImageDescriptor("icons/full/dlcl16/arrow_up.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN = getImageDescriptor("icons/full/elcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN_DISABLED = getImageDescriptor("icons/full/dlcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WAITING = getImageDescriptor("icons/full/elcl16/waiting_16.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CICSPLEX = getImageDescriptor("icons/CICSPLEX.GIF"); //$NON-NLS-1$
	/**
	 * Shares its file with IMGD_CICSPLEX; getImageDescriptor(path, flag) wraps the descriptor with
	 * SWT.IMAGE_DISABLE so a greyed image is produced from the same gif.
	 */
	public static final ImageDescriptor IMGD_DISABLED_CICSPLEX = getImageDescriptor("icons/CICSPLEX.GIF", SWT.IMAGE_DISABLE);
	public static final ImageDescriptor IMGD_WORKLOAD_GROUP = getImageDescriptor("icons/group_workload.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ACTIVE_WORKLOAD = getImageDescriptor("icons/WLMAWORK.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_INACTIVE_WORKLOAD = getImageDescriptor("icons/WLMAWORK.GIF", SWT.IMAGE_DISABLE); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ACTIVE_AOR = getImageDescriptor("icons/WLMAWAOR.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_QUIESCED_ACTIVE_AOR = getImageDescriptor("icons/WLMAWAOR.GIF", SWT.IMAGE_DISABLE); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WLMSPEC = getImageDescriptor("icons/WLMSPEC.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WLMDEF = getImageDescriptor("icons/WLMDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WLMAWDEF = getImageDescriptor("icons/WLMAWDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ACTIVE_WORKLOAD_TRANGROUP = getImageDescriptor("icons/WLMATGRP.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ACTIVE_TOR = getImageDescriptor("icons/WLMAWTOR.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_MANAGED_REGION = getImageDescriptor("icons/MAS.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DISABLED_MANAGED_REGION = getImageDescriptor("icons/MAS.GIF", SWT.IMAGE_DISABLE); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CMASLIST = getImageDescriptor("icons/CMASLIST.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DISABLED_CMASLIST = getImageDescriptor("icons/CMASLIST.GIF", SWT.IMAGE_DISABLE); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CICSPLEX_DEFINITION = getImageDescriptor("icons/CPLEXDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SYSTEM_GROUP_DEFINITION = getImageDescriptor("icons/CSYSGRP.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SYSTEM_DEFINITION = getImageDescriptor("icons/CSYSDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RESOURCE_GROUP_DEFINITION = getImageDescriptor("icons/RESGROUP.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RESOURCE_DESCRIPTION_DEFINITION = getImageDescriptor("icons/RESDESC.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_FILE_DEFINITION = getImageDescriptor("icons/FILEDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_PROGRAM_DEFINITION = getImageDescriptor("icons/PROGDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TRANSACTION_DEFINITION = getImageDescriptor("icons/TRANDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TDQ_DEFINITION = getImageDescriptor("icons/TDQDEF.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CICSPLEX_REPOSITORY = getImageDescriptor("icons/repository_rep.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_INACTIVE_CICSPLEX_REPOSITORY = getImageDescriptor("icons/repository_rep.gif", SWT.IMAGE_DISABLE); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_FILE = getImageDescriptor("icons/FILE.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TASK = getImageDescriptor("icons/TASK.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_OPERATION = getImageDescriptor("icons/OPERATION.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_PROGRAM = getImageDescriptor("icons/PROGRAM.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TRANSACTION = getImageDescriptor("icons/TRAN.GIF");
	public static final ImageDescriptor IMGD_URIMAP = getImageDescriptor("icons/URIMAP.GIF");
	public static final ImageDescriptor IMGD_APPLICATION_GROUP = getImageDescriptor("icons/group_application.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_REGION_TYPE_GROUP = getImageDescriptor("icons/group_region_type.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_OPERATION_GROUP = getImageDescriptor("icons/group_operation.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RULES_SEARCH_HIT = getImageDescriptor("icons/full/elcl16/occ_match.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CMTPMLNK = getImageDescriptor("icons/CMTPMLNK.GIF"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_WUI = getImageDescriptor("icons/current_co.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WLM_STATUS_ACTIVE = getImageDescriptor("icons/methpri_obj.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_REFRESH = getImageDescriptor("icons/full/elcl16/refresh.gif");
	public static final ImageDescriptor IMGD_DELETE_SORT = getImageDescriptor("icons/deletesort.gif");
	public static final ImageDescriptor IMGD_LINK_TO_SELECTION = getImageDescriptor("icons/full/elcl16/synced.gif");

	public static final ImageDescriptor EXECUTE_WIZ_BAN = getImageDescriptor("icons/full/wizban/execute.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ERROR = getImageDescriptor("icons/full/elcl16/error.gif");
	public static final ImageDescriptor IMGD_ERROR_LARGE = getImageDescriptor("icons/full/elcl16/error_large.gif");
	public static final ImageDescriptor IMGD_ERROR_OVERLAY = getImageDescriptor("icons/full/elcl16/error_overlay.gif");
	public static final ImageDescriptor IMGD_ERROR_CONTENT_OVERLAY = getImageDescriptor("icons/full/elcl16/error_ovr.gif");
	public static final ImageDescriptor IMGD_WARNING = getImageDescriptor("icons/full/elcl16/warn.gif");
	public static final ImageDescriptor IMGD_WARNING_MEDIUM = getImageDescriptor("icons/full/elcl16/warning_st_obj.gif");
	public static final ImageDescriptor IMGD_WARNING_OVERLAY = getImageDescriptor("icons/full/elcl16/warning_overlay.gif");
	public static final ImageDescriptor IMGD_INFORMATION = getImageDescriptor("icons/full/elcl16/information.gif");
	public static final ImageDescriptor IMGD_UPDATE_ERROR_OVERLAY = getImageDescriptor("icons/full/elcl16/server_error_overlay.gif");
	public static final ImageDescriptor IMGD_ERROR_ARROW = getImageDescriptor("icons/full/elcl16/right_arrow_err.gif");
	public static final ImageDescriptor IMGD_RIGHT_ARROW = getImageDescriptor("icons/full/elcl16/right_arrow_nav.gif");
	public static final ImageDescriptor IMGD_DOWN_ARROW = getImageDescriptor("icons/down_arrow.png");
	public static final ImageDescriptor IMGD_RESET_PROPERTY = getImageDescriptor("icons/full/elcl16/default_ps.gif");
	public static final ImageDescriptor IMGD_RESET_PROPERTY_DISABLED = getImageDescriptor("icons/full/dlcl16/default_ps.gif.gif");
	public static final ImageDescriptor IMGD_EDITABLE_PROPERTY = getImageDescriptor("icons/full/elcl16/edit_obj.gif");
	public static final ImageDescriptor IMGD_SAVE= getImageDescriptor("icons/full/elcl16/save.gif"); 
	public static final ImageDescriptor IMGD_SAVE_DISABLED= getImageDescriptor("icons/full/dlcl16/save.gif"); 

	public static final ImageDescriptor IMGD_EXPAND_ALL = getImageDescriptor("icons/expandall.gif");
	public static final ImageDescriptor IMGD_COLLAPSE_ALL = getImageDescriptor("icons/collapseall.gif");
	
	public static final ImageDescriptor IMGD_CSYSGRP_PLATFROM = getImageDescriptor("icons/CSYSGRP_Decorator.gif");
	public static final ImageDescriptor IMGD_CSD_REP = getImageDescriptor("icons/csd_repository.gif");
	public static final ImageDescriptor IMGD_DREP_REP = getImageDescriptor("icons/drep_repository.gif");

	
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Class members
	//
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Private shared instance
	 */
	private static UIPlugin plugin;

	/**
	 * The image table used to return images
	 */
	private Map<ImageDescriptor, Image> imageTable = new HashMap<ImageDescriptor, Image>();

	/**
	 * Obtained once in the constructor; start registers clearContextListener on it and signOff
	 * delegates to it.
	 */
	private final IConnectionService connectionService;

	/**
	 * Holds at most two live keys from the selection listener: ICMASContext.class for CMAS
	 * contexts and IContext.class for every other context, so a CMAS selection never replaces the
	 * general context.
	 */
	private Map<Class<? extends IContext>, IContext> selectedContexts = new HashMap<Class<? extends IContext>, IContext>();
	/**
	 * Parallel to selectedContexts: under the same key it holds the selected element whose context
	 * was stored there.
	 */
	private Map<Class<? extends IContext>, Object> selectedObjects = new HashMap<Class<? extends IContext>, Object>();
	/**
	 * Null until init runs on the UI thread; it is then a display-owned system colour.
	 */
	public static Color COLOR_UNSUPPORTED_ATTRIBUTE;
	/**
	 * Allocated in init with new Color on the default display, so it stays null if init never
	 * runs.
	 */
	public static Color COLOR_LABEL_DECORATOR;

	/**
	 * Created by init and disposed in stop; stop checks for null because init may never have run.
	 */
	private EmptyEditorAreaHider editorAreaHider;

	/**
	 * The list object itself is the lock that addTransientView and closeTransientViews synchronise
	 * on.
	 */
	private final List<IViewPart> transientViews = new ArrayList<IViewPart>();
	/**
	 * Null until init runs, so getConnectionContextManager can return null early in startup; stop
	 * disposes it only when set.
	 */
	private ConnectionContextManager connectionContextManager;

	/**
	 * Kept so stop can unregister the same listener instance that start added to the workbench.
	 */
	private IWorkbenchListener closeTransientViewsListener;

	/**
	 * Default constructor
	 */
	public UIPlugin() {
		// Runs before start, so it relies on the connections bundle being usable already; it
		// registers the shared CPSM as the connectable for the system-manager category.
		connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		connectionService.setConnectable("com.ibm.cics.sm.connection", CICSCore.getCPSM());
	}

	/**
	 * Needs the UI thread, because Display.getCurrent returns null elsewhere and the first line
	 * would then fail; start calls it through asyncExec with the first workbench window.
	 */
	void init(IWorkbenchWindow workbenchWindow) {
		COLOR_UNSUPPORTED_ATTRIBUTE = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_SELECTION);
		Debug.enter(logger, UIPlugin.class.getName(), "init", this, workbenchWindow);
		
		// When general debugging is on, the package logger is raised to FINER so the Debug enter,
		// exit and event calls in this class are recorded.
		if (Debug.DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}

		// The helper is given this window and a fixed set of bundle identifiers; stop disposes it.
		editorAreaHider = new EmptyEditorAreaHider(workbenchWindow, new String[] { "com.ibm.cics.core.ui.sm", "com.ibm.cics.cm", "com.ibm.cics.ia",
				"com.ibm.cics.pa", "com.ibm.ctg.ui" });

		// Track the context of the current selection
		addSelectionService(workbenchWindow);

		connectionContextManager = new ConnectionContextManager(ConnectionsPlugin.getDefault().getConnectionService());
		
		// Allocated from fixed RGB components, unlike the system colour above, which the display
		// owns.
		COLOR_LABEL_DECORATOR = new Color(Display.getDefault(), 148, 123, 66);
		
		Debug.exit(logger, UIPlugin.class.getName(), "init");
	}

	/**
	 * Registers a listener on the window's selection service that turns each new selection into a
	 * stored context and selected object.
	 */
	private void addSelectionService(IWorkbenchWindow workbenchWindow) {
		ISelectionService selectionService = workbenchWindow.getSelectionService();
		ISelectionListener listener = new ISelectionListener() {
			@Override
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// Non-structured selections are ignored, so the previously stored context and
				// object stay in place.
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Object firstElement = structuredSelection.getFirstElement();
					// An empty selection has a null first element and also leaves the previous
					// state untouched; only the first element of a multiple selection is
					// considered.
					if (firstElement != null) {
						IContext newContext = getContextFor(firstElement);
						Debug.event(logger, UIPlugin.class.getName(), "selectionChanged", this, part, firstElement);
						// Elements for which getContextFor finds nothing leave both maps
						// unchanged.
						if (newContext != null) {
							// Chooses the map key. Selecting an ICMASList named "A" yields an
							// ICMASContext, stored under ICMASContext.class, while getContext()
							// still returns whatever was stored under IContext.class before.
							Class<? extends IContext> contextType = newContext instanceof ICMASContext ? ICMASContext.class : IContext.class;
							setContext(contextType, newContext);
							setSelectedObject(contextType, firstElement);
						}
					}
				}
			}
		};
		selectionService.addSelectionListener(listener);
	}

	
	/**
	 * Resolves an element's context in a fixed order: the platform adapter manager first, then the
	 * element itself if it implements IContextProvider, then a CMAS-list fallback. It returns null
	 * when none applies.
	 */
	private IContext getContextFor(Object element) {
		IContext elementContext = null;
		String adapterTypeName = IContextProvider.class.getName();
		// loadAdapter, unlike getAdapter, may activate the bundle that contributes the adapter
		// factory; a registered adapter takes precedence even when the element implements
		// IContextProvider directly.
		IContextProvider adapter = (IContextProvider) Platform.getAdapterManager().loadAdapter(element, adapterTypeName);
		if (adapter != null) {
			// The adapter's own context is taken as is and may be null, in which case the
			// selection listener stores nothing.
			elementContext = adapter.getIContext();
		} else if (element instanceof IContextProvider) {
			IContextProvider provider = (IContextProvider) element;
			return provider.getIContext();
		} else if (element instanceof ICMASList) {
			final String cmasName = ((ICMASList) element).getName();
			// Wraps the list name in an anonymous ICMASContext; the final local cmasName is
			// captured so getContext returns that name.
			elementContext = new ICMASContext() {
				@Override
				public String getContext() {
					return cmasName;
				}
			};
		}
		
		return elementContext;
	}
	
	

	/**
	 * @return an instance of the preferences object associated with the instance plug-in preference scope.
	 */
	public static IEclipsePreferences getPluginInstancePreferences() {
		// The same node that start reads for legacy credentials and connections.
		return InstanceScope.INSTANCE.getNode(PLUGIN_ID);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#initializeImageRegistry(org.eclipse.jface.resource.ImageRegistry)
	 */
	@Override
	protected void initializeImageRegistry(final ImageRegistry reg) {
		// AbstractUIPlugin calls this when the image registry is first requested. The work sits in
		// a Runnable because the wizard banners use Display.getCurrent, which is only non-null on
		// the UI thread.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				reg.put(TRANSID, getImageDescriptor("icons/LOCTRAN.GIF"));
				reg.put(CREATE_TRAN_DEF, getImageDescriptor("icons/create_tran_def.gif"));
				reg.put(CONTENT_ASSIST_CUE, getImageDescriptor("icons/content_assist_cue.gif"));
				reg.put(NEW_WIZARD_BANNER, getImageDescriptor("icons/full/wizban/new_wiz.png"));
				reg.put(RESOURCE_GROUP, getImageDescriptor("icons/activity.gif"));
				reg.put(WARNING, getImageDescriptor("icons/full/elcl16/warn.gif"));
				reg.put(LOCKED_OVERLAY, getImageDescriptor("icons/statusLocked_obj10.gif"));
				reg.put(WARNING_OVERLAY, getImageDescriptor("icons/full/elcl16/warning_overlay.gif"));
				reg.put(ERROR_OVERLAY, getImageDescriptor("icons/full/elcl16/error_ovr.gif"));
				reg.put(CONNECTED_OVERLAY, getImageDescriptor("icons/full/ovr16/connected_ovr.gif"));
				reg.put(DROP_DOWN_ARROW, getImageDescriptor("icons/full/elcl16/dropdownarrow.gif"));
				reg.put(ERROR, getImageDescriptor("icons/full/elcl16/error.gif"));
				reg.put(ENABLED, getImageDescriptor("icons/ENABLED.GIF"));
				reg.put(DISABLED, getImageDescriptor("icons/DISABLED.GIF"));
				// Several keys share one file, for example ENABLED, ACTIVE, INSERVICE and TRUE all
				// use ENABLED.GIF; each key gets its own registry entry.
				reg.put(UNENABLED, getImageDescriptor("icons/DISABLED.GIF"));

				reg.put(ACTIVE, getImageDescriptor("icons/ENABLED.GIF"));
				reg.put(INSERVICE, getImageDescriptor("icons/ENABLED.GIF"));
				reg.put(TRUE, getImageDescriptor("icons/ENABLED.GIF"));
				reg.put(FALSE, getImageDescriptor("icons/DISABLED.GIF"));

				reg.put(RUNNING, getImageDescriptor("icons/running.gif"));
				reg.put(DISPATCHABLE, getImageDescriptor("icons/dispatchable.gif"));
				reg.put(SUSPENDED, getImageDescriptor("icons/suspended.gif"));
				reg.put(RUN_FILTER, getImageDescriptor("icons/full/elcl16/run.gif"));
				reg.put(CLEAR_FILTER, getImageDescriptor("icons/clear_filter.gif"));

				reg.put(EXCI, getImageDescriptor("icons/full/elcl16/exci.gif"));
				reg.put(IPIC, getImageDescriptor("icons/full/elcl16/ipic.gif"));
				reg.put(TCP, getImageDescriptor("icons/full/elcl16/tcpip.gif"));
				reg.put(SNA, getImageDescriptor("icons/full/elcl16/sna.gif"));

				// System icons belong to the display; they are wrapped as descriptors and passed
				// through WizardBannerImageDescriptor, so the registry builds its own image from
				// them.
				reg.put(ERROR_WIZARD_BANNER, new WizardBannerImageDescriptor(ImageDescriptor.createFromImage(Display.getCurrent().getSystemImage(
						SWT.ICON_ERROR))));
				reg.put(WARNING_WIZARD_BANNER, new WizardBannerImageDescriptor(ImageDescriptor.createFromImage(Display.getCurrent().getSystemImage(
						SWT.ICON_WARNING))));
				reg.put(QUESTION_WIZARD_BANNER, new WizardBannerImageDescriptor(ImageDescriptor.createFromImage(Display.getCurrent().getSystemImage(
						SWT.ICON_QUESTION))));
				reg.put(BUNDLE, UIPlugin.getImageDescriptor("icons/BUNDLE.GIF"));
			}
		};

		// Called off the UI thread, syncExec blocks the caller until the registry has been filled,
		// so the returned registry is complete either way.
		if (Display.getCurrent() == null) {
			Display.getDefault().syncExec(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Returns the image with the given key in this plugin's image registry.
	 * 
	 * @param ID The key used to store the image in the image registry
	 * @return The image
	 */
	public static Image getImage(String ID) {
		// Looks up a key in the registry, building the registry on first use; an unknown key gives
		// null, and the call needs a started bundle because getDefault is dereferenced.
		return getDefault().getImageRegistry().get(ID);
	}

	/**
	 * Returns the image behind ImageDescriptor (and does not require the name of a key)
	 * 
	 * @param descriptor The ImageDescriptor
	 * @return The image
	 */
	public static Image getImage(ImageDescriptor descriptor) {

		// Caches one Image per descriptor key in imageTable. Passing the same static IMGD_ field
		// twice creates the image once and returns the cached object the second time.
		Image image = plugin.imageTable.get(descriptor);

		if (image == null) {
			image = descriptor.createImage();
			plugin.imageTable.put(descriptor, image);
		}

		return image;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The order is super.start, publishing the instance, registering listeners, migrating
		// credentials, migrating connections, and finally queueing the window-dependent init.
		Debug.enter(logger, UIPlugin.class.getName(), "start", context);
		super.start(context);
		// Set straight after super.start, so the static helpers such as getImage and the log
		// methods work for the rest of this method and for later callers.
		plugin = this;

		// preShutdown hides all tracked transient views and returns true, so this listener never
		// vetoes workbench shutdown.
		PlatformUI.getWorkbench().addWorkbenchListener(closeTransientViewsListener = new IWorkbenchListener() {

			@Override
			public boolean preShutdown(IWorkbench workbench, boolean forced) {
				closeTransientViews();
				return true;
			}

			@Override
			public void postShutdown(IWorkbench workbench) {
			}
		});

		// The internal connection manager supplies the credentials manager, the target for
		// credential migration, and the local writable provider, which receives imported
		// connections.
		ConnectionManager connectionManager = InternalConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		ICredentialsManager credentialsManager = connectionManager.getCredentialsManager();
		WritableConnectionProvider localConnectionProvider = ConnectionProviderRegistry.getDefault().getLocalConnectionProvider();

		// Clear the selected context when disconnected
		connectionService.addConnectionServiceListener(clearContextListener);

		// 1. Migrate old credential data.
		IConnectionPasswordStorage oldPasswordStorage = IConnectionPasswordStorage.Factory.create(PLUGIN_ID);
		// Same node as getPluginInstancePreferences; both migration steps read from it.
		Preferences preferences = new InstanceScope().getNode(PLUGIN_ID);

		OldCredentialsReader credentialsReader = new OldCredentialsReader(preferences, oldPasswordStorage);
		CredentialsPreferenceMigrator credMigrator = new CredentialsPreferenceMigrator(credentialsManager, credentialsReader, true);
		// perform the migration
		credMigrator.migrate();
		
		// 2. Check for old connection data, and migrate if found.
		if (preferences.nodeExists(CONNECTIONS_NODE_NAME)) {
			Preferences connectionsNode = preferences.node(CONNECTIONS_NODE_NAME);
			OldConnectionReader connectionReader = new OldConnectionReader(connectionsNode, true);
			ConnectionParameterImporter migrator = new ConnectionParameterImporter(ConnectionRegistry.getConnectionRegistry(), localConnectionProvider);
			// perform the import
			migrator.importConnections(connectionReader, false);
			// delete the old connections from preferences so they're gone.
			connectionsNode.removeNode();
		}

		// init wants the UI thread and a window: it runs for the workbench's first window
		final IWorkbench workbench = PlatformUI.getWorkbench();
		// asyncExec queues the work without blocking start. If no window exists when it runs, init
		// is skipped and the colours, editorAreaHider and connectionContextManager stay null.
		workbench.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				IWorkbenchWindow[] windows = workbench.getWorkbenchWindows();
				if (windows.length > 0) {
					init(windows[0]);
				}
			}
		});
		 
		Debug.exit(logger, UIPlugin.class.getName(), "start", context); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Tolerates an init that never ran, since editorAreaHider is only assigned there.
		if (editorAreaHider != null) {
			editorAreaHider.dispose();
		}
		
		try {
			try {
				Bundle resPluginBundle = Platform.getBundle(ResourcesPlugin.PI_RESOURCES);
				// only save the workspace if the resources bundle is already active
				if (resPluginBundle != null && resPluginBundle.getState() == Bundle.ACTIVE){
					IWorkspace workspace = ResourcesPlugin.getWorkspace();
					workspace.save(true, new NullProgressMonitor()); 
				}
			} catch (Exception e) {
				getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, "Failed to save and stop the Workspace", e)); 
			}
			
			if (connectionContextManager != null) {
				connectionContextManager.dispose();
			}

			// After these lines getDefault returns null; getTableImage checks for that, while the
			// log and getImage helpers dereference the instance and need a started bundle.
			imageTable = null;
			plugin = null;

			if (closeTransientViewsListener != null) {
				PlatformUI.getWorkbench().removeWorkbenchListener(closeTransientViewsListener);
			}
		} finally {
			// In the finally block, so the superclass always stops even if the cleanup above
			// throws.
			super.stop(context);
		}
	}

	/** The shared system manager (the one the connection service is given). */
	public static com.ibm.cics.core.model.ICPSM getCPSM() {
		// Returns the same object the constructor registered with the connection service for the
		// system-manager category.
		return CICSCore.getCPSM();
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return The shared instance
	 */
	public static UIPlugin getDefault() {
		// Null before start and after stop.
		return plugin;
	}

	public Handler getInMemoryHandler() {
		// Delegates to the common bundle's activator, so the handler is shared rather than owned
		// here.
		return Activator.getDefault().getInMemoryHandler();
	}

	public static void logInfo(String message) {
		log(IStatus.INFO, message, null);
	}

	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Puts the message and the warning icon on the view's status line, refreshes the action bars,
	 * then also logs it as a warning; the view must have a site.
	 */
	public static void showWarning(String message, ViewPart viewPart) {
		IActionBars actionBars = viewPart.getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(UIPlugin.getImage(IMGD_WARNING), message);
		actionBars.updateActionBars();
		logWarning(message);
	}

	public static void logWarning(String message, Throwable t) {
		log(IStatus.WARNING, message, t);
	}

	public static void logError(String message) {
		logError(message, null);
	}

	public static void logError(Throwable t) {
		// Uses the throwable's localized message as the status text and keeps the throwable
		// attached.
		logError(t.getLocalizedMessage(), t);
	}

	public static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
	}

	public static void log(IStatus status) {
		getDefault().getLog().log(status);
	}

	/**
	 * The severity doubles as the status code, so logWarning produces a status with severity and
	 * code both IStatus.WARNING (2), and logError gives both IStatus.ERROR (4).
	 */
	private static void log(int severity, String message, Throwable t) {
		int code = severity;
		Status status = new Status(severity, PLUGIN_ID, code, message, t);
		getDefault().getLog().log(status);
	}

	/**
	 * Returns the image descriptor for the given path in this plug-in
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Resolves the path inside this bundle through the static imageDescriptorFromPlugin, which
		// returns null when the resource is not found.
		return imageDescriptorFromPlugin(PLUGIN_ID, path); //$NON-NLS-1$
	}

	/**
	 * Returns the image descriptor for the given path in this plug-in, with the given flags applied
	 */
	public static ImageDescriptor getImageDescriptor(String path, int flag) {
		ImageDescriptor descriptor = getImageDescriptor(path);
		// createWithFlags wraps the base descriptor; with SWT.IMAGE_DISABLE the created image is
		// the greyed form of the same file.
		descriptor = ImageDescriptor.createWithFlags(descriptor, flag);
		return descriptor;
	}

	/**
	 * Returns the ConnectionContextManager
	 * 
	 * @return The ConnectionContextManager
	 */
	public ConnectionContextManager getConnectionContextManager() {
		return connectionContextManager;
	}

	public IContext getContext(Class<? extends IContext> contextType) {
		// Gives null when nothing of this type has been selected yet, or after a disconnect has
		// cleared the entry.
		IContext context = selectedContexts.get(contextType);
		Debug.event(logger, UIPlugin.class.getName(), "getContext", contextType, context);
		return context;
	}

	/**
	 * Returns the IContext
	 * 
	 * @return The IContext
	 */
	public IContext getContext() {
		// Reads only the general key, so a context stored under ICMASContext.class is not returned
		// here.
		return getContext(IContext.class);
	}

	private void setContext(Class<? extends IContext> contextType, IContext newContext) {
		Debug.event(logger, UIPlugin.class.getName(), "setContext", contextType, newContext);
		// Null values are stored as they are, which is how the disconnect listener clears an
		// entry.
		selectedContexts.put(contextType, newContext);
	}

	private void setContext(IContext newContext) {
		setContext(IContext.class, newContext);
	}

	/**
	 * Field initialisers run before the constructor body, so this listener exists by the time
	 * start registers it.
	 */
	private ConnectionServiceListener clearContextListener = new ConnectionServiceListener() {
		@Override
		public void event(ConnectionServiceEvent event) {
			// Reacts only to DisconnectedEvent for the system-manager category, clearing the
			// IContext.class entries of both maps; entries under ICMASContext.class are left in
			// place.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection") && event instanceof DisconnectedEvent) {
				setContext(null);
				setSelectedObject(null);
			}
		}
	};

	public Object getSelectedObject() {
		return getSelectedObject(IContext.class);
	}

	public Object getSelectedObject(Class<? extends IContext> contextType) {
		// Null when no element has been stored for this type or after it was cleared.
		Object object = selectedObjects.get(contextType);
		Debug.event(logger, UIPlugin.class.getName(), "getSelectedObject", contextType, object);
		return object;
	}

	private void setSelectedObject(Object newSelectedObject) {
		setSelectedObject(IContext.class, newSelectedObject);
	}

	private void setSelectedObject(Class<? extends IContext> contextType, Object newSelectedObject) {
		Debug.event(logger, UIPlugin.class.getName(), "setContext", contextType, newSelectedObject);
		// Overwrites any previous object for the type; called together with setContext so both
		// maps stay in step.
		selectedObjects.put(contextType, newSelectedObject);
	}

	/**
	 * Opens the editing action for an object only when its adapted IActionFilter reports the
	 * attribute "mutable" as "true"; otherwise the call only logs entry and exit.
	 */
	public static void performDefaultViewAction(ICICSObject aCICSObject) {
		Debug.enter(logger, UIPlugin.class.getName(), "performDefaultViewAction", aCICSObject);
		IActionFilter actionFilter = Platform.getAdapterManager().getAdapter(aCICSObject, IActionFilter.class);
		if (actionFilter != null && actionFilter.testAttribute(aCICSObject, "mutable", "true")) {
			try {
				// The action class is loaded by name from the editors bundle, so this bundle has
				// no compile-time reference to it; the class needs a public no-argument
				// constructor.
				Bundle editorsBundle = Platform.getBundle("com.ibm.cics.core.ui.editors");
				Class<?> editCICSObjectAction = editorsBundle.loadClass("com.ibm.cics.core.ui.editors.actions.EditCICSObjectAction");
				IObjectActionDelegate editResourceDefinitionAction = (IObjectActionDelegate) editCICSObjectAction.newInstance();
				// The delegate is given the active part of the active window and a one-element
				// selection, then run with a null action.
				editResourceDefinitionAction.setActivePart(null, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart());
				editResourceDefinitionAction.selectionChanged(null, new StructuredSelection(aCICSObject));
				editResourceDefinitionAction.run(null);
			} catch (Exception ex) {
				// Any failure here is logged through Debug and swallowed, including a missing
				// editors bundle, where the null bundle reference raises an exception inside the
				// try, a missing class or no active window.
				Debug.error(logger, UIPlugin.class.getName(), "performDefaultViewAction", ex);
			}
		}
		Debug.exit(logger, UIPlugin.class.getName(), "performDefaultViewAction");
	}

	/**
	 * Finds an icon for a resource table name, caching it. For "PROGRAM" it tries the registry key
	 * "icons/PROGRAM.GIF", then the key "icons/PROGRAM". Failing both, it loads icons/PROGRAM.GIF,
	 * caches the Image in imageTable and registers it under "icons/PROGRAM" so the second lookup
	 * hits next time.
	 */
	public static Image getTableImage(String resourceTableName) {
		if (getDefault() == null) {
			// Returns null rather than failing once stop has cleared the shared instance, or
			// before start.
			return null;
		}
		Image image = getImage("icons/" + resourceTableName + ".GIF");
		if (image == null) {
			final ImageRegistry imgRegistry = getDefault().getImageRegistry();
			image = imgRegistry.get("icons/" + resourceTableName);
			if (image == null) {
				ImageDescriptor imageDescriptor = imageDescriptorFromPlugin(PLUGIN_ID, "icons/" + resourceTableName + ".GIF");
				// A missing icon file gives a null descriptor, so null is returned and nothing is
				// registered.
				if (imageDescriptor != null) {
					image = getImage(imageDescriptor);
					getDefault().getImageRegistry().put("icons/" + resourceTableName, image);
				}
			}
		}
		return image;
	}

	/**
	 * Records the view so shutdown can hide it, and adds a part listener to its page that drops
	 * the view from the list when that part closes; duplicates are not checked.
	 */
	public void addTransientView(final IViewPart view) {
		synchronized (transientViews) {
			transientViews.add(view);

			view.getViewSite().getPage().addPartListener(new IPartListener2() {

				@Override
				public void partVisible(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partOpened(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partInputChanged(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partHidden(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partDeactivated(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partClosed(IWorkbenchPartReference partRef) {
					// Matches the closing part to this specific view with equals; every other part
					// event is ignored.
					if (partRef.getPart(false).equals(view)) {
						transientViews.remove(view);
					}
				}

				@Override
				public void partBroughtToTop(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partActivated(IWorkbenchPartReference partRef) {
				}

			});

		}
	}

	/**
	 * Hides every tracked view. preShutdown calls this while the workbench is shutting down.
	 */
	private void closeTransientViews() {

		synchronized (transientViews) {
			Iterator<IViewPart> iterator = transientViews.iterator();
			while (iterator.hasNext()) {
				IViewPart view = iterator.next();
				// Removing through the iterator before hideView matters: hiding fires partClosed,
				// whose remove then finds nothing, so ArrayList does not change its modification
				// count and the iteration continues without a ConcurrentModificationException.
				iterator.remove();

				IViewSite viewSite = view.getViewSite();
				// Views whose site or page is already gone are dropped from the list without being
				// hidden.
				if (viewSite != null) {
					IWorkbenchPage page = viewSite.getPage();
					if (page != null) {
						page.hideView(view);
					}
				}
			}
			transientViews.clear();
		}
	}

	/**
	 * An explicit override set through setCurrentConnectionCategory wins; otherwise the active
	 * category service is asked, falling back to the system-manager category when it reports null.
	 */
	@Deprecated
	public String getCurrentConnectionCategory() {
		if (overriddenConnectionCategory != null) {
			return overriddenConnectionCategory;
		}

		String activeConnectionCategory = ConnectionsPlugin.getDefault().getActiveConnectionCategoryService().getActiveConnectionCategory();
		return activeConnectionCategory != null ? activeConnectionCategory : "com.ibm.cics.sm.connection";
	}

	/**
	 * Null means no override; passing null to setCurrentConnectionCategory restores the lookup
	 * through the active category service.
	 */
	private String overriddenConnectionCategory = null;

	@Deprecated
	public void setCurrentConnectionCategory(String connectionCategory) {
		this.overriddenConnectionCategory = connectionCategory;
	}
	
	/**
	 * Declared after the image constants but read only inside methods, so its static
	 * initialisation order does not matter; init raises its level to FINER under general
	 * debugging.
	 */
	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());

	@Deprecated
	public void signOff() {
		// Delegates to the connection service obtained in the constructor.
		connectionService.signOff();
	}
}
