/*
 * Offers two versions of the JCICS example for import and, once the inherited finish succeeds,
 * registers the CICS Java OSGi builder on the created project. The inherited addPages turns the
 * keys of getVersionMap into the version choices, and the inherited performFinish maps the chosen
 * key back to an archive name before project creation runs.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.INewWizard;

/**
 * WizardBase for creating a new example project for the Java API for CICS
 */
public class NewJCICSExamplePluginProjectWizard extends
    NewVersionedCICSExampleProjectWizard implements INewWizard {

  static final String COPYRIGHT =
      "Licensed Materials - Property of IBM " + //$NON-NLS-1$
          "5655-Y04" + //$NON-NLS-1$
          " (c) Copyright IBM Corp. 2009, 2013" + //$NON-NLS-1$
          " All Rights Reserved." + //$NON-NLS-1$
          " US Government Users Restricted Rights" + //$NON-NLS-1$
          " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
          " Contract with IBM Corp."; //$NON-NLS-1$

  @Override
  public String getWindowTitle() {
    return Messages.NewJCICSExamplePluginProjectWizard_Java_Project_Example_Window_Title;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard#performFinish
   * ()
   */
  @Override
  public boolean performFinish() {

    // This runs NewVersionedCICSExampleProjectWizard.performFinish, which resolves the selected
    // archive name before the base creation.
    boolean result = super.performFinish();
    // A failed creation returns false at once, so no builder is added to a project that may not
    // exist.
    if (!result) {
      return result;
    }

    // Add suitable builder to project
    try {
      Utilities.addBuilderToProject(project,
          "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder"); //$NON-NLS-1$
    } catch (CoreException e) {
      // A builder failure is reported but leaves the result true, so the wizard still closes.
      error("performFinish", e); //$NON-NLS-1$
    }

    return result;
  }

  @Override
  protected Map<String, String> getVersionMap() {
    // A LinkedHashMap keeps insertion order, and the version page lists entries in this order and
    // preselects the last one, so the 5.1 entry is the default.
    Map<String, String> versionMap = new LinkedHashMap<String, String>();
    // Map display name -> zip name
    versionMap.put(Messages.NewJCICSExamplePluginProjectWizard_1,
        "com.ibm.cics.server.examples.jcics_4.2"); //$NON-NLS-1$
    versionMap.put(Messages.NewJCICSExamplePluginProjectWizard_3,
        "com.ibm.cics.server.examples.jcics_5.1"); //$NON-NLS-1$
    return versionMap;
  }

}
