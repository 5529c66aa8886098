package com.ibm.cics.bundle.ui;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * Subclasses supply the pattern and length checks; this class only orders them and turns the
 * result into an IStatus carrying the label passed to the constructor.
 */
public abstract class CloudProjectNameValidator implements IValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. " // //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$ 

	private static final String VALID_CLOUD_PROJECT_NAME_CHARS = "a-z, A-Z, 0-9, ., and _-#@"; //$NON-NLS-1$ 

	private String label;

	/**
	 * Constructor
	 *
	 * @param labelName
	 *           short description name for the CICS Bundle item being validated.
	 *           This will be used in any error messages returned by the validator
	 */
	public CloudProjectNameValidator(String labelName) {
		this.label = labelName;
	}

	/**
	 * This method checks name on the following criteria:
	 *
	 * Must not be empty and fall within the string length range specified
	 * Valid characters are
	 * lowercase native letters:      - [a..z]
	 * uppercase native letters:      - [A..Z]
	 * native digits:                 - [0..9]
	 * Full stop:                     - [.]
	 * Underscore:                    - [_]
	 * Pound Sign:                    - [#]
	 * At sign:                       - [@]
	 * Hyphen:                        - [-]
	 *
	 * @param value
	 *                the bundle name to check
	 */
	public IStatus validate(Object value) {

		BasicDiagnostic diag = new BasicDiagnostic();
		// The pattern check runs first, so a name with bad characters reports that error even when
		// it is also too short or too long.
		if (!validateNamePattern(value.toString(), diag)) {
			// This message is built here from the label, the value and the allowed character list,
			// so whatever message a subclass put in the diagnostic is not shown; only its severity
			// is used.
			return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", BundleUIMessages.bind(BundleUIMessages.CloudProjectNameValidator_invalidCharacters, new Object[] { label, value.toString(), VALID_CLOUD_PROJECT_NAME_CHARS }), null); //$NON-NLS-1$
		} else if (!validateNameMinLength(value.toString(), diag)) {
			return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", BundleUIMessages.bind(BundleUIMessages.CloudProjectNameValidator_valueMustBeEntered, label), null); //$NON-NLS-1$
		}
		// The max length result is not tested; any problem it records in the diagnostic comes out
		// through getStatusFromDiagnostic. With no children the status carries the diagnostic's
		// own severity, usually OK.
		validateNameMaxLength(value.toString(), diag);
		
		return getStatusFromDiagnostic(label, diag);
	}

	/**
	 * This method takes the E* Diagnostic object and generates an appropriate IStatus. The
	 * concatenated or singular error values from the Diagnostic ChildDiagnostics
	 * are used depending upon state of the parent Diagnostic real message.
	 * @param diag
	 * 		The EMF Diagnostic object from which the message is generated
	 * @return
	 * 		the IStatus with error information for presentation
	 */
	private IStatus getStatusFromDiagnostic(String name, BasicDiagnostic diag) {

		String message = diag.getMessage();
		Throwable throwable = diag.getException();
		// With no child diagnostics, the diagnostic's own message and exception are returned
		// unchanged.
		if (!diag.getChildren().isEmpty()) {
			if (message == null) {
				// Only the first child is reported, trimmed and wrapped as "label: text.", for
				// example "Name: too long."
				message = name + ": " + diag.getChildren().get(0).getMessage().trim() + "."; //$NON-NLS-1$ //$NON-NLS-2$ 
			}
			if (throwable == null) {
				throwable = diag.getChildren().get(0).getException();
			}
		}
		return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", message, throwable); //$NON-NLS-1$
	}

	abstract protected boolean validateNamePattern(String name, DiagnosticChain diagnostics);
	abstract protected boolean validateNameMinLength(String name, DiagnosticChain diagnostics);
	abstract protected boolean validateNameMaxLength(String name, DiagnosticChain diagnostics);
}
