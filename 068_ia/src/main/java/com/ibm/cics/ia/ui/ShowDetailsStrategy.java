package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.ui.actions.ShowDetailsAction;

import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Implements an open strategy for open "show details" on a target of the concrete 
 * class
 */
public abstract class ShowDetailsStrategy extends OpenStrategy {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 "
	    + "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. "
	    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
	    + "Contract with IBM Corp.";
	
	public ShowDetailsStrategy (Control control){
		super(control);
		// A single open listener sends every open gesture recognised by OpenStrategy to
		// showDetails with whatever the subclass extracts.
		addOpenListener(new IOpenEventListener() {
			
			public void handleOpen(SelectionEvent e) {
				Object source = extractSource();
				ShowDetailsStrategy.showDetails(source);
			}
		});
        
	}
	
	/**
	 * Invokes the show details action with a specific source
	 * @param source
	 */
	public static void showDetails(Object source) {
		// The full details action is only run for programs
		if (source != null && source instanceof Program) {
			ShowDetailsAction action = new ShowDetailsAction();
			action.setSource(source);
			action.run();
		}
	}
	
	/**
	 * Extract the item for which show detail is requested
	 * @return the item for which show detail is requested
	 */
	public abstract Object extractSource();
	
	/**
	 * Extract the item from the currently selected row in the given tree (optionally from the 
	 * non-default data element)
	 * @param tree
	 * @param dataKey optional data key, defaults to null
	 * @return the item from the currently selected row in the given tree
	 */
	protected static Object extractSourceFromTree(Tree tree, String dataKey) {
		
		// Returns null when nothing is selected; with multi-selection only the first selected item
		// is used.
		Object source = null;
		TreeItem[] items = tree.getSelection();
		if (items.length > 0) {
			if( dataKey == null )
				source = items[0].getData();
			else
				source = items[0].getData(dataKey); // Use given data key
		}
		return source;
	}
	
	/**
	 * Extract the item from the currently selected row in the given table
	 * (optionally from the non-default data element)
	 * @param table
	 * @param dataKey optional data key, defaults to null
	 * @return the item from the currently selected row in the given table
	 */
	protected static Object extractSourceFromTable(Table table, String dataKey) {
		
		// Same rules as the tree variant: null on empty selection, first item otherwise.
		Object source = null;
		TableItem[] items = table.getSelection();
		if (items.length > 0) {
			if( dataKey == null )
			    source = items[0].getData();
			else 
				source = items[0].getData(dataKey); // Use given data key
		}
		return source;
	}
}
