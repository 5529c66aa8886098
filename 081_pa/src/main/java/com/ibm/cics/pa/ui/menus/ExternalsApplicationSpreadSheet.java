/*
 * Builds the single push item that opens the application spreadsheet command. The item is shown
 * only while connected and when the current selection adapts to a historical operation or
 * application. On each fill, getContributionItems reads the active part to set the select-all
 * parameter. It then scans the part's selection through the platform adapter manager to set
 * visibility, and passes the parameter map to the spreadsheet command. Visibility is kept in a
 * field that every call resets first.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;
import com.ibm.cics.eclipse.common.historical.IHistoricalOperation;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Provides a contributor for populating the application spreadsheet menu item
 * on historical application level elements
 * 
 *
 */
public class ExternalsApplicationSpreadSheet extends CompoundContributionItem
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Written only by getContributionItems, which resets it at the start so an earlier matching
	 * selection cannot keep the item visible.
	 */
	private boolean isVisible = false;

	@Override
	protected IContributionItem[] getContributionItems() {
		isVisible = false;
		// Defaults to the string "true". Only a SheetView with a valid data provider key, or a
		// ChartView, can replace it with its own allSelected answer.
		String selectAll = new Boolean(true).toString();
		
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		
		if (part instanceof SheetView && ((SheetView)part).getDataProvider().getDataProviderKey().isValidKey()) {
			 selectAll = new Boolean(((SheetView)part).allSelected()).toString();
		}
		else if (part instanceof ChartView) {
			selectAll = new Boolean(((ChartView)part).allSelected()).toString();
		}
	
		// Show the item only when the selection adapts to a historical operation or application
		
		if (part != null && part.getSite() != null) {
			ISelectionService ss = (ISelectionService)part.getSite().getService(ISelectionService.class);
			if (ss != null && ss.getSelection() instanceof StructuredSelection) {
				StructuredSelection sel = (StructuredSelection)ss.getSelection();
				if (sel != null && !sel.isEmpty()) {
					// One adaptable element is enough; the loop carries on but never sets the flag
					// back to false.
					for (Object o : sel.toArray()) {
						if (Platform.getAdapterManager().hasAdapter(o, IHistoricalOperation.class.getName()) ||
							Platform.getAdapterManager().hasAdapter(o, IHistoricalApplication.class.getName())) 
						{
							isVisible = true;
						}
					}
				}				
			}
		}		
		
		Map<String,String> map = new HashMap<String,String>();
		// The command receives the select-all flag as a string, for example "false" when a chart
		// view reports a partial selection.
		map.put("com.ibm.cics.pa.ui.commandSelectAll", selectAll); //$NON-NLS-1$
				
		CommandContributionItemParameter contributionParameter = 
			new CommandContributionItemParameter(
			PlatformUI.getWorkbench().getActiveWorkbenchWindow(), 
			"com.ibm.cics.pa.ui.menus.spreadsheet", //$NON-NLS-1$
			"com.ibm.cics.pa.ui.commands.spreadsheet", //$NON-NLS-1$
			map, 
			Activator.getDefault().getImageDescriptor("anal_history"), //$NON-NLS-1$
			null,
			null, 
			Messages.getString("SpreadSheet.Application"), //$NON-NLS-1$
			"", //$NON-NLS-1$
			Messages.getString("SpreadSheet.Application"), //$NON-NLS-1$
			CommandContributionItem.STYLE_PUSH, 
			null, 
			true);
				
		CommandContributionItem cci = new CommandContributionItem(contributionParameter);
		// Both conditions are needed, so a matching selection while disconnected still hides the
		// item.
		cci.setVisible(isVisible && PAConnectionTracker.getInstance().isConnected());

		return new CommandContributionItem[] {cci};
	}

}
