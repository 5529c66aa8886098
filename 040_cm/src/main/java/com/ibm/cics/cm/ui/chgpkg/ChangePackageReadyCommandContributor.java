/*
 * Builds the menu items for the "ready" command on the change package in the current selection. If
 * the package has a last-used migration scheme, the first item runs the command with that scheme's
 * name as a parameter, and a separator follows it. Every menu then ends with one more item for the
 * same command with no scheme parameter, used to choose a scheme.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ChangePackageReadyCommandContributor extends ChangePackageCommandContributor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	@Override
	protected IContributionItem[] getContributionItems() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// Sets the inherited cPackage field. getLastScheme is then called without a null check, so
		// the selection must resolve to a package.
		cPackage = getChangePackageFromActiveSelection();
		ArrayList<IContributionItem> readyItems = new ArrayList<IContributionItem>();
		MigrationScheme lastScheme = cPackage.getLastScheme();
		if (lastScheme != null) {
			CommandContributionItemParameter ccip = new CommandContributionItemParameter(
					activeWorkbenchWindow,
					"com.ibm.cics.cm.ui.chgpkg.lastScheme",
					"com.ibm.cics.cm.ui.chgpkg.command.ready",
					CommandContributionItem.STYLE_PUSH);
			ccip.label = lastScheme.getName();
			// Only this item passes the scheme name, under this key, so the two items differ only
			// by whether a scheme is supplied.
			Map parms = new HashMap();
			parms.put("com.ibm.cics.cm.ui.chgpkg.parm.scheme", lastScheme.getName());
			ccip.parameters = parms;
			readyItems.add(new CommandContributionItem(ccip));
			readyItems.add(new Separator());
		}
		CommandContributionItemParameter ccip = new CommandContributionItemParameter(
				activeWorkbenchWindow,
				"com.ibm.cics.cm.ui.chgpkg.chooseScheme",
				"com.ibm.cics.cm.ui.chgpkg.command.ready",
				CommandContributionItem.STYLE_PUSH);
		// The label reads "other" when a last-scheme item is listed above it, and "select" when
		// this is the only item.
		ccip.label = lastScheme != null ? Messages.getString("scheme.menu.other") : Messages.getString("scheme.menu.select");
		readyItems.add(new CommandContributionItem(ccip));
		
		return readyItems.toArray(new IContributionItem[0]);
	}

}
