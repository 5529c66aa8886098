/*
 * Opens the new CWP wizard without blocking, seeded with one selected element. execute takes the
 * first entry of the inherited modelElements collection, or the first of hosts if that is empty,
 * and gives the wizard both that element and the current host. isConnected is overridden to report
 * true. Groups directly under a root resolve to a host in the same way as in
 * NameTransformRulesHandler.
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

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof StructuredSelection) {

			Object modelElement = null;
			// Iterator.next throws NoSuchElementException on an empty collection, and that
			// exception serves as the emptiness test: modelElements is tried first, then hosts.
			try {
				modelElement = this.modelElements.iterator().next();
			} catch (NoSuchElementException e) {
				try {
					// If both collections are empty, modelElement stays null and an empty wizard
					// selection is built below.
					modelElement = this.hosts.iterator().next();
				} catch (NoSuchElementException e2) {
				}
			}

			NewCWPWizard wizard = new NewCWPWizard();
			wizard.init(PlatformUI.getWorkbench(), modelElement == null ? StructuredSelection.EMPTY : new StructuredSelection(modelElement));
			// The host is set after init, so the wizard ends up with both the seeded selection and
			// the host from getHost.
			wizard.setHost(getHost());
			WizardDialog wizardDialog = new WizardDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					wizard);
			wizardDialog.setBlockOnOpen(false);
			wizardDialog.open();
		}
		return null;
	}
	
	@Override
	protected boolean isConnected(IDeploymentAssistantHost host) {
		return true;
	}

	@Override
	IDeploymentAssistantHost getHostForSelected(Object firstElement) {
		IDeploymentAssistantHost host = null;
		// A group under a root resolves through the registry. If that gives no host, the inherited
		// lookup decides.
		if (firstElement instanceof ModelGroup && ((ModelGroup)firstElement).getParent() instanceof RootModelElement) {
			host = DeploymentProjectRegistry.getInstance().getHost((RootModelElement)((ModelGroup)firstElement).getParent());
		}
		if (host != null) {
			return host;
		}
		return super.getHostForSelected(firstElement);
	}
}
