/*
 * Acts as the plugin's activator: it holds the single running instance, a large set of image
 * descriptors, and a lazily filled cache that turns descriptors into shared SWT images. Its
 * constructor hooks the connection service so that each connect or disconnect of an
 * ICMSMConnection updates the configuration manager singletons. start() publishes the instance
 * before building anything that goes through the image cache, and stop() clears it, so getImage
 * and getDefault only work between the two. The static helpers open or activate the plugin's views
 * by id and return null when that fails, and route search requests through the search results
 * view.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationConnectionManager;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.cm.ui.views.ChangePackagesView;
import com.ibm.cics.cm.ui.views.ConfigurationsView;
import com.ibm.cics.cm.ui.views.HistoryView;
import com.ibm.cics.cm.ui.views.MigrationSchemesView;
import com.ibm.cics.cm.ui.views.SearchResultsView;
import com.ibm.cics.cm.ui.views.ZfsDefinitionsView;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.etools.zusage.core.UsagePlugin;
import com.ibm.etools.zusage.core.model.IOfferingUsageRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * General activation class for the Configuration Manager UI
 */
public class UIActivator extends AbstractUIPlugin {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Software 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2008, 2019 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
		+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	/**
	 * Named after the comm package rather than the plugin id; the view getters log their failures
	 * here, and start() raises it to FINER together with uiLogger.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.cm.cpsm.comm");
	
	/**
	 * Bundle id used to resolve every icon path and as the origin of entries written by logError.
	 */
	public static final String PLUGIN_ID= "com.ibm.cics.cm.ui"; //$NON-NLS-1$

	/**
	 * Logger named by the plugin id; start() may lower its level and forces it to pass records up
	 * to parent handlers.
	 */
	private static final Logger uiLogger = Logger.getLogger(PLUGIN_ID);
	
