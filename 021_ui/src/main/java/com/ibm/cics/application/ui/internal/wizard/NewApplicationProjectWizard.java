package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.ui.internal.Activator;
import com.ibm.cics.application.ui.internal.IApplicationConstants;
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
 * New CICS Application bundle project wizard 
 */
public class NewApplicationProjectWizard extends NewManagementProjectWizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The page in which the name and location of new CICS application bundle 
	 * project is determined.
	 */
	protected WizardNewProjectCreationPage mainPage;
	
	/**
	 * The {@link Application} instance to buffer change of UI input.
	 */
	protected Application application;
	
	/**
	 * The {@link ApplicationChoicePage} instance of this wizard
	 */
	protected ApplicationChoicePage bundleChoicePage;
	
	/**
	 * The {@link BundleList} instance to be chosen in {@link ApplicationChoicePage}
	 */
	protected BundleList bundleList;
	
	private IWorkbench workbench;
	
	private IProject newProject;
	
	/**
	 * Gets the application created by this wizard
	 * @return the application
	 */
	public Application getApplication() {
		return application;
	}
	
	/**
	 * Gets the imported bundle list
	 * @return the bundle list or null
	 */
	public BundleList getBundleList(){
		return bundleList;
	}
	
	/**
	 * Creates a new wizard for creating a new Application Bundle project in the workspace.
	 */
	public NewApplicationProjectWizard() {
		setWindowTitle(Messages.NewApplicationBundleProjectWizard_title);
	}
	
	/**
	 * Initializes the wizard.
	 * 
	 * @param workbench
	 *            the workbench
	 * @param selection
	 *            the selection for this wizard
	 */
	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection) {
		this.workbench = workbench;
		// The package is registered before the factory is used to create model objects.
		ApplicationPackage.eINSTANCE.eClass();
		this.application = ApplicationFactory.eINSTANCE.createApplication();
		// These defaults give version 1.0.0, which the spec page shows when it opens.
		application.setMajorVersion(1);
		application.setMinorVersion(0);
		application.setMicroVersion(0);
		application.setBundleVersion(1); 
		application.setBundleRelease(0);
		// The application names its bundle list at this project-relative path, which
		// ApplicationProject later resolves with getFile.
		application.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$
		
		BundlelistPackage.eINSTANCE.eClass();
		bundleList = BundlelistFactory.eINSTANCE.createBundleList();
		bundleList.setBundleVersion(1);
		bundleList.setBundleRelease(0);
	}
	
	/**
	 * Performs the actual work that creates the application bundle project resource and setting up its natures.
	 */
	@Override
	public boolean performFinish() {
		try {
			// Not forked, so the operation runs in the UI thread and can touch workspace and
			// widgets; cancelling ends in InterruptedException.
			getContainer().run(
					false, // don't fork
					true, // cancelable
					new NewApplicationProjectCreationOperation(mainPage.getProjectHandle(), mainPage.getLocationPath(), application, bundleList));
			
		    // select and reveal resource
		    IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		    BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), window);
			
		    // open resource in the editor
		    newProject = mainPage.getProjectHandle();
		    // The window can be null when no workbench window is active; then no editor is opened,
		    // but the project still exists.
		    if (newProject != null && window != null) {
		        IWorkbenchPage page = window.getActivePage();
		        if (page != null) {
		        	try {
		        		IDE.openEditor(page, newProject.getFile(IApplicationConstants.APPLICATION_XML_PATH));
		        	}
		        	catch (PartInitException pie) {
		        		// Failing to open the editor is only logged, and the wizard still finishes
		        		// successfully.
		        		Activator.logException(pie);
		        	}
		        }
		    }
		    return true;
		} catch (InvocationTargetException exception) {
			Activator.logException(exception);
			// A failed creation keeps the wizard open by returning false.
			return false;
		} catch (InterruptedException e) {
			return false;
		}
	}

	@Override
	public void addPages() {
		// The main page is an ApplicationSpecPage; its cast for setWizard relies on that, since
		// the field is declared as the generic creation page.
		mainPage = new ApplicationSpecPage();
		mainPage.setTitle(Messages.NewApplicationBundleProjectWizard_mainPageTitle);
		mainPage.setDescription(Messages.NewApplicationBundleProjectWizard_mainPageDescription);
		//take the application bundle branding banner image for this wizard
		ImageDescriptor applicationBundleBannerDescriptor = BundleActivator
				.getDefault()
				.getImageRegistry()
				.getDescriptor("APPLICATION_BUNDLE_PROJECT"); //$NON-NLS-1$
		mainPage.setImageDescriptor(applicationBundleBannerDescriptor);
		((ApplicationSpecPage) mainPage).setWizard(this);
		addPage(mainPage);
		
		bundleChoicePage = new ApplicationChoicePage();
		bundleChoicePage.setTitle(Messages.NewApplicationBundleProjectWizard_bundleChoicePageTitle);
		bundleChoicePage.setDescription(Messages.NewApplicationBundleProjectWizard_bundleChoicePageDescription);
		bundleChoicePage.setImageDescriptor(applicationBundleBannerDescriptor);
		// The wizard is set before addPage so getWizard works in the pages' bindings and the
		// bundle list lookup.
		bundleChoicePage.setWizard(this);
		addPage(bundleChoicePage);
		
		// The superclass pages are added after these two, so they appear later in the wizard.
		super.addPages();
	}
	
	@Override
	public ApplicationChoicePage getBundleChoicePage() {
		return bundleChoicePage;
	}

	public IProject getNewProject() {
		return newProject;
	}
}
