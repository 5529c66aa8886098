/*
 * Validates the selection in the add-bundle dialog. Only a single selected CICS bundle project is
 * checked: it must have a readable manifest with an id. Every other selection, including an empty
 * one, several items, or an item that is not a bundle project, passes as OK.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.management.ui.Messages;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

/**
 * Checks whether the add selection is a valid bundle and valid for the management model.
 */
public class AddBundleSelectionStatusValidator implements ISelectionStatusValidator {

	static final String COPYRIGHT = "PID 5655-Y04 Copyright Acme Software 2024."; //$NON-NLS-1$
	
	/**
	 * Shared instance; the validator keeps no state, so a single object can be reused by every
	 * dialog.
	 */
	public static final AddBundleSelectionStatusValidator INSTANCE = new AddBundleSelectionStatusValidator();

	private AddBundleSelectionStatusValidator() {
	}

	public IStatus validate(Object[] selection) {
		// A length other than one skips every check and falls through to OK.
		if (selection.length == 1) {

			Object item = selection[0];
			if (item instanceof ICICSBundleProject) {
				ManifestImpl manifestImpl = null;
				try {
					// A CICSBundleException is deliberately swallowed so that it leaves
					// manifestImpl null and is reported as an invalid bundle.
					manifestImpl = ((ICICSBundleProject) item).getManifestImpl();
				} catch (CICSBundleException bundleException) {
					// treated as an invalid bundle below
				}
				// Covers both a failed read and a manifest that came back null.
				if (manifestImpl == null) {
					return ValidationStatus.error(Messages.AddBundleSelectionStatusValidator_invalidBundleError);
				}
				if (manifestImpl.getId() == null) {
					return ValidationStatus.error(Messages.AddBundleSelectionStatusValidator_noIDOrVersionError);
				}
			}
		}

		// OK status with the plug-in id and an empty message, which the dialog takes as a valid
		// choice.
		return new Status(IStatus.OK, "com.ibm.cics.management.ui", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
