/*
 * Fills the history popup with one timeline entry per chart specification that the categorisation
 * helper allows for the active workbench part. Each entry runs the timeline command and passes the
 * specification's name as its menu parameter. The name also serves as the tooltip, and the title
 * as the label.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Ensures the menu structure of the history popup for the current selection is
 * filled with menu entries
 * 
 *
 *
 */
public class HistoricTimeline extends CompoundContributionItem {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.CompoundContributionItem#getContributionItems()
	 */
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();

		// The candidate list depends on the active part, so the menu content changes with the view
		// that has focus. An empty list yields an empty menu.
		List<ChartSpecification> list = CategorisationHelper.getPossibleTimelineSelections(part);

		for (ChartSpecification definition : list) {
			// A fresh map per entry keeps each item's parameter bound to its own specification.
			Map<String, String> map = new HashMap<String, String>();
			map.put("com.ibm.cics.pa.ui.commandMenu", definition.name()); //$NON-NLS-1$
			// One image descriptor serves as the normal, disabled and hover icon. The final true
			// ties visibility to the command being enabled.
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.ibm.cics.pa.ui.menus.timeline", //$NON-NLS-1$
					"com.ibm.cics.pa.ui.commands.timeline", //$NON-NLS-1$
					map, definition.getImageDescriptor(), definition.getImageDescriptor(),
					definition.getImageDescriptor(), definition.getTitle(), "", definition.name(), //$NON-NLS-1$
					CommandContributionItem.STYLE_PUSH, null, true);

			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			menuitems.add(cci);
		}

		CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
		return menuitems.toArray(resultArray);
	}

}
