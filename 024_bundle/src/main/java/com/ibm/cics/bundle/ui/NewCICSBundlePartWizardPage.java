package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.common.util.Debug;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * A page in a wizard to create a file in a CICS bundle project
 */
public abstract class NewCICSBundlePartWizardPage extends WizardNewFileCreationPage {
	
	static final String COPYRIGHT = "PID @PID###@ Copyright Example Vendor 2009, 2024."; //$NON-NLS-1$
	
	private BundleDeclarationNameComposite bundleDeclarationNameComposite;

	/** Stores the error message when problem in the bundle declaration name field */
	private String nameValidationErrorMessage;

	private Logger logger = Logger.getLogger(NewCICSBundlePartWizardPage.class.getPackage().getName());
	
	/**
	 * The provider of initial contents, if any
	 */
	private IFileContentsProvider provider;

	/**
	 * Creates a new resource creation wizard page.
	 * 
	 * @param pageName the name of the page
	 * @param selection the current resource selection
	 */
	public NewCICSBundlePartWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		// The base constructor runs first, so this overrides whatever container the base page
		// derived from the same selection.
		setContainerPath(selection);
	}

	/**
	 * Sets the container path.  The resource must be either a CICS bundle or in a CICS bundle (where 
	 * META-INF is the first directory), in which case that container is the default.  If the resource 
	 * is a file, the parent folder is default.
	 * 
	 * @param selection - The current selection
	 */
	private void setContainerPath(IStructuredSelection selection) {
		// Only the first element counts; an empty selection yields null and leaves the container
		// unset.
		Object selected = selection.getFirstElement();
		if (selected != null && selected instanceof IResource) {
			IResource selectedResource = (IResource) selected;
			// Segment 0 is the project, so this matches any resource whose first folder under the
			// project is META-INF; such resources always target the project root rather than the
			// folder itself.
			if ("META-INF".equals(selectedResource.getFullPath().segment(1))) { //$NON-NLS-1$
				//If the selected resource is in a CICS bundle - use the bundle
				setContainerFullPath(selectedResource.getProject().getFullPath());
			} else if (selectedResource.getType() == IResource.FILE) {
				// When a file is selected, the suggested container is the folder holding it
				setContainerFullPath(selectedResource.getParent().getFullPath());
			} else if (selectedResource.getType() == IResource.PROJECT || selectedResource.getType() == IResource.FOLDER) {
				setContainerFullPath(selectedResource.getFullPath());
			}
		}
	}
	
	/**
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#createNewFile()
	 */
	public IFile createNewFile() {
		// Maven and Gradle projects keep bundle parts in a dedicated directory, so the container
		// is redirected there before the file is created, whatever the user chose.
		if (BundleHelper.hasMavenOrGradleNature(getTargetProject())) {
			IPath bundlePartsDirectory = BundleHelper.createBundlePartsDirectory(getTargetProject());
			setContainerFullPath(bundlePartsDirectory);
		}
		IFile newFile = super.createNewFile();
		// The base page returns null when creation fails or is cancelled; the declaration name is
		// then not persisted.
		if (newFile == null) {
			return null;
		}
		bundleDeclarationNameComposite.persist(newFile);
		return newFile;
	}
	
	/**
	 * @return The target project
	 */
	public IProject getTargetProject() {
		IProject project = null;
		IPath containerFullPath = getContainerFullPath();
		// A path with no segments (the workspace root) gives no project, so callers must handle
		// null.
		if (containerFullPath != null && containerFullPath.segment(0) != null){
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerFullPath.segment(0));
		}
		return project;
	}
	
	/**
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#getInitialContents()
	 */
	protected InputStream getInitialContents(){
		// With no provider the new file holds only the XML declaration line.
		return provider == null ? IOUtils.toInputStream("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>") : provider.getContents(); //$NON-NLS-1$
	}
	
	/**
	 * Set the provider of the initial contents
	 */
	public void setContentsProvider(IFileContentsProvider provider){
		this.provider = provider;
	}
	
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.dialogs.WizardNewFileCreationPage#validatePage()
	 */
	protected boolean validatePage() {
		
		//clear out existing error message
		setErrorMessage(null);
		IPath containerFullPath = getContainerFullPath();
		if (containerFullPath == null) {
			return false;
		}
		
		IProject project = getTargetProject();
		String projectName = null;
		if (project == null || !project.exists()) {
			// When the project handle is null the name is taken from the raw path, and an empty
			// string is used if even that is missing, so the message always has an argument.
			projectName = project == null ? containerFullPath.segment(0) : project.getName();
			if(projectName == null) projectName = ""; //$NON-NLS-1$
			//get the error message from properties
			String errorMessage = MessageFormat.format(BundleUIMessages.BundleExportWizard_message_projectnameinvalid, projectName);
			setErrorMessage(errorMessage);
			return false;
		}
		
		// A project passes with either the bundle nature or a Maven or Gradle nature.
		if (!hasBundleNature(project) && !BundleHelper.hasMavenOrGradleNature(project)) {
			String errorMessage = MessageFormat.format(BundleUIMessages.WizardNewBundleContentFileCreationPage_Project_not_CICS_bundle, project.getName());
			setErrorMessage(errorMessage);
			return false;
		}
		
		// Validates a file name can be used.
		String currentFileName = getFileName();
		// A blank name fails without a message, so the page just stays incomplete.
		if(currentFileName == null || currentFileName.trim().length() == 0){
			return false;
		}

		

		// When the declaration name follows the file name, only the part before the last dot is
		// validated; "order.evbind" is checked as "order".
		if(bundleDeclarationNameComposite.sameAsFileButton.getSelection()){
				String fileName = getFileName();
				int extensionIndex = fileName.toLowerCase().lastIndexOf(".");//$NON-NLS-1$
				if (extensionIndex > -1) {
					fileName = fileName.substring(0, extensionIndex);
				}
				String fileNameValidationMessage = specificBundleEntryTypeValidation(fileName);
				if (fileNameValidationMessage != null) {
					setErrorMessage(fileNameValidationMessage);
					return false;
				}
			} else{
				// This error is pushed in by the name composite's listener and must be checked
				// before the empty-name test so the more specific message wins.
				if (nameValidationErrorMessage != null) {
					setErrorMessage(nameValidationErrorMessage);
					return false;
				}
				
				if (bundleDeclarationNameComposite.separateButton.getSelection() && bundleDeclarationNameComposite.nameText.getText().isEmpty()){
					setErrorMessage(getBundleEntryNameRequiredErrorMessage());
					return false;
				}
			}
		
			
		// The base checks run last, and they may set their own message over the cleared one.
		return super.validatePage();
	}
	
	/**
	 * Validate the entry specific part of the entry's name.
	 * Like the event file name for event binding.
	 * @return null is OK, otherwise a String explaining what is wrong.
	 */
	protected String specificBundleEntryTypeValidation(String aFileName) {
		// Subclasses override this; returning null accepts the name.
		return null;
	}
	
	/**
	 * @return the NLS message
	 */
	protected String getBundleEntryNameRequiredErrorMessage() {
		return BundleUIMessages.BundleEntryNameRequired_msg;
	}
	
	/**
	 * @return a composite for the bundle declaration name
	 */
	protected BundleDeclarationNameComposite getBundleDeclarationNameComposite(){
		return bundleDeclarationNameComposite;
	}
	
	/**
	 * @see WizardNewFileCreationPage#createAdvancedControls(Composite)
	 */
	protected void createAdvancedControls(Composite parent) {
		// The composite must exist before validatePage runs, because validatePage reads its
		// buttons without a null check.
		bundleDeclarationNameComposite = new BundleDeclarationNameComposite(parent, SWT.NONE, "evbind"); //$NON-NLS-1$;
		bundleDeclarationNameComposite.addListener(new BundleDeclarationNameComposite.Listener() {
			
			@Override
			public void errorCleared() {
				nameValidationErrorMessage = null;
				// Each listener callback records the error state first, then revalidates so page
				// completion reflects it immediately.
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
	
	public boolean hasBundleNature(IProject project){
		try {
			// A null nature means the project lacks it; a CoreException, such as on a closed
			// project, is logged and treated as lacking it.
			return project.getNature("com.ibm.cics.bundle.ui.bundlenature") == null? false : true; //$NON-NLS-1$
		} catch (CoreException e) {
			Debug.error(logger, "WizardNewBindleContentFileCreationPage", "hasBundleNature", e);  //$NON-NLS-1$//$NON-NLS-2$
			return false;
		}

	}
	
	
}
