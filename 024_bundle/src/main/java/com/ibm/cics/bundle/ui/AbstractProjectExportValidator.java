/*
 * Validates the project named in an export wizard's text field and publishes the outcome as one
 * observable IStatus that data binding watches alongside the text widget. validate() resets the
 * status to OK, then runs four checks in a fixed order and stops at the first one that sets a
 * non-OK status: the name must match an open project with the required natures, the project must
 * have no error markers, no dirty editor may hold a file of that project or of a project it
 * references, and each registered export handler for its top-level files must accept it.
 * Subclasses supply only the four user-facing error strings.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.eclipse.common.Utilities;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractProjectExportValidator extends ValidationStatusProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		
	private final Text projectText;
	
	/**
	 * Bound targets for the binding framework: the text widget's Modify observable and the status
	 * value itself.
	 */
	private final IObservableList targets = new WritableList();

	/**
	 * Resolved project; validate() clears it and only a successful name lookup sets it again, so
	 * later checks can rely on it being non-null.
	 */
	private IProject selectedProject;

	private final String[] requiredNatures;

	/**
	 * Holds the single current result, typed as IStatus and starting as OK; every check writes
	 * here instead of returning a value.
	 */
	private IObservableValue statusValue = new WritableValue(Status.OK_STATUS, IStatus.class);

	private BundlePartRegistry bpr;

	private static final Logger logger = Logger.getLogger(AbstractProjectExportValidator.class.getPackage().getName());
	
	/**
	 * The project passed in is only an initial value, because validate() sets selectedProject to
	 * null before resolving it from the text again.
	 */
	public AbstractProjectExportValidator(final Text projectText, IProject selectedProject, String[] requiredNatures) {
		this.projectText = projectText;
		targets.add(WidgetProperties.text(SWT.Modify).observe(projectText));
		targets.add(statusValue);
		this.selectedProject = selectedProject;
		this.requiredNatures = requiredNatures;
		bpr = new BundlePartRegistry();
	}

	public IProject getSelectedProject() {
		return selectedProject;
	}
	
	public void setSelectedProject(IProject selectedProject) {
		this.selectedProject = selectedProject;
	}

	protected abstract String getCorrectErrorsErrorString();
	protected abstract String getNameRequiredErrorString();
	protected abstract String getProjectNotExistErrorString();
	protected abstract String getUnsavedFilesErrorString();
	
	/**
	 * The checks must run in this order because all but the first dereference selectedProject,
	 * which is only non-null after validateBundleProject succeeds.
	 */
	public void validate() {
		statusValue.setValue(Status.OK_STATUS);
		selectedProject = null;
		validateBundleProject();
		if (!((IStatus)statusValue.getValue()).isOK()){
			return;
		}
		
		validateProjectIsErrorFree();
		if (!((IStatus)statusValue.getValue()).isOK()){
			return;
		}
		
		ensureOpenEditorsAreClosed();
		if (!((IStatus)statusValue.getValue()).isOK()){
			return;
		}
		
		checkForContributionErrors();
		if (!((IStatus)statusValue.getValue()).isOK()){
			return;
		}
	}

	private void validateBundleProject() {
		if (Utilities.isEmpty(projectText)) {
			statusValue.setValue(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", getNameRequiredErrorString())); //$NON-NLS-1$
			selectedProject = null;
			return;
		}
		
		// Matching ignores case and the first match wins, so with projects "Bundle1" and "BUNDLE1"
		// the text "bundle1" resolves to whichever getProjects returns first.
		for (IProject project: ExportUtilities.getProjects(requiredNatures)) {
			if (project.getName().equalsIgnoreCase(projectText.getText())) {
				selectedProject = project;
				break;
			}
		}
		
		// The message pattern receives the typed text as its first argument.
		if (selectedProject == null) {
			statusValue.setValue(new Status(
					IStatus.ERROR,
					"com.ibm.cics.bundle.ui", MessageFormat.format(getProjectNotExistErrorString(), projectText.getText())));
			return;
        }
	}
	
	private void validateProjectIsErrorFree() {
		try {
			// A null marker type with subtypes enabled and infinite depth collects every marker on
			// the project and all its descendants.
			IMarker[] markers = selectedProject.findMarkers(null, true, IResource.DEPTH_INFINITE);

	        for (IMarker marker : markers) {
	        	// markers without a severity (e.g. bookmarks) are not errors
	        	int severity = marker.getAttribute(IMarker.SEVERITY, -1);
	            if (severity == IMarker.SEVERITY_ERROR) {
	                statusValue.setValue(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", getCorrectErrorsErrorString())); //$NON-NLS-1$
	                break;
	            }
	        }
		} catch (CoreException e) {
			// On failure the status stays OK, so an unreadable marker set does not block the
			// export.
			Debug.warning(logger, BundleProjectExportWizardPage.class.getName(), "validateBundleProjectIsErrorFree", e); //$NON-NLS-1$
		}
	}
	
	private void checkForContributionErrors() {
		try {
			// members() covers only the project's direct children, so files in subfolders never
			// reach an export handler.
			for (IResource resource : selectedProject.members()) {
				if (resource instanceof IFile){
					// The handler is looked up by file extension; files with no registered handler
					// are not checked.
					final IExportHandler exportHandler = bpr.getExportHandler(resource.getFileExtension());
					if (exportHandler!=null){
						exportHandler.setProject(selectedProject);
						// A non-null return is taken as the error text; the first failing handler
						// ends the scan.
						final String valid = exportHandler.isValid();
						if (valid!=null){
							statusValue.setValue(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", valid)); //$NON-NLS-1$
							break;
						}
					}
				}
			}
		} catch (InvocationTargetException ex){
			// Walks down the cause chain until some cause has a localized message; if none has
			// one, the status is an error with a null message.
			Throwable target = ex.getCause();
			String message = target != null ? target.getLocalizedMessage() : null;
			while (message == null && target != null) {
				target = target.getCause();
				if (target != null) {
					message = target.getLocalizedMessage();
				}
			}
			statusValue.setValue(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", message)); //$NON-NLS-1$
			Debug.warning(logger, getClass().getName(), "checkForContributionErrors", ex);
		} catch (Exception ex){
			// Any other exception is only logged and leaves the status OK.
			Debug.warning(logger, getClass().getName(), "checkForContributionErrors", ex);
		}
	}
	
	private void ensureOpenEditorsAreClosed() {
		// Only dirty editors in the active page of the active window are inspected.
		for (IEditorReference ref : PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences()) {
			if (ref.isDirty()) {
				IEditorInput editorInput = null;
				try {
					editorInput = ref.getEditorInput();
				} catch (PartInitException e) {
					Debug.warning(logger, getClass().getName(), "ensureOpenEditorsAreClosed", e);
				}
				// Non-file inputs and editors whose input could not be read (left null) fail this
				// test and are skipped.
				if (editorInput instanceof IFileEditorInput) {
					IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
					IFile file = fileEditorInput.getFile();
					IProject unsavedProject = file.getProject();
					// Projects are compared by reference identity here, unlike the equals()
					// comparison in isUnsavedFileReferenced.
					if (unsavedProject == selectedProject) {
						statusValue.setValue(new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", getUnsavedFilesErrorString())); //$NON-NLS-1$
						return;
					}
					if(isUnsavedFileReferenced(unsavedProject)){
						//The statusValue should already have been set.
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Returns true and sets the status itself either when the unsaved project is directly
	 * referenced by the selected project or when the references cannot be read, so the caller just
	 * stops.
	 */
	private boolean isUnsavedFileReferenced(final IProject unsavedProject) {
		try {
			// Only direct references are examined, not references of referenced projects.
			for (IProject referencedProject : selectedProject.getReferencedProjects()) {
				if (referencedProject.equals(unsavedProject)) {
					statusValue.setValue(ValidationStatus.error(BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject));
					return true;
				}
			}
		} catch (CoreException e) {
			statusValue.setValue(ValidationStatus.error(e.getLocalizedMessage(), e));
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.ValidationStatusProvider#getValidationStatus()
	 */
	@Override
	public IObservableValue getValidationStatus() {
		return statusValue;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.ValidationStatusProvider#getTargets()
	 */
	@Override
	public IObservableList getTargets() {
		return targets;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.ValidationStatusProvider#getModels()
	 */
	public IObservableList getModels() {
		// A new empty list on every call, so this provider has no model side.
		return new WritableList();
	}
	
}
