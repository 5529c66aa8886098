/*
 * Adapts EMF data-type validation to the data-binding IValidator interface: each value is
 * validated against one EDataType into a fresh diagnostic, which becomes an IStatus. When the top
 * diagnostic has no message, the first child's text is used, prefixed with the field name.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class AttributeValidator implements IValidator{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final EObjectValidator validator;
	private final EDataType dataType;
	private final String fieldName;

	public AttributeValidator(EObjectValidator validator, EDataType dataType,
			String fieldName) {
		this.validator = validator;
		this.dataType = dataType;
		this.fieldName = fieldName;
	}

	public IStatus validate(Object value) {
		BasicDiagnostic diag = new BasicDiagnostic();
		validator.validate(dataType, value, diag, null);
		String message = diag.getMessage();
		Throwable throwable = diag.getException();
		if (!diag.getChildren().isEmpty()) {
			// For example, with fieldName "Port" and a child message "  value too large ", the
			// message becomes "Port: value too large.".
			if (message == null) {
				message = fieldName
						+ ": "
						+ diag.getChildren().get(0).getMessage().trim()
						+ ".";
			}
			if (throwable == null) {
				throwable = diag.getChildren().get(0).getException();
			}
		}
		// EMF diagnostic severities share their numeric values with IStatus, so the severity is
		// passed through unchanged.
		return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", message, throwable);
	}
}
