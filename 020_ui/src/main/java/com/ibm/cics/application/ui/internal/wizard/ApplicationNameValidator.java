/*
 * Validates a proposed application name for the wizard's name field. It plugs the generated
 * application model checks for pattern, minimum length and maximum length into the inherited cloud
 * project name validator, which receives the name attribute label.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.application.model.application.util.ApplicationValidator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.CloudProjectNameValidator;

import org.eclipse.emf.common.util.DiagnosticChain;

public class ApplicationNameValidator extends CloudProjectNameValidator {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public ApplicationNameValidator() {
		super(Messages.ApplicationSpecPage_nameAttribute);
	}

	/**
	 * Each of the three checks passes a null context map, so only the name and the diagnostic
	 * chain reach the model validator.
	 */
	protected boolean validateNamePattern(String name, DiagnosticChain diag) {
		return ApplicationValidator.INSTANCE.validateApplicationName_Pattern(name, diag, null);
	}

	protected boolean validateNameMinLength(String name, DiagnosticChain diag) {
		return ApplicationValidator.INSTANCE.validateApplicationName_MinLength(name, diag, null);
	}

	protected boolean validateNameMaxLength(String name, DiagnosticChain diag) {
		return ApplicationValidator.INSTANCE.validateApplicationName_MaxLength(name, diag, null);
	}

}
