/*
 * Wires this plug-in into the Eclipse workbench and serves as the shared static access point for
 * its images, labels and logging. The constructor stores the single instance and builds an EMF
 * label provider for model objects, so the static getText and getImage(Object) helpers work from
 * then on. start routes the "com.ibm.cph" logger into a shared in-memory handler, registers a
 * connectable with the connection service, and schedules registration of a part listener. That
 * listener keeps a JVM system property and a help context in step with the projects view. Image
 * descriptors are static fields, copied into the image registry under string keys the first time
 * the registry is used; stop removes the listener and clears the instance.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.jobs.DelayedPartListenerRegistrationJob;
import com.ibm.cph.common.model.damodel.provider.DAModelItemProviderAdapterFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle.
 */
public class CDAUIActivator extends AbstractUIPlugin {

	public static final String DO_NOT_PROMPT_SWITCH_TO_SM = "DO_NOT_PROMPT_SWITCH_TO_SM";

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.cda.ui"; //$NON-NLS-1$

	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Acme Systems and Initech Software 2010, 2022 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	// The shared instance
	private static CDAUIActivator plugin;

	public static final String SWITCH_TO_SM = "SWITCH_TO_SM"; //$NON-NLS-1$

	// Images
	public static final String WUI_IMAGE_KEY = "WUI_IMAGE"; //$NON-NLS-1$

	public static final String TAG_IMAGE_KEY = "TAG_IMAGE_KEY"; //$NON-NLS-1$

	/**
	 * Bundle id passed to imageDescriptorFromPlugin, so the descriptors that use it load icons
	 * from that bundle rather than from PLUGIN_ID.
	 */
	public static final String MODEL_EDIT_PLUGIN_ID = "com.ibm.cph.common.model.edit";

	// -- Model images ---------------------------------------------------------------------------------------------------------
	public static final ImageDescriptor IMGD_MVSIMAGE = imageDescriptorFromPlugin(MODEL_EDIT_PLUGIN_ID,
			"icons/full/obj16/MVSImage.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CICSPLEXIMAGE = imageDescriptorFromPlugin(MODEL_EDIT_PLUGIN_ID,
			"icons/full/obj16/CICSplex.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_REGION_WUI = imageDescriptorFromPlugin(MODEL_EDIT_PLUGIN_ID,
			"icons/full/obj16/CPSMServer.gif"); //$NON-NLS-1$

