/*
 * Builds the dynamic menu entries for the change package that is first in the active selection.
 * Each entry is a push command whose visibility is chosen from the package's status and last
 * migration scheme. The unready entry reuses the ready command with an unready parameter, and
 * ChangePackageCommandHandler turns that into an UNREADY action. It gives no entries when no
 * change package is selected.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ChangePackageCommandContributor extends CompoundContributionItem {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Systems 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Sample Systems Ltd."; //$NON-NLS-1$

	/**
	 * This is overwritten on every getContributionItems call, so it reflects only the selection at
	 * the last menu build.
	 */
	protected ChangePackage cPackage = null;

	/**
	 * Return an empty array if no change package is selected
	 */
	protected IContributionItem[] getContributionItems() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		ArrayList<IContributionItem> items = null;

		// The selection is read again each time the menu is built, so the items track the current
		// package.
		this.cPackage = getChangePackageFromActiveSelection();

		if (cPackage != null) {
			items = new ArrayList<IContributionItem>();

			// The unready entry appears only for status READY or APPROVE. For example, a package
			// with status MIGRATE gets no unready entry here.
			if (cPackage.getStatus().equals("READY") // //$NON-NLS-1$
					|| cPackage.getStatus().equals("APPROVE")) { // //$NON-NLS-1$
				// Split button - unready
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.unready", "com.ibm.cics.cm.ui.chgpkg.command.ready", //$NON-NLS-1$ //$NON-NLS-2$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.unready"); //$NON-NLS-1$
				ccip.parameters = new HashMap<String, Object>();
				// The handler reads this with Boolean.parseBoolean, so "TRUE" counts as true and
				// it changes a READY command into UNREADY.
				ccip.parameters.put("com.ibm.cics.cm.ui.chgpkg.parm.unready", "TRUE"); //$NON-NLS-1$ //$NON-NLS-2$
				items.add(new CommandContributionItem(ccip));
			}

			// Migrate is offered for READY, APPROVE and BACKOUT. A READY package therefore shows
			// both unready and migrate.
			if (cPackage.getStatus().equals("READY") // //$NON-NLS-1$
					|| cPackage.getStatus().equals("APPROVE") // //$NON-NLS-1$
					|| cPackage.getStatus().equals("BACKOUT")) { // //$NON-NLS-1$
				// Split button - migrate
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.migrate", "com.ibm.cics.cm.ui.chgpkg.command.migrate", //$NON-NLS-1$ //$NON-NLS-2$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.migrate"); //$NON-NLS-1$
				items.add(new CommandContributionItem(ccip));
			}

			// Backout depends only on a previous scheme existing, not on the status.
			if (cPackage.getLastScheme() != null) {
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(activeWorkbenchWindow,
						"com.ibm.cics.cm.ui.chgpkg.backout", "com.ibm.cics.cm.ui.chgpkg.command.backout", //$NON-NLS-1$ //$NON-NLS-2$
						CommandContributionItem.STYLE_PUSH);
				ccip.label = Messages.getString("package.command.backout"); //$NON-NLS-1$
				items.add(new CommandContributionItem(ccip));
			}

		}
		IContributionItem[] results = new IContributionItem[0];
		if (items != null) {
			// toArray allocates a correctly sized array because the passed array has length zero,
			// so results is never null.
			results = items.toArray(results);
		}

		return results;
	}

	protected ChangePackage getChangePackageFromActiveSelection() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		ISelection selection = activeWorkbenchWindow.getActivePage().getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection isSel = (IStructuredSelection) selection;
			Object firstElement = isSel.getFirstElement();
			// Only the first selected element counts; any further selected packages are ignored.
			if (firstElement != null && firstElement instanceof ChangePackage) {
				return (ChangePackage) firstElement;
			}
		}
		return null;
	}
}
