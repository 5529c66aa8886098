/*
 * Builds the dynamic menu of recently opened tables. Each time the menu fills, it reads the record
 * history kept by the shared PAContextTracker and looks up up to five earlier entries as
 * ManifestRecord aliases. Each entry that is present becomes a push item that runs the tables
 * command, with the history entry as its commandMenu parameter.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class TableHistory extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The logger is named after the package rather than the class, and it is used only for the
	 * Debug entry and exit traces.
	 */
	private static final Logger logger = Logger.getLogger(TableHistory.class.getPackage().getName());

	public TableHistory() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public IContributionItem[] getContributionItems() {
		Debug.enter(logger, getClass().getName(), "getContributionItems"); //$NON-NLS-1$

		//Create the parameter map that will be shared by all items
		Map<String, String> map = new HashMap<String, String>();
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		
		// With a history of 8 entries the loop visits indices 1 to 5; with 3 entries it visits
		// only 1 and 2. An empty or one-entry history yields an empty array.
		LinkedList<String> records = PAContextTracker.getInstance().getRecordHistory();
		//Iterate through the last 5 entries of the table history list. Start at position 1, as 0 is the current table
		for (int i=1; i<records.size() && i<6; i++) {
			ManifestRecord record = ManifestRecord.getAlias(records.get(i));			
			//If we have a record and it is present, add it to the menu
			if (record!=null && record.isPresent()) {
				map.put("com.ibm.cics.pa.ui.commandMenu", records.get(i));
				// The label comes from the record description and the tooltip from the shared
				// history message. The mnemonic is empty, and the help context and
				// visible-when-enabled flag are the same for every item.
				CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(),
							"com.ibm.cics.pa.ui.menus.tableHistory",
							"com.ibm.cics.pa.ui.commands.tables", //$NON-NLS-1$
							map, null, null, null,
							record.getDescription(), "", Messages.getString("TableDialog.history.tooltip"), CommandContributionItem.STYLE_PUSH, "com.ibm.cics.pa.ui.tables_dialog", true);
				
				CommandContributionItem cci = new CommandContributionItem(contributionParameter);
				menuitems.add(cci);
			}
		}
		CommandContributionItem[] resultArray = new CommandContributionItem[menuitems.size()];
		Debug.exit(logger, getClass().getName(), "getContributionItems"); //$NON-NLS-1$
		return menuitems.toArray(resultArray);
	}

}
