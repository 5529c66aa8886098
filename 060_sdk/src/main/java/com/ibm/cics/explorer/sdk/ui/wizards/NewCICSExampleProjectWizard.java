/*
 * Base wizard that creates a workspace project from an example archive packaged in a plug-in
 * bundle. Extension data passed to setInitializationData fills the single page built in addPages,
 * with the id proposed as the project name. performFinish runs createProjects inside a
 * WorkspaceModifyOperation in the wizard container. The project is created and opened, then the
 * folder named after the zip inside examples/<zip>.zip is imported into it. A failure arrives as
 * an InvocationTargetException whose message is shown on the current page; on success the
 * perspective is updated and the new project revealed.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.internal.wizards.datatransfer.ZipLeveledStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public abstract class NewCICSExampleProjectWizard extends Wizard implements INewWizard,IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private WizardNewCICSExampleProjectPage mainPage;
	/**
	 * Passed to the container's run as its fork flag, so by default the operation runs off the UI
	 * thread.
	 */
	boolean fork = true;
	/**
	 * Set by createProjects and read after the operation by performFinish and by subclasses, for
	 * example to add a builder.
	 */
	protected IProject project;
	protected String description;
	protected String name;
	/**
	 * Example id: also the default project name, the default zip name and the folder looked up
	 * inside the zip.
	 */
	String id;

	private static final Debug debug = new Debug(NewCICSExampleProjectWizard.class);
	/**
	 * Kept for updatePerspective at finish; stays null unless the wizard was created from an
	 * extension.
	 */
	private IConfigurationElement config = null;
	
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}
	
	/**
	 * These setters let code supply what extension data would; they must be called before
	 * addPages, which copies the values onto the page.
	 */
	public void setDescription(String aDescription) {
		description = aDescription;
	}
	
	public void setName(String aName) {
		name = aName;
	}
	
	public void setID(String anID) {
		id = anID;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		this.config=config;
		debug.enter("setInitializationData", this, Arrays.asList(config.getAttributeNames())); //$NON-NLS-1$
		IConfigurationElement[] children = config.getChildren("description");
		// Only the first description child is used.
		description = children[0].getValue();
		id = config.getAttribute("id");
		name = config.getAttribute("name");
		
		debug.event("setInitializationData", description, id, name); //$NON-NLS-1$
		debug.exit("setInitializationData"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		debug.enter("addPages", this);
		// The page is built here rather than in the constructor because id, name and description
		// are known only after setInitializationData.
		mainPage = new WizardNewCICSExampleProjectPage(id);
		mainPage.setTitle(name);
		mainPage.setDescription(description);		
		mainPage.setInitialProjectName(id);
		debug.event("addPages", mainPage); //$NON-NLS-1$
		addPage(mainPage);
		super.addPages();
		debug.exit("addPages"); //$NON-NLS-1$
	}

	@Override
	public boolean needsProgressMonitor() {
		return true;
	}

	/**
	 * Two work units, one for creating the project and one for the import, with a cancellation
	 * check before each.
	 */
	protected void createProjects(final IProgressMonitor monitor, String projectName, String zipFileName) throws InvocationTargetException,
	InterruptedException {
		monitor.beginTask("", 2); //$NON-NLS-1$
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		project = createProject(projectName, monitor);
		monitor.worked(1);
		
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		importSource(project, monitor, zipFileName);
		
		monitor.worked(1);
	}
	
	protected boolean importSource(IProject project, IProgressMonitor aProgressMonitor, final String zipFileName) throws InvocationTargetException, InterruptedException {
		ZipFile zipFile = loadZipFile(zipFileName);
		return importSource(zipFileName, project, zipFile, aProgressMonitor);
	}
	
	
	protected ZipFile loadZipFile(String zipFileName) throws InvocationTargetException {
		try {
			// Opens the archive found by getZipFile; an I/O failure is wrapped so it travels
			// through the operation like every other failure.
			return new ZipFile(getZipFile(zipFileName));
		} catch (IOException ex) {
			throw new InvocationTargetException(ex);
		}
	}
	
	
	

	protected boolean importSource(String id, IProject project, ZipFile aZipFile, IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		debug.enter("importSource", this, project); //$NON-NLS-1$
		ZipLeveledStructureProvider structureProvider = new ZipLeveledStructureProvider(aZipFile);
		debug.event("importSource", structureProvider); //$NON-NLS-1$
		// Strips one leading path segment, so files are imported relative to their top-level
		// folder instead of recreating that folder inside the project.
		structureProvider.setStrip(1);
		IPath path = project.getFullPath();
		Object root = structureProvider.getRoot();

		// Top-level directory entries end in a slash, and dropping that last character gives the
		// name compared with the first argument. Example: entry "hello/" becomes "hello" and
		// matches an id of hello; other folders are skipped.
		List folders = structureProvider.getChildren(root);
		for (int i = 0; i < folders.size(); i++) {
			ZipEntry zo = (ZipEntry) folders.get(i);
			String name = zo.getName();
			name = name.substring(0, name.length() - 1);
			if (name.equals(id)) {
				List children = structureProvider.getChildren(zo);
				debug.event("importSource", path, children); //$NON-NLS-1$
				// Files that already exist are overwritten without asking the user.
				ImportOperation importOperation = new ImportOperation(path, root, structureProvider, new IOverwriteQuery() {
					public String queryOverwrite(String pathString) {
						return IOverwriteQuery.ALL;
					}
				}, children);
				importOperation.run(monitor);
			}
		}

		debug.exit("importSource", true); //$NON-NLS-1$
		return true;
	}

	protected File getZipFile(String projectName) throws IOException {
		debug.enter("getZipFile", this); //$NON-NLS-1$
		Bundle currentBundle = FrameworkUtil.getBundle(getClass());
		// Looks up /examples/<name>.zip in the bundle holding the runtime class, so a subclass in
		// another bundle reads that bundle's examples.
		URL url = currentBundle.getEntry("/examples/" + projectName + ".zip");
		File bundleFile = FileLocator.getBundleFile(currentBundle);
		// The entry as a file of its own, also when the bundle is a jar.
		File file = new File(FileLocator.toFileURL(url).getPath());
		debug.event("getZipFile", currentBundle, url, bundleFile); //$NON-NLS-1$

		debug.exit("getZipFile", file); //$NON-NLS-1$
		return file;
	}

	public IProject createProject(final String projectName, IProgressMonitor monitor) throws InvocationTargetException {
		debug.enter("createProject", this); //$NON-NLS-1$
		// Only a handle at this point; create fails with a CoreException, wrapped below, if a
		// project of that name already exists.
		final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		try {
			monitor.beginTask("", 100); //$NON-NLS-1$
			// Of 100 units, 30 go to creating the project and 70 to opening it.
			project.create(new SubProgressMonitor(monitor, 30));
			project.open(new SubProgressMonitor(monitor, 70));

		} catch (CoreException ex) {
			debug.error("createProject", ex); //$NON-NLS-1$
			throw new InvocationTargetException(ex);
		} finally {
			// Runs on both success and failure, ending this monitor's task.
			monitor.done();
		}
		debug.exit("createProject", project); //$NON-NLS-1$
		return project;
	}
	
	
	
	protected String getProjectName() {
		return mainPage.getProjectName();
	}
	
	public boolean performFinish() {
		debug.enter("performFinish", this); //$NON-NLS-1$
		// Read on the UI thread before the operation starts, because a forked operation must not
		// touch page widgets.
		final String projectName = getProjectName();
		WorkspaceModifyOperation op = new WorkspaceModifyOperation() {
			@Override
			protected void execute(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
				try {
					createProjects(progressMonitor, projectName, getZipFileName());
				} finally {
					progressMonitor.done();
				}
			}
		};
		boolean result = true;
		try {
			// Blocks until the operation ends; the second argument makes it cancelable.
			getContainer().run(this.fork, true, op);
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException ex) {
			// Walks down the cause chain to the first non-null message. Example: if the wrapped
			// exception has no message but its own cause has one, the cause's message is shown.
			Throwable t = ex.getCause();
			String errorMessage = t.getMessage();
			while (errorMessage == null && t != null) {
				t = t.getCause();
				if (t != null) {
					errorMessage = t.getMessage();
				}
			}
			// The cast relies on the current page being a WizardPage, which holds for the page
			// added in addPages.
			if (t != null) {
				((WizardPage) getContainer().getCurrentPage()).setMessage(t.getMessage(), WizardPage.ERROR);
			}
			error("performFinish", ex); //$NON-NLS-1$
			return false;
		}
		// Reached only after success; switches to the perspective named in the extension
		// configuration, if it names one.
		BasicNewProjectResourceWizard.updatePerspective(config);
		BasicNewResourceWizard.selectAndReveal(project, PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		debug.exit("performFinish", result); //$NON-NLS-1$
		return result;
	}
	/**
	 * Defaults to the example id; subclasses can return another archive name.
	 */
	protected String getZipFileName() {
		return id;
	}

	/**
	 * Hook for subclasses to report failures; here it only logs through Debug.
	 */
	protected void error(String method, Throwable e) {
		debug.error(method, e);
	}
}
