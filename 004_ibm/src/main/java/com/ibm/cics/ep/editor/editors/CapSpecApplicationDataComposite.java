/*
 * Shows the string-value data filters of a capture specification as rows of a table and lets the
 * user add, edit, remove and reorder them. setUp stores the edit models and fills the table, and
 * each TableItem keeps its StringValueDataFilter as its data, which updateDataValueToTable renders
 * into the columns. selectionChanged caches the selected row, its index and its filter, and edit,
 * remove and the move methods read that cache. Each change is applied to both the capture
 * specification and the table, then reported through editorMediator.setDirty. setAppDataInUse
 * switches the whole control on or off, and updateControls turns its flag and the selection into
 * button states.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Variable Data Composite for Event Specification Editor Page.
 *
 */

public class CapSpecApplicationDataComposite extends Composite implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/** The Event Binding Edit Model for the CIS datafilter to be edited */
	private EMEventBinding eMeventBinding = null;
	
	/**
	 * The capture specification edit model shown by this composite
	 */
	private EMCaptureSpecification eMCaptureSpecification = null;

	/**
	 * Shared form toolkit from EditorHelper, used to adapt this composite and create its table,
	 * buttons and inner composite so they get the form look.
	 */
	private final FormToolkit toolkit;

	/**
	 * Each row's data is the StringValueDataFilter it displays, and row positions are used as
	 * positions in the capture specification's data filter list when rows are moved.
	 */
	private final Table tableVariableDataValues;
	/**
	 * Index of the selected row as last read by selectionChanged; it is left unchanged when the
	 * selection is cleared, and the move buttons that read it are enabled only while a row is
	 * selected.
	 */
	private int selectedInformationItemIndex;
	private final Button buttonAdd;
	private final Button buttonEdit;
	private final Button buttonRemove;
	private final TableColumn tableColumnVdiSource;

	private final TableColumn tableColumnVdiValue;

	private Composite composite;
	private final Button buttonMoveUp;
	private final Button buttonMoveDown;
	private EditorMediator editorMediator;
	private TableItem selectedTableItem;
	private final TableColumn tableColumnVdiContainer;
	private final TableColumn tableColumnVdiOffset;
	private final TableColumn tableColumnVdiLength;
	private final TableColumn tableColumnVdiOperator;
	private TableColumn tableColumnVdiVariable;
	private TableColumn tableColumnVdiStructure;
	private TableColumn tableColumnVdiFile;
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());
	private StringValueDataFilter selectedStringValueDataFilter;
	private TableColumn tableColumnVdiPrecision;
	/**
	 * Starts true, so the table and Add button are enabled until setAppDataInUse(false) is called.
	 */
	private boolean isAppDataInUse = true;

	private class TableVariableDataValuesMouseListener extends MouseAdapter {
		/**
		 * A double click opens the same edit dialog as the Edit button.
		 */
		public void mouseDoubleClick(MouseEvent e) {
			edit();
		}
	}

	private class TableVariableDataValuesSelectionListener extends SelectionAdapter implements EMConstants {
		public void widgetSelected(SelectionEvent e) {
			selectionChanged();
		}
	}
	private class ButtonEditSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			edit();
		}
	}
	private class ButtonRemoveSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			remove();
		}
	}

	private class ButtonAddSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			addNew();
		}
	}
	private class ButtonMoveDownSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			moveDown();
		}
	}
	private class ButtonMoveUpSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			moveUp();
		}
	}

	public void setAppDataInUse(boolean applicationDataInUse) {
		// Turning this off clears only the table rows, not the model; turning it back on does not
		// refill them, which is left to setUp.
		this.isAppDataInUse = applicationDataInUse;
		if (!isAppDataInUse) {
			tableVariableDataValues.removeAll();
		}

		updateControls();
	}
	
	/**
	 * Add a new data filter to the list of data filters to capture
	 */
	public void addNew() {
		// Filters can only be added for an ApiLocationFilter; for any other location filter no
		// dialog opens, but the controls are still refreshed.
		LocationFilter locationFilter = eMCaptureSpecification.getCaptureSpecification().getLocationFilter();
		if (locationFilter instanceof ApiLocationFilter) {
			Shell shell = editorMediator.getShell();
			// The new filter is created by the capture specification but added to it below only
			// when the dialog closes with OK, so Cancel leaves the model unchanged.
			StringValueDataFilter stringValueDataFilter = eMCaptureSpecification.getCaptureSpecification().createStringValueDataFilter();

			EditApplicationDataPredicateDialog dialog = new EditApplicationDataPredicateDialog(shell, editorMediator,
			 	eMeventBinding, (ApiLocationFilter)locationFilter, stringValueDataFilter, EditApplicationDataPredicateDialog.EditorActions.Add);
			if (dialog.open() == IDialogConstants.OK_ID) {
				addDataValueToTable(stringValueDataFilter);
				eMCaptureSpecification.getCaptureSpecification().addStringValueDataFilter(stringValueDataFilter);			
				editorMediator.setDirty();
			}
		}
		updateControls();
	}

	public void moveUp() {
		moveInformationByOffset(-1);
	}

	public void moveDown() {
		moveInformationByOffset(1);
	}

	// Swap the selected information item with the one at the given offset
	private void moveInformationByOffset(int offset) {
		// The offset is -1 or +1, and updateControls enables Move Up only when the index is above
		// 0 and Move Down only below the last row, so getItem stays in range. Example: with row 2
		// selected, moving up gives otherItemIndex 1.
		int otherItemIndex = selectedInformationItemIndex + offset;
		TableItem otherTableItem = tableVariableDataValues.getItem(otherItemIndex);
		StringValueDataFilter otherStringValueDataFilter = (StringValueDataFilter)otherTableItem.getData();
		
		// The model swap uses table row indices directly, so it relies on each row sitting at the
		// same position as its filter in the data filter list.
		eMCaptureSpecification.getCaptureSpecification().swapDataFilter(selectedInformationItemIndex, otherItemIndex);
		
		// The rows stay in place and exchange their filters instead; selectedStringValueDataFilter
		// still holds the filter that was selected before the move and is used below, before
		// selectionChanged replaces it.
		selectedTableItem.setData(otherStringValueDataFilter);
		updateDataValueToTable(selectedTableItem);
		
		otherTableItem.setData(selectedStringValueDataFilter);
		updateDataValueToTable(otherTableItem);
		
		// Selection follows the moved filter to its new row, so repeated clicks keep moving the
		// same filter.
		tableVariableDataValues.select(otherItemIndex);
		
		// Selecting a row from code does not send a selection event in SWT, so the cached
		// selection and button states are refreshed here explicitly.
		selectionChanged();

		editorMediator.setDirty();
		updateControls();
	}

	public CapSpecApplicationDataComposite(Composite parent, int style, EditorMediator editorMediator) {
		super(parent, style);
		this.editorMediator = editorMediator;

		toolkit = EditorHelper.getFormToolkit();

		// Two-column layout: the table fills the first column and spans five rows, and each of the
		// five buttons takes one row of the second column.
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		setLayout(tableWrapLayout);
		toolkit.adapt(this);
		toolkit.paintBordersFor(this);

		// Without SWT.MULTI the table allows only single selection, so index 0 of the selection
		// arrays is the only selected row.
		tableVariableDataValues = toolkit.createTable(this, SWT.FULL_SELECTION);
		tableVariableDataValues.addMouseListener(new TableVariableDataValuesMouseListener());
		tableVariableDataValues.addSelectionListener(new TableVariableDataValuesSelectionListener());
		TableWrapData twd_tableVariableDataValues = new TableWrapData(128, 128);
		twd_tableVariableDataValues.grabHorizontal = true;
		twd_tableVariableDataValues.grabVertical = true;
		twd_tableVariableDataValues.maxWidth = 291;
		twd_tableVariableDataValues.rowspan = 5;
		tableVariableDataValues.setLayoutData(twd_tableVariableDataValues);
		tableVariableDataValues.setLinesVisible(true);
		tableVariableDataValues.setHeaderVisible(true);
		// Ten columns are created in this order: source, container, offset, length, precision,
		// operator, value, variable, structure and file. updateDataValueToTable fills its row
		// array in the same order.
		tableColumnVdiSource = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiSource.setToolTipText(EditorMessages.getString("CapSpecVariableDataComposite.0")); //$NON-NLS-1$
		tableColumnVdiSource.setWidth(80);
		tableColumnVdiSource.setText(EditorMessages.getString("CapSpecVariableDataComposite.1"));	 //$NON-NLS-1$

		tableColumnVdiContainer = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiContainer.setWidth(75);
		tableColumnVdiContainer.setText(EditorMessages.getString("CapSpecVariableDataComposite.2"));  //$NON-NLS-1$

		tableColumnVdiOffset = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiOffset.setWidth(50);
		tableColumnVdiOffset.setText(EditorMessages.getString("CapSpecVariableDataComposite.3"));  //$NON-NLS-1$

		tableColumnVdiLength = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiLength.setWidth(60);
		tableColumnVdiLength.setText(EditorMessages.getString("CapSpecVariableDataComposite.4"));  //$NON-NLS-1$
		
		tableColumnVdiPrecision  = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiPrecision.setWidth(70);
		tableColumnVdiPrecision.setText(EditorMessages.getString("CapSpecVariableDataComposite.Precision"));  //$NON-NLS-1$

		tableColumnVdiOperator = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiOperator.setWidth(75);
		tableColumnVdiOperator.setText(EditorMessages.getString("CapSpecVariableDataComposite.5"));  //$NON-NLS-1$

		tableColumnVdiValue = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiValue.setWidth(75);
		tableColumnVdiValue.setText(EditorMessages.getString("CapSpecVariableDataComposite.6"));  //$NON-NLS-1$

		tableColumnVdiVariable = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiVariable.setWidth(120);
		tableColumnVdiVariable.setText(EditorMessages.getString("CapSpecVariableDataComposite.Variable"));  //$NON-NLS-1$

		tableColumnVdiStructure = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiStructure.setWidth(120);
		tableColumnVdiStructure.setText(EditorMessages.getString("CapSpecVariableDataComposite.Structure"));  //$NON-NLS-1$

		tableColumnVdiFile = new TableColumn(tableVariableDataValues, SWT.NONE);
		tableColumnVdiFile.setWidth(100);
		tableColumnVdiFile.setText(EditorMessages.getString("CapSpecVariableDataComposite.File"));  //$NON-NLS-1$

		buttonAdd = toolkit.createButton(this, EditorMessages.getString("CapSpecVariableDataComposite.7"), SWT.NONE); //$NON-NLS-1$
		buttonAdd.addSelectionListener(new ButtonAddSelectionListener());
		TableWrapData twd_buttonAdd = new TableWrapData(128, 16);
		buttonAdd.setLayoutData(twd_buttonAdd);
		buttonAdd.setImage(ImageCache.getImage("icons/ecl16/filteradd.gif")); //$NON-NLS-1$

		buttonEdit = toolkit.createButton(this, EditorMessages.getString("CapSpecVariableDataComposite.8"), SWT.NONE); //$NON-NLS-1$
		buttonEdit.addSelectionListener(new ButtonEditSelectionListener());
		// Edit, Remove and both move buttons start disabled because nothing is selected yet;
		// updateControls enables them later from the selection.
		buttonEdit.setEnabled(false);
		TableWrapData twd_buttonEdit = new TableWrapData(128, 16);
		buttonEdit.setLayoutData(twd_buttonEdit);
		buttonEdit.setImage(ImageCache.getImage("icons/ecl16/filteredit.gif")); //$NON-NLS-1$

		buttonRemove = toolkit.createButton(this, EditorMessages.getString("CapSpecVariableDataComposite.9"), SWT.NONE); //$NON-NLS-1$
		buttonRemove.addSelectionListener(new ButtonRemoveSelectionListener());
		buttonRemove.setEnabled(false);
		TableWrapData twd_buttonRemove = new TableWrapData(128, 16);
		buttonRemove.setLayoutData(twd_buttonRemove);
		buttonRemove.setImage(ImageCache.getImage("icons/ecl16/filterremove.gif")); //$NON-NLS-1$

		buttonMoveUp = toolkit.createButton(this, EditorMessages.getString("EventSpecificationComposite.15"), SWT.NONE); //$NON-NLS-1$
		buttonMoveUp.setLayoutData(new TableWrapData(128, 16));
		buttonMoveUp.setEnabled(false);
		buttonMoveUp.addSelectionListener(new ButtonMoveUpSelectionListener());
		buttonMoveUp.setImage(ImageCache.getImage("icons/ecl16/businfomoveup.gif")); //$NON-NLS-1$

		buttonMoveDown = toolkit.createButton(this, EditorMessages.getString("EventSpecificationComposite.16"), //$NON-NLS-1$
				SWT.NONE);
		buttonMoveDown.setEnabled(false);
		buttonMoveDown.addSelectionListener(new ButtonMoveDownSelectionListener());
		buttonMoveDown.setImage(ImageCache.getImage("icons/ecl16/businfomovedown.gif")); //$NON-NLS-1$

		// Empty inner composite spanning both columns below the table and buttons, laid out with
		// two columns of its own.
		composite = toolkit.createComposite(this, SWT.NONE);
		TableWrapData twd_composite = new TableWrapData(128, 16);
		twd_composite.colspan = 2;
		composite.setLayoutData(twd_composite);
		TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
		tableWrapLayout_1.numColumns = 2;
		composite.setLayout(tableWrapLayout_1);
		toolkit.paintBordersFor(composite);
	}
	/**
	 * Edit the selected data filter.
	 * 
	 * Called when using the edit button or an item in the table is double
	 * clicked
	 */
	public void edit() {
		// Nothing happens without a selected row.
		if (selectedTableItem != null) {
			EventCaptureSpecification captureSpecification = eMCaptureSpecification.getCaptureSpecification();
			LocationFilter locationFilter = captureSpecification.getLocationFilter();
			if (locationFilter instanceof ApiLocationFilter) { 

				Shell shell = editorMediator.getShell();
				StringValueDataFilter stringValueDataFilterClone = null;
				try {
					// The dialog edits a clone so that Cancel leaves the selected filter
					// untouched; if cloning fails, the error is logged and no dialog opens.
					stringValueDataFilterClone = (StringValueDataFilter)selectedStringValueDataFilter.clone();
				} catch (CloneNotSupportedException e) {
					logger.log(Level.SEVERE, e.getLocalizedMessage());
					return;
				}

				EditApplicationDataPredicateDialog dialog = new EditApplicationDataPredicateDialog(shell, editorMediator,
						eMeventBinding, (ApiLocationFilter)locationFilter, stringValueDataFilterClone,
						EditApplicationDataPredicateDialog.EditorActions.Edit);
				if (dialog.open() == IDialogConstants.OK_ID) {
					// Copying into the existing object keeps the same instance referenced by the
					// table row and the capture specification, so only the row text needs
					// refreshing.
					stringValueDataFilterClone.copyTo(selectedStringValueDataFilter);
					
					updateDataValueToTable(selectedTableItem);
					editorMediator.setDirty();
				}
			}
		}
	}
	/**
	 * Delete the selected data filter after asking for confirmation
	 */
	public void remove() {
		// Assumes a selected row, which the Remove button only has when enabled; getText() returns
		// the first column, the source, which names the filter in the title and confirmation text.
		String name = selectedTableItem.getText();
		String title = EditorMessages.getString("EventBindingPage.15")+name+EditorMessages.getString("EventBindingPage.17"); //$NON-NLS-1$ //$NON-NLS-2$
		String confirmString = EditorMessages.getString("CapSpecApplicationDataComposite.0", new Object[] {name}); //$NON-NLS-1$

		if (editorMediator.yesNoBox(getShell(), title, confirmString)) {
			// The editor is marked dirty and the filter is removed from the model only after the
			// user answers yes.
			editorMediator.setDirty();
			eMCaptureSpecification.getCaptureSpecification().removeDataFilter(selectedStringValueDataFilter);
			// Disposing the row removes it from the table, and selectionChanged then rebuilds the
			// cached selection and button states from whatever the table now reports.
			selectedTableItem.dispose();
			selectionChanged();
			updateControls();
		}
	}
	/**
	 * Depending on a change of selection, which part of the interface should be
	 * enabled or disabled
	 */
	public void selectionChanged() {

		// Runs after user selection, programmatic moves, removal and setUp, so the cached index,
		// row and filter always reflect the table at those points.
		int selectionCount = tableVariableDataValues.getSelectionCount();
		if (selectionCount > 0) {
			selectedInformationItemIndex = tableVariableDataValues.getSelectionIndices()[0];
			selectedTableItem =  tableVariableDataValues.getSelection()[0];
			selectedStringValueDataFilter = (StringValueDataFilter)selectedTableItem.getData();
		} else {
			selectedTableItem =  null;
			selectedStringValueDataFilter = null;
		}

		updateControls();
	}

	/**
	 * Tell the page to fill itself with data from the page EditModel
	 * 
	 * @param eMCaptureSpecification
	 *            EditModel of the page
	 * 
	 */
	public void setUp(EMCaptureSpecification eMCaptureSpecification, EMEventBinding eMeventBinding) {
		// Must run before add, edit, remove or move, because those dereference the stored capture
		// specification and event binding.
		this.eMeventBinding = eMeventBinding;
		this.eMCaptureSpecification = eMCaptureSpecification;
		// Clearing first keeps repeated calls from duplicating rows.
		tableVariableDataValues.removeAll();

		List<DataFilter> dataFilterList = eMCaptureSpecification.getCaptureSpecification().getDataFilterList();
		for (DataFilter dataFilter : dataFilterList) {
			// Filters other than StringValueDataFilter are skipped by addDataValueToTable and get
			// no row.
			addDataValueToTable(dataFilter);
		}
		// After a refill nothing is selected, so this clears the cached selection and disables the
		// selection-dependent buttons.
		selectionChanged();
	}

	private void addDataValueToTable(DataFilter dataFilter) {
		// Only string-value data filters are shown; any other DataFilter is ignored without a row.
		if (dataFilter instanceof StringValueDataFilter) {
			TableItem newTableItem = new TableItem(tableVariableDataValues, SWT.NONE);
			StringValueDataFilter stringFilter = (StringValueDataFilter)dataFilter;
			newTableItem.setData(stringFilter);
			updateDataValueToTable(newTableItem);
		}
	}

	private void updateControls() {
		if (isAppDataInUse) {
			buttonAdd.setEnabled(true);
			tableVariableDataValues.setEnabled(true);

			// Example with three rows: selecting row 0 enables Move Down only, row 2 enables Move
			// Up only because 2 < 2 is false, and row 1 enables both. With a single row, both move
			// buttons are disabled.
			int selectionCount = tableVariableDataValues.getSelectionCount();
			boolean informationItemSelected = selectionCount > 0;
			buttonEdit.setEnabled(selectionCount > 0);
			buttonRemove.setEnabled(selectionCount > 0);

			int selectionIndex = tableVariableDataValues.getSelectionIndex();
			buttonMoveUp.setEnabled(informationItemSelected && selectionIndex > 0);
			buttonMoveDown.setEnabled(informationItemSelected &&
					selectionIndex < tableVariableDataValues.getItemCount() - 1);
		} else {
			// With application data out of use, every button and the table itself are disabled,
			// whatever the selection.
			buttonAdd.setEnabled(false);
			buttonEdit.setEnabled(false);
			buttonRemove.setEnabled(false);
			buttonMoveDown.setEnabled(false);
			buttonMoveUp.setEnabled(false);
			tableVariableDataValues.setEnabled(false);
		}
	}

	private void updateDataValueToTable(TableItem newTableItem) {
		int columnCount = 11;
		// The item must already carry its StringValueDataFilter as data; the cast fails for
		// anything else.
		StringValueDataFilter stringFilter = (StringValueDataFilter)newTableItem.getData();
		String[] rowData = new String[columnCount];
		
		rowData[0] = stringFilter.getSource();
		// The container column is filled only when the source matches an entry in
		// SOURCES_WITH_CHANNEL_DATA_VALUE, ignoring case; the loop stops at the first match, and
		// each non-matching entry before it sets the column to an empty string.
		for (String source: SOURCES_WITH_CHANNEL_DATA_VALUE) {
			if (rowData[0].equalsIgnoreCase(source)) {
				rowData[1] = stringFilter.getContainer();
				break;
			} else {
				rowData[1] = ""; //$NON-NLS-1$
			}
		}

		// Offset, length and precision are shown as decimal integers, so a value of zero is shown
		// as 0 rather than left blank.
		rowData[2] = Integer.toString(stringFilter.getOffset());
		rowData[3] = Integer.toString(stringFilter.getLength());
		rowData[4] = Integer.toString(stringFilter.getDataPrecision());
		
		// The raw operator value is turned into its display string, and when that string is off in
		// any case, the value column is shown empty instead of the filter value.
		rowData[5] = editorMediator.rawValueToFriendlyString(stringFilter.getOperator().getValue());
		if (rowData[5].equalsIgnoreCase("off")) { //$NON-NLS-1$
			rowData[6] = ""; //$NON-NLS-1$
		} else {
			rowData[6] = stringFilter.getFilterValue();
		}
		// Columns 7 to 9 show the language variable, structure and structure file names as the
		// filter returns them.
		rowData[7] = stringFilter.getLanguageVariableName();
		rowData[8] = stringFilter.getLanguageStructureName();
		rowData[9] = stringFilter.getLanguageStructureFilename();
		
		newTableItem.setText(rowData);
		// Every row gets the same filter icon from the mediator's image lookup.
		newTableItem.setImage(editorMediator.getImage("icons/ecl16/filter.gif")); //$NON-NLS-1$
	}
}
