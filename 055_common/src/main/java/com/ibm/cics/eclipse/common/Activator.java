package com.ibm.cics.eclipse.common;

import com.ibm.cics.eclipse.common.ui.CompoundImageDescriptor;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;

import java.util.logging.MemoryHandler;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plugin life cycle
 */
public class Activator extends AbstractUIPlugin {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EX1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Plugin reference
	 */
	public static Activator plugin;
	/**
	 * Bundle id
	 */
	public static String ID = "com.ibm.cics.eclipse.common"; //$NON-NLS-1$	

	/**
	 * Represents an unsupported operation error
	 */
	public static final Object UNSUPPORTED_OPERATION = new Object();
	/**
	 * Represents a permission denied error
	 */
	public static final Object PERMISSION_DENIED = new Object();

	/**
	 * Represents an invalid password error
	 */
	public static final Object PASSWORD_INVALID = new Object();

	/**
	 * Represents a general error
	 */
	public static final Object ERROR = new Object();

	/**
	 * Image constants for all the images in the image registry
	 */
	public static final String WARNING_OVERLAY = "WARNING_OVERLAY"; //$NON-NLS-1$
	/**
	 * Remote CONFLICT overlay
	 */
	public static final String REMOTE_CONFLICT_OVERLAY = "REMOTE_CONFLICT_OVERLAY"; //$NON-NLS-1$
	/**
	 * REMOTE_CONFLICT
	 */
	public static final String REMOTE_CONFLICT = "REMOTE_CONFLICT"; //$NON-NLS-1$
	/**
	 * Error overlay
	 */
	public static final String ERROR_OVERLAY = "ERROR_OVERLAY"; //$NON-NLS-1$

	/**
	 * Info overlay
	 */
	public static final String INFO_OVERLAY = "INFO_OVERLAY"; //$NON-NLS-1$

	/**
	 * Cancel overlay
	 */
	public static final String CANCEL_OVERLAY = "CANCEL_OVERLAY"; //$NON-NLS-1$

	/**
	 * Running overlay .
	 */
	public static final String RUNNING_OVERLAY = "RUNNING_OVERLAY"; //$NON-NLS-1$

	/**
	 * Stopped overlay .
	 */
	public static final String STOPPED_OVERLAY = "STOPPED_OVERLAY"; //$NON-NLS-1$

	/**
	 * Link overlay .
	 */
	public static final String LINK_OVERLAY = "LINK_OVERLAY"; //$NON-NLS-1$

	/**
	 * Java overlay
	 */
	public static final String JAVA_OVERLAY = "JAVA_OVERLAY"; //$NON-NLS-1$

	/**
	 * LOCKED_OVERLAY
	 */
	public static String LOCKED_OVERLAY = "LOCKED_OVERLAY"; //$NON-NLS-1$

	/**
	 * ACTIVE_CONNECTION
	 */
	public static String ACTIVE_CONNECTION = "ACTIVE_CONNECTION"; //$NON-NLS-1$
	/**
	 * ACTIVE_SECURE_CONNECTION
	 */
	public static String ACTIVE_SECURE_CONNECTION = "ACTIVE_SECURE_CONNECTION"; //$NON-NLS-1$

	/**
	 * Refresh icon.
	 */
	public static final String IMG_REFRESH = "IMG_REFRESH"; //$NON-NLS-1$

	/**
	 * Help icon.
	 */
	public static final String IMG_HELP = "IMG_HELP"; //$NON-NLS-1$

	/**
	 * Test icon.
	 */
	public static final String IMG_TEST = "IMG_TEST"; //$NON-NLS-1$

	/**
	 * Error icon.
	 */
	public static final String IMG_ERROR = "IMG_ERROR"; //$NON-NLS-1$

	/**
	 * Warning icon.
	 */
	public static final String IMG_WARNING = "IMG_WARNING"; //$NON-NLS-1$

	/**
	 * Info icon.
	 */
	public static final String IMG_INFO = "IMG_INFO"; //$NON-NLS-1$

	/**
	 * Folder icon.
	 */
	public static final String IMG_FOLDER = "IMG_FOLDER"; //$NON-NLS-1$

	/**
	 * Folder_up icon.
	 */
	public static final String IMG_FOLDER_UP = "IMG_FOLDER_UP"; //$NON-NLS-1$

	/**
	 * Forward nav icon.
	 */
	public static final String IMG_FORWARD = "IMG_FORWARD"; //$NON-NLS-1$

	/**
	 * Backward nav icon.
	 */
	public static final String IMG_BACK = "IMG_BACK"; //$NON-NLS-1$

	/**
	 * File icon.
	 */
	public static final String IMG_FILE = "IMG_FILE"; //$NON-NLS-1$

