/*
 * Reads column text from the definitions resource bundle, which is loaded once when the class
 * initializes. getString never throws for a missing key: it logs a warning and returns the key
 * between '!' marks. hasString checks a key before any lookup, and hasTooltip reads a key under a
 * fixed tooltip prefix, returning null when it is absent.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Definitions {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  private static final String BUNDLE_NAME = "com.ibm.cics.pa.ui.definitions"; //$NON-NLS-1$

  private static final Logger logger = Logger.getLogger(PluginConstants.CICS_PA_PLUGIN_BUNDLE);
  
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  private Definitions() {
  }
  private static final String tooltipPrefix = "ColumnDefinition.toolTip.";
  
  public static String hasTooltip(String key) {
    // For key "X" this looks up "ColumnDefinition.toolTip.X"; checking first means a missing
    // tooltip yields null rather than the '!'-wrapped key.
    if(hasString(tooltipPrefix+key)) {
      return getString(tooltipPrefix+key);
    }
    return null;
  }
  
  public static boolean hasString(String value) {
    if (Utilities.hasContent(value)) {
      return RESOURCE_BUNDLE.containsKey(value);
    }
    return false;
  }
  

  public static String getString(String key) {
    try {
      return RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      logger.log(Level.WARNING, Definitions.class.getName(), "accessMetaData3 missing header !" + key+'!');
      return '!' + key + '!';
    }
  }
}
