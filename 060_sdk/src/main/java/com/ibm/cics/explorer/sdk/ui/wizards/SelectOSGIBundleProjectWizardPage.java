/*
 * Second page of the OSGi bundle wizard: it offers the Java projects that have a manifest, shows a
 * version label and derives the new file name from the chosen project. calculateFileName applies
 * the project-based name only while the parent wizard reports that the user has not overridden the
 * file name, and it requires the page to be hosted by a NewBundlePartWizard.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class SelectOSGIBundleProjectWizardPage extends
		SelectProjectWizardPage {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y04" + //$NON-NLS-1$
    " (c) Copyright IBM Corp. 2009, 2014" + //$NON-NLS-1$
    " All Rights Reserved." + //$NON-NLS-1$
    " US Government Users Restricted Rights" + //$NON-NLS-1$
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
    " Contract with IBM Corp."; //$NON-NLS-1$

  private final static String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.SelectOSGIBundleProjectWizardPage"; //$NON-NLS-1$

	protected SelectOSGIBundleProjectWizardPage() {
		// The page name java.project identifies this page within the wizard.
		super("java.project"); //$NON-NLS-1$
		setDescription(Messages.NewOSGIBundleWizardProjectPage_Choose_Java_Project);
		setTitle(Messages.NewOSGIBundleWizard_CICS_Bundle_OSGi_Directive);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
    PlatformUI.getWorkbench().getHelpSystem()
        .setHelp(getControl(), HELP_CTX_ID);
	}

	@Override
	protected List<IProject> getProjects() {
	  List<IProject> validProjects = new ArrayList<IProject>();
		// The TreeSet yields projects in its sorted order, and the loop copies them unchanged into
		// the returned list.
		TreeSet<IProject> projects = Utilities.getJavaProjectsWithManifest();
		Iterator<IProject> iterator = projects.iterator();
		while (iterator.hasNext()) {
			IProject pdeProject = iterator.next();
			validProjects.add(pdeProject);
		}
		return validProjects;
	}

	@Override
	protected boolean showVersionLabel() {
		return true;
	}

  @Override
  protected String getDirectiveGroupLabel() {
    return Messages.NewOSGIBundleWizardProjectPage_OSGI_Bundle_Details;
  }

  @Override
  protected String getBackButtonMsg() {
    return Messages.NewOSGIBundleWizardProjectPage_Use_The_Back_Button_To_Change_File_Name;
  }

  @Override
  protected void calculateFileName() {
    // The cast throws ClassCastException if this page is used in a wizard of another type.
    final NewBundlePartWizard parentWizard = ((NewBundlePartWizard)getWizard());
    if (!parentWizard.hasOverridenFileName()) {
      // A project named my.bundle gives the file name my.bundle.osgibundle; selectedProject must
      // be set before this runs.
      setFileName(new StringBuilder(selectedProject.getName()).append(".").append("osgibundle").toString()); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

}
