/*
 * Builds the visualisation menu from chart specifications chosen according to the active workbench
 * part. A default CMFPSUM list and a select-all flag of "true" are set first. They are then
 * replaced depending on whether the part is a sheet view, a chart view or the navigator. Every
 * resulting specification becomes a push item that runs the vizualization command, with the
 * specification name and the select-all flag as parameters.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * Allows the user to select a resulting chart based on the selection in the Data Explorer, the Sheets View or the Chart View
 */
public class Vizualization extends CompoundContributionItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IContributionItem[] getContributionItems() {
		
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		// The default flag is the string "true", and it is kept for the navigator and for any part
		// not matched below.
		String selectAll = (new Boolean(true)).toString();
		// This default list is used for an unmatched part, for a sheet view whose provider key is
		// not STARTTIME_APPLID_TRAN, and for a navigator selection whose first element is not a
		// TreeElement.
		List<ChartSpecification> list = CategorisationHelper.getPossibleMultipleSelections("CMFPSUM");
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		
		// In the sheet view
		if (part instanceof SheetView && ((SheetView)part).getDataProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN ) {
			// The list is taken from the sheet's own data provider, and the flag becomes "true" or
			// "false" from allSelected.
			list = CategorisationHelper.getPossibleMultipleSelections(((SheetView)part).getDataProvider(), "CMFPSUM");
			selectAll = (new Boolean(((SheetView) part).allSelected())).toString();
		}
		// In the chart view
		else if (part instanceof ChartView) {
			// There is no key check here, so the model data provider of any chart view supplies
			// the list.
			list = CategorisationHelper.getPossibleMultipleSelections(((ChartView)part).getModel().getDataProvider(), "CMFPSUM");
			selectAll = (new Boolean(((ChartView) part).allSelected())).toString();
		}
		// anywhere in the navigator
		else if (part instanceof CommonNavigator) {
			// The navigator's viewer selection is cast to TreeSelection, and only its first
			// element is examined.
			TreeSelection selection = (TreeSelection)((CommonNavigator)part).getCommonViewer().getSelection();
			if (selection.getFirstElement() instanceof TreeElement) {
				TreeElement model = (TreeElement)selection.getFirstElement();
				// STARTTIME_APPLID_TRAN keeps CMFPSUM and STARTTIME_APPLICATION switches to
				// CMFACSUM. Any other key gives an empty list, so the menu shows no items.
				if ( model.getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN) {
					list = CategorisationHelper.getPossibleMultipleSelections("CMFPSUM"); //$NON-NLS-1$
				}
				else if (model.getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLICATION) {
					list = CategorisationHelper.getPossibleMultipleSelections("CMFACSUM"); //$NON-NLS-1$
				} 
				else {
					list = Collections.emptyList();
				}
			}
		}

		Map<String, String> map = new HashMap<String, String>();
		for(ChartSpecification definition : list) {
			map.put("com.ibm.cics.pa.ui.commandMenu", definition.name());
			map.put("com.ibm.cics.pa.ui.commandSelectAll", selectAll);

			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow(),
						"com.ibm.cics.pa.ui.menus.vizualization",
						"com.ibm.cics.pa.ui.commands.vizualization", //$NON-NLS-1$
						map, null, null, null,
						definition.getTitle(), "", //$NON-NLS-1$
						definition.name(),
						CommandContributionItem.STYLE_PUSH, null, true);

			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			menuitems.add(cci);
		}
		// The array is sized exactly, so toArray fills and returns it; an empty list gives an
		// empty menu.
		return menuitems.toArray(new CommandContributionItem[menuitems.size()]);
	}	
	
}
