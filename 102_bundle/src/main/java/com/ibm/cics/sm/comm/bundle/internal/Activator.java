package com.ibm.cics.sm.comm.bundle.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin
{
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2013 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * A flag which indicates whether general debugging is on/off.  It is read from the
	 * Eclipse debug option OPTION_DEBUG_GENERAL and defaults to on when the option is not set.
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption(Activator.OPTION_DEBUG_GENERAL, true);

	private static Activator plugin;
	
    /**
     * The Eclipse bundle name for this plugin, used to control debugging per plugin.
     */
    public static final String BUNDLE = "com.ibm.cics.sm.comm.bundle";

    /**
     * The Eclipse debug option that controls DEBUG_GENERAL; it is prefixed by the bundle name.
     */
    public final static String OPTION_DEBUG_GENERAL = BUNDLE + "/general";

	
	/**
	 * {@inheritDoc}
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is published only after the superclass has started, so getDefault returns
		// null before start.
		plugin = this;

		// Allow the trace to be turned on without a recompile
		final Logger logger = Logger.getLogger("com.ibm.cics.sm.comm.bundle");
        // This value is read once at class load, so changing the debug option later has no effect
        // until restart.
        if (DEBUG_GENERAL) {
            // FINER shows entry and exit tracing as well as normal messages from this bundle's
            // logger.
            logger.setLevel(Level.FINER);
        }		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void stop(BundleContext context) throws Exception {
	}
	
	/**
	 * Returns null until start has run; stop leaves the last instance in place.
	 */
	public static Activator getDefault() {
        return plugin;
    }

    /**
     * Return an Eclipse debug option as a boolean.
     * @param option The debug option to retrieve the value of
     * @param defaultValue The value to return if the option is not set
     */
    private static boolean getBooleanOption(String option, boolean defaultValue)
    {
        String optionValue = Platform.getDebugOption(option);
        // Any value other than "true", in any case, turns the option off; only a missing option
        // falls back to the default.
        if (optionValue != null) { return optionValue.equalsIgnoreCase("true"); }
        return defaultValue;
    }    
}
