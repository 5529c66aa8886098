/*
 * Wizard page base that checks the target lies in an existing project carrying the CICS bundle
 * nature. It then checks the bundle entry name chosen in an extra name composite, and records that
 * name on the created file. Subclasses supply the entry-specific name check and the missing-name
 * message. The composite's listener keeps the page's completion state in step with its errors.
 */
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * Base wizard page for creating a file in a CICS bundle project.
 */
public abstract class WizardNewBundleContentFileCreationPage extends WizardNewFileCreationPage {
	
	private BundleDeclarationNameComposite bundleDeclarationNameComposite;
	/**
	 * Latest error reported by the name composite, or null once it is cleared; validatePage reads
	 * it when the name is not taken from the file.
	 */
	private String nameValidationErrorMessage;

	private Logger logger = Logger.getLogger(WizardNewBundleContentFileCreationPage.class.getPackage().getName());

	public WizardNewBundleContentFileCreationPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
	}

	@Override
	public IFile createNewFile() {
		IFile newFile = super.createNewFile();
		// Records the bundle entry name chosen in the composite against the file just created.
		bundleDeclarationNameComposite.persist(newFile);
		return newFile;
	}

	@Override
	protected boolean validatePage() {
		// Cleared first so that each check below either sets a new message or leaves none.
		setErrorMessage(null);

		IPath containerFullPath = getContainerFullPath();

		if (containerFullPath == null) {
			return false;
		}

		IProject project = null;
		if (containerFullPath.segment(0) != null) {
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerFullPath.segment(0));
		}
		// A path whose first segment is missing, or names no existing project, fails with a
		// message naming that project, or with an empty name.
		if (project == null || !project.exists()) {
			String projectName = project == null ? containerFullPath.segment(0) : project.getName();
			if (projectName == null) {
				projectName = ""; //$NON-NLS-1$
			}
			String errorMessage = MessageFormat.format(BundleUIMessages.BundleExportWizard_message_projectnameinvalid, projectName);
			setErrorMessage(errorMessage);
			return false;
		}
		try {
			IProjectNature nature = project.getNature("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
			if (nature==null) {
				String errorMessage = MessageFormat.format(BundleUIMessages.WizardNewBundleContentFileCreationPage_Project_not_CICS_bundle, project.getName());
				setErrorMessage(errorMessage);
				return false;
			}
		} catch (CoreException e) {
			// If the nature cannot be read, the failure is logged and checking goes on as if the
			// project qualified.
			Debug.error(logger, "WizardNewBindleContentFileCreationPage", "validatePage", e); //$NON-NLS-1$//$NON-NLS-2$
		}

		/* Check for empty filename */
		String currentFileName = getFileName();
		if (currentFileName == null || currentFileName.trim().length() == 0) {
			return false;
		}

		// Name checks run only after the base page accepts the file. They rely on the composite
		// built in createAdvancedControls.
		boolean isValid = super.validatePage();
		if (isValid) {
			if (bundleDeclarationNameComposite.sameAsFileButton.getSelection()) {
				// validate file name
				String fileName = getFileName();
				// Strips the text from the last dot onward: "order.evbind" becomes "order" and
				// "a.b.c" becomes "a.b". A name with no dot is kept whole.
				int extensionIndex = fileName.toLowerCase().lastIndexOf("."); //$NON-NLS-1$
				if (extensionIndex > -1) {
					fileName = fileName.substring(0, extensionIndex);
				}
				String fileNameValidationMessage = specificBundleEntryTypeValidation(fileName);
				if (fileNameValidationMessage!=null) {
					setErrorMessage(fileNameValidationMessage);
					return false;
				}
			} else {
				if (nameValidationErrorMessage!=null) {
					setErrorMessage(nameValidationErrorMessage);
					return false;
				}
				// A separately given name must be non-empty, and the subclass supplies the message
				// shown when it is empty.
				if (bundleDeclarationNameComposite.separateButton.getSelection() && bundleDeclarationNameComposite.nameText.getText().isEmpty()) {
					setErrorMessage(getBundleEntryNameRequiredErrorMessage());
					return false;
				}
			}
		}
		
		return isValid;
	}

	/**
	 * This method may be overridden by the specific resource wizard to validate
	 * file name. Returns null if valid, an error message otherwise.
	 * 
	 * @param aFileName file name without its extension
	 * @return null if valid, otherwise an error message
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {
		return null;
	}

	/**
	 * This method may be override by specific resource wizard to return required
	 * message.
	 * 
	 * @return the message shown when no bundle entry name is given
	 */

	protected String getBundleEntryNameRequiredErrorMessage() {
		return BundleUIMessages.BundleEntryNameRequired_msg;
	}

	@Override
	protected void createAdvancedControls(Composite parent) {
		// Built before the base controls; each error change it reports re-runs validatePage and
		// updates page completion.
		bundleDeclarationNameComposite = new BundleDeclarationNameComposite(parent, 0, "evbind"); //$NON-NLS-1$
		bundleDeclarationNameComposite.addListener(new BundleDeclarationNameComposite.Listener() {
			public void errorCleared() {
				nameValidationErrorMessage = null;
				setPageComplete(validatePage());
			}
			public void errorOccured(String errorMessage) {
				nameValidationErrorMessage = errorMessage;
				setPageComplete(validatePage());	
			}
		});
		super.createAdvancedControls(parent);
	}

}
