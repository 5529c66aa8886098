/*
 * Reads menu and message text from the messages resource bundle, which is loaded once when the
 * class initializes; if the bundle cannot be found, that initialization fails. getString returns a
 * missing key between '!' marks and logs nothing. Menu tooltips are read under the public tooltip
 * prefix, and hasString returns false without touching the bundle when Utilities.hasContent
 * rejects the value.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  private static final String BUNDLE_NAME = "com.ibm.cics.pa.ui.messages"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  public static final String URIPrefix = "/"; //$NON-NLS-1$
  
  public static final String aBang = "!"; //$NON-NLS-1$
  
  private Messages() {
  }
  
  public static final String tooltipPrefix = "Menu.tooltip.";
  public static final String menuPrefix = "Menu.";
  
  public static String hasTooltip(String key) {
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
      // Key "Menu.x", for example, gives "!Menu.x!". The leading char joins the String by
      // concatenation, not by arithmetic.
      return '!' + key + '!';
    }
  }
}
