/*
 * Builds the single spreadsheet push item whose label, icon and select-all parameter follow the
 * active view. getContributionItems first asks the connection tracker for the connection state,
 * then checks the active part. A SheetView with a valid data provider key, a ChartView or an
 * Overview always makes the item visible, even when disconnected, and may supply the label and
 * icon from a manifest record. Any other part shows the item only when connected and when some
 * selected element adapts to a historical operation, application, applid or transaction. Both
 * flags are fields that each call recomputes.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.eclipse.common.historical.IHistoricalOperation;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.Overview;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Provides a contributor for populating the spreadsheet menu item suited for the
 * current context
 * 
 *
 */
public class SpreadSheet extends CompoundContributionItem
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private boolean isVisible = false;
	/**
	 * Initial value only; it is refreshed at the top of every getContributionItems call and
	 * overridden to true for the known views.
	 */
	private boolean isConnected = PAConnectionTracker.getInstance().isConnected();

	@Override
	protected IContributionItem[] getContributionItems() {		
		/*
		 * Some views must always take precedence for spreadsheet information
		 */
		isConnected = PAConnectionTracker.getInstance().isConnected();
		isVisible = false;
		String selectAll = new Boolean(true).toString();		
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();		
		// Defaults used when no view supplies its own: the statistics label and the table image.
		String label = Messages.getString("SpreadSheet.Statistics");	//$NON-NLS-1$
		ImageDescriptor image  = Activator.getDefault().getImageDescriptor("table"); //$NON-NLS-1$
			
		if (part instanceof SheetView && ((SheetView)part).getDataProvider().getDataProviderKey().isValidKey()) {
			isVisible = true;
			// Without a manifest record the sheet keeps the default label and image and a
			// select-all of "true".
			if (((SheetView)part).getManifestRecord() != null) {
				selectAll = new Boolean(((SheetView)part).allSelected()).toString();
				if (((SheetView)part).getManifestRecord().isPerformanceSummaryRecord()) {
					label = Messages.getString("SpreadSheet.Spreadsheet");	 //$NON-NLS-1$
				}
				else if (((SheetView)part).getManifestRecord().isApplicationSummaryRecord()) {
					label = Messages.getString("SpreadSheet.Application");	 //$NON-NLS-1$
				}
				else {
					// Records that are neither performance nor application summaries use their own
					// description as the label.
					label = ((SheetView)part).getManifestRecord().getDescription();
				}
				image = ((SheetView)part).getManifestRecord().getImageDescriptor();
			}			
		}
		else if (part instanceof ChartView) {
			isVisible = true;
			selectAll = new Boolean(((ChartView)part).allSelected()).toString();
		}
		else if (part instanceof Overview) {
			isVisible = true;
						
			// Label and image follow the current manifest
			if (PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()) {
				label = Messages.getString("SpreadSheet.Spreadsheet");	 //$NON-NLS-1$
			}
			else if (PAContextTracker.getInstance().getCurrentManifest().isApplicationSummaryRecord()) {
				label = Messages.getString("SpreadSheet.Application");	 //$NON-NLS-1$
			}
			else {			
				label = PAContextTracker.getInstance().getCurrentManifest().getDescription();	
			}
			image = PAContextTracker.getInstance().getCurrentManifest().getImageDescriptor();
		}
		
		// A manifest may supply no image, so the table image is restored. For example, an Overview
		// whose manifest has a null descriptor still shows the table icon.
		if (image == null) {
			image = Activator.getDefault().getImageDescriptor("table");			 //$NON-NLS-1$
		}
		
		// Known views show the item regardless of the connection state.
		if (isVisible) {
			// Forcing the connection flag keeps the item shown for these views while offline.
			isConnected = true;
		}
		else {			
			// Reached only for parts that are none of the three views. Any one element adapting to
			// any of the four historical types is enough.
			if (part != null && part.getSite() != null) {
				ISelectionService ss = (ISelectionService)part.getSite().getService(ISelectionService.class);
				if (ss != null && ss.getSelection() instanceof StructuredSelection) {
					StructuredSelection sel = (StructuredSelection)ss.getSelection();
					if (sel != null && !sel.isEmpty()) {
						for (Object o : sel.toArray()) {
							if (Platform.getAdapterManager().hasAdapter(o, IHistoricalOperation.class.getName()) ||
								Platform.getAdapterManager().hasAdapter(o, IHistoricalApplication.class.getName()) ||
								Platform.getAdapterManager().hasAdapter(o, IHistoricalApplid.class.getName()) ||
								Platform.getAdapterManager().hasAdapter(o, IHistoricalTransaction.class.getName()))  {
								isVisible = true;
							}
						}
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
			image,
			null,
			null, 
			label,
			"",  //$NON-NLS-1$
			label, 
			CommandContributionItem.STYLE_PUSH, 
			null, 
			true);
				
		CommandContributionItem cci = new CommandContributionItem(contributionParameter);
		// For example, a ChartView while disconnected gives true and true, so the item is shown.
		// An unrelated view with a historical selection while disconnected gives true and false,
		// so the item is hidden.
		cci.setVisible(isVisible && isConnected);

		return new CommandContributionItem[] {cci};
	}

}
