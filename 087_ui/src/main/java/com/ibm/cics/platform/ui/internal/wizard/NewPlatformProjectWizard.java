/*
 * Builds a new platform project through a multi-page Eclipse wizard. init creates five empty EMF
 * models in memory: the platform, bundle list, region types, regions and region type links. Pages
 * read these models through the getters and edit them in place. addPages reads the platform while
 * building the deployment page, so init must run before it. performFinish passes the main page's
 * project handle and location, those five models and the deployment page's model to a creation
 * operation, then reveals the project and opens its platform file in an editor.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractDeploymentWizardPage;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.ui.wizard.NewManagementProjectWizard;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.ui.IPlatformConstants;
import com.ibm.cics.platform.ui.internal.Activator;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.internal.NewPlatformProjectCreationOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Most pages keep the models they edit in this wizard rather than in the pages themselves, so
 * every page sees the same instances.
 */
public class NewPlatformProjectWizard extends NewManagementProjectWizard implements INewWizard {

	/**
	 * The current PlatformBundle version, used for newly created projects
	 */
	public static final int PLATFORM_BUNDLE_VERSION = 2;

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The main creation page
	 */
	protected WizardNewProjectCreationPage mainPage;

	/**
	 * The Region type page
	 */
	NewPlatformRegionTypePage regionTypePage;

	/**
	 * The bundle choice page
	 */
	NewPlatformChoicePage bundleChoicePage;

	/**
	 * The deployment page of this wizard
	 */
	AbstractDeploymentWizardPage deploymentPage;

	/**
	 * The Platform to be created in this wizard
	 */
	private Platform platform;
	/**
	 * Like the other models, this is created once in init and is written to disk only when
	 * performFinish runs the creation operation.
	 */
	private BundleList bundleList;
	private RegionTypes regionTypes;
	/**
	 * Stays null until performFinish gets past the creation operation without an exception, so
	 * getNewProject returns null after a failed or cancelled finish.
	 */
	private IProject newProject;
	private Regions regions;
	/**
	 * Set by init and used in performFinish to find the active window, so performFinish depends on
	 * init having run.
	 */
	private IWorkbench workbench;
	private RegionTypeLinks regionTypeLinks;
	
	/**
	 * Getters for other pages for their initialisation
	 */

	public Platform getPlatform(){
		// Returns the live instance rather than a copy, so a page's edits are what performFinish
		// later hands to the creation operation.
		return platform;
	}
	
	public RegionTypes getRegionTypes(){
		return regionTypes;
	}
	
	public RegionTypeLinks getRegionTypeLinks() {
		return regionTypeLinks;
	}
	
	public Regions getRegions() {
		return regions;
	}
	
	public BundleList getBundleList() {
		return bundleList;
	}

	/**
	 * Gets the wizard page that choses bundles
	 */
	public NewPlatformChoicePage getBundleChoicePage() {
		return bundleChoicePage;
	}

	/**
	 * Gets the wizard page that displays the deployment model
	 */
	public AbstractDeploymentWizardPage getDeploymentWizardPage() {
		return deploymentPage;
	}

