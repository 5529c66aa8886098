/*
 * Registers default values for three change-package preferences in the default-scope node named
 * after this plug-in's bundle symbolic name. The platform uses these values when no value is set
 * at a user scope, and resetting one of these preferences returns it to its default.
 */
package com.ibm.cics.cm.ui;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Initializes the default preference values for the 
 * CICSPlex System Manager Change Management plug-in
 * 
 */
public class CMPreferenceInitializer extends AbstractPreferenceInitializer {
  static final String COPYRIGHT =
      "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
      "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  /**
   * The default job card is one string of four lines of job control text, each ending with a
   * newline.
   */
  private static final String defaultCard =
    "//JOBNAME JOB (),''," + "\n" +
    "//             NOTIFY=&SYSUID,CLASS=A," + "\n" +
    "//             MSGCLASS=X," + "\n" +
    "//             MSGLEVEL=(1,1)" + "\n";

  private static final String defaultSCCVALANG = "ccvhlq.SCCVAlang"; //$NON-NLS-1$

  private static final String defaultSCCVAUTH = "ccvhlq.SCCVAUTH"; //$NON-NLS-1$

  /**
   * Constructor
   */
  public CMPreferenceInitializer() {
  }

  /**
   * The preference framework calls this when the node's defaults are needed; each put replaces any
   * earlier default stored under the same key.
   */
  public void initializeDefaultPreferences() {

    IEclipsePreferences node = DefaultScope.INSTANCE.getNode(UIActivator.getDefault().getBundle().getSymbolicName());

    node.put("CHANGEPACKAGES_JOB_CARD", defaultCard); //$NON-NLS-1$
    node.put("CHANGEPACKAGES_SCCVALANG", defaultSCCVALANG); //$NON-NLS-1$
    node.put("CHANGEPACKAGES_SCCVAUTH", defaultSCCVAUTH); //$NON-NLS-1$
  }

}
