/*
 * Lets the user choose which columns of a sheet view are shown and in what order, using two
 * tables: available columns and columns in use. The constructor takes a copy of the view's column
 * widths and a reference to its column order. A column counts as in use when its entry in widths
 * is positive. Add, remove, up and down edit only widths and columnOrder in the dialog, and the
 * two tables are rebuilt from them. When the dialog closes, a changed order or changed widths are
 * applied to the view and persisted for the reference table. The dialog's position and size are
 * stored in plugin preferences when it is disposed and restored when it next opens.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.utilities.SheetViewPersistenceManager;
import com.ibm.cics.pa.ui.views.internal.IColumnReorderingView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class SheetViewColumnDialog extends TrayDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
		+ "(c) Copyright IBM Corp. 2009, 2017 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(SheetViewColumnDialog.class);

	public static final String ID = "com.ibm.cics.pa.ui.columns_dialog";
	
	/**
	 * Data key under which each TableItem in both tables keeps its ColumnDefinition; every handler
	 * reads rows back through this key.
	 */
	final static String COLUMN_DEFINITION = "PROPERTY_DESCRIPTOR";

	private static final String DIALOG_HELP_CONTEXT_ID = "com.ibm.cics.pa.ui.columns_dialog";

	/**
	 * Label compared ignoring case: a single selected row with this label cannot be removed, and
	 * such a row is drawn grey.
	 */
	private static final String NAME = "NAME";

	/**
	 * Id of the Reset button, created in createButtonsForButtonBar and recognised in
	 * buttonPressed.
	 */
	private static final int RESET = 12345;

	Table availableColumnsTable;

	Table currentlyUsedColumnsTable;

	/**
	 * Definitions that have a row in the in-use table; anything not in this set is offered in the
	 * available table.
	 */
	private Set<ColumnDefinition> currentlyUsedPropertyDescriptors = new HashSet<ColumnDefinition>();

	private Set<ColumnDefinition> availablePropertyDescriptors = new HashSet<ColumnDefinition>();

	Button addButton;

	Button removeButton;
	
	private Button upButton;
	
	private Button downButton;
	
	/**
	 * Every column of the view. The entries of columnOrder and the positions in widths are indexes
	 * into this array.
	 */
	ColumnDefinition[] columnDefinitions = new ColumnDefinition[0];

	private IColumnReorderingView view;

	private String reftable;

	private String title;

	private String currentText;
	
    /**
     * Width per definition, indexed like columnDefinitions. A positive value means shown and -1
     * means hidden; the constructor maps 0 to -1.
     */
    int[] widths;

	/**
	 * Display order as indexes into columnDefinitions; swapColumns changes it in place.
	 */
	int[] columnOrder;

	/**
	 * Preference keys for the dialog bounds, written on dispose and read in initializeBounds.
	 */
	static final String X_LOCATION = "SheetView.customizeColumns.dialog.x_location";

	static final String Y_LOCATION = "SheetView.customizeColumns.dialog.y_location";

	static final String WIDTH = "SheetView.customizeColumns.dialog.width";

	static final String HEIGHT = "SheetView.customizeColumns.dialog.height";

	/**
	 * Dialog for choosing and ordering the columns of a sheet view
	 * 
	 * @param shell
	 */
	public SheetViewColumnDialog(Shell shell, IColumnReorderingView sheetView, ColumnDefinition[] columnDefinitions,
			String reftable, ManifestRecord manifest, String currentLayout) {
		super(shell);
		debug.enter("ResourcesViewColumnDialog");
		// Modal to the whole application and resizable, so the saved size can be restored.
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		this.columnDefinitions = columnDefinitions;
		this.view = sheetView;
		this.reftable = reftable;
		this.currentText = currentLayout;
		// The title names the manifest's description when a manifest is given, otherwise the
		// reference table name.
		title = MessageFormat.format(Messages.getString("ResourcesViewColumnDialog.customiseColumns"),
				manifest == null ? reftable : manifest.getDescription());
		if (StringUtil.hasContent(currentText)) {
			title = title + MessageFormat.format(Messages.getString("SheetView.applied.layout2"), currentText);
		}
		// The clone keeps edits away from the view's array until they are applied. Zero becomes
		// -1, so {120,0,80} turns into {120,-1,80} and the middle column is treated as hidden.
		this.widths= view.getColumnWidths().clone();
		for (int i = 0; i < widths.length; i++) {
			if (widths[i]==0) {
				widths[i] = -1;
			}
		}
		this.columnOrder= view.getColumnOrder();
		debug.exit("ResourcesViewColumnDialog");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		int xLoc = getPreferenceValue(X_LOCATION);
		int yLoc = getPreferenceValue(Y_LOCATION);
		// 0 is the default that getPreferenceValue returns for an absent key, so bounds are only
		// applied when both values were stored and are non-zero.
		if (xLoc != 0 && yLoc != 0) {
			getShell().setLocation(xLoc, yLoc);
		}
		int width = getPreferenceValue(WIDTH);
		int height = getPreferenceValue(HEIGHT);
		if (width != 0 && height != 0) {
			getShell().setSize(width, height);
		}
	}

	/**
	 * Reads an int from the plugin instance preferences, returning 0 when the key has no value.
	 */
	private int getPreferenceValue(String preferenceKey) {
		return Activator.getDefault().getPluginInstancePreferences().getInt(preferenceKey, 0);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		getShell().setText(title);

		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Create the columns area
		Composite columnsComposite = new Composite(c, SWT.NONE);
		columnsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Four grid columns: available table, add/remove buttons, in-use table, up/down buttons.
		// The empty labels in the first row keep the headings over the two tables.
		columnsComposite.setLayout(new GridLayout(4, false));

		Label l = new Label(columnsComposite, SWT.NONE);
		l.setText(Messages.getString("ResourcesViewColumnDialog.availableAttributes")); //$NON-NLS-1$

		//manufacture a placeholder
		l = new Label(columnsComposite, SWT.NONE);

		l = new Label(columnsComposite, SWT.NONE);
		l.setText(Messages.getString("ResourcesViewColumnDialog.currentViewerColumns")); //$NON-NLS-1$
		
		l = new Label(columnsComposite, SWT.NONE);
		//manufacture a placeholder to fill the space!

		availableColumnsTable = new Table(columnsComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 185;
		availableColumnsTable.setLayoutData(data);

		Composite buttonArea = new Composite(columnsComposite, SWT.NONE);
		buttonArea.setLayout(new GridLayout(1, true));
		data = new GridData(SWT.NONE, SWT.FILL, false, true);
		buttonArea.setLayoutData(data);

		currentlyUsedColumnsTable = new Table(columnsComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 185;
		currentlyUsedColumnsTable.setLayoutData(data);
		
		Composite upDownButtonArea = new Composite(columnsComposite, SWT.NONE);
		upDownButtonArea.setLayout(new GridLayout(1, true));
		data = new GridData(SWT.NONE, SWT.FILL, false, true);
		upDownButtonArea.setLayoutData(data);

		addButton = new Button(buttonArea, SWT.PUSH);
		addButton.setText(Messages.getString("ResourcesViewColumnDialog.add") + " -->"); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		
		addButton.setLayoutData(data);
		addButton.setEnabled(false);

		removeButton = new Button(buttonArea, SWT.PUSH);
		removeButton.setText("<-- " + Messages.getString("ResourcesViewColumnDialog.remove")); //$NON-NLS-1$
		removeButton.setEnabled(false);
		removeButton.setLayoutData(data);
		
		upButton = new Button(upDownButtonArea, SWT.PUSH);
		upButton.setToolTipText(Messages.getString("ResourcesViewColumnDialog.up"));
		upButton.setImage(Activator.getDefault().getImage("upArrow")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		
		upButton.setLayoutData(data);
		upButton.setEnabled(false);

		downButton = new Button(upDownButtonArea, SWT.PUSH);
		downButton.setToolTipText(Messages.getString("ResourcesViewColumnDialog.down"));
		downButton.setImage(Activator.getDefault().getImage("downArrow")); //$NON-NLS-1$
		downButton.setEnabled(false);
		downButton.setLayoutData(data);
		
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Down is only enabled for a single selection that is not the last row (see
				// checkUpDownButtons), so the row at index+1 exists.
				int index=currentlyUsedColumnsTable.getSelectionIndex();
				TableItem movingItem = currentlyUsedColumnsTable.getItem(index);
				String movingItemText = movingItem.getText();
				ColumnDefinition movingItemDefinition = (ColumnDefinition) movingItem.getData(COLUMN_DEFINITION);

				TableItem replacedItem = currentlyUsedColumnsTable.getItem(index+1);
				ColumnDefinition targetItemDefinition = (ColumnDefinition) replacedItem.getData(COLUMN_DEFINITION);

				// Rows are swapped only when columnOrder was swapped as well, which keeps the list
				// in step with the order that will be applied.
				if (swapColumns(movingItemDefinition, targetItemDefinition)) {
					movingItem.setText(replacedItem.getText());
					movingItem.setData(COLUMN_DEFINITION, replacedItem.getData(COLUMN_DEFINITION));
					replacedItem.setText(movingItemText);
					replacedItem.setData(COLUMN_DEFINITION, movingItemDefinition); 

					currentlyUsedColumnsTable.setSelection(index + 1);
				}

				checkUpDownButtons();
			}
		});

		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				int index=currentlyUsedColumnsTable.getSelectionIndex();
				// Guards the first row, which has nothing above it.
				if (index > 0) {
					TableItem movingItem = currentlyUsedColumnsTable.getItem(index);
					String movingItemText = movingItem.getText();
					ColumnDefinition movingItemDefinition = (ColumnDefinition) movingItem.getData(COLUMN_DEFINITION);

					TableItem replacedItem = currentlyUsedColumnsTable.getItem(index-1);
					ColumnDefinition targetItemDefinition = (ColumnDefinition) replacedItem.getData(COLUMN_DEFINITION);

					if (swapColumns(movingItemDefinition, targetItemDefinition)) {
						movingItem.setText(replacedItem.getText());
						movingItem.setData(COLUMN_DEFINITION, replacedItem.getData(COLUMN_DEFINITION));
						replacedItem.setText(movingItemText);
						replacedItem.setData(COLUMN_DEFINITION, movingItemDefinition); 

						currentlyUsedColumnsTable.setSelection(index - 1);
					}

					checkUpDownButtons();
				}
			}
		});
		
		currentlyUsedColumnsTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Remove depends on what is selected, because a lone NAME row may not be removed.
				removeButton.setEnabled(hasColumnsToRemove());
				checkUpDownButtons();
			}
		});

		availableColumnsTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addButton.setEnabled(availableColumnsTable.getSelectionCount() >= 1);
			}
		});

		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addSelectedColumn();
			}
		});

		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSelectedColumn();
			}
		});

		// Fills both tables. This must run after all widgets exist, because initialize uses both
		// tables.
		initialize();

		// Records the shell's final location and size so that initializeBounds can restore them
		// next time.
		parent.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				Point location = getShell().getLocation();
				Point size = getShell().getSize();
				IEclipsePreferences preferenceStore = Activator.getDefault().getPluginInstancePreferences();
				preferenceStore.putInt(X_LOCATION, location.x);
				preferenceStore.putInt(Y_LOCATION, location.y);
				preferenceStore.putInt(WIDTH, size.x);
				preferenceStore.putInt(HEIGHT, size.y);
			}
		});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), DIALOG_HELP_CONTEXT_ID);
		return c;
	}

	/**
	 * @return true if any of the currently selected columns
	 * in the 'currently used columns' table are ok to be removed.
	 */
	boolean hasColumnsToRemove() {
		//if 2 or more then removable
		if (currentlyUsedColumnsTable.getSelectionCount() >= 2) {
			// Two or more selected rows are always removable, even if one of them is the NAME
			// column.
			return true;
		} else if (currentlyUsedColumnsTable.getSelectionCount() == 1) {
			//name column may not be removed.
			return !NAME.equalsIgnoreCase(((ColumnDefinition) currentlyUsedColumnsTable.getSelection()[0].getData(COLUMN_DEFINITION))
					.getLabel(null));
		}
		return false;
	}

	/**
	 * For each selected available row, finds its index in columnDefinitions and sets its width to
	 * 70, which marks it as in use. It then moves the definition between the sets and disposes its
	 * available row. The in-use table is rebuilt from columnOrder, so an added column appears at
	 * its place in the order rather than at the end. For example, with order {2,0,1} and widths
	 * {100,-1,-1}, adding definition 2 gives widths[2]=70, and the list shows 2 before 0.
	 */
	void addSelectedColumn() {
		TableItem[] columnsToAdd = availableColumnsTable.getSelection();
		List<ColumnDefinition> propertyDescriptorsToAdd = new ArrayList<ColumnDefinition>(); 
		
		//run through the items we need to add
		for (int i = 0; i < columnsToAdd.length; i++) {
			ColumnDefinition propertyDescriptor = (ColumnDefinition) columnsToAdd[i].getData(COLUMN_DEFINITION);
			propertyDescriptorsToAdd.add(propertyDescriptor);
			for (int position = 0; position < columnDefinitions.length; position++) {
				if (columnDefinitions[position].equals(propertyDescriptor)) {
					widths[position] = 70;
					availablePropertyDescriptors.remove(propertyDescriptor);
					currentlyUsedPropertyDescriptors.add(propertyDescriptor);
					
					// remove item from available columns
					TableItem[] availableTableItems = availableColumnsTable.getItems();
					for (int j = 0; j < availableTableItems.length; j++) {
						if (availableTableItems[j].getData(COLUMN_DEFINITION).equals(propertyDescriptor)) {
							availableTableItems[j].dispose();
							availablePropertyDescriptors.remove(propertyDescriptor); 
						}
					}
				}
			}
		}
		// Prefixes the layout name with the Custom marker once; the indexOf check stops it from
		// being prefixed again on later edits.
		if (StringUtil.hasContent(currentText) && currentText.indexOf(Messages.getString("Custom")) == -1) {
			currentText = Messages.getString("Custom") + currentText;
		}
		
		initializeCurrentlyUsed(columnOrder, widths);
		//re-select the one's that we've added
		TableItem[] items = currentlyUsedColumnsTable.getItems();
		List<TableItem> newlyAddedItems = new ArrayList<TableItem>();
		for (int i = 0; i < items.length; i++) {
			if (propertyDescriptorsToAdd.contains(items[i].getData(COLUMN_DEFINITION))) {
				newlyAddedItems.add(items[i]);
			}
		}
		TableItem[] tableItemsArray = newlyAddedItems.toArray(new TableItem[0]);
		currentlyUsedColumnsTable.setSelection(tableItemsArray);
	}

	/**
	 * Marks each selected definition hidden by setting its width to -1, disposes its row and moves
	 * it back to the available set. Removal does not check for NAME itself; that rule is kept only
	 * by how the Remove button is enabled.
	 */
	void removeSelectedColumn() {
		TableItem[] columnsToRemove = currentlyUsedColumnsTable.getSelection();
		List<ColumnDefinition> propertyDescriptorsToRemove = new ArrayList<ColumnDefinition>();
		for (int i = 0; i < columnsToRemove.length; i++) {
			TableItem columnToRemove = columnsToRemove[i];

			ColumnDefinition propertyDescriptor = (ColumnDefinition) columnToRemove.getData(COLUMN_DEFINITION);
			//loop through widths to remove
			for (int k = 0; k < columnDefinitions.length; k++) {
				if (columnDefinitions[k].equals(propertyDescriptor)) {
					widths[k] = -1;
				}
			}
			columnToRemove.dispose();
			propertyDescriptorsToRemove.add(propertyDescriptor);
			currentlyUsedPropertyDescriptors.remove(propertyDescriptor);
			availablePropertyDescriptors.add(propertyDescriptor); 
		}

		List<TableItem> newlyAddedItems = new ArrayList<TableItem>();
		availableColumnsTable.setRedraw(false);
		try {
			// Rebuilds the available table in columnDefinitions order, so returned columns take
			// their original place instead of being appended. The rows that were just returned are
			// collected so they can be selected.
			availableColumnsTable.removeAll();
			for (int position = 0; position < columnDefinitions.length; position++) {
				ColumnDefinition propertyDescriptor = columnDefinitions[position];
				if (!currentlyUsedPropertyDescriptors.contains(propertyDescriptor)) {
					TableItem tableItem = new TableItem(availableColumnsTable, SWT.NONE);
					tableItem.setText(0, propertyDescriptor.getLabel(null));
					tableItem.setData(COLUMN_DEFINITION, propertyDescriptor);
					availablePropertyDescriptors.add(propertyDescriptor);
					if (propertyDescriptorsToRemove.contains(propertyDescriptor)) {
						newlyAddedItems.add(tableItem);
					}
				}
			}
		} finally {
			// Redraw is turned back on in finally, so the table does not stay frozen if building
			// the rows throws.
			availableColumnsTable.setRedraw(true);
		}
		//no longer have any columns to remove
		removeButton.setEnabled(false);
		checkUpDownButtons();
		if (StringUtil.hasContent(currentText) && currentText.indexOf(Messages.getString("Custom")) == -1) {
			currentText = Messages.getString("Custom") + currentText;
		}
		TableItem[] tableItemsArray = newlyAddedItems.toArray(new TableItem[0]);
		availableColumnsTable.setSelection(tableItemsArray);
	}
    
	/**
	 * Under a busy cursor, clears both tables and the in-use set. It then adds an in-use row for
	 * each entry of columnOrder whose width is positive, in that order, and lists the rest as
	 * available. Nothing is touched when there are no definitions.
	 */
	private void initialize() {

		BusyIndicator.showWhile(currentlyUsedColumnsTable
				.getDisplay(), new Runnable() {

			public void run() {
				availableColumnsTable.setRedraw(false);
				currentlyUsedColumnsTable.setRedraw(false);
				try {
					
					if (columnDefinitions.length > 0) {
						availableColumnsTable.removeAll();
						currentlyUsedColumnsTable.removeAll();
						currentlyUsedPropertyDescriptors.clear();
						//only columns with a positive width are in use
						for (int i = 0; i < columnOrder.length; i++) {
							if (widths[columnOrder[i]] > 0) {
								createCurrentlyUsedTableItem(columnDefinitions[columnOrder[i]], -1);
							}
						}

						refreshAvailablePropertyDescriptors();
					}
				}
				finally {
					availableColumnsTable.setRedraw(true);
					currentlyUsedColumnsTable.setRedraw(true);
				}
			}
		});
	} 
	
	/**
	 * Like initialize, but rebuilds only the in-use table, from the order and widths passed in. It
	 * does not clear currentlyUsedPropertyDescriptors and re-adds each shown definition through
	 * createCurrentlyUsedTableItem.
	 */
	private void initializeCurrentlyUsed(final int[] columnOrder, final int[] columns) {

		BusyIndicator.showWhile(currentlyUsedColumnsTable
				.getDisplay(), new Runnable() {

			public void run() {
				currentlyUsedColumnsTable.setRedraw(false);
				try {
					
					if (columnDefinitions.length > 0) {
						currentlyUsedColumnsTable.removeAll();
						//only columns with a positive width are in use
						for (int i = 0; i < columnOrder.length; i++) {
							if (columns[columnOrder[i]] > 0) {
								createCurrentlyUsedTableItem(columnDefinitions[columnOrder[i]], -1);
							}
						}
					}
				}
				finally {
					currentlyUsedColumnsTable.setRedraw(true);
				}
			}
		});
	} 


	/**
	 * Add in any other property descriptors that are not
	 * currently in use
	 */
	void refreshAvailablePropertyDescriptors() {

		// Remembers the scroll position so that adding rows does not move the list.
		int currentTopItemNumber = availableColumnsTable.getTopIndex();
		if (availableColumnsTable.getItemCount() > 0) {
			currentTopItemNumber = availableColumnsTable.getTopIndex();
		}
		ColumnDefinition[] propertyDescriptors = columnDefinitions;
		// Add in all available property descriptors
		for (int position = 0; position < propertyDescriptors.length; position++) {
			ColumnDefinition propertyDescriptor = propertyDescriptors[position];
			// Null definitions are skipped. Rows are appended without clearing the table, so the
			// caller must clear it first, as initialize does.
			if (!currentlyUsedPropertyDescriptors.contains(propertyDescriptor)
					&& propertyDescriptor != null) {
				TableItem tableItem = new TableItem(availableColumnsTable, SWT.NONE);
				tableItem.setText(0, propertyDescriptor.getLabel(null));
				tableItem.setData(COLUMN_DEFINITION, propertyDescriptor);
				availablePropertyDescriptors.add(propertyDescriptor);
			}
		}

		TableColumn[] columns = availableColumnsTable.getColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].pack();
		}

		// getTopIndex can give -1, which is not passed back to setTopIndex.
		if (currentTopItemNumber != -1) {
			availableColumnsTable.setTopIndex(currentTopItemNumber);
		}
	}
    
	/**
	 * Adds a row for the column definition to the currently used table,
	 * at the given location if it is within the table, otherwise at the end.
	 * 
	 * @param aPropertyDescriptor
	 */
	void createCurrentlyUsedTableItem(ColumnDefinition aPropertyDescriptor, int location) {
		// A location outside 0..itemCount-1 appends the row. Every call in this class passes -1,
		// so rows go on the end in the order of the caller's loop.
		TableItem currentlyUsedTableItem = null;
		if (location>-1 && location<currentlyUsedColumnsTable.getItemCount()) {
			currentlyUsedTableItem = new TableItem(currentlyUsedColumnsTable, SWT.NONE, location);
		} else {
			currentlyUsedTableItem = new TableItem(currentlyUsedColumnsTable, SWT.NONE);
		}
		
		currentlyUsedTableItem.setText(aPropertyDescriptor.getLabel(null));
		currentlyUsedTableItem.setData(COLUMN_DEFINITION, aPropertyDescriptor);
		currentlyUsedPropertyDescriptors.add(aPropertyDescriptor);
		// The grey text shows the NAME column as fixed.
		if (NAME.equalsIgnoreCase(aPropertyDescriptor.getLabel(null))) {
			currentlyUsedTableItem.setForeground(availableColumnsTable.getDisplay().getSystemColor(SWT.COLOR_GRAY));
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Reset makes the view restore its default columns. It reloads widths with the same 0 to
		// -1 mapping as the constructor, reloads the order and rebuilds both tables.
		if (buttonId == RESET) {
			//reset the widths/the current table and the 
			//available table
			view.resetColumns();
			this.widths = view.getColumnWidths().clone();
			for (int i = 0; i < widths.length; i++) {
				if (widths[i]==0) {
					widths[i] = -1;
				}
			}
			this.columnOrder = view.getColumnOrder();
			initialize();
			checkUpDownButtons();
		} else {
			// Any other button closes the dialog through the superclass. A changed order or
			// changed widths are then pushed to the view and saved for reftable, so closing keeps
			// the edits.
			super.buttonPressed(buttonId);
			if (!Arrays.equals(view.getColumnOrder(), columnOrder) ||
				!Arrays.equals(view.getColumnWidths(), widths)) {
				view.applyOrdering(columnOrder, widths);
				SheetViewPersistenceManager.getInstance(reftable).setCombinedColumnOrder(columnOrder, widths, columnDefinitions);
			}
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only Reset and Close are offered. Close uses CANCEL_ID, but buttonPressed still applies
		// the changes.
		createButton(parent, RESET, Messages.getString("ResourcesViewColumnDialog.reset"), false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CLOSE_LABEL, true);
	}
	/**
	 * Does nothing until createDialogArea has built the table. Up and down need exactly one
	 * selected row: up is enabled unless it is the first row, and down unless it is the last. With
	 * three rows and index 2 selected, up is enabled and down is disabled.
	 */
	void checkUpDownButtons() {
		if (currentlyUsedColumnsTable!=null) {
			if (currentlyUsedColumnsTable.getSelectionCount()!=1) { 
				upButton.setEnabled(false);
				downButton.setEnabled(false);
			} else {
				int index = currentlyUsedColumnsTable.getSelectionIndex();
				upButton.setEnabled(index>0);
				downButton.setEnabled(index>-1 && index<currentlyUsedColumnsTable.getItemCount()-1);
			}
		}
	}
	
	/**
	 * Finds the indexes of both definitions in columnDefinitions, then the positions of those
	 * indexes in columnOrder, and swaps the two entries. It returns false when either definition
	 * is not found. For example, with definitions A,B,C and order {2,0,1}, swapping C with A finds
	 * pointers 2 and 0 at positions 0 and 1, and the order becomes {0,2,1}.
	 */
	boolean swapColumns(ColumnDefinition sourceItemDefinition, ColumnDefinition targetItemDefinition) {
		boolean beenSorted = false;
		
		int sourcePointer = -1;
		int targetPointer = -1;
		if (this.columnDefinitions != null) {
			for (int i=0; i<columnDefinitions.length; i++) {
				// Because of the else, a definition equal to both arguments is taken only as the
				// source, so the target is not found and the swap fails.
				if (columnDefinitions[i].equals(sourceItemDefinition)) {
					sourcePointer = i;
				}else if (columnDefinitions[i].equals(targetItemDefinition)) {
					targetPointer = i;
				}
			}
		}
		
		int sourcePosition = -1; 
		int targetPosition = -1; 

		for (int i = 0; i< columnOrder.length; i++) {
			if (sourcePointer == columnOrder[i]) {
				sourcePosition = i;
			}
			if (targetPointer == columnOrder[i]) {
				targetPosition = i;
			}
		}

		if (sourcePosition > -1 && targetPosition > -1 && sourcePosition < columnOrder.length && targetPosition < columnOrder.length) {
			int tempPos = columnOrder[sourcePosition];
			columnOrder[sourcePosition] = columnOrder[targetPosition];
			columnOrder[targetPosition] = tempPos;
			beenSorted = true;
		}
		return beenSorted ;
	}
	
}
