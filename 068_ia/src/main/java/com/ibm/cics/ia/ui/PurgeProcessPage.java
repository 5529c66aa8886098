/*
 * A wizard page that takes the program held in a PurgeDataCollector and, for each region and
 * selected table pair in turn, calls a stored procedure and then collects the rows a follow-up
 * command returns. It shows those rows in a two-level tree grouped by table. createControl builds
 * the tree and its six columns. Each getControl call reruns fillTable under a busy cursor, drops
 * selected tables that yielded no rows, and sets the viewer input. fillTable, getControl and the
 * anonymous command share the selection, resultsList, listOfRows and notEmptyTables fields, so
 * createControl must run, and the collector must hold a program and regions, before getControl.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.PurgeDataCollector;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDPG;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * 
 * This wizard page is responsible for obtaining rows which are not used in current application
 * and can be purged as well as displaying them.
 *
 */
public class PurgeProcessPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " +
			"(c) Copyright IBM Corp. 2009, 2015 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(PurgeProcessPage.class.getPackage().getName());
	private TreeViewer viewer;
	private PurgeDataCollector data;
	/**
	 * Written by the anonymous command's getSelectionObject during start(), then read back in
	 * fillTable to get the procedure's output values; it holds the object from the latest call
	 * only.
	 */
	protected SelectionObject selection;
	/**
	 * Raw result maps for every region and table, each tagged with a TABLE key; cleared at the
	 * start of each fillTable run so reruns don't pile up.
	 */
	private List<HashMap<String, String> > resultsList; //Collected results for all regions
	/**
	 * Top-level table rows used as the viewer input; each holds the result rows for its table as
	 * children.
	 */
	private List<RowForPurge> listOfRows;
	/**
	 * Tables that returned at least one row in the last fillTable run; getControl removes every
	 * other table from the collector's selected tables.
	 */
	private List<String> notEmptyTables;

	/**
	 * Constructor
	 * @param pageName  Name of the page
	 * @param program   Program
	 */
	public PurgeProcessPage(String pageName, Program program) {
		// Only this constructor sets a program and a title; after the no-argument one, setData
		// must supply a collector with a program before fillTable runs.
		super(pageName);
		data = new PurgeDataCollector();
		data.setProgram(program);
		resultsList = new ArrayList<HashMap<String, String> >();
		listOfRows = new ArrayList<RowForPurge>();
		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.purgedRows.label"));
	}

	/**
	 * Constructor
	 */
	public PurgeProcessPage() {
		super("PurgeWizardProcessPage");
		data = new PurgeDataCollector();
		resultsList = new ArrayList<HashMap<String, String> >();
		listOfRows = new ArrayList<RowForPurge>();
	}

	/**
	 * Getter
	 * @return  Data object
	 */
	public PurgeDataCollector getData() {
		return data;
	}

	/**
	 * Setter
	 * @param  data   Data object
	 */
	public void setData(PurgeDataCollector data) {
		// listOfRows is replaced rather than cleared, so the list the viewer last received keeps
		// its old rows until getControl sets the new input.
		this.data = data;
		listOfRows = new ArrayList<RowForPurge>();
	}

	/**
	 * Create GUI controls
	 */
	public void createControl(Composite parent) {
		Debug.enter(logger, PurgeProcessPage.class.getName(), "createControl", "ThreadID = " + Thread.currentThread().getId());
		
		IWorkbenchHelpSystem wbHelpSystem = PlatformUI.getWorkbench().getHelpSystem();
		wbHelpSystem.setHelp(parent, "com.ibm.cics.ia.help.purge_wizard");
		
		Composite comp = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData layoutData = new GridData();
	    layoutData.grabExcessHorizontalSpace = true;
	    layoutData.grabExcessVerticalSpace = true;
	    layoutData.horizontalAlignment = SWT.FILL;
	    comp.setLayoutData(layoutData);
	    comp.setLayout(gridLayout);

		// create a tree viewer
		viewer = new TreeViewer(comp, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		
		viewer.getTree().setHeaderVisible(true);
		viewer.setContentProvider(new ContentProvider());
		String[] columnNames = new String[] {
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.TABLE"),
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.COLLECTION_ID"),
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.APPLID"),
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.PROGLEN"),
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.FIRST_RUN"),
				com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.Column.LAST_RUN") };

		LabelProvider[] labelProviders = new LabelProvider[]{
				new TableLabelProvider(),
				new CollectionLabelProvider(),
				new RegionLabelProvider(),
				new ProglenLabelProvider(),
				new FirstRunLabelProvider(),
				new LastRunLabelProvider() 
				};

		for (int i = 0; i < columnNames.length; i++) {
			TreeViewerColumn viewerColumn = new TreeViewerColumn(viewer, 4);
			viewerColumn.getColumn().setText(columnNames[i]);
			viewerColumn.getColumn().pack();
			// The label providers match columnNames by index, so reordering one array without the
			// other puts values under the wrong heading.
			viewerColumn.setLabelProvider(new DelegatingStyledCellLabelProvider( (IStyledLabelProvider)labelProviders[i]));
		}
		
	
		/**
		 * This listener is used to resize all columns on table "expand"/"collapse" event
		 */
		final Listener listener = new Listener() {
			public void handleEvent(final Event e) {
				final TreeItem treeItem = (TreeItem) e.item;
				// Packing is deferred with asyncExec so it runs after the tree has actually
				// expanded or collapsed, and the widths then fit the rows that are now visible.
				Display.getCurrent().asyncExec(new Runnable() {
					@Override
					public void run() {
						
						for (TreeColumn tc : treeItem.getParent().getColumns()) {
							tc.pack();
						}
					}
				});
				
			}
		};

		viewer.getTree().addListener(SWT.Collapse, listener);
		viewer.getTree().addListener(SWT.Expand, listener);

		setControl(comp);
		Debug.exit(logger, PurgeProcessPage.class.getName(), "createControl");
	}

	/**
	 * Does all database work for the page and runs on whatever thread calls it; getControl runs it
	 * on the UI thread, which is why it may open a MessageDialog directly.
	 */
	public Runnable fillTable = new Runnable() {

		@Override
		public void run() {
			Debug.enter(logger, PurgeProcessPage.class.getName(), "fillTable.run()", "ThreadID = " + Thread.currentThread().getId());

			Program program = data.getProgram();
			notEmptyTables = new ArrayList<String>();
			
			final String programName = program.getName(); // Get the program name
			resultsList.clear();
			
			// One stored-procedure call per region and table; for example, 2 regions and 3
			// selected tables give 6 calls, each possibly followed by a row query.
			for(int i = 0; i < data.getRegions().size(); i++) {
				for(int j = 0; j < data.getSelectedTables().size(); j++ ) { // Iterate through selected tables for each region
					List<HashMap<String, String> > tempResultsList = new ArrayList<HashMap<String,String>>();
					final Region region = data.getRegions().get(i);
					final String table = data.getSelectedTables().get(j);
					StoredProcedureCommand command = new StoredProcedureCommand() {

						/**
						 * Creates a selection object from the region, program and table.
						 */
						@Override
						public SelectionObject getSelectionObject() {
							ProcedureCIUSPDPG procedure = new ProcedureCIUSPDPG(); // Create procedure from given program name, region and table
							selectionObject = procedure.getSelectionObject("L", region.getName(), programName, table);
							// processRow returns null, so the procedure's results are read from
							// this stored selection object's output values rather than from a
							// result set.
							PurgeProcessPage.this.selection = selectionObject;
							return selectionObject;
						}

						private SelectionObject selectionObject; // Selection object

						@Override
						public Object processRow(ResultSet resultSet) throws SQLException {
							return null;
						}
					};

					command.setCategory("com.ibm.cics.ia.connection.db2"); // Set the category and execution parameters
					// Because start() blocks, status() and the output values can be read right
					// after it returns.
					command.setAsync(false); // This check should be executed synchronously
					command.start();

					// Only status 1 reads outputs; status 3 passes through and adds nothing for
					// this pair, and status 2 ends the whole run below.
					if (command.status() == 1 || command.status() == 3) {	

						if (command.status() == 1) {
							final StoredProcedure selection = (StoredProcedure) PurgeProcessPage.this.selection;

							Map<String, Object> outputParameters = selection.getOutputValues();

							Integer returnCode = (Integer)outputParameters.get("RC"); // Get the return code and message
							// A non-zero return code is only logged at FINE; no rows are added for
							// this region and table, and the loop moves on without telling the
							// user.
							if (returnCode.intValue() != 0) {
								String message = (String)outputParameters.get("ERRMSG");
								Debug.event(logger, Level.FINE, PurgeProcessPage.class.getName(), "fillTable.run()", message);
							}else{ 

								SelectRowsForPurgeCommand command2 = new SelectRowsForPurgeCommand(); // Create a command for getting rows which are unused in current application

								command2.setAsync(false);
								command2.start();

								if (command2.status() == 1) {
									List results = command2.getResults();
									
									// A table is recorded once, the first time any region returns
									// rows for it, so getControl keeps it selected.
									if (results.size() != 0 && !notEmptyTables.contains(table)){
										notEmptyTables.add(table);
									}
									
									for (int k = 0; k < results.size(); k++) {
										HashMap<String, String> temp = (HashMap<String, String>) results.get(k);
										// The table name is added before the duplicate check, so
										// maps with equal columns from different tables stay
										// distinct; HashMap equality compares every key and value.
										temp.put("TABLE", table);
										if ( !tempResultsList.contains(temp) ) {
											tempResultsList.add(temp);
										}
									}
									// The maps were already copied by reference into
									// tempResultsList, so clearing the command's list does not
									// empty them.
									results.clear();
								}
								// Duplicates are removed only within one region and table pair;
								// equal maps coming from two regions both reach resultsList.
								resultsList.addAll(tempResultsList);
								tempResultsList.clear();
							}
						}
					} else if (command.status() == 2) { // The procedure call failed
						MessageDialog.open(MessageDialog.ERROR, null, "Error",
								com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.procedureExecuteError.message"), 1);
						Debug.exit(logger, PurgeProcessPage.class.getName(), "fillTable.run()",
								com.ibm.cics.ia.ui.actions.Messages.getString("PurgeWizard.procedureExecuteError.message"));
						// This returns early, leaving listOfRows and the row count as they were
						// before this run, and marks every selected table as non-empty so the
						// selection is kept.
						notEmptyTables.addAll(data.getSelectedTables());
						return;
					}

				}				
			}
			// Rebuilt from resultsList on every run, so a failed run that returns early leaves the
			// previous tree in place.
			listOfRows.clear();
			// Fill rows list from obtained information

			for (HashMap<String, String> result : resultsList) {

				RowForPurge tableRow = new RowForPurge(result.get("TABLE"));
				RowForPurge temp = new RowForPurge(result.get("COLLECTION_ID"),
						result.get("APPLID"),
						result.get("PROGRAM"),
						result.get("PROGLEN"),
						result.get("FIRST_RUN"),
						result.get("LAST_RUN"));
				if ( !listOfRows.contains(tableRow) ) {
					// Each table's first row creates its header; later rows join that header. For
					// example, results for tables A, A and B give two headers, A with two children
					// and B with one.
					tableRow.children.add(temp);
					temp.setParent(tableRow);
					listOfRows.add(tableRow);
				}else{
					listOfRows.get(listOfRows.indexOf(tableRow)).children.add(temp);
					temp.setParent(listOfRows.get(listOfRows.indexOf(tableRow)));
				}
				
			}
			// Stores the number of table headers, not the number of result rows; the example above
			// gives 2.
			data.setRowsCount(listOfRows.size());
			Debug.exit(logger, PurgeProcessPage.class.getName(), "fillTable.run()");
		}
	};

	@Override
	public Control getControl() {
		
		// showWhile runs fillTable synchronously on the UI thread with a busy cursor, so the steps
		// below see its finished results.
		BusyIndicator.showWhile(getContainer().getShell().getDisplay(), fillTable);
		
		// Removes items in place and steps i back after each removal; for example, selected [A, B,
		// C] with only B non-empty goes to [B].
		for (int i = 0; i < data.getSelectedTables().size(); i++) {
			if ( !notEmptyTables.contains(data.getSelectedTables().get(i)) ) {
				data.getSelectedTables().remove(i);
				i--;
			}
		}
		
		// The viewer is given the list object itself, so later changes to that list appear only
		// after the viewer refreshes or gets new input.
		viewer.setInput(listOfRows);
		
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
        
		viewer.getTree().setLayoutData(gridData);
		return super.getControl();
	}

	/*
	 * Provides the table rows and their child rows to the tree viewer.
	 */
	class ContentProvider implements ITreeContentProvider {

		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}

		/**
		 * The input ArrayList yields the table headers. A RowForPurge yields its children array,
		 * which is null when it has none.
		 */
		public Object[] getElements(Object inputElement) {
			if ( inputElement instanceof RowForPurge) {
				RowForPurge r = (RowForPurge) inputElement;
				return r.getChildren();
			}
			ArrayList<RowForPurge> rows = (ArrayList<RowForPurge>) inputElement;
			RowForPurge[] res = (rows.toArray(new RowForPurge[rows.size()]));
			return res;
		}

		public Object[] getChildren(Object parentElement) {
			// Children and top-level elements share one lookup, because a header's children come
			// from getElements on that header.
			return getElements(parentElement);
		}

		public Object getParent(Object element) {
			RowForPurge r = (RowForPurge)element;
			return r.getParent();
		}

		public boolean hasChildren(Object element) {
			RowForPurge r = (RowForPurge)element;
			// getChildren returns null for an empty list, so only rows with at least one child
			// show an expand arrow.
			if (r.getChildren() != null) {
				return true;
			}
			return false;
		}
	}

	class TableLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				RowForPurge str = (RowForPurge) element;
				// Child rows show their table name too, because setParent copies it from the
				// header.
				StyledString result = new StyledString(str.table);
				RowForPurge[] rows = str.getChildren();
				
				if (rows != null) {
					// The counter is added only for headers with children; for example, table A
					// with two rows shows "A (2) ".
					result.append(" ("+rows.length+") ", StyledString.COUNTER_STYLER);
				}
				
				return result;
			}else{
				return null;
			}
		}

		public void dispose() {
		}
	}
	
	class ProglenLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				// Headers keep the constructor defaults for every column except the table, so they
				// show empty cells here and in the other column providers.
				return new StyledString(((RowForPurge)element).proglen);
			}else{
				return null;
			}
		}
	}
	
	class CollectionLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				return new StyledString(((RowForPurge)element).collectionID);
			}else{
				return null;
			}
		}
	}
	
	class RegionLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				return new StyledString(((RowForPurge)element).applID);
			}else{
				return null;
			}
		}
	}
	
	class FirstRunLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				return new StyledString(((RowForPurge)element).firstRun);
			}else{
				return null;
			}
		}
	}
	
	class LastRunLabelProvider extends LabelProvider implements IStyledLabelProvider {
		public StyledString getStyledText(Object element) {
			if (element instanceof RowForPurge) {
				return new StyledString(((RowForPurge)element).lastRun);
			}else{
				return null;
			}
		}
	}
	
	/**
	 * Serves as both a table header, built from a table name, and a result row, built from the six
	 * column values and then attached with setParent.
	 */
	class RowForPurge {
		private String collectionID;
		private String applID; //Region
		private String program;
		private String proglen;
		private String firstRun;
		private String lastRun;
		
		private String table;
		
		private RowForPurge parent;
		private List<RowForPurge> children;
		
		public RowForPurge(String table) {
			// An empty table name leaves table null; the six-argument constructor passes an empty
			// name, so result rows have no table until setParent runs.
			if ( !table.isEmpty() ) {
				this.table = table;
			}
			collectionID = "";
			applID = "";
			program = "";
			proglen = "";
			firstRun = "";
			lastRun = "";
			parent = null;
			children = new ArrayList<RowForPurge>();
		}
		
		public RowForPurge(String collectionID, String applID, String program, String proglen, String firstRun, String lastRun) {
			this("");
			this.collectionID = collectionID;
			this.applID = applID;
			this.program = program;
			this.proglen = proglen;
			this.firstRun = firstRun;
			this.lastRun = lastRun;
		}
		
		public RowForPurge getParent() {
			return parent;
		}
		public void setParent(RowForPurge parent) {
			// Result rows take the header's table name here, which TableLabelProvider then shows
			// for them.
			if (parent.getTable() != null) {
				this.table = parent.table;
			}
			this.parent = parent;
		}
		public String getTable() {
			return table;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof RowForPurge) {
				RowForPurge o = (RowForPurge)obj;
				// Fields are compared with ==, so two rows are equal only when each field holds
				// the same String instance or both are null.
				if (this.collectionID == o.collectionID)
					if (this.applID == o.applID)
						if (this.table == o.table)
							if (this.program == o.program)
								if (this.proglen == o.proglen)
									if (this.firstRun == o.firstRun)
										if (this.lastRun == o.lastRun)
											return true;
										
			}
			return false;
		}
		public RowForPurge[] getChildren() {
			// Returns null rather than an empty array when there are no children; ContentProvider
			// and TableLabelProvider both depend on this null.
			if (!children.isEmpty()) {
				return children.toArray(new RowForPurge[children.size()]);
			}else{
				return null;
			}
		}
		public void setChildren(List<RowForPurge> children) {
			this.children = children;
		}
	}
}
