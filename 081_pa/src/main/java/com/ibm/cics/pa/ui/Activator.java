/*
 * Holds the plug-in's lifecycle and its shared UI resources: the image registry keys, gradient
 * patterns, fonts, a color registry, debug settings and preferences. The platform calls start,
 * which builds the patterns and fonts, forces the JDBC driver class to load, registers the PA
 * connectable with the connection service and starts the context tracker. Stop flushes the
 * instance preferences and disposes what start created. Images are registered lazily the first
 * time the image registry is requested, keyed either by the IMG constants or by ColumnDefinition
 * database column references. Callers reach everything through getDefault, which is non-null only
 * between start and stop.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.pa.comm.PAConnectable;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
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
 * The platform creates one instance per bundle activation; the public pattern and font fields are
 * instance state, so callers read them through getDefault rather than statically.
 */
public class Activator extends AbstractUIPlugin {

	static final String COPYRIGHT =

	"Licensed Materials - Property of IBM " + "5655-Y23 (c) Copyright IBM Corp. 2008, 2014 "
			+ "All Rights Reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Shared by start, initializeImageRegistry and init; start lowers its level to FINER only when
	 * DEBUG_GENERAL is on, and keeps output flowing to the parent handlers.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	// The plug-in ID

	public static final String PLUGIN_ID = "com.ibm.cics.pa.ui"; //$NON-NLS-1$
	
	

	// Current version of CICS targetted
	public static final String CURRENT_CICS_VERSION = "690"; //$NON-NLS-1$

	// Reference names for use in image registry

	public static final String IMGD_PIE = "pie"; //$NON-NLS-1$
	public static final String IMGD_LINE = "line"; //$NON-NLS-1$
	public static final String IMGD_HISTOGRAM = "histogram"; //$NON-NLS-1$
	public static final String IMGD_DATASHEET = "table"; //$NON-NLS-1$
	public static final String IMGD_DATASHEET_D = "table_d"; //$NON-NLS-1$
	public static final String IMGD_DATASRC = "dataSource"; //$NON-NLS-1$
	public static final String IMGD_LEGEND = "legend"; //$NON-NLS-1$
	public static final String IMG_UPARROW = "upArrow"; //$NON-NLS-1$
	public static final String IMG_DOWNARROW = "downArrow"; //$NON-NLS-1$
	/**
	 * These keys are column references from ColumnDefinition rather than literal names, so one
	 * registry answers both the IMGD constant and a lookup by column; a lookup by APPLID's column
	 * reference returns the region image registered under IMGD_REGION.
	 */
	public static final String IMGD_TRAN = ColumnDefinition.TRAN.getDBColumnRef();
	public static final String IMGD_DATE = ColumnDefinition.START_DATE.getDBColumnRef();
	public static final String IMGD_DATE_D = "date_d"; //$NON-NLS-1$
	public static final String IMGD_REGION = ColumnDefinition.APPLID
			.getDBColumnRef();
	public static final String IMGD_WAITING = ColumnDefinition.START_TIME
			.getDBColumnRef();
	public static final String IMGD_CTG = "ctg"; //$NON-NLS-1$
	public static final String IMGD_TSQUEUE = "tsq"; //$NON-NLS-1$
	public static final String IMGD_TRANSIENT = "transient"; //$NON-NLS-1$
	public static final String IMGD_LOG = "log"; //$NON-NLS-1$
	public static final String IMGD_COUNT = "count"; //$NON-NLS-1$
	public static final String IMGD_CALLEES = "callees"; //$NON-NLS-1$
	public static final String IMGD_MISC = "misc"; //$NON-NLS-1$
	public static final String IMGD_EVENT = "event"; //$NON-NLS-1$
	public static final String PACONNECTION = "PARef"; //$NON-NLS-1$
	public static final String IMGD_SNA = "sna"; //$NON-NLS-1$
	public static final String IMG_ADD = "add"; //$NON-NLS-1$
	public static final String IMG_REFRESH = "refresh"; //$NON-NLS-1$
	public static final String IMGD_ID_MAP = "idmap"; //$NON-NLS-1$
	public static final String IMGD_LINK = "link"; //$NON-NLS-1$
	public static final String IMGD_WARN = "warning"; //$NON-NLS-1$
	public static final String IMGD_INFO = "information"; //$NON-NLS-1$
	public static final String IMGD_CRITICAL= "critical"; //$NON-NLS-1$
	public static final String IMGD_CORNER = "tree_filler"; //$NON-NLS-1$
	public static final String IMGD_RUN = "run"; //$NON-NLS-1$
	public static final String IMGD_CLEAR = "clear"; //$NON-NLS-1$
	public static final String IMG_OVERVIEW = "prod-ov-nav"; //$NON-NLS-1$
	public static final String IMGD_RESET = "reset"; //$NON-NLS-1$
	public static final String IMGD_DELETE_SORT = "deletesort"; //$NON-NLS-1$
	public static final String IMGD_RESOURCE_GROUP_DEFINITION = "resourceGroup"; //$NON-NLS-1$
	public static final String IMGD_TREE ="ntree";
	public static final String IMGD_PROPERTIES = "properties";
	public static final String IMG_DELETE = "delete";
	public static final String IMG_CLOUD = "cloud"; //$NON-NLS-1$
	public static final String IMG_MONITOR = "monitor";
	public static final String IMG_ANALYSIS_HISTORY = "anal_history";
	public static final String IMG_IMPORT_LAYOUT = "import_layout";
	public static final String IMG_EXPORT_LAYOUT = "export_layout";
	public static final String IMG_CHECKPOINT = "check_point";
	public static final String IMG_ALERT= "alert";
	public static final String IMG_ALERT_ICON= "alert_icon";
	public static final String IMG_CHEAT= "cheat";
	public static final String IMG_INTERVAL = "interval";
	public static final String IMG_SMF = "smf";
	public static final String IMG_SMF_CAT = "smfcategory";
	public static final String IMG_MISSING_MANIFEST = "missingman";

