/*
 * Creates a bundle project when the wizard finishes, from the id and version that performFinish
 * reads off the page. The inner operation creates and opens the project if it is absent, appends
 * the subclass's natures, writes a new bundle manifest and attaches the bundle builder. It stores
 * the project in newProject, which performFinish then uses to reveal the project, open
 * META-INF/cics.xml and choose its return value. Failures are logged and shown to the user as a
 * blocking status.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleProjectNature;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;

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

/**
 * Wizard for creating a new bundle project.
 */
public abstract class NewBundleProjectWizard extends Wizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	protected WizardNewProjectCreationPage mainPage;
	/**
	 * Set only as the last step of the operation, so it stays null when creation throws or is
	 * cancelled.
	 */
	protected IProject newProject;
	
	public NewBundleProjectWizard() {
		super();
	}
	
	/**
	 * The inner class that does the actual work of
	 * creating resources.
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
			// Handle and location are read from the page when the operation is built, before it is
			// handed to the container.
			project = mainPage.getProjectHandle();
			location = mainPage.getLocationPath();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.ui.actions.WorkspaceModifyOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
		 */
		protected void execute(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException, CoreException {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			// If the project already exists, this description is only used for the project name in
			// the error log below.
			IProjectDescription description = workspace.newProjectDescription(mainPage.getProjectHandle().getName());
			description.setLocation(location);
			
			if (! project.exists()) {
				
				// A location other than Platform.getLocation() needs an explicit description
				// carrying that location; otherwise the default location is used.
				if (! Platform.getLocation().equals(location)) {
					IProjectDescription desc = project.getWorkspace()
							.newProjectDescription(project.getName());
					desc.setLocation(location);
					project.create(desc, null);
				} else {
					project.create(null);
				}
				// The project must be open before its description can be read and the natures
				// added to it.
				project.open(null);
				description = project.getDescription();
				addNatures(description);
				project.setDescription(description, null);
			}
			
			try {

				IFile manifestFile = BundleProjectBuilder.getManifestResource(project);
				
				ManifestImpl manifest = new ManifestImpl();
				manifest.setId(id);
				manifest.setBundleMajorVer(major);
				manifest.setBundleMinorVer(minor);
				manifest.setBundleMicroVer(micro);
				
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				manifest.writeManifest(os, getClass().getClassLoader());
				
				ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
				// A CoreException here or from attaching the builder is only logged below, so
				// newProject is still set and finish still reports success.
				manifestFile.create(is, true, monitor);
				
				// Only our own project creation page supplies id and version info
				if (mainPage instanceof NewBundleProjectWizardPage) {
					BundleProjectNature.addBundleBuilderToProject(project, id, String.valueOf(major), String.valueOf(minor), String.valueOf(micro));
				}
				else {
					BundleProjectNature.addBundleBuilderToProject(project);
				}
			} catch(IOException e) {
				throw new InvocationTargetException(e);
			} catch (JAXBException e) {
				throw new InvocationTargetException(e);
			} catch (SAXException e) {
				throw new InvocationTargetException(e);
			} catch(CoreException ce) {
				BundleActivator.getDefault().logError("Bundle Builder was not attached to the project "+description.getName(), ce);
			}

			newProject = project;
		}

	}
	
	/* (non-Javadoc)
	 * Method declared on IWizard.
	 */
	public boolean performFinish() {
		
		try {	
			// The cast requires mainPage to be a NewBundleProjectWizardPage; its getters return 0
			// for any version part that has no value.
			String id = ((NewBundleProjectWizardPage)mainPage).getId();
			int getmajorVer = ((NewBundleProjectWizardPage)mainPage).getmajorVer();
			int getminorVer = ((NewBundleProjectWizardPage)mainPage).getminorVer();
			int getmicroVer = ((NewBundleProjectWizardPage)mainPage).getmicroVer();
			
			// fork is false, so the operation runs in the calling UI thread; cancelable is true,
			// so cancelling surfaces as InterruptedException.
			getContainer().run(false, true,
					new BundleProjectCreationOperation(id, getmajorVer, getminorVer, getmicroVer));
			
			IWorkbenchWindow dw = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			BasicNewResourceWizard.selectAndReveal(mainPage.getProjectHandle(), dw);
			
			// The editor is opened only when creation completed and the workbench has an active
			// window and page.
			if (newProject != null && dw != null && dw.getActivePage()!= null) 
			{
				try {
					String path = "META-INF/cics.xml"; //$NON-NLS-1$
					
					IDE.openEditor(dw.getActivePage(), newProject.getFile(new Path(path)));
				} catch (PartInitException e) {
					BundleActivator.getDefault().logError("Unable to open Bundle Manifest Editor for project "+newProject.getName(), e);
				}
			}
		} catch (InterruptedException e) {
			BundleActivator.getDefault().logError("Project creation cancelled", e);
		} catch (InvocationTargetException e) {
			BundleActivator.getDefault().logError("Project creation failed", e.getTargetException());
			BundleActivator.getDefault().logError("Unable to create project", e);
			IStatus status = null;
			// ExecutionException is unwrapped one more level so the user sees its cause's message
			// rather than the wrapper's.
			if(e.getTargetException() instanceof ExecutionException) {
				status = new Status(Status.ERROR, "com.ibm.cics.bundle.ui", //$NON-NLS-1$
						e.getTargetException().getCause().getLocalizedMessage());
			} else {
				status =new Status(Status.ERROR, "com.ibm.cics.bundle.ui", //$NON-NLS-1$
					e.getTargetException().getLocalizedMessage());
			}
			//just report the status to the user
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
		}
		
		// Returning false after a cancel or failure keeps the wizard open.
		if (getNewProject() != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the new bundle project
	 * @return The bundle
	 */
	public IProject getNewProject() {
		return newProject;
	}
	
	
	/**
	 * Appends without removing duplicates. For example, existing natures [a] and additional [b, c]
	 * give [a, b, c]. A null result from getAdditionalNatures leaves the description unchanged.
	 */
	private void addNatures(IProjectDescription description) {
		String[] natures = description.getNatureIds();
		String[] additionalNatures = getAdditionalNatures();
		
		if (additionalNatures != null) {
			String[] newNatures = new String[natures.length+additionalNatures.length];
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			System.arraycopy(additionalNatures, 0, newNatures, natures.length, additionalNatures.length);
			description.setNatureIds(newNatures);
		}
	}
	
	
	/**
	 * Nature ids to add to the new project, or null to add none.
	 */
	protected abstract String[] getAdditionalNatures();
	

}