	/**
	 * Static descriptors are built at class load, before any instance exists, through the static
	 * helper getImageDescriptor, which resolves the path inside this plug-in's bundle.
	 */
	public static final ImageDescriptor IMGD_REGION_CREATE = getImageDescriptor("icons/full/elcl16/CloneCicsRegion.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_START_REGION = getImageDescriptor("icons/full/elcl16/start_region.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_STOP_REGION = getImageDescriptor("icons/full/elcl16/stop_region.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_LAST = getImageDescriptor("icons/full/elcl16/RW_icon_lastpg_vert.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_DA_SERVER = getImageDescriptor("icons/full/obj16/da_server.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_TAG_IMAGE = getImageDescriptor("icons/full/obj16/Tag.gif"); //$NON-NLS-1$

	/**
	 * Comes from the model-edit bundle's overlay folder, and initializeImageRegistry registers it
	 * under the UNKNOWN key.
	 */
	public static final ImageDescriptor IMGD_UNKNOWN = imageDescriptorFromPlugin(MODEL_EDIT_PLUGIN_ID,
			"icons/full/ovr16/unknown.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_NEW_NAMEESET = getImageDescriptor("icons/full/elcl16/new_nameset.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_COPY_NAMESET = getImageDescriptor("icons/full/elcl16/copy_nameset.gif"); //$NON-NLS-1$
	/**
	 * Each disabled variant uses the same file name as its enabled partner, taken from the dlcl16
	 * folder instead of elcl16.
	 */
	public static final ImageDescriptor IMGD_COPY_NAMESET_DISABLED = getImageDescriptor("icons/full/dlcl16/copy_nameset.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_DELETE_NAMESET = getImageDescriptor("icons/full/elcl16/delete_nameset.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DELETE_NAMESET_DISABLED = getImageDescriptor("icons/full/dlcl16/delete_nameset.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_ERROR_MARKER = getImageDescriptor("icons/full/ovr16/error_marker.gif"); //$NON-NLS-1$

	// Compare images
	public static final ImageDescriptor IMGD_COMPARISON_LEFT_ONLY = getImageDescriptor("icons/full/desc16/left_changed.gif"); //$NON-NLS-1$
	/**
	 * These three descriptors back the comparison keys below; the registry pairs each key with the
	 * descriptor of the matching side.
	 */
	public static final ImageDescriptor IMGD_COMPARISON_RIGHT_ONLY = getImageDescriptor("icons/full/desc16/right_changed.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COMPARISON_DIFFERENCE = getImageDescriptor("icons/full/desc16/both_changed.gif"); //$NON-NLS-1$

	// -- Model Image keys ---------------------------------------------------------------------------------------------------------
	public static final String REGION_CREATE = "REGION_CREATE"; //$NON-NLS-1$
	public static final String START_REGION = "START_REGION"; //$NON-NLS-1$
	public static final String STOP_REGION = "STOP_REGION"; //$NON-NLS-1$
	public static final String DA_SERVER = "DA_SERVER"; //$NON-NLS-1$
	public static final String UNKNOWN = "UNKNOWN"; //$NON-NLS-1$
	/**
	 * The registry key is the string value, not the constant's name: NEW_NAMESET stores
	 * "NEW_RULESET", so callers must use the constant rather than retype the name.
	 */
	public static final String NEW_NAMESET = "NEW_RULESET"; //$NON-NLS-1$
	public static final String COPY_NAMESET = "COPY_RULESET"; //$NON-NLS-1$
	public static final String COPY_NAMESET_DISABLED = "COPY_RULESET_DISABLED"; //$NON-NLS-1$
	public static final String DELETE_NAMESET = "DELETE_RULESET"; //$NON-NLS-1$
	public static final String DELETE_NAMESET_DISABLED = "DELETE_RULESET_DISABLED"; //$NON-NLS-1$
	/**
	 * ERROR_MARKER holds "ERROR"; any other registry entry put under that same literal would
	 * replace this one.
	 */
	public static final String ERROR_MARKER = "ERROR"; //$NON-NLS-1$

	// Compare image keys
	public static final String COMPARISON_RESULT_LEFT_ONLY_KEY = "COMPARISON_RESULT_LEFT_ONLY"; //$NON-NLS-1$
	public static final String COMPARISON_RESULT_RIGHT_ONLY_KEY = "COMPARISON_RESULT_RIGHT_ONLY"; //$NON-NLS-1$
	public static final String COMPARISON_RESULT_DIFFERENT_VALUES_KEY = "COMPARISON_RESULT_DIFFERENT_VALUES"; //$NON-NLS-1$

	/**
	 * Category labels come from DAUIMessages when this class initialises, so they take the text
	 * loaded at that moment and do not change afterwards.
	 */
	public static final String SUBSYSTEMS = DAUIMessages.DeploymentProjectContentProvider_subsystems;
	public static final String WUIS = DAUIMessages.DeploymentProjectContentProvider_wuis;
	public static final String REGIONS = DAUIMessages.DeploymentProjectContentProvider_regions;
	public static final String CMASES = DAUIMessages.DeploymentProjectContentProvider_cmases;
	public static final String CICSPLEXES = DAUIMessages.DeploymentProjectContentProvider_cicsplexes;

	public static final String MQS = DAUIMessages.DeploymentProjectContentProvider_mq;

	public static final String IMSES = DAUIMessages.DeploymentProjectContentProvider_imses;
	public static final String IMS_REGIONS = DAUIMessages.DeploymentProjectContentProvider_ims_regions;

	public static final String CSDS = DAUIMessages.DeploymentProjectContentProvider_csds;
	public static final String DB2S = DAUIMessages.DeploymentProjectContentProvider_db2;
	public static final String CICS_TSQS = DAUIMessages.DeploymentProjectContentProvider_ts_queue_servers;
	public static final String CICS_NAME_COUNTERS = DAUIMessages.DeploymentProjectContentProvider_cics_name_counters;
	public static final String CICS_CF_DATA_TABLES = DAUIMessages.DeploymentProjectContentProvider_cics_cf_data_table;

	public static final String REGIONS_MANAGED = DAUIMessages.DeploymentProjectContentProvider_managed_regions;
	public static final String REGIONS_UNMANAGED = DAUIMessages.DeploymentProjectContentProvider_unmanaged_regions;

	public static final String CMAS_NETWORKS = DAUIMessages.DeploymentProjectContentProvider_cmas_networks;
	public static final String CICS_SYS_GRPS = DAUIMessages.DeploymentProjectContentProvider_cics_systems_groups;
	public static final String CICS_PLATFORMDEFS = DAUIMessages.DeploymentProjectContentProvider_cics_platform_defs;

	public static final String MVS_IMAGES = DAUIMessages.DeploymentProjectContentProvider_mvs_images;
	public static final String ORPHAN_MVS_IMAGES = DAUIMessages.DeploymentProjectContentProvider_orhpan_mvs_images;
	public static final String SYSPLEXES = DAUIMessages.DeploymentProjectContentProvider_sysplexes;
	public static final String WLM_SPECS = DAUIMessages.DeploymentProjectContentProvider_wlm_specs;
	public static final String RTA_SPECS = DAUIMessages.DeploymentProjectContentProvider_rta_specs;
	public static final String MON_SPECS = DAUIMessages.DeploymentProjectContentProvider_mon_specs;
	public static final String CICS_MANAGED_REGION_DEFS = DAUIMessages.DeploymentProjectContentProvider_managed_region_defs;

	public static final String CICSTGS = DAUIMessages.DeploymentProjectContentProvider_cicstgs;

	/**
	 * Map of CICS versions. Maps CICS version number to release value
	 */
	public static final Map<String, String> CICSVersionMap = createCICSVersionMap();

	/**
	 * Each call builds a new HashMap and returns it read-only; for example get("0730") gives
	 * "5.6", a key not listed such as "0750" gives null, and put on the result throws
	 * UnsupportedOperationException.
	 */
	public static Map<String, String> createCICSVersionMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("0740", "6.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0730", "5.6"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0720", "5.5"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0710", "5.4"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0700", "5.3"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0690", "5.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0680", "5.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0670", "4.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0660", "4.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0650", "3.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0640", "3.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0630", "2.3"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0620", "2.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0610", "2.1"); //$NON-NLS-1$ //$NON-NLS-2$
		// Wrapping the map means neither CICSVersionMap nor any other caller can change the
		// entries after they are built.
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Map of CPSM versions. Maps CPSM version number to release value
	 */
	public static final Map<String, String> CPSMVersionMap = createCPSMVersionMap();

	/**
	 * Same pattern as the map above, but the keys belong to this map alone: "0610" gives "6.1"
	 * here while the other map gives "2.1", so a version string must be looked up in the right
	 * map.
	 */
	public static Map<String, String> createCPSMVersionMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("0610", "6.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0560", "5.6"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0550", "5.5"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0540", "5.4"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0530", "5.3"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0520", "5.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0510", "5.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0420", "4.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0410", "4.1"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0320", "3.2"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("0310", "3.1"); //$NON-NLS-1$ //$NON-NLS-2$
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Read once when the class initialises, through getBooleanOption; if the option is not set it
	 * stays true, and because the field is not final, code can change it later.
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption("com.ibm.cics.cda.ui/general", true);
	private static final String OPTION_DEBUG_GENERAL = "com.ibm.cics.cda.ui/general";

	// logger
	private static final Logger logger = Logger.getLogger(CDAUIActivator.class.getPackage().getName());

	/**
	 * Static and shared by every caller of getText and getImage(Object); it is assigned only in
	 * the constructor, so it stays null until the activator has been created.
	 */
	private static AdapterFactoryLabelProvider labelProvider;

	/**
	 * Held on the instance so that stop can remove the same listener object that start built.
	 */
	private IPartListener2 partlistener;

	/**
	 * The constructor
	 */
	public CDAUIActivator() {
		// The shared instance is set at construction, before start runs, so getDefault already
		// returns it while start is still in progress.
		plugin = this;
		initialiseLabelProviderFactory();
	}

	private void initialiseLabelProviderFactory() {
		// The composed factory draws on every adapter factory in the global EMF registry, and the
		// DA model factory is added to it explicitly so that DA model objects get labels even
		// without a registry entry.
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new DAModelItemProviderAdapterFactory());
		labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
	}

	/**
	 * @return label provider
	 */
	public static AdapterFactoryLabelProvider getLabelProvider() {
		return labelProvider;
	}

	/**
	 * Return the image for currentElement using the label provider
	 *
	 * @param currentElement
	 * @return Image
	 */
	public static Image getImage(Object currentElement) {
		// A String argument with static type String selects getImage(String), a registry lookup,
		// instead of this method; only other argument types reach the label provider.
		return labelProvider.getImage(currentElement);
	}

	/**
	 * Return the text to display for current Element
	 *
	 * @param currentElement
	 * @return text
	 */
	public static String getText(Object currentElement) {
		return labelProvider.getText(currentElement);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// The superclass starts first so the bundle's preference store, log and state are ready
		// before the steps below use them.
		super.start(context);
		// forward com.ibm.cph logging to the in-memory handler
		forwardLoggingToCICS();

		// Registers the DA connectable singleton with the connection service under this category
		// id, so connections of that category go through it.
		ConnectionsPlugin.getDefault().getConnectionService()
				.setConnectable("com.ibm.cics.cda.comm.category", DAConnectable.getDefault()); //$NON-NLS-1$

		final IPreferenceStore store = getPreferenceStore();
		store.getString("FOO");
		// For the projects view only, the listener sets the system property to true when the view
		// opens, is activated or comes to the top. It sets it to false when the view is hidden,
		// deactivated or closed. It also sets the help context on visible, opened, top and
		// activated events.
		partlistener = new IPartListener2() {

			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
				maybeSetHelpContextId(partRef);
			}

			@Override
			public void partOpened(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, true);
				maybeSetHelpContextId(partRef);
			}

			// Nothing about input changes matters here, so this callback is left empty.
			@Override
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partHidden(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, false);
			}

			@Override
			public void partDeactivated(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, false);
			}

			@Override
			public void partClosed(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, false);
			}

			@Override
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, true);
				maybeSetHelpContextId(partRef);
			}

			@Override
			public void partActivated(IWorkbenchPartReference partRef) {
				maybeSetSupppressShowmenuSysprop(partRef, true);
				maybeSetHelpContextId(partRef);
			}

			// getPart(false) does not restore a part that has not been created and returns null in
			// that case; the instanceof test then fails and nothing is set. The method tries again
			// on the next visible, opened, top or activated event.
			private void maybeSetHelpContextId(final IWorkbenchPartReference workbenchPartReference) {
				/*
				 * If it is the DA projects view, set the help context id on its tree control
				 */
				if (workbenchPartReference != null && "com.ibm.cics.cda.ui.deploymentassistantprojects" //$NON-NLS-1$
						.equals(workbenchPartReference.getId())) {
					// Any failure while walking from the part to its control is logged at FINE and
					// swallowed, so a listener callback never throws to the workbench.
					try {
						final IWorkbenchPart part = workbenchPartReference.getPart(false);
						if (part instanceof CommonNavigator) {
							final CommonNavigator view = (CommonNavigator) part;
							final CommonViewer commonViewer = view.getCommonViewer();
							if (commonViewer != null) {
								final Control treeViewer = commonViewer.getControl();
								if (treeViewer != null) {
									PlatformUI.getWorkbench().getHelpSystem().setHelp(treeViewer,
											"com.ibm.cics.cda.ui.view_da_projects"); //$NON-NLS-1$
								}
							}
						}
					} catch (Exception e) {
						logger.logp(Level.FINE, "CDAUIActivator", //$NON-NLS-1$
								"maybeSetHelpContextId", "Attempting to set help context id to common navigator", e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}

			// Sets a JVM-wide system property, so it affects every bundle that reads it, not just
			// this one. Events from other views are ignored because of the id check.
			private void maybeSetSupppressShowmenuSysprop(final IWorkbenchPartReference workbenchPartReference,
					boolean propValue) {
				if (workbenchPartReference != null && "com.ibm.cics.cda.ui.deploymentassistantprojects" //$NON-NLS-1$
						.equals(workbenchPartReference.getId())) {
					// Appending an empty string turns the boolean into the text "true" or "false",
					// which is the only form stored here.
					System.setProperty("com.ibm.cics.sm.ui.popup.showview.suppress", propValue + ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		};

		// The listener is handed to a job and the job is scheduled, not run inline; Eclipse jobs
		// run asynchronously, so start returns without waiting for the listener to be registered.
		DelayedPartListenerRegistrationJob job = new DelayedPartListenerRegistrationJob(partlistener);
		job.schedule();
	}

	/**
	 * A set option counts as true only if it is "true" in any letter case: "TRUE" gives true,
	 * while "yes" or "1" give false. The default is used only when Platform.getDebugOption returns
	 * null.
	 */
	private static boolean getBooleanOption(String name, boolean defaultValue) {
		String value = Platform.getDebugOption(name);
		if (value != null) {
			return value.equalsIgnoreCase("true"); //$NON-NLS-1$
		}

		return defaultValue;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// The listener can only be removed through an active window's part service, so when there
		// is no active window or no service the removal is skipped.
		if (partlistener != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService() != null) {
			try {
				// Any failure during removal is swallowed so that stop still goes on to clear the
				// instance and stop the superclass.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partlistener);
			} catch (Exception e) {
				// Well, we're closing so ho hum.
			}
		}
		// After this, getDefault returns null, so getImage(String), the image getters and every
		// log method throw NullPointerException if called once the plug-in has stopped.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static CDAUIActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in relative
	 * path
	 *
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Paths are resolved inside this plug-in's own bundle; descriptors stored in the
		// model-edit bundle use MODEL_EDIT_PLUGIN_ID instead.
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.resource.AbstractUIPlugin#initializeImageRegistry(org.eclipse
	 * .jface.resource.ImageRegistry)
	 */
	protected void initializeImageRegistry(ImageRegistry reg) {
		// AbstractUIPlugin calls this once, the first time getImageRegistry is used. The first two
		// keys are plain literals rather than constants, so getCICSPlexImage must use the same
		// "cicsplex" text.
		reg.put("mvsimage", IMGD_MVSIMAGE); //$NON-NLS-1$
		reg.put("cicsplex", IMGD_CICSPLEXIMAGE); //$NON-NLS-1$
		reg.put(UNKNOWN, IMGD_UNKNOWN);
		reg.put(WUI_IMAGE_KEY, IMGD_REGION_WUI);
		reg.put(REGION_CREATE, IMGD_REGION_CREATE);
		reg.put(START_REGION, IMGD_START_REGION);
		reg.put(STOP_REGION, IMGD_STOP_REGION);
		reg.put(DA_SERVER, IMGD_DA_SERVER);
		reg.put(TAG_IMAGE_KEY, IMGD_TAG_IMAGE);
		reg.put(COMPARISON_RESULT_LEFT_ONLY_KEY, IMGD_COMPARISON_LEFT_ONLY);
		reg.put(COMPARISON_RESULT_DIFFERENT_VALUES_KEY, IMGD_COMPARISON_DIFFERENCE);
		reg.put(COMPARISON_RESULT_RIGHT_ONLY_KEY, IMGD_COMPARISON_RIGHT_ONLY);
		reg.put(NEW_NAMESET, IMGD_NEW_NAMEESET);
		reg.put(COPY_NAMESET, IMGD_COPY_NAMESET);
		reg.put(COPY_NAMESET_DISABLED, IMGD_COPY_NAMESET_DISABLED);
		reg.put(DELETE_NAMESET, IMGD_DELETE_NAMESET);
		reg.put(DELETE_NAMESET_DISABLED, IMGD_DELETE_NAMESET_DISABLED);
		reg.put(ERROR_MARKER, IMGD_ERROR_MARKER);
	}

	/**
	 * Looks up the registry by key, which fills it on first use through initializeImageRegistry. A
	 * key that was never registered gives null.
	 */
	public static Image getImage(String id) {
		return getDefault().getImageRegistry().get(id);
	}

	public static Image getCMASImage() {
		return getImage("cmas"); //$NON-NLS-1$
	}

	public static Image getCICSPlexImage() {
		return getImage("cicsplex"); //$NON-NLS-1$
	}

	public static Image getWUIImage() {
		return getImage(WUI_IMAGE_KEY);
	}

	public static Image getRegionCreateImage() {
		return getImage(REGION_CREATE);
	}

	public static Image getStartRegionImge() {
		return getImage(START_REGION);
	}

	public static Image getStopRegionImge() {
		return getImage(STOP_REGION);
	}

	public static Image getTagImage() {
		return getImage(TAG_IMAGE_KEY);
	}

	public static Image getLeftOnlyImage() {
		return getImage(COMPARISON_RESULT_LEFT_ONLY_KEY);
	}

	public static Image getRightOnlyImage() {
		return getImage(COMPARISON_RESULT_RIGHT_ONLY_KEY);
	}

	public static Image getDifferenceImage() {
		return getImage(COMPARISON_RESULT_DIFFERENT_VALUES_KEY);
	}

	public static Image getNewNaeSetImage() {
		return getImage(NEW_NAMESET);
	}

	public static Image getCopyNameSetImage() {
		return getImage(COPY_NAMESET);
	}

	public static Image getCopyNameSetDisabledImage() {
		return getImage(COPY_NAMESET_DISABLED);
	}

	public static Image getDeleteNameSetImage() {
		return getImage(DELETE_NAMESET);
	}

	public static Image getDeleteNameSetDisabledImage() {
		return getImage(DELETE_NAMESET_DISABLED);
	}

	public static Image getErrorMarkerImage() {
		return getImage(ERROR_MARKER);
	}

	/**
	 * This will add the common plugin's in-memory log handler to the logging on
	 * com.ibm.cph
	 */
	private void forwardLoggingToCICS() {
		// Settings made on this parent logger apply to every logger named under "com.ibm.cph" that
		// does not set its own level, so their records at FINER and above reach the handler.
		Logger com_ibm_CPH_logger = Logger.getLogger("com.ibm.cph"); //$NON-NLS-1$

		// ensure level are correctly set
		com_ibm_CPH_logger.setLevel(Level.FINER);

		// add the in memory handler to this logger
		com_ibm_CPH_logger.addHandler(Activator.getDefault().getInMemoryHandler());

	}

	/**
	 * Creates and logs and information status for the given message
	 *
	 * @param message
	 */
	public static void logInfo(String message) {
		// Like the other helpers, this builds a Status through the private log method below and
		// passes it to the plug-in log.
		log(IStatus.INFO, message, null);
	}

	/**
	 * Creates and logs and warning status with the given message
	 *
	 * @param message
	 */
	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Creates and logs a Warning status from the given message and throwable
	 *
	 * @param message
	 * @param e
	 */
	public static void logWarning(String message, Throwable e) {
		log(IStatus.WARNING, message, e);
	}

	/**
	 * Creates and logs an error status with the given message
	 *
	 * @param message
	 */
	public static void logError(String message) {
		logError(message, null);
	}

	/**
	 * Creates and logs an error status with the throwable's message with the given
	 * throwable.
	 *
	 * @param e
	 */
	public static void logError(Throwable e) {
		// The message is taken from the throwable itself, so e must not be null or this throws
		// NullPointerException before anything is logged.
		logError(e.getLocalizedMessage(), e);
	}

	/**
	 * Create and log an error status from the given throwable and message
	 *
	 * @param message
	 * @param e
	 */
	public static void logError(String message, Throwable e) {
		log(IStatus.ERROR, message, e);
	}

	/**
	 * Logs the given IStatus.
	 *
	 * @param status
	 */
	public static void log(IStatus status) {
		// Writes to this bundle's Eclipse log through the shared instance, so it needs the plug-in
		// to be started and not yet stopped.
		getDefault().getLog().log(status);
	}

	/**
	 * Creates a log an IStatus from the given fields. Severities are as defined in
	 * IStatus.
	 *
	 * @param severity
	 * @param message
	 * @param e
	 */
	private static void log(int severity, String message, Throwable e) {
		// The severity is passed both as the status severity and as its code, so IStatus.ERROR,
		// for example, appears in both fields of the logged entry.
		IStatus status = new Status(severity, CDAUIActivator.PLUGIN_ID, severity, message, e);

		log(status);
	}

}