	public final static String OPTION_DEBUG_GENERAL = PLUGIN_ID + "/general"; //$NON-NLS-1$
	/**
	 * Evaluated once at class load: true only when the platform debug option PLUGIN_ID +
	 * "/general" holds exactly "true"; a missing option or any other text gives false. It is not
	 * final, but start reads it only once to set the logger level.
	 */
	public static boolean DEBUG_GENERAL = "true".equals(Platform  //$NON-NLS-1$
			.getDebugOption(OPTION_DEBUG_GENERAL));

	// Line spacer

	public static final String LINE_SEPARATOR = System
			.getProperty("line.separator"); //$NON-NLS-1$

	// Common dialog tags

	public static final String CONNECTIONS = "connections"; //$NON-NLS-1$
	public static final String PA_REMOTE = "remote.pasource"; //$NON-NLS-1$

	// Colours
	private static Color offWhite;

	// Some standard alpha values

	public static final int ALPHA = 150;
	/**
	 * SWT alpha runs from 0 (transparent) to 255 (opaque), so ALPHA_MAX draws fully opaque and
	 * MINI_ALPHA is more opaque than ALPHA.
	 */
	public static final int MINI_ALPHA = 200;
	public static final int ALPHA_MAX = 255;

	// Common formatting strings
	/** System wide time format string */
	public final static String TIME_FORMAT = "HH.mm.ss"; //$NON-NLS-1$
	
	/** System wide time stamp format string */
	public final static String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS"; //$NON-NLS-1$
	
	/** CSV file time format string */
	public final static String CSV_TIME_FORMAT = "HH:mm:ss.SSS"; //$NON-NLS-1$
	
	/** System wide date format string */
	public final static String DATE_FORMAT = "yyyy-MM-dd"; //$NON-NLS-1$
	
	/** CSV file date format string */
	public final static String CSV_DATE_FORMAT = "dd/MM/yyyy"; //$NON-NLS-1$
	
	/** Alternative CSV file date format string */
	public final static String ALT_CSV_DATE_FORMAT = "dd-MM-yyyy"; //$NON-NLS-1$

	/** Shared patterns for figures */

