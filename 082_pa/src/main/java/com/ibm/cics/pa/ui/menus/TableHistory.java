/*
 * Builds the table history submenu from the record aliases kept by PAContextTracker. The aliases
 * at positions 1 to 5 of the history list are resolved to manifest records. Each record that
 * exists and is present becomes a push item that runs the tables command with the alias as its
 * commandMenu parameter, labelled with the record's description and shown with the transaction
 * image.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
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

/**
 * Table History menu - builds dynamic menu items for the last 5 selected tables.
 */
public class TableHistory extends CompoundContributionItem {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(TableHistory.class.getPackage().getName());

    @Override
    public IContributionItem[] getContributionItems() {
        Debug.enter(logger, this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
        Map<String, String> map = new HashMap<String, String>();
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();

        LinkedList<String> records = PAContextTracker.getInstance().getRecordHistory();
        // Index 0 is skipped and the loop stops after index 5, so at most five items appear: a
        // history of 8 aliases gives indices 1 to 5, a history of 3 gives indices 1 and 2, and a
        // history of 0 or 1 gives an empty menu.
        for (int i=1; i < records.size() && i < 6; i++) {
            ManifestRecord record = ManifestRecord.getAlias(records.get(i));
            // Aliases with no manifest record, or whose record is not present, are left out, so
            // the menu can hold fewer items than the history has entries.
            if (record != null && record.isPresent()) {
                // The alias, not the description, is what the tables command receives.
                map.put("com.ibm.cics.pa.ui.commandMenu", records.get(i)); //$NON-NLS-1$

                CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                        PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                        "com.ibm.cics.pa.ui.menus.tableHistory", //$NON-NLS-1$
                        "com.ibm.cics.pa.ui.commands.tables", //$NON-NLS-1$
                        CommandContributionItem.STYLE_PUSH);
                contributionParameter.parameters = map;
                contributionParameter.icon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
                contributionParameter.disabledIcon = Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
                contributionParameter.hoverIcon = null;
                contributionParameter.label = record.getDescription();
                contributionParameter.mnemonic = null;
                // Every history item shows the same tooltip and links to the tables dialog help
                // context.
                contributionParameter.tooltip = Messages.getString("TableDialog.history.tooltip"); //$NON-NLS-1$
                contributionParameter.helpContextId = "com.ibm.cics.pa.ui.tables_dialog"; //$NON-NLS-1$
                contributionParameter.visibleEnabled = true;

                CommandContributionItem cci = new CommandContributionItem(
                        contributionParameter);
    
                menuitems.add(cci);
            }
        }

        // The array's runtime type is CommandContributionItem[], which still satisfies the
        // IContributionItem[] return type.
        CommandContributionItem[] resultArray = new CommandContributionItem[menuitems
                .size()];
        Debug.exit(logger, this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
        return menuitems
                .toArray(resultArray);
    }

}
