/*
 * Workspace operation that creates a project, optionally at a location outside the workspace,
 * opens it, sets its natures from getNaturesToAdd and writes a manifest file holding a document
 * root with an empty manifest. The project is created first because the manifest is saved through
 * a platform resource URI inside it. An IOException from saving is wrapped as
 * InvocationTargetException, the checked exception that execute declares.
 */
package com.ibm.cics.management.ui;

import com.ibm.cics.management.core.project.ManagementProjectNature;
import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundleFactory;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.util.ManagementbundleResourceFactoryImpl;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Creates and opens a management project with its natures and its manifest
 * ({@link IManagementConstants#MANIFEST_LOCATION}, which the management builder and Open Manifest
 * read); the operations of the application,
 * application binding and platform projects then write their files into it.
 */
public class NewManagementProjectCreationOperation extends WorkspaceModifyOperation {

	/**
	 * Handle of the project to create; project.create fails if the project already exists.
	 */
	protected final IProject project;

	/**
	 * Null, or a value equal to the workspace location, both leave the project in its default
	 * place in the workspace.
	 */
	protected final IPath location;

	public NewManagementProjectCreationOperation(IProject project, IPath location) {
		this.project = project;
		this.location = location;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		monitor.beginTask(Messages.NewManagementBundleProjectCreationOperation_creatingMessage, 2);
		monitor.subTask(Messages.NewManagementBundleProjectCreationOperation_theProjectMessage);
		IProjectDescription description = project.getWorkspace().newProjectDescription(project.getName());
		// Example: a location equal to Platform.getLocation() is not set on the description, so
		// the project is created in the workspace as usual.
		if (location != null && !Platform.getLocation().equals(location)) {
			description.setLocation(location);
		}
		project.create(description, monitor);
		project.open(monitor);
		// The description is read again after open, because getDescription needs an open project
		// and returns what create stored.
		description = project.getDescription();
		// setNatureIds replaces the nature list instead of adding to it.
		description.setNatureIds(getNaturesToAdd());
		project.setDescription(description, monitor);
		monitor.subTask(Messages.NewManagementBundleProjectCreationOperation_theManifestFileMessage);
		try {
			createManifestXml();
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		}
	}

	/** Writes the empty management bundle manifest into the new project. */
	private void createManifestXml() throws IOException {
		// Touching the package initializes and registers it before its factory and resource
		// factory are used.
		ManagementbundlePackage.eINSTANCE.eClass();
		// The second argument, true, asks for the path to be encoded when it becomes a URI.
		Resource r = new ManagementbundleResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(IManagementConstants.MANIFEST_PATH).getFullPath().toString(), true));
		DocumentRoot documentRoot = ManagementbundleFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setManifest(ManagementbundleFactory.eINSTANCE.createManifest());
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		// Makes the saved manifest UTF-8 encoded.
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		r.save(saveOptions);
	}

	/** The natures of the new project; subclasses add theirs after these. */
	protected String[] getNaturesToAdd() {
		// Subclasses override this to return more nature IDs; the returned array is used as the
		// complete set of natures.
		return new String[] { ManagementProjectNature.MANAGEMENT_NATURE_ID };
	}
}