	public Pattern greyPattern = null;
	/**
	 * These stay null until start creates them and are disposed in stop, so figures may only use
	 * them while the plug-in is started.
	 */
	public Pattern lightgreyPattern = null;
	public Pattern altlightgreyPattern = null;
	public Pattern SMTPattern = null;
	public Pattern bluePattern = null;

	/** retained password storage */
	private IConnectionPasswordStorage passwordStorage;
	
	/**
	 * Created in start on the default device and disposed in stop; the three differ only in size
	 * and weight, 8 normal, 8 bold and 10 bold.
	 */
	public Font fontArialLarge;
	public Font fontArialSmall;
	public Font fontArial;
	
	//EXPERIMENT FEATURES
	
	/* If set, always include new experimental features */
	public static boolean EXPERIMENT = true;
	
	/** System wide CSV time stamp format string */
	public final static String CSV_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop; it backs getDefault.
	 */
	private static Activator plugin;

	/**
	 * super.start runs first so the bundle is fully initialised before this instance is published
	 * through the plugin field and the resources are built.
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// Allocated on the default display and released in stop, as SWT colors need explicit
		// disposal.
		offWhite = new Color(Display.getDefault(), 204, 204, 204);
		// Each pattern is a linear gradient between two points; this one runs from (8,0) to (0,8),
		// light grey at alpha 100 to white at alpha 250, and the next one takes the opposite
		// diagonal from (0,0) to (8,8).
		lightgreyPattern = new Pattern(null, 8, 0, 0, 8, ColorConstants.lightGray, 100,
				ColorConstants.white, 250);
		altlightgreyPattern = new Pattern(null, 0, 0, 8, 8, ColorConstants.lightGray, 100,
				ColorConstants.white, 250);
		SMTPattern = new Pattern(null, 0, 2, 2, 0, ColorConstants.orange, 50,
				ColorConstants.white, 250);
		// This form takes no alpha values, so both colors are drawn opaque, unlike the three
		// patterns above.
		greyPattern = new Pattern(null, 2, 0, 0, 2, ColorConstants.gray,
				ColorConstants.white);
		bluePattern = new Pattern(null, 0, 0, 4, 4, ColorConstants.darkBlue,
				ColorConstants.lightGray);

		// Only raises detail; with the option off the logger keeps whatever level it inherits.
		if (DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}

		logger.setUseParentHandlers(true);
		// Called for its side effect of creating the singleton during activation instead of on
		// first query.
		QueryCache.getInstance(); // Kickstart
		
		//Ensure DB2 driver is preloaded
		
		try {
			// Loading the driver class runs its static initialiser, which registers it with JDBC's
			// DriverManager; if the class is absent the failure is only logged and activation
			// continues without it.
			Class.forName ("com.ibm.db2.jcc.DB2Driver");
		} catch (ClassNotFoundException e1) {
			Debug.event(logger, getClass().getName(), "start", e1);
		}
	
		// ColorRegistry must be built on the UI thread; when start runs on another thread the
		// creation is posted to the default display, so getColorRegistry returns null until that
		// runnable has run.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(new Runnable() {

				
				@Override
				public void run() {
					// Uses the workbench's display, which is the UI thread this runnable executes
					// on.
					colorRegistry = new ColorRegistry(PlatformUI.getWorkbench().getDisplay());
					
				}});
		}
		else {
			colorRegistry = new ColorRegistry(Display.getCurrent());
		}
		
		
		// Registers PAConnectable as the connectable for the "com.ibm.cics.pa.connection" ID, so
		// the connection service hands that ID's connections to it.
		ConnectionsPlugin.getDefault().getConnectionService().setConnectable("com.ibm.cics.pa.connection", //$NON-NLS-1$
				PAConnectable.getDefault());

		// Created here so tracking begins at activation rather than on first use.
		PAContextTracker.getInstance(); //Start context tracking
		
		
		// A null device means the fonts are created on the current or default display.
		fontArial = new Font(null, "Arial", 8, SWT.NORMAL);
		fontArialSmall = new Font(null, "Arial", 8, SWT.BOLD);
		fontArialLarge = new Font(null, "Arial", 10, SWT.BOLD);
		
		
	}

	
	/**
	 * Preferences are flushed before anything is torn down so pending instance-scope changes
	 * persist.
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// flush writes the node to the backing store and can throw, in which case the rest of stop
		// is skipped.
		getPluginInstancePreferences().flush();
		// Each pattern is checked for null and prior disposal so a second dispose is never
		// attempted.
		if (lightgreyPattern != null && !lightgreyPattern.isDisposed())
			lightgreyPattern.dispose();
		if (altlightgreyPattern != null && !altlightgreyPattern.isDisposed())
			altlightgreyPattern.dispose();
		if (SMTPattern != null && !SMTPattern.isDisposed())
			SMTPattern.dispose();
		if (greyPattern != null && !greyPattern.isDisposed())
			greyPattern.dispose();
		if (bluePattern != null && !bluePattern.isDisposed())
			bluePattern.dispose();
		
		// These are disposed without null checks, so stop relies on start having reached the font
		// and color creation.
		fontArial.dispose();
		fontArialSmall.dispose();
		fontArialLarge.dispose();
		offWhite.dispose();
		// Cleared before the tracker stops, so getDefault already returns null while it shuts
		// down.
		plugin = null;
		PAConnectionTracker.getInstance().stop();
		// The superclass is stopped last, after every resource of this plug-in has been released.
		super.stop(context);
	}

	/**
	 * Returns null before start and after stop.
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * The path is resolved inside this bundle, identified by PLUGIN_ID; the descriptor loads
	 * nothing until an image is made from it.
	 */
	public ImageDescriptor createImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * The first call to getImageRegistry builds the registry and runs initializeImageRegistry; an
	 * unknown key gives null.
	 */
	public ImageDescriptor getImageDescriptor(String key) {
		return getImageRegistry().getDescriptor(key);
	}

