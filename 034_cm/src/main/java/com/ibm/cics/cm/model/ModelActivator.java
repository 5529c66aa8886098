/*
 * Bundle activator that sets up the plug-in's logger on start and does nothing on stop.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.sm.comm.Debug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ModelActivator implements BundleActivator {
  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  private static Object DEBUG_GENERAL = getBooleanOption("com.ibm.cics.cm.model" + "/general", true);

  public static final String CM_MODEL = "com.ibm.cics.cm.model";

  public static final String OPTION_DEBUG_GENERAL = CM_MODEL + "/general";

  private static boolean getBooleanOption(String option, boolean defaultValue) {
    // Only the text true, in any case, turns the option on; any other value gives false, and an
    // unset option gives the default. Example: "TRUE" gives true and "yes" gives false.
    String optionValue = Platform.getDebugOption(option);

    if (optionValue != null) {
      return optionValue.equalsIgnoreCase("true");
    }

    return defaultValue;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext context) throws Exception {
    Logger logger = Logger.getLogger("com.ibm.cics.cm.model");
    // The level is driven by Debug.DEBUG_GENERAL from the comm package; FINER lets finer-level
    // records from this logger through.
    if (Debug.DEBUG_GENERAL) {
      logger.setLevel(Level.FINER);
    }

    // Records still pass up to the parent handlers for output.
    logger.setUseParentHandlers(true);
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
   */
  public void stop(BundleContext context) throws Exception {
  }

}
