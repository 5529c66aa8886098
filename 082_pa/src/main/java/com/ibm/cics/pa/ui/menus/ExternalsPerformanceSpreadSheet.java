/*
 * Builds the single performance-summary spreadsheet menu entry, visible only while connected and
 * when the selection contains something adaptable to IHistoricalApplid. The select-all flag comes
 * from the active SheetView or ChartView, as in the application variant. The window selection is
 * then inspected, falling back to the E4 ESelectionService when it is null. A selection that is
 * empty or not structured is tested as a whole object for the adapter instead of item by item.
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
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.workbench.modeling.ESelectionService;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ExternalsPerformanceSpreadSheet extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2012, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Reset at the start of each getContributionItems call and set true only by the selection
	 * checks below.
	 */
	private boolean isVisible = false;

	@Override
	protected IContributionItem[] getContributionItems() {
		isVisible = false;
		// Select-all flag sent to the command as a string: "true" unless a SheetView with a valid
		// provider key or a ChartView reports its own allSelected() state.
		String bool = new Boolean(true).toString();
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActivePart();

		if (part instanceof SheetView && ((SheetView) part).getDataProvider() != null && ((SheetView) part).getDataProvider().getDataProviderKey().isValidKey()) {
			bool = new Boolean(((SheetView) part).allSelected()).toString();
		} else if (part instanceof ChartView) {
			bool = new Boolean(((ChartView) part).allSelected()).toString();
		}

		// A missing part, site, window or selection service skips the scan, so the entry stays
		// hidden.
		if (part != null && part.getSite() != null && part.getSite().getWorkbenchWindow() != null
				&& part.getSite().getWorkbenchWindow().getSelectionService() != null) {
			Object sel = part.getSite().getWorkbenchWindow().getSelectionService().getSelection();
			// When the window's selection service returns null, the E4 selection service taken
			// from the workbench context is asked instead.
			if (sel == null) {
				IEclipseContext eclipseContext = PlatformUI.getWorkbench()
						.getService(IEclipseContext.class);
				ESelectionService selectionService = eclipseContext
						.get(ESelectionService.class);
				sel = selectionService.getSelection();
			}
			if (sel != null) {
				// A non-empty structured selection is checked item by item, and any single
				// IHistoricalApplid adapter makes the entry visible.
				if (sel instanceof IStructuredSelection && !((IStructuredSelection) sel).isEmpty()) {
					for (Object item : ((IStructuredSelection) sel).toArray()) {
						if (Platform.getAdapterManager().hasAdapter(item,
								IHistoricalApplid.class.getName())) {
							isVisible = true;
						}
					}
				} else {
					// Reached for an empty structured selection or a non-structured one, where the
					// selection object itself is asked for an IHistoricalApplid adapter.
					if (Platform.getAdapterManager().hasAdapter(sel, IHistoricalApplid.class.getName())) {
						isVisible = true;
					}
				}
			}
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("com.ibm.cics.pa.ui.commandSelectAll", bool); //$NON-NLS-1$

		CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
				"com.ibm.cics.pa.ui.menus.spreadsheet", //$NON-NLS-1$
				"com.ibm.cics.pa.ui.commands.spreadsheet", SWT.PUSH); //$NON-NLS-1$
		contributionParameter.parameters = map;
		// The IMGD_TRAN image serves for both the enabled and the disabled state.
		contributionParameter.icon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
		contributionParameter.disabledIcon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
		contributionParameter.hoverIcon = null;
		contributionParameter.label = Messages.getString("SpreadSheet.Spreadsheet"); //$NON-NLS-1$
		contributionParameter.mnemonic = null;
		contributionParameter.tooltip = Messages.getString("SpreadSheet.Spreadsheet"); //$NON-NLS-1$
		contributionParameter.helpContextId = null;
		contributionParameter.visibleEnabled = true;
		CommandContributionItem cci = new CommandContributionItem(contributionParameter);
		// Visibility needs both a matching selection and a current connection; exactly one item is
		// returned either way.
		cci.setVisible(isVisible && PAConnectionTracker.getInstance().isConnected());
		return new CommandContributionItem[] { cci };
	}
}