	/**
	 * The registry creates the image on first request and owns it, so callers must not dispose the
	 * returned image.
	 */
	public Image getImage(String key) {
		return getImageRegistry().get(key);
	}

	/**
	 * Get the connection password storage
	 * 
	 * @return connection password storage
	 */
	public IConnectionPasswordStorage getPasswordStorage() {
		// Created on first request and reused afterwards, keyed by this plug-in's ID.
		if (passwordStorage == null) {
			passwordStorage = IConnectionPasswordStorage.Factory.create(PLUGIN_ID);
		}
		return passwordStorage;
	}

	/**
	 * The node is named after the bundle's symbolic name; stop flushes it so user settings survive
	 * restarts.
	 */
	public IEclipsePreferences getPluginInstancePreferences() {
		return InstanceScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}
	
	/**
	 * Same node name in the default scope, where preference initialisers place fallback values.
	 */
	public IEclipsePreferences getPluginDefaultPreferences() {
		return DefaultScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}
	

	// Registers the plug-in's images under their reference names

	protected void initializeImageRegistry(ImageRegistry reg) {
		// The platform calls this once from getImageRegistry, which has already stored the
		// registry, so lookups through getImageDescriptor below read entries put earlier in this
		// method; descriptors stay lazy until getImage is called.
		reg.put(IMGD_EVENT, createImageDescriptor("icons/eventlog_obj.gif")); //$NON-NLS-1$
		reg.put(IMGD_TSQUEUE, createImageDescriptor("icons/tsqueue.gif")); //$NON-NLS-1$
		reg.put(IMGD_MISC, createImageDescriptor("icons/misc.gif")); //$NON-NLS-1$
		reg.put(IMGD_PIE, createImageDescriptor("icons/piechrt.gif")); //$NON-NLS-1$
		reg.put(IMGD_LINE, createImageDescriptor("icons/areachrt.gif")); //$NON-NLS-1$
		reg.put(IMGD_HISTOGRAM, createImageDescriptor("icons/chart_obj.gif")); //$NON-NLS-1$
		reg.put(IMGD_DATASHEET, createImageDescriptor("icons/table.gif")); //$NON-NLS-1$
		reg.put(IMGD_DATASHEET_D, createImageDescriptor("icons/table_d.gif")); //$NON-NLS-1$
		reg.put(IMGD_DATASRC, createImageDescriptor("icons/dtasrc_obj.gif")); //$NON-NLS-1$
		reg.put(IMGD_LEGEND, createImageDescriptor("icons/legend_co.gif")); //$NON-NLS-1$
		reg.put(IMG_UPARROW, createImageDescriptor("icons/search_prev.gif")); //$NON-NLS-1$
		reg.put(IMG_DOWNARROW, createImageDescriptor("icons/down_arrow.gif")); //$NON-NLS-1$
		reg.put(IMGD_SNA, createImageDescriptor("icons/sna.gif")); //$NON-NLS-1$
		reg.put(IMGD_CTG, createImageDescriptor("icons/GatewayConnected.gif")); //$NON-NLS-1$
		reg.put(IMGD_LOG, createImageDescriptor("icons/system_log.gif")); //$NON-NLS-1$
		reg.put(IMGD_ID_MAP, createImageDescriptor("icons/idMap.gif"));
		reg.put(IMGD_DATE,
				createImageDescriptor("icons/dates.gif")); //$NON-NLS-1$
		reg.put(IMGD_DATE_D,
				createImageDescriptor("icons/dates_d.gif")); //$NON-NLS-1$
		reg.put(IMGD_TRANSIENT, createImageDescriptor("icons/transient.gif")); //$NON-NLS-1$
		reg.put(IMGD_WAITING, createImageDescriptor("icons/waiting.gif")); //$NON-NLS-1$
		reg.put(IMGD_COUNT, createImageDescriptor("icons/scatter_point.gif")); //$NON-NLS-1$
		reg.put(IMGD_CALLEES, createImageDescriptor("/icons/callees.gif")); //$NON-NLS-1$
		reg.put(IMGD_LINK, createImageDescriptor("/icons/linked_records.gif")); //$NON-NLS-1$
		reg.put(IMGD_CRITICAL, createImageDescriptor("/icons/error.gif")); //$NON-NLS-1$
		reg.put(IMGD_WARN, createImageDescriptor("/icons/warn.gif")); //$NON-NLS-1$
		reg.put(IMGD_INFO, createImageDescriptor("/icons/info.gif")); //$NON-NLS-1$
		reg.put(IMGD_CORNER, createImageDescriptor("/icons/tree_filler.gif")); //$NON-NLS-1$
		reg.put(IMGD_CLEAR, createImageDescriptor("/icons/clear_filter.gif")); //$NON-NLS-1$
		reg.put(IMGD_RUN, createImageDescriptor("/icons/run.gif")); //$NON-NLS-1$
		reg.put(IMGD_RESET,
				createImageDescriptor("/icons/action_reset_module.gif")); //$NON-NLS-1$
		reg.put(IMGD_DELETE_SORT,
				createImageDescriptor("/icons/deletesort.gif")); //$NON-NLS-1$
		reg.put(IMG_CLOUD, createImageDescriptor("/icons/devcloud16.gif")); //$NON-NLS-1$
		reg.put(IMG_MONITOR, createImageDescriptor("/icons/mntr_context.gif")); //$NON-NLS-1$
		reg.put(IMG_ANALYSIS_HISTORY, createImageDescriptor("/icons/analysishistory_obj.gif")); //$NON-NLS-1$
		reg.put(IMG_EXPORT_LAYOUT, createImageDescriptor("/icons/export_connections.gif")); //$NON-NLS-1$
		reg.put(IMG_IMPORT_LAYOUT, createImageDescriptor("/icons/import_connections.gif")); //$NON-NLS-1$
		reg.put(IMG_CHECKPOINT, createImageDescriptor("/icons/checkpoint_obj.gif")); //$NON-NLS-1$
		reg.put(IMG_ALERT, createImageDescriptor("/icons/alert_view.gif")); //$NON-NLS-1$
		reg.put(IMG_ALERT_ICON, createImageDescriptor("/icons/icon_alerts.gif")); //$NON-NLS-1$
		reg.put(IMG_CHEAT, createImageDescriptor("/icons/start_cheatsheet.gif")); //$NON-NLS-1$
		reg.put(IMG_INTERVAL, createImageDescriptor("/icons/linechrt.gif")); //$NON-NLS-1$
		reg.put(IMG_SMF, createImageDescriptor("/icons/wbitrc_obj.gif")); //$NON-NLS-1$
		reg.put(IMG_SMF_CAT, createImageDescriptor("/icons/trace_cat.gif")); //$NON-NLS-1$
		reg.put(IMG_MISSING_MANIFEST, createImageDescriptor("/icons/missing.gif")); //$NON-NLS-1$
		
		
		reg.put(IMG_OVERVIEW, createImageDescriptor("/icons/prod-ov-nav.gif")); //$NON-NLS-1$
		reg.put(IMGD_TREE, createImageDescriptor("/icons/module-tree-mode.gif")); //$NON-NLS-1$
		
		// Keyed by column reference, so a view showing a column can fetch the matching icon with
		// the same string it uses for the column.
		reg.put(ColumnDefinition.BUNDLE_NAME.getDBColumnRef(), createImageDescriptor("/icons/bundle.gif")); //$NON-NLS-1$
		reg.put(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef(), createImageDescriptor("/icons/log.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.SUBPOOL_NAME.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.LOCATION.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DSA_NAME.getDBColumnRef(), createImageDescriptor("/icons/storage_manager.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.LSR_POOL_NUMBER.getDBColumnRef(), createImageDescriptor("/icons/resource_pool.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.CONNECTION_NAME.getDBColumnRef(), createImageDescriptor("/icons/connection.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.QUEUE_MANAGER_NAME.getDBColumnRef(), createImageDescriptor("/icons/tsqueue.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.MODE_NAME.getDBColumnRef(), createImageDescriptor("/icons/isource_connection.gif")); //$NON-NLS-1$
		reg.put(ColumnDefinition.APPC_SYSTEM_NAME.getDBColumnRef(), createImageDescriptor("/icons/isource_connection.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DUMP_CODE.getDBColumnRef(), createImageDescriptor("/icons/dump.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.REQMODEL_NAME.getDBColumnRef(), createImageDescriptor("/icons/request_model.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DOCTEMPLATE_NAME.getDBColumnRef(), createImageDescriptor("/icons/template.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DB2CONN_NAME.getDBColumnRef(), createImageDescriptor("/icons/db2database.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.MQCONN_NAME.getDBColumnRef(), createImageDescriptor("/icons/mq.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.JOURNAL_NAME.getDBColumnRef(), createImageDescriptor("/icons/log.gif")); //$NON-NLS-1$
		// Copies the descriptor just put under JOURNAL_NAME, so that put must stay above this
		// line.
		reg.put(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef(), getImageDescriptor(ColumnDefinition.JOURNAL_NAME.getDBColumnRef())); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.PIPELINE_NAME.getDBColumnRef(), createImageDescriptor("/icons/pipe.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.TCPIP_SERVICE.getDBColumnRef(), createImageDescriptor("icons/tcpip.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.WEBSERVICE_NAME.getDBColumnRef(), createImageDescriptor("/icons/webserv.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DB2ENTRY_NAME.getDBColumnRef(), createImageDescriptor("/icons/db2entry.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.TARGET_NAME.getDBColumnRef(), createImageDescriptor("/icons/fepitarget.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.BEAN_NAME.getDBColumnRef(), createImageDescriptor("/icons/ejb.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.LIBRARY_NAME.getDBColumnRef(), createImageDescriptor("/icons/library.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.POOL_NAME.getDBColumnRef(), createImageDescriptor("/icons/fepipool.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef(), createImageDescriptor("/icons/server.gif")); //$NON-NLS-1$
		// Copies the JVMSERVER_NAME descriptor, so the two keys must keep this order.
		reg.put(ColumnDefinition.CORBASERVER_NAME.getDBColumnRef(), getImageDescriptor(ColumnDefinition.JVMSERVER_NAME.getDBColumnRef())); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef(), createImageDescriptor("/icons/dispatcher.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.TCB_ADDRESS.getDBColumnRef(), createImageDescriptor("icons/tcpip.gif")); //$NON-NLS-1$
		
		reg.put(ColumnDefinition.ACAPPLVR.getDBColumnRef(),
				createImageDescriptor("icons/version_history.gif")); //$NON-NLS-1$
		// These two icons come from UIPlugin, chosen by each type's resource table name, so they
		// match the icons used for those resource types there.
		reg.put(ColumnDefinition.ACAPPLNM.getDBColumnRef(),
				UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName())); 
		reg.put(ColumnDefinition.ACPLATNM.getDBColumnRef(),
				UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName())); 
		reg.put(IMGD_PROPERTIES,
				createImageDescriptor("/icons/prop_ps.gif")); 
		reg.put(ColumnDefinition.TD_QUEUE_ID.getDBColumnRef(),
				createImageDescriptor("/icons/tsqueue.gif")); 
		
		 
		// Entries in this block point at icons in other bundles via platform:/plugin/ URLs; a
		// malformed URL or failed image creation throws, and the puts that follow it in the block
		// are skipped.
		try {
			// Unlike the entries above, these images are created immediately and put as Image
			// objects, so the cost of loading them is paid when the registry is first built.
			reg.put(IMG_REFRESH, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/refresh.gif")).createImage()); //$NON-NLS-1$
			reg.put(IMG_ADD, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/add.gif")).createImage()); //$NON-NLS-1$
			reg.put(IMG_DELETE, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/delete.gif")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.ACOPERNM.getDBColumnRef(), ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/OPERATION.GIF")).createImage()); //$NON-NLS-1$
			reg.put(IMGD_REGION,
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/CICSRGN.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.ATOMSERVICE_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/ATOMSERV.GIF")).createImage()); //$NON-NLS-1$
			reg.put(ColumnDefinition.IPCONN_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/IPCONN.GIF")).createImage()); //$NON-NLS-1$
			reg.put(ColumnDefinition.TERMINAL_ID.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/TERMNL.GIF")).createImage()); //$NON-NLS-1$
			reg.put(ColumnDefinition.TCLASS_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/TRANCLAS.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.URIMAP_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/URIMAP.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(IMGD_TRAN,
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/TRAN.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.EVENTBINDING_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/EVNTBIND.GIF")).createImage()); //$NON-NLS-1$
			reg.put(IMGD_RESOURCE_GROUP_DEFINITION,
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/RESGROUP.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.JVM_PROFILE_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/JVMPROF.GIF")).createImage()); //$NON-NLS-1$
			reg.put(ColumnDefinition.PROGRAM_NAME.getDBColumnRef(),
					ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/PROGRAM.GIF")).createImage()); //$NON-NLS-1$
			
			reg.put(ColumnDefinition.FILE_NAME.getDBColumnRef(),ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/FILE.GIF")).createImage()); //$NON-NLS-1$
		} catch (Exception e) {
			// Logs at SEVERE and carries on, so registration continues after the block with
			// whatever entries were already added.
			logger.logp(Level.SEVERE, Activator.class.getName(), "initializeImageRegistry", "Reusing base graphics", e); //$NON-NLS-1$
		}


		// Runs whether or not the block above failed.
		reg.put(ColumnDefinition.XMLTRANSFORM_NAME.getDBColumnRef(), createImageDescriptor("/icons/xmltransformation.gif")); //$NON-NLS-1$
		
		// Reuses the descriptor under TRAN's column reference, the same key as IMGD_TRAN, which is
		// put inside the try block above.
		reg.put(ColumnDefinition.TRAN_ID.getDBColumnRef(), getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef())); //$NON-NLS-1$

		
	}

	/**
	 * Records entry and exit through Debug under UIPlugin's class name and does nothing else with
	 * the window.
	 */
	public void init(IWorkbenchWindow workbenchWindow) {
		Debug.enter(logger, UIPlugin.class.getName(), "init", this,
				workbenchWindow);
		Debug.exit(logger, UIPlugin.class.getName(), "init");

	}

	/**
	 * Package-visible and assigned in start, either at once on the UI thread or later from the
	 * posted runnable.
	 */
	ColorRegistry colorRegistry;
	
	/**
	 * @return a color registry associated with this uiplugin
	 */
	public ColorRegistry getColorRegistry() {
		// May be null if start ran off the UI thread and the posted creation has not executed yet.
		return colorRegistry;
	}



}
