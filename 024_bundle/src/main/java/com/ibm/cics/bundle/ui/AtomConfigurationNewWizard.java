package com.ibm.cics.bundle.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Wizard that creates a new Atom configuration file in the provided
 * container. If the container resource (a folder or a project) is
 * selected in the workspace when the wizard is opened, it will accept
 * it as the target container. The wizard creates one file with the
 * extension "xml" and opens it for editing.
 */

public class AtomConfigurationNewWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private AtomConfigurationNewWizardPage page;
	private ISelection selection;
	private static final String loggerClassName = AtomConfigurationNewWizard.class.getPackage().getName(); 
	private static final Logger logger = Logger.getLogger(loggerClassName); 
	
	/**
	 * Constructor for AtomConfigurationNewWizard.
	 */
	public AtomConfigurationNewWizard() {
		super();
		setNeedsProgressMonitor(true);
	}
	
	/**
	 * Adding the page to the wizard.
	 */
	@Override
	public void addPages() {
		page = new AtomConfigurationNewWizardPage(selection);
		addPage(page);
	}

	/**
	 * This method is called when 'Finish' button is pressed in
	 * the wizard. We will create an operation and run it
	 * using wizard as execution context.
	 */
	public boolean performFinish() {
		final String containerName = page.getContainerName();
		final String fileName = page.getFileName();
		// A one-element array lets the runnable hand the created file back out, since an anonymous
		// class can only capture effectively final locals.
		final IFile[] fileContainer = new IFile[1];
		IRunnableWithProgress op = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					fileContainer[0] = doFinish(containerName, fileName, monitor);
				} catch (CoreException e) {
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		};
		try {
			// Runs the operation in a separate thread (fork=true) without a cancel button
			// (cancelable=false), so InterruptedException is not expected from user cancellation.
			getContainer().run(true, false, op);
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			// The CoreException wrapped by the runnable is unwrapped here so the dialog shows its
			// localized message rather than the wrapper's.
			Throwable realException = e.getTargetException();
			MessageDialog.openError(getShell(), BundleUIMessages.AtomConfigurationNewWizard_text_Error, realException.getMessage());
			return false;
		} catch (Exception e) {
			// This branch does not return, so execution falls through to selectAndReveal with
			// whatever fileContainer holds, possibly null.
			MessageDialog.openError(getShell(), BundleUIMessages.AtomConfigurationNewWizard_text_Error, e.getMessage());
		}
		
		BasicNewResourceWizard.selectAndReveal(fileContainer[0], PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		return true;
	}
	
	/**
	 * The worker method. It will find the container resource, create or
	 * replace the configuration file in it and open the file for editing.
	 * @param containerName
	 * @param fileName
	 * @param monitor
	 */
	private IFile doFinish(
		String containerName,
		String fileName,
		IProgressMonitor monitor)
		throws CoreException {
		logger.entering("AtomConfigurationNewWizard", "doFinish");
	
		// default to the .xml extension
		if(fileName.lastIndexOf('.') == -1) {
			fileName = fileName + ".xml";
		}
		// Two work units: one for writing the file, one for the refresh after the editor is
		// queued.
		monitor.beginTask(
			NLS.bind(
				BundleUIMessages.AtomConfigurationNewWizard_CreatingFileName,
				fileName),
			2);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IResource resource = root.findMember(new Path(containerName));
		// findMember returns null for a missing path, so this check relies on the page having
		// already rejected a missing container.
		if(!resource.exists() || !(resource instanceof IContainer)) {
			String localizedMessage = NLS.bind(BundleUIMessages.AtomConfigurationNewWizard_ContainerDoesNotExist, containerName);
			throwCoreException(localizedMessage);
		}
		
		IContainer container = (IContainer) resource;
		final IFile file = container.getFile(new Path(fileName));
		IContainer project = file.getParent();
		
		try {
			AtomConfigurationEditComposite atomEdit = page.getAtomConfigComposite();		
			// Configurations are always generated with version "2", whatever the page shows.
			String version = "2";
			String atomservice_type = atomEdit.getAtomServiceType();
			String resource_name = atomEdit.getResourceName();
			
			String resource_type = atomEdit.getResourceType();
			
			String default_URI = atomEdit.getDefaultURI();
			String xmltransform_name = atomEdit.getXmlTransform();
			String entry_title = atomEdit.getEntryTitle();
			String feed_title = atomEdit.getFeedTitle();
			
			// Generate the file
			ByteArrayOutputStream outStream = null;
			try {
				AtomServiceImplWrapper atomConfiguration = new AtomServiceImplWrapper(
					version, atomservice_type, resource_name, resource_type, default_URI, xmltransform_name, getClass().getClassLoader());
				
				atomConfiguration.setFeedTitle(feed_title);
				atomConfiguration.setEntryTitle(entry_title);
				
				// get the configuration in text form
				outStream = new ByteArrayOutputStream();
				atomConfiguration.writeConfigFile(outStream);
			} catch (Exception e) {
				String localizedMessage =  NLS.bind(BundleUIMessages.AtomConfigurationNewWizard_ErrorCreatingNewConfig, e.getLocalizedMessage());
				throwCoreException(localizedMessage, e);
			}

			// If the inner try failed, throwCoreException has already thrown, so outStream is
			// non-null here.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(outStream.toByteArray());
			// An existing file is overwritten in place (force, keep history) instead of failing on
			// create.
			if (file.exists()) {
				file.setContents(inputStream, true, true, monitor);
			} else {
				file.create(inputStream, true, monitor);
			}
		} catch (Exception e) {
			String localizedMessage = e.getLocalizedMessage();
			throwCoreException(localizedMessage, e);
		}
		
		monitor.worked(1);
		monitor.setTaskName("Opening file for editing...");

		// Opening the editor must happen on the UI thread, while doFinish runs in the forked
		// operation thread; asyncExec queues it without blocking this worker.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				IWorkbenchPage page =
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					IDE.openEditor(page, file, true);
				} catch (PartInitException e) {
				}
			}
		});

		try {
			// Refresh so the generated file is picked up!
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (CoreException e) {
			String localizedMessage = e.getLocalizedMessage();
			throwCoreException(localizedMessage, e);
		}
		
		monitor.worked(1);
		return file;
	}
	
	private void throwCoreException(String message) throws CoreException {
		throwCoreException(message, null);
	}
	
	/**
	 * Every error is logged as SEVERE against "doFinish" before being raised, whichever caller
	 * reached it.
	 */
	private void throwCoreException(String message, Exception e) throws CoreException {
		logger.logp(Level.SEVERE, loggerClassName, "doFinish", message, e);
		IStatus status =
			new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui.beta", IStatus.OK, message, e);
		throw new CoreException(status);
	}
	
	/**
	 * We will accept the selection in the workbench to see if
	 * we can initialize from it.
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.setWindowTitle(BundleUIMessages.AtomConfigurationNewWizard_CreateNewTitle);
		this.selection = selection;
	}
}