	/**
	 * Disabled file icon.
	 */
	public static final String IMG_FILE_DISABLED = "IMG_FILE_DISABLED"; //$NON-NLS-1$

	/**
	 * Job icon.
	 */
	public static final String IMG_JOB = "IMG_JOB"; //$NON-NLS-1$

	/**
	 * Waiting icon.
	 */
	public static final String IMG_WAITING = "IMG_WAITING"; //$NON-NLS-1$

	/**
	 * Job error.
	 */
	public static final String IMG_JOB_ERROR = "IMG_JOB_ERROR"; //$NON-NLS-1$

	/**
	 * Job warning.
	 */
	public static final String IMG_JOB_WARNING = "IMG_JOB_WARNING"; //$NON-NLS-1$

	/**
	 * Job active.
	 */
	public static final String IMG_JOB_ACTIVE = "IMG_JOB_ACTIVE"; //$NON-NLS-1$

	/**
	 * Job cancel.
	 */
	public static final String IMG_JOB_CANCEL = "IMG_JOB_CANCEL"; //$NON-NLS-1$

	/**
	 * Vsam file
	 */
	public static final String IMG_VSAM_FILE = "IMG_VSAM_FILE"; //$NON-NLS-1$

	/**
	 * Permission denied icon
	 */
	public static final String IMG_PERMISSION_DENIED = "IMG_PERMISSION_DENIED"; //$NON-NLS-1$

	/**
	 * Clear history icon.
	 */
	public static final String IMG_CLEAR_HISTORY = "IMG_CLEAR_HISTORY"; //$NON-NLS-1$

	/**
	 * Enabled filter icon.
	 */
	public static final String IMG_HISTORY_FILTER = "IMG_HISTORY_FILTER"; //$NON-NLS-1$

	/**
	 * Disabled filter icon.
	 */
	public static final String IMG_HISTORY_FILTER_DISABLED = "IMG_HISTORY_FILTER_DISABLED"; //$NON-NLS-1$

	/**
	 * Project Java nature icon.
	 */
	public static final String IMG_PROJECT_JAVA = "IMG_PROJECT_JAVA"; //$NON-NLS-1$

	/**
	 * Project icon.
	 */
	public static final String IMG_PROJECT = "IMG_PROJECT"; //$NON-NLS-1$
	/**
	 * IN_PROGRESS_CONNECTION
	 */
	public static String IN_PROGRESS_CONNECTION = "IN_PROGRESS_CONNECTION"; //$NON-NLS-1$
	public static String IN_ACTIVE_CONNECTION = "IN_ACTIVE_CONNECTION"; //$NON-NLS-1$

