package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.wizards.load.LoadModelWizard;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Loads the deployment server's model into the deployment project of the selected connected host
 * (the project is made for the host when it has none yet) through the load model wizard, which
 * retrieves and previews the model and on finish replaces the project's model with it.
 */
public class LoadDAModelHandler extends AbstractDAIsConnectedHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// getProject(true) may create the host's project; no host or no project ends the command
		// without a dialog.
		IProject project = (getHost() == null ? null : getHost().getProject(true));
		if (project == null) {
			return null;
		}
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShellChecked(event), new LoadModelWizard(project));
		// The wizard does the load; the handler ignores whether it finished or was cancelled.
		dialog.open();
		return null;
	}
}
