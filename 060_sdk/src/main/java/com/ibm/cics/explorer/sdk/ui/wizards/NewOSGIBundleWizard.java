/*
 * Creates a .osgibundle file that ties a CICS bundle to an OSGi project. addPages sets up the file
 * name page first and the Java project selection page second, sharing one banner image.
 * getFileContentsAsStream builds the XML from the symbolic name, version and JVM server held by
 * the project page, and performFinish runs the inherited finish, then adds the CICS Java OSGi
 * builder to the chosen project.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.explorer.sdk.SDKPlugin;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Class defines the new WizardBase to create CICS OSGi Bundles.
 */
public class NewOSGIBundleWizard extends NewBundlePartWizard {

  protected final static Logger logger = Logger
      .getLogger(NewOSGIBundleWizard.class.getPackage().getName());
 
  static final String COPYRIGHT = "Licensed Materials - Property of IBM "
      + "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
      + "Contract with IBM Corp.";

  /**
   * Zero arg constructor
   * 
   */
  public NewOSGIBundleWizard() {
    super();
    setWindowTitle(Messages.NewOSGIBundleWizard_CICS_Bundle_OSGi_Directive);
  }

  /**
   * This method populates the contents of the CICS Bundle XML file 
   * 
   * @return contents of CICS Bundle XML file
   */
  @Override
  protected ByteArrayInputStream getFileContentsAsStream() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"); //$NON-NLS-1$
    buffer.append(Utilities.LINE_SEPARATOR);

    // MessageFormat fills {0}, {1} and {2} in order; for example symbolic name com.example.app,
    // version 1.0.0 and JVM server JVMSRV1 give <osgibundle symbolicname="com.example.app"
    // version="1.0.0" jvmserver="JVMSRV1"/>.
    String osgiBundleLine = MessageFormat.format(
        "<osgibundle symbolicname=\"{0}\" version=\"{1}\" jvmserver=\"{2}\"/>", projectSelectionPage.getSymbolicName(), //$NON-NLS-1$
        projectSelectionPage.getVersion(),
        projectSelectionPage.getJVMServer() );
    buffer.append(osgiBundleLine);

    try {
      // The bytes are encoded as UTF-8 to match the encoding declared in the XML header appended
      // first.
      return new ByteArrayInputStream(buffer.toString().getBytes("UTF-8")); //$NON-NLS-1$
    } catch (UnsupportedEncodingException e) {
      Debug.error(logger, NewOSGIBundleWizard.class.getName(),
          "getFileContentsAsStream", e); //$NON-NLS-1$
    }
    // Reached only when UTF-8 encoding is reported unsupported, after the error has been logged.
    return null;
  }

  /**
   * @see Wizard#addPages()
   */
  @Override
  public void addPages() {

    ImageDescriptor wizardBannerImageDescriptor = SDKPlugin.getDefault().getImageRegistry().getDescriptor("IMG_WIZBAN_BUNDLE_OSGI_KEY"); //$NON-NLS-1$

    // Add the file creation page
    fileCreationPage = new NewOSGIBundlePartWizardPage(
        "osgi.wizard.page", selection); //$NON-NLS-1$
    fileCreationPage.setImageDescriptor(wizardBannerImageDescriptor);
    // Pages are added in this order, so the file name is chosen before the project.
    addPage(fileCreationPage);

    // Add the project selection page
    projectSelectionPage = new SelectOSGIBundleProjectWizardPage();
    projectSelectionPage.setImageDescriptor(wizardBannerImageDescriptor);
    addPage(projectSelectionPage);
  }

  @Override
  public boolean performFinish() {
    // The inherited result is ignored; this method returns true whatever happens below.
    super.performFinish();

    // Add suitable builder to project
    IProject javaProject = projectSelectionPage.selectedProject;
    try {
      // Fully qualified because the imported Utilities is the common.util class, which is a
      // different class.
      com.ibm.cics.eclipse.common.Utilities.addBuilderToProject(javaProject,
          "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder"); //$NON-NLS-1$
    } catch (CoreException e) {
      // A builder failure is logged as a warning and shown on the file creation page, but the
      // wizard still returns true.
      logger.logp(Level.WARNING, getClass().getName(), "performFinish", //$NON-NLS-1$
          e.getLocalizedMessage(), e);
      fileCreationPage
          .setErrorMessage(new StringBuilder("File Creation Failed ") //$NON-NLS-1$
              .append(e.getMessage()).toString());
    }
    return true;
  }

}