	protected void initializeImageRegistry(ImageRegistry reg) {
		// Descriptors are put under their id constants. Keys that are reused later must be
		// registered before the compound images that read them.
		reg.put(WARNING_OVERLAY, IMGD_WARNING_OVERLAY);
		reg.put(ERROR_OVERLAY, IMGD_ERROR_OVERLAY);
		reg.put(INFO_OVERLAY, IMGD_INFO_OVERLAY);
		reg.put(CANCEL_OVERLAY, IMGD_CANCEL_OVERLAY);
		reg.put(RUNNING_OVERLAY, IMGD_ACTIVE_OVERLAY);
		reg.put(STOPPED_OVERLAY, IMGD_STOPPED_OVERLAY);
		reg.put(LINK_OVERLAY, IMGD_LINK_OVERLAY);
		reg.put(JAVA_OVERLAY, IMGD_JAVA_OVERLAY);
		reg.put(IMG_WAITING, IMGD_WAITING);
		reg.put(REMOTE_CONFLICT_OVERLAY, loadImageDescriptor("icons/full/ovr16/remote_conflict_overlay.gif")); //$NON-NLS-1$
		reg.put(IMG_PROJECT, loadImageDescriptor("icons/full/elcl16/project_obj.gif")); //$NON-NLS-1$
		reg.put(IMG_HELP, IMGD_HELP);
		reg.put(IMG_TEST, IMGD_TEST);
		reg.put(IMG_ERROR, loadImageDescriptor("icons/full/elcl16/error.gif")); //$NON-NLS-1$
		reg.put(IMG_WARNING, loadImageDescriptor("icons/full/elcl16/warn.gif")); //$NON-NLS-1$
		reg.put(IMG_REFRESH, IMGD_REFRESH);
		reg.put(REMOTE_CONFLICT, loadImageDescriptor("icons/full/elcl16/conflict.gif")); //$NON-NLS-1$
		reg.put(IMG_INFO, loadImageDescriptor("icons/full/elcl16/information.gif")); //$NON-NLS-1$
		reg.put(IMG_FOLDER, loadImageDescriptor("icons/full/elcl16/folder.gif")); //$NON-NLS-1$
		reg.put(IMG_FOLDER_UP, loadImageDescriptor("icons/full/elcl16/folder_up.gif")); //$NON-NLS-1$
		reg.put(IMG_FORWARD, loadImageDescriptor("icons/full/elcl16/forward_nav.gif")); //$NON-NLS-1$
		reg.put(IMG_BACK, loadImageDescriptor("icons/full/elcl16/backward_nav.gif")); //$NON-NLS-1$
		reg.put(IMG_FILE, loadImageDescriptor("icons/full/elcl16/file.gif")); //$NON-NLS-1$
		// The file icon marked disabled is built with SWT.IMAGE_DISABLE, so it comes out greyed.
		reg.put(IMG_FILE_DISABLED, ImageDescriptor.createWithFlags(loadImageDescriptor("icons/full/elcl16/migrated_data_set.gif"), SWT.IMAGE_DISABLE)); //$NON-NLS-1$

		reg.put(IMG_VSAM_FILE, loadImageDescriptor("icons/full/elcl16/vsam_file.gif")); //$NON-NLS-1$
		reg.put(IMG_JOB, loadImageDescriptor("icons/full/elcl16/job.gif")); //$NON-NLS-1$
		// The job icons with overlays read IMG_JOB and the overlay images back from the registry.
		// IMG_JOB and the overlay ids must therefore be put before these lines, or reg.get returns
		// null. The last argument is a CompoundImageDescriptor setting whose meaning is not shown
		// in this code.
		reg.put(IMG_JOB_ERROR, new CompoundImageDescriptor(reg.get(IMG_JOB), reg.get(ERROR_OVERLAY), 3));
		reg.put(IMG_JOB_WARNING, new CompoundImageDescriptor(reg.get(IMG_JOB), reg.get(WARNING_OVERLAY), 3));
		reg.put(IMG_JOB_CANCEL, new CompoundImageDescriptor(reg.get(IMG_JOB), reg.get(CANCEL_OVERLAY), 3));
		reg.put(IMG_JOB_ACTIVE, loadImageDescriptor("icons/full/elcl16/activejob_obj.gif")); //$NON-NLS-1$

		// This depends on IMG_PROJECT and JAVA_OVERLAY being registered earlier in this method.
		reg.put(IMG_PROJECT_JAVA, new CompoundImageDescriptor(reg.get(IMG_PROJECT), reg.get(JAVA_OVERLAY), 2));
		reg.put(IMG_PERMISSION_DENIED, loadImageDescriptor("icons/full/elcl16/permission_dis.gif")); //$NON-NLS-1$
		reg.put(IMG_CLEAR_HISTORY, loadImageDescriptor("icons/full/elcl16/clear_filter_hov_co.gif")); //$NON-NLS-1$
		reg.put(IMG_HISTORY_FILTER, loadImageDescriptor("icons/full/elcl16/brighttext.gif")); //$NON-NLS-1$
		reg.put(IMG_HISTORY_FILTER_DISABLED,
				loadImageDescriptor("icons/full/elcl16/brighttextDIS.gif")); //$NON-NLS-1$

		// These entries use loadImageDescriptor, which loads the path from the bundle.
		reg.put(ACTIVE_CONNECTION,
				loadImageDescriptor("icons/full/elcl16/public_co.gif")); //$NON-NLS-1$
		reg.put(LOCKED_OVERLAY,
				loadImageDescriptor("icons/full/elcl16/ovr16/locked_overlay.gif")); //$NON-NLS-1$
		reg.put(IN_PROGRESS_CONNECTION,
				loadImageDescriptor("icons/full/elcl16/protected_co.gif")); //$NON-NLS-1$
		reg.put(IN_ACTIVE_CONNECTION,
				loadImageDescriptor("icons/full/elcl16/private_co.gif")); //$NON-NLS-1$
		reg.put(EXECUTE_WIZ_BAN, IMGD_EXECUTE_WIZ_BAN);
	}

	/**
	 * <p>
	 * Load image descriptors for images
	 * </p>
	 * 
	 * @param path
	 *            path of file
	 * @return Image descriptor to load
	 */
	public static ImageDescriptor loadImageDescriptor(String path) {
		// The image is resolved from this bundle's id, so the path is relative to the plugin root.
		return AbstractUIPlugin.imageDescriptorFromPlugin(ID, path);
	}

