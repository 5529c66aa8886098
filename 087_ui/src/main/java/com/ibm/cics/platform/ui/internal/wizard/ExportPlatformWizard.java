/*
 * Exports a platform project and its CICS bundles to a z/OS file system over the connection chosen
 * on the FTP page. The spec page supplies the project, CICSplex and platform home. On finish, one
 * upload runnable is built for the platform folder "<home>/platform/<name>" and one for each
 * bundle in the bundle list. These all run in the wizard container, and the home and export folder
 * are then remembered for next time. Failures become an error message on the current page. After
 * success, if the user asked for it, a definition wizard is scheduled on the display thread. It is
 * seeded with the uploaded platform directory and the selected CICSplex.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractCICSplexChoiceWizardPage;
import com.ibm.cics.bundle.ui.AbstractExportToPlatformWizard;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.BundleUploadProjectRunnable;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.builders.PlatformDefinitionBuilder;
import com.ibm.cics.core.ui.editors.wizards.CreateDefinitionCPSMWizard;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.ui.internal.Activator;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.internal.PlatformBuilder;
import com.ibm.cics.platform.ui.project.IPlatformProject;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * handles the export of the platform
 */
public class ExportPlatformWizard extends AbstractExportToPlatformWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Shared by both pages so they use the same set of connections.
	 */
	private final IConnectionService connectionService;

	/**
	 * Set by performFinish and read later by the definition runnable, which therefore relies on an
	 * earlier finish having set it.
	 */
	private HFSFolder platformDirectory = null;

	/**
	 * Becomes true only when the definition wizard has been queued after a successful finish.
	 */
	boolean requestedPlatformDefinition = false;
	/**
	 * Holds the dialog opened by the definition runnable once it runs.
	 */
	WizardDialog createPlatformDefinitionwizardDialog = null;

	/**
	 * Default constructor, use the IConnectionService installed
	 */
	public ExportPlatformWizard() {
		this(ConnectionsPlugin.getDefault().getConnectionService());
	}

	/**
	 * Constructor that takes an IConnectionService
	 * 
	 * @param connectionService
	 *            the IConnectionService to use
	 */
	ExportPlatformWizard(IConnectionService connectionService) {
		debug.event("<init>", this); //$NON-NLS-1$

		this.connectionService = connectionService;
		setWindowTitle(Messages.ExportPlatformBundleWizard_window_title);
	}

	@Override
	public void addPages() {
		// The choice page is added first and the FTP page second; both are kept in inherited
		// fields read by performFinish.
		addPage(platformChoiceWizardPage = new ExportPlatformSpecWizardPage(getProject(), connectionService));
		addPage(ftpConnectionPage = new ExportPlatformFtpChoiceWizardPage(connectionService));
	}

	/**
	 * Push the platform and its bundles onto the zOS system
	 * 
	 * @return whether user was able to finish
	 */
	@Override
	public boolean performFinish() {
		debug.enter("performFinish", this); //$NON-NLS-1$
		boolean success = false;

		try {
			IProject project = platformChoiceWizardPage.getProject();

			// The path comes from the spec page's home label, already stripped of a trailing
			// slash.
			HFSFolder platformHome = new HFSFolder(ftpConnectionPage.getConnectable(), platformChoiceWizardPage.getPlatformHome());

			//the platform folder is <platform home>/platform/<platform name>
			IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);
			platformDirectory = platformHome.createChildFolder("platform").createChildFolder(platformProject.getPlatform().getName());

			final PlatformUploadProjectRunnable platformRunnable = new PlatformUploadProjectRunnable(project, platformDirectory, true,
					platformHome, true);

			// Built before anything runs, so an unresolvable bundle throws CoreException and stops
			// the export before any upload starts.
			final BundleUploadProjectRunnable[] bundleExportRunnables = createBundleExportRunnables(project, platformHome);

			IRunnableWithProgress totalRunnable = new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// Each runnable gets an equal 1000-unit share: with three bundles the total is
					// 4000, the platform taking the first 1000 and each bundle one more in list
					// order.
					SubMonitor subMonitor = SubMonitor.convert(monitor, (1 + bundleExportRunnables.length) * 1000);
					platformRunnable.run(subMonitor.newChild(1000));
					for (BundleUploadProjectRunnable bundleExportRunnable : bundleExportRunnables) {
						bundleExportRunnable.run(subMonitor.newChild(1000));
					}
				}
			};

			// Failures inside the runnables surface here as InvocationTargetException and
			// cancellation as InterruptedException, both handled below.
			getContainer().run(fork, true, totalRunnable);

			String exportSuccesfulMessage = Messages.ExportPlatformBundleWizard_successMessage;
			exportSuccesfulMessage = MessageFormat.format(exportSuccesfulMessage, project.getName(), platformRunnable.getDestinationFolder()
					.getPath());

			ViewHelper.setDeferredStatusInformationMessage(exportSuccesfulMessage);

			String platformHomePath = platformHome.getPath();

			//store the default for next time.
			Activator.getDefault().getPluginPreferences()
					.setValue("PREF_DEFAULT_PLATFORM_FOLDER", platformHomePath); //$NON-NLS-1$
			// Saved at once so the stored home survives even if the workbench does not shut down
			// cleanly.
			Activator.getDefault().savePluginPreferences();

			try {
				// Records the parent path of the platform destination folder on the project;
				// failing to store it only logs a warning and does not undo success.
				project.setPersistentProperty(new QualifiedName("export.folder", "export.folder"), platformRunnable.getDestinationFolder().getParentPath()); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (CoreException e) {
				logger.log(Level.WARNING, "Unable to store the property for export folder on a platform project");
			}

			success = true;
		} catch (InvocationTargetException e) {
			// Walks the cause chain to the first non-null message; e.g. a wrapper with no message
			// whose cause says "upload failed" shows that text. UpdateFailedException is logged as
			// a warning, anything else as an error.
			Throwable target = e.getCause();
			String message = target.getMessage();
			while (message == null && target.getCause() != null) {
				target = target.getCause();
				message = target.getMessage();
			}
			if (message != null) {
				((WizardPage) getContainer().getCurrentPage()).setMessage(target.getMessage(), IMessageProvider.ERROR);
				if (target instanceof UpdateFailedException) {
					debug.warning("performFinish", target.getMessage()); //$NON-NLS-1$
				} else {
					debug.error("performFinish", e); //$NON-NLS-1$
				}
			} else {
				debug.error("performFinish", e); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			((WizardPage) getContainer().getCurrentPage()).setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
			// Besides the page message, a deferred status-line error is set so the failure stays
			// visible after the wizard is dismissed.
			ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
			debug.warning("performFinish", e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			((WizardPage) getContainer().getCurrentPage()).setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
			ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
		}

		// Runs only after success and when the check box was ticked; asyncExec lets this wizard
		// finish closing before the definition wizard opens.
		if (success && ((ExportPlatformSpecWizardPage) platformChoiceWizardPage).startCreateDefinitionWizard()) {
			Display.getDefault().asyncExec(getPlatformDefinitionRunnable());
			requestedPlatformDefinition = true;
		}
		debug.exit("performFinish", success); //$NON-NLS-1$
		return success;
	}

	/**
	 * Create the bundle export runnables. These can be created before the export runs
	 * 
	 * @param project
	 *            the platform project
	 * @param platformHome
	 *            the platform home folder the bundles are exported under
	 * @return one runnable for each bundle in the platform's bundle list
	 * @throws CoreException
	 *             if a required bundle cannot be found in the workspace
	 */
	private BundleUploadProjectRunnable[] createBundleExportRunnables(IProject project, HFSFolder platformHome) throws CoreException {
		// Add each bundle to the deployment
		IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);

		// A platform with no bundle list yields an empty array, so only the platform folder is
		// uploaded.
		BundleList bundleList = platformProject.getBundleList();
		if (bundleList != null) {
			BundleUploadProjectRunnable[] bundleRunnables = new BundleUploadProjectRunnable[bundleList.getBundle().size()];
			int i = 0;

			List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
			for (CICSBundle requiredBundle : bundleList.getBundle()) {
				ICICSBundleProject resolved = PlatformBuilder.resolve(requiredBundle, bundleProjects);
				if (resolved == null) {
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.platform.ui", Messages.bind( //$NON-NLS-1$
							Messages.ExportPlatformBundleWizard_unableToFindRequiredCICSBundle, new Object[] { requiredBundle.getId(),
									requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion() }))); 
				}

				// The array is filled in bundle-list order, each bundle uploading relative to the
				// same platform home.
				bundleRunnables[i++] = ExportUtilities.createPlatformUploadProjectRunnable(resolved.getProject(), platformHome);
			}
			return bundleRunnables;
		}
		return new BundleUploadProjectRunnable[0];
	}

	/**
	 * The runnable seeds the definition builder with the platform directory path and a context for
	 * the selected CICSplex, so it needs performFinish to have set platformDirectory and a
	 * CICSplex to still be selected.
	 */
	Runnable getPlatformDefinitionRunnable() {
		return new Runnable() {

			@Override
			public void run() {
				PlatformDefinitionBuilder builder = new PlatformDefinitionBuilder("", platformDirectory.getPath(), ""); //$NON-NLS-1$ //$NON-NLS-2$
				IStructuredSelection selection = new StructuredSelection(new Context(
						((AbstractCICSplexChoiceWizardPage) platformChoiceWizardPage).getSelectedCICSplex().getName()));

				CreateDefinitionCPSMWizard wizard = new CreateDefinitionCPSMWizard(builder);
				try {
					// Selects the resource table the generic definition wizard creates, taken from
					// the platform definition type.
					wizard.setInitializationData(null, "class", PlatformDefinitionType.getInstance().getResourceTableName()); //$NON-NLS-1$
					wizard.init(PlatformUI.getWorkbench(), selection);
					createPlatformDefinitionwizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							wizard);
					createPlatformDefinitionwizardDialog.open();
				} catch (CoreException e) {

				}
			}
		};
	}
}
