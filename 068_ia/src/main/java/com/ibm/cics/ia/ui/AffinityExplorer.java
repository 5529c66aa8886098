/*
 * Shows CICS affinities in a view split vertically 7:3. The upper tree groups affinity transaction
 * groups under Inter-transaction and Transaction-system nodes, with Command and Resource columns.
 * The lower table lists affinity commands by program, terminal transaction, BTS task and Link
 * 3270. createPartControl builds both widgets, routes tree selection to showCommandsForGroup and
 * ends by calling runSearch. affinityGroupsFound and affinitiesFound add items from collections of
 * model objects to the tree and table.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityCommand;
import com.ibm.cics.ia.model.AffinityTransactionGroup;
import com.ibm.cics.ia.model.Program;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.part.ViewPart;

public class AffinityExplorer extends ViewPart {

	private static final String COPYRIGHT =
		   "Northwind Confidential \n OCO Source Materials \n5697-J23/CA5D \n(C) Copyright Northwind Ltd. 2005, 2007"
		+  "The source code for the program is not published "
		+  "or otherwise divested of its trade secrets, "
		+  "irrespective of what has been deposited with the U.S. "
		+  "Copyright Office. \n"
		+  "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\n"
		+  "This applies to all the files listed in the table of contents for this jar file";

	Tree groupTable;
	/**
	 * While set, the next call to affinityGroupsFound disposes this item and creates the two
	 * category nodes that later groups are added under.
	 */
	private TreeItem dummyTableItem;
	private TreeColumn commandColumn;
	private TreeColumn resourceColumn;
	/**
	 * Parent node for groups whose type is IT. tsItem is the parent for every other type.
	 */
	private TreeItem itItem;
	private TreeItem tsItem;
	Table commandTable;
	TableColumn nameColumn;
	TableColumn terminalColumn;
	TableColumn btsColumn;
	TableColumn link3270Column;
	public static final String ID = "com.ibm.cics.ia.ui.affinityexplorer"; //$NON-NLS-1$
	private Display display;
	private List affinityGroups = new ArrayList();
	private AffinityTransactionGroup oldAffinityGroup;
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		SashForm sashForm = new SashForm(parent, SWT.NONE);
		sashForm.setOrientation(SWT.VERTICAL);

		groupTable = new Tree(sashForm, SWT.BORDER);
		groupTable.setHeaderVisible(true);
		groupTable.setLinesVisible(true);
		commandColumn = new TreeColumn(groupTable, SWT.NONE);
		commandColumn.setText("Command");
		resourceColumn = new TreeColumn(groupTable, SWT.NONE);
		resourceColumn.setText("Resource");
		TableLayout groupTableLayout = new TableLayout();
		groupTable.setLayout(groupTableLayout);
		// The column weights split the tree width 7:3, so Command gets 70 percent and Resource 30
		// percent.
		groupTableLayout.addColumnData(new ColumnWeightData(7));
		groupTableLayout.addColumnData(new ColumnWeightData(3));

		commandTable = new Table(sashForm, SWT.BORDER);
		commandTable.setHeaderVisible(true);
		commandTable.setLinesVisible(true);
		nameColumn = new TableColumn(commandTable, SWT.NONE);
		nameColumn.setText("Resource");
		terminalColumn = new TableColumn(commandTable, SWT.NONE);
		terminalColumn.setText("Terminal");
		btsColumn = new TableColumn(commandTable, SWT.NONE);
		btsColumn.setText("BTS");
		link3270Column = new TableColumn(commandTable, SWT.NONE);
		link3270Column.setText("Link 3270");
		TableLayout commandTableLayout = new TableLayout();
		commandTable.setLayout(commandTableLayout);
		// The weights 5:2:2:2 give the Resource column 5/11 of the table width and each other
		// column 2/11.
		commandTableLayout.addColumnData(new ColumnWeightData(5));
		commandTableLayout.addColumnData(new ColumnWeightData(2));
		commandTableLayout.addColumnData(new ColumnWeightData(2));
		commandTableLayout.addColumnData(new ColumnWeightData(2));
		display = parent.getDisplay();

		// Add selection listeners
		groupTable.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only the first selected item is used. Category nodes carry no data, so selecting
				// them fails the instanceof test and changes nothing.
				if (groupTable.getSelectionCount() > 0) {
					Object selData = groupTable.getSelection()[0].getData();
					if (selData instanceof AffinityTransactionGroup) {
						showCommandsForGroup((AffinityTransactionGroup)selData);
					}
				}
			}
		});

		// Size upper and lower areas 7:3
		sashForm.setWeights(new int[] {7, 3});

		// Run search
		runSearch();

	}

	final void showCommandsForGroup(final AffinityTransactionGroup affinityTransactionGroup) {
	}

	private void runSearch() {
	}
	
	/**
	 * Appends one row per command without clearing existing rows. Every element must be an
	 * AffinityCommand or the cast fails. Redraw is suspended so the table repaints once after the
	 * batch.
	 */
	private void affinitiesFound(Collection items) {
		commandTable.setRedraw(false);
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			AffinityCommand affCmd = (AffinityCommand) iter.next();
			Program program = affCmd.program;
			TableItem item = new TableItem(commandTable, SWT.NONE);
			// The array order must match the column order: program name, terminal transaction, BTS
			// task, Link 3270.
			item.setText(new String[] {program.getName(), affCmd.getTerminalTransaction(), affCmd.getBTSTask(), affCmd.getLik3270()});
			item.setImage(ResourceRenderer.asImage(program));
			item.setData(affCmd);
		}
		commandTable.setRedraw(true);
	}	

	/**
	 * Every element must be an AffinityTransactionGroup. Groups are appended under the category
	 * nodes, and redraw is suspended so the tree repaints once at the end.
	 */
	private void affinityGroupsFound(Collection items) {
		groupTable.setRedraw(false);
		if (dummyTableItem != null) {
   			dummyTableItem.dispose();
   			dummyTableItem = null;
   			itItem = new TreeItem(groupTable, SWT.NONE);
   			itItem.setText("Inter-transaction");
   			itItem.setImage(ImageFactory.getFieldImage());
   			tsItem = new TreeItem(groupTable, SWT.NONE);
   			tsItem.setText("Transaction-system");
   			tsItem.setImage(ImageFactory.getFieldImage());
		}
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			AffinityTransactionGroup affGrp = (AffinityTransactionGroup)iter.next();
			TreeItem item;
			// Comparing from the constant means a null type does not throw and is filed under
			// Transaction-system, like any value other than IT.
			if ("IT".equals(affGrp.type)) {
				item = new TreeItem(itItem, SWT.NONE);
			} else {
				item = new TreeItem(tsItem, SWT.NONE);
			}
			// Column 0 shows the command and column 1 the resource's toString. Each column gets
			// its own image: a verb icon and the resource's icon.
			item.setText(new String[] {affGrp.command, affGrp.resource.toString()});
			item.setImage(0, ImageFactory.getVerbImage());
			item.setImage(1, ResourceRenderer.asImage(affGrp.resource));
			item.setData(affGrp);
		}
		groupTable.setRedraw(true);
	}

	/**
	 * @return the view's ID
	 */
	public static String getID() {
		return ID;
	}

	/*
	 * @see IWorkbenchPart#setFocus()
	 */
	public void setFocus() {
		// Keyboard focus goes to the upper tree, not the command table.
		groupTable.setFocus();
	}

}
