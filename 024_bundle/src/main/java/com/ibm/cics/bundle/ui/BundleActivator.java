/*
 * Eclipse UI plug-in activator. It keeps a static reference to the running instance from the end
 * of start until stop, so other classes can reach it through getDefault. It fills the plug-in's
 * image registry with icon descriptors, keyed by the string constants below. It also offers
 * logError, which writes ERROR statuses to the plug-in log. The other constants are shared
 * preference keys and names used across the bundle UI.
 */
package com.ibm.cics.bundle.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class BundleActivator extends AbstractUIPlugin {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.bundle.ui"; //$NON-NLS-1$
	
	/**
	 * Each of these keys is registered with an icon in initializeImageRegistry, and lookups must
	 * use the same constant.
	 */
	public static final String BUNDLE = "BUNDLE";
	public static final String BUNDLE_PROJECT = "BUNDLE_PROJECT";
	public static final String BUNDLE_PROJECT_OVERLAY = "BUNDLE_PROJECT_OVERLAY";
	public static final String APPLICATION_BUNDLE_PROJECT = "APPLICATION_BUNDLE_PROJECT";
	public static final String APPLICATION_BINDING_PROJECT = "APPLICATION_BINDING_PROJECT";
	public static final String ERROR_OVERLAY = "ERROR_OVERLAY";
	public static final String WARNING_OVERLAY = "WARNING_OVERLAY";
	public static final String OPTIONAL_OVERLAY = "OPTIONAL_OVERLAY";
	/**
	 * The stored key text is "BLANK_OBJECT", not the constant's name, so callers must go through
	 * the constant rather than a literal.
	 */
	public static final String UNKNOWN_OBJECT = "BLANK_OBJECT";
	public static final String EXPORT_TO_ZOS = "EXPORT_TO_ZOS";
	public static final String DESC_HELP = "DESC_HELP";
	public static final String DESC_ALPHAB_SORT_CO = "DESC_ALPHAB_SORT_CO";
	
	/**
	 * The preference qualifier is the plug-in ID itself, so renaming the plug-in ID also changes
	 * this qualifier.
	 */
	public static final String PREFERENCE_QUALIFIER = PLUGIN_ID;
	/**
	 * This key has the same value "ftp" as FTP_CONNECTION; the two are separate constants, so
	 * changing one does not change the other.
	 */
	public static final String FTP_PREFERNCES = "ftp";
	public static final String LAST_HOST_PREFERENCE = "lastHost";
	public static final String HOSTS_NODE = "hosts";
	public static final String PORT_PREFERENCE = "port";
	public static final String USER_PREFERENCE = "user";
	public static final String DIR_PREFERENCE = "dir";
	public static final String SAVE_PASSWORD_PREFERENCE = "savePassword";
	public static final String RESOLVE_PREFERENCE = "resolveVariables";
	public static final String FTP_CONNECTION = "ftp";
	/**
	 * BundleDeclarationNameComposite.initialize uses this to clear the name field when no separate
	 * name is stored.
	 */
	public static final String EMPTY_STRING = "";
	public static final String MODIFY_POLICYSCOPE = "MODIFY_POLICYSCOPE";
	public static final String MODIFY_IMPORT = "MODIFY_IMPORT";
	public static final String MODIFY_ENTRYPOINT = "MODIFY_ENTRYPOINT";
	public static final String CREATE_POLICYSCOPE = "CREATE_POLICYSCOPE";
	public static final String CREATE_IMPORT = "CREATE_IMPORT";
	public static final String CREATE_ENTRYPOINT = "CREATE_ENTRYPOINT";
	
	/**
	 * This is one logger shared by all users of the "com.ibm.cics.bundle" name; start raises its
	 * level to FINER.
	 */
	public static final Logger logger = Logger.getLogger("com.ibm.cics.bundle"); //$NON-NLS-1$
	
	// The shared instance
	private static BundleActivator plugin;
	
	/**
	 * The constructor
	 */
	public BundleActivator() {
	}

	/**
	 * AbstractUIPlugin calls this once, when the registry is first created by getImageRegistry.
	 * Each descriptor is resolved from a path relative to this plug-in's own install location.
	 */
	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// The base registrations run first, and the entries added below sit alongside them.
		super.initializeImageRegistry(reg);
		reg.put(BUNDLE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/elcl16/bundle.png")); //$NON-NLS-1$
		reg.put(BUNDLE_PROJECT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/BundleProjectCreateWiz.gif")); //$NON-NLS-1$
		reg.put(BUNDLE_PROJECT_OVERLAY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/elcl16/bundle_ovr.gif")); //$NON-NLS-1$
		reg.put(APPLICATION_BUNDLE_PROJECT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/createApplicationProjectWiz.gif")); //$NON-NLS-1$
		reg.put(APPLICATION_BINDING_PROJECT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/createApplicationBindingProjectWiz.gif")); //$NON-NLS-1$
		reg.put(ERROR_OVERLAY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/ovr16/error_co.gif")); //$NON-NLS-1$
		reg.put(WARNING_OVERLAY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/ovr16/warning_co.gif")); //$NON-NLS-1$
		reg.put(OPTIONAL_OVERLAY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/ovr16/optional_co.gif")); //$NON-NLS-1$
		reg.put(UNKNOWN_OBJECT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/obj16/unknown_obj.gif")); //$NON-NLS-1$
		reg.put(EXPORT_TO_ZOS, imageDescriptorFromPlugin(PLUGIN_ID, "icons/elcl16/zos_file_system.gif")); //$NON-NLS-1$
		reg.put(DESC_HELP, imageDescriptorFromPlugin(PLUGIN_ID, "icons/elcl16/help.png")); //$NON-NLS-1$
		reg.put(DESC_ALPHAB_SORT_CO, imageDescriptorFromPlugin(PLUGIN_ID, "icons/elcl16/alphab_sort_co.gif")); //$NON-NLS-1$
		reg.put(MODIFY_POLICYSCOPE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/ModifyPolicyScope_wiz.gif")); //$NON-NLS-1$
		reg.put(MODIFY_IMPORT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/ModifyImportedResource_wiz.gif")); //$NON-NLS-1$
		reg.put(MODIFY_ENTRYPOINT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/ModifyApplicationEntryPoint_wiz.gif")); //$NON-NLS-1$
		reg.put(CREATE_POLICYSCOPE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/CreatePolicyScope_wiz.gif")); //$NON-NLS-1$
		reg.put(CREATE_IMPORT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/CreateImportedResource_wiz.gif")); //$NON-NLS-1$
		reg.put(CREATE_ENTRYPOINT, imageDescriptorFromPlugin(PLUGIN_ID, "icons/wizban/CreateApplicationEntryPoint_wiz.gif")); //$NON-NLS-1$
	}
	
	/**
	 * Wraps the message and throwable in an ERROR status tagged with PLUGIN_ID.
	 * BundleDeclarationNameComposite calls this when saving a property or creating a validator
	 * fails.
	 */
	public void logError(String anErrorMessage, Throwable e) {
		getLog().log(new Status(Status.ERROR, PLUGIN_ID, anErrorMessage, e));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The shared reference is set only after the base start returns without throwing, so a
		// failed start leaves getDefault returning null.
		super.start(context);
		plugin = this;
		// Raising the level affects every class that logs through the shared logger, not just this
		// plug-in's code.
		logger.setLevel(Level.FINER);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// The reference is cleared before the base stop runs, so getDefault already returns null
		// while shutdown is in progress.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static BundleActivator getDefault() {
		// Returns null before start completes and after stop. Callers that dereference it, such as
		// the logError calls in BundleDeclarationNameComposite, rely on the plug-in being active.
		return plugin;
	}
	
	/**
	 * This field is public static but not final, so any code can reassign the preference key at
	 * run time.
	 */
	public static String PREF_DEFAULT_BUNDLE_FOLDER = "DEFAULT_BUNDLE_FOLDER"; //$NON-NLS-1$
}
