/*
 * Validates a bundle resource file of the "ebabundle" kind and reports which workspace project it
 * depends on. After the superclass validation has run, validateFile and getDependentProjects both
 * read the symbolic name held by the inherited osGiHandlerBase. Each then searches the workspace
 * for an open EBA project whose name equals that symbolic name exactly. validateFile turns a
 * failed search into an error marker on the file, and getDependentProjects returns the match. Both
 * searches are skipped when the Aries core bundle is not installed.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleReferenceValidator;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.web.ui.SelectEBAProjectWizardPage;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

/**
 * Validate an EBA BUNDLE resource
 */
public class BundleEBAValidator extends BundleReferenceValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	static final Debug DEBUG = new Debug(BundleEBAValidator.class);

	/**
	 * The superclass validation always runs first. The project search below runs only when Aries
	 * core is present and a symbolic name is set, so a null name never adds a marker.
	 */
	public void validateFile(IFile file) throws CoreException, Exception {
		super.validateFile(file);

		//Now check if the project exists
		boolean found = false;
		//Without the Aries tooling the referenced project can't be checked
		if (Platform.getBundle("com.ibm.etools.aries.core") == null) { //$NON-NLS-1$
			return;	
		}
		if (osGiHandlerBase.getSymbolicName() != null) {
			// A match needs all three conditions: the project is open, it is recognised as EBA,
			// and its name equals the symbolic name case-sensitively. For example, a closed
			// project "my.app" leaves found false when the symbolic name is "my.app".
			for (IProject project : file.getWorkspace().getRoot().getProjects()) {
				if (project.isOpen() && SelectEBAProjectWizardPage.isEBAProject(project)) {
					if (project.getName().equals(osGiHandlerBase.getSymbolicName())) {
						//we've found the project
						found = true;
						break;
					}
				}
			}				

			if (!found) {
				IMarker versionError = BundleProjectBuilder.createError(file, MessageFormat.format("Unable to find OSGi Application Project with name {0}", osGiHandlerBase.getSymbolicName()), 2);
				versionError.setAttribute(IMarker.LINE_NUMBER, 2);
				versionError.setAttribute("MISSING_PROJECT_NAME", osGiHandlerBase.getSymbolicName());
			}				
		}
		
	}

	/**
	 * The "ebabundle" handler name is the same element name that EBAExportHandler uses.
	 */
	protected OSGiHandlerBase getHandler() {
		return new OSGiHandlerBase("ebabundle");
	}
	
	/**
	 * Returns a one-element array holding the first matching project in workspace order. It
	 * returns null, not an empty array, when the name is unset, Aries core is absent or nothing
	 * matches.
	 */
	public IProject[] getDependentProjects(IWorkspace workspace) {
		//Only look for a project once the handler has a symbolic name
		if (osGiHandlerBase.getSymbolicName() != null) {
			if (Platform.getBundle("com.ibm.etools.aries.core") == null) { //$NON-NLS-1$
				//Check for WDT Install
				return null;
			}
			for (IProject project : workspace.getRoot().getProjects()) {
				if (project.isOpen() && SelectEBAProjectWizardPage.isEBAProject(project)) {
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
