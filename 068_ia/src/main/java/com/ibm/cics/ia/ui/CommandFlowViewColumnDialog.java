/*
 * A modal, resizable dialog lets the user choose which columns a command flow view shows, with
 * available columns in the left table and current ones in the right. createDialogArea builds both
 * tables, attaches the listeners and then fills the tables from the view's used columns, the
 * command execution column list and the view's saved column data. Add and Remove move the selected
 * rows between the tables through moveItem, keep usedColumnsNames in step and tell the view to add
 * or remove each column at once, so changes apply without any OK button. Reset empties the used
 * columns and restores the default set in its fixed order, and Close dismisses the dialog.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.ia.commands.CommandExecutionForTaskCommand;
import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbench;

public class CommandFlowViewColumnDialog extends TrayDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/*
	 * Helper class to provide column name comparison 
	 */
	class ColumnsComparator implements Comparator<String> {
		/**
		 * Orders raw column names by their descriptions rather than by the names, so a sorted list
		 * reads alphabetically in the tables as the user sees it.
		 */
		public int compare(String s1, String s2) {
			
		    //get the decscriptive names
			String stringOne = SQLDefinitions.getColumnDescription(s1);
			String stringTwo = SQLDefinitions.getColumnDescription(s2);
			//and then compare them
			return stringOne.compareTo(stringTwo);
		}
		
	}
	
	
	private static final Logger logger = Logger.getLogger(CommandFlowViewColumnDialog.class.getPackage().getName());
	
	/**
	 * Custom button id for Reset: the dialog's default button handling acts only on the OK and
	 * Cancel ids, so pressing Reset does nothing beyond the listener attached in
	 * createButtonsForButtonBar.
	 */
	private static final int RESET = 12345;

	/**
	 * Width and height hints, in pixels, applied to both tables so the dialog opens with usable
	 * list sizes before any resizing.
	 */
	public static final int DEFAULT_TABLE_WIDTH = 150;
	public static final int DEFAULT_TABLE_HEIGHT = 200;
	
	private Table unUsedColumnsTable;
	private Table usedColumnsTable;
	
	private Button addButton;
	private Button removeButton;

	/**
	 * Raw names of the rows in usedColumnsTable, kept in the same row order; the Reset listener
	 * relies on entry 0 matching the table's first row.
	 */
	private List<String> usedColumnsNames = new ArrayList<String>();


	private CommandFlowView commandFlowView;
	
	// the default columns, in display order
	private static final String[] DEFAULT_COLUMN_NAMES = "TCBMODE,PREV_TCBMODE,CMD_TIME_LOCAL".split(",");
	
	public CommandFlowViewColumnDialog(Shell parentShell, CommandFlowView cView) {
		super(parentShell);
		Debug.enter(logger, this.getClass().getName(), "CommandFlowViewColumnDialog", 
				new String[] {
					"ThreadId: " + Thread.currentThread().getName(),
					"commandFlowView: " + cView.getTitle()
				});
		
		// RESIZE matters because both tables grab spare space, so enlarging the shell enlarges the
		// lists.
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		
		this.commandFlowView = cView;
		
		Debug.exit(logger, this.getClass().getName(), "CommandFlowViewColumnDialog");
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		
		Debug.enter(logger, this.getClass().getName(), "createDialogArea");
		getShell().setText(Messages.getString("CommandFlowViewColumnDialog.title"));
		
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite tablesArea = new Composite(c, SWT.NONE);
		tablesArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Three grid columns: left table, button column, right table; the first row holds the two
		// captions with a blank label between them.
		tablesArea.setLayout(new GridLayout(3, false));
		Label LHSLabel = new Label(tablesArea, SWT.NONE);
		LHSLabel.setText(Messages.getString("CommandFlowViewColumnDialog.label.availableColumns"));
		// Empty placeholder so the right-hand caption lands in the third column, above the right
		// table.
		new Label(tablesArea, SWT.NONE);
		Label RHSLabel = new Label(tablesArea, SWT.NONE);
		RHSLabel.setText(Messages.getString("CommandFlowViewColumnDialog.label.currentColumns"));
		
		unUsedColumnsTable = new Table(tablesArea, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = DEFAULT_TABLE_HEIGHT;
		data.widthHint = DEFAULT_TABLE_WIDTH;
		unUsedColumnsTable.setLayoutData(data);
		
		Composite buttonArea = new Composite(tablesArea, SWT.NONE);
		buttonArea.setLayout(new GridLayout(1, true));
		// The button column takes no extra width, leaving all horizontal growth to the two tables.
		data = new GridData(SWT.NONE, SWT.FILL, false, true);
		buttonArea.setLayoutData(data);
		
		
		
		addButton = new Button(buttonArea, SWT.PUSH);
		addButton.setText(Messages.getString("CommandFlowViewColumnDialog.addColumn") + " -->");
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		// Both move buttons start disabled because nothing is selected yet; the selection
		// listeners enable them.
		addButton.setEnabled(false);
		addButton.setLayoutData(data);
		
		
		removeButton = new Button(buttonArea, SWT.PUSH);
		removeButton.setText("<-- " + Messages.getString("CommandFlowViewColumnDialog.removeColumn"));
		removeButton.setEnabled(false);
		removeButton.setLayoutData(data);
		
		
		usedColumnsTable = new Table(tablesArea, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = DEFAULT_TABLE_HEIGHT;
		data.widthHint = DEFAULT_TABLE_WIDTH;
		usedColumnsTable.setLayoutData(data);

		addListeners();
		// Runs after every table exists, since it fills both tables and records the used names.
		initialize();
		
		setHelpAvailable(false);
		Debug.exit(logger, this.getClass().getName(), "createDialogArea");
		return c;
	}
	
	private void addListeners() {
		unUsedColumnsTable.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Enabled only while at least one available row is selected.
				addButton.setEnabled(unUsedColumnsTable.getSelectionCount() >= 1);
			}
		});
		
		usedColumnsTable.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				removeButton.setEnabled(usedColumnsTable.getSelectionCount() >= 1);
			}
		});
		
		addButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				addSelectedColumns();
			}
		});
		
		removeButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				removeSelectedColumns();
			}
		});
		
	}
	
	/**
	 * Appends each selected row to the bottom of the used table, in selection order rather than
	 * sorted, and adds the column to the view at a width of 140.
	 */
	private void addSelectedColumns() {

		for(TableItem selectedItem : unUsedColumnsTable.getSelection()) {
			String itemName = moveItem(selectedItem, usedColumnsTable, false);
			usedColumnsNames.add(itemName);
			commandFlowView.addColumn(itemName, 140);
		}

		// The moved rows were disposed, so no selection remains and the button must be disabled
		// again.
		addButton.setEnabled(false);
	}

	/**
	 * Returns each selected row to the available table at its alphabetical slot and removes the
	 * column from the view.
	 */
	private void removeSelectedColumns() {
		for(TableItem selectedItem : usedColumnsTable.getSelection()) {
			String itemName = moveItem(selectedItem, unUsedColumnsTable, true);
			// Removes only the first matching entry; names are unique across the tables, so that
			// is the one moved.
			usedColumnsNames.remove(itemName);
			commandFlowView.removeColumn(itemName);
		}
		removeButton.setEnabled(false);
	}
	
	/**
	 * Replaces a row with a new row in the target table and returns the row's raw column name.
	 * With keepOrder the new row goes before the first target row whose text sorts after the
	 * description; otherwise it is appended. Example: target rows "Alpha", "Gamma" and new text
	 * "Beta": "Alpha" sorts before it, "Gamma" after, so position becomes 1. If no row sorts
	 * after, or the table is empty, position stays at items.length.
	 */
	private String moveItem(TableItem item, Table target, boolean keepOrder) {
		
		Debug.enter(logger, CommandFlowViewColumnDialog.class.getName(), "moveItem", new String[] {
				"ThreadId: " + Thread.currentThread().getId(),
				"item: " + item.getText(),
				"target.getRegion(): " + target.getRegion(),
				"keepOrder: " + keepOrder
				});
		

		// The name must be read before dispose, because a disposed SWT item throws on any further
		// access.
		String itemName = (String) item.getData();
		item.dispose();
		
		String newText = SQLDefinitions.getColumnDescription(itemName);
		TableItem newItem = null;

		
		if (keepOrder) {
			TableItem[] items = target.getItems();
			int position = items.length;
			for (int i = 0; i < items.length; i++) {
				// String.compareTo is case-sensitive, so descriptions starting with capitals sort
				// before lowercase ones.
				if (items[i].getText().compareTo(newText) > 0 ) {
					position = i;
					break;
				}
			}

			newItem = new TableItem(target, SWT.NONE, position);
			
		} else {	
			newItem = new TableItem(target, SWT.NONE);
		}
		
		newItem.setText(newText);
		newItem.setData(itemName);
		
		Debug.exit(logger, CommandFlowViewColumnDialog.class.getName(), "moveItem", "itemName: " + itemName);
		return itemName;
	}
	
	/**
	 * Fills the used table from the view's current columns, then the available table with every
	 * other known column in description order.
	 */
	private void initialize() {
		
		Debug.enter(logger, CommandFlowViewColumnDialog.class.getName(), "initialize", "Thread ID: " + Thread.currentThread().getId());
		
		TableItem tableItem;
		


		
		// put all the currently-used columns in the usedColumnsTable
		for(TreeColumn treeColumn : commandFlowView.getUsedColumns()) {   		
			// Used columns keep the view's own order, not alphabetical order.
			tableItem = new TableItem(usedColumnsTable, SWT.NONE);

			String column =	(String)treeColumn.getData();
			tableItem.setText(SQLDefinitions.getColumnDescription(column));
			tableItem.setData(column);
			usedColumnsNames.add(column);
		}
		
		// get a full list of the column names from command execution for task
		List<String> allColumns = new ArrayList<String>();
		// Copied into a fresh ArrayList because the list grows below, which a fixed-size
		// Arrays.asList view cannot do.
		allColumns.addAll( Arrays.asList(CommandExecutionForTaskCommand.getColumns() ));
		
		// offer CMD_TCB_CPUTIME whenever CMD_TCB_CPUTIME_AFTER is known
		if (allColumns.contains("CMD_TCB_CPUTIME_AFTER"))
			if (!allColumns.contains("CMD_TCB_CPUTIME"))
				allColumns.add("CMD_TCB_CPUTIME");

		// sort them in description name (i.e. not the raw column name)
		Collections.sort(allColumns, new ColumnsComparator());

		/* add the columns from the saved column data to the pool of columns
		 * that can be made visible
		 */
		LinkedHashMap<String, Integer> data = commandFlowView.getSavedColumnData();
		// Saved column names are appended after the sort, so they end up below the sorted ones. A
		// name already in the list, or in use, is skipped by the check below.
		for(String column : data.keySet().toArray(new String[0])) {
			if (!usedColumnsNames.contains(column) && !allColumns.contains(column)) {
				allColumns.add(column);
			}
		}
		
		// now loop thru the complete set of columns and add them to the 'available' bucket
		// iff they aren't in the 'used' bucket
		for (String column : allColumns) {
			// Skipping used names keeps every column in exactly one of the two tables.
			if (!usedColumnsNames.contains(column)) {
				tableItem = new TableItem(unUsedColumnsTable, SWT.NONE);
				tableItem.setText(SQLDefinitions.getColumnDescription(column));
				tableItem.setData(column);
			}	
		}
		Debug.exit(logger, CommandFlowViewColumnDialog.class.getName(), "createButtonsForButtonBar");
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Reset is not the default button, so pressing Enter does not reset the columns.
		Button resetButton = createButton(parent, RESET, Messages.getString("CommandFlowViewColumnDialog.buttonReset"), false);
		resetButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			/*
			 * set the used columns to the default
			 */
			public void widgetSelected(SelectionEvent e) {
				
				// move everything out of the used columns table
				while(!usedColumnsNames.isEmpty()){
					// Takes the first name and the first table row together; with keepOrder each
					// row returns to its alphabetical slot in the available table. The loop ends
					// because each pass removes one entry.
					String column = usedColumnsNames.get(0);
					usedColumnsNames.remove(0);
					moveItem(usedColumnsTable.getItem(0), unUsedColumnsTable, true);
					commandFlowView.removeColumn(column);
				}
				
				
				/*
				 * can't use the table indexing here since the items need to be in the same order as the default selection
				 */
				for (String columnName : DEFAULT_COLUMN_NAMES) {
					// Scans by the stored raw name; a default name not found in the available
					// table is skipped without error.
					for (int i=0; i<unUsedColumnsTable.getItemCount(); i++) {
						if (unUsedColumnsTable.getItem(i).getData().equals(columnName)) {
							// Appended without sorting, so the used table follows the
							// DEFAULT_COLUMN_NAMES order.
							moveItem(unUsedColumnsTable.getItem(i), usedColumnsTable, false);
							usedColumnsNames.add(columnName);
							commandFlowView.addColumn(columnName, 140);
						}
					}
				}
				 
				
				// The view is then asked to set its initial column order.
				commandFlowView.setInitialColumnOrder();
			}
			
		});
		// Close uses the cancel id, so the standard cancel handling closes the dialog; column
		// changes already applied to the view are kept.
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CLOSE_LABEL, true);
		
	}

	public void init(IWorkbench workbench) {
	}

}
