/*
 * Adds editable rows to a query table, each row overlaid by a Text editor whose typed value is
 * kept without any case change in this method. Every edit is copied into the row's data, and the
 * query is rebuilt from the table, keeping the negation state of the current constraint.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * A Query editable table component where case is preserved.
 */


public class QueryMixedCaseEditableTableComposite extends
		QueryEditableTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	protected void createTableItem(String name) {
		final TableItem newItem = new TableItem(table, SWT.NONE);
		if (name != null) {
			// A '%' in the name is shown and stored as '*', so "ABC%" becomes "ABC*". A null name
			// leaves both the row and its editor blank.
			name = name.replace("%", "*"); //$NON-NLS-1$ //$NON-NLS-2$
			newItem.setText(name);
			newItem.setData(name);
		}
		final TableEditor tableEditor = new TableEditor(table);
		// Makes the editor fill the full width of column 0.
		tableEditor.grabHorizontal = true;
		final Text itemText = new Text(table, SWT.NONE);
		itemText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				super.keyPressed(e);
			}
		});

		// The editor and its row point at each other through the "TABLE_ITEM" and "TEXT_CONTROL"
		// keys, so code holding either one can reach the other.
		itemText.setData("TABLE_ITEM", newItem); //$NON-NLS-1$
		if (name != null) {
			itemText.setText(name);
			itemText.setData(name);
		}
		newItem.setData("TEXT_CONTROL", itemText); //$NON-NLS-1$
		tableEditor.setEditor(itemText, newItem, 0);
		itemText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// After an edit, the row's data holds the current text, while the editor's own
				// data keeps the name it was created with.
				newItem.setData(itemText.getText());
				// Recalculate the constraint.
				boolean is = false;
				if (constraint instanceof Clause) {
					Clause clause = (Clause)constraint;
					is = !clause.isNot();
				} else {
					// Any constraint that is not a Clause is cast to a ClauseGroup, and the
					// group's first clause sets the flag, so the group must hold at least one
					// clause.
					ClauseGroup clauses = (ClauseGroup) constraint;
					is = !((Clause)clauses.getClauses().get(0)).isNot();
				}
				recalculateFromEditableTable(table, is);
			}
		});
		// Records the editor among tableTextItems, the collection that keeps every row editor.
		tableTextItems.add(itemText);
	}	
}
