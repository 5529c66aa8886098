/*
 * Lets the user build one query condition in one of two modes: an equality match against one of a
 * set of equivalent columns, or a list of values typed into a single-column editable table, with
 * an "is / is not" drop-down that sets negation. createComposite must run first to build the
 * widgets, then initialize rebuilds the rows, radio choice and negation from the inherited
 * constraint, which may be a Clause or a ClauseGroup. Every user action reads the current negation
 * from that constraint and calls recalculateFromSelection or recalculateFromEditableTable, which
 * replace it. The table's enabled state doubles as the record of which mode is active.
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
import java.util.Arrays;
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

public class QueryEditableTableComposite extends ExpressionComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Data key under which each TableItem stores its Text editor, so initialize can dispose the
	 * editor together with its row.
	 */
	protected static final String TEXT_CONTROL = "TEXT_CONTROL"; //$NON-NLS-1$

	/**
	 * Data key under which each Text stores the TableItem it edits, the reverse of TEXT_CONTROL.
	 */
	protected static final String TABLE_ITEM = "TABLE_ITEM"; //$NON-NLS-1$

	/**
	 * Single-column table whose rows each carry a Text editor; enabled means value-list mode and
	 * disabled means column mode, which setIs relies on.
	 */
	protected Table table;

	private ToolItem toolItem;

	private Button columnButton;

	private Button tableButton;

	/**
	 * Holds one Text per row, in creation order; initialize clears it and setTableEnablement walks
	 * it so the editors follow the table's enabled state.
	 */
	protected List tableTextItems = new ArrayList();

	private Label columnLabel;

	/**
	 * Column name, not its description, that column mode compares against; it starts as the first
	 * equivalent column and is changed by the column menu or by initialize.
	 */
	private String selectedColumn;
	
	/**
	 * Built only when there is more than one equivalent column; besides its items it maps each
	 * column name to its MenuItem through keyed data, so initialize can find the label for a
	 * stored column.
	 */
	private Menu columnMenu;
	
	private ToolItem columnToolItem;
	
	private ToolBar columnToolBar;

	@Override
	public Composite createComposite(final Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 1;
		composite.setLayout(gridLayout);

		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		toolBar.setLayoutData(data);
		
		toolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		toolItem.setToolTipText(Messages.getString("QueryCheckboxTableComposite.toolItem.toolTipText")); //$NON-NLS-1$
		// Measure with the "is not" label so the tool bar is wide enough for either state
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getNotEqualImage());
		int typeWidth = toolItem.getBounds().width;
		
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The minimum width keeps the tool bar wide enough for the longer label after the shorter
		// "is" label replaces it below.
		data.minimumWidth = typeWidth;
		toolBar.setLayoutData(data);
		
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getEqualImage());
		
		
		// The pop-up hangs off the shell and is opened by hand under the tool item when the item
		// is clicked.
		final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);
		toolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = toolItem.getBounds ();
				// Item bounds are relative to the tool bar, so the point just below the item is
				// converted to display coordinates before the menu is placed.
				Point pt = new Point (rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay (pt);
				menu.setLocation (pt.x, pt.y);
				menu.setVisible (true);
			}
		} );
		
		
		MenuItem isMenuItem = new MenuItem(menu, SWT.PUSH);
		isMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		isMenuItem.setImage(ImageFactory.getEqualImage());
		isMenuItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				setIs(true);
			}
		});
		
		MenuItem isNotMenuItem = new MenuItem(menu, SWT.PUSH);
		isNotMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		isNotMenuItem.setImage(ImageFactory.getNotEqualImage());
		isNotMenuItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				setIs(false);
			}
		});
		
		
		
		
		data = new GridData(SWT.FILL, SWT.FILL, true, true);

		// The radio choice between column and value list appears only when equivalent columns
		// exist; otherwise only the table is shown.
		if (hasEquivalentColumns()) {
			
			List equivalentColumns = getEquivalentColumns();
			Composite c = new Composite(composite, SWT.NONE);
			GridData data2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			c.setLayout(new GridLayout(2, false));
			c.setLayoutData(data2);
			columnButton = new Button(c, SWT.RADIO);
			data2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			columnButton.setLayoutData(data2);
			
			// More than one column gets a drop-down menu; exactly one gets a plain label beside
			// the radio.
			if (equivalentColumns.size() != 1) {
				final String column = (String) equivalentColumns.get(0);
				selectedColumn = column;
				columnToolBar = new ToolBar(c, SWT.FLAT);
				data2 = new GridData(SWT.LEFT, SWT.FILL, true, false);
				columnToolBar.setLayoutData(data2);
				
				columnToolItem = new ToolItem(columnToolBar, SWT.DROP_DOWN);
				columnToolItem.setToolTipText(Messages.getString("QueryEditableTableComposite.columnLabel.text")); //$NON-NLS-1$
				columnToolItem.setText(SQLDefinitions.getColumnDescription((String) equivalentColumns.get(0)));
				columnMenu = new Menu (c.getShell(), SWT.POP_UP);
				columnToolItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(final SelectionEvent event) {
						Rectangle rect = columnToolItem.getBounds ();
						Point pt = new Point (rect.x, rect.y + rect.height);
						pt = c.toDisplay(pt);
						columnMenu.setLocation (pt.x, pt.y);
						columnMenu.setVisible (true);
					}
				});
				
				
				Iterator iterator = equivalentColumns.iterator();
				while (iterator.hasNext()) {
					// Each menu item carries its column name as data, while its text shows the
					// column description.
					final String column_i = (String) iterator.next();
					final MenuItem menuItem = new MenuItem (columnMenu, SWT.PUSH);
					menuItem.setText(SQLDefinitions.getColumnDescription(column_i));
					menuItem.setData(column_i);
					menuItem.addSelectionListener(new SelectionAdapter () {
						@Override
						public void widgetSelected (SelectionEvent e) {
							selectedColumn = (String) menuItem.getData();
							columnToolItem.setText(menuItem.getText());
							columnToolBar.pack();
							columnToolBar.layout();
							columnToolBar.getParent().layout(true);
							// Changing a radio with setSelection fires no selection event, so this
							// handler switches to column mode and recalculates by itself.
							columnButton.setSelection(true);
							tableButton.setSelection(false);
							setTableEnablement(false);
							
							// Negation is read from the clause itself, or from the first clause of
							// a group, so a mode change keeps the current is / is not; the same
							// pattern repeats in the other handlers.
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
					// Registers the column-name-to-item mapping that initialize looks up.
					columnMenu.setData(column_i, menuItem);
				}
			} else {
				String column = (String) equivalentColumns.get(0);
				selectedColumn = column;
				Label columnButtonLabel = new Label(c, SWT.NONE);
				columnButtonLabel.setText(SQLDefinitions.getColumnDescription(column));		
				columnButton.setData(column);
			}
		
			
			
			columnButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					// Radio buttons fire on deselection as well, so only the button that has just
					// become selected acts.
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
				@Override
				public void widgetSelected(final SelectionEvent e) {
					// Value-list mode rebuilds the constraint from the table rows, then enables
					// the table and its editors.
					if (tableButton.getSelection()) {
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause) constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses = (ClauseGroup) constraint;
							is = !((Clause) clauses.getClauses().get(0)).isNot();
						}
						recalculateFromEditableTable(table, is);
						setTableEnablement(true);
					}
				}
			});
			// Indents the table under the radio buttons so it reads as belonging to the second
			// choice.
			data.horizontalIndent = 20;
		}
		
		table = new Table(composite, SWT.SINGLE | SWT.BORDER);

		table.setLayoutData(data);
		table.setLinesVisible(true);
		final TableColumn column = new TableColumn(table, SWT.NONE);
		column.setWidth(table.getSize().x);

		// The single column is set to the client-area width on every resize, so it always fills
		// the table.
		table.addControlListener(new ControlListener() {
			public void controlResized(final ControlEvent e) {
				Rectangle area = table.getClientArea();
				column.setWidth(area.width);
			}

			public void controlMoved(final ControlEvent e) {
			};
		});

		return composite;
	}

	/**
	 * Replaces the constraint with one equality clause whose value is the chosen column name,
	 * reusing the first column of the current clause, or of the first clause in a group. That
	 * ColumnReference is changed in place: its type becomes Column, which is the marker initialize
	 * uses to restore column mode. For example, selection "B" with is false gives an EQ clause on
	 * value "B" with its not flag set. Listeners are then notified.
	 */
	protected void recalculateFromSelection(String selection, boolean is) {
		ColumnReference column = null;
		if (constraint instanceof Clause) {
			column = ((Clause) constraint).getColumns().get(0);
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			Clause clause = (Clause) clauses.getClauses().get(0);
			column = clause.getColumns().get(0);
		}
		Clause newClause = null;
		Object[] values = { selection };
		column.setType(ColumnReference.DataType.Column);
		column.setDirection(Direction.ASC);
		newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, values, !is);
		constraint = newClause;
		
		notifyListeners();
	}

	/**
	 * Enables or disables the table and every row editor together; this state is also the mode
	 * flag.
	 */
	protected void setTableEnablement(boolean b) {
		table.setEnabled(b);
		Iterator iterator = tableTextItems.iterator();
		while (iterator.hasNext()) {
			((Text) iterator.next()).setEnabled(b);
		}
	}

	/**
	 * Updates the drop-down label and image, then rebuilds the constraint in whichever mode the
	 * table's enabled state shows.
	 */
	private void setIs(boolean b) {
		String menuText = b ? Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.is") : Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.isnot"); //$NON-NLS-1$ //$NON-NLS-2$
		toolItem.setText(menuText);
		Image image = b ? ImageFactory.getEqualImage() : ImageFactory.getNotEqualImage();
		toolItem.setImage(image);
		
		if (table.isEnabled()) {
			recalculateFromEditableTable(table, b);
		} else {
			recalculateFromSelection(selectedColumn, b);
		}
		
	}

	/**
	 * Disposes every row and its editor and re-enables the table, then replays the constraint: a
	 * single Clause directly, or each Clause element of a group. In table mode it finishes by
	 * padding to 25 rows.
	 */
	@Override
	public void initialize() {
		tableTextItems.clear();

		TableItem[] tableItems = table.getItems();
		// Starting enabled means each clause begins in table mode; a column-type clause disables
		// the table again.
		setTableEnablement(true);
		for (int i = 0; i < tableItems.length; i++) {
			((Text) tableItems[i].getData(TEXT_CONTROL)).dispose();
			tableItems[i].dispose();

		}
		
		if (!(constraint instanceof Clause)) {
			/* This is a clause group instead. It is possible to change between a ClauseGroup with select as the columns and a simple clause with values.*/
			List<ConstraintElement> constraints = ((ClauseGroup) constraint).getClauses();
			Iterator<ConstraintElement> constraintIter = constraints.iterator();
			while (constraintIter.hasNext()) {
				
				ConstraintElement element = constraintIter.next();
				
				if (element instanceof Clause) {
					initialize(element);
				}
			}
		} else {
			initialize(constraint);
		}

		if (table.isEnabled()) {
			int numberOfItems = table.getItemCount();
			// Pads with empty rows for typing; for example, three restored values get 22 blank
			// rows.
			for (int i = numberOfItems; i < 25; i++) {
				createTableItem(null);
			}
		}
	}

	/**
	 * Restores one clause from its first value and first column. A Column-type reference selects
	 * column mode and takes the value as the column name. Otherwise a String or String[] value
	 * becomes table rows, and any other value type adds no rows.
	 */
	private void initialize(ConstraintElement constraint) {
		Clause clause = (Clause) constraint;
		List<Values> valuesList = clause.getValues();
		Values values = valuesList.get(0);
		Object value = values.getValue();
		ColumnReference column = clause.getColumns().get(0);
		
		if (column.getType().equals(ColumnReference.DataType.Column)) {
			if (columnButton!=null && tableButton!=null) {
				columnButton.setSelection(true);
				tableButton.setSelection(false);				
			}
			selectedColumn = (String) value;
			if (columnMenu!=null) {
				// A stored column with no matching menu item leaves the drop-down text unchanged.
				MenuItem menuItem = (MenuItem)columnMenu.getData(selectedColumn);
				if (menuItem != null) {
					columnToolItem.setText(menuItem.getText());
					columnToolBar.pack();
					columnToolBar.layout();
					columnToolBar.getParent().layout(true);
				}
			}
			// Column mode still fills the table to 25 blank rows, so they are ready if the user
			// switches to the value list.
			int numberOfItems = table.getItemCount();
			for (int i = numberOfItems; i < 25; i++) {
				createTableItem(null);
			}
			setTableEnablement(false);
		} else {
			if (columnButton!=null && tableButton!=null){
				columnButton.setSelection(false);
				tableButton.setSelection(true);				
			}
			if (value instanceof String) {
				String programName = (String) value;
				createTableItem(programName);
			} else if (value instanceof String[]) {
				Iterator iter = Arrays.asList((String[]) value).iterator();
				while(iter.hasNext()){
					createTableItem((String)iter.next());					
				}
			}
			setTableEnablement(true);
		}
		// Re-applying the negation also rebuilds the constraint from the restored widgets through
		// setIs.
		setIs(!clause.isNot());
	}
	
	/**
	 * Appends a row with an uppercase-only Text overlaid on it. Both the row and the editor store
	 * the name as their data. A non-null name has "%" replaced by "*", so "AB%" shows as "AB*"; a
	 * null name gives an empty row. Each edit stores the new text in the item's data and rebuilds
	 * the constraint from the table, keeping the current negation.
	 */
	protected void createTableItem(String name) {
		final TableItem newItem = new TableItem(table, SWT.NONE);
		if (name != null) {
			name = name.replace("%", "*"); //$NON-NLS-1$ //$NON-NLS-2$
			newItem.setText(name);
			newItem.setData(name);
		}
		TableEditor tableEditor = new TableEditor(table);
		// grabHorizontal stretches the editor across column 0.
		tableEditor.grabHorizontal = true;
		final Text itemText = new Text(table, SWT.NONE);
		EnsureUppercaseListener.attach(itemText);
		itemText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				super.keyPressed(e);
			}
		});
		itemText.setData(TABLE_ITEM, newItem);
		if (name != null) {
			itemText.setText(name);
			itemText.setData(name);
		}
		// Links the row and its editor both ways, using the two data keys.
		newItem.setData(TEXT_CONTROL, itemText);
		tableEditor.setEditor(itemText, newItem, 0);
		itemText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				// The item's data is updated to the typed text before the recalculation runs.
				newItem.setData(itemText.getText());
				boolean is = false;
				if (constraint instanceof Clause) {
					Clause clause = (Clause) constraint;
					is = !clause.isNot();
				} else {
					ClauseGroup clauses = (ClauseGroup) constraint;
					is = !((Clause) clauses.getClauses().get(0)).isNot();
				}
				recalculateFromEditableTable(table, is);
			}
		});
		// The editor is registered so setTableEnablement and initialize can reach it.
		tableTextItems.add(itemText);
	}
}
