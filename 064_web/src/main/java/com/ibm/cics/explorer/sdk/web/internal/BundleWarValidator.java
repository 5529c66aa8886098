/*
 * Validates a bundle resource file of the "warbundle" kind against the workspace. After the
 * superclass validation, the symbolic name held by the inherited osGiHandlerBase must equal the
 * name of an open dynamic web project. validateFile reports a failed search as an error marker on
 * the file. getDependentProjects returns the match so callers know which project the resource
 * depends on. Unlike the EBA validator, no tooling bundle is checked before searching.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleReferenceValidator;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.web.ui.Messages;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;

/**
 * Validate a WAR BUNDLE resource
 */
public class BundleWarValidator extends BundleReferenceValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	static final Debug DEBUG = new Debug(BundleWarValidator.class);

	/**
	 * Superclass validation runs first. A null symbolic name skips the project search, so no
	 * marker is added.
	 */
	public void validateFile(IFile file) throws CoreException, Exception {
		super.validateFile(file);

		//Now check if the project exists
		boolean found = false;
		if (osGiHandlerBase.getSymbolicName() != null) {
			for (IProject project : file.getWorkspace().getRoot().getProjects()) {
				// This is the same web-project test that WebExportHandler.isWebProject applies, so
				// validation and export agree on what counts as a web project.
				if (project.isOpen() && JavaEEProjectUtilities.isDynamicWebProject(project)) {
					if (project.getName().equals(osGiHandlerBase.getSymbolicName())) {
						//we've found the project
						found = true;
						break;
					}
				}
			}				

			if (!found) {
				IMarker versionError = BundleProjectBuilder.createError(file, MessageFormat.format(Messages.WebExportHandler_4, osGiHandlerBase.getSymbolicName()), 2);
				versionError.setAttribute(IMarker.LINE_NUMBER, 2);
				versionError.setAttribute("MISSING_PROJECT_NAME", osGiHandlerBase.getSymbolicName());
			}				
		}
		
	}

	protected OSGiHandlerBase getHandler() {
		return new OSGiHandlerBase("warbundle");
	}
	
	/**
	 * Returns the first match in workspace order as a one-element array. It returns null when the
	 * name is unset or no open web project has exactly that name.
	 */
	public IProject[] getDependentProjects(IWorkspace workspace) {
		//Only look for a project once the handler has a symbolic name
		if (osGiHandlerBase.getSymbolicName() != null) {
			for (IProject project : workspace.getRoot().getProjects()) {
				if (project.isOpen() && JavaEEProjectUtilities.isDynamicWebProject(project)) {
					if (project.getName().equals(osGiHandlerBase.getSymbolicName())) {
						//we've found the project
						return new IProject[] {project};
					}
				}
			}			
		}
		return null;
	}

}
