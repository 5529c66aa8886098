/*
 * Adapts the inherited project-name validation to platform names. The constructor passes the
 * platform name attribute label to the superclass, and each of the three overridden checks
 * (pattern, minimum length, maximum length) forwards the name and the diagnostic chain to the
 * matching check in the platform model's shared validator.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.CloudProjectNameValidator;
import com.ibm.cics.platform.model.platform.util.PlatformValidator;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * Platform name validator.
 */
public class PlatformNameValidator extends CloudProjectNameValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Constructs a name validator for a platform.
	 */
	public PlatformNameValidator() {
		// The label passed here is the platform name attribute's localized text.
		super(Messages.PlatformSpecPage_nameAttribute);
	}

	/*
	 * @see com.ibm.cics.bundle.ui.CloudProjectNameValidator#validateNamePattern(java.lang.String,
	 * org.eclipse.emf.common.util.DiagnosticChain)
	 */
	@Override
	protected boolean validateNamePattern(String name, DiagnosticChain diag) {
		// Returns the model validator's result, and any diagnostics go to the given chain; the
		// third argument, a context map, is null here and in both length checks.
		return PlatformValidator.INSTANCE.validatePlatformName_Pattern(name, diag, null);
	}

	/*
	 * @see com.ibm.cics.bundle.ui.CloudProjectNameValidator#validateNameMinLength(java.lang.String,
	 * org.eclipse.emf.common.util.DiagnosticChain)
	 */
	@Override
	protected boolean validateNameMinLength(String name, DiagnosticChain diag) {
		return PlatformValidator.INSTANCE.validatePlatformName_MinLength(name, diag, null);
	}

	/*
	 * @see com.ibm.cics.bundle.ui.CloudProjectNameValidator#validateNameMaxLength(java.lang.String,
	 * org.eclipse.emf.common.util.DiagnosticChain)
	 */
	@Override
	protected boolean validateNameMaxLength(String name, DiagnosticChain diag) {
		return PlatformValidator.INSTANCE.validatePlatformName_MaxLength(name, diag, null);
	}

}
