/*
 * Fills a menu with one visualization command entry for each Presentation that
 * QueryCache.getPossibleTops() returns, in that order. Each entry is labelled with the
 * presentation's title and uses its menu string as the tooltip. The "commandMenu" parameter is
 * filled from that menu string before each entry is built. An empty list yields an empty menu.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Build the list of global reports.
 */
public class GlobalReports extends CompoundContributionItem {
		
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected IContributionItem[] getContributionItems() {
		// Collects the entries in getPossibleTops() order and is turned into an array at the end.
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		QueryCache.getInstance().getPossibleTops();
		CommandContributionItem cci;			
				
		Map<String, String> map = new HashMap<String, String>();
		// Each Presentation becomes one push item on the visualization command, so a list of three
		// presentations gives three entries.
		for (Presentation definition : QueryCache.getInstance().getPossibleTops()) {
			map.put("com.ibm.cics.pa.ui.commandMenu", definition.getMenu()); //$NON-NLS-1$
			
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
					"com.ibm.cics.pa.ui.menus.vizualization", //$NON-NLS-1$
					"com.ibm.cics.pa.ui.commands.vizualization", //$NON-NLS-1$
					SWT.PUSH);
			contributionParameter.parameters = map;
			// Every entry shares the IMGD_TRAN icon for the enabled and disabled states; the label
			// and tooltip come from the presentation.
			contributionParameter.icon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
			contributionParameter.disabledIcon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
			contributionParameter.hoverIcon = null;
			contributionParameter.label = definition.getTitle();
			contributionParameter.mnemonic = null;
			contributionParameter.tooltip = definition.getMenu();
			contributionParameter.helpContextId = null;
			contributionParameter.visibleEnabled = true;
			cci = new CommandContributionItem(contributionParameter);		
			menuitems.add(cci);		
		}
			
		// The typed array makes the result hold CommandContributionItem instances; zero
		// presentations give a zero-length array.
		return menuitems.toArray(new CommandContributionItem[menuitems.size()]);
	}
}
