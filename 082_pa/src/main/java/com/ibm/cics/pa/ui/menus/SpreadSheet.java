/*
 * Builds the single general spreadsheet menu entry, whose label, icon and visibility depend on
 * which view is active. A SheetView with a valid data provider key, a ChartView or the Overview
 * makes it visible directly. For a SheetView or the Overview, the manifest record picks the
 * performance, application or record-specific label and image. When none of these views is active,
 * the part's selection is scanned for items adaptable to any of four historical types, and then a
 * live connection is also required. The select-all flag comes from the view's allSelected() where
 * one applies, otherwise "true".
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
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class SpreadSheet extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Set on each call, either by the view checks or by the selection scan.
	 */
	private boolean isVisible = false;
	/**
	 * Seeded in the constructor and read again at the start of every getContributionItems call, so
	 * the menu reflects the connection at fill time.
	 */
	private boolean isConnected;
	
	public SpreadSheet() {
		isConnected = PAConnectionTracker.getInstance().isConnected();
	}

	@Override
	protected IContributionItem[] getContributionItems() {
		isConnected = PAConnectionTracker.getInstance().isConnected();
		isVisible = false;
		String bool = new Boolean(true).toString();
		IWorkbenchPart part = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActivePart();
		// Defaults used when the active part supplies no manifest-specific label or image.
		String label = Messages.getString("SpreadSheet.Statistics"); //$NON-NLS-1$
		ImageDescriptor image = Activator.getDefault().getImageDescriptor(
				"table"); //$NON-NLS-1$
		
		if (part instanceof SheetView && ((SheetView) part).getDataProvider() != null && ((SheetView) part).getDataProvider().getDataProviderKey().isValidKey()) {
			isVisible = true;
			
			// Without a manifest record, the SheetView keeps the "Statistics" label, the "table"
			// icon and select-all "true", but is still visible.
			if(((SheetView)part).getManifestRecord() != null) {
				bool = new Boolean(((SheetView)part).allSelected()).toString();
				// Performance summaries are checked before application summaries, and any other
				// record shows its own description.
				if(((SheetView)part).getManifestRecord().isPerformanceSummaryRecord()) {
					label = Messages.getString("SpreadSheet.Spreadsheet"); //$NON-NLS-1$
				} else if(((SheetView)part).getManifestRecord().isApplicationSummaryRecord()) {
					label = Messages.getString("SpreadSheet.Application"); //$NON-NLS-1$
				} else {
					label = ((SheetView)part).getManifestRecord().getDescription();
				}
				image = ((SheetView)part).getManifestRecord().getImageDescriptor();
			}
		} else if(part instanceof ChartView) 
		{
			isVisible = true;
			bool = new Boolean(((ChartView) part).allSelected()).toString();
		}
		else if(part instanceof Overview) 
		{
			isVisible = true;
			// The Overview reads the current manifest from PAContextTracker rather than from the
			// view, and its select-all flag stays "true".
			if(PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()) {
				label = Messages.getString("SpreadSheet.Spreadsheet"); //$NON-NLS-1$
			} else if(PAContextTracker.getInstance().getCurrentManifest().isApplicationSummaryRecord()) {
				label = Messages.getString("SpreadSheet.Application"); //$NON-NLS-1$
			} else {
				label = PAContextTracker.getInstance().getCurrentManifest().getDescription();
			}
			image = PAContextTracker.getInstance().getCurrentManifest().getImageDescriptor();
		}
		
		// A manifest record may yield no image, so the "table" icon stands in and the entry always
		// has one.
		if(image == null) {
			image = Activator.getDefault().getImageDescriptor("table"); //$NON-NLS-1$
		}

		// A visible result from the view checks sets isConnected, so for these views the entry
		// shows whatever the tracker reports; only the selection path below depends on the
		// connection.
		if(isVisible) {
			isConnected = true;
		} else {
			if (part == null) {
			} else {
				if (part.getSite() == null) {
				} else {
					// Uses the part site's ISelectionService; a missing part, site or service
					// leaves the entry hidden.
					ISelectionService iss = part.getSite()
							.getService(ISelectionService.class);
					if (iss != null) {
						// Only a StructuredSelection is examined; any other selection type is
						// treated as no selection.
						ISelection rawSel = iss.getSelection();
						StructuredSelection sel = rawSel instanceof StructuredSelection ? (StructuredSelection) rawSel
								: null;
						if (sel != null) {
							if (!sel.isEmpty()) {
								for (Object item : sel.toArray()) {
									// Any item that adapts to IHistoricalOperation,
									// IHistoricalApplication, IHistoricalApplid or
									// IHistoricalTransaction makes the entry visible, so a
									// selection of one transaction plus one unrelated object still
									// qualifies.
									if (Platform.getAdapterManager()
											.hasAdapter(
													item,
													IHistoricalOperation.class
															.getName())
											|| Platform
													.getAdapterManager()
													.hasAdapter(
															item,
															IHistoricalApplication.class
																	.getName())
											|| Platform
													.getAdapterManager()
													.hasAdapter(
															item,
															IHistoricalApplid.class
																	.getName())
											|| Platform
													.getAdapterManager()
													.hasAdapter(
															item,
															IHistoricalTransaction.class
																	.getName())) {
										isVisible = true;
									}
								}
							}
						}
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
		contributionParameter.icon = image;
		contributionParameter.disabledIcon = null;
		contributionParameter.hoverIcon = null;
		contributionParameter.label = label;
		contributionParameter.mnemonic = null;
		contributionParameter.tooltip = label;
		contributionParameter.helpContextId = null;
		contributionParameter.visibleEnabled = true;
		CommandContributionItem cci = new CommandContributionItem(
				contributionParameter);
		// One entry is always returned, hidden unless both flags hold.
		cci.setVisible(isVisible && isConnected);
		return new CommandContributionItem[] { cci };
	}
}
