/*
 * Supplies bundle-specific error messages to the shared project export validator, which does the
 * checking itself. The constructor passes the text field, selected project and required natures
 * through unchanged.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Text;

public class BundleProjectExportValidator extends AbstractProjectExportValidator {
	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	public BundleProjectExportValidator(Text fProjectText,
			IProject selectedProject, String[] requiredNatures) {
		super(fProjectText, selectedProject, requiredNatures);
	}

	/**
	 * Each getter returns one fixed message for one failure case that the base validator reports:
	 * a project that does not exist, errors in the project, unsaved files and a missing name.
	 */
	@Override
	protected String getProjectNotExistErrorString() {
		return BundleUIMessages.BundleExportWizard_message_projectnameinvalid;
	}

	@Override
	protected String getCorrectErrorsErrorString() {
		return BundleUIMessages.BundleExportWizard_message_errorfilesinproject;
	}

	@Override
	protected String getUnsavedFilesErrorString() {
		return BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject;
	}

	@Override
	protected String getNameRequiredErrorString() {
		return BundleUIMessages.BundleExportWizard_message_projectnamerequired;
	}


}
