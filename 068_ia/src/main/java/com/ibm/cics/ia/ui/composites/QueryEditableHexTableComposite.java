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

/**
 * A special version of ExpressionComposite. 
 * 
 * This is for use where the query list consists of hex numbers.
 * 
 * It has a table with hex numbers as the members in rows. The user can add more numbers 
 * to a list and create a filter from these numbers. 
 */
public class QueryEditableHexTableComposite extends ExpressionComposite {
	
	// Used to let the user choose between a column and the table.
	private Button columnButton;
	private Button tableButton;
	private ToolBar columnToolBar;
	private ToolItem columnToolItem;
	private Menu columnMenu;
		
	// The Table containing the filter data. 
	private Table programTable;
	
	// These are the keys we use for the data stored in the table items and text controls.
	private static final String TABLE_ITEM = "TABLE_ITEM";
	private static final String TEXT_CONTROL = "TEXT_CONTROL";
	
	/**
	 * List of the Text widgets in the Table. 
	 */
	private List tableTextItems = new ArrayList();
	
	private ToolItem toolItem;
	private Label columnLabel;
	private String selectedColumn;
	private ColumnReference.DataType tableDataType;
	
	@Override
	public Composite createComposite(Composite parent) {
		
		Composite composite = new Composite(parent, SWT.NONE);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 1;
		composite.setLayout(gridLayout);
		
		// Creating the in or not in label and button.
		final ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		toolBar.setLayoutData(data);
		
		toolItem = new ToolItem (toolBar, SWT.FLAT | SWT.DROP_DOWN);
		toolItem.setToolTipText(Messages.getString("QueryCheckboxTableComposite.toolItem.toolTipText")); //$NON-NLS-1$
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getNotEqualImage());

		// The width is measured while the item shows the longer "is not" label. It is used as the
		// minimum width, so switching to "is" does not shrink the toolbar.
		int typeWidth = toolItem.getBounds().width;
		
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.minimumWidth = typeWidth;
		toolBar.setLayoutData(data);
		
		// The label and image are reset to "is" only after the width has been measured.
		toolItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		toolItem.setImage(ImageFactory.getEqualImage());
		
