/*
 * Publishes the selection of a tree, and of any tables registered with it, as a structured
 * selection through the SelectionProvider base, reading each item's data or its data under
 * dataKey. Both listeners share dataKey and publish into the same provider, so whichever control
 * fired last sets the selection. Trees give a list of several values only when multiple selections
 * are allowed; tables give at most one value.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.eclipse.common.ui.SelectionProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class TreeSelectionProvider extends SelectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC "+ //$NON-NLS-1$
	    "(c) Copyright Acme Ltd. 2011, 2015 All Rights Reserved."+ //$NON-NLS-1$
	    " US Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
	    " restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	private String dataKey;
	private boolean multipleSelections;

	public TreeSelectionProvider(Tree aTree)
	{
		this(aTree, null);
	}

	public TreeSelectionProvider(Tree aTree, String aDataKey)
	{
		this.dataKey = aDataKey;

		// Field initializers run before this constructor body, so treeSelectionListener is already
		// set when it is registered here.
		registerTree(aTree);
	}

	public void registerTree(Tree aTree)
	{
		aTree.addSelectionListener(treeSelectionListener);
	}

	/**
	 * Any number of trees and tables may be registered; each listener casts e.widget, so it serves
	 * whichever control fired.
	 */
	public void registerTable(Table aTable)
	{
		aTable.addSelectionListener(tableSelectionListener);
	}

	private SelectionListener treeSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e)
		{
			Object resource = null;
			List<Object> selectedResources = new ArrayList<Object>();
			Tree tree = (Tree) e.widget;
			if (tree.getSelectionCount() == 1)
				resource = dataKey == null ? tree.getSelection()[0].getData() :
						tree.getSelection()[0].getData(dataKey);
			else if (multipleSelections && tree.getSelectionCount() > 1)
			{
				// Items whose data is null are left out of the list, and resource ends holding the
				// last item's value.
				for (TreeItem treeItem : tree.getSelection())
				{
					resource = dataKey == null ? treeItem.getData() :
						treeItem.getData(dataKey);
					if (resource != null)
					{
						selectedResources.add(resource);
					}
				}
			}
			if (resource == null)
				setSelection(StructuredSelection.EMPTY);
			else if (selectedResources.size() > 0)
				setSelection(new StructuredSelection(selectedResources));
			else
				setSelection(new StructuredSelection(resource));
		}
	};

	private SelectionListener tableSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e)
		{
			Object resource = null;
			Table table = (Table) e.widget;
			if (table.getSelectionCount() == 1)
				resource = dataKey == null ? table.getSelection()[0].getData() :
						table.getSelection()[0].getData(dataKey);
			// A table selection of zero rows or several rows publishes the empty selection,
			// whatever allowMultipleSelections says.
			if (resource == null)
				setSelection(StructuredSelection.EMPTY);
			else
				setSelection(new StructuredSelection(resource));
		}
	};

	public void allowMultipleSelections(boolean allowMultipleSelections) {
		this.multipleSelections = allowMultipleSelections;
	}
}
