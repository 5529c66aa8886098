/*
 * Builds the statistics entries of a links submenu, one per link code for which data is currently
 * present. After a fixed prefix, the submenu's id names the database column the links are for.
 * findLinks combines that column with the active SheetView's manifest and its first selected
 * record to ask the query cache for candidate link codes. It then keeps only the codes whose
 * derived manifest record is present. Each surviving code becomes an item that runs the stats
 * command, labelled from messages or, failing that, from the presentation menu.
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
 * A contribution factory that provides submenu's for statistics when using the
 * links between data.
 * 
 *  
 *
 */
public class Stats extends CompoundContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(Stats.class.getPackage().getName());	
	
	@SuppressWarnings("restriction")
	protected IContributionItem[] getContributionItems() {
		Debug.enter(logger,  this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
		
		ArrayList<IContributionItem> menuitems = new ArrayList<IContributionItem>();
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();

		// The parent must be a MenuManager, because its id selects which links to list. When
		// Utilities.hasContent rejects the id, no items are built.
		MenuManager parent = (MenuManager) getParent();
		String originatorId = parent.getId();

		Map<String, String> map = new HashMap<String, String>();
		if (Utilities.hasContent(originatorId)) {
			String prefix = "com.ibm.cics.pa.ui.links."; //$NON-NLS-1$
			// The prefix is removed by its length; for example, an id made of the prefix followed
			// by ABC passes ABC as the column reference.
			Set<String> mapping = findLinks(part, originatorId.substring(prefix.length()));

			for (String menuItem : mapping) {
				map.put("com.ibm.cics.pa.ui.commandMenu", menuItem); //$NON-NLS-1$
				String menu = Messages.getString("Menu." + menuItem); //$NON-NLS-1$
				if (menu.startsWith("!")) { //$NON-NLS-1$
					// No message for this menu item, so fall back to the presentation's menu
					menu = QueryCache.getInstance().getAppropriatePresentation(menuItem, null).getMenu();
					if (Messages.hasString(menu)) {
						menu = Messages.getString(menu);
					}
				}
				// The link code doubles as the item id; the mnemonic and tooltip are left empty.
				CommandContributionItemParameter contributionParameter = new CommandContributionItemParameter(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow(), menuItem,
						"com.ibm.cics.pa.ui.commands.stats", //$NON-NLS-1$
						map, null, null, null, menu, "", "", CommandContributionItem.STYLE_PUSH, null, true); //$NON-NLS-1$ //$NON-NLS-2$

				CommandContributionItem cci = new CommandContributionItem(contributionParameter);
				menuitems.add(cci);
			}
		}
		Debug.exit(logger,  this.getClass().getName(), "getContributionItems"); //$NON-NLS-1$
		return menuitems.toArray(new IContributionItem[menuitems.size()]);
	}

	/**
	 * Find all the links which **currently** have some data for them. 
	 * 
	 * @param part is the current workbench part (a view)
	 * @param extraColumn is the database column reference the links are found for
	 * @return the codes of the links whose records are present
	 */
	public static Set<String> findLinks(IWorkbenchPart part, String extraColumn) {
		Set<String> mapping = new HashSet<String>();
		if (Utilities.hasContent(extraColumn)) {
			// The query keys on the fixed interval identity columns plus the column named by
			// extraColumn.
			ColumnDefinition[] columns = new ColumnDefinition[] { ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM,
					ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_NUMBER,
					ColumnDefinition.getByDBColumnRef(extraColumn), };
			// The part must be a SheetView. The table alias stays empty when the view has no
			// manifest record.
			ManifestRecord record = ((SheetView) part).getManifestRecord();
			String table = ""; //$NON-NLS-1$
			if (record != null) {
				table = record.getAlias();
			}

			// restrictions stays null except for the resource-name column, and vrm stays null
			// unless it is taken from the first selected record.
			Collection<ColumnDefinition> restrictions = null;
			String vrm = null;

			if (ColumnDefinition.getByDBColumnRef(extraColumn) == ColumnDefinition.RESNAME) {
				restrictions = new ArrayList<ColumnDefinition>();
				StructuredSelection sel = ((SheetView) part).getSelection();
				RemoteUniqueRecord rec = (RemoteUniqueRecord)sel.getFirstElement();
				if (rec != null) {
					vrm = (String)rec.getPropertyValue(ColumnDefinition.VRM);
					Object restype = rec.getCompleteMapping(false).get(ColumnDefinition.RESTYPE);
					if (restype != null) {
						// Resource type FILE restricts the links to file-name columns and PROGRAM
						// to program-name columns. Any other type leaves the list empty.
						if (restype.equals("FILE")) { //$NON-NLS-1$
							restrictions.add(ColumnDefinition.FILE_NAME);
						}
						else if (restype.equals("PROGRAM")) { //$NON-NLS-1$
							restrictions.add(ColumnDefinition.PROGRAM_NAME);
						}						
					}
				}
			}
			else if (ColumnDefinition.getByDBColumnRef(extraColumn) == ColumnDefinition.DSA_NAME) {
				/*
				 * Suppress the DSA if it's not active as there is no point in displaying it
				 */
				StructuredSelection sel = ((SheetView) part).getSelection();
				RemoteUniqueRecord rec = (RemoteUniqueRecord)sel.getFirstElement();
				if (rec != null) {
					vrm = (String)rec.getPropertyValue(ColumnDefinition.VRM);
					Integer pools = (Integer)rec.getCompleteMapping(false).get(ColumnDefinition.SUBPOOLS_CUR);
					// With no active subpools, whether the value is missing or zero, there is
					// nothing to show, so the empty set is returned before any query.
					if (pools == null || pools == 0) {
						return mapping;
					}
				}	
			}

			// For the CMFALERT table the vrm is always replaced by the fixed value, whatever the
			// selection supplied.
			if (vrm == null && table.equals("CMFALERT") || table.equals("CMFALERT")) { //$NON-NLS-1$ //$NON-NLS-2$
				vrm = "680"; // Force display. //$NON-NLS-1$
			}

			mapping = QueryCache.getInstance().findPossbleLinks(columns, table, restrictions, vrm);

			// Iterating over an array copy lets codes be removed from the set inside the loop
			// without a ConcurrentModificationException.
			for (String code : mapping.toArray(new String[mapping.size()])) {
				Presentation presentation = QueryCache.getInstance().getAppropriatePresentation(code, "680"); //$NON-NLS-1$
				ManifestRecord derived = ManifestRecord.deriveFromSelection(presentation);

				// A code is dropped when no manifest record can be derived from its presentation,
				// or when the derived record reports that it is not present.
				if (derived == null || !derived.isPresent()) {
					mapping.remove(code);
				}
			}
		}
		return mapping;
	}

}
