package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractProjectExportValidator;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Text;

/**
 * A class that validates a selected project to be exported.
 */
public class PlatformProjectExportValidator extends AbstractProjectExportValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 * @param projectText
	 *            the text box with the project name in
	 * @param selectedProject
	 *            currently selected project
	 * @param natures
	 *            any project natures required by this export
	 */
	public PlatformProjectExportValidator(Text projectText, IProject selectedProject, String[] natures) {
		// natures holds the project natures a selected project must have for this export.
		super(projectText, selectedProject, natures);
	}

	/**
	 * Gets the error message for any errors in the current inputs.
	 * 
	 * @return error message
	 */
	@Override
	protected String getCorrectErrorsErrorString() {
		return Messages.PlatformProjectExportValidator_correctErrorsError;
	}

	/**
	 * Gets the error message for when there is no project name.
	 * 
	 * @return error message
	 */
	@Override
	protected String getNameRequiredErrorString() {
		return Messages.PlatformProjectExportValidator_nameRequiredError;
	}

	/**
	 * Gets the error message for when the project does not exist.
	 * 
	 * @return error message
	 */
	@Override
	protected String getProjectNotExistErrorString() {
		return Messages.PlatformProjectExportValidator_projectNotExistError;
	}

	/**
	 * Gets the error message for when there are unsaved files.
	 * 
	 * @return error message
	 */
	@Override
	protected String getUnsavedFilesErrorString() {
		return Messages.PlatformProjectExportValidator_unsavedFilesError;
	}
}
