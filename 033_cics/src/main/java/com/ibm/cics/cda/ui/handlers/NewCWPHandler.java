/*
 * Opens the new CWP wizard from a command, seeded with the first inherited model element or, when
 * there is none, the first inherited host. The wizard opens without blocking. The handler reports
 * every host as connected. Host lookup first resolves a model group that sits directly under a
 * model root through the deployment project registry, and otherwise defers to the superclass.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.wizards.NewCWPWizard;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.NoSuchElementException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewCWPHandler extends AbstractDAIsConnectedHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c)" //$NON-NLS-1$
			+ " Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights -" +  //$NON-NLS-1$
	        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

		if (currentSelection instanceof StructuredSelection) {
			Object firstElement = null;

			try {

				// The first model element wins. The iterator throws NoSuchElementException when
				// the collection is empty, and that exception triggers the fallback to the first
				// host.
				firstElement = modelElements.iterator().next();

			} catch (NoSuchElementException e) {
				try{
					firstElement = hosts.iterator().next();
				} catch (NoSuchElementException e2) {
					//ignore
				}
			}

			NewCWPWizard cwpWizard = new NewCWPWizard();
			// If both collections are empty, firstElement stays null and an empty wizard selection is
			// built.
			StructuredSelection selection = firstElement == null ? StructuredSelection.EMPTY : new StructuredSelection(firstElement);

			cwpWizard.init(PlatformUI.getWorkbench(), selection);

			WizardDialog launchCWPWizard = new WizardDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					cwpWizard);

			// A non-blocking open lets execute return null at once while the wizard stays open.
			launchCWPWizard.setBlockOnOpen(false);
			launchCWPWizard.open();
		}

		return null;
	}

	@Override
	protected boolean isConnected(IDeploymentAssistantHost host) {
		// Every host counts as connected, so this handler's connection check never fails for any
		// host.
		return true;
	}

	@Override
	IDeploymentAssistantHost getHostForSelected(Object firstElement) {
		IDeploymentAssistantHost host = null;
		// Only a ModelGroup whose parent is a RootModelElement goes through the registry. Any
		// other element, or a registry lookup that returns null, falls through to the superclass.
		if (firstElement instanceof ModelGroup){
			if(((ModelGroup)firstElement).getParent() instanceof RootModelElement){
				host = DeploymentProjectRegistry.getInstance().getHost((RootModelElement)(((ModelGroup)firstElement).getParent()));
			}
		}

		if (host != null)
			return host;
		else
			return super.getHostForSelected(firstElement);
	}

}
