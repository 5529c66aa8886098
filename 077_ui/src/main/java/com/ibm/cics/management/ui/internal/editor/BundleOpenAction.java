/*
 * Opens the manifest editor for a bundle reference chosen in the management editor. run unwraps a
 * CICSBundleWrapper into its CICSBundle, resolves that reference against the workspace's bundle
 * projects, locates the project's manifest file and opens it in the workbench page given at
 * construction. Each step that yields null ends the action with a debug event, and I/O or core
 * exceptions are logged instead of being thrown, so a failure here never reaches the caller.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;

/**
 * Opens the manifest of the CICS Bundle Project for the specified {@link CICSBundle} reference.
 */
public class BundleOpenAction implements OpenAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(BundleOpenAction.class);

	/**
	 * The page whose editor area receives the opened manifest.
	 */
	private final IWorkbenchPage page;

	public BundleOpenAction(IWorkbenchPage page) {
		this.page = page;
	}

	@Override
	public void run(Object element) {
		DEBUG.enter("openBundleOpenAction.run", element); //$NON-NLS-1$
		// Wrappers are unwrapped first, so both wrapped and bare references reach the bundle check
		// below.
		if (element instanceof CICSBundleWrapper) {
			element = ((CICSBundleWrapper) element).getCICSBundle();
		}
		// Any other element type is ignored silently apart from the enter and exit trace.
		if (element instanceof CICSBundle) {
			// Returns null when no workspace bundle project matches the reference, which is
			// handled in the else branch.
			ICICSBundleProject bundleProject = ManagementUtilities.resolve((CICSBundle) element, BundleProjectService.getBundleProjects(false));
			if (bundleProject != null) {
				IProject project = bundleProject.getProject();
				if (project != null) {
					try {
						// Can return null when the project has no manifest; both exception types
						// are caught below and only logged.
						IFile manifest = BundleProjectBuilder.getManifestResource(project);
						if (manifest != null) {
							// If the manifest is already open, the IDE brings the existing editor
							// to the front rather than opening a new one.
							IDE.openEditor(page, manifest);
						} else {
							DEBUG.event("openBundleOpenAction.run", "manifest is null."); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} catch (IOException e) {
						DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e); //$NON-NLS-1$ //$NON-NLS-2$
					} catch (CoreException e) {
						DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					DEBUG.event("openBundleOpenAction.run", "project is null."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				DEBUG.event("openBundleOpenAction.run", "bundleProject is null."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// Reached after every branch, including a caught exception, so each enter trace gets a
		// matching exit.
		DEBUG.exit("openBundleOpenAction.run"); //$NON-NLS-1$
	}

}
