/*
 * Drives creation of a new application binding project through a multi-page wizard. init builds
 * in-memory models: an Appbinding at version 1.0.0, appbinding version 1 release 0, with bundle
 * list and deployment paths under META-INF, and an empty BundleList at version 1 release 0.
 * addPages chains the spec, bundle choice, policy system rule error and deployment pages, each
 * built on the one before it, then adds the superclass pages. performFinish passes the project
 * handle, location, both models and the deployment model to a creation operation run in the wizard
 * container. It then reveals the project and opens its appbinding XML file. Both init and addPages
 * must run before performFinish, because it reads the models and the pages they create.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.core.IApplicationBindingConstants;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.ui.internal.Activator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.internal.NewApplicationBindingProjectCreationOperation;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.ui.wizard.NewManagementProjectWizard;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.model.deployment.Deployment;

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

	private ApplicationBindingSpecPage mainPage;
	private ApplicationBindingChoicePage bundleChoicePage;
	private PolicySystemRuleErrorPage policySystemRuleErrorPage;

	private ApplicationBindingDeploymentPage deploymentPage;
	private Appbinding appbinding;
	private BundleList bundleList;
	private IProject newProject;
	
	protected final static Debug debug = new Debug(NewApplicationBindingProjectWizard.class);

	private IWorkbench workbench;
	private List<IProject> applicationProjects;
	private List<IProject> platformProjects;
	private Deployment deployment;

	public Appbinding getAppbinding() {
		return appbinding;
	}

	public BundleList getBundleList() {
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

	public NewApplicationBindingProjectWizard() {
		// The public constructor takes the current application and platform projects from their
		// services; the package-private constructor below accepts both lists directly and hands
		// them to the spec page in addPages.
		this(ApplicationProjectService.getApplicationProjects(), PlatformProjectService.getPlatformProjects());
	}

	NewApplicationBindingProjectWizard(List<IProject> applicationProjects, List<IProject> platformProjects) {
		this.applicationProjects = applicationProjects;
		this.platformProjects = platformProjects;
		setWindowTitle(Messages.NewApplicationBindingBundleProjectWizard_title);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;

		// Touching the package's eClass makes EMF initialise and register the package before its
		// factory creates the model object; the bundle list package is handled the same way below.
		AppbindingPackage.eINSTANCE.eClass();
		appbinding = AppbindingFactory.eINSTANCE.createAppbinding();
		appbinding.setMajorVersion(1);
		appbinding.setMinorVersion(0);
		appbinding.setMicroVersion(0);
		appbinding.setAppbindingVersion(1);
		appbinding.setAppbindingRelease(0);
		// The bundle list and deployment file locations are recorded in the binding model, so the
		// operation that writes the project can find both files.
		appbinding.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$

		BundlelistPackage.eINSTANCE.eClass();
		bundleList = BundlelistFactory.eINSTANCE.createBundleList();
		bundleList.setBundleVersion(1);
		bundleList.setBundleRelease(0);

		appbinding.setDeploymentPath("META-INF/deployment.xml"); //$NON-NLS-1$
	}

	/**
	 * A model preset here is returned as is by getDeploymentModel, which then never asks the
	 * deployment page.
	 */
	void setDeploymentModel(Deployment deploymentModel) {
		this.deployment = deploymentModel;
	}
	
	private Deployment getDeploymentModel() throws CICSBundleException {
		// The model is fetched lazily from the deployment page and cached, so a later call reuses
		// it; without a preset model this needs addPages to have created deploymentPage.
		if (deployment == null) {
			this.deployment = deploymentPage.getDeploymentModel();
		}
		return deployment;
	}

	public boolean performFinish() {
		try {
			// The arguments are evaluated first, so a CICSBundleException from getDeploymentModel
			// is caught below before the operation starts. fork=false runs the operation in the UI
			// thread, and cancelable=true lets the user interrupt it.
			getContainer().run(false, true,
				new NewApplicationBindingProjectCreationOperation(
					mainPage.getProjectHandle(),
					mainPage.getLocationPath(),
					appbinding,
					bundleList,
					getDeploymentModel()
				)
			);
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), activeWorkbenchWindow);

			/*
			  Open the appbinding.xml file when the wizard completes
			 */
			newProject = mainPage.getProjectHandle();
			// newProject is only set once creation succeeds and is what getNewProject returns. If
			// the editor fails to open, the error is logged but finish still returns true.
			if (newProject != null && activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				if (activePage != null) {
					try {
						IDE.openEditor(activePage,
							newProject.getFile(IApplicationBindingConstants.APPBINDING_XML_PATH));
					} catch (PartInitException e) {
						Activator.logException(e);
					}
				}
			}
			
			return true;
		} catch (InvocationTargetException e) {
			Activator.logException(e);
			BundleActivator.getDefault().logError("Application Binding Project creation failed:", //$NON-NLS-1$
				e.getTargetException());
			IStatus status;
			// An ExecutionException from the operation carries the real failure as its cause, so
			// the dialog shows the cause's message. BLOCK shows it modally, and returning false
			// keeps the wizard open.
			if (e.getTargetException() instanceof ExecutionException) {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getCause().getLocalizedMessage()); //$NON-NLS-1$
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getLocalizedMessage()); //$NON-NLS-1$
			}
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
			return false;
		} catch (InterruptedException e) {
			// A cancelled run is only recorded as a debug warning, and the wizard stays open.
			debug.warning("performFinish", e); //$NON-NLS-1$
			return false;
		} catch (CICSBundleException e) {
			// If the deployment model can't be built, the error is logged with no dialog, and the
			// wizard stays open.
			Activator.logException(e);
			return false;
		}
	}

	@Override
	public void addPages() {
		mainPage = new ApplicationBindingSpecPage(applicationProjects, platformProjects);
		mainPage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_mainPageTitle);
		mainPage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_mainPageDescription);
		// One banner image, looked up once by its registry key, is shared by all four pages.
		ImageDescriptor applicationBindingBannerDescriptor = BundleActivator.getDefault().getImageRegistry().getDescriptor("APPLICATION_BINDING_PROJECT"); //$NON-NLS-1$
		mainPage.setImageDescriptor(applicationBindingBannerDescriptor);
		mainPage.setWizard(this);
		addPage(mainPage);

		// Each later page takes the earlier page so it can read the choices made there; the error
		// page reads the bundle choice page's policy system rules.
		bundleChoicePage = new ApplicationBindingChoicePage(mainPage);
		bundleChoicePage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_bundleChoicePageTitle);
		bundleChoicePage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_bundleChoicePageDescription);
		bundleChoicePage.setImageDescriptor(applicationBindingBannerDescriptor);
		bundleChoicePage.setWizard(this);
		addPage(bundleChoicePage);

		policySystemRuleErrorPage = new PolicySystemRuleErrorPage(bundleChoicePage);
		policySystemRuleErrorPage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_PolicySystemRule_title);
		policySystemRuleErrorPage.setDescription(Messages.ApplicationBindingChoiceWizardPage_PolicySystemRuleError);
		policySystemRuleErrorPage.setErrorMessage(Messages.ApplicationBindingChoiceWizardPage_PolicySystemRuleError);
		policySystemRuleErrorPage.setImageDescriptor(applicationBindingBannerDescriptor);
		policySystemRuleErrorPage.setWizard(this);
		addPage(policySystemRuleErrorPage);

		deploymentPage = new ApplicationBindingDeploymentPage(bundleChoicePage, null );
		deploymentPage.setTitle(Messages.NewApplicationBindingBundleProjectWizard_deploymentPageTitle);
		deploymentPage.setDescription(Messages.NewApplicationBindingBundleProjectWizard_deploymentPageDescription);
		deploymentPage.setImageDescriptor(applicationBindingBannerDescriptor);
		deploymentPage.setWizard(this);
		addPage(deploymentPage);
		// This runs after deploymentPage exists. It wires the deployment page as the bundle choice
		// page's successor for the all-OK case, although the error page sits between them in page
		// order.
		bundleChoicePage.setNextPageAllOK(deploymentPage);

		// Superclass pages come after the four application binding pages.
		super.addPages();
	}

	@Override
	public IProject getNewProject() {
		return newProject;
	}
	
	

}
