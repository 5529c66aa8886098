/*
 * Lets the user choose which collected-data tables a purge covers. The choices are shown as a
 * one-column table of check boxes, with one row per data source. Each choice is stored as a table
 * name of the form "CIU_" + row label + "_DATA". The constructor selects all five names, so an
 * untouched page matches the rows, which all start checked. Every check change rebuilds the list,
 * pushes it into the PurgeDataCollector set through setData, and marks the page complete only if
 * at least one row is checked.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.PurgeDataCollector;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDPG;
import com.ibm.cics.ia.ui.actions.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class PurgeTablesSelectionPage extends WizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " + "(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + "with Example Corp.";
	private static final Logger logger = Logger.getLogger(PurgeTablesSelectionPage.class.getPackage().getName());
	private Program program;
	private Table targetTables;
	/**
	 * Table names chosen for the purge. The list starts with all five so that a page left
	 * untouched purges every table.
	 */
	private List<String> selectedTables;
	/**
	 * Collector shared with the wizard. The selection listener writes to it, so setData must be
	 * called before the user can change a check.
	 */
	public PurgeDataCollector data;
	/**
	 * Row labels in display order. Each label also forms the middle of a table name.
	 */
	private final static String[] items = { "CICS", "DB2", "IMS", "MQ", "NATURAL" };

	/**
	 * * Create the page. *
	 * 
	 * @param pageName *            the name of the page
	 */
	public PurgeTablesSelectionPage(String pageName, Program program) {

		super(pageName);
		this.program = program;
		this.selectedTables = new ArrayList<String>();
		for (String name : items) {
			// For example, "DB2" becomes "CIU_DB2_DATA". The selection listener builds names the
			// same way from the row text, so the two must stay in step.
			selectedTables.add("CIU_" + name + "_DATA");
		}

		this.setTitle(Messages.getString("PurgeWizard.tableSelect.label.text"));

	}

	/**
	 * * Create contents of the page. *
	 * 
	 * @param parent *            The parent container
	 */
	@Override
	public void createControl(Composite parent) {
		final String methodName = "createControl()";
		Debug.enter(logger, PurgeTablesSelectionPage.class.getName(), methodName, "Thread ID: " + Thread.currentThread().getId());
		ProcedureCIUSPDPG pd = new ProcedureCIUSPDPG();

		// The page builds no controls when the purge procedure is not available for this program,
		// so only an empty container is set as the control on that path and Next stays disabled.
		boolean isAvailable = pd.isAvailable(program.getName(), IAUtilities.getDB2DataTableName());
		if (!isAvailable) {
			MessageDialog.openError(parent.getShell(), "PurgeWizard.IsNotAvailable.title","PurgeWizard.IsNotAvailable.text");
			setControl(new Composite(parent, SWT.NONE));
			setPageComplete(false);
			Debug.exit(logger, PurgeTablesSelectionPage.class.getName(), "createControl");
			return;
		}
		   IWorkbench workbench = PlatformUI.getWorkbench();
		   IWorkbenchHelpSystem support = workbench.getHelpSystem();
		   
		   // Registers the purge wizard help context on the parent, so context help for this page
		   // goes to that topic.
		   support.setHelp(parent, "com.ibm.cics.ia.help.purge_wizard");

		Composite container = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout(1, false);

		GridData gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = SWT.FILL;
		container.setLayoutData(gd);
		container.setLayout(gl);

		// The rows arrive already checked. Because a WizardPage is complete by default, Next is
		// usable with every table selected.
		targetTables = createTable(container, SWT.CHECK, items);
		gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.horizontalSpan = 1;
		targetTables.setLayoutData(gd);

		targetTables.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection is routed through the normal handler, so both events recompute
				// the list.
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				TableItem[] tis = targetTables.getItems();
				boolean selected = false;
				// The list is rebuilt from every row's checked state on each event. A click that
				// changes no check therefore gives the same list, and no name is added twice.
				selectedTables.clear();
				for (TableItem ti : tis) {
					if (ti.getChecked()) {
						selectedTables.add("CIU_" + ti.getText() + "_DATA");
						selected = true;
					}
				}
				// The collector is updated on every change, so the wizard can read the current
				// choice without touching the table.
				data.setSelectedTables(selectedTables);
				// If every row is unchecked, selected stays false and the page becomes incomplete,
				// which keeps Next disabled.
				setPageComplete(selected);
			}

		});

		setControl(container);

		Debug.exit(logger, PurgeTablesSelectionPage.class.getName(), "createControl");
	}

	/**
	 * @param parent
	 *            the parent container
	 * @param style
	 *            not used; the table always has check boxes
	 * @param tableContents
	 *            the String values to show as rows
	 * @return Table created
	 */
	public Table createTable(Composite parent, int style, Object[] tableContents) {
		// The table has no header, so the column title is set but never shown.
		Table table = new Table(parent, SWT.SINGLE | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		table.setHeaderVisible(false);
		table.setLinesVisible(false);

		createTableColumn(table, 1, Messages.getString("PurgeWizard.Column.TABLE"));
		addTableContents(table, tableContents);
		// Packing after the rows are added sizes the column to its widest label.
		table.getColumn(0).pack();
		return table;
	}

	/**
	 * * Create a column *
	 */
	public TableColumn createTableColumn(Table table, int style, String name) {
		TableColumn tc = new TableColumn(table, style);
		tc.setText(name);
		tc.setResizable(true);
		return tc;
	}

	/**
	 * * fill table with contents *
	 */
	public void addTableContents(Table table, Object[] tableContents) {
		for (int i = 0; i < tableContents.length; i++) {
			// Each element must be a String, or the cast throws ClassCastException. Every row
			// starts checked to match the constructor's full list.
			String row = (String) tableContents[i];
			TableItem ti = new TableItem(table, SWT.NONE);
			ti.setText(row);
			ti.setChecked(true);
		}
	}

	/**
	 * Called by the wizard on the way to the process page, and requires setData first. If no
	 * tables have been set yet, the collector takes the page's list, which holds all five names
	 * when no check was changed.
	 */
	public PurgeDataCollector getData() {
		// fall back to this page's selection when none has been set yet
		if (this.data.getSelectedTables().isEmpty()) {
			this.data.setSelectedTables(this.selectedTables);
		}
		return this.data;

	}

	/**
	 * @return selectedTables
	 */
	public List<String> getSelectedTables() {
		return selectedTables;
	}

	/**
	 * @param selectedTables
	 *            the selectedTables to set
	 */
	public void setSelectedTables(List<String> selectedTables) {
		// Replaces the list reference. The selection listener then clears and refills whichever
		// list is held here.
		this.selectedTables = selectedTables;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(PurgeDataCollector data) {

		this.data = data;
	}

}
