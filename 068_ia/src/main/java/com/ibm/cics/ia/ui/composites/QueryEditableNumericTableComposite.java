/*
 * Builds an editor for one numeric constraint. It has an is/is-not drop-down and a one-column
 * table whose rows carry Text editors for integers. When the constraint's column has equivalent
 * columns, radio buttons also let the user compare against a column name instead of the table
 * values. createComposite must run first, because initialize() reads programTable to rebuild rows
 * from the inherited constraint and pick the mode. After that, edits, menu picks and radio choices
 * call recalculateFromSelection or recalculateFromEditableTable. Each replaces the constraint with
 * a new clause and notifies listeners, and whether programTable is enabled serves as the mode
 * flag.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.ui.ImageFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class QueryEditableNumericTableComposite extends ExpressionComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Data key under which each TableItem holds its Text editor, so initialize() can dispose the
	 * editor together with its row.
	 */
	private static final String TEXT_CONTROL = "TEXT_CONTROL";
	/**
	 * Data key under which each Text editor holds the TableItem it edits.
	 */
	private static final String TABLE_ITEM = "TABLE_ITEM";

	private Table programTable;
	private ToolItem toolItem;
	private Button columnButton;
	private Button tableButton;

	/**
	 * Text editors made by createTableItem, enabled or disabled as a group by setTableEnablement
	 * and cleared by initialize().
	 */
	private List tableTextItems = new ArrayList();
	private Label columnLabel;
	/**
	 * Column name used in column mode; set when the radio row is built, by a menu pick, or by
	 * initialize() from the clause's first value.
	 */
	private String selectedColumn;
	private Menu columnMenu;
	private ToolItem columnToolItem;
	private ToolBar columnToolBar;
	/**
	 * Data type the column had before recalculateFromSelection switched it to Column; null until
	 * then, and restored in table mode.
	 */
	private ColumnReference.DataType valueType;

	/**
	 * columnButton and tableButton stay null unless hasEquivalentColumns() is true, so later code
	 * checks both before touching them.
	 */
	public Composite createComposite(final Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 1;
		composite.setLayout(gridLayout);

		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		toolBar.setLayoutData(data);

		// Force the toolitem to the correct width: first create it with not
		// equal, work out what the width is and then change it to be equals.
		toolItem = new ToolItem(toolBar, SWT.DROP_DOWN | SWT.FLAT);
		toolItem.setToolTipText(Messages.getString("QueryCheckboxTableComposite.toolItem.toolTipText")); //$NON-NLS-1$
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getNotEqualImage());

		int typeWidth = toolItem.getBounds().width;

		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.minimumWidth = typeWidth;
		toolBar.setLayoutData(data);
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getEqualImage());
		final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);
		// Tool item bounds are relative to the toolbar, so the point just below the item is
		// converted to display coordinates before the pop-up menu is placed there.
		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = toolItem.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});
		MenuItem isMenuItem = new MenuItem(menu, SWT.PUSH);
		isMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		isMenuItem.setImage(ImageFactory.getEqualImage());
		isMenuItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setIs(true);
			}
		});
		MenuItem isNotMenuItem = new MenuItem(menu, SWT.PUSH);
		isNotMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		isNotMenuItem.setImage(ImageFactory.getNotEqualImage());
		isNotMenuItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setIs(false);
			}
		});
		// Created before the optional radio row so that, when the row exists, the table can be
		// indented 20 pixels under it.
		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		if (hasEquivalentColumns()) {
			List equivalentColumns = getEquivalentColumns();
			Composite c = new Composite(composite, SWT.NONE);
			GridData data2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			c.setLayout(new GridLayout(2, false));
			c.setLayoutData(data2);

			columnButton = new Button(c, SWT.RADIO);
			data2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			columnButton.setLayoutData(data2);
			// Several equivalent columns get a drop-down menu to choose among them; exactly one
			// gets a fixed label instead, and columnMenu stays null.
			if (equivalentColumns.size() != 1) {
				columnToolBar = new ToolBar(c, SWT.FLAT);
				data2 = new GridData(SWT.LEFT, SWT.FILL, true, false);
				columnToolBar.setLayoutData(data2);

				columnToolItem = new ToolItem(columnToolBar, SWT.DROP_DOWN);
				columnToolItem.setToolTipText(Messages.getString("QueryEditableTableComposite.columnLabel.text")); //$NON-NLS-1$
				// The drop-down starts by showing the first equivalent column, and selectedColumn
				// starts as that column until a menu item is picked or initialize() reads it from
				// the constraint.
				selectedColumn = (String) equivalentColumns.get(0);
				columnToolItem.setText(SQLDefinitions.getColumnDescription((String) equivalentColumns.get(0)));
				columnMenu = new Menu(c.getShell(), SWT.POP_UP);

				columnToolItem.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						Rectangle rect = columnToolItem.getBounds();
						Point pt = new Point(rect.x, rect.y + rect.height);
						pt = c.toDisplay(pt);
						columnMenu.setLocation(pt.x, pt.y);
						columnMenu.setVisible(true);
					}
				});
				Iterator iterator = equivalentColumns.iterator();
				while (iterator.hasNext()) {
					final String column = (String) iterator.next();
					final MenuItem menuItem = new MenuItem(columnMenu, SWT.PUSH);
					menuItem.setText(SQLDefinitions.getColumnDescription(column));
					menuItem.setData(column);
					// lets initialize() find the menu item for a column
					columnMenu.setData(column, menuItem);
					menuItem.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							selectedColumn = (String) menuItem.getData();
							columnToolItem.setText(menuItem.getText());
							columnToolBar.pack();
							columnToolBar.layout();
							columnToolBar.getParent().layout(true);
							// make the radio button be selected
							columnButton.setSelection(true);
							tableButton.setSelection(false);
							setTableEnablement(false);
							// The is/is-not state is read back from the constraint: a plain Clause
							// gives its own isNot flag, and a ClauseGroup gives the flag of its
							// first member, which is cast to Clause.
							boolean is = false;
							if (constraint instanceof Clause) {
								Clause clause = (Clause) constraint;
								is = !clause.isNot();
							} else {
								ClauseGroup clauses = (ClauseGroup) constraint;
								is = !((Clause) clauses.getClauses().get(0)).isNot();
							}

							recalculateFromSelection(selectedColumn, is);
						}
					});
				}
			} else {
				String column = (String) equivalentColumns.get(0);
				selectedColumn = column;
				Label columnButtonLabel = new Label(c, SWT.NONE);
				columnButtonLabel.setText(SQLDefinitions.getColumnDescription(column));
				columnButton.setData(column);
			}
			columnButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// SWT fires selection events for a radio button both when it is selected and
					// when it is deselected, so only the newly selected button recalculates.
					if (columnButton.getSelection()) {
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause) constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses = (ClauseGroup) constraint;
							is = !((Clause) clauses.getClauses().get(0)).isNot();
						}

						recalculateFromSelection(selectedColumn, is);
						setTableEnablement(false);
					}
				}
			});

			tableButton = new Button(c, SWT.RADIO);
			Label tableButtonLabel = new Label(c, SWT.NONE);

			tableButtonLabel.setText(Messages.getString("QueryEditableTableComposite.tableButtonLabel.text")); //$NON-NLS-1$
			tableButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (tableButton.getSelection()) {
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause) constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses = (ClauseGroup) constraint;
							is = !((Clause) clauses.getClauses().get(0)).isNot();
						}
						// Table mode rebuilds the constraint from whatever integers the rows
						// currently hold, then re-enables the row editors.
						recalculateFromEditableTable(programTable, is);
						setTableEnablement(true);
					}
				}
			});
			data.horizontalIndent = 20;
		}
		// Create the table
		programTable = new Table(composite, SWT.SINGLE | SWT.BORDER);
		programTable.setLayoutData(data);
		programTable.setLinesVisible(true);

		final TableColumn column = new TableColumn(programTable, SWT.NONE);
		// At creation the table has no size yet; the resize listener below keeps the single column
		// as wide as the client area.
		column.setWidth(programTable.getSize().x);

		programTable.addControlListener(new ControlListener() {
			public void controlMoved(ControlEvent e) {

			}

			public void controlResized(ControlEvent e) {
				Rectangle area = programTable.getClientArea();
				column.setWidth(area.width);
			}
		});
		return composite;
	}

	/**
	 * Reuses the first column reference of the current constraint, changed in place, and builds an
	 * EQ clause whose value is the chosen column name. For example, selection TRANSID with is
	 * false gives column EQ TRANSID with the not flag set.
	 */
	protected void recalculateFromSelection(String selection, boolean is) {
		String fieldName = "";
		ColumnReference column = null;
		if (constraint instanceof Clause) {
			column = ((Clause) constraint).getColumns().get(0);
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			Clause clause = (Clause) clauses.getClauses().get(0);
			column = clause.getColumns().get(0);
		}
		// The existing column reference is changed in place to the Column type; initialize()
		// checks that type to restore column mode. The previous type is kept for table mode.
		if (!ColumnReference.DataType.Column.equals(column.getType())) {
			valueType = column.getType();
		}
		column.setType(ColumnReference.DataType.Column);
		column.setDirection(Direction.ASC);
		Clause newClause = null;
		Object[] values = { selection };

		newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, values, !is);

		constraint = newClause;
		notifyListeners();
	}

	/**
	 * Collects the Integer data of each row in table order, skipping rows whose data is null. Rows
	 * 5, blank and 12 give an IN clause on (5, 12). When no row has a value, an EQ clause on an
	 * empty string is built instead. The result is negated when is is false.
	 */
	protected void recalculateFromEditableTable(Table aTable, boolean is) {
		ColumnReference column = null;
		if (constraint instanceof Clause) {
			column = ((Clause) constraint).getColumns().get(0);
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			Clause clause = (Clause) clauses.getClauses().get(0);
			column = clause.getColumns().get(0);
		}
		// Stays null if column mode was never entered, in which case the column type is left as
		// found.
		if (valueType != null) {
			column.setType(valueType);
		}
		List values = new ArrayList();
		TableItem[] tablesItems = aTable.getItems();
		for (int i = 0; i < tablesItems.length; i++) {
			Integer value = (Integer) tablesItems[i].getData();
			if (value != null) {				
				values.add(value);
			}
		}
		if (values.size() >= 1) {
			Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.IN, values.toArray(), !is);
			constraint = newClause;
		} else if (values.size() == 0) {
			Object[] newValues = { "" };
			Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, newValues, !is);
			constraint = newClause;
		}
		notifyListeners();
	}

	/**
	 * The table's enabled state doubles as the mode flag that setIs and initialize() read, so it
	 * must be changed together with the radio buttons.
	 */
	protected void setTableEnablement(boolean b) {
		programTable.setEnabled(b);
		Iterator iterator = tableTextItems.iterator();
		while (iterator.hasNext()) {
			((Text) iterator.next()).setEnabled(b);
		}
	}

	/**
	 * Updates the tool item's label and image, then rebuilds the constraint in the mode shown by
	 * the table's enablement.
	 */
	private void setIs(boolean b) {
		String menuText = b ? Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.is") : Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.isnot"); //$NON-NLS-1$ //$NON-NLS-2$
		toolItem.setText(menuText);
		Image image = b ? ImageFactory.getEqualImage() : ImageFactory.getNotEqualImage();
		toolItem.setImage(image);
		if (programTable.isEnabled()) {
			recalculateFromEditableTable(programTable, b);
		} else {
			recalculateFromSelection(selectedColumn, b);
		}
	}

	/**
	 * Disposes every row and its editor, then rebuilds them from the constraint. A Clause whose
	 * first column has type Column restores column mode from its first value and shows blank rows
	 * in a disabled table. Any other Clause, or a ClauseGroup, becomes rows for its Integer
	 * values. Ends by calling setIs, which rewrites the constraint as a single clause and notifies
	 * listeners.
	 */
	public void initialize() {
		tableTextItems.clear();
		TableItem[] tableItems = programTable.getItems();
		// Defaults the radio pair to table mode before the constraint decides otherwise.
		if (columnButton != null && tableButton != null) {
			columnButton.setSelection(false);
			tableButton.setSelection(true);
		}
		for (int i = 0; i < tableItems.length; i++) {
			((Text) tableItems[i].getData(TEXT_CONTROL)).dispose();
			tableItems[i].dispose();
		}
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			ColumnReference column = clause.getColumns().get(0);
			if (column.getType().equals(ColumnReference.DataType.Column)) {
				if (columnButton != null && tableButton != null) {
					columnButton.setSelection(true);
					tableButton.setSelection(false);
				}
				List<Values> valuesList = clause.getValues();
				Values values = valuesList.get(0);
				Object value = values.getValue();
				selectedColumn = (String) value;
				if (columnMenu != null) {
					MenuItem menuItem = (MenuItem) columnMenu.getData(selectedColumn);
					if (menuItem != null) {
						columnToolItem.setText(menuItem.getText());
						columnToolBar.pack();
						columnToolBar.layout();
						columnToolBar.getParent().layout(true);
					}
				}
				int numberOfItems = programTable.getItemCount();
				// Pads the disabled table to 25 blank rows, so switching to table mode offers
				// empty rows to type into.
				for (int i = numberOfItems; i < 25; i++) {
					createTableItem(null);
				}
				setTableEnablement(false);
			} else {
				if (columnButton != null && tableButton != null) {
					columnButton.setSelection(false);
					tableButton.setSelection(true);
				}
				List<Values> valuesList = clause.getValues();
				Iterator<Values> iter = valuesList.iterator();
				while (iter.hasNext()) {
					Values values = iter.next();
					Object value = values.getValue();
					if (value instanceof Integer) {
						Integer intValue = (Integer) value;
						createTableItem(intValue);
					}
				}
				setTableEnablement(true);
			}
		} else {
			// In a group, every Clause member contributes its Integer values to one list of rows,
			// and the group is always shown in table mode.
			List<ConstraintElement> constraints = ((ClauseGroup) constraint).getClauses();
			Iterator<ConstraintElement> constraintIter = constraints.iterator();
			if (columnButton != null && tableButton != null) {
				columnButton.setSelection(false);
				tableButton.setSelection(true);
			}
			while (constraintIter.hasNext()) {
				ConstraintElement element = constraintIter.next();
				if (element instanceof Clause) {
					Clause clause = (Clause) element;
					List<Values> valuesList = clause.getValues();
					Iterator<Values> iter = valuesList.iterator();
					while (iter.hasNext()) {
						Values values = iter.next();
						Object value = values.getValue();
						if (value instanceof Integer) {
							Integer intValue = (Integer) value;
							createTableItem(intValue);
						}
					}
				}
			}
			setTableEnablement(true);
		}
		// Pads enabled tables to 25 rows: a clause with 3 integers shows 3 filled rows and 22
		// blank ones, while 30 integers give 30 rows and no padding.
		if (programTable.isEnabled()) {
			int numberOfItems = programTable.getItemCount();
			for (int i = numberOfItems; i < 25; i++) {
				createTableItem(null);
			}
		}
		boolean is = false;
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			is = !clause.isNot();
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			is = !((Clause) clauses.getClauses().get(0)).isNot();
		}
		// Because setIs recalculates, a ClauseGroup loaded here is replaced by one IN clause (or
		// EQ clause on an empty string) built from the rows.
		setIs(is);
	}

	/**
	 * Adds a row with a Text editor over column 0. A non-null value is shown and stored as the
	 * item's Integer data; a null value leaves a blank row.
	 */
	private void createTableItem(Integer value) {
		final TableItem newItem = new TableItem(programTable, SWT.NONE);
		if (value != null) {
			newItem.setText(value.toString());
			newItem.setData(value);
		}
		final TableEditor tableEditor = new TableEditor(programTable);

		tableEditor.grabHorizontal = true;

		final Text programItemText = new Text(programTable, SWT.NONE);
		EnsureUppercaseListener.attach(programItemText);
		programItemText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Rejects only letters: 'A' is blocked, while '7', '-' and control keys pass to
				// the default handling.
				if (Character.isLetterOrDigit(e.character) && !Character.isDigit(e.character)) {
					e.doit = false;
				} else {
					super.keyPressed(e);
				}
			}
		});
		programItemText.setData(TABLE_ITEM, newItem);
		if (value != null) {
			programItemText.setText(value.toString());
			programItemText.setData(value);
		}
		newItem.setData(TEXT_CONTROL, programItemText);
		tableEditor.setEditor(programItemText, newItem, 0);
		// Each edit reparses the text and rebuilds the constraint at once: "42" stores 42, while
		// "" or "4-" stores null so the row is skipped.
		programItemText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// an empty or non-numeric entry leaves the row without a value
				try {
					newItem.setData(Integer.parseInt(programItemText.getText()));
				} catch (NumberFormatException ex) {
					newItem.setData(null);
				}
				boolean is = false;
				if (constraint instanceof Clause) {
					Clause clause = (Clause) constraint;
					is = !clause.isNot();
				} else {
					ClauseGroup clauses = (ClauseGroup) constraint;
					is = !((Clause) clauses.getClauses().get(0)).isNot();
				}
				recalculateFromEditableTable(programTable, is);
			}
		});
		// Registered so setTableEnablement can enable or disable this editor with the table.
		tableTextItems.add(programItemText);
	}

}
