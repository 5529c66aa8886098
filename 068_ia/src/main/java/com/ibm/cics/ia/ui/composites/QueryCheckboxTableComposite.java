/*
 * Builds a query-filter editor with three parts: a drop-down tool item that switches between is
 * and is not, optional radio buttons that choose between one equivalent column and the checkbox
 * table, and the table itself. The edited query lives in the inherited constraint field, and every
 * user action rebuilds it. It is built either from the checked rows or as an equality against a
 * column. The table's enabled state records which of the two modes is active, and setIs reads it
 * to pick the path. createComposite must run before reset or initialize, since both use the
 * widgets and the row map that subclasses fill in createTableItems.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.ui.ImageFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public abstract class QueryCheckboxTableComposite extends ExpressionComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The table's enabled state doubles as the mode flag: enabled means the constraint comes from
	 * checked rows, disabled means it is an equality against a column.
	 */
	private Table table;
	/**
	 * Maps each row value to its TableItem; it is filled once by the subclass at the end of
	 * createComposite.
	 */
	private Map dataToTableItems;
	/**
	 * Both radio buttons are created only when hasEquivalentColumns() is true at creation time;
	 * otherwise they stay null.
	 */
	private Button columnButton;
	private Button tableButton;
	private ToolItem toolItem;
	/**
	 * Set by reset from the first value of a clause whose column is of type Column.
	 */
	private String selectedColumn;

	@Override
	public Composite createComposite(Composite parent) {
		final Composite c = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 1;
		c.setLayout(gridLayout);

		final ToolBar toolBar = new ToolBar(c, SWT.FLAT | SWT.RIGHT);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		toolBar.setLayoutData(data);
		toolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		toolItem.setToolTipText(Messages.getString("QueryCheckboxTableComposite.toolItem.toolTipText")); //$NON-NLS-1$
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getNotEqualImage());

		// size the tool bar to fit the wider "is not" label
		int typeWidth = toolItem.getBounds().width;
		// The width is measured while the longer is-not text and image are showing; the label then
		// switches to the default is form, and the minimum keeps room for either label when setIs
		// swaps them.
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.minimumWidth = typeWidth;
		toolBar.setLayoutData(data);
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getEqualImage());

		final Menu menu = new Menu(c.getShell(), SWT.POP_UP);

		// Opens the pop-up menu just below the tool item; toDisplay is needed because
		// Menu.setLocation takes display coordinates, not tool-bar coordinates.
		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = toolItem.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});

		// Both menu items only call setIs, which updates the label and rebuilds the constraint
		// with the chosen polarity.
		MenuItem isMenuItem = new MenuItem(menu, SWT.PUSH);
		isMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		isMenuItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setIs(true);
			}

		});
		isMenuItem.setImage(ImageFactory.getEqualImage());

		MenuItem isNotMenuItem = new MenuItem(menu, SWT.PUSH);
		isNotMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		isNotMenuItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setIs(false);

			}

		});
		isNotMenuItem.setImage(ImageFactory.getNotEqualImage());

		// This layout data is applied to the table further down; with radio buttons present it
		// gets a 20-pixel indent so the table sits under its radio option.
		data = new GridData(SWT.FILL, SWT.FILL, true, true);

		if (hasEquivalentColumns()) {

			// Add radio buttons.
			Composite topComposite = new Composite(c, SWT.NONE);
			topComposite.setLayout(new GridLayout(1, false));

			columnButton = new Button(topComposite, SWT.RADIO);

			List equivalentColumns = getEquivalentColumns();
			// If only one equivalent column, set the text and data
			if (equivalentColumns.size() == 1) {
				String column = (String) equivalentColumns.get(0);
				columnButton.setText(SQLDefinitions.getColumnDescription(column));
				columnButton.setData(column);
			}

			// Radio buttons fire selection on both the cleared and the newly set button, so the
			// getSelection() check lets only the chosen one act; disabling the table afterwards
			// sends later setIs calls down the column path.
			columnButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					if (columnButton.getSelection() && constraint instanceof Clause) {
						Clause clause = (Clause) constraint;
						recalculateFromSelection(getSelectedColumn(), !clause.isNot());
						table.setEnabled(false);

					}
				}

			});

			tableButton = new Button(topComposite, SWT.RADIO);

			tableButton.setText(Messages.getString("QueryCheckboxTableComposite.tableButton.text")); //$NON-NLS-1$

			// Mirrors the column button: rebuilds from checked rows with the current polarity and
			// re-enables the table, which switches setIs back to the table path.
			tableButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					if (tableButton.getSelection() && constraint instanceof Clause) {

						Clause clause = (Clause) constraint;
						recalculateFromCheckedTable(table, !clause.isNot());

						// set the enabled for the table
						table.setEnabled(true);
					}
				}

			});

			data.horizontalIndent = 20;
		}
		// SWT.CHECK gives each row a checkbox; ArrayContentProvider turns the array that the
		// subclass passes to setInput into rows in array order.
		TableViewer viewer = new TableViewer(c, SWT.BORDER | SWT.CHECK | SWT.V_SCROLL);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new CheckBoxTableLabelProvider());
		table = viewer.getTable();
		table.setLayoutData(data);
		// Any table selection, including toggling a checkbox, rebuilds the constraint from the
		// checked rows and keeps the clause's current polarity; other constraint types are ignored
		// here.
		table.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (constraint instanceof Clause) {
					Clause clause = (Clause) constraint;
					boolean is = !clause.isNot();
					recalculateFromCheckedTable(table, !clause.isNot());
				}
			}
		});
		// The subclass sets the viewer input here, so this call must follow the content and label
		// providers being set.
		dataToTableItems = createTableItems(viewer);
		return c;
	}

	/**
	 * Returns the only equivalent column when there is exactly one, otherwise null, which
	 * recalculateFromSelection then uses as the compared value.
	 */
	protected String getSelectedColumn() {
		if(getEquivalentColumns().size() == 1){
			return (String) getEquivalentColumns().get(0);
		}
		return null;
	}

	/**
	 * Takes the first column of a Clause, or of the first Clause in a ClauseGroup; any other
	 * constraint type fails the cast. The column is marked as a Column-type reference, and the
	 * constraint is replaced by one EQ condition whose negation flag is !is. For example, is=false
	 * yields a negated equality.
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
		column.setType(ColumnReference.DataType.Column);
		Object values[] = new Object[] { selection };

		// only a single clause is assumed here
		Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, values, !is);
		// Replacing the constraint discards any other clauses of a group; listeners are notified
		// only once the new clause is in place.
		constraint = newClause;
		notifyListeners();
	}

	protected abstract Map createTableItems(TableViewer aTableViewer);

	/**
	 * reset runs first so that its unchecking of every row happens before populateTable. setIs
	 * then reapplies the clause's polarity, which refreshes the tool item and rebuilds the
	 * constraint in whichever mode reset chose.
	 */
	public void initialize() {
		reset();
		populateTable(dataToTableItems, table);
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			boolean is = !clause.isNot();
			setIs(is);
		}
	}

	/**
	 * Picks the mode from the current clause. If the first column is not of type Column, the
	 * clause is a value list: every row is unchecked, the table radio is selected and the table is
	 * enabled. Otherwise it is a column comparison: its first value goes into selectedColumn and
	 * the table is disabled. Non-Clause constraints only get the tool item text.
	 */
	public void reset() {

		// is and isnot are represented by Clause
		boolean is = false;
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			is = !clause.isNot();
			// initialize from the current expression
			// if the clause has a column as a column, this is a select/hidden
			// column

			ColumnReference column = clause.getColumns().get(0);

			if (!column.getType().equals(ColumnReference.DataType.Column)) {

				// turn off all checkboxes on first entry
				Collection values = dataToTableItems.values();
				for (Iterator iterator = values.iterator(); iterator.hasNext();) {
					TableItem item = (TableItem) iterator.next();
					item.setChecked(false);
				}
				if (hasEquivalentColumns()) {
					tableButton.setSelection(true);
					columnButton.setSelection(false);
				}
				setTableEnablement(true);
			} else {
				// the value is a column: select the column button and disable the table
				tableButton.setSelection(false);
				columnButton.setSelection(true);

				List<Values> valuesList = clause.getValues();
				Values values = valuesList.get(0);

				Object value = values.getValue();

				selectedColumn = (String) value;

				setTableEnablement(false);
				
				

			}

		}

		toolItem.setText(Messages.getString("QueryUsecountComposite.comp.is")); //$NON-NLS-1$
	}

	/**
	 * Also sets the mode flag that setIs reads through table.isEnabled().
	 */
	protected void setTableEnablement(boolean b) {
		table.setEnabled(b);
	}

	/**
	 * Shows the label and image for b, then rebuilds the constraint with that polarity: from
	 * checked rows when the table is enabled, otherwise as an equality with getSelectedColumn().
	 */
	private void setIs(boolean b) {
		String menuText = b ? Messages.getString("QueryCheckboxTableComposite.button.is") : Messages //$NON-NLS-1$
				.getString("QueryCheckboxTableComposite.button.isnot"); //$NON-NLS-1$
		toolItem.setText(menuText);
		Image image = b ? ImageFactory.getEqualImage() : ImageFactory.getNotEqualImage();
		toolItem.setImage(image);
		// rebuild the constraint
		if (table.isEnabled()) {
			recalculateFromCheckedTable(table, b);
		} else {
			recalculateFromSelection(getSelectedColumn(), b);
		}

	}

}
