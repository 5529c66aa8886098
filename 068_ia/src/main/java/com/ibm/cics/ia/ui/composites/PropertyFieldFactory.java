/*
 * Builds the property rows of the collector options tree on demand. init fills two lookup tables:
 * field key to property-item class, and field key to category message key. getPropertyField
 * creates the category's top-level tree item on first use, then reflectively builds the field's
 * item under it with a (TreeItem, CollectorOptionsEditor, String, String) constructor and caches
 * it by key. Unknown keys fall back to the misc category and a read-only item, and removeComposite
 * drops an item from the cache so that it can be built again.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;
import com.ibm.cics.ia.ui.Messages;

import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class PropertyFieldFactory {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-YB1 " + //$NON-NLS-1$
		"(c) Copyright Example Corp 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Receives the error when reflective construction of a property item fails.
	 */
	protected static Logger logger = Logger.getLogger(PropertyFieldFactory.class.getPackage().getName());

	public static final String COMM_INCLUDE_LIST_CATEGORY = "CollectorOptionsEditor.CommandIncludeList.Category"; //$NON-NLS-1$
   
	private Tree parentTree = null;
	private CollectorOptionsEditor editor = null;
	/**
	 * Field key to the GenericPropertyItem subclass that getPropertyField instantiates for it.
	 */
	private HashMap classes = new HashMap();
	/**
	 * Cache of the property items already created, by field key.
	 */
	private HashMap composites = new HashMap();
	/**
	 * Field key to category message key; the key also serves as the category's identity.
	 */
	private HashMap categories = new HashMap();
	/**
	 * Category message key to its top-level tree item, so each category gets a single item.
	 */
	private HashMap categoryItems = new HashMap();

	public PropertyFieldFactory(Tree parentTree, CollectorOptionsEditor editor) {
		this.parentTree = parentTree;
		this.editor = editor;
		init();
	}

	/**
	 * Called by the constructor. Every key is put into plain maps, so a later put for the same key
	 * replaces the earlier value.
	 */
	public void init() {
		classes.put("nameid", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("state", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("datestart", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("timestart", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("datestop", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("timestop", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("cmdflowid", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("tuserid", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("termid", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("max_recs", TextPropertyItem.class); //$NON-NLS-1$
		classes.put("max_task", TextPropertyItem.class); //$NON-NLS-1$
		classes.put("tran_exlist_name", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("prog_exlist_name", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("authority", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("journal", ReadOnlyPropertyItem.class); //$NON-NLS-1$
		classes.put("journalcc", JournalCCComboPropertyItem.class); //$NON-NLS-1$
		classes.put("appl_name", ApplicationInfoPropertyItem.class); //$NON-NLS-1$
		classes.put("appl_mode", ApplicationModePropertyItem.class); //$NON-NLS-1$
		classes.put("appl_ctxt", ApplicationContextValuesPropertyItem.class); //$NON-NLS-1$
		classes.put("tran1", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("tran2", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("tran3", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("tran4", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("tran5", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("comm_inlist_name", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("kcics", YesNoPropertyItem.class); //$NON-NLS-1$
		classes.put("kyims", YesNoPropertyItem.class); //$NON-NLS-1$
		classes.put("keymq", YesNoPropertyItem.class); //$NON-NLS-1$
		classes.put("kydb2", YesNoPropertyItem.class); //$NON-NLS-1$
		classes.put("kynat", YesNoPropertyItem.class); //$NON-NLS-1$
		classes.put("exitname", UpcaseTextPropertyItem.class); //$NON-NLS-1$
		classes.put("dcall", YesNoPropertyItem.class ); //$NON-NLS-1$
		classes.put("applcode", ReadOnlyPropertyItem.class ); //$NON-NLS-1$
		// Every command-flow applid is rendered with the same combo class and filed under the
		// applids category.
		Class c = ApplidComboPropertyItem.class;
		for (String id : AtomDefinitions.CMDFLOW_APPLIDS) {
			classes.put(id, c);
			categories.put(id, "CollectorOptionsEditor.Applids.Category"); //$NON-NLS-1$
		}//for

		categories.put("nameid", "CollectorOptionsEditor.CommandFlow.Category");  //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("state", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("datestart", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("timestart", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("datestop", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("timestop", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("cmdflowid", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tuserid", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("termid", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("max_recs", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("max_task", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tran_exlist_name", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("prog_exlist_name", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("authority", "CollectorOptionsEditor.CommandFlow.Category"); //$NON-NLS-1$ //$NON-NLS-2$

		categories.put("journal", "CollectorOptionsEditor.Journal.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("journalcc", "CollectorOptionsEditor.Journal.Category"); //$NON-NLS-1$ //$NON-NLS-2$

		categories.put("appl_name", "CollectorOptionsEditor.Application.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("appl_mode", "CollectorOptionsEditor.Application.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("appl_ctxt", "CollectorOptionsEditor.Application.Category"); //$NON-NLS-1$ //$NON-NLS-2$

		categories.put("tran1", "CollectorOptionsEditor.TransactionList.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tran2", "CollectorOptionsEditor.TransactionList.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tran3", "CollectorOptionsEditor.TransactionList.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tran4", "CollectorOptionsEditor.TransactionList.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("tran5", "CollectorOptionsEditor.TransactionList.Category"); //$NON-NLS-1$ //$NON-NLS-2$

		categories.put("comm_inlist_name", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$
		categories.put("kcics", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$
		categories.put("kyims", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$
		categories.put("keymq", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$
		categories.put("kydb2", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$
		categories.put("kynat", COMM_INCLUDE_LIST_CATEGORY); //$NON-NLS-1$

		categories.put("exitname", "CollectorOptionsEditor.Misc.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("dcall", "CollectorOptionsEditor.Misc.Category"); //$NON-NLS-1$ //$NON-NLS-2$
		categories.put("applcode", "CollectorOptionsEditor.Misc.Category"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/**
	 * With create false this is a pure cache lookup and may return null. With create true it first
	 * makes sure the category item exists. It then builds the field's item only if none is cached,
	 * so an existing item is returned as it is.
	 */
	public GenericPropertyItem getPropertyField(String fieldKey, boolean create){
		GenericPropertyItem result = (GenericPropertyItem)composites.get(fieldKey);
		if (!create)
			return result;

		// create the category tree item on first use, then the property item under it

		String category = (String)categories.get(fieldKey);
		// Recording the fallback keeps later lookups for this key in the same misc category.
		if(category == null) {
			category = "CollectorOptionsEditor.Misc.Category";  //$NON-NLS-1$
			categories.put(fieldKey, category);
		}

		TreeItem categoryItem = (TreeItem)categoryItems.get(category);
		// A cached category item that has been disposed is replaced by a new one at the end of the
		// tree.
		if(categoryItem == null || categoryItem.isDisposed()){
			categoryItem = new TreeItem(parentTree, SWT.NONE ); 
			categoryItem.setText(Messages.getString(category));
			// The item's data holds the category key, while its text is the localized label.
			categoryItem.setData(category);
			categoryItems.put(category, categoryItem);
		}

		if (result == null) {
			Class propertyClass = (Class)classes.get(fieldKey);
			if(propertyClass == null) {
				propertyClass = ReadOnlyPropertyItem.class; 
			} 
			// The description argument is the localized message for
			// "CollectorOptionsEditor.Property." plus the key, so each class must offer exactly
			// this four-argument constructor.
			try {
				result = (GenericPropertyItem)propertyClass.getDeclaredConstructor(
						new Class[] {TreeItem.class, CollectorOptionsEditor.class, String.class, String.class})    
				.newInstance(new Object[] {categoryItem, editor, fieldKey, Messages.getString("CollectorOptionsEditor.Property." + fieldKey)}); //$NON-NLS-1$
				composites.put(fieldKey, result);
			} catch (Exception ex) {
				Debug.error(logger, getClass().getName(), "getPropertyField", ex);  //$NON-NLS-1$
			}	
		} 
		return result;
	}

	/**
	 * Only forgets the cached item; the tree items stay, and the next getPropertyField with create
	 * true builds a fresh one.
	 */
	public void removeComposite(String fieldKey) {
		composites.remove(fieldKey);
	}
}
