/*
 * Creates a new bundle project from the values on the wizard's main page and then opens its
 * manifest in an editor. performFinish reads the id and the major, minor and micro versions, then
 * runs BundleProjectCreationOperation in the wizard container. That operation creates and opens
 * the project if it is absent and appends the subclass's natures. It then writes a manifest built
 * by ManifestImpl, attaches the bundle builder, and finally sets newProject. performFinish treats
 * a non-null newProject as success, and reports failures that were wrapped in
 * InvocationTargetException through StatusManager.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;
import org.xml.sax.SAXException;

public abstract class NewBundleProjectWizard extends Wizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected WizardNewProjectCreationPage mainPage;

	protected IProject newProject;

	public NewBundleProjectWizard() {
		super();
	}

	public boolean performFinish() {
		try {
			// mainPage must be a NewBundleProjectWizardPage, because these casts are unchecked and
			// a ClassCastException is not among the caught exceptions.
			String id = ((NewBundleProjectWizardPage) mainPage).getId();
			int majorVer = ((NewBundleProjectWizardPage) mainPage).getmajorVer();
			int minorVer = ((NewBundleProjectWizardPage) mainPage).getminorVer();
			int microVer = ((NewBundleProjectWizardPage) mainPage).getmicroVer();
			// fork=false runs the operation in the UI thread, and cancelable=true lets the user
			// cancel. Exceptions from execute come back wrapped in InvocationTargetException, and
			// a cancel arrives as InterruptedException.
			getContainer().run(false, true,
                new BundleProjectCreationOperation(id, majorVer, minorVer, microVer));

			IWorkbenchWindow workBenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

			// Runs whether or not creation completed, so it always uses the page's project handle
			// rather than newProject.
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), workBenchWindow);

			// newProject is assigned only as execute's last step, so null here means the operation
			// did not run to the end.
			if (null != newProject && null != workBenchWindow && null != workBenchWindow.getActivePage()) {
				try {
					String path = "META-INF/cics.xml";
					// The path is resolved against the project root, so the editor opens the file
					// written under META-INF.
					IDE.openEditor(workBenchWindow.getActivePage(), newProject.getFile(new Path(path)));
				} 
				catch (PartInitException e) {
					BundleActivator.getDefault()
							.logError("Unable to open Bundle Manifest Editor for project " + newProject.getName(), e);
				}
			}
		}
		catch (InterruptedException e) {
			BundleActivator.getDefault().logError("Project creation cancelled", e);
		}
		catch (InvocationTargetException e) {
			BundleActivator.getDefault().logError("Project creation failed", e.getTargetException());
			BundleActivator.getDefault().logError("Unable to create project", e);
			IStatus status = null;
			// An ExecutionException only wraps the real failure, so its cause's message is the one
			// shown to the user.
			if (e.getTargetException() instanceof ExecutionException){
				status = new Status(Status.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getCause().getLocalizedMessage());
			}else{
				status = new Status(Status.ERROR, "com.ibm.cics.bundle.ui", e.getTargetException().getLocalizedMessage());
			}
			// BLOCK shows the error in a modal dialog before performFinish returns.
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
		}

		// Returning false keeps the wizard open, which happens after a cancel or a wrapped failure
		// that left newProject unset.
		if (null != getNewProject()) {
			return true;
		}
		else {
			return false;
		}
	}

	public IProject getNewProject() {
		return this.newProject;
	}	

	/**
	 * Adds the additional natures to the given project description
	 */
	private void addNatures(IProjectDescription description) {
		// Appends the additional natures after the existing ones without removing duplicates. For
		// example, existing [a] plus additional [b] gives [a, b].
		String[] natures = description.getNatureIds();
		String[] additionalNatures = getAdditionalNatures();
		// When the subclass returns null, the description is left unchanged.
		if (null != additionalNatures) {
			String[] newNatures = new String[natures.length + additionalNatures.length];
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			System.arraycopy(additionalNatures, 0, newNatures, natures.length, additionalNatures.length);
			description.setNatureIds(newNatures);
		}
	}

	/**
	 * Returns the additional nature IDs that are associated with this wizard
	 * 
	 * @return the additional nature IDs for this wizard or null, if not
	 *         provided
	 */
	protected abstract String[] getAdditionalNatures();

	
	/**
	 * Holds a snapshot of the page values taken when the operation is constructed, so execute does
	 * not read the version fields from the page again.
	 */
	private class BundleProjectCreationOperation extends WorkspaceModifyOperation {

		IProject project;

		IPath location;
		
		String id;
		
		int major;
		
		int minor;
		
		int micro;

		public BundleProjectCreationOperation(String id, int major, int minor, int micro) {
			this.id = id;
			this.major = major;
			this.minor = minor;
			this.micro = micro;
			// The project handle and location are captured here on the UI thread, before the
			// container runs execute.
			this.project = mainPage.getProjectHandle();
			this.location = mainPage.getLocationPath();
		}
		

		@Override
		protected void execute(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException, CoreException {

			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			// This description is replaced at step 166 for a new project. For an existing project
			// it is only used for its name in the log message below.
			IProjectDescription description = workspace.newProjectDescription(mainPage.getProjectHandle().getName());

			description.setLocation(location);

			// An existing project is neither created nor given natures; only the manifest and
			// builder steps run on it.
			if (!project.exists()) {
				// When the chosen location differs from the workspace location, the project is
				// created with that explicit location. Otherwise the default location is used.
				if (!Platform.getLocation().equals(location)) {
					IProjectDescription desc = project.getWorkspace().newProjectDescription(project.getName());
					desc.setLocation(location);
					project.create(desc, null);
				} else {
					project.create(null);
				}
				
				// The project must be open before its description can be read or changed.
				project.open(null);
				description = project.getDescription();
				addNatures(description);			
				project.setDescription(description,null);
			}

			try {
				IFile manifestFile = BundleProjectBuilder.getManifestResource(project);
				
				ManifestImpl manifest = new ManifestImpl();
				manifest.setId(id);
				manifest.setBundleMajorVer(major);
				manifest.setBundleMinorVer(minor);
				manifest.setBundleMicroVer(micro);
				// The manifest is serialized into memory first, so that the file can be created
				// from a single input stream.
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				manifest.writeManifest(os);
				ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
				// force=true. If the file already exists, create throws a CoreException, which is
				// caught below.
				manifestFile.create(is, true, monitor);
				// Only the wizard's own page type supplies the id and versions that the builder
				// variant with arguments takes.
				if (mainPage instanceof NewBundleProjectWizardPage) {
					BundleProjectNature.addBundleBuilderToProject(project,id,String.valueOf(major),String.valueOf(minor),String.valueOf(micro));
				} else {
					BundleProjectNature.addBundleBuilderToProject(project);
				}
			}
			catch (IOException e) {
				// IOException, JAXBException and SAXException are wrapped so that performFinish
				// reports them, and newProject is then left unset.
				throw new InvocationTargetException(e);
			}
			catch (JAXBException e) {
				throw new InvocationTargetException(e);
			}
			catch (SAXException e) {
				throw new InvocationTargetException(e);
			}
			catch (CoreException e) {
				// A CoreException is only logged, so newProject is still set and the wizard
				// finishes.
				BundleActivator.getDefault().logError("Bundle Builder was not attached to the project " + description.getName(), e);
			}
			// Setting newProject last is the signal performFinish uses to tell that the project
			// was created.
			newProject = project;
		}

	}
}
