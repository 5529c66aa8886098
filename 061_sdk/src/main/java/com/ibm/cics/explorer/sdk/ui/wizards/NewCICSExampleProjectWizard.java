/*
 * Base wizard that creates one or more Eclipse projects from an example zip packaged inside this
 * plug-in. The extension registry calls setInitializationData to supply the id, name and
 * description. addPages uses them to build the first page, and performFinish runs createProjects
 * inside a WorkspaceModifyOperation. createProjects opens the zip once, then for each name from
 * getProjectList it creates and opens a project and imports the zip directory with that name. The
 * project field ends up holding the last project created, which is then selected and revealed.
 * Subclasses provide the project list and may change the zip name.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.internal.wizards.datatransfer.ZipLeveledStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Needed because ZipLeveledStructureProvider comes from an internal Eclipse package.
 */
@SuppressWarnings("restriction")
public abstract class NewCICSExampleProjectWizard extends Wizard implements INewWizard, IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected String description;

	String id;

	protected String name;

	protected IProject project;

	/**
	 * Passed to the container's run method; when true, the project creation runs on a separate
	 * thread instead of the UI thread.
	 */
	boolean fork = true;

	private static final Debug debug = new Debug(NewCICSExampleProjectWizard.class);

	/**
	 * Kept from setInitializationData so that performFinish can pass it to updatePerspective.
	 */
	private IConfigurationElement config = null;

	public NewCICSExampleProjectWizard() {
		super();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	/**
	 * Sets the description for the wizard.
	 * 
	 * @param aDescription
	 *            description of wizard
	 */
	public void setDescription(String aDescription) {
		description = aDescription;
	}

	/**
	 * Sets the name for the wizard.
	 * 
	 * @param aName
	 *            name of wizard
	 */
	public void setName(String aName) {
		name = aName;
	}

	public void setID(String anID) {
		id = anID;
	}

	/**
	 * The extension element must have at least one "description" child, and only the first one's
	 * value is used. The id and name attributes are read as given, so either may be null if the
	 * attribute is absent.
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		this.config = config;
		debug.enter("setInitializationData", this, Arrays.asList(config.getAttributeNames())); //$NON-NLS-1$

		IConfigurationElement[] descriptions = config.getChildren("description"); //$NON-NLS-1$
		description = descriptions[0].getValue();
		id = config.getAttribute("id"); //$NON-NLS-1$
		name = config.getAttribute("name"); //$NON-NLS-1$

		debug.event("setInitializationData", description, id, name); //$NON-NLS-1$
		debug.exit("setInitializationData"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		debug.enter("addPages", this); //$NON-NLS-1$

		// The id serves both as the page name and as the suggested project name.
		WizardNewCICSExampleProjectPage mainPage = new WizardNewCICSExampleProjectPage(id);
		mainPage.setTitle(name);
		mainPage.setDescription(description);
		mainPage.setInitialProjectName(id);
		debug.event("addPages", mainPage); //$NON-NLS-1$

		addPage(mainPage);
		super.addPages();

		debug.exit("addPages"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#needsProgressMonitor()
	 */
	public boolean needsProgressMonitor() {
		return true;
	}

	protected void createProjects(IProgressMonitor monitor, List<String> projectNames, String zipFileName) throws InvocationTargetException,
			InterruptedException {

		// Two units for each project, one for creation and one for import; for example, 4 projects
		// give 8 units. An empty list still yields 2, so beginTask never gets zero.
		int totalWork = projectNames.size() > 0 ? projectNames.size() * 2 : 2;

		monitor.beginTask("", totalWork); //$NON-NLS-1$
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		// The zip is opened once and shared by every project in the loop.
		ZipFile zipFile = loadZipFile(zipFileName);

		for (Iterator<String> iterator = projectNames.iterator(); iterator.hasNext();) {
			String projectName = iterator.next();
			// The field is overwritten on each pass, so after the loop it refers to the last
			// project in the list, which performFinish reveals.
			project = createProject(projectName, monitor);
			monitor.worked(1);
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			// The project name is also the name of the top-level directory in the zip whose
			// contents go into that project.
			importSource(project.getName(), project, zipFile, monitor);
			monitor.worked(1);
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
		}
		monitor.done();
	}

	/**
	 * Unlike createProjects, this overload uses the zip file name as the directory to match inside
	 * the zip.
	 */
	protected boolean importSource(IProject project, IProgressMonitor aProgressMonitor, String zipFileName) throws InvocationTargetException,
			InterruptedException {
		ZipFile zipFile = loadZipFile(zipFileName);
		return importSource(zipFileName, project, zipFile, aProgressMonitor);
	}

	protected ZipFile loadZipFile(String zipFileName) throws InvocationTargetException {
		try {
			return new ZipFile(getZipFile(zipFileName));
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		}
	}

	@SuppressWarnings("rawtypes")
	protected boolean importSource(String projectDirName, IProject project, ZipFile zipFile, IProgressMonitor aProgressMonitor)
			throws InvocationTargetException, InterruptedException {

		debug.enter("importSource", this, project); //$NON-NLS-1$

		ZipLeveledStructureProvider structureProvider = new ZipLeveledStructureProvider(zipFile);

		debug.event("importSource", structureProvider); //$NON-NLS-1$
		// A strip level of 1 drops the leading directory from each imported path, so
		// "hello/src/A.java" lands at "src/A.java" in the project.
		structureProvider.setStrip(1);

		IPath containerPath = project.getFullPath();
		Object rootEntry = structureProvider.getRoot();
		List directoryEntries = structureProvider.getChildren(rootEntry);

		for (int i = 0; i < directoryEntries.size(); i++) {

			ZipEntry entry = (ZipEntry) directoryEntries.get(i);
			String entryName = entry.getName();
			// strip the trailing '/' of the directory entry
			entryName = entryName.substring(0, entryName.length() - 1);

			// Only the matching directory is imported. If no entry matches, nothing is imported
			// and the method still returns true.
			if (entryName.equals(projectDirName)) {
				List children = structureProvider.getChildren(entry);
				debug.event("importSource", containerPath, children); //$NON-NLS-1$

				// The closure object is passed as the overwrite query that ImportOperation
				// consults when a target file already exists.
				ImportOperation importOperation = new ImportOperation(containerPath, rootEntry, structureProvider,
						new NewCICSExampleProjectWizardClosure(this), children);

				importOperation.run(aProgressMonitor);
			}
		}

		debug.exit("importSource", true); //$NON-NLS-1$

		return true;
	}

	/**
	 * Builds the entry path "/examples/<name>.zip" inside the bundle that loaded this class, so
	 * "abc" gives "/examples/abc.zip". The returned File joins the bundle's file location with
	 * that path. If the entry does not exist, getEntry returns null and url.getPath() throws.
	 */
	protected File getZipFile(String aProjectName) throws IOException {
		debug.enter("getZipFile", this); //$NON-NLS-1$
		Bundle myBundle = FrameworkUtil.getBundle(getClass());
		StringBuilder sb = new StringBuilder();
		sb.append("/examples/"); //$NON-NLS-1$
		sb.append(aProjectName);
		sb.append(".zip"); //$NON-NLS-1$
		URL url = myBundle.getEntry(sb.toString());
		File bundleFile = FileLocator.getBundleFile(myBundle);
		File file = new File(bundleFile, url.getPath());
		debug.event("getZipFile", myBundle, url, bundleFile); //$NON-NLS-1$
		debug.exit("getZipFile", file); //$NON-NLS-1$
		return file;
	}

	public IProject createProject(String projectName, IProgressMonitor monitor) throws InvocationTargetException {

		debug.enter("createProject", this); //$NON-NLS-1$
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject newProjectHandle = workspace.getRoot().getProject(projectName);

		try {

			// Project creation takes 30 of the 100 units and opening takes 70.
			monitor.beginTask("", 100); //$NON-NLS-1$
			newProjectHandle.create(new SubProgressMonitor(monitor, 30));
			newProjectHandle.open(new SubProgressMonitor(monitor, 70));

		} catch (CoreException e) {

			debug.error("createProject", e); //$NON-NLS-1$
			// A CoreException is wrapped so that it reaches the error handling in performFinish
			// through the container's run method.
			throw new InvocationTargetException(e);

		} finally {

			monitor.done();

		}
		debug.exit("createProject", newProjectHandle); //$NON-NLS-1$
		return newProjectHandle;
	}

	public boolean performFinish() {

		debug.enter("performFinish", this); //$NON-NLS-1$
		boolean result = false;
		final List<String> projectList = getProjectList();
		// Subclasses must return at least one project name, or this assertion fails before any
		// work starts.
		Assert.isTrue(!projectList.isEmpty(), "projectList can not be empty"); //$NON-NLS-1$
		// The workspace operation groups every resource change made during project creation and
		// import.
		IRunnableWithProgress iwr = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
				try {
					createProjects(monitor, projectList, getZipFileName());
				} finally {
					monitor.done();
				}
			}
		};

		try {

			// The second argument makes the operation cancelable; a cancel surfaces as
			// InterruptedException, and performFinish then returns false.
			getContainer().run(fork, true, iwr);
			result = true;

		} catch (InterruptedException ie) {

			return false;

		} catch (InvocationTargetException ite) {
			
			// Walks the cause chain until a cause with a message is found. For example, an
			// exception with no message that wraps an IOException "x" shows "x". If no cause has a
			// message, nothing is shown on the page.
			Throwable cause = ite.getCause();
			String msg = cause.getMessage();
			while ((msg == null) && (cause != null)) {
				cause = cause.getCause();
				if (cause != null) {
					msg = cause.getMessage();
				}
			}
			if (cause != null) {
				((WizardPage) getContainer().getCurrentPage()).setMessage(cause.getMessage(), IMessageProvider.ERROR);
			}
			error("performFinish", ite); //$NON-NLS-1$
			return false;

		}

		// Runs only after a successful run and reveals the last created project.
		BasicNewProjectResourceWizard.updatePerspective(config);
		BasicNewResourceWizard.selectAndReveal(project, PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		debug.exit("performFinish", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * By default the zip is named after the wizard id, giving "/examples/<id>.zip".
	 */
	protected String getZipFileName() {
		return id;
	}
	
	protected void error(String method, Throwable throwable) {
		debug.error(method, throwable);
	}

	/**
	 * The names must be in order; each name must also be the name of a top-level directory in the
	 * example zip.
	 */
	protected abstract List<String> getProjectList();

}
