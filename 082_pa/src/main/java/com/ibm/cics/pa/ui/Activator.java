package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.etools.zusage.core.UsagePlugin;
import com.ibm.etools.zusage.core.model.IOfferingUsageRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Contains all of the general Graphical constants suitable for use across all Eclipse
 * ui controls, as well as some Logging functionality.
 */
@SuppressWarnings("nls")
public class Activator extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2022 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * The plugin ID.
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.pa.ui"; //$NON-NLS-1$

	/**
	 * Image registry keys for the plugin images.
	 */
	//	Graph types
	public static final String IMGD_PIE = "pie"; //$NON-NLS-1$
	public static final String IMGD_LINE = "line"; //$NON-NLS-1$
	public static final String IMGD_HISTOGRAM = "histogram"; //$NON-NLS-1$
	public static final String IMGD_DATASHEET = "table"; //$NON-NLS-1$
	public static final String IMGD_DATASHEET_D = "table_d"; //$NON-NLS-1$
	public static final String IMGD_DATASRC = "dataSource"; //$NON-NLS-1$
	public static final String IMGD_LEGEND = "legend"; //$NON-NLS-1$

	//	Directional indicators
	public static final String IMG_UPARROW = "upArrow"; //$NON-NLS-1$
	public static final String IMG_DOWNARROW = "downArrow"; //$NON-NLS-1$

	//	Basic resources
	public static final String IMGD_TRAN = ColumnDefinition.TRAN.getDBColumnRef();
	public static final String IMGD_DATE = ColumnDefinition.START_DATE.getDBColumnRef();
	public static final String IMGD_DATE_D = "date_d"; //$NON-NLS-1$
	public static final String IMGD_REGION = ColumnDefinition.APPLID.getDBColumnRef();
	public static final String IMGD_WAITING = ColumnDefinition.START_TIME.getDBColumnRef();

	//	Connection types
	public static final String IMGD_CTG = "ctg"; //$NON-NLS-1$
	public static final String IMGD_TSQUEUE = "tsq"; //$NON-NLS-1$
	public static final String IMGD_TRANSIENT = "transient"; //$NON-NLS-1$
	public static final String IMGD_LOG = "log"; //$NON-NLS-1$

	//	Event types
	public static final String IMGD_COUNT = "count"; //$NON-NLS-1$
	public static final String IMGD_CALLEES = "callees"; //$NON-NLS-1$
	/**
	 * Shared by event kinds that have no image of their own.
	 */
	public static final String IMGD_MISC = "misc"; //(for all the extra stuff like Monitor or System) //$NON-NLS-1$
	public static final String IMGD_EVENT = "event"; // The main event symbol //$NON-NLS-1$

	//	Connection Images
	public static final String PACONNECTION = "PARef"; // The local connection view reference //$NON-NLS-1$
	public static final String IMGD_SNA = "sna"; // The SNA symbol //$NON-NLS-1$
	public static final String IMG_ADD = "add"; // Add //$NON-NLS-1$
	public static final String IMG_REFRESH = "refresh"; // Refresh //$NON-NLS-1$
	public static final String IMGD_ID_MAP = "idmap"; // the artwork used for mapped id areas //$NON-NLS-1$
	public static final String IMGD_LINK = "link"; // The artwork for linking transactions //$NON-NLS-1$
	public static final String IMGD_WARN = "warning"; // The artwork for Warning issues //$NON-NLS-1$
	public static final String IMGD_INFO = "information"; // The artwork for Information issues //$NON-NLS-1$
	public static final String IMGD_CRITICAL = "critical"; // The artwork for Critical issues //$NON-NLS-1$
	public static final String IMGD_CORNER = "tree_filler"; // The artwork for a filler tile for the corner //$NON-NLS-1$
	public static final String IMGD_RUN = "run"; //$NON-NLS-1$
	public static final String IMGD_CLEAR = "clear"; //$NON-NLS-1$
	public static final String IMG_OVERVIEW = "prod-ov-nav"; // Overview //$NON-NLS-1$
	public static final String IMGD_RESET = "reset"; //$NON-NLS-1$
	public static final String IMGD_DELETE_SORT = "deletesort"; // Use for deleting sort data //$NON-NLS-1$
	public static final String IMGD_RESOURCE_GROUP_DEFINITION = "resourceGroup"; // $NON-NLS-1$
	public static final String IMGD_TREE = "ntree"; //$NON-NLS-1$
	public static final String IMGD_PROPERTIES = "properties"; //$NON-NLS-1$
	public static final String IMG_DELETE = "delete"; // Delete
	public static final String IMG_CLOUD = "cloud";
	public static final String IMG_MONITOR = "monitor";
	public static final String IMG_ANALYSIS_HISTORY = "anal_history";
	public static final String IMG_IMPORT_LAYOUT = "import_layout";
	public static final String IMG_EXPORT_LAYOUT = "export_layout";
	public static final String IMG_CHECKPOINT = "check_point";
	public static final String IMG_ALERT = "alert";
	public static final String IMG_ALERT_ICON = "alert_icon";
	public static final String IMG_CHEAT = "cheat";
	public static final String IMG_INTERVAL = "interval";
	public static final String IMG_SMF = "smf";
	public static final String IMG_SMF_CAT = "smfcategory";
	public static final String IMG_MISSING_MANIFEST = "missingman";
	public static final String IMG_CUSTOM_COLUMNS = "custcols";
	public static final String IMG_PROFILER_LARGE = "largepro";
	public static final String IMG_PROFILER_SMALL = "smallpro";
	public static final String IMG_SECURITY = "security";

	/**
	 * Single general debug flag for the Performance Analyzer code which enables
	 * events, data and information to be logged for general interest.  This is
	 * the best one to start with when diagnosing problems.  
	 */
	public static final String OPTION_DEBUG_GENERAL = "com.ibm.cics.pa.ui/general"; //$NON-NLS-1$
	/**
	 * Read once at class load; changing the debug option later has no effect unless this field is
	 * reassigned.
	 */
	public static boolean DEBUG_GENERAL = "true".equals(Platform.getDebugOption(OPTION_DEBUG_GENERAL)); //$NON-NLS-1$ 

	/**
	 * The system line separator
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Key used for connection data.
	 */
	public static final String CONNECTIONS = "connections";

	/**
	 * The name used for remote Performance Analyzer sources
	 */
	public static final String PA_REMOTE = "remote.pasource";

	/**
	 * A shared off white colour (204, 204, 204).
	 */
	private static Color offWhite;
	/**
	 * Alpha values on the SWT 0 to 255 scale, where 255 is fully opaque.
	 */
	public static final int ALPHA = 150;
	public static final int MINI_ALPHA = 200;
	public static final int ALPHA_MAX = 255;

	/**
	 * A time format string used for UI display
	 */
	public static final String TIME_FORMAT = "HH.mm.ss";

	/**
	 * The timestamp format string
	 */
	public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS";

	/**
	 * A standard time format for CSV
	 */
	public static final String CSV_TIME_FORMAT = "HH:mm:ss.SSS";

	/**
	 * A date format string used for UI display
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Day-first CSV date layouts; the second differs only in its separator.
	 */
	public static final String CSV_DATE_FORMAT = "dd/MM/yyyy";
	public static final String ALT_CSV_DATE_FORMAT = "dd-MM-yyyy";

	/**
	 * A Grey Pattern
	 */
	public Pattern greyPattern = null;

	/**
	 * A Light Grey Pattern
	 */
	public Pattern lightgreyPattern = null;

	/**
	 * An alternative Light Grey Pattern
	 */
	public Pattern altlightgreyPattern = null;

	/**
	 * A Light Orange Pattern used for highlighting SMT.
	 */
	public Pattern SMTPattern = null;

	/**
	 * A Blue Pattern
	 */
	public Pattern bluePattern = null;

	/**
	 * Service for storing connection password information
	 */
	private IConnectionPasswordStorage passwordStorage;

	/**
	 * Large bold Arial font
	 */
	public Font fontArialLarge;

	/**
	 * Small bold Arial font
	 */
	public Font fontArialSmall;

	/**
	 * Medium Arial font
	 */
	public Font fontArial;

	/**
	 * Allows testing with experimental data.
	 */
	public static boolean EXPERIMENT = true;

	/**
	 * CSV time stamp format
	 */
	public static final String CSV_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss";

	/**
	 * The colour registry
	 */
	ColorRegistry colorRegistry;

	/**
	 * Constructor - constructs the single Activator instance
	 */
	public Activator() {
		// The platform creates this instance; the shared reference is only set once start runs.
		super();
	}

	/**
	 * Creates the shared graphics resources and registers the product offering
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(final BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set right after super.start so code called from the rest of start
		// can already reach it through getDefault.
		plugin = this;

		/**
		 * Create a pale off white colour
		 */
		offWhite = new org.eclipse.swt.graphics.Color(Display.getDefault(), 204, 204, 204);

		/**
		 * Create the shared patterns
		 */
		lightgreyPattern = new org.eclipse.swt.graphics.Pattern(null, 8, 0, 0, 8, ColorConstants.lightGray, 100, ColorConstants.white, 250);
		altlightgreyPattern = new org.eclipse.swt.graphics.Pattern(null, 0, 0, 8, 8, ColorConstants.lightGray, 100, ColorConstants.white, 250);
		SMTPattern = new org.eclipse.swt.graphics.Pattern(null, 0, 2, 2, 0, ColorConstants.orange, 50, ColorConstants.white, 250);
		// No alpha is given, so both ends are fully opaque.
		greyPattern = new org.eclipse.swt.graphics.Pattern(null, 2, 0, 0, 2, ColorConstants.gray, ColorConstants.white);

		bluePattern = new org.eclipse.swt.graphics.Pattern(null, 0, 0, 4, 4, ColorConstants.darkBlue, ColorConstants.lightGray);

		/**
		 * Setup logging
		 */
		if (DEBUG_GENERAL) {
			// FINER is set only when the general debug option is "true"; otherwise the logger
			// keeps its inherited level.
			logger.setLevel(Level.FINER);
		}
		// Records are passed to parent handlers, so output goes wherever the root logging
		// configuration sends it.
		logger.setUseParentHandlers(true);

		/**
		 * Pre-create the query cache
		 */
		QueryCache.getInstance();

		/**
		 * Ensure the DB2 driver class is loaded.
		 */
		try {
			// Loading the driver class by name registers it with the JDBC driver manager; if it is
			// absent, the failure is only logged and start carries on, so database features fail
			// later rather than here.
			Class.forName("com.ibm.db2.jcc.DB2Driver"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			Debug.event(logger, getClass()
					.getName(), "start", e); //$NON-NLS-1$
			/* ignore */
		}

		/**
		 * Setup the colours in the window display thread
		 */
		if (Display.getCurrent() == null) {
			// When start runs off the UI thread, the registry is built later on the display
			// thread, so getColorRegistry can return null until that runnable has run.
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					// The workbench display is used inside the runnable, which assumes the
					// workbench exists by the time the queued work executes.
					colorRegistry = new ColorRegistry(PlatformUI.getWorkbench()
							.getDisplay());

				}
			});
		} else {
			// On the UI thread the registry is built at once against the current display.
			colorRegistry = new ColorRegistry(Display.getCurrent());
		}

		/**
		 * Ensure that the PAContextTracker is created
		 */
		PAContextTracker.getInstance();

		/**
		 * Create the fonts
		 */
		fontArial = new Font(null, "Arial", 8, 0);
		fontArialSmall = new Font(null, "Arial", 8, SWT.BOLD);
		fontArialLarge = new Font(null, "Arial", 10, SWT.BOLD);

		/**
		 * Register with Usage service using the product id and the locale specific
		 * product name.
		 */
		String pid = "5655Y23"; //$NON-NLS-1$
		String name = Messages.getString("productName"); //$NON-NLS-1$
		IOfferingUsageRegistry offeringRegistry = UsagePlugin
				.getOfferingRegistry();
		offeringRegistry
				.findOrRegisterOffering(pid, name);

	}

	/**
	 * Disposes and de-allocates/de-references resources used by the shared plugin
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(final BundleContext context) throws Exception {
		// Flushes instance-scope preferences before any resources are released, so changes made
		// during the session are persisted even if a later dispose throws.
		getPluginInstancePreferences().flush();

		// Each pattern is checked for null and disposal before dispose, because stop can run after
		// a failed start that never created some of them.
		if (lightgreyPattern != null && !lightgreyPattern.isDisposed()) {
			lightgreyPattern.dispose();
		}
		if (altlightgreyPattern != null && !altlightgreyPattern.isDisposed()) {
			altlightgreyPattern.dispose();
		}
		if (SMTPattern != null && !SMTPattern.isDisposed()) {
			SMTPattern.dispose();
		}
		if (greyPattern != null && !greyPattern.isDisposed()) {
			greyPattern.dispose();
		}
		if (bluePattern != null && !bluePattern.isDisposed()) {
			bluePattern.dispose();
		}
		// Fonts and the off white colour are disposed without a null check, so stop depends on
		// start having reached the font creation step; a failure earlier in start makes these
		// lines throw.
		fontArial.dispose();
		fontArialSmall.dispose();
		fontArialLarge.dispose();
		offWhite.dispose();

		// The shared instance is cleared before the connection tracker is stopped and before
		// super.stop, so getDefault returns null to any code those calls trigger.
		plugin = null;
		PAConnectionTracker.getInstance().stop();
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
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public ImageDescriptor createImageDescriptor(final String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Returns the filled in image descriptor for a particular reference.
	 * @param path the registry key
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor(final String path) {
		// Returns null if the key was never put into the registry.
		return getImageRegistry().getDescriptor(path);
	}

	/**
	 * Returns the filled in image for a particular reference.
	 * @param ref the registry key
	 * @return the image
	 */
	public Image getImage(final String ref) {
		// Returns null for an unknown key; the image is owned by the registry and must not be
		// disposed by callers.
		return getImageRegistry().get(ref);
	}

	/**
	 * Get the shared password storage service for this plugin
	 * @return the password storage service
	 */
	public IConnectionPasswordStorage getPasswordStorage() {
		// Created lazily on first use and then reused; this check is not synchronized.
		if (passwordStorage == null) {
			passwordStorage = IConnectionPasswordStorage.Factory
					.create(PLUGIN_ID);
		}
		return passwordStorage;
	}

	/**
	 * Returns preferences node for this plugin - instance area level for this workspace
	 * 
	 * @return an IEclipsePreferences object for this preference store within this workspace
	 */
	public IEclipsePreferences getPluginInstancePreferences() {
		// Keyed by the bundle's symbolic name, so values are stored per workspace.
		return InstanceScope.INSTANCE.getNode(getBundle()
				.getSymbolicName());
	}

	/**
	 * Returns preferences node for this plugin - default level for the product
	 * 
	 * @return an IEclipsePreferences default level object for this preference store on this product
	 */
	public IEclipsePreferences getPluginDefaultPreferences() {
		// Same key as the instance node, so defaults set here are what the instance scope falls
		// back to.
		return DefaultScope.INSTANCE.getNode(getBundle()
				.getSymbolicName());
	}

	/**
	 * Initializes images for the registry
	 */
	protected void initializeImageRegistry(final org.eclipse.jface.resource.ImageRegistry reg) {

		/**
		 * Set up the graphics elements held in this plug-in.
		 */
		//	MISC (Misc graphics)
		reg.put(IMGD_EVENT, createImageDescriptor("icons/eventlog_obj.gif"));
		reg.put(IMGD_TSQUEUE, createImageDescriptor("icons/tsqueue.gif"));
		reg.put(IMGD_MISC, createImageDescriptor("icons/misc.gif"));

		//	Graph Types
		reg.put(IMGD_PIE, createImageDescriptor("icons/piechrt.gif"));
		reg.put(IMGD_LINE, createImageDescriptor("icons/areachrt.gif"));
		reg.put(IMGD_HISTOGRAM, createImageDescriptor("icons/chart_obj.gif"));
		reg.put(IMGD_DATASHEET, createImageDescriptor("icons/table.gif"));
		reg.put(IMGD_DATASHEET_D, createImageDescriptor("icons/table_d.gif"));
		reg.put(IMGD_DATASRC, createImageDescriptor("icons/dtasrc_obj.gif"));
		reg.put(IMGD_LEGEND, createImageDescriptor("icons/legend_co.gif"));

		//	Directional indicators
		reg.put(IMG_UPARROW, createImageDescriptor("icons/search_prev.gif"));
		reg.put(IMG_DOWNARROW, createImageDescriptor("icons/down_arrow.gif"));

		//	Connection types
		reg.put(IMGD_SNA, createImageDescriptor("icons/sna.gif"));
		reg.put(IMGD_CTG, createImageDescriptor("icons/GatewayConnected.gif"));
		reg.put(IMGD_LOG, createImageDescriptor("icons/system_log.gif"));

		//	Base stats
		reg.put(IMGD_ID_MAP, createImageDescriptor("icons/idMap.gif"));
		reg.put(IMGD_DATE, createImageDescriptor("icons/dates.gif"));
		reg.put(IMGD_DATE_D, createImageDescriptor("icons/dates_d.gif"));
		reg.put(IMGD_TRANSIENT, createImageDescriptor("icons/transient.gif"));
		reg.put(IMGD_WAITING, createImageDescriptor("icons/waiting.gif"));
		reg.put(IMGD_COUNT, createImageDescriptor("icons/scatter_point.gif"));
		// Paths with or without a leading slash are both used here; each resolves against the
		// plug-in root.
		reg.put(IMGD_CALLEES, createImageDescriptor("/icons/callees.gif"));
		reg.put(IMGD_LINK, createImageDescriptor("/icons/linked_records.gif"));
		reg.put(IMGD_CRITICAL, createImageDescriptor("/icons/error.gif"));
		reg.put(IMGD_WARN, createImageDescriptor("/icons/warn.gif"));
		reg.put(IMGD_INFO, createImageDescriptor("/icons/info.gif"));
		reg.put(IMGD_CORNER, createImageDescriptor("/icons/tree_filler.gif"));
		reg.put(IMGD_CLEAR, createImageDescriptor("/icons/clear_filter.gif"));
		reg.put(IMGD_RUN, createImageDescriptor("/icons/run.gif"));
		reg.put(IMGD_RESET, createImageDescriptor("/icons/action_reset_module.gif"));
		reg.put(IMGD_DELETE_SORT, createImageDescriptor("/icons/deletesort.gif"));
		reg.put(IMG_CLOUD, createImageDescriptor("/icons/devcloud16.gif"));
		reg.put(IMG_MONITOR, createImageDescriptor("/icons/mntr_context.gif"));
		reg.put(IMG_ANALYSIS_HISTORY, createImageDescriptor("/icons/analysishistory_obj.gif"));
		reg.put(IMG_EXPORT_LAYOUT, createImageDescriptor("/icons/export_connections.gif"));
		reg.put(IMG_IMPORT_LAYOUT, createImageDescriptor("/icons/import_connections.gif"));
		reg.put(IMG_CHECKPOINT, createImageDescriptor("/icons/checkpoint_obj.gif"));
		reg.put(IMG_ALERT, createImageDescriptor("/icons/alert_view.gif"));
		reg.put(IMG_ALERT_ICON, createImageDescriptor("/icons/icon_alerts.gif"));
		reg.put(IMG_CHEAT, createImageDescriptor("/icons/start_cheatsheet.gif"));
		reg.put(IMG_INTERVAL, createImageDescriptor("/icons/linechrt.gif"));
		reg.put(IMG_SMF, createImageDescriptor("/icons/wbitrc_obj.gif"));
		reg.put(IMG_SMF_CAT, createImageDescriptor("/icons/trace_cat.gif"));
		reg.put(IMG_MISSING_MANIFEST, createImageDescriptor("/icons/missing.gif"));
		reg.put(IMG_OVERVIEW, createImageDescriptor("/icons/prod-ov-nav.gif"));
		reg.put(IMGD_TREE, createImageDescriptor("/icons/module-tree-mode.gif"));
		reg.put(IMG_PROFILER_LARGE, createImageDescriptor("/icons/profiler_large.gif"));
		reg.put(IMG_PROFILER_SMALL, createImageDescriptor("/icons/profiler.gif"));

		//	Base resources
		reg.put(ColumnDefinition.BUNDLE_NAME.getDBColumnRef(), createImageDescriptor("/icons/bundle.gif"));
		// This entry is replaced further down by the journal image, so the log stream column ends
		// up sharing the journal descriptor.
		reg.put(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef(), createImageDescriptor("/icons/log.gif"));
		reg.put(ColumnDefinition.SUBPOOL_NAME.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif"));
		reg.put(ColumnDefinition.LOCATION.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif"));
		reg.put(ColumnDefinition.DSA_NAME.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif"));
		reg.put(ColumnDefinition.LSR_POOL_NUMBER.getDBColumnRef(), createImageDescriptor("/icons/resource_pool.gif"));
		reg.put(ColumnDefinition.CONNECTION_NAME.getDBColumnRef(), createImageDescriptor("/icons/connection.gif"));
		reg.put(ColumnDefinition.QUEUE_MANAGER_NAME.getDBColumnRef(), createImageDescriptor("/icons/tsqueue.gif"));
		reg.put(ColumnDefinition.MODE_NAME.getDBColumnRef(), createImageDescriptor("/icons/isource_connection.gif"));
		reg.put(ColumnDefinition.APPC_SYSTEM_NAME.getDBColumnRef(), createImageDescriptor("/icons/isource_connection.gif"));
		reg.put(ColumnDefinition.DUMP_CODE.getDBColumnRef(), createImageDescriptor("/icons/dump.gif"));
		reg.put(ColumnDefinition.REQMODEL_NAME.getDBColumnRef(), createImageDescriptor("/icons/request_model.gif"));
		reg.put(ColumnDefinition.DOCTEMPLATE_NAME.getDBColumnRef(), createImageDescriptor("/icons/template.gif"));
		reg.put(ColumnDefinition.DB2CONN_NAME.getDBColumnRef(), createImageDescriptor("/icons/db2database.gif"));
		reg.put(ColumnDefinition.MQCONN_NAME.getDBColumnRef(), createImageDescriptor("/icons/mq.gif"));
		reg.put(ColumnDefinition.JOURNAL_NAME.getDBColumnRef(), createImageDescriptor("/icons/log.gif"));
		// Must stay after the journal entry, because it copies the descriptor already stored under
		// that key.
		reg.put(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef(), getImageDescriptor(ColumnDefinition.JOURNAL_NAME.getDBColumnRef()));
		reg.put(ColumnDefinition.PIPELINE_NAME.getDBColumnRef(), createImageDescriptor("/icons/pipe.gif"));
		reg.put(ColumnDefinition.TCPIP_SERVICE.getDBColumnRef(), createImageDescriptor("icons/tcpip.gif"));
		reg.put(ColumnDefinition.WEBSERVICE_NAME.getDBColumnRef(), createImageDescriptor("/icons/webserv.gif"));
		reg.put(ColumnDefinition.DB2ENTRY_NAME.getDBColumnRef(), createImageDescriptor("/icons/db2entry.gif"));
		reg.put(ColumnDefinition.TARGET_NAME.getDBColumnRef(), createImageDescriptor("/icons/fepitarget.gif"));
		reg.put(ColumnDefinition.BEAN_NAME.getDBColumnRef(), createImageDescriptor("/icons/ejb.gif"));
		reg.put(ColumnDefinition.LIBRARY_NAME.getDBColumnRef(), createImageDescriptor("/icons/library.gif"));
		reg.put(ColumnDefinition.POOL_NAME.getDBColumnRef(), createImageDescriptor("/icons/fepipool.gif"));
		reg.put(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef(), createImageDescriptor("/icons/server.gif"));
		// Depends on the JVM server entry above having been stored first.
		reg.put(ColumnDefinition.CORBASERVER_NAME.getDBColumnRef(), getImageDescriptor(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef()));
		reg.put(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef(), createImageDescriptor("/icons/dispatcher.gif"));
		// Shares the TCP/IP image file rather than having its own icon.
		reg.put(ColumnDefinition.TCB_ADDRESS.getDBColumnRef(), createImageDescriptor("icons/tcpip.gif"));
		reg.put(ColumnDefinition.ACAPPLVR.getDBColumnRef(), createImageDescriptor("icons/version_history.gif"));
		// Images for these two columns come from the model UI plugin's type images rather than
		// from local files.
		reg.put(ColumnDefinition.ACAPPLNM.getDBColumnRef(), ModelUIPlugin.getTypeImage(ApplicationType.getInstance()));
		reg.put(ColumnDefinition.ACPLATNM.getDBColumnRef(), ModelUIPlugin.getTypeImage(PlatformType.getInstance()));
		reg.put(IMGD_PROPERTIES, createImageDescriptor("/icons/prop_ps.gif"));
		reg.put(ColumnDefinition.TD_QUEUE_ID.getDBColumnRef(), createImageDescriptor("/icons/tsqueue.gif"));
		reg.put(IMG_SECURITY, createImageDescriptor("/icons/keylock16x16.png"));

		/**
		 * Get images from other plug-ins
		 */
		try {

			// Images from other plug-ins are loaded through platform plug-in URLs and stored as
			// created images; any failure stops the rest of this block, leaving those keys unset
			// and so returning null from getImage.
			reg.put(IMG_REFRESH, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/refresh.gif"))
					.createImage());
			reg.put(IMG_ADD, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/add.gif"))
					.createImage());
			reg.put(IMG_DELETE, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/delete.gif"))
					.createImage());

			//	Base resources
			reg.put(ColumnDefinition.ACOPERNM.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/OPERATION.GIF"))
					.createImage());
			reg.put(IMGD_REGION, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/CICSRGN.GIF"))
					.createImage());
			reg.put(ColumnDefinition.ATOMSERVICE_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/ATOMSERV.GIF"))
					.createImage());
			reg.put(ColumnDefinition.IPCONN_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/IPCONN.GIF"))
					.createImage());
			reg.put(ColumnDefinition.TERMINAL_ID.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/TERMNL.GIF"))
					.createImage());
			reg.put(ColumnDefinition.TCLASS_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/TRANCLAS.GIF"))
					.createImage());
			reg.put(ColumnDefinition.URIMAP_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/URIMAP.GIF"))
					.createImage());
			reg.put(IMGD_TRAN, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/TRAN.GIF"))
					.createImage());
			reg.put(ColumnDefinition.EVENTBINDING_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/EVNTBIND.GIF"))
					.createImage());
			reg.put(IMGD_RESOURCE_GROUP_DEFINITION, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/RESGROUP.GIF"))
					.createImage());
			reg.put(ColumnDefinition.JVM_PROFILE_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/JVMPROF.GIF"))
					.createImage());
			reg.put(ColumnDefinition.PROGRAM_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.model.ui/icons/cicstypes/PROGRAM.GIF"))
					.createImage());
			reg.put(ColumnDefinition.FILE_NAME.getDBColumnRef(), ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/FILE.GIF"))
					.createImage());

			/** The custom columns image */
			reg.put(IMG_CUSTOM_COLUMNS, ImageDescriptor.createFromURL(new java.net.URL("platform:/plugin/com.ibm.cics.core.ui/icons/full/elcl16/customize_columns.gif"))
					.createImage());

		} catch (Exception e) {
			/*
			 * Maybe we haven't got the plug-in - so we will reuse what we have in
			 * the meantime... We still want to display errors to ensure we know.
			 */
			logger.logp(Level.SEVERE, Activator.class.getName(), "initializeImageRegistry", "Reusing base graphics", e); //$NON-NLS-1$
		}

		/**
		 * Further resource images
		 */
		reg.put(ColumnDefinition.XMLTRANSFORM_NAME.getDBColumnRef(), createImageDescriptor("/icons/xmltransformation.gif"));
		// Placed after the other-plug-in block because it copies the transaction descriptor set
		// there; if that block failed before the transaction entry was stored, this stores null.
		reg.put(ColumnDefinition.TRAN_ID.getDBColumnRef(), getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef()));

	}

	/**
	 * Traces entry and exit for the given workbench window.
	 */
	public void init(final IWorkbenchWindow workbenchWindow) {
		// Logs entry and exit under the UIPlugin class name rather than this class, so trace
		// filtering on this class will not show these records.
		Debug.enter(logger, UIPlugin.class
				.getName(), "init", this, workbenchWindow); //$NON-NLS-1$
		Debug.exit(logger, UIPlugin.class
				.getName(), "init"); //$NON-NLS-1$
	}

	/**
	 * @return the colorRegistry
	 */
	public ColorRegistry getColorRegistry() {
		// May be null until the display thread has run the runnable queued in start.
		return colorRegistry;
	}

	/**
	 * Set in start and cleared in stop; the field is not volatile.
	 */
	private static Activator plugin;

}
