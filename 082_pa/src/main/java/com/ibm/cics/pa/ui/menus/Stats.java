/*
 * Builds the push items of a links submenu from the id of its parent menu manager.
 * getContributionItems takes the part of that id after a fixed prefix as a database column
 * reference and passes it, with the active part, to findLinks. findLinks asks the shared
 * QueryCache for link codes reachable from the shown table, using seven interval key columns plus
 * that column. It narrows or empties the set according to the first selected row, then drops codes
 * whose presentation has no present manifest record. Each remaining code becomes an item that runs
 * the stats command with the code as its commandMenu parameter.
 */
package com.ibm.cics.pa.ui.menus;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Stats menu - dynamically builds menu items based on the context of the selected table.
 */
public class Stats extends CompoundContributionItem {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(Stats.class.getPackage().getName());

    /**
     * Returns an empty array when the parent menu id is blank, and otherwise one push item per
     * link code; the parent must be a MenuManager or the cast fails.
     */
    @Override
    protected IContributionItem[] getContributionItems() {
        Debug.enter(logger, this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
        ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
        
        // get active part
        IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                .getActivePage().getActivePart();
        
        MenuManager parent = (MenuManager)getParent();
        String originatorId = parent.getId();

        Map<String, String> map = new HashMap<String, String>();
        
        if (Utilities.hasContent(originatorId)) {
            String prefix = "com.ibm.cics.pa.ui.links."; //$NON-NLS-1$
            // The substring drops the prefix's 25 characters without checking that the id starts
            // with it, so the prefix followed by "X" yields the column reference "X", and an id
            // shorter than 25 characters throws StringIndexOutOfBoundsException.
            Set<String> mapping = findLinks(part, originatorId.substring(prefix.length()));
            for (String menuItem : mapping) {            
                // The link code reaches the stats command under the commandMenu parameter key.
                map.put("com.ibm.cics.pa.ui.commandMenu", menuItem); //$NON-NLS-1$
                
                // The label comes from the message key "Menu." plus the code.
                String menu = Messages.getString("Menu." + menuItem); //$NON-NLS-1$
                // Text beginning with "!" makes the label fall back to the menu text of the code's
                // presentation, which is resolved as a message key when one exists and otherwise
                // used as it stands.
                if (menu.startsWith("!")) { //$NON-NLS-1$
                    menu = QueryCache.getInstance().getAppropriatePresentation(menuItem, null).getMenu();
                    if (Messages.hasString(menu)) {
                        menu = Messages.getString(menu);
                    }
                }

                // The code doubles as the item id, and because the codes come from a set, no two
                // items in the submenu share an id.
                CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
                        PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                        menuItem,
                        "com.ibm.cics.pa.ui.commands.stats", //$NON-NLS-1$
                        CommandContributionItem.STYLE_PUSH);
                contributionParameter.parameters = map;
                contributionParameter.icon = null;
                contributionParameter.disabledIcon = null;
                contributionParameter.hoverIcon = null;
                contributionParameter.label = menu;
                contributionParameter.mnemonic = null;
                contributionParameter.tooltip = null;
                contributionParameter.helpContextId = null;
                contributionParameter.visibleEnabled = true;
    
                // create menu item
                CommandContributionItem cci = new CommandContributionItem(
                        contributionParameter);
    
                menuitems.add(cci);
            }
        }
        Debug.exit(logger, this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
        return menuitems.toArray(new IContributionItem[menuitems
                .size()]);
    }

    /**
     * Returns an empty set when extraColumn is blank. The active part must be a SheetView or the
     * casts fail; its manifest record alias names the table, or the table is an empty string when
     * there is no record.
     */
    public static Set<String> findLinks(IWorkbenchPart part, String extraColumn) {
        Set<String> mapping = new HashSet<String>();
        
        if (Utilities.hasContent(extraColumn)) {
            ColumnDefinition[] columns = new ColumnDefinition[] {
                    ColumnDefinition.START_DATE,
                    ColumnDefinition.START_TIME,
                    ColumnDefinition.APPLID,
                    ColumnDefinition.MVSID,
                    ColumnDefinition.VRM,
                    ColumnDefinition.INTERVAL_TYPE,
                    ColumnDefinition.INTERVAL_NUMBER,
                    ColumnDefinition.getByDBColumnRef(extraColumn),
            };
            
            ManifestRecord record = ((SheetView)part).getManifestRecord();
            String table = ""; //$NON-NLS-1$
            if (record != null) {
                table = record.getAlias();
            }
            
            // restrictions stays null except for RESNAME, and vrm stays null unless a row is
            // selected.
            Collection<ColumnDefinition> restrictions = null;
            String vrm = null;
            if (ColumnDefinition.getByDBColumnRef(extraColumn) == ColumnDefinition.RESNAME){
                restrictions = new ArrayList<ColumnDefinition>();
                // The first selected element must be a RemoteUniqueRecord or the cast fails; with
                // nothing selected, both values keep their initial state.
                StructuredSelection sel = ((SheetView)part).getSelection();
                RemoteUniqueRecord rec = (RemoteUniqueRecord) sel.getFirstElement();
                if (rec != null) {
                    vrm = (String)rec.getPropertyValue(ColumnDefinition.VRM);
                    
                    // A RESTYPE of FILE limits links to file names and PROGRAM limits them to
                    // program names; any other type leaves the restriction list empty.
                    Object restype = rec.getCompleteMapping(false).get(ColumnDefinition.RESTYPE);
                    if (restype != null) {
                        if (restype.equals("FILE"))  { //$NON-NLS-1$
                            restrictions.add(ColumnDefinition.FILE_NAME);
                        }else if (restype.equals("PROGRAM")) { //$NON-NLS-1$
                            restrictions.add(ColumnDefinition.PROGRAM_NAME);
                        }
                    }
                }
            }else if (ColumnDefinition.getByDBColumnRef(extraColumn) == ColumnDefinition.DSA_NAME){
                //dynamic storage areas don't always have data
                StructuredSelection sel = ((SheetView)part).getSelection();
                RemoteUniqueRecord rec = (RemoteUniqueRecord) sel.getFirstElement();
                if (rec != null) {
                    vrm = (String)rec.getPropertyValue(ColumnDefinition.VRM);
                    
                    // For DSA_NAME, a selected row whose current subpool count is missing or 0
                    // returns the empty set at once, so no stats links are offered for that
                    // storage area.
                    Integer pools = (Integer)rec.getCompleteMapping(false).get(ColumnDefinition.SUBPOOLS_CUR);
                    
                    if (pools == null || pools == 0) {
                        return mapping;
                    }
                }
            }

            // For the CMFALERT table, the version is set to "700" whatever the selected row held.
            if ((vrm == null && table.equals("CMFALERT")) || table.equals("CMFALERT")) { //$NON-NLS-1$ //$NON-NLS-2$
                vrm = "700";  //$NON-NLS-1$
            }
            // Replaces the empty set with the cache's candidates for the columns, table,
            // restrictions and version.
            mapping = QueryCache.getInstance().findPossbleLinks(columns, table, restrictions, vrm);

            // Iterates over an array copy so that codes can be removed from the set inside the
            // loop.
            for (String code : mapping.toArray(new String[mapping.size()])) {
                // Each code's presentation is looked up for version "700", and the code is dropped
                // unless that presentation derives a manifest record that is present; for example,
                // three candidates of which one has an absent table leave two menu items.
                Presentation presentation = QueryCache.getInstance().getAppropriatePresentation(code, "700"); //$NON-NLS-1$
                ManifestRecord presentationRecord = ManifestRecord.deriveFromSelection(presentation);
                if (presentationRecord == null || !presentationRecord.isPresent()) {
                    mapping.remove(code);
                }
            }
            return mapping;
        }
        return mapping;
    }
}
