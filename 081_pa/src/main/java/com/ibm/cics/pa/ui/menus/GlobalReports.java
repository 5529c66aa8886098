/*
 * Fills a menu with one push item per presentation that the query cache offers as a possible
 * top-level report. Each item runs the visualization command with the presentation's menu value as
 * its parameter. It shows the presentation title as its label and the menu value as its tooltip.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * A contribution factory that provides submenu's for global reporting.
 * 
 *
 *
 */
public class GlobalReports extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.CompoundContributionItem#getContributionItems()
	 */
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		QueryCache.getInstance().getPossibleTops();
		Map<String, String> map = new HashMap<String, String>();

		// An empty collection from the cache gives an empty array, so the menu shows no entries.
		for (Presentation definition : QueryCache.getInstance().getPossibleTops()) {
			map.put("com.ibm.cics.pa.ui.commandMenu", definition.getMenu()); //$NON-NLS-1$
			// The final true makes the item's visibility follow the command's enabled state; the
			// mnemonic is left empty.
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.ibm.cics.pa.ui.menus.vizualization", //$NON-NLS-1$
					"com.ibm.cics.pa.ui.commands.vizualization", //$NON-NLS-1$
					map, null, null, null, definition.getTitle(), "", definition.getMenu(), //$NON-NLS-1$
					CommandContributionItem.STYLE_PUSH, null, true);

			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			menuitems.add(cci);
		}

		// The presized array is filled and returned in the order the cache supplied the
		// presentations.
		return menuitems.toArray(new CommandContributionItem[menuitems.size()]);
	}
}
