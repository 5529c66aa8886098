/*
 * Drives an export wizard that uploads an application project, its application binding project and
 * the bundles both projects list into a platform home folder, over a connection chosen on one of
 * its pages. Three observable values (application, binding, platform) are shared with the pages
 * through package-visible getters. Whenever any of them changes, one listener rebuilds a
 * SplitExportCalculator and hands it to the unexported-bundles page. On finish, the calculator's
 * bundle links decide which bundles are skipped as already installed, upload runnables are built
 * for the rest, and all of them run in one progress operation. After a successful export the
 * wizard can post a second wizard that creates an application definition, using version, platform
 * and directory values it captures first.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.ui.internal.Activator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.internal.wizard.ApplicationBindingExportUtilities;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.ui.project.ApplicationUploadProjectRunnable;
import com.ibm.cics.application.ui.project.ExportUtilities;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.ui.AbstractExportToPlatformWizard;
import com.ibm.cics.bundle.ui.BundleUploadProjectRunnable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.builders.ApplicationDefinitionBuilder;
import com.ibm.cics.core.ui.editors.wizards.CreateDefinitionCPSMWizard;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard for exporting an application to the platform
 */
public class ApplicationProjectExportWizard extends AbstractExportToPlatformWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Class-level tracer used for the bundle-skipping events in the two runnable-building methods;
	 * the constructor and performFinish log through the debug field instead.
	 */
	private static final Debug DEBUG = new Debug(ApplicationProjectExportWizard.class);

	/**
	 * Supplies the connectable used to build the split export calculator; the package-private
	 * constructor lets a caller pass in its own service.
	 */
	private final IConnectionService connectionService;

	/**
	 * Selected application project, set from the initial selection in init or by the pages; it is
	 * one of the three inputs the recalculation listener needs.
	 */
	private final IObservableValue applicationValue = new WritableValue(null, IApplicationProject.class);

	/**
	 * Selected application binding project, held as a plain IProject and adapted to
	 * IApplicationBindingProject wherever its bundle list is read.
	 */
	private final IObservableValue applicationBindingValue = new WritableValue(null, IProject.class);

	/**
	 * Target platform: its platform home gives the upload root, and its primary key gives the
	 * context for the calculator and for the definition wizard.
	 */
	private final IObservableValue platformValue = new WritableValue(null, IPlatform.class);

	private ApplicationProjectChoiceWizardPage projectChoiceWizardPage;

	private ApplicationBindingChoiceWizardPage appbindingChoiceWizardPage;

	private UnexportedBundlesPage unexportedBundlesPage;

	/**
	 * Set true once performFinish has posted the application definition runnable.
	 */
	boolean requestedApplicationDefinition = false;

	/**
	 * Dialog for the definition wizard, assigned only when the posted runnable actually runs.
	 */
	WizardDialog createApplicationDefinitionwizardDialog = null;

	/**
	 * The version numbers, platform definition name, context and both directories are captured in
	 * performFinish just before the definition runnable is posted, because that runnable runs
	 * later and reads them from these fields.
	 */
	private Long majorVersion;

	private Long minorVersion;

	private Long microVersion;

	private String platformDefinition;

	private IContext context;

	private String applicationDirectory;

	private String bindingDirectory;

	/**
	 * One listener instance is registered on all three observable values, so a change to any of
	 * them triggers the same recalculation.
	 */
	private IValueChangeListener unexportedBundlesRecalculationListener;

	/**
	 * Replaced on every recalculation; performFinish will not export until it is non-null with
	 * bundle links available, and shouldExportBundleProject reads those links.
	 */
	private SplitExportCalculator splitExportCalculator;

	public ApplicationProjectExportWizard() {
		// Takes the connection service from the connections plugin.
		this(ConnectionsPlugin.getDefault().getConnectionService());
	}

	ApplicationProjectExportWizard(IConnectionService connectionService) {
		debug.event("<init>", this); //$NON-NLS-1$
		this.connectionService = connectionService;

		setWindowTitle(Messages.ExportApplicationBundleWizard_window_title);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Lets the base class record the selection, which getSelectedResource then returns.
		super.init(workbench, selection);
		// The selection preloads at most one of the two project values; this happens before the
		// listener is registered below, so the preloading triggers no recalculation.
		if (initialSelectionIsApplicationProject()) {
			applicationValue.setValue(((IProject) getSelectedResource()).getAdapter(IApplicationProject.class));
		} else if (initialSelectionIsApplicationBindingProject()) {
			applicationBindingValue.setValue(getSelectedResource());
		}

		unexportedBundlesRecalculationListener = new IValueChangeListener() {

			@Override
			public void handleValueChange(ValueChangeEvent event) {
				// Reads all three current values, not only the one named in the event, because the
				// calculator needs the full set.
				recalculateUnexportedBundles((IPlatform) platformValue.getValue(), (IApplicationProject) applicationValue
						.getValue(), (IProject) applicationBindingValue.getValue());

			}

			private void recalculateUnexportedBundles(IPlatform platform, IApplicationProject applicationProject,
					IProject applicationBindingProject) {
				// Only a complete triple of platform, application and binding builds a real
				// calculator; if any is null, the shared incomplete instance is used.
				if (platform != null && applicationProject != null && applicationBindingProject != null) {

					// The platform's primary key supplies the parent context that scopes the
					// calculator's queries.
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject) platform).getAdapter(IPrimaryKey.class);
					IContext context = key.getParentContext();
					splitExportCalculator = new SplitExportCalculator(
							(ICPSM) connectionService.getConnectable("com.ibm.cics.sm.connection"), context.getContext(), //$NON-NLS-1$
							platform.getPlatformHome()) {

						@Override
						protected ICICSBundleProject[] getAllBundleProjects() {

							// Collects the bundles the calculator should check: the application's
							// list first, then the binding's list. Entries that resolve to no
							// workspace bundle project are dropped here, whereas the
							// export-runnable methods reject them with an error; a bundle named in
							// both lists appears twice.
							List<ICICSBundleProject> requiredBundleProjects = new ArrayList<ICICSBundleProject>();

							List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);

							BundleList bundleList = applicationProject.getBundleList();
							if (bundleList != null) {
								for (CICSBundle requiredBundle : bundleList.getBundle()) {
									ICICSBundleProject resolved = ManagementUtilities.resolve(requiredBundle, bundleProjects);
									if (resolved != null) {
										requiredBundleProjects.add(resolved);
									}
								}
							}

							IApplicationBindingProject applicationBinding = applicationBindingProject
									.getAdapter(IApplicationBindingProject.class);

							bundleList = applicationBinding.getBundleList();
							if (bundleList != null) {
								for (CICSBundle requiredBundle : bundleList.getBundle()) {
									ICICSBundleProject resolved = ManagementUtilities.resolve(requiredBundle, bundleProjects);
									if (resolved != null) {
										requiredBundleProjects.add(resolved);
									}
								}
							}

							return requiredBundleProjects.toArray(new ICICSBundleProject[requiredBundleProjects.size()]);
						}
					};
				} else {
					splitExportCalculator = SplitExportCalculator.INCOMPLETE_SPLIT_EXPORT_HANDLER_INSTANCE;
				}
				// Pushes the new calculator to the page so it can show which bundles will not be
				// exported.
				unexportedBundlesPage.recalculateUnexportedBundles(splitExportCalculator);
			}
		};

		platformValue.addValueChangeListener(unexportedBundlesRecalculationListener);
		applicationValue.addValueChangeListener(unexportedBundlesRecalculationListener);
		applicationBindingValue.addValueChangeListener(unexportedBundlesRecalculationListener);

	}

	@Override
	public void dispose() {
		// The observables are disposed before the base class dispose; the shared listener is not
		// removed separately.
		platformValue.dispose();
		applicationValue.dispose();
		applicationBindingValue.dispose();
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		// Page order is project, binding, connection, unexported bundles; getStartingPage can skip
		// the first and getNextPage the last. performFinish takes the connection page's
		// connectable for the platform home folder.
		addPage(projectChoiceWizardPage = new ApplicationProjectChoiceWizardPage());
		addPage(appbindingChoiceWizardPage = new ApplicationBindingChoiceWizardPage(connectionService));
		addPage(ftpConnectionPage = new ApplicationFTPConnectionChoiceWizardPage(connectionService));
		addPage(unexportedBundlesPage = new UnexportedBundlesPage());
	}

	/**
	 * Get the application project to export
	 * 
	 * @return the value
	 */
	IObservableValue getApplicationValue() {
		return applicationValue;
	}

	/**
	 * Get the application binding project to export
	 * 
	 * @return the value
	 */
	IObservableValue getApplicationBindingValue() {
		return applicationBindingValue;
	}

	/**
	 * Get the platform to export to
	 * 
	 * @return the value
	 */
	IObservableValue getPlatformValue() {
		return platformValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {

		debug.enter("performFinish", this); //$NON-NLS-1$
		boolean success = false;
		
		// The export can only proceed once the split export calculation has finished.

		HFSFolder platformHome = null;
		IApplicationProject applicationProject = null;
		IProject applicationBindingProject = null;

		// A null bundle-link list means the calculator has not produced results yet; the else
		// branch then shows an error on the current page and returns false, so the wizard stays
		// open.
		if (splitExportCalculator != null && splitExportCalculator.getBundleLinks() != null) {
			try {
				
				applicationProject = (IApplicationProject) getApplicationValue().getValue();
				applicationBindingProject = (IProject) getApplicationBindingValue().getValue();
				// The upload root is the platform's home path, reached through the connection
				// chosen on the connection page.
				platformHome = new HFSFolder(ftpConnectionPage.getConnectable(), ((IPlatform) getPlatformValue().getValue())
						.getPlatformHome());
				final ApplicationUploadProjectRunnable applicationRunnable = ExportUtilities
						.createApplicationUploadProjectRunnable(applicationProject.getProject(), platformHome);
				final ApplicationUploadProjectRunnable applicationBindingRunnable = ApplicationBindingExportUtilities
						.createPlatformUploadProjectRunnable(applicationBindingProject, platformHome);
				// The same variable-resolution choice applies to every bundle from both lists.
				boolean resolveVariables = appbindingChoiceWizardPage.resolveVariables();
				// All runnables are built before anything is uploaded, so a bundle that cannot be
				// resolved throws CoreException here and no upload starts.
				final BundleUploadProjectRunnable[] applicationBundleExportRunnables = createApplicationBundleExportRunnables(
						applicationProject.getProject(), platformHome, resolveVariables, applicationBindingProject);
				final BundleUploadProjectRunnable[] applicationBindingBundleExportRunnables = createApplicationBindingBundleExportRunnables(
						applicationBindingProject, platformHome, resolveVariables);
				IRunnableWithProgress totalRunnable = new IRunnableWithProgress() {

					@Override
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						// Each upload gets an equal 1000-unit share. For example, 3 application
						// bundles and 1 binding bundle give (2 + 3 + 1) * 1000 = 6000 units, so
						// each step advances the bar by one sixth. The order is application,
						// binding, application bundles, then binding bundles.
						SubMonitor subMonitor = SubMonitor.convert(monitor, (2 + applicationBundleExportRunnables.length + applicationBindingBundleExportRunnables.length) * 1000);
						applicationRunnable.run(subMonitor.newChild(1000));
						applicationBindingRunnable.run(subMonitor.newChild(1000));
						for (BundleUploadProjectRunnable bundleExportRunnable : applicationBundleExportRunnables) {
							bundleExportRunnable.run(subMonitor.newChild(1000));
						}
						for (BundleUploadProjectRunnable bundleExportRunnable : applicationBindingBundleExportRunnables) {
							bundleExportRunnable.run(subMonitor.newChild(1000));
						}
					}
				};
				// Runs in the wizard container, forked according to the fork flag and cancelable.
				// An exception from any runnable stops the ones after it and arrives here as
				// InvocationTargetException; cancellation arrives as InterruptedException.
				getContainer().run(fork, true, totalRunnable);
				String exportSuccesfulMessage = Messages.ExportApplicationBundleWizard_successMessage;
				// The success text is filled with the project name and the application's
				// destination path, then shown later in the status line.
				exportSuccesfulMessage = MessageFormat.format(exportSuccesfulMessage,
						applicationProject.getProject().getName(), applicationRunnable.getDestinationFolder().getPath());
				ViewHelper.setDeferredStatusInformationMessage(exportSuccesfulMessage);
				
				String platformHomePath = platformHome.getPath();
				// Remembers the platform home path as the default application folder preference
				// and saves it straight away.
				Activator.getDefault().getPluginPreferences().setValue("PREF_DEFAULT_APPLICATION_FOLDER", //$NON-NLS-1$
						platformHomePath);
				Activator.getDefault().savePluginPreferences();
				
				try {
					// The last export folder stored on the project is the parent of the
					// application's destination folder, not the destination itself.
					com.ibm.cics.bundle.ui.ExportUtilities.setLastExportFolder(
					       applicationProject.getProject(), applicationRunnable.getDestinationFolder().getParentPath());
				} catch (CoreException ce) {
					/*
					 * Failing to store the last export folder does not fail the export.
					 */
					logger.log(Level.WARNING, "Unable to store the property for export folder on an application project"); //$NON-NLS-1$
				}

				// Reached only when the upload and the preference save completed without an
				// exception.
				success = true;
				
			} catch (InvocationTargetException e) {
				// The cause chain is walked to the first Throwable that carries a message, or to the
				// end of the chain, so the page can show it.
				Throwable target = e.getCause();
				String message = target.getMessage();
				while (message == null && target.getCause() != null) {
					target = target.getCause();
					message = target.getMessage();
				}
				((WizardPage) getContainer().getCurrentPage()).setMessage(target.getMessage(), IMessageProvider.ERROR);
				// Failed updates are logged as warnings with just their message; any other cause
				// is logged with the full exception.
				if (target instanceof UpdateFailedException) {
					debug.warning("performFinish", target.getMessage()); //$NON-NLS-1$
				} else {
					debug.error("performFinish", e); //$NON-NLS-1$
				}
			} catch (CoreException e) {
				((WizardPage) getContainer().getCurrentPage()).setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
				// Core exceptions, including a bundle that cannot be resolved, are shown both on
				// the page and, later, in the status line.
				ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
				debug.warning("performFinish", e); //$NON-NLS-1$
			} catch (InterruptedException e) {
				((WizardPage) getContainer().getCurrentPage()).setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
				// Cancellation shows its message but is not logged.
				ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
			}
			
		} else {
			((WizardPage) getContainer().getCurrentPage()).setMessage(Messages.ApplicationProjectExportWizard_notFinishedCalculation, IMessageProvider.ERROR);
		}

		// The definition wizard is offered only after a successful export, and only when the
		// binding page asked for it.
		if (success && appbindingChoiceWizardPage.startCreateDefinitionWizard()) {

			// The application's versions are boxed into the Long fields that the builder later
			// receives.
			majorVersion = new Long(applicationProject.getApplication().getMajorVersion());
			minorVersion = new Long(applicationProject.getApplication().getMinorVersion());
			microVersion = new Long(applicationProject.getApplication().getMicroVersion());
			platformDefinition = ((IPlatform) getPlatformValue().getValue()).getPlatformDefinitionName();

			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) getPlatformValue().getValue()).getAdapter(IPrimaryKey.class);
			context = key.getParentContext();

			// Example: home path "/var/plat/" with folder name "app_1.0.0" gives
			// "/var/plat/applications/app_1.0.0/"; nothing is inserted between the home path and
			// "applications".
			applicationDirectory = platformHome.getPath() + "applications" + '/' //$NON-NLS-1$
					+ ExportUtilities.getApplicationBundleProjectFolderName(applicationProject.getProject()) + '/';

			// Same layout under "bindings", using the binding bundle's folder name.
			bindingDirectory = platformHome.getPath() + "bindings" + '/' //$NON-NLS-1$
					+ ApplicationBindingExportUtilities.getAppbindingBundleProjectFolderName(applicationBindingProject.getProject())
					+ '/';

			// Posted asynchronously, so the definition wizard opens on the UI thread after
			// performFinish has returned; every field it reads must be set before this call.
			Display.getDefault().asyncExec(getApplicationDefinitionRunnable());
			requestedApplicationDefinition = true;
		}

		debug.exit("performFinish", success); //$NON-NLS-1$
		return success;
	}

	/**
	 * Returns false when the project equals the project of any bundle link from the calculator, so
	 * that bundle is skipped as installed. With links for A and B, bundles A and B are skipped and
	 * C is exported. Callers must only use it after performFinish has checked that the links
	 * exist.
	 */
	private boolean shouldExportBundleProject(ICICSBundleProject project) {
		Assert.isNotNull(project);
		List<SplitExportCalculator.BundleLink> installedBundleLinks = splitExportCalculator.getBundleLinks();
		for (SplitExportCalculator.BundleLink bundleLink : installedBundleLinks) {
			if (project.equals(bundleLink.getProject())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Create the platform upload project runnables to export the necessary bundles
	 * 
	 * @param project
	 *            the project we are exporting
	 * @param platformHome
	 *            the platform home
	 * @param resolveVariables
	 *            true to resolve things, false otherwise
	 * @param bindingProject
	 *            the application binding project supplying the variables file
	 * @return the upload project runnables
	 * @throws CoreException
	 *             if something goes wrong retrieving the bundles
	 */
	private BundleUploadProjectRunnable[] createApplicationBundleExportRunnables(IProject project, HFSFolder platformHome,
			boolean resolveVariables, IProject bindingProject) throws CoreException {
		// Each listed bundle is resolved against the workspace bundle projects, and an upload
		// runnable is built for each one not already installed. Variables come from the binding
		// project's variables.properties file. A listed bundle that resolves to nothing aborts
		// with a CoreException, and a null bundle list yields an empty array.
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		BundleList bundleList = applicationProject.getBundleList();

		List<BundleUploadProjectRunnable> bundleRunnables = new ArrayList<BundleUploadProjectRunnable>();

		if (bundleList != null) {
			List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);

			for (CICSBundle requiredBundle : bundleList.getBundle()) {
				ICICSBundleProject resolved = ManagementUtilities.resolve(requiredBundle, bundleProjects);
				if (resolved != null) {
					if (shouldExportBundleProject(resolved)) {
						bundleRunnables.add(com.ibm.cics.bundle.ui.ExportUtilities.createPlatformUploadProjectRunnable(resolved
								.getProject(), platformHome, resolveVariables, bindingProject.getFile("variables.properties"))); //$NON-NLS-1$
					} else {
						DEBUG.event("createApplicationBundleExportRunnables", resolved, "Bundle will not be exported because it is already installed."); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.appbinding.ui", Messages.bind( //$NON-NLS-1$
							Messages.ApplicationProjectExportWizard_unableToFindRequiredCICSBundle, new Object[] { requiredBundle.getId(),
							requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion() })));
				}
			}
		}
		return bundleRunnables.toArray(new BundleUploadProjectRunnable[bundleRunnables.size()]);
	}

	/**
	 * Create the platform upload project runnables to export the necessary bundles
	 * 
	 * @param project
	 *            the project we are exporting
	 * @param platformHome
	 *            the platform home
	 * @param resolveVariables
	 *            true to resolve things, false otherwise
	 * @return the upload project runnables
	 * @throws CoreException
	 *             if something goes wrong retrieving the bundles
	 */
	private BundleUploadProjectRunnable[] createApplicationBindingBundleExportRunnables(IProject project, HFSFolder platformHome,
			boolean resolveVariables) throws CoreException {
		// Mirrors the application variant for the binding's own bundle list, taking variables from
		// this same binding project's variables.properties file.
		IApplicationBindingProject applicationBindingProject = project
				.getAdapter(IApplicationBindingProject.class);
		BundleList bundleList = applicationBindingProject.getBundleList();

		List<BundleUploadProjectRunnable> bundleRunnables = new ArrayList<BundleUploadProjectRunnable>();

		if (bundleList != null) {
			List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);

			for (CICSBundle requiredBundle : bundleList.getBundle()) {
				ICICSBundleProject resolved = ManagementUtilities.resolve(requiredBundle, bundleProjects);
				if (resolved != null) {
					if (shouldExportBundleProject(resolved)) {
						bundleRunnables.add(com.ibm.cics.bundle.ui.ExportUtilities.createPlatformUploadProjectRunnable(resolved
								.getProject(), platformHome, resolveVariables, project.getFile("variables.properties"))); //$NON-NLS-1$
					} else {
						DEBUG.event("createApplicationBindingBundleExportRunnables", resolved, "Bundle will not be exported because it is already installed."); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.appbinding.ui", Messages.bind( //$NON-NLS-1$
							Messages.ApplicationProjectExportWizard_unableToFindRequiredCICSBundle, new Object[] { requiredBundle.getId(),
							requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion() })));
				}
			}
		}
		return bundleRunnables.toArray(new BundleUploadProjectRunnable[bundleRunnables.size()]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#getStartingPage()
	 */
	@Override
	public IWizardPage getStartingPage() {

		// Skips the project choice page when an application project was preselected and that page
		// is already complete.
		if (initialSelectionIsApplicationProject() && projectChoiceWizardPage.isPageComplete()) {
			return appbindingChoiceWizardPage;
		} else {
			return projectChoiceWizardPage;
		}

	}

	/**
	 * 
	 * @return true if the initial selection is a singular Application Bundle
	 *         project
	 */
	boolean initialSelectionIsApplicationProject() {

		IResource selectedResource = getSelectedResource();

		// Only an accessible project qualifies; a closed project or a non-project resource gives
		// false.
		if (selectedResource instanceof IProject && selectedResource.isAccessible()) {
			IProject project = (IProject) selectedResource;

			// The adapter decides the kind: any project that adapts to IApplicationProject
			// qualifies.
			IApplicationProject adapter = project.getAdapter(IApplicationProject.class);

			if (adapter != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * @return true if the initial selection is a singular Application Binding
	 *         project
	 */
	boolean initialSelectionIsApplicationBindingProject() {

		IResource selectedResource = getSelectedResource();

		if (selectedResource instanceof IProject && selectedResource.isAccessible()) {
			IProject project = (IProject) selectedResource;

			// Same test as for application projects, using the binding adapter instead.
			IApplicationBindingProject adapter = project
					.getAdapter(IApplicationBindingProject.class);

			if (adapter != null) {
				return true;
			}
		}
		return false;
	}

	Runnable getApplicationDefinitionRunnable() {
		return new Runnable() {

			@Override
			public void run() {
				// Builds the definition only from fields captured in performFinish before this
				// runnable was posted.
				ApplicationDefinitionBuilder builder = new ApplicationDefinitionBuilder("", majorVersion, applicationDirectory,
						minorVersion, microVersion, bindingDirectory, "", platformDefinition);

				// The selection holds the platform's parent context, so the definition wizard
				// starts within that context.
				IStructuredSelection selection = new StructuredSelection(context);
				CreateDefinitionCPSMWizard wizard = new CreateDefinitionCPSMWizard(builder);
				try {
					// The wizard is configured with the application definition type's resource
					// table name before init, then initialised with the context selection.
					wizard.setInitializationData(null, "class", ApplicationDefinitionType.getInstance().getResourceTableName()); //$NON-NLS-1$
					wizard.init(PlatformUI.getWorkbench(), selection);
					createApplicationDefinitionwizardDialog = new WizardDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), wizard);
					// The dialog reference is kept in the field; if setup throws CoreException, no
					// dialog opens and nothing is reported.
					createApplicationDefinitionwizardDialog.open();

				} catch (CoreException e) {
					// do nothing
				}
			}
		};
	}
	
	/**
	 * Return the next page.
	 * 
	 * The unexported bundles page is skipped when it is not required.
	 */
	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// Returning null when the unexported-bundles page says it is not required makes the page
		// before it the last one.
		IWizardPage nextPage = super.getNextPage(page);
		if (nextPage instanceof UnexportedBundlesPage) {
			UnexportedBundlesPage unexportedBundlesPage = (UnexportedBundlesPage) nextPage;
			if (!unexportedBundlesPage.isRequired()) {
				return null;
			}
		}
		return nextPage;
	}
}
