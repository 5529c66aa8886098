/*
 * Turns a table's row selection into a structured selection published through the
 * SelectionProvider base, using each selected item's data, or its data under dataKey when one is
 * given. One selected row gives that one object; several rows give a list only after
 * allowMultipleSelections(true); anything else gives the empty selection.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.eclipse.common.ui.SelectionProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;

public class TableSelectionProvider extends SelectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC "+ //$NON-NLS-1$
	    "(c) Copyright Acme Ltd. 2011, 2015 All Rights Reserved."+ //$NON-NLS-1$
	    " US Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
	    " restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$


	private Table table;
	private String dataKey;
	private boolean multipleSelections;

	public TableSelectionProvider(Table aTable)
	{
		this(aTable, null);
	}

	public TableSelectionProvider(Table aTable, String aDataKey)
	{
		table = aTable;
		dataKey = aDataKey;

		aTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e)
			{
				Object resource = null;
				List<Object> resources = null;
				// A single row whose data is null leaves both resource and resources null, so the
				// empty selection is published.
				if (table.getSelectionCount() == 1)
					resource = dataKey == null ? table.getSelection()[0].getData() :
							table.getSelection()[0].getData(dataKey);
				else if (multipleSelections)
				{
					int selectionCount = table.getSelectionCount();
					resources = new ArrayList<Object>();
					for (int i = 0; i < selectionCount; i++)
					{
						Object selection = dataKey == null ? table.getSelection()[i].getData() :
							table.getSelection()[i].getData(dataKey);
						resources.add(selection);
					}
				}
				// In the multi-row case the list is published even if some of its entries are
				// null.
				if (resource == null)
					if (resources!=null)
						setSelection(new StructuredSelection(resources));
					else
						setSelection(StructuredSelection.EMPTY);
				else
					setSelection(new StructuredSelection(resource));
			}
		});
	}

	/**
	 * Only changes how later selection events are read; it does not change whether the table lets
	 * users pick several rows.
	 */
	public void allowMultipleSelections(boolean allowMultipleSelections) {
		this.multipleSelections = allowMultipleSelections;
	}
}
