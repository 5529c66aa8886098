package com.ibm.cics.core.ui.editors.wizards;

/**
 * Wizard page for a program definition: the generic page, whose name may hold only the characters
 * of a program name (which other blocks check a program name field against too, e.g. a TCP/IP
 * service's user-replaceable module).
 */
public class CreateProgramDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	/**
	 * "*" also allows the empty name, and the length is not limited here. "PROG$1" passes and
	 * "PROG-1" fails. The second string lists the allowed characters for the message.
	 */
	public static final ValidationRegexAndMessage programNameValidationRegexAndMessage = new ValidationRegexAndMessage(
			"[A-Za-z0-9$@#]*", "A-Za-z0-9$@#"); //$NON-NLS-1$ //$NON-NLS-2$

	public CreateProgramDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected ValidationRegexAndMessage getNameValidationRegexAndMessage() {
		return programNameValidationRegexAndMessage;
	}
}
