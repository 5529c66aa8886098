/*
 * Checks application binding names entered in the wizard. It plugs the model validator's pattern,
 * minimum-length and maximum-length checks into the shared project-name validator. That shared
 * validator is labelled with the name attribute's message.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.model.appbinding.util.AppbindingValidator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.ui.CloudProjectNameValidator;

import org.eclipse.emf.common.util.DiagnosticChain;

public class AppbindingNameValidator extends CloudProjectNameValidator
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public AppbindingNameValidator()
	{
		// The label passed up names the field in the validation messages the superclass builds.
		super(Messages.ApplicationBindingSpecPage_nameAttribute);
	}

	@Override
	protected boolean validateNamePattern(String name, DiagnosticChain diag)
	{
		// Each check passes the caller's diagnostic chain and no context map. Failures are
		// recorded in diag when diag is not null, and the boolean gives the result.
		return AppbindingValidator.INSTANCE.validateAppbindingName_Pattern(name, diag, null);
	}

	@Override
	protected boolean validateNameMinLength(String name, DiagnosticChain diag)
	{
		return AppbindingValidator.INSTANCE.validateAppbindingName_MinLength(name, diag, null);
	}

	@Override
	protected boolean validateNameMaxLength(String name, DiagnosticChain diag)
	{
		return AppbindingValidator.INSTANCE.validateAppbindingName_MaxLength(name, diag, null);
	}
}
