/*
 * Opens the name transform rules wizard for the deployment project that owns the current
 * selection, without blocking. execute gets the root model element through the inherited host and
 * passes it to the wizard together with the host's project and the inherited connectable.
 * getHostForSelected lets a group sitting directly under a root model element resolve to that
 * root's host. isEnabled adds a connection test on top of the inherited enablement.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.wizards.NameTransformRulesWizard;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class NameTransformRulesHandler extends
		AbstractDAIsConnectedHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof StructuredSelection) {
			// With no host or no root model element there is nothing to edit, so the command
			// returns without doing anything.
			RootModelElement root = (getHost() == null ? null : getHost().getRootModelElement());
			if (root == null) {
				return null;
			}
			NameTransformRulesWizard wizard = new NameTransformRulesWizard(getHost().getProject(true), root, connectable);
			WizardDialog wizardDialog = new WizardDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					wizard);
			// Because the dialog does not block, execute returns at once while the wizard stays
			// open.
			wizardDialog.setBlockOnOpen(false);
			wizardDialog.open();
		}
		return null;
	}

	@Override
	IDeploymentAssistantHost getHostForSelected(Object firstElement) {
		IDeploymentAssistantHost host = null;
		// A group directly beneath a root is looked up in the registry by that root. Any other
		// selection, or a root the registry does not know, falls back to the inherited lookup.
		if (firstElement instanceof ModelGroup && ((ModelGroup)firstElement).getParent() instanceof RootModelElement) {
			host = DeploymentProjectRegistry.getInstance().getHost((RootModelElement)((ModelGroup)firstElement).getParent());
		}
		if (host != null) {
			return host;
		}
		return super.getHostForSelected(firstElement);
	}

	@Override
	public boolean isEnabled() {
		// Enabled only when the inherited checks pass and the host from getHost is connected.
		if (super.isEnabled() && isConnected(getHost())) {
			return true;
		}
		return false;
	}
}