	// Images
	public static final ImageDescriptor IMGD_CONFIG_RESOURCE 		= getImageDescriptor("icons/full/elcl16/transaction.gif"); //$NON-NLS-1$
	/**
	 * These descriptors are built during class initialization because imageDescriptorFromPlugin
	 * needs only the bundle id, not an instance; no Image is allocated until getImage is first
	 * called for one.
	 */
	public static final ImageDescriptor IMGD_RESOURCE_LIST			= getImageDescriptor("icons/full/elcl16/classpath.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RESOURCE_GROUP			= getImageDescriptor("icons/full/elcl16/template_obj.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WAITING 				= getImageDescriptor("icons/full/elcl16/waiting_16.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_FILE_DESCRIPTOR		= getImageDescriptor("icons/full/elcl16/file.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WARNING				= getImageDescriptor("icons/full/elcl16/warn.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ERROR					= getImageDescriptor("icons/full/elcl16/error.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_FOLDER					= getImageDescriptor("icons/full/elcl16/fldr_obj.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_OK_TICK				= getImageDescriptor("icons/full/elcl16/tick.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPSM_DEOCORATION	= getImageDescriptor("icons/full/ovr16/cpsm.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_JOURNAL_ENTRY		= getImageDescriptor("icons/full/elcl16/remote_entry.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CURRENT_ENTRY		= getImageDescriptor("icons/full/elcl16/current_entry.gif"); //$NON-NLS-1$ 
	public static final ImageDescriptor IMGD_HISTORY_COMPARISON	= getImageDescriptor("icons/full/elcl16/history_comparison.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_GROUP_BY_DATE		= getImageDescriptor("icons/full/elcl16/group_by_date.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_APPLY_FILTER			= getImageDescriptor("icons/full/elcl16/applyfilter.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CLEAR_FILTER			= getImageDescriptor("icons/full/elcl16/clear_filter.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_REMOVE_FILTERS		= getImageDescriptor("icons/full/elcl16/clear.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DATE_RANGE			= getImageDescriptor("icons/full/elcl16/report_window_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SEARCH_REPOSITORY	= getImageDescriptor("icons/full/elcl16/search_repository.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ADD					= getImageDescriptor("icons/full/elcl16/add.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DELETE				= getImageDescriptor("icons/full/elcl16/delete.gif"); //$NON-NLS-1$
	/**
	 * Each *_DISABLED constant points at the dlcl16 folder copy of the icon whose enabled form
	 * lives under elcl16 with the same file name.
	 */
	public static final ImageDescriptor IMGD_DELETE_DISABLED		= getImageDescriptor("icons/full/dlcl16/delete.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_UP				= getImageDescriptor("icons/full/elcl16/arrow_up.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN			= getImageDescriptor("icons/full/elcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_UP_DISABLED		= getImageDescriptor("icons/full/dlcl16/arrow_up.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN_DISABLED	= getImageDescriptor("icons/full/dlcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CONFIGURATION_CSD 	= getImageDescriptor("icons/full/elcl16/storageTemplates_obj.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CONFIGURATION_CPSM 	= getImageDescriptor("icons/full/elcl16/storagePool_obj.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CONFIGURATION_EXPORT 	= getImageDescriptor("icons/full/elcl16/mapstorage_tsk.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EQUALS					= getImageDescriptor("icons/full/elcl16/equal.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_NOT_EQUALS			= getImageDescriptor("icons/full/elcl16/notequal.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RUN					= getImageDescriptor("icons/full/elcl16/run.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RUN_DISABLED  		= getImageDescriptor("icons/full/dlcl16/run.gif"); //$NON-NLS-1$
	// Built in start(), once the plugin instance exists
	public static ImageDescriptor IMGD_CSD;
	/**
	 * Unlike IMGD_CSD this is a plain file descriptor, so it can be final and set at class load.
	 */
	public static final ImageDescriptor IMGD_CPSM					= getImageDescriptor("icons/full/elcl16/cpsm_drep.gif"); //$NON-NLS-1$
	
	// Comparison images
	public static final ImageDescriptor IMGD_BOTH_CHANGED			= getImageDescriptor("icons/both_changed.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_LEFT_CHANGED			= getImageDescriptor("icons/left_changed.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RIGHT_CHANGED		= getImageDescriptor("icons/right_changed.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ATTRIBUTE				= getImageDescriptor("icons/attribute.gif"); //$NON-NLS-1$
	
	// Wizard related images
	public static final ImageDescriptor IMGD_DAWIZ					= getImageDescriptor("icons/full/elcl16/wn_auto_anal16.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DA_EXPORT_HTML	 	= getImageDescriptor("icons/full/elcl16/htmlexport_co.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DA_EXPORT_HTML_DISABLED	= getImageDescriptor("icons/full/dlcl16/htmlexport_co.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DA_SUBMIT_JCL			= getImageDescriptor("icons/full/elcl16/submit_jcl.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DA_SUBMIT_JCL_DISABLED= getImageDescriptor("icons/full/dlcl16/submit_jcl.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ					= getImageDescriptor("icons/full/wizban/chgpkg_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_APPROVE			= getImageDescriptor("icons/full/wizban/changePackageApprove_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_DISAPPROVE		= getImageDescriptor("icons/full/wizban/changePackageDisapprove_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_INSTALL			= getImageDescriptor("icons/full/wizban/changePackageInstall_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_BACKOUT		= getImageDescriptor("icons/full/wizban/changePackageBackout_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_READY			= getImageDescriptor("icons/full/wizban/changePackageReady_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_UNREADY			= getImageDescriptor("icons/full/wizban/changePackageUnReady_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CPWIZ_MIGRATE			= getImageDescriptor("icons/full/wizban/changePackageMigrate_wiz.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CONFIGWIZ				= getImageDescriptor("icons/full/wizban/config_wiz.gif"); //$NON-NLS-1$
	
	/**
	 * These wizard banners are PNG files, unlike the GIFs around them; the path must match the
	 * file extension exactly.
	 */
	public static final ImageDescriptor IMGD_CSD_CONN_WIZ			= getImageDescriptor("icons/full/wizban/csd_conn_wiz.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TRANS_VAR_WIZ			= getImageDescriptor("icons/full/wizban/trans_var_wiz.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SYSTEM_OPTIONS_WIZ	= getImageDescriptor("icons/full/wizban/system_options.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD_SYSTEM_OPTIONS_TOOLBAR = getImageDescriptor("icons/full/elcl16/system_options.gif"); //$NON-NLS-1$	
	
	// Tree Expand/Collapse
	public static final ImageDescriptor IMGD_EXPAND_ALL 					= getImageDescriptor("icons/full/elcl16/expandall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EXPAND_ALL_DISABLED 	= getImageDescriptor("icons/full/dlcl16/expandall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EXPAND 					= getImageDescriptor("icons/full/elcl16/expand.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EXPAND_DISABLED 		= getImageDescriptor("icons/full/dlcl16/expand.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COLLAPSE_ALL 			= getImageDescriptor("icons/full/elcl16/collapseall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COLLAPSE_ALL_DISABLED = getImageDescriptor("icons/full/dlcl16/collapseall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COLLAPSE 					= getImageDescriptor("icons/full/elcl16/collapse.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COLLAPSE_DISABLED 		= getImageDescriptor("icons/full/dlcl16/collapse.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_CSYSGRP = 	getImageDescriptor("icons/CSYSGRP.GIF"); //$NON-NLS-1$	 
    public static final ImageDescriptor IMGD_CSYSDEF = 	getImageDescriptor("icons/CSYSDEF.GIF"); //$NON-NLS-1$	  
	
	/**
	 * The IMGD520 set is the one getImageDescriptor(Configuration) picks from for CSD and
	 * repository configurations.
	 */
	public static final ImageDescriptor IMGD520_CHANGE_PACKAGE				= getImageDescriptor("icons/full/520icons/ChangePackages.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_CHANGE_PACKAGE_NEW			= getImageDescriptor("icons/full/520icons/ChangePackages_New.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD520_CHANGE_PACKAGE_NEW_WIZARD	= getImageDescriptor("icons/full/520icons/ChangePackagesNewWiz.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD520_CONFIGURATIONS				= getImageDescriptor("icons/full/520icons/Configurations.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_CONFIGURATIONS_NEW			= getImageDescriptor("icons/full/520icons/Configurations_New.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD520_CONFIGURATIONS_NEW_WIZARD	= getImageDescriptor("icons/full/520icons/ConfigurationsNewWiz.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD520_CSD						= getImageDescriptor("icons/full/520icons/CSD.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_CSD_CONFIGURATION			= getImageDescriptor("icons/full/520icons/CSDconfig.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD520_DATA_REPOSITORY			= getImageDescriptor("icons/full/520icons/DataRepository.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_DATA_REPOSITORY_CONFIGURATION	= getImageDescriptor("icons/full/520icons/DataRepositoryConfig.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD520_HISTORY				= getImageDescriptor("icons/full/520icons/History.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_HISTORY_ITEM		= getImageDescriptor("icons/full/520icons/HistoryItem.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD520_HISTORY_ATTRIBUTE	= getImageDescriptor("icons/full/520icons/HistoryAttribute.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD520_MIGRATE				= getImageDescriptor("icons/full/520icons/Migrate.gif"); //$NON-NLS-1$	
	public static final ImageDescriptor IMGD520_MIGRATION_SCHEME				= getImageDescriptor("icons/full/520icons/MigrationScheme.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD520_MIGRATION_SCHEME_NEW			= getImageDescriptor("icons/full/520icons/MigrationScheme_New.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD520_MIGRATION_SCHEME_NEW_WIZARD		= getImageDescriptor("icons/full/520icons/MigrationSchemeNewWiz.gif"); //$NON-NLS-1$
	
	// zFS images
	public static final ImageDescriptor IMG_ZFS_CONFIGURATION				= getImageDescriptor("icons/full/elcl16/FileSystemConfig.gif"); //$NON-NLS-1$
	/**
	 * IMG_ZFS_CONFIGURATION above is what zFS configurations map to in
	 * getImageDescriptor(Configuration).
	 */
	public static final ImageDescriptor IMG_ZFS_DEFINITION					= getImageDescriptor("icons/full/elcl16/ZFSFILE.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMG_ZFS_DEFINITION_NEW_WIZARD		= getImageDescriptor("icons/full/wizban/zfsDefinition_wiz.png"); //$NON-NLS-1$
	
	/**
	 * Read once when the class is initialized; an absent option gives true, so general debugging
	 * is on unless the option is set to something other than "true" in any case.
	 */
	public static  boolean DEBUG_GENERAL = getBooleanOption("com.ibm.cics.cm.ui/general", true); //$NON-NLS-1$  
	  
	/**
	 * Cache from descriptor to created Image, filled lazily by getImage; the same descriptor
	 * always yields the same Image instance, so callers share it and must not dispose it.
	 */
	private Map<ImageDescriptor, Image> imageTable = new HashMap<ImageDescriptor, Image>();
	/**
	 * Set by start() and cleared by stop(); getImage and getDefault depend on it being non-null.
	 */
	private static UIActivator plugin;
	
	/**
	 * Runs during static initialization, before any instance exists, so it can use only static
	 * platform calls.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) { 
		String optionValue = Platform.getDebugOption(option); 
		if (optionValue != null) { 
			// Case is ignored: "TRUE" gives true, while "yes" or "1" give false; only a missing
			// option falls back to defaultValue.
			return (optionValue.equalsIgnoreCase("true"));//$NON-NLS-1$ 
		} 
		return defaultValue; 
	}
	
	/**
	 * Default constructor.
	 */
	public UIActivator() {
		// Only the exact lowercase value "true" turns on SOAP message logging here, unlike
		// getBooleanOption; "TRUE" or a missing option leave it false. The flags are static on
		// CMConnection, so they apply to every connection, and they are set at construction,
		// before start().
		CMConnection.logIncomingSOAPmessages = "true".equals(Platform.getDebugOption(PLUGIN_ID + "/logIncomingSOAPmessages")); //$NON-NLS-1$ //$NON-NLS-2$
		CMConnection.logOutgoingSOAPmessages = "true".equals(Platform.getDebugOption(PLUGIN_ID + "/logOutgoingSOAPmessages")); //$NON-NLS-1$ //$NON-NLS-2$
		// Bridges the shared connection service into the configuration model so the managers
		// always hold the currently connected session.
		ConnectionServiceListener resourceManagerListener = new ConnectionServiceListener() {
			public void event(com.ibm.cics.core.connections.ConnectionServiceListener.ConnectionServiceEvent event) {
				// Events for any other kind of connection are ignored, so they never touch the
				// configuration managers.
				if(event.getConnectable().getConnection() instanceof ICMSMConnection) {
					if (event instanceof ConnectionServiceListener.ConnectedEvent) {
						ICMSMConnection cmsmConnection = (ICMSMConnection)event.getConnectable().getConnection();
						CMConnection cmConnection = cmsmConnection.getCMConnection();
						// The same CMConnection goes to both ConfigurationManager and
						// ConfigurationConnectionManager so both singletons work over one session;
						// the ICMSMConnection wrapper is stored as well.
						ConfigurationManager.getCurrent().setConnection(cmConnection);
						ConfigurationConnectionManager.getCurrent().setConnection(cmConnection);
						ConfigurationManager.getCurrent().setICMSMConnection(cmsmConnection);
					} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
						// On disconnect both managers are given null, so code using them must cope
						// with having no connection.
						ConfigurationManager.getCurrent().setConnection(null);
						ConfigurationConnectionManager.getCurrent().setConnection(null);
					}
				}
			}
		};
		// Registration happens in the constructor, so events can arrive before start() sets the
		// plugin instance; the listener reads only the manager singletons, not UIActivator state.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(resourceManagerListener);
		// CMNotificationListener becomes the UI listener of the current ConfigurationManager.
		ConfigurationManager.getCurrent().setUIListener(new CMNotificationListener());
	}

	/**
	 * Log an error
	 */
	public void logError(String message, Exception e) {
		// Writes an ERROR status to the plugin log with PLUGIN_ID as its origin and e attached as
		// the throwable.
		getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
	}
	
	/**
	 * Initialise the plugin.
	 */
	public void start(BundleContext context) throws Exception {
		// The superclass must start first; plugin must then be set before any getImage call below.
		super.start(context);
		plugin = this;
		
		getPluginPreferences().getString("FOO"); //$NON-NLS-1$
		// Both component images come through getImage, which reads imageTable via getDefault(), so
		// this must run after plugin = this or it fails with a NullPointerException; the two
		// images stay in the cache and are shared.
		IMGD_CSD = new QueryCompositeImageDescriptor(	
				getImage(getImageDescriptor("icons/full/elcl16/configuration.gif")),  //$NON-NLS-1$
				getImage(getImageDescriptor("icons/full/ovr16/csd.gif"))); //$NON-NLS-1$
		
		// With DEBUG_GENERAL false both loggers keep whatever level they already had.
		if (DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
			uiLogger.setLevel(Level.FINER);
		}

		// Records from uiLogger go on to the parent handlers as well as any of its own.
		uiLogger.setUseParentHandlers(true);
		
		// Identify ourselves as 5697-CIC
		String pid = "5697CIC" ;   
		String name = Messages.getString("productName") ;   
		// Finds or registers the product offering in the usage registry under the fixed id, with a
		// localized name taken from Messages.
		IOfferingUsageRegistry offeringRegistry = UsagePlugin.getOfferingRegistry() ;   
		offeringRegistry.findOrRegisterOffering(pid, name) ;  
	}

	/**
	 * Shutdown the plugin.
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops; from here getDefault returns null and any getImage
		// call would fail.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Get the default instance of the plugin.
	 * 
	 * @return The instance associated with this plugin.
	 */
	public static UIActivator getDefault() {
		// Returns null before start() and after stop().
		return plugin;
	}

	/**
	 * Get an image descriptor.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Resolves the path inside this bundle; as a static call it is usable from field
		// initializers. The AbstractUIPlugin call returns null if no image can be found.
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
	
	/**
	 * Get an image for the supplied configuration
	 */
	public static Image getImage(Configuration configuration) {
		// Maps the configuration to its descriptor, then goes through the shared image cache.
		return getImage(getImageDescriptor(configuration));
	}
	
	/**
	 * Get an image associated with the given image descriptor
	 */
	public static Image getImage(ImageDescriptor descriptor) {
		// Requires the plugin to be started, since getDefault() is dereferenced directly.
		Image image = getDefault().imageTable.get(descriptor);
		
		if (image == null) {
			// Created only on first request: the first getBusyImage() creates the waiting image,
			// and every later call returns that cached instance.
			image = descriptor.createImage();
			plugin.imageTable.put(descriptor, image);
		}
		
		return image;
	}
	
	/**
	 * Return an image used to signify that an operation is busy
	 */
	public static Image getBusyImage() {
		// Goes through the cache, so all busy rows share one Image.
		return getImage(IMGD_WAITING);
	}
	
	/**
	 * Initialise the plugin
	 */
	void init(IWorkbenchWindow workbenchWindow) {
		// Must run before COLOR_DECORATOR_FOREGROUND is read; the field stays null until then.
		createStaticColors();
	}
	
	private void createStaticColors() {
		// getCurrent() is null when not on a UI thread; getDefault() then supplies the display.
		Display display = Display.getCurrent();
		if (display == null)
			display = Display.getDefault();
		// A system color is owned by the display, so it is never disposed by this class.
		COLOR_DECORATOR_FOREGROUND = display.getSystemColor(SWT.COLOR_GRAY);		
	}
	
	/**
	 * Set only by createStaticColors via init.
	 */
	public static Color COLOR_DECORATOR_FOREGROUND;
	
	public static ImageDescriptor getImageDescriptor(Configuration configuration) {
		// A null configuration fails each instanceof test and so gets IMGD_CONFIG_RESOURCE.
		if (configuration instanceof CSDConfiguration) {
			return IMGD520_CSD_CONFIGURATION;
		} 
		else if (configuration instanceof CPSMConfiguration) {
			return IMGD520_DATA_REPOSITORY_CONFIGURATION;
		}
		else if (configuration instanceof ZfsConfiguration) {
			return IMG_ZFS_CONFIGURATION;
		}
		else {
			return IMGD_CONFIG_RESOURCE;
		}
	}
	
	/**
	 * Decorate the supplied table item as busy
	 */
	public static void decorateAsBusy(TableItem dummyTableItem) {
		// Marks a placeholder row with the localized fetching text and the busy icon; it needs the
		// plugin started because getBusyImage uses the image cache.
		dummyTableItem.setText(Messages.getString("UIActivator.DummyTableItemFetching")); //$NON-NLS-1$
		dummyTableItem.setImage(getBusyImage());
	}
	
	/**
	 * Return true if the specified text widget has content
	 */
	public static boolean hasContent(Text searchText) {
		String searchString = searchText.getText();
		
		// Whitespace alone counts as empty: "   " gives false, while " a " gives true.
		if (searchString != null && searchString.trim().length() > 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Return the history view
	 */
	public static HistoryView getHistoryView() {
		try {
			// showView opens the view or brings it forward and returns the part, cast to its
			// class; the id must match a view of that class or the cast fails.
			return (HistoryView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.history");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			// A PartInitException is logged at SEVERE and turned into a null result, so callers
			// must check for null.
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getHistoryView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Return the ChangePackages view
	 */
	public static ChangePackagesView getChangePackagesView() {
		try {
			// Same pattern as getHistoryView: open or activate by id, null if the part cannot be
			// created.
			return (ChangePackagesView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.changepackages");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getChangePackagesView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Return the configurations view
	 */
	public static ConfigurationsView getConfigurationsView() {
		try {
			// Same pattern: opens or activates the configurations view, or logs and returns null.
			return (ConfigurationsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.configurations");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getConfigurationsView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Return the zFS definitions view
	 */
	public static ZfsDefinitionsView getZfsDefinitionsView() {
		try {
			// Same pattern for the zFS definitions view, keyed by its view id.
			return (ZfsDefinitionsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.zfsdefinitions");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getZfsDefinitionsView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Return the migration schemes view
	 */
	public static MigrationSchemesView getMigrationSchemesView() {
		try {
			// Same pattern for the migration schemes view.
			return (MigrationSchemesView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.migrationSchemes");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getMigrationSchemesView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Return the search results view
	 */
	public static SearchResultsView getSearchResultsView() {
		try {
			// Same pattern; executeSearch depends on this to open the results view.
			return (SearchResultsView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.cm.view.searchresults");				 //$NON-NLS-1$
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, UIActivator.class.getName(), "getSearchResultsView", e.getLocalizedMessage(), e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Cancel the current search operation
	 */
	public static void cancelSearch() {
		// Uses the view's own static instance rather than opening it, so when no results view
		// exists nothing is cancelled and no view is created.
		SearchResultsView view = SearchResultsView.getDefault();
		if (view != null) {
			view.cancelSearch();
		}
	}
	
	/**
	 * Execute a new search operation
	 */
	public static void executeSearch(CMSearchQuery aQuery) {
		// cancel existing search
		UIActivator.cancelSearch();
		
		// perform new search
		SearchResultsView searchResultsView = getSearchResultsView();
		// Any running search was cancelled just before, so the old query cannot keep feeding the
		// view; if the view cannot be opened the new query is not run and only the log records
		// why.
		if (searchResultsView != null) {
			searchResultsView.executeSearch(aQuery);
		}
	}

	
	// plugin wide constants
	public static final String SHOW_LISTS = "SHOW_LISTS"; //$NON-NLS-1$

	private IWorkbenchWindow workbenchWindow;
	private IPartListener partListener;

	/**
	 * Holds the same value as PLUGIN_ID.
	 */
	public static final String CM_UI = "com.ibm.cics.cm.ui"; //$NON-NLS-1$

	/**
	 * Builds "com.ibm.cics.cm.ui/general", the same option key that DEBUG_GENERAL reads through
	 * getBooleanOption.
	 */
	public static final String OPTION_DEBUG_GENERAL = CM_UI + "/general"; //$NON-NLS-1$
}
