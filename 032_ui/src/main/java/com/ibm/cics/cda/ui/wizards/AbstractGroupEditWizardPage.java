package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.interfaces.IModelCommand;

import java.util.List;

import org.eclipse.core.resources.IProject;

/**
 * A page of the CICS group wizard (new, edit or remove group): connected to the project's
 * deployment server, it gives the commands the wizard sends when it finishes.
 */
public abstract class AbstractGroupEditWizardPage extends AbstractDAConnectedWizardPage {

	/**
	 * The project decides which deployment server the page connects to.
	 */
	protected AbstractGroupEditWizardPage(String pageName, IProject project) {
		super(pageName, project);
	}

	/** The commands that make the change the page describes. */
	public abstract List<IModelCommand> getCommands();
}
