package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.application.core.internal.IApplicationConstants;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.ui.internal.Activator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.application.ui.internal.NewApplicationProjectCreationOperation;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.ui.wizard.NewManagementProjectWizard;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * A wizard for creating new Application Bundle Projects
 */
public class NewApplicationProjectWizard extends NewManagementProjectWizard implements INewWizard {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected WizardNewProjectCreationPage mainPage;
	protected ApplicationChoicePage bundleChoicePage;

	protected Application application;
	protected BundleList bundleList;
	
	public Application getApplication() {
		return application;
	}

	public BundleList getBundleList() {
		return bundleList;
	}

	/*
	 * We derive this value from our new project page
	 */
	private IProject newProject;
	
	/*
	 * The workbench into which the new project will be created.  The actual value will
	 * be provided when the wizard is initialized.
	 */
	private IWorkbench workbench;
	
	public NewApplicationProjectWizard() {
		super();
		setWindowTitle(Messages.NewApplicationBundleProjectWizard_title);
	}

	/**
	 * Creates the initial application and bundle list models.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		
		// Touching eClass() makes sure the EMF package is initialised before its factory is used.
		ApplicationPackage.eINSTANCE.eClass();
		application = ApplicationFactory.eINSTANCE.createApplication();
		application.setMajorVersion(1);
		application.setMinorVersion(0);
		application.setMicroVersion(0);
		application.setBundleVersion(1);
		application.setBundleRelease(0);
		application.setBundleListPath("META-INF/bundles.xml");
		
		BundlelistPackage.eINSTANCE.eClass();
		bundleList = BundlelistFactory.eINSTANCE.createBundleList();
		bundleList.setBundleVersion(1);
		bundleList.setBundleRelease(0);
	}

	@Override
	public boolean performFinish() {
		
		try {
			
			//Create the operation to do the actual work
			getContainer().run(false, true, 
					new NewApplicationProjectCreationOperation(
							mainPage.getProjectHandle(), 
							mainPage.getLocationPath(), 
							application,bundleList));

		    //Select the new project in the Project Explorer
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			// Runs only after the project operation has finished, so the project handle now refers
			// to an existing project.
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), activeWorkbenchWindow);

			//Now open the application XML of the new project in an editor
			newProject = mainPage.getProjectHandle();
			// No workbench window means there is no page to open the editor in; the project is
			// still created and the wizard still closes.
			if (newProject != null && activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				if (activePage != null) {
					try {
						IDE.openEditor(activePage, newProject.getFile(IApplicationConstants.APPLICATION_XML_PATH));
					} catch (PartInitException e) {
						Activator.logException(e);
					}
				}
			}

			//Return true to say the wizard can close
			return true;

		} catch (InvocationTargetException e) {
			// A failure in the creation operation is logged and the wizard stays open by returning
			// false.
			Activator.logException(e);
		} catch (InterruptedException e) {
			return false;
		}
		
		return false;
	}

	/**
	 * Add the wizard pages
	 */
	@Override
	public void addPages() {
		
		// mainPage is typed as WizardNewProjectCreationPage, so performFinish reads the project
		// handle and location from this spec page.
		mainPage = new ApplicationSpecPage();
		mainPage.setTitle(Messages.NewApplicationBundleProjectWizard_mainPageTitle);
		mainPage.setDescription(Messages.NewApplicationBundleProjectWizard_mainPageDescription);
		ImageDescriptor applicationBundleBannerDescriptor = BundleActivator.getDefault().getImageRegistry().getDescriptor("APPLICATION_BUNDLE_PROJECT");
		mainPage.setImageDescriptor(applicationBundleBannerDescriptor);
		mainPage.setWizard(this);
		addPage(mainPage);
		
		bundleChoicePage = new ApplicationChoicePage();
		bundleChoicePage.setTitle(Messages.NewApplicationBundleProjectWizard_bundleChoicePageTitle);
		bundleChoicePage.setDescription(Messages.NewApplicationBundleProjectWizard_bundleChoicePageDescription);
		bundleChoicePage.setImageDescriptor(applicationBundleBannerDescriptor);
		bundleChoicePage.setWizard(this);
		addPage(bundleChoicePage);
		
		//Now allow the superclass to add their pages on
		super.addPages();
		
	}

	/**
	 * @return the bundle choice page
	 */
	public ApplicationChoicePage getBundleChoicePage() {
		return bundleChoicePage;
	}
	
	/**
	 * @return the project that has been created, or <code>null</code> if not yet created.
	 */
	public IProject getNewProject() {
		return newProject;
	}
	
}
