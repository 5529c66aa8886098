package com.ibm.cics.explorer.sdk;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Controller for the CICS Explorer SDK plugins.  
 */
public class SDKPlugin extends AbstractUIPlugin {
     
    final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    // The shared instance
	private static SDKPlugin plugin;
	
	/**
	 * Set once when the class loads, before any instance exists.
	 */
	private static boolean DEBUG_GENERAL;

	/** The complete plugin identifier */
	public static final String ID = "com.ibm.cics.explorer.sdk"; //$NON-NLS-1$

	/** The name of this plugin's package */
	public static final String PACKAGE_NAME = SDKPlugin.class.getPackage().getName();

	public static final String OPTION_DEBUG_GENERAL = PACKAGE_NAME + "/general"; //$NON-NLS-1$

     /**  The New PDE Project icon in the registry */
    public static final String IMG_PDE_ROJECT_KEY = "IMG_PDE_PROJECT_KEY";

    /**  The 'Create a OSGi Bundle' icon in the registry */
    public static final String IMG_WIZBAN_BUNDLE_OSGI_KEY = "IMG_WIZBAN_BUNDLE_OSGI_KEY";

    /** The 'Create a Web Archive Bundle' icon in the registry */
    public static final String IMG_WIZBAN_BUNDLE_WAR_KEY = "IMG_WIZBAN_BUNDLE_WAR_KEY";

    /** The 'Create a Enterprise Bundle Archive' icon in the registry */
    public static final String IMG_WIZBAN_BUNDLE_EBA_KEY = "IMG_WIZBAN_BUNDLE_EBA_KEY";
    
	static
	{
		// With no debug option set, general debugging defaults to on, so FINER logging is enabled
		// unless the option is explicitly false.
		DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
	}

	/**
	 * The constructor
	 */
	public SDKPlugin() {
		// The shared instance is the most recently constructed plugin; getDefault returns null
		// before construction.
		plugin = this;
	}
	
    /**
     * Adds this plugin's images to the registry.
     */
    @Override
	protected void initializeImageRegistry(ImageRegistry reg) {
        
        // Paths are relative to this plugin's root; a missing file gives a descriptor that yields
        // the default missing image rather than an error.
        reg.put(IMG_PDE_ROJECT_KEY, imageDescriptorFromPlugin(ID, "icons/ecl16/newjavaproject.gif"));
        reg.put(IMG_WIZBAN_BUNDLE_OSGI_KEY, imageDescriptorFromPlugin(ID, "icons/wizban/bundle_osgi_entry.gif"));
        reg.put(IMG_WIZBAN_BUNDLE_WAR_KEY, imageDescriptorFromPlugin(ID, "icons/wizban/bundle_war_entry.gif"));
        reg.put(IMG_WIZBAN_BUNDLE_EBA_KEY, imageDescriptorFromPlugin(ID, "icons/wizban/bundle_eba_entry.gif"));
    }


    /* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		// Switch on java.util.logging Level based upon the value of the DEBUG_GENERAL debug option.
		Logger logger = Logger.getLogger(PACKAGE_NAME);
		if (DEBUG_GENERAL)
		{
			// Only the package logger is raised; its child loggers inherit the level unless they
			// set their own.
			logger.setLevel(Level.FINER);
		}
	}
	

	private static boolean getBooleanOption(String option, boolean defaultValue)
	{
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null)
		{
			// Any value other than "true", ignoring case, counts as false.
			return optionValue.equalsIgnoreCase("true");
		}
		else
		{
			return defaultValue;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static SDKPlugin getDefault() {
		return plugin;
	}
}