	/**
	 * <p>
	 * Load image descriptors with flags for images
	 * </p>
	 * 
	 * @param path
	 *            path of file
	 * @param flags
	 *            flags affecting how to load the image
	 * @return Image descriptor to load
	 */
	public static ImageDescriptor loadImageDescriptor(String path, int flags) {
		ImageDescriptor imageDescriptor = loadImageDescriptor(path);
		// The flags are SWT image flags, for example SWT.IMAGE_DISABLE for a greyed copy.
		imageDescriptor = ImageDescriptor
				.createWithFlags(imageDescriptor, flags);
		return imageDescriptor;
	}

	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext
	 * )
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set only after super.start. Until then, getDefault, getImage and
		// getImageDescriptor see null.
		Activator.plugin = this;

		// Activate the common.runtime plugin
		com.ibm.cics.eclipse.common.runtime.Activator.getDefault();

		// The history registry gets this plugin's preference store at start. stop saves the
		// history back through that store.
		HistoryContentProposalRegistry.setPreferenceStore(getPreferenceStore());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext
	 * )
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// The history and preferences are saved after super.stop has run.
		HistoryContentProposalRegistry.save();
		savePluginPreferences();
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static final Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns the image descriptor for the image with given id
	 * 
	 * @param imageId
	 * @return Image descriptor with given id
	 */
	public static ImageDescriptor getImageDescriptor(String imageId) {
		// This throws a NullPointerException if it is called before start has set the plugin.
		return getDefault().getImageRegistry().getDescriptor(imageId);
	}

	/**
	 * Returns an image from the image registry
	 * 
	 * @param imageId
	 * @return Image with given id
	 */
	public static Image getImage(String imageId) {
		return getDefault().getImageRegistry().get(imageId);
	}

	/**
	 * Writes the debug records held in memory to the trace file.
	 */
	public static void flushTrace() {
		com.ibm.cics.eclipse.common.runtime.Activator.flushTrace();
	}

	/**
	 * Get access to the memory handler for debug logs.
	 * 
	 * @return Memory Handler
	 */
	public MemoryHandler getInMemoryHandler() {
		// Logging lives in the runtime plugin. This call just delegates to that plugin's handler.
		return com.ibm.cics.eclipse.common.runtime.Activator.getDefault()
				.getInMemoryHandler();
	}

	/**
	 * Static descriptors are created when the class loads, before start runs. They depend only on
	 * the ID constant, not on the plugin instance.
	 */
	public static final ImageDescriptor IMGD_HELP = loadImageDescriptor("icons/full/elcl16/help.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_TEST = loadImageDescriptor("icons/full/elcl16/test.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_COPY = loadImageDescriptor("icons/full/elcl16/copy.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_DELETE = loadImageDescriptor("icons/full/elcl16/delete.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_ERROR_OVERLAY = loadImageDescriptor("icons/full/ovr16/error_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_ACTIVE_OVERLAY = loadImageDescriptor("icons/full/ovr16/active_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_STOPPED_OVERLAY = loadImageDescriptor("icons/full/ovr16/canceled_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_WARNING_OVERLAY = loadImageDescriptor("icons/full/ovr16/warning_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_CANCEL_OVERLAY = loadImageDescriptor("icons/full/ovr16/hijack_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_INFO_OVERLAY = loadImageDescriptor("icons/full/ovr16/info_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_LINK_OVERLAY = loadImageDescriptor("icons/full/ovr16/link_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_JAVA_OVERLAY = loadImageDescriptor("icons/full/ovr16/java_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_WAITING = loadImageDescriptor("icons/full/elcl16/waiting.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_REFRESH = loadImageDescriptor("icons/full/elcl16/refresh.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_LINK_TO_SELECTION = loadImageDescriptor("icons/full/elcl16/synced.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_EXPAND_ALL = loadImageDescriptor("icons/full/elcl16/expand_all.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_COLLAPSE_ALL = loadImageDescriptor("icons/full/elcl16/collapse_all.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_RUNNING = loadImageDescriptor("icons/full/ovr16/running_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_FAILED = loadImageDescriptor("icons/full/ovr16/failed_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_CANCELLED = loadImageDescriptor("icons/full/ovr16/cancelled_overlay.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_SUCCEEDED = loadImageDescriptor("icons/full/ovr16/succeeded_overlay.gif"); //$NON-NLS-1$
	/**
	 * Execute wizard image icons.
	 */
	public static String EXECUTE_WIZ_BAN = "EXECUTE_WIZ_BAN"; //$NON-NLS-1$
	/**
	 * This field is declared after EXECUTE_WIZ_BAN. initializeImageRegistry uses both of them
	 * under that key.
	 */
	public static final ImageDescriptor IMGD_EXECUTE_WIZ_BAN = loadImageDescriptor("icons/full/wizban/execute.gif");
}
