package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Debug;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * File creation page for a bundle part: the target container must be inside an existing CICS
 * bundle project, and the entry name either follows the file name or is entered separately.
 */
public abstract class NewCICSBundlePartWizardPage extends WizardNewFileCreationPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private BundleDeclarationNameComposite bundleDeclarationNameComposite;

	private String nameValidationErrorMessage;

	private Logger logger = Logger.getLogger(NewCICSBundlePartWizardPage.class.getPackage().getName());

	public NewCICSBundlePartWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
	}

	@Override
	public IFile createNewFile() {
		// The bundle declaration name is persisted only when the superclass actually created the
		// file.
		IFile newFile = super.createNewFile();
		if (newFile == null) {
			return null;
		}
		bundleDeclarationNameComposite.persist(newFile);
		return newFile;
	}

	@Override
	protected boolean validatePage() {

		// Clears the previous message first, so each return false path sets its own error or none
		// at all.
		setErrorMessage(null);

		IPath containerFullPath = getContainerFullPath();

		if (null == containerFullPath) {
			/*
			 * Validation of container full path, file will only be validated if container full path is correct
			 */
			return false;
		}

		IProject project = null;
		// The first segment of the container path is the project name; a path with no segments
		// gives no project and falls through to the invalid-name error.
		if (containerFullPath.segment(0) != null) {
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerFullPath.segment(0));
		}
		if (null != project && project.exists()) {
			/*
			 * project exist
			 */
			try {
				/*
				 * Check project nature is same as CICS Bundle Nature
				 */
				IProjectNature nature = project.getNature("com.ibm.cics.bundle.ui.bundlenature");
				if (nature == null) {
					/*
					 * Project is not CICS Bundle
					 */
					String errorMessage = MessageFormat.format(BundleUIMessages.WizardNewBundleContentFileCreationPage_Project_not_CICS_bundle,
							project.getName());
					setErrorMessage(errorMessage);
					return false;
				}
			}
			catch (CoreException e) {
				// If the nature lookup fails it is only logged, and validation goes on as though
				// the nature were present.
				Debug.error(logger, "WizardNewBindleContentFileCreationPage", "validatePage", e);
			}

			String currentFileName = getFileName();
			if (null == currentFileName || currentFileName.trim().length() == 0) {
				/*
				 * Validation of file name
				 */
				return false;
			}

			if (bundleDeclarationNameComposite.sameAsFileButton.getSelection()) {

				/*
				 * Check the file (bundle entry) name without its extension.
				 * Note: the file name validation per bundle entry can be overridden
				 */
				String fileName = getFileName();
				// Only the last dot is stripped, so "a.b.xml" is validated as "a.b".
				int extensionIndex = fileName.toLowerCase().lastIndexOf(".");
				if (extensionIndex > -1) {
					fileName = fileName.substring(0, extensionIndex);
				}

				String fileNameValidationMessage = specificBundleEntryTypeValidation(fileName);
				if (fileNameValidationMessage != null) {
					setErrorMessage(fileNameValidationMessage);
					return false;
				}
			}
			else {
				/*
				 * Bundle entry name is not the same as file name
				 * If the name control reported an error, show it and prevent from continuing
				 */
				if (nameValidationErrorMessage != null) {
					setErrorMessage(nameValidationErrorMessage);
					return false;
				}

				/*
				 * Bundle entry name must not be empty if have a specific name selected
				 */
				if (bundleDeclarationNameComposite.separateButton.getSelection() && bundleDeclarationNameComposite.nameText.getText().isEmpty()) {
					setErrorMessage(getBundleEntryNameRequiredErrorMessage());
					return false;
				}
			}

			return super.validatePage();
		}
		else {
			/*
			 * project doesn't exist
			 */
			String projectName = (null == project) ? containerFullPath.segment(0) : project.getName();
			if (null == projectName) {
				projectName = ""; //$NON-NLS-1$
			}
			String errorMessage = MessageFormat.format(BundleUIMessages.BundleExportWizard_message_projectnameinvalid, projectName);
			setErrorMessage(errorMessage);
			return false;
		}
	}

	/**
	 * Override this method to perform validation on the file name to be used to create the bundle entry. By default no validation is performed
	 *
	 * @param aFileName the entry file name, without its extension
	 * @return null or an error message if the name failed validation
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {
		return null;
	}

	protected String getBundleEntryNameRequiredErrorMessage() {
		return BundleUIMessages.BundleEntryNameRequired_msg;
	}

	protected BundleDeclarationNameComposite getBundleDeclarationNameComposite() {
		return bundleDeclarationNameComposite;
	}

	@Override
	protected void createAdvancedControls(Composite parent) {

		// The composite must exist before the superclass adds its controls, because validatePage
		// dereferences it.
		bundleDeclarationNameComposite = new BundleDeclarationNameComposite(parent, SWT.NONE, "evbind");
		bundleDeclarationNameComposite.addListener(new BundleDeclarationNameComposite.Listener() {

			@Override
			public void errorCleared() {
				nameValidationErrorMessage = null;
				// Revalidates on every name error change so the Finish state follows the
				// composite.
				setPageComplete(validatePage());
			}

			@Override
			public void errorOccured(String errorMessage) {
				nameValidationErrorMessage = errorMessage;
				setPageComplete(validatePage());
			}
		});

		super.createAdvancedControls(parent);
	}

}
