package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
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

/**
 * Editor for a user ID condition: either one of the equivalent columns (radio choice) or a list of
 * values typed into a one-column table, combined with an "is"/"is not" toggle.
 */
public class QueryEditableUserIdTableComposite extends ExpressionComposite {

	static final String COPYRIGHT =

	"Licensed Materials - Property of Exemplar Holdings " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Exemplar Holdings 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Exemplar Holdings."; //$NON-NLS-1$

	private static final String TEXT_CONTROL = "TEXT_CONTROL"; //$NON-NLS-1$

	private static final String TABLE_ITEM = "TABLE_ITEM"; //$NON-NLS-1$

	private Table programTable;

	private ToolItem toolItem;

	private Button columnButton;

	private Button tableButton;

	private List tableTextItems = new ArrayList();

	private Label columnLabel;

	private String selectedColumn;

	public QueryEditableUserIdTableComposite() {

	}

	public Composite createComposite(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 1;
		composite.setLayout(gridLayout);
		final ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridData data = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		toolBar.setLayoutData(data);
		toolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		toolItem.setToolTipText(Messages.getString("QueryCheckboxTableComposite.toolItem.toolTipText")); //$NON-NLS-1$
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getNotEqualImage());
		// Measure the toolbar while it shows the wider "is not" label and image, so the minimum
		// width holds either label without the toolbar resizing when toggled.
		int typeWidth = toolItem.getBounds().width;
		data = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		data.minimumWidth = typeWidth;
		toolBar.setLayoutData(data);
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getEqualImage());

		final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);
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
		// Layout data for the table, made here so the radio branch can indent it by 20 pixels
		// under its radio button.
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		if (hasEquivalentColumns()) {

			final List equivalentColumns = getEquivalentColumns();
			GridData data2;
			final Composite c = new Composite(composite, SWT.NONE);
			data2 = new GridData(SWT.FILL,
					SWT.CENTER, true, false);
			c.setLayout(new GridLayout(2, false));
			c.setLayoutData(data2);

			columnButton = new Button(c, SWT.RADIO);
			data2 = new GridData(SWT.LEFT,
					SWT.CENTER, false, false);
			columnButton.setLayoutData(data2);

			// With several equivalent columns a drop-down chooses among them; with exactly one, a
			// plain label shows it and selectedColumn is fixed up front.
			if (equivalentColumns.size() != 1) {

				final ToolBar columnToolBar = new ToolBar(c, SWT.FLAT);
				data2 = new GridData(SWT.LEFT,
						SWT.FILL, true, false);
				columnToolBar.setLayoutData(data2);
				final ToolItem columnToolItem = new ToolItem(columnToolBar, SWT.DROP_DOWN);
				columnToolItem.setToolTipText(Messages.getString("QueryEditableTableComposite.columnLabel.text")); //$NON-NLS-1$
				// The drop-down starts on the first column's description, and selectedColumn starts
				// on the first column to match.
				selectedColumn = (String) equivalentColumns.get(0);
				columnToolItem.setText(SQLDefinitions
						.getColumnDescription((String) equivalentColumns.get(0)));
				final Menu columnMenu = new Menu(c.getShell(), SWT.POP_UP);

				columnToolItem.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent event) {

						Rectangle rect = columnToolItem.getBounds();
						Point pt = new Point(rect.x, rect.y + rect.height);
						pt = c.toDisplay(pt);
						columnMenu.setLocation(pt.x, pt.y);
						columnMenu.setVisible(true);

					}

				});

				for (Iterator iterator = equivalentColumns.iterator(); iterator.hasNext();) {

					final String column = (String) iterator.next();

					final MenuItem menuItem = new MenuItem(columnMenu, SWT.PUSH);
					menuItem.setText(SQLDefinitions.getColumnDescription(column));
					menuItem.setData(column);
					menuItem.addSelectionListener(new SelectionAdapter() {

						public void widgetSelected(SelectionEvent e) {

							selectedColumn = (String) menuItem.getData();
							columnToolItem.setText(menuItem.getText());
							columnToolBar.pack();
							columnToolBar.layout();
							columnToolBar.getParent().layout(true);

							// Choosing a column also switches the radios to column mode and
							// disables the table, since the condition is now rebuilt from the
							// column alone.
							columnButton.setSelection(true);
							tableButton.setSelection(false);
							setTableEnablement(false);

							// Whether the current condition is "is" rather than "is not"
							boolean is = false;
							if (constraint instanceof Clause) {
								Clause clause = (Clause) constraint;
								is = !clause.isNot();
							} else {
								ClauseGroup clauses = (ClauseGroup) constraint;
								is = !((Clause) clauses.getClauses().get(0)).isNot();
							}

							// The existing negation is kept: read from the current constraint, or
							// from the first clause of a group.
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

					if (columnButton.getSelection()) {
						// Whether the current condition is "is" rather than "is not"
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
			tableButtonLabel.setText(Messages
					.getString("QueryEditableTableComposite.tableButtonLabel.text")); //$NON-NLS-1$

			tableButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (tableButton.getSelection()) {
						// Whether the current condition is "is" rather than "is not"
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause) constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses = (ClauseGroup) constraint;
							is = !((Clause) clauses.getClauses().get(0)).isNot();
						}
						recalculateFromEditableTable(programTable, is);
						setTableEnablement(true);
					}
				}
			});

			data.horizontalIndent = 20;

		}
		programTable = new Table(composite, SWT.BORDER | SWT.SINGLE);
		programTable.setLayoutData(data);

		programTable.setLinesVisible(true);

		final TableColumn column = new TableColumn(programTable, SWT.NONE);

		// The table usually has no size yet, so this starting width can be zero; the resize
		// listener below sets the real width.
		column.setWidth(programTable.getSize().x);
		// Keep the single column as wide as the table's client area

		programTable.addControlListener(new ControlListener() {
			public void controlResized(ControlEvent e) {

				Rectangle area = programTable.getClientArea();
				column.setWidth(area.width);
			}

			public void controlMoved(ControlEvent e) {

			}
		});

		return composite;
	}

	/**
	 * Replaces the whole constraint with one "column = selection" clause, negated when is is
	 * false. The column reference comes from the current constraint (the first clause of a group),
	 * so it must hold at least one clause with a column.
	 */
	protected void recalculateFromSelection(String selection, boolean is) {
		String fieldName = ""; //$NON-NLS-1$
		ColumnReference column = null;
		if (constraint instanceof Clause) {
			column = ((Clause) constraint).getColumns().get(0);
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			Clause clause = ((Clause) clauses.getClauses().get(0));
			column = clause.getColumns().get(0);
		}
		Clause newClause = null;
		Object values[] = {selection};
		newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ,
				values, !is);
		constraint = newClause;
		notifyListeners();

	}

	// Call to enable or disable the text widgets and the table
	protected void setTableEnablement(boolean b) {
		programTable.setEnabled(b);
		for (Iterator iterator = tableTextItems.iterator(); iterator.hasNext();) {
			Text t = (Text) iterator.next();
			t.setEnabled(b);
		}
	}

	/**
	 * Updates the toggle label and image, then rebuilds the constraint from whichever source is
	 * active: the table when enabled, otherwise the selected column.
	 */
	private void setIs(boolean b) {

		String menuText = b ? Messages
				.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.is")
				: Messages
						.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.isnot"); //$NON-NLS-1$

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
	 * Rebuilds the table from the current constraint, always starting in table mode, then
	 * reapplies the constraint's negation.
	 */
	public void initialize() {

		// Cleared before the old rows go so the list tracks only the Text editors made below.
		tableTextItems.clear();

		// Get the tables table items
		TableItem[] tableItems = programTable.getItems();
		if (columnButton != null && tableButton != null) {
			columnButton.setSelection(false);
			tableButton.setSelection(true);
		}
		setTableEnablement(true);

		// Remove the existing table items together with their text editors
		for (int i = 0; i < tableItems.length; i++) {
			((Text) tableItems[i].getData(TEXT_CONTROL)).dispose();
			tableItems[i].dispose();
		}

		// A group adds one row per String value of each clause; a String[] value adds one row per
		// element. Elements that are not clauses are skipped.
		if (!(constraint instanceof Clause)) {
			List/* <ConstraintElement> */constraints = ((ClauseGroup) constraint).getClauses();
			Iterator constraintIter = constraints.iterator();

			while (constraintIter.hasNext()) {

				ConstraintElement element = (ConstraintElement) constraintIter.next();

				if (element instanceof Clause) {

					Clause clause = (Clause) element;
					List values = clause.getValues();
					Values values2 = (Values) values.get(0);
					Object value = values2.getValue();
					if (value instanceof String) {
						String programName = (String) value;
						createTableItem(programName);
					} else if (value instanceof String[]) {
						String[] ss = (String[]) value;
						for (String v : ss) {
							createTableItem(v);
						}
					}
				}
			}

		} else {

			Clause clause = (Clause) constraint;
			List values = clause.getValues();
			Values values2 = (Values) values.get(0);
			Object value = values2.getValue();
			if (value instanceof String) {
				// An empty value defaults to the user ID of the DB2 connection
				if (((String) value).equals("")) { //$NON-NLS-1$
					IConnectable iConnectable = ConnectionsPlugin.getDefault().getConnectionService()
							.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
					// With no active connection the empty value stays and one blank row is
					// created.
					if (iConnectable.getConnection() != null) {
						ICredentialsManager mgr = ConnectionsPlugin.getDefault()
								.getConnectionService().getConnectionManager()
								.getCredentialsManager();
						CredentialsConfiguration credentials = mgr
								.findCredentialsConfigurationByID(iConnectable.getConnection()
										.getConfiguration().getCredentialsID());
						value = credentials.getUserID();
					}
				}
				String programName = (String) value;
				createTableItem(programName);
			} else if (value instanceof String[]) {
				for (String v : (String[]) value) {
					createTableItem(v);
				}
			}
		}

		// Fill the table out to 25 rows with blank widgets
		int numberOfItems = programTable.getItemCount();
		// Always at least 25 rows, so e.g. 3 values give 3 filled rows and 22 blank ones; more
		// than 25 values add no padding.
		for (int i = numberOfItems; i < 25; i++) {
			createTableItem(null);
		}
		setTableEnablement(true);
		// Whether the current condition is "is" rather than "is not"
		boolean is = false;
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			is = !clause.isNot();
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			is = !((Clause) clauses.getClauses().get(0)).isNot();
		}
		// setIs also rebuilds the constraint from the table, so the constraint is normalised to
		// the table's contents once initialisation ends.
		setIs(is);

	}

	/**
	 * Adds a row with an uppercase-forced Text editor over column 0; null gives a blank row. Each
	 * edit stores the text in the row's data and rebuilds the constraint from the table.
	 */
	private void createTableItem(String programName) {
		final TableItem newItem = new TableItem(programTable, SWT.NONE);
		if (programName != null) {
			newItem.setText(programName);
			newItem.setData(programName);
		}
		TableEditor tableEditor = new TableEditor(programTable);
		tableEditor.grabHorizontal = true;

		final Text programItemText = new Text(programTable, SWT.NONE);
		EnsureUppercaseListener.attach(programItemText);
		programItemText.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {

				super.keyPressed(e);
			}

		});

		// Links the editor to its row, matching the row-to-editor link under TEXT_CONTROL.
		programItemText.setData(TABLE_ITEM, newItem);
		if (programName != null) {
			programItemText.setText(programName);
			programItemText.setData(programName);
		}

		/*
		 * Using special string key to hold the program text control when the
		 * text control and the program name changes. Used to update the table
		 * item control.
		 */
		newItem.setData(TEXT_CONTROL, programItemText);

		tableEditor.setEditor(programItemText, newItem, 0);
		programItemText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				newItem.setData(programItemText.getText());
				// Whether the current condition is "is" rather than "is not"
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
		tableTextItems.add(programItemText);
	}

}
