/*
 * Fills a timeline menu with one command entry for each ChartSpecification that
 * CategorisationHelper offers for the active workbench part. Each entry gets a fresh parameter map
 * whose "commandMenu" value is the specification's name(), which also serves as the tooltip. The
 * title and image come from the specification. Entries appear in list order, and an empty list
 * gives an empty menu.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class HistoricTimeline extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();

		IWorkbenchPart part = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActivePart();
		// The choices depend on the active part, so they are fetched again for it on every menu
		// fill.
		List<ChartSpecification> list = CategorisationHelper
				.getPossibleTimelineSelections(part);
		CommandContributionItem cci;						
				
		for (ChartSpecification cdef : list) {				
			// A new map per entry keeps each item's "commandMenu" value apart from the others.
			Map<String, String> map = new HashMap<String, String>();
			map.put("com.ibm.cics.pa.ui.commandMenu", cdef.name()); //$NON-NLS-1$
			
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
					"com.ibm.cics.pa.ui.menus.timeline", //$NON-NLS-1$
					"com.ibm.cics.pa.ui.commands.timeline", //$NON-NLS-1$
					SWT.PUSH);
			contributionParameter.parameters = map;
			// One image descriptor from the specification serves the normal, disabled and hover
			// states.
			contributionParameter.icon = cdef
					.getImageDescriptor();
			contributionParameter.disabledIcon = cdef
					.getImageDescriptor();
			contributionParameter.hoverIcon = cdef
					.getImageDescriptor();
			contributionParameter.label = cdef.getTitle();
			contributionParameter.mnemonic = null;
			contributionParameter.tooltip = cdef.name();
			contributionParameter.helpContextId = null;
			contributionParameter.visibleEnabled = true;
			cci = new CommandContributionItem(contributionParameter);		
			menuitems.add(cci);		
		}
			
		// Sized to the list so toArray fills it in place; zero specifications give a zero-length
		// array.
		CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
		
		return menuitems.toArray(resultArray);
	}
}