	/**
	 * Creates the new wizard for a new platform project
	 */
	public NewPlatformProjectWizard() {
		setWindowTitle(Messages.NewPlatformBundleProjectWizard_title);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {

		// Kept so performFinish can locate the active workbench window when it reveals the new
		// project.
		this.workbench = workbench;

		// Calling eClass on the package instance makes EMF load and register the generated
		// platform package before its factory is used; the later eClass calls repeat this idiom
		// for the other models.
		PlatformPackage.eINSTANCE.eClass();
		PlatformFactory plFactory = PlatformFactory.eINSTANCE;
		/*
		 * The platform project will be numbered from the start
		 */
		platform = plFactory.createPlatform();
		// The new platform starts at release 0 of the current bundle version, which is 2.
		platform.setBundleRelease(0);
		platform.setBundleVersion(PLATFORM_BUNDLE_VERSION);
		// Each path is relative to the project and sits under META-INF. There is one path for each
		// companion descriptor: bundle list, deployment, region types, regions and region type
		// links.
		platform.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$
		platform.setDeploymentPath("META-INF/deployment.xml"); //$NON-NLS-1$
		platform.setRegionTypesPath("META-INF/regionTypes.xml"); //$NON-NLS-1$
		platform.setRegionsPath("META-INF/regions.xml"); //$NON-NLS-1$
		platform.setRegionTypeLinksPath("META-INF/regionTypeLinks.xml"); //$NON-NLS-1$

		BundlelistPackage bundleListPackage = BundlelistPackage.eINSTANCE;
		bundleListPackage.eClass();
		BundlelistFactory bFactory = BundlelistFactory.eINSTANCE;
		bundleList = bFactory.createBundleList();
		// The bundle list starts at version 1 and release 0. The region types, regions and region
		// type links models below all start at version 2 and release 0.
		bundleList.setBundleVersion(1);
		bundleList.setBundleRelease(0);

		RegionTypesFactory rtFactory = RegionTypesFactory.eINSTANCE;
		rtFactory.eClass();
		regionTypes = rtFactory.createRegionTypes(); 
		regionTypes.setRegionTypesVersion(2);
		regionTypes.setRegionTypesRelease(0);
		
		
		RegionsFactory regionsFactory = RegionsFactory.eINSTANCE;
		regionsFactory.eClass();
		regions = regionsFactory.createRegions();
		regions.setRegionsVersion(2);
		regions.setRegionsRelease(0);
		
		
		RegionTypeLinksFactory regionTypeLinksFactory = RegionTypeLinksFactory.eINSTANCE;
		regionTypeLinksFactory.eClass();
		regionTypeLinks = regionTypeLinksFactory.createRegionTypeLinks();
		regionTypeLinks.setLinksVersion(2);
		regionTypeLinks.setLinksRelease(0);

	}

	/**
	 * Called when we need to finish and complete the wizard
	 */
	public boolean performFinish() {

		NewPlatformProjectCreationOperation op;
		try {
			// Reads mainPage and deploymentPage, so addPages must already have run. The deployment
			// model is fetched now, so it reflects the page's state at finish time.
			op = new NewPlatformProjectCreationOperation(mainPage.getProjectHandle(), mainPage.getLocationPath(), platform,
					regionTypes, regions, regionTypeLinks, bundleList, deploymentPage.getDeploymentModel());
			// The first argument (false) runs the operation on the UI thread, and the second
			// (true) lets the user cancel. A failure inside the operation arrives wrapped in
			// InvocationTargetException, and a cancel arrives as InterruptedException.
			getContainer().run(false, true, op);
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			// Select the new project in the navigator and reveal it to the
			// user.
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), window);
			newProject = mainPage.getProjectHandle();
			// The window can be null if no workbench window is active, in which case the editor is
			// simply not opened.
			if (newProject != null && window != null) {
				IWorkbenchPage page = window.getActivePage();
				if (page != null) {
					try {
						// Opens the platform descriptor inside the new project. A failure to open
						// the editor is only logged, and finish still returns true because the
						// project already exists.
						IDE.openEditor(page,
								newProject.getFile(IPlatformConstants.PLATFORM_XML_PATH));
					} catch (PartInitException e) {
						Activator.logException(e);
					}
				}
			}
			return true;
		} catch (InvocationTargetException e) {
			Activator.logException(e);
			BundleActivator.getDefault().logError("Platform Project creation failed:", e.getTargetException());
			IStatus status = null;
			// For an ExecutionException the message shown comes from its cause, one level deeper;
			// any other target exception supplies its own message.
			if (e.getTargetException() instanceof ExecutionException) {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getCause() //$NON-NLS-1$
						.getLocalizedMessage());
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException() //$NON-NLS-1$
						.getLocalizedMessage());
			}
			// BLOCK makes the status handler show the error to the user in a modal way, not only
			// log it.
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
		} catch (InterruptedException e) {
			// Ignore.
		} catch (CICSBundleException e) {
			Activator.logException(e);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getLocalizedMessage());
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
		}

		// Reached after any caught failure or a cancel. Returning false keeps the wizard open so
		// the user can adjust input and try again.
		return false;

	}

	/**
	 * Creates the pages that we need when creating our platform project: a main page, region type page, bundle
	 * choice page and deployment details page, followed by the pages added by the superclass
	 */
	@Override
	public void addPages() {
		// Pages appear in the order they are added: this spec page, then region types, bundle
		// choice, deployment and finally the superclass pages.
		mainPage = new PlatformSpecPage();
		mainPage.setTitle(Messages.NewPlatformBundleProjectWizard_mainPageTitle);
		mainPage.setDescription(
				Messages.NewPlatformBundleProjectWizard_mainPageDescription);
		mainPage.setImageDescriptor(Activator.getImageDescriptor("icons/wizban/PlatformCreateWiz.gif"));  //$NON-NLS-1$
		mainPage.setWizard(this);
		addPage(mainPage);
		
		regionTypePage = new NewPlatformRegionTypePage(Messages.NewPlatformRegionTypePage_pageName);
		regionTypePage.setTitle(Messages.NewPlatformRegionTypePage_title);
		regionTypePage.setDescription(Messages.NewPlatformRegionTypePage_description);
		regionTypePage.setImageDescriptor(Activator.getImageDescriptor("icons/wizban/PlatformCreateWiz.gif"));  //$NON-NLS-1$
		regionTypePage.setWizard(this);
		addPage(regionTypePage);

		bundleChoicePage = new NewPlatformChoicePage();
		bundleChoicePage.setTitle(Messages.NewPlatformBundleChoicePage_title);
		bundleChoicePage.setDescription(
				Messages.NewPlatformBundleChoicePage_message);
		bundleChoicePage.setWizard(this);
		addPage(bundleChoicePage);

		// The deployment page receives the choice page and the platform's region type as it stands
		// now, during addPages. This call depends on init having created the platform.
		deploymentPage = new NewPlatformDeploymentPage(bundleChoicePage, platform.getRegionType());
		deploymentPage.setTitle(Messages.NewPlatformDeploymentPage_title);
		deploymentPage.setDescription(
				Messages.NewPlatformDeploymentPage_message);
		deploymentPage.setWizard(this);
		addPage(deploymentPage);
		
		// The superclass pages are appended after these four.
		super.addPages();

	}

	/**
	 * @return the newly created platform project
	 */
	public IProject getNewProject() {
		return newProject;
	}

}
