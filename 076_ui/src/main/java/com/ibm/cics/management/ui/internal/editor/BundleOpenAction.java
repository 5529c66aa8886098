/*
 * Opens the manifest of the CICS bundle project that a bundle entry refers to, in an editor on the
 * given workbench page. run unwraps a CICSBundleWrapper to its CICSBundle and resolves it against
 * the workspace's bundle projects. It then finds that project's manifest file and hands it to
 * IDE.openEditor. Each failure along that chain is only traced, so the action then does nothing
 * visible.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.project.ManagementUtilities;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;

public class BundleOpenAction implements OpenAction {

	static final String COPYRIGHT = Licence.COPYRIGHT;

	private static final Debug DEBUG = new Debug(BundleOpenAction.class);

	private final IWorkbenchPage page;

	public BundleOpenAction(IWorkbenchPage page) {
		this.page = page;
	}

	@Override
	public void run(Object element) {
		DEBUG.enter("openBundleOpenAction.run", element);
		// Unwrapping first lets the CICSBundle check below accept both the wrapper and the bare
		// model object.
		if (element instanceof CICSBundleWrapper) {
			element = ((CICSBundleWrapper) element).getCICSBundle();
		}
		// Elements of any other type fall through to the exit trace without effect.
		if (element instanceof CICSBundle) {
			// The entry is matched against the list from
			// BundleProjectService.getBundleProjects(false), and a null result from resolve is
			// traced and ends the action.
			ICICSBundleProject bundleProject = ManagementUtilities.resolve((CICSBundle) element,
					BundleProjectService.getBundleProjects(false));
			if (bundleProject != null) {
				IProject project = bundleProject.getProject();
				if (project != null) {
					try {
						// getManifestResource may throw IOException as well as CoreException. Both
						// are caught below and logged under the doubleClick trace name rather than
						// shown to the user.
						IFile manifest = BundleProjectBuilder.getManifestResource(project);
						if (manifest != null) {
							IDE.openEditor(page, manifest);
						} else {
							DEBUG.event("openBundleOpenAction.run", "manifest is null.");
						}
					} catch (IOException e) {
						DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e);
					} catch (CoreException e) {
						DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e);
					}
				} else {
					DEBUG.event("openBundleOpenAction.run", "project is null.");
				}
			} else {
				DEBUG.event("openBundleOpenAction.run", "bundleProject is null.");
			}
		}
		DEBUG.exit("openBundleOpenAction.run");
	}

}
