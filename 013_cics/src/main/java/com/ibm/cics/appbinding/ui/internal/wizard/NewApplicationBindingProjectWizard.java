/*
 * A new-project wizard that collects an application binding project's details over three pages and
 * then builds the project in one workbench operation. init creates the in-memory Appbinding model
 * at version 1.0.0, with binding version 1 release 0 and bundle list and deployment paths under
 * META-INF, plus an empty BundleList at version 1 release 0. addPages creates the spec, bundle
 * choice and deployment pages, each built from the one before it. performFinish hands the spec
 * page's project handle and location, both models and the deployment page's model to
 * NewApplicationBindingProjectCreationOperation, then reveals the new project and opens its
 * appbinding file in an editor. The models are null until init has run.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.ui.internal.Activator;
import com.ibm.cics.appbinding.ui.internal.IApplicationBindingConstants;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.internal.NewApplicationBindingProjectCreationOperation;
import com.ibm.cics.application.ui.ApplicationProjectService;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.ui.wizard.NewManagementProjectWizard;
import com.ibm.cics.platform.ui.PlatformProjectService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public class NewApplicationBindingProjectWizard extends NewManagementProjectWizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-Y04 (c) Copyright ExampleCo 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	private ApplicationBindingSpecPage mainPage;
	
	private ApplicationBindingChoicePage bundleChoicePage;
	
	private ApplicationBindingDeploymentPage deploymentPage;

	/**
	 * Created in init and exposed through getAppbinding; this same object is what performFinish
	 * passes to the creation operation.
	 */
	private Appbinding appbinding;
	
	private BundleList bundleList;
	
	/**
	 * Set only after the creation operation returns without an exception, so getNewProject returns
	 * null if finish failed or never ran.
	 */
	private IProject newProject;

	protected static final Debug debug = new Debug(NewApplicationBindingProjectWizard.class); 
	
	private IWorkbench workbench;

	/**
	 * Passed unchanged, together with platformProjects, to the spec page in addPages.
	 */
	private List<IProject> applicationProjects;
	
	private List<IProject> platformProjects;
	

	public Appbinding getAppbinding() {
		return appbinding;
	}
	
	public BundleList getBundleList(){
		return bundleList;
	}
	
	public ApplicationBindingDeploymentPage getDeploymentWizardPage() {
		return deploymentPage;
	}

	public ApplicationBindingChoicePage getBundleChoicePage() {
		return bundleChoicePage;
	}

	public void setBundleChoicePage(ApplicationBindingChoicePage bundleChoicePage) {
		this.bundleChoicePage = bundleChoicePage;
	}



	/**
	 * Queries the two services once, when the wizard is built, so the lists the pages receive are
	 * fixed at that moment.
	 */
	public NewApplicationBindingProjectWizard() {
		this(ApplicationProjectService.getApplicationProjects(), PlatformProjectService.getPlatformProjects());
	}
	
	/**
	 * @param platformProjects list of projects that represent CICS platforms
	 */
	NewApplicationBindingProjectWizard(List<IProject> applicationProjects, List<IProject> platformProjects) {
		// Lets a caller supply both project lists directly instead of querying the services.
		this.applicationProjects = applicationProjects;
		this.platformProjects = platformProjects;

		setWindowTitle(Messages.NewApplicationBindingBundleProjectWizard_title);
	}
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		
		// Touching the package's eClass makes EMF initialise and register the package before its
		// factory creates objects.
		AppbindingPackage.eINSTANCE.eClass();
		appbinding = AppbindingFactory.eINSTANCE.createAppbinding();
		appbinding.setMajorVersion(1);
		appbinding.setMinorVersion(0);
		appbinding.setMicroVersion(0);
		appbinding.setAppbindingVersion(1);
		appbinding.setAppbindingRelease(0);
		// The path is relative to the project root; the deployment path set below uses the same
		// META-INF layout.
		appbinding.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$
		
		BundlelistPackage.eINSTANCE.eClass();
		bundleList = BundlelistFactory.eINSTANCE.createBundleList();
		bundleList.setBundleVersion(1);
		bundleList.setBundleRelease(0);
		
		appbinding.setDeploymentPath("META-INF/deployment.xml"); //$NON-NLS-1$
		
	}
	
	@Override
	public boolean performFinish() {
		try {
			// run(false, true, ...) runs the operation in the UI thread without forking and allows
			// cancel: a cancel arrives as InterruptedException and a failure inside the operation
			// as InvocationTargetException.
			getContainer().run(false, true, new NewApplicationBindingProjectCreationOperation(
					mainPage.getProjectHandle(),
					mainPage.getLocationPath(), appbinding, bundleList, deploymentPage.getDeploymentModel()));
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), activeWorkbenchWindow);
			
			newProject = mainPage.getProjectHandle();
			
			// Opening the editor is best effort: a missing window or page skips it, and an editor
			// failure is only logged, so finish still returns true.
			if(newProject != null) {
				if(activeWorkbenchWindow != null) {
					IWorkbenchPage page = activeWorkbenchWindow.getActivePage();
					if(page != null) {
						try {
							IDE.openEditor(page,
									newProject.getFile(IApplicationBindingConstants.APPBINDING_XML_PATH));
						} catch (PartInitException ex) {
							Activator.logException(ex);
						}
					}
				}	
			}

			return true;
		} catch (InvocationTargetException e) {
			Activator.logException(e);
			BundleActivator.getDefault().logError("Application Binding Project creation failed:", e.getTargetException()); //$NON-NLS-1$
			IStatus status = null;
			// For an ExecutionException the shown message is taken from its cause, so that
			// exception is expected to carry a non-null cause.
			if (e.getTargetException() instanceof ExecutionException) {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getCause().getLocalizedMessage()); //$NON-NLS-1$
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getLocalizedMessage()); //$NON-NLS-1$
			}
			// BLOCK shows the error to the user modally; returning false keeps the wizard open so
			// the user can retry.
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
			return false;
		} catch (InterruptedException e) {
			// A cancelled operation is only traced as a warning, and no dialog is shown.
			debug.warning("performFinish", e); //$NON-NLS-1$
			return false;
		} catch (CICSBundleException e) {
			Activator.logException(e);
			return false;
		}
	}
	
	@Override
	public void addPages() {
		// Order matters: the choice page is built from the spec page and the deployment page from
		// the choice page, so each must exist before the next; all three share one banner image.
		mainPage = new ApplicationBindingSpecPage(applicationProjects, platformProjects);
		mainPage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_mainPageTitle);
		mainPage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_mainPageDescription);
		ImageDescriptor applicationBindingBannerDescriptor = BundleActivator.getDefault().getImageRegistry().getDescriptor("APPLICATION_BINDING_PROJECT"); //$NON-NLS-1$
		
		mainPage.setImageDescriptor(applicationBindingBannerDescriptor);
		mainPage.setWizard(this);
		addPage(mainPage);
		
		
		
		bundleChoicePage =new ApplicationBindingChoicePage(mainPage);
		bundleChoicePage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_bundleChoicePageTitle);
		bundleChoicePage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_bundleChoicePageDescription);
		bundleChoicePage.setImageDescriptor(applicationBindingBannerDescriptor);
		bundleChoicePage.setWizard(this);
		addPage(bundleChoicePage);
		
		
		deploymentPage = new ApplicationBindingDeploymentPage(bundleChoicePage, null);
		deploymentPage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_deploymentPageTitle);
		deploymentPage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_deploymentPageDescription);
		deploymentPage.setImageDescriptor(applicationBindingBannerDescriptor);		
		deploymentPage.setWizard(this);
		addPage(deploymentPage);
		// Any pages the superclass adds come after these three.
		super.addPages();
	}

	@Override
	public IProject getNewProject() {
		return newProject;
	}

}
