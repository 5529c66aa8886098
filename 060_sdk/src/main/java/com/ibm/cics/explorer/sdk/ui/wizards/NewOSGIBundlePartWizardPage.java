/*
 * Supplies the file name page of the OSGi bundle part wizard: it fixes the new file's extension to
 * osgibundle, attaches a help context and adds OSGi-specific name checks to the inherited bundle
 * part validation. specificBundleEntryTypeValidation returns null for an acceptable name or an
 * error message otherwise, and isPageComplete also refuses completion while any error message is
 * shown.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.common.util.Utilities;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class NewOSGIBundlePartWizardPage extends NewCICSBundlePartWizardPage {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM "
      + "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
      + "Contract with IBM Corp.";

  private final static String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.NewOSGIBundlePartWizardPage"; //$NON-NLS-1$

  public NewOSGIBundlePartWizardPage(String pageName,
      IStructuredSelection selection) {
    super(pageName, selection);
    setFileExtension("osgibundle"); //$NON-NLS-1$
    setTitle(Messages.NewOSGIBundleWizard_File_Creation_Page_Title);
    setDescription(Messages.NewOSGIBundleWizardFileCreationPage_NewOSGIBundlwWizard_File_Creation_Page_Description);
  }
  
  @Override
  public void createControl(Composite parent) {
    super.createControl(parent);
    PlatformUI.getWorkbench().getHelpSystem()
        .setHelp(getControl(), HELP_CTX_ID);
  }

  @Override
  public boolean isPageComplete() {
    // The base check alone is not enough; a name that was rejected by validation keeps the page
    // incomplete while its error message is displayed.
    if (super.isPageComplete() && getErrorMessage() == null) {
      return true;
    }
    return false;
  }
  
  @Override
  protected String getBundleEntryNameRequiredErrorMessage() {
    return Messages.NewOSGIBundleWizardFileCreationPage_NewOSGIBundleWizardFileCreationPage_Define_Name_Required;
  }
  
  @Override
  protected String specificBundleEntryTypeValidation(String aFileName) {
    /*
     * OSGi bundle name must not have spaces in it
     */
    try {
      // validateHFSFile reports an invalid name by throwing IllegalArgumentException, whose
      // localized message is returned as the page error.
      Utilities.validateHFSFile(aFileName);
      // A name such as "my bundle" that gets past the HFS check still fails here and yields the
      // embedded-spaces message with the name bound into it.
      int ix = aFileName.indexOf(' ');
      if (ix == -1){
        return null;
      } else {
        return NLS.bind(BundleUIMessages.BundleProjectBuilder_error_embeddedspaces, aFileName);
      }
    } catch (IllegalArgumentException e) {
      return e.getLocalizedMessage();
    }
  }

}