		final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);
		toolItem.addSelectionListener(new SelectionAdapter () {
			@Override
			public void widgetSelected(SelectionEvent event) {
					// The menu opens just below the tool item. toDisplay converts the
					// toolbar-relative point to screen coordinates.
					Rectangle rect = toolItem.getBounds ();
					Point pt = new Point (rect.x, rect.y + rect.height);
					pt = toolBar.toDisplay (pt);
					menu.setLocation (pt.x, pt.y);
					menu.setVisible (true);
			}
		});

		MenuItem isMenuItem = new MenuItem(menu, SWT.PUSH);
		isMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.is")); //$NON-NLS-1$
		isMenuItem.setImage(ImageFactory.getEqualImage());
		
		isMenuItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setIs(true);
			}
		});

		MenuItem isNotMenuItem = new MenuItem(menu, SWT.PUSH);
		isNotMenuItem.setText(Messages.getString("QueryCheckboxTableComposite.button.isnot")); //$NON-NLS-1$
		isNotMenuItem.setImage(ImageFactory.getNotEqualImage());
			
		isNotMenuItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setIs(false);
			}
		});

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		
		// Creating the left hand column of radio buttons that allow the user to 
		// select from either a column or table.
		if (hasEquivalentColumns()) {

			// the list of columns which hold equivalent values
			final List equivalentColumns = getEquivalentColumns();
			
			// Create a composite to hold the radio buttons and the labels.
			final Composite c = new Composite(composite, SWT.NONE);
			
			// This composite is added to the main composite.
			GridData data2 = new GridData(SWT.FILL, SWT.CENTER, true, false); 
			c.setLayout(new GridLayout(2, false));
			c.setLayoutData(data2);
		
			// The radio button used for displaying the columns list.
			
			// Create a toolbar that displays a drop down to other possible 
			// columns.
			columnButton = new Button(c, SWT.RADIO);
			// create the layout data for the column radio button, we want 
			// no extra space around the button.
			data2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			
			columnButton.setLayoutData(data2);
	
			// With exactly one equivalent column, a plain label replaces the drop-down.
			// columnMenu, columnToolBar and columnToolItem then stay null.
			if (equivalentColumns.size() != 1) {
				columnToolBar = new ToolBar(c, SWT.FLAT);
							
				// Create the layout data for the toolbar, to be placed in column 2 of the composite
				data2 = new GridData(SWT.LEFT, SWT.FILL, true, false); 
				columnToolBar.setLayoutData(data2);
						
				columnToolItem = new ToolItem(columnToolBar, SWT.DROP_DOWN);
				columnToolItem.setToolTipText(Messages.getString("QueryEditableTableComposite.columnLabel.text")); //$NON-NLS-1$
				columnToolItem.setText(SQLDefinitions.getColumnDescription((String)equivalentColumns.get(0)));
				selectedColumn = (String)equivalentColumns.get(0);
		
				columnMenu = new Menu(c.getShell(), SWT.POP_UP);
				columnToolItem.addSelectionListener(new SelectionAdapter () {
					@Override
					public void widgetSelected(SelectionEvent event) {
							// The bounds are converted through c rather than the toolbar that
							// holds the item.
							Rectangle rect = columnToolItem.getBounds ();
							Point pt = new Point (rect.x, rect.y + rect.height);
							pt = c.toDisplay (pt);
							columnMenu.setLocation (pt.x, pt.y);
							columnMenu.setVisible (true);
					}
				});
		
				Iterator iterator = equivalentColumns.iterator();
				while (iterator.hasNext()) {
					String column = (String)iterator.next();
					final MenuItem menuItem = new MenuItem(columnMenu, SWT.PUSH);
					menuItem.setText(SQLDefinitions.getColumnDescription(column));
					menuItem.setData(column);
					columnMenu.setData(column, menuItem);
					menuItem.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// The column key is kept in the item's data, while its text is only
							// the description shown to the user.
							selectedColumn = (String)menuItem.getData();
							columnToolItem.setText(menuItem.getText());
							columnToolBar.pack();
							columnToolBar.layout();
							columnToolBar.getParent().layout(true);
							
							// setSelection does not fire a selection event in SWT. The radio state
							// and table enablement are therefore set by hand when a column is
							// picked from the menu.
							columnButton.setSelection(true);
							tableButton.setSelection(false);
							setTableEnablement(false);
							
							// The is/is-not state is read from the current constraint. For a
							// ClauseGroup, only the first clause decides it, so the group must
							// contain at least one Clause.
							boolean is = false;
							if (constraint instanceof Clause) {
								Clause clause = (Clause)constraint;
								is = !clause.isNot();
							} else {
								ClauseGroup clauses =(ClauseGroup)constraint; 
								is = !((Clause)clauses.getClauses().get(0)).isNot();
							}
							recalculateFromSelection(selectedColumn, is);
						}
					});
				}
	
			} else {
				
				// Create a simple label rather than a drop down menu as only one column
				String column = (String)equivalentColumns.get(0);
				// There is no menu to choose from in this case, so the only column is preset as
				// the selection for the column radio button.
				selectedColumn = column;
				final Label columnButtonLabel = new Label(c, SWT.NONE);
				columnButtonLabel.setText(SQLDefinitions.getColumnDescription(column));
				columnButton.setData(column);
			}
				
			// This listener fires an event for the column radio button.
			columnButton.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					// Only react when the radio button becomes selected
					if (columnButton.getSelection()) { 
						// is or is not
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause)constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses =(ClauseGroup)constraint; 
							is = !((Clause)clauses.getClauses().get(0)).isNot();
						}
						recalculateFromSelection(selectedColumn, is);
						setTableEnablement(false);
						
						
					}
				}
			});
		
			// The radio button for the table, it is blank, no item data.
			tableButton = new Button(c, SWT.RADIO);
			// The label for the table radio button
			final Label tableButtonLabel = new Label(c, SWT.NONE);
			tableButtonLabel.setText(Messages.getString("QueryEditableTableComposite.tableButtonLabel.text")); //$NON-NLS-1$
			
			// This listener fires an event for the table radio button.
			// reuse the recalculateFromEditableTable method where possible.
			tableButton.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					// Only react when the radio button becomes selected
					if(tableButton.getSelection()){
						boolean is = false;
						if (constraint instanceof Clause) {
							Clause clause = (Clause)constraint;
							is = !clause.isNot();
						} else {
							ClauseGroup clauses =(ClauseGroup)constraint; 
							is = !((Clause)clauses.getClauses().get(0)).isNot();
						}
						recalculateFromEditableTable(programTable, is);
						setTableEnablement(true);
					}
				}
			});
			
			// Indent the table.
			data.horizontalIndent = 20;
		}
		
		// Create a table, there is only one column.
		programTable = new Table(composite, SWT.SINGLE | SWT.BORDER);
		programTable.setLayoutData(data);
		programTable.setLinesVisible(true);

		// Set the table to one column.
		final TableColumn column = new TableColumn(programTable, SWT.NONE);
		// The table has probably not been laid out yet, so this width can be 0. The resize
		// listener below sets the real width.
		column.setWidth(programTable.getSize().x);
		
		// Add a listener to resize the column on table resize.
		programTable.addControlListener(new ControlListener()
		{
			public void controlMoved(ControlEvent e){
				// Do nothing
			}
			
			public void controlResized(ControlEvent e){
				Rectangle area = programTable.getClientArea();
				// The width follows the client area so the single column always fills the table.
				column.setWidth(area.width);
			}
		});
		
		return composite;
	}
	

	/**
	 * Get the column reference for this expression. 
	 * @return the columns ref
	 */
	private ColumnReference getColumnReference() {
		// This requires a non-null constraint whose first clause has at least one column. An empty
		// group or an empty column list throws.
		ColumnReference column = null;
		if (constraint instanceof Clause) {
			Clause clause = (Clause)constraint;
			column = clause.getColumns()
					.get(0);
		} else {
			ClauseGroup clauses = (ClauseGroup) constraint;
			Clause clause = (Clause) clauses.getClauses().get(0);
			column = clause.getColumns()
					.get(0);
		}
		return column;
	}
	
	/**
	 * Called when a column is selected.	
	 * @param selection the selected column
	 * @param is true for is, false for is not
	 */
	protected void recalculateFromSelection(String selection, boolean is) {
		
		ColumnReference column = getColumnReference();
		if (column.getType() != ColumnReference.DataType.Column) {
			tableDataType = column.getType();
		}
		// the value is a column, so set that in the column reference
		column.setType(ColumnReference.DataType.Column);
		column.setDirection(Direction.ASC);
		
		Clause newClause = null;
		Object[] values = {selection};
		newClause = PresentationFactory.getInstance()
				.createSimpleCondition(column,
						Comparator.EQ, 
						values, 
						!is);
		constraint = newClause;
		notifyListeners();
	}
	

	/**
	 * Called by the table, to re-create the constraint.
	 */
	@Override
	protected void recalculateFromEditableTable(Table aTable, boolean is) {
		
		// get the column, restoring its table data type if a column selection changed it.
		ColumnReference column = getColumnReference();
		if (tableDataType != null) {
			column.setType(tableDataType);
		}
		
		// We just list the table items.
		List values = new ArrayList();
		TableItem[] tablesItems = aTable.getItems();
		for (int i=0; i < tablesItems.length; i++) {
			// The filler rows made with a null value have no data, so they add nothing to the
			// filter.
			Long value = (Long)tablesItems[i].getData();
			if (value != null) { 
				values.add(value);
			}
		}
		Clause newClause = null;
		
		// The row count picks the comparator. Two or more values give IN, one gives EQ, and none
		// gives EQ against "" so a clause still exists.
		if (values.size() > 1) {
			
			// More than one value in the table
			newClause = PresentationFactory.getInstance()
					.createSimpleCondition(column,
							Comparator.IN, 
							values.toArray(), 
							!is);
			constraint = newClause;
		} else if (values.size() == 1) {
		
			// single values, we generate an equals rather than an in
			newClause = PresentationFactory.getInstance()
					.createSimpleCondition(column,
							Comparator.EQ, 
							values.toArray(), 
							!is);
			constraint = newClause;
		} else if (values.size() == 0) {
			// No values in the table, we generate an = '' rather than an in
			Object[] newValues = {""};
			newClause = PresentationFactory.getInstance()
					.createSimpleCondition(column,
							Comparator.EQ, 
							newValues, 
							!is);
			constraint = newClause;
		}
		notifyListeners();
	}

	/**
	 * Enable or disable the table and its text controls.
	 * @param b true to enable
	 */
	protected void setTableEnablement(boolean b) {
		programTable.setEnabled(b);
		Iterator iterator = tableTextItems.iterator();
		while (iterator.hasNext()) {
			((Text)iterator.next()).setEnabled(b);
		}
	}
	

	/**
	 * Change the text depending on in or not in.
	 * @param b true for is, false for is not
	 */
	private void setIs(boolean b) {
		String menuText = b ? Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.is") : Messages.getString("QueryEditableTableComposite.QueryEditableTableComposite.button.isnot");
		toolItem.setText(menuText);
		// set the image to the correct one
		Image image = b ?  ImageFactory.getEqualImage() : ImageFactory.getNotEqualImage();
		toolItem.setImage(image);
		// Table enablement is the only record of which radio mode is active. Both radio listeners
		// and initialize set it to match the mode.
		if (programTable.isEnabled()) {
			recalculateFromEditableTable(programTable, b);
		} else {
			recalculateFromSelection(selectedColumn, b);
		}
	}
	

	/**
	 * Called when a new filter is assigned to the composite
	 * The current list items are destroyed and new list created 
	 * 
	 */
	@Override
	public void initialize() {
		
		// The old Text widgets are disposed below, so the list is cleared to stop
		// setTableEnablement from touching disposed controls.
		tableTextItems.clear();
		
		// Get the current list of items
		TableItem[] tableItems = programTable.getItems();
		
		// New selection always defaults to table selected
		if (columnButton != null && tableButton != null) {
			columnButton.setSelection(false);
			tableButton.setSelection(true);
		}
			
		int i;
		// Traverse the table list and remove all existing items.
		for (i=0; i<tableItems.length; i++) {
			((Text)tableItems[i].getData(TEXT_CONTROL)).dispose();
			tableItems[i].dispose();
		}
		
		// re-initialise the rows against the current expression
		if (!(constraint instanceof Clause)) {
			List<ConstraintElement> constraints = ((ClauseGroup)constraint).getClauses();
			Iterator<ConstraintElement> constraintIter = constraints.iterator();
			
			// the constraint is a group of clauses
			while(constraintIter.hasNext()){
				final ConstraintElement element = constraintIter.next();
				if(element instanceof Clause){
								
					Clause clause = (Clause)element;

					ColumnReference column	 = clause.getColumns()
								.get(0);
					if (column.getType().equals(ColumnReference.DataType.Column)) {
						List<Values> valuesList = clause.getValues();
						Values values = valuesList.get(0);
						Object value = values.getValue();
						//is column selected first
						if (columnButton != null && tableButton != null) {
							columnButton.setSelection(true);
							tableButton.setSelection(false);
						}
						selectedColumn = (String)value;
		
						if (columnMenu != null) {
							MenuItem menuItem = (MenuItem)columnMenu.getData(selectedColumn);
							if (menuItem != null) {
		
								columnToolItem.setText(menuItem.getText());
								columnToolBar.pack();
								columnToolBar.layout();
								columnToolBar.getParent().layout(true);
							}
						}
						setTableEnablement(false);
					}else{
						createTableItems(clause);
					}	
				}
				// ignore other elements
			}
			
		} else {
			Clause clause = (Clause)constraint;
			
			// Check the type of column reference
			ColumnReference column	 = clause.getColumns()
						.get(0);
			
			// It is a column
			if (column.getType().equals(ColumnReference.DataType.Column)) {
				List<Values> valuesList = clause.getValues();
				Values values = valuesList.get(0);
				Object value = values.getValue();
				
				//is column selected first
				if (columnButton != null && tableButton != null) {
					columnButton.setSelection(true);
					tableButton.setSelection(false);
				}
				
				selectedColumn = (String)value;
				
				if (columnMenu != null) {
					MenuItem menuItem = (MenuItem)columnMenu.getData(selectedColumn);
					if (menuItem != null) {

						columnToolItem.setText(menuItem.getText());
						columnToolBar.pack();
						columnToolBar.layout();
						columnToolBar.getParent().layout(true);
					}
				}
				
				int numberOfItems = programTable.getItemCount();
				// Add the default
				if (numberOfItems == 0) {
					// In column mode a default 0 row is added so the table is not empty when the
					// user switches back to it.
					createTableItem(new Long(0));
				}
				// create 24 null items
				numberOfItems++;
				// numberOfItems is bumped to count the default row. With an empty table this adds
				// one 0 row and then 24 null rows, giving 25 rows in all.
				for (i=numberOfItems; i<25; i++) {
					createTableItem(null);
				}						
				
				// The table is filled but disabled because column mode is active.
				setTableEnablement(false);
				
			} else {
			
				//Enable table select
				if (columnButton != null && tableButton != null) {
					columnButton.setSelection(false);
					tableButton.setSelection(true);
		
				}
				createTableItems(clause);
			}
		}

		//Add 24 empty items to insert into
		if (programTable.isEnabled()) {
			int numberOfItems = programTable.getItemCount();
			// Add the default
			if (numberOfItems == 0) {
				createTableItem(new Long(0));
			}
			// create 24 null items
			numberOfItems++;
			for (i=numberOfItems; i<25; i++) {
				createTableItem(null);
			}						
		}
		boolean is = false;
		if (constraint instanceof Clause) {
			Clause clause = (Clause)constraint;
			is = !clause.isNot();
		} else {
			ClauseGroup clauses =(ClauseGroup)constraint; 
			is = !((Clause)clauses.getClauses().get(0)).isNot();
		}
		// setIs also rebuilds the constraint. It uses the table when the table is enabled, and the
		// selected column otherwise.
		setIs(is);
	}
	

	/**
	 * Create a table item including a text control item for the 
	 * components. 
	 */
	private void createTableItem(Long value) {
		
		final TableItem newItem = new TableItem(programTable, SWT.NONE);
		if (value != null) {
			// Long.toHexString(-1L) gives sixteen F digits. This check keeps the display at the
			// eight-digit width the text field allows.
			if (value == -1L) {
				// Only display FFFFFFFF not FFFFFFFFFFFFFFFF
				newItem.setText("FFFFFFFF" ); //$NON-NLS-1$
				
			} else {
				// This gives lowercase hex without a leading zero, for example 255 becomes "ff".
				// Only the text control has the uppercase listener, so the item text may stay
				// lowercase.
				newItem.setText(Long.toHexString((value)));
			}
			// recalculateFromEditableTable casts item data to Long, so the data must never be a
			// String.
			newItem.setData(new Long(value)); // Always store the Long value, not the String.
		}
		
		final TableEditor tableEditor = new TableEditor(programTable);
		tableEditor.grabHorizontal = true;
		
		final Text programItemText = new Text(programTable, SWT.NONE);
		// Always convert to uppercase
		EnsureUppercaseListener.attach(programItemText);
		
		programItemText.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				// only allow printable characters that are 0-9a-f
				if(isPrintableChar(e.character)){
					// Character.digit returns -1 for any character that is not hex, and
					// e.doit=false blocks it. Non-printable keys such as Backspace and the arrow
					// keys go through the other branch, so editing still works.
					if(Character.digit(e.character, 16) == -1){
						e.doit = false;
					}else{
						super.keyPressed(e);
					}
				}else{
					super.keyPressed(e);
				}
				
			}
		});
		
		// This links the Text back to its row, the reverse of the TEXT_CONTROL link set on the
		// item.
		programItemText.setData(TABLE_ITEM, newItem);
		if (value != null) {
			if (value == -1) {
				// Only display FFFFFFFF not FFFFFFFFFFFFFFFF
				programItemText.setText("FFFFFFFF" ); //$NON-NLS-1$
			} else {
				programItemText.setText(Long.toHexString(value));
			}
			programItemText.setData(new Long(value));
		}
		
		
		// store the text control in the table item so we can find it later.
		newItem.setData(TEXT_CONTROL, programItemText);
		
		// The editor covers column 0, the only column, so every row is edited through its own
		// Text.
		tableEditor.setEditor(programItemText, newItem, 0);
		
		programItemText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// An empty or unparseable field leaves value at 0. Once a row has been edited,
				// clearing it stores null, so the row no longer counts as a value.
				long value = 0;
				try {
					
					// Limit the field to a max of 8 digits only
					String text = programItemText.getText();
					if (text.length() > 8) {
						Point point = programItemText.getSelection();
						programItemText.setText(text.substring(0,8));
						programItemText.setSelection(point);
					} 
					// Store the long value of the text, we do 
					// FFFFFFFF not FFFFFFFFFFFFFFFF
					if (text.equals("FFFFFFFF")) {
						// The int literal 0xFFFFFFFF is -1, and it widens to -1L. createTableItem
						// checks for that value and shows it as FFFFFFFF, so a typed FFFFFFFF
						// comes back as the same text.
						value = 0xFFFFFFFF;
					} else {
						value = Long.parseLong(programItemText.getText(), 16);
					}
					
				} catch (NumberFormatException e1) {
					// Handled, value defaults to 0
				}
		
				// A row that was never given a value keeps null data and is skipped when the
				// constraint is rebuilt.
				newItem.setData(programItemText.getText().length() == 0 ? null : new Long(value)); // Store null when the text is empty.
				
				boolean is = false;
				if (constraint instanceof Clause) {
					Clause clause = (Clause)constraint;
					is = !clause.isNot();
				} else {
					ClauseGroup clauses =(ClauseGroup)constraint; 
					is = !((Clause)clauses.getClauses().get(0)).isNot();
				}
				recalculateFromEditableTable(programTable, is);
			}
		});		
		
		tableTextItems.add(programItemText);

	}
	

	/**
	 * Is the key a printable value or one we can edit.
	 * @param c the typed character
	 * @return true if the character is printable
	 */
	public boolean isPrintableChar(char c) {   
		Character.UnicodeBlock block = Character.UnicodeBlock.of( c );   
		// '?' counts as not printable here, so it skips the hex check and is let through by the
		// key listener.
		return ( (!Character.isISOControl(c)) && c != '?'  && block != null && block != Character.UnicodeBlock.SPECIALS);
	}
	

	/**
	 * Adds items from the expression to the list.
	 * @param clause
	 */
	private void createTableItems(Clause clause) {
		List<Values> valuesList = clause.getValues();
		Iterator<Values> iter = valuesList.iterator();
		while (iter.hasNext()) {
			Values values = iter.next();
			
			Object value = values.getValue();
			if (value instanceof String) {
			   // A String value is parsed as decimal, not hex. Any non-numeric string throws
			   // NumberFormatException.
			   Long longValue = Long.parseLong((String)value);
			   createTableItem(longValue);
			   
			} else if (value instanceof Integer) {	
			   // An Integer is widened, so negative values keep their sign, for example -1 becomes
			   // -1L and shows as FFFFFFFF.
			   Long longValue = Long.valueOf((Integer)value).longValue();
			   createTableItem(longValue);
			   
			} else if (value instanceof Long) {
				Long longValue = (Long)value;
				createTableItem(longValue);
			}	
		}
		// Loading values from the clause always switches the table into editable mode.
		setTableEnablement(true);
	}

}
