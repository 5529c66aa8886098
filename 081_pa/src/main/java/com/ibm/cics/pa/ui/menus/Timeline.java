/*
 * Builds the dynamic timeline menu. The chart specifications offered come from
 * CategorisationHelper for the active workbench part. Each becomes a push item that runs the
 * timeline command, with the specification name as its commandMenu parameter, its title as label
 * and its name as tooltip. An item is shown only when the page selection starts with an
 * IUniqueRecord or the remote connection tracker reports a connection.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class Timeline extends CompoundContributionItem {

	public Timeline() {
	}

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		List<ChartSpecification> list = CategorisationHelper.getPossibleTimelineSelections(part);
		
		for (ChartSpecification definition : list) {
			
			//Items are visible when a unique record is selected, or when connected to a remote PAS
			boolean isEnabled = false;
			//check for our tree object selected
			ISelection sel = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getSelection();
			// Only a non-empty structured selection whose first element is an IUniqueRecord
			// enables the item by itself. Any other selection leaves the decision to the
			// connection state.
			if (!sel.isEmpty()) {
				if (sel instanceof StructuredSelection) {
					if (((StructuredSelection)sel).getFirstElement() instanceof IUniqueRecord) {
						isEnabled = true;
					} 
				}
			} 
			
			// Falls back to the connection state only when the selection has not already enabled
			// the item.
			isEnabled = isEnabled ? true : PAConnectionTracker.getInstance().isConnected();
			
			// A new map for each item keeps each item's chart name in its own parameter map.
			Map<String, String> map = new HashMap<String, String>();
			map.put("com.ibm.cics.pa.ui.commandMenu", definition.name());

			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow(),
						"com.ibm.cics.pa.ui.menus.timeline",
						"com.ibm.cics.pa.ui.commands.timeline", //$NON-NLS-1$
						map, null, null, null,
						definition.getTitle(), "", definition.name(), CommandContributionItem.STYLE_PUSH, null, true);
			
			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			// Items that fail the check are hidden rather than left out, so the returned array has
			// exactly one item per specification.
			cci.setVisible(isEnabled);
			menuitems.add(cci);
		}
		CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
		return menuitems.toArray(resultArray);
	}

}
