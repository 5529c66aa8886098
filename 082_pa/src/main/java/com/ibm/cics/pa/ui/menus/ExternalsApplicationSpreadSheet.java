/*
 * Builds the single spreadsheet menu entry for application summaries, shown only while connected
 * and when the selection holds an item that adapts to IHistoricalOperation or
 * IHistoricalApplication. On each menu fill, getContributionItems reads the active workbench part
 * to choose the select-all flag. It then scans the window selection, falling back to the active
 * menu selection from the Eclipse context, to decide visibility. The entry runs the shared
 * spreadsheet command with the select-all flag passed as the string "true" or "false".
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
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class ExternalsApplicationSpreadSheet extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Result of the selection scan for one menu build; getContributionItems resets it first, so a
	 * match from an earlier build never carries over.
	 */
	private boolean isVisible = false;

	@Override
	protected IContributionItem[] getContributionItems() {
		isVisible = false;
		// The select-all flag stays "true" unless the active part is a SheetView with a valid data
		// provider key or a ChartView, whose allSelected() then decides it.
		String bool = new Boolean(true).toString();
		IWorkbenchPart part = PlatformUI
				.getWorkbench()
				.getActiveWorkbenchWindow()
				.getActivePage()
				.getActivePart();

		// The provider null check must precede getDataProviderKey(); && short-circuits, so a
		// SheetView without a provider falls through to the default flag.
		if (part instanceof SheetView && ((SheetView) part).getDataProvider() != null && ((SheetView) part).getDataProvider().getDataProviderKey().isValidKey()) {
			bool = new Boolean(((SheetView) part).allSelected()).toString();
		} else if (part instanceof ChartView) {
			bool = new Boolean(((ChartView) part).allSelected()).toString();
		}

		// Every link from part to selection service is checked, so a part without a site, window
		// or service leaves the entry hidden instead of throwing.
		if (part != null && part.getSite() != null && part.getSite().getWorkbenchWindow() != null && part.getSite().getWorkbenchWindow().getSelectionService() != null) {
			Object sel = part.getSite().getWorkbenchWindow().getSelectionService().getSelection();
			// When the window service reports no selection, the value stored under
			// "activeMenuSelection" in the workbench-level Eclipse context is tried instead.
			if (sel == null) {
				IEclipseContext eclipseContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
				sel = eclipseContext.get("activeMenuSelection");
			}
			if (sel != null && sel instanceof IStructuredSelection) {
				if (!((IStructuredSelection) sel).isEmpty()) {
					// One matching item is enough: for a selection [a, b] where only b adapts to
					// IHistoricalApplication, isVisible ends true, and later items never reset it.
					for (Object item : ((IStructuredSelection) sel).toArray()) {
						if (Platform.getAdapterManager().hasAdapter(item,
								IHistoricalOperation.class.getName())
								|| Platform.getAdapterManager().hasAdapter(
										item,
										IHistoricalApplication.class.getName())) {
							isVisible = true;
						}
					}
				}
			}
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("com.ibm.cics.pa.ui.commandSelectAll", bool); //$NON-NLS-1$

		CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.ibm.cics.pa.ui.menus.spreadsheet", //$NON-NLS-1$
				"com.ibm.cics.pa.ui.commands.spreadsheet", SWT.PUSH); //$NON-NLS-1$
		contributionParameter.parameters = map;
		contributionParameter.icon = Activator.getDefault().getImageDescriptor(
				"anal_history"); //$NON-NLS-1$
		contributionParameter.disabledIcon = null;
		contributionParameter.hoverIcon = null;
		contributionParameter.label = Messages.getString("SpreadSheet.Application"); //$NON-NLS-1$
		contributionParameter.mnemonic = null;
		contributionParameter.tooltip = Messages.getString("SpreadSheet.Application"); //$NON-NLS-1$
		contributionParameter.helpContextId = null;
		contributionParameter.visibleEnabled = true;
		CommandContributionItem cci = new CommandContributionItem(
				contributionParameter);
		// Hidden unless the selection matched and the connection tracker reports a connection; the
		// entry is still created, so the menu always receives exactly one item.
		cci.setVisible(isVisible && PAConnectionTracker.getInstance().isConnected());
		return new CommandContributionItem[] { cci };
	}
}
