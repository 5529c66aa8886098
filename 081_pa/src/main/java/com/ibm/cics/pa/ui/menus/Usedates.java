/*
 * Builds the use-dates menu contribution: at most one push item that runs the usedates command
 * with an empty parameter map. The item shows the date image and the localized Usedates.use text
 * as both label and tooltip. The id of the active part reference decides which check applies, and
 * the part is then cast to the matching view type. A part that matches neither check gets an empty
 * array, so nothing is added to the menu.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Command contributions for the use dates menu item. This contribution is only shown if the active part is a sheet editor
 * or a compact histogram chart editor, and the dataprovider is remote.
 */
public class Usedates  extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IContributionItem[] getContributionItems() {
		
		IWorkbenchPartReference partRef = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePartReference();
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		// The image is looked up before the branch tests, so it is fetched even when no item is
		// returned.
		ImageDescriptor image = Activator.getDefault().getImageDescriptor(Activator.IMGD_DATE);
		
		//Contribution for a remote SHEETVIEW
		if (partRef!=null && partRef.getId().equals("com.ibm.cics.pa.ui.sheeteditor") && ((SheetView)part).getDataProvider()!=null && ((SheetView)part).getDataProvider().isRemote()) {
			// Reached only when the id matched before the part was cast to SheetView, and the data
			// provider was non-null before isRemote was called. A sheet with a local or missing
			// provider fails the chart editor id test below and gets the empty array.
			Map<String, String> map = new HashMap<String, String>();
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow(),
						"com.ibm.cics.pa.ui.menus.usedates",
						"com.ibm.cics.pa.ui.commands.usedates", //$NON-NLS-1$
						map, image, null, null,
						Messages.getString("Usedates.use"), "", Messages.getString("Usedates.use"), CommandContributionItem.STYLE_PUSH, null, true);
			
			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			// A single-element array, since this menu offers one entry at most.
			return new CommandContributionItem[] { cci } ;
		}
		//Contribution for a remote COMPACT CHARTVIEW
		else if (partRef!=null && partRef.getId().equals("com.ibm.cics.pa.ui.charteditor") && ((ChartView)part).getModel().getChartReference().getType()==ChartType.COMPACT_HISTOGRAM && ((ChartView)part).getModel().getDataProvider().isRemote()) { 
			// Reached only for the chart editor id when the chart reference type is
			// COMPACT_HISTOGRAM and the model's data provider is remote. Any other chart type or a
			// local provider gets no item.
			Map<String, String> map = new HashMap<String, String>();
			CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow(),
						"com.ibm.cics.pa.ui.menus.usedates",
						"com.ibm.cics.pa.ui.commands.usedates", //$NON-NLS-1$
						map, image, null, null,
						Messages.getString("Usedates.use"), "", Messages.getString("Usedates.use"), CommandContributionItem.STYLE_PUSH, null, true);
			
			CommandContributionItem cci = new CommandContributionItem(contributionParameter);
			return new CommandContributionItem[] { cci } ;
		} 
		else {
			//no contribution
			return new CommandContributionItem[0];
		}
	}

}
