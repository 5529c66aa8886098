/*
 * Builds the single push item that opens the performance spreadsheet command. The item is shown
 * only while connected and when the current selection adapts to a historical applid. It reads the
 * active part for the select-all parameter. It then reads the selection from the part's workbench
 * window selection service rather than from the part site, and checks each element with the
 * platform adapter manager. The resulting flag and the connection state together decide
 * visibility.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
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
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Provides a contributor for populating the performance spreadsheet menu item
 * on historical applid level elements
 * 
 */
public class ExternalsPerformanceSpreadSheet extends CompoundContributionItem
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Reset on every call so that visibility reflects only the selection examined now.
	 */
	private boolean isVisible = false;	
	
	@Override
	protected IContributionItem[] getContributionItems() {
		isVisible = false;		
		// Stays "true" unless the active part is a SheetView with a valid data provider key or a
		// ChartView, whose allSelected result then replaces it.
		String selectAll = new Boolean(true).toString();
				
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		
		if (part instanceof SheetView && ((SheetView)part).getDataProvider().getDataProviderKey().isValidKey()) {
			 selectAll = new Boolean(((SheetView)part).allSelected()).toString();
		}
		else if (part instanceof ChartView) {
			selectAll = new Boolean(((ChartView)part).allSelected()).toString();
		}
	
		// Show the item only when the selection adapts to a historical applid
		
		if (part != null && part.getSite() != null && part.getSite().getWorkbenchWindow() != null && part.getSite().getWorkbenchWindow().getSelectionService() != null
				&& part.getSite().getWorkbenchWindow().getSelectionService().getSelection() instanceof StructuredSelection) {
			StructuredSelection sel = (StructuredSelection)part.getSite().getWorkbenchWindow().getSelectionService().getSelection();
			if (sel != null && !sel.isEmpty()) {
				for (Object o : sel.toArray()) {
					if (Platform.getAdapterManager().hasAdapter(o, IHistoricalApplid.class.getName())) {
						isVisible = true;
					}
				}
			}
		}		
		
		Map<String,String> map = new HashMap<String,String>();
		map.put("com.ibm.cics.pa.ui.commandSelectAll", selectAll); //$NON-NLS-1$
								
		CommandContributionItemParameter contributionParameter = 
			new CommandContributionItemParameter(
			PlatformUI.getWorkbench().getActiveWorkbenchWindow(), 
			"com.ibm.cics.pa.ui.menus.spreadsheet", //$NON-NLS-1$
			"com.ibm.cics.pa.ui.commands.spreadsheet", //$NON-NLS-1$
			map, 
			Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN),
			Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN),
			null, 
			Messages.getString("SpreadSheet.Spreadsheet"), //$NON-NLS-1$
			"", //$NON-NLS-1$
			Messages.getString("SpreadSheet.Spreadsheet"), //$NON-NLS-1$
			CommandContributionItem.STYLE_PUSH, 
			null, 
			true);
			
		CommandContributionItem cci = new CommandContributionItem(contributionParameter);
		// Hidden while disconnected, even if the selection contains an applid.
		cci.setVisible(isVisible && PAConnectionTracker.getInstance().isConnected());

		return new CommandContributionItem[] {cci};
	}

}
