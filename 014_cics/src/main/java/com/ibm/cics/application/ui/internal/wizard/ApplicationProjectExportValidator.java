/*
 * Decides whether the selected value may be exported and returns the status that the choice page
 * shows. Only an IInternalApplicationProject is accepted. Error markers anywhere in its project
 * are collected first. Then the dirty editors on the given workbench page are checked. If the file
 * of one lies in the application project, a project it references, a project referencing it, or a
 * project such a referencing project references, validation stops with an unsaved-files error.
 * Otherwise collected marker errors fail validation, and the project must still adapt to
 * IApplicationProject.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Validator for choosing the application
 * 
 *
 */
public class ApplicationProjectExportValidator implements IValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users "  //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "  //$NON-NLS-1$
			+ "Schedule Contract with Example Corp."; //$NON-NLS-1$

	
	private static final Debug DEBUG = new Debug(ApplicationProjectExportValidator.class);
	/**
	 * The page searched for dirty editors; when it is null, only markers and the adapter are
	 * checked.
	 */
	IWorkbenchPage workPage = null;

	public ApplicationProjectExportValidator(IWorkbenchPage workbenchPage) {
		this.workPage = workbenchPage;
	}

	@Override
	public IStatus validate(Object value) {
		if (value instanceof IInternalApplicationProject) {
			

			try {
				IInternalApplicationProject project = (IInternalApplicationProject) value;

				// check for errors in the app project

				IMarker[] markers = project.getProject().findMarkers(null, true, IResource.DEPTH_INFINITE);

				List<IStatus> messages = new ArrayList<IStatus>();

				for (IMarker marker : markers) {
					// markers such as tasks and bookmarks carry no severity
					if(marker.getAttribute(IMarker.SEVERITY, -1) == IMarker.SEVERITY_ERROR) {
						// Each error marker becomes its own child status carrying the marker's
						// message; warnings and info markers add nothing.
						messages.add(ValidationStatus.error((String) marker.getAttribute(IMarker.MESSAGE)));
					}
				}

				if (workPage != null) {

					IEditorReference[] references = workPage.getEditorReferences();


					for (IEditorReference reference : references) {
						if (reference.isDirty()) {

							IEditorInput editor = null;
							try {
								editor = reference.getEditorInput();
							}
							catch (PartInitException e) {
								// When the input can't be restored, the failure is logged and
								// editor stays null, so the instanceof check skips this editor.
								DEBUG.warning("validate", e);
							}
							if (editor instanceof IFileEditorInput) {
								IFileEditorInput fileEditor = (IFileEditorInput) editor;
								IFile file = fileEditor.getFile();
								IProject fileProject = file.getProject();
								/*
								 * Don't allow export while a file in the application project, in a project
								 * it references, or in a project that references it (or one of that project's
								 * references) has unsaved changes.
								 */

								IProject appProject = project.getProject();
								// Checks run in a fixed order: own project, referenced projects,
								// referencing projects, then projects those reference. For
								// example, a dirty file in a project that references the
								// application gets the application-binding message.
								if (appProject.equals(fileProject)) {

									messages.add(ValidationStatus.error(Messages.ApplicationProjectExportValidator_unsavedFilesError));
									// The first matching editor ends validation, so later dirty
									// editors are not examined; the status also carries any marker
									// errors found so far.
									return new MultiStatus("com.ibm.cics.appbinding.ui", 0, messages.toArray(new IStatus[0]), Messages.ApplicationProjectExportValidator_unsavedFilesError, null);

								} else {

									for (IProject referencedProject : appProject.getReferencedProjects()) {
										if (referencedProject.equals(fileProject)) {
											messages.add(ValidationStatus.error(BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject));
											return new MultiStatus("com.ibm.cics.appbinding.ui", 0, messages.toArray(new IStatus[0]), BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject, null);
										}
									}

									for (IProject referencingProject : appProject.getReferencingProjects()) {
										if (referencingProject.equals(fileProject)) {
											messages.add(ValidationStatus.error(Messages.ApplicationProjectExportValidator_unsavedApplicationBindingFilesError));
											return new MultiStatus("com.ibm.cics.appbinding.ui", 0, messages.toArray(new IStatus[0]), Messages.ApplicationProjectExportValidator_unsavedApplicationBindingFilesError, null);
										}
										// This second step also catches projects that a
										// referencing project references, such as another project
										// used by the same binding.
										for (IProject bindingReferencedProject : referencingProject.getReferencedProjects()) {
											if (bindingReferencedProject.equals(fileProject)) {
												messages.add(ValidationStatus.error(BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject));
												return new MultiStatus("com.ibm.cics.appbinding.ui", 0, messages.toArray(new IStatus[0]), BundleUIMessages.BundleExportWizard_message_unsavedfilesinproject, null);
											}
										}
									}
									
								}
							}
						}
					}
				}

				// Reached only when no dirty editor matched; all marker errors are returned under
				// one message asking the user to correct them.
				if (!messages.isEmpty()) {

					return new MultiStatus("com.ibm.cics.appbinding.ui", 0, messages.toArray(new IStatus[0]), Messages.ApplicationProjectExportValidator_correctErrorsError, null);

				}
				
				// check that the selected project is really an application to be sure
				IApplicationProject applicationProject = project.getProject().getAdapter(IApplicationProject.class);
				
				// The IApplicationProject adapter is checked only after markers and editors pass.
				if(applicationProject == null) {
					return ValidationStatus.error(Messages.ApplicationProjectChoiceWizardPage_notValidApplicationError);
				}

			}
			catch (CoreException e) {
				// A CoreException from the marker or reference lookups is logged and returned as
				// an error carrying the exception's message.
				DEBUG.error("validate", e);
				return ValidationStatus.error(e.getLocalizedMessage(), e);
			}

			return ValidationStatus.ok();
		}
		else {
			// Any other value is rejected, including the null the page's converter produces when
			// nothing is selected.
			return ValidationStatus.error(Messages.ApplicationProjectChoiceWizardPage_notValidApplicationError);
		}
	}
}
