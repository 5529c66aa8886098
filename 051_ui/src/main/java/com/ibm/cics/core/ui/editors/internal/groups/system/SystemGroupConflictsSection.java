package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.core.ui.editors.behaviour.IChangeInputListener;
import com.ibm.cics.core.ui.ops.delegates.GetAndFetchJob;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.actions.ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
* This section displays the conflicts between systems in the defintion group
* and systems in the workload.
*/
public class SystemGroupConflictsSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Vendor Corp."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(SystemGroupConflictsSection.class);
	/**
	 * Workload data key.
	 */
	private static final String WORKLOAD_DATA_KEY = "Workload"; //$NON-NLS-1$
	private static final String RESOLVE_CONFLICT_PROMPT = Messages.getString("DefinitionGroupMembersPage_ResolveConflict"); //$NON-NLS-1$
	private GroupWorkloadStatus groupWorkloadStatus= GroupWorkloadStatus.UNKNOWN;
	//The group's workload name
	private String groupWorkload = ""; //$NON-NLS-1$
	private final String title;
	private final FormToolkit toolkit;
	protected final ICICSRegionGroupDefinition parentGroup;
	private Table conflictsTable;
	private Color gray;
	private TableEditor conflictsEditor;
	/**
	 * List of workload specification to system links
	 */
	private List<IWLMSpecificationsToSystem> listWorkloadToSystem;

	/**
	 * Listener for changes to the tree input.
	 */
	private final IChangeInputListener changeInputListener;
	
	private final IConflictErrorListener conflictErrorListener;

	private CellEditorListener currentCellEditorlistener;

	private Text description;

	private Display display;
	private TableItem editingTableItem;
	private CellEditor cellEditor;
	private boolean updateCellEditorButDontDeactivate;
	private final IExplorerEditorInput groupMembersEditorInput;
	private Map<String, Wlmspc_inhrtValue> wlmSpecInheritValueMap;

	
	/**
	 * Constructs a Section of PartForm that shows the conflicts between systems in the defintion group and systems in the workload.
	 * 
	 * @param parent Composite where the controls for the section are LayedOut
	 * @param toolkit FormToolkit
	 * @param title of the Section
	 * @param parentGroup the region group definition
	 */
	public SystemGroupConflictsSection(Composite parent, FormToolkit toolkit, String title, ICICSRegionGroupDefinition parentGroup, IConflictErrorListener conflictErrorListener, IExplorerEditorInput groupMembersEditorInput) {
		super(parent, toolkit, ExpandableComposite.TITLE_BAR);
		this.title = title;
		this.toolkit = toolkit;
		this.parentGroup = parentGroup;
		this.conflictErrorListener = conflictErrorListener;
		this.groupMembersEditorInput = groupMembersEditorInput;
		this.changeInputListener = createChangeInputListener();
		// The map must exist before any lookup, because getInheritValueForSystem dereferences it
		// directly.
		resetInheritValues();
	}
	
	public IChangeInputListener getChangeInputListener() {
		return changeInputListener;
	}

	/**
	 * Systems with no recorded choice report NULL, which callers treat as an unresolved conflict.
	 */
	public Wlmspc_inhrtValue getInheritValueForSystem(String key) {
		Wlmspc_inhrtValue wlmSpecInheritValue = wlmSpecInheritValueMap.get(key);
		if(wlmSpecInheritValue == null) {
			return Wlmspc_inhrtValue.NULL;
		} else {
			return wlmSpecInheritValue;
		}
	}
	
	@Override
	public void initialize(IManagedForm form) {
		super.initialize(form);

		DEBUG.enter("initialize", form); //$NON-NLS-1$

		Composite client = layoutSectionAndCreateClient();

		display = client.getDisplay();
		gray = display.getSystemColor(SWT.COLOR_GRAY);

		description = new Text(client, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
		description.setText(Messages.getString("DefinitionGroupMembersPage_ConflictsDescription")); //$NON-NLS-1$

		conflictsTable = createTable(client);
		conflictsEditor = createTableEditor(conflictsTable);

		conflictsTable.addSelectionListener(getTableSelectionAdapter());
		conflictsTable.addMouseListener(getTableMouseListener());

		GridLayoutFactory.fillDefaults().margins(2, 2).generateLayout(client);

		// Both jobs run concurrently with no ordering between them. Tree changes only take effect
		// once the workload job has set the status to IN_WORKLOAD.
		new GetWorkloadForGroupJob().schedule();
		new GetAllWorkloadSpecificationsToSystemJob().schedule();

		DEBUG.exit("initialize"); //$NON-NLS-1$

	}

	public void resetInheritValues() {
		// Replaces the map, so every system reverts to NULL.
		wlmSpecInheritValueMap = new HashMap<String, Wlmspc_inhrtValue>();	
	}
	
	private CellEditor activateEditor(TableItem tableItem) {

		DEBUG.enter("activateEditor", tableItem); //$NON-NLS-1$

		deactivateCellEditor();
		editingTableItem = tableItem;

		//indicated that the editor value has changed but we still want the editor to be active
		updateCellEditorButDontDeactivate = true;

		// cellEditor create the combo item
		String[] conflictChoices = new String[2];
		// The choice order is a contract: index 0 must be FORCE and index 1 must be KEEP. This
		// matches the initialComboValue switch below and updateWlmSpecInheritValueMap. Reordering
		// the choices here without changing both would store the wrong value.
		conflictChoices[0] = getConflictMessage(Wlmspc_inhrtValue.FORCE, null);
		// The KEEP text names the workload the system is already in, stored on the row under
		// WORKLOAD_DATA_KEY by addConflictItem.
		conflictChoices[1] = getConflictMessage(Wlmspc_inhrtValue.KEEP, (String) editingTableItem.getData(WORKLOAD_DATA_KEY));

		// Show the combo box
		cellEditor = new ComboBoxCellEditor(conflictsTable, conflictChoices, SWT.DROP_DOWN | SWT.READ_ONLY);

		int initialComboValue;
		// An unresolved system (NULL) falls to the default case and starts on FORCE, index 0.
		switch(getInheritValueForSystem(editingTableItem.getText())) {
		case KEEP:
			initialComboValue = 1;
			break;
		case FORCE: //fall through
		default:
			initialComboValue = 0;
			break;
		}
		
		cellEditor.setValue(initialComboValue); 
		cellEditor.activate();

		Control editorControl = cellEditor.getControl();
		if (editorControl == null) {
			deactivateCellEditor();
		} else {
			editorControl.addTraverseListener(new TraverseListener() {

				public void keyTraversed(TraverseEvent e) {
					// Arrow-key traversal is vetoed so the arrow keys stay with the combo instead
					// of moving focus out of the editor.
					if ((e.detail & SWT.TRAVERSE_ARROW_PREVIOUS) != 0 || (e.detail & SWT.TRAVERSE_ARROW_NEXT) != 0) {
						e.doit = false;
					}
				}

			});

			CellEditor.LayoutData layout = cellEditor.getLayoutData();
			conflictsEditor.horizontalAlignment = layout.horizontalAlignment;
			conflictsEditor.grabHorizontal = layout.grabHorizontal;
			conflictsEditor.minimumWidth = layout.minimumWidth;
			// Column 1 is the resolution column; column 0 holds the system name.
			conflictsEditor.setEditor(editorControl, editingTableItem, 1);

			//add listener to save editor value when  focus leaves the cellEditor
			currentCellEditorlistener = new CellEditorListener(cellEditor);
			// This listener keeps a reference to this particular cell editor, so applyEditorValue
			// can check that the editor's control still exists.
			cellEditor.addListener(currentCellEditorlistener);

			editorControl.addMouseListener(new MouseListener() {

				public void mouseUp(MouseEvent e) {
					//when the user clicks a combo item update the resource
					applyEditorValue();
				}

				public void mouseDown(MouseEvent e) {/*not required*/
				
				}

				public void mouseDoubleClick(MouseEvent e) {
					/*not required*/				
				}
			});

			editorControl.addKeyListener(new KeyListener() {

				public void keyReleased(KeyEvent e) {
					//when the user key released from a combo item update the resource
					applyEditorValue();
				}

				public void keyPressed(KeyEvent e) {
					/*not required*/
				}
			});

			editorControl.setFocus();

		}

		DEBUG.exit("activateEditor"); //$NON-NLS-1$
		return cellEditor;

	}
	private void applyEditorValue() {

		// A disposed or replaced editor has no control, so nothing is applied. The flag is set
		// again so a selection made by mouse or key never closes the combo.
		if(currentCellEditorlistener!= null && currentCellEditorlistener.cellEditor.getControl() != null ) {
			//indicated that the editor value has changed but we still want the editor to be active
			updateCellEditorButDontDeactivate = true;
			currentCellEditorlistener.applyEditorValue();
		}

	}
	/**
	 * This method will compute the position where the TableItem should be added 
	 * to the table.
	 * 
	 * Table rows must be alphabetically ordered.
	 * 
	 * @param system
	 * @param workload
	 */
	private void addConflictItem(SystemInTreeElement system, String workload) {

		DEBUG.enter("addConflictItem", system, workload); // $NON-NLS-1$

		TableItem[] items = conflictsTable.getItems();
		int index = 0;
		String systemName = system.getLabel();
		if (items.length > 0) {
			Collator collator = Collator.getInstance(Locale.getDefault());
			// Using >= places a name after any equal names, so rows stay in collator order with
			// ties in insertion order. For example, inserting "B" into [A, B, C] gives index 2.
			while (index < items.length && collator.compare(systemName, items[index].getText()) >= 0) {
				index++;
			}
		}

		//create the new table item at the specified position.
		TableItem item = new TableItem(conflictsTable, SWT.NONE, index);

		//set the name the region in the first column
		item.setText(systemName);

		//if no entry in the map for system then set the inherit value to NULL and add to conflict error listener
		Wlmspc_inhrtValue wlmSpecInheritValue = getInheritValueForSystem(systemName);
		//set the description in the second column
		item.setText(1, getConflictMessage(wlmSpecInheritValue, workload));
		// NULL means no FORCE or KEEP choice has been made yet for this system name. The row shows
		// the prompt in gray and is reported as a conflict error until it is resolved.
		if(wlmSpecInheritValue == Wlmspc_inhrtValue.NULL){  
			//display gray text for conflicts 
			item.setForeground(1 , gray);
			conflictErrorListener.setConflictError(system, workload);
		}
		//store the SystemInTreeelement as the data for the item
		item.setData(system);
		//store the workload as data using WORKLOAD_DATA_KEY as the key.
		item.setData(WORKLOAD_DATA_KEY, workload);

		DEBUG.exit("addConflictItem"); //$NON-NLS-1$
	}

	/**
	 * Add a conflict item for the system if it is in a different workload from the group
	 * 
	 * @param system
	 */
	private void addSystemIfConflicted(SystemInTreeElement system) {
		String regionName = system.getCICSObjectReference().getName();
		if (listWorkloadToSystem == null) {
			return;
		}
		for (IWLMSpecificationsToSystem specToSystem : listWorkloadToSystem) {
			// Only the first link that matches the region name is considered, because the loop
			// breaks whether or not that link conflicts.
			if(specToSystem.getSystem().equals(regionName)){
				// A conflict exists only when the system's workload differs from the group's
				// workload.
				if(!specToSystem.getSpec().equals(groupWorkload)){
					addConflictItem(system, specToSystem.getSpec());
				}
				break;
			}
		}
	}

	private void cleanUpErrorFor(SystemInTreeElement system){

		// Only systems still at NULL had an error raised in addConflictItem, so only those are
		// cleared.
		if(getInheritValueForSystem(system.getLabel()) == Wlmspc_inhrtValue.NULL){
			//the system has an error so clean it up
			conflictErrorListener.clearConflictError(system);
		}
	}

	private boolean conflictExistsInTable(SystemInTreeElement system, TableItem[] conflictItems) {
		String regionName = system.getLabel();

		for (TableItem item : conflictItems) {
			if(item.getText().equals(regionName)){
				//match found so system already added
				return true;
			}

		}
		return false;		
	}

	/**
	 * Create the listener for when the tree input changes
	 */
	private IChangeInputListener createChangeInputListener() {
		return new IChangeInputListener() {

			@Override
			public void setTreeMapInput(Map<ICICSTreeElement, List<ICICSTreeElement>> tree) {

				// groupWorkloadStatus stays UNKNOWN until GetWorkloadForGroupJob finishes. Any
				// tree change before then is ignored, as are all changes for a group that is not
				// in a workload.
				if (isParentGroupInWorkload()){
					//the group is in a workload

					//get a list of the original systems in group entries so can ignore SYSIDS which came from the original group
					List<ISystemSystemGroupEntry> originalSystems = (List<ISystemSystemGroupEntry>) groupMembersEditorInput.getPropertyValue("Group-SystemEntries.original"); //$NON-NLS-1$
					//Need to clean up the current cell editor as it may be for a conflict that is being removed
					deactivateCellEditor();
					//first add new conflicts to the conflictsTable and remove the ones that are not in the tree any more
					List<SystemInTreeElement> systemsInTree = getTopLevelSystemsInTree(tree);
					// This runs before pruning so that rows for departed systems are gone and
					// cannot suppress re-adding a system of the same name.
					removeConflictItemsForSystemsNoLongerInTree(systemsInTree);

					//prune out systems that are already in the conflicts table
					systemsInTree = pruneExistingConflicts(systemsInTree);

					// add systems with conflicts
					for (SystemInTreeElement system : systemsInTree) {
						//test if this is a new system. The systems in the original list are ignored
						if(!isOriginalSystem(system.getLabel(), originalSystems)){
							addSystemIfConflicted(system);
						}
					}
				}

			}

			private boolean isOriginalSystem(String name, List<ISystemSystemGroupEntry> originalSystems) {
				if (originalSystems != null) {
					for (ISystemSystemGroupEntry entry : originalSystems) {
						if (entry.getSystemName().equals(name)) {
							return true;
						}
					}
				}
				return false;
			}
		};
	}

	/**
	 * Create the table
	 */
	private Table createTable(Composite c) {
		// table of conflicts
		Table table = new Table(c, SWT.SINGLE | SWT.BORDER);
		table.setLinesVisible(true);

		createTableColumn(table, 8); //name of system
		// Column width is sized for the KEEP message with an 8-character placeholder standing in
		// for the workload name. Column 0 allows 8 characters for the system name.
		createTableColumn(table, Messages.getString("DefinitionGroupMembersPage_KeepRouter", "12345678").length()); //Make space to for longest string //$NON-NLS-1$ //$NON-NLS-2$


		return table;
	}

	private void createTableColumn(Table table, int numberOfCharacters) {
		TableColumn column;
		int height = 19;
		column = new TableColumn(table, SWT.NONE);
		int width = Utilities.computeTextWidth(description, numberOfCharacters); // column width based on text	
		Rectangle trim = description.computeTrim(0, 0, width, height);
		// trim.x is normally zero or negative, so its doubled absolute value adds padding to both
		// sides. For example, trim.x = -3 widens the column by 6 pixels.
		width += Math.abs(trim.x*2); //allow gap either side of column 
		column.setWidth(width);
	}

	/**
	 * Create the table editor.
	 */
	private TableEditor createTableEditor(Table table) {
		// table editor for displaying combo item
		TableEditor tableEditor = new TableEditor(table);
		tableEditor.grabHorizontal = true;
		tableEditor.minimumWidth = 50;
		// editing the second column
		tableEditor.horizontalAlignment = SWT.LEFT;
		return tableEditor;
	}

	private void deactivateCellEditor() {
		DEBUG.enter("deactivateCellEditor"); //$NON-NLS-1$

		// Detaches the control from the table editor even when no cell editor is active.
		conflictsEditor.setEditor(null, null, 1);

		if (cellEditor != null) {
			cellEditor.deactivate();
			cellEditor.dispose();
			cellEditor = null;
		}
		DEBUG.exit("deactivateCellEditor"); //$NON-NLS-1$
	}

	/**
	 * Returns the conflict message
	 * @param wlmSpecInheritValue
	 * @param keepWorkload is null when wlmSpecInheritValue is Wlmspc_inhrtValue#FORCE
	 * @return String the conflict message
	 */
	private String getConflictMessage(Wlmspc_inhrtValue wlmSpecInheritValue, String keepWorkload) {

		switch(wlmSpecInheritValue) {
		case KEEP:
			return Messages.getString("DefinitionGroupMembersPage_KeepRouter", keepWorkload); //$NON-NLS-1$
		case FORCE:
			return Messages.getString("DefinitionGroupMembersPage_RedefineRouter", groupWorkload); //$NON-NLS-1$
		default:
			return RESOLVE_CONFLICT_PROMPT;
		}

	}

	/**
	 * A mouse listener for the conflictsTable
	 */

	private MouseListener getTableMouseListener() {
		return new MouseListener(){

			public void mouseDoubleClick(MouseEvent e) {/*nothing*/}
			public void mouseDown(MouseEvent e) {
				Table table = (Table) e.widget;
				// The row is found by subtracting item heights from the click's y offset, counted
				// from the first item including rows scrolled out of view. For
				// example, with height 20 and y 45, the third row is hit with a remainder of 5. A
				// click below the last row gives null.
				Object[] result = calculateItem(table.getItems(), e.y + table.getTopIndex() * table.getItemHeight(), table.getItemHeight());
				TableItem clickedItem = (TableItem)result[0];
				if (clickedItem != null) {

					TableColumn[] treeColumns = table.getColumns();
					// Only clicks to the right of column 0 open the editor; clicking a name does
					// nothing.
					if (treeColumns.length == 2 &&  e.x > treeColumns[0].getWidth()) {
						//user has clicked in the 2nd column so launch the editor
						activateEditor(clickedItem);
					} 
				}
			}
			public void mouseUp(MouseEvent e) {/*nothing*/}

			private Object[] calculateItem(TableItem[] treeItems, int remainder, int itemHeight) {
				for (TableItem treeItem : treeItems) {
					if (remainder < itemHeight) {
						return new Object[] { treeItem, remainder };
					} else {
						remainder -= itemHeight;
					}
				}
				return new Object[] { null, remainder };
			}
		};
	}

	private SelectionAdapter getTableSelectionAdapter() {

		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only TableItem selections open the editor.
				if (!(e.item instanceof TableItem) || e.item == null) {
					return;
				}
				// use asyncexec for the an activate when the selection
				// a newly selected item is displays in grey.
				Display.getCurrent().asyncExec(new Runnable() {

					public void run() {
						activateEditor((TableItem) e.item);

					}
				});

			}
		};
	}

	/**
	 * Gets the top level systems in the tree.
	 * This code assumes that only top level elements can be systems, systems cannot exist in folders.
	 * If systems ever come under folders the code to obtain the systems in the tree needs to be revisited.
	 * A 'map' needs to be kept this the parent to know what objects are not systems.   
	 * 
	 * @param tree
	 * @return the list of top level SystemInTreeElements
	 */
	private List<SystemInTreeElement> getTopLevelSystemsInTree(Map<ICICSTreeElement, List<ICICSTreeElement>> tree) {

		DEBUG.enter("getTopLevelSystemsInTree", tree);//$NON-NLS-1$

		List<SystemInTreeElement> systemsInTree = new ArrayList<SystemInTreeElement>();

		// The null key holds the top-level elements. Nested elements are never examined.
		List<ICICSTreeElement> list = tree.get(null);
		if (list != null) {
			for (ICICSTreeElement treeElement : list) {
				if (treeElement instanceof SystemInTreeElement) {
					systemsInTree.add((SystemInTreeElement) treeElement);
				}
			}
		}
		DEBUG.exit("getTopLevelSystemsInTree",systemsInTree);//$NON-NLS-1$
		return systemsInTree;
	}

	/**
	 * Test if the parent group is in a workload.
	 * 
	 * @return boolean true if the parent group is in a workload
	 */
	private boolean isParentGroupInWorkload() {
		if(groupWorkloadStatus == GroupWorkloadStatus.IN_WORKLOAD){
			return true;
		}
		return false;
	}

	/**
	 * Create a client area in the section.
	 * 
	 */
	private Composite layoutSectionAndCreateClient() {
		Section section = getSection();
		section.setText(title);
		section.setLayout(new GridLayout());
		Composite client = toolkit.createComposite(section, SWT.WRAP);
		section.setClient(client);
		return client;
	}

	/**
	 * Prune out systems that are already in the conflictsTable
	 * 
	 * @param topLevelSystemsInTree
	 * @return the systems not yet in the conflictsTable
	 */
	private List<SystemInTreeElement> pruneExistingConflicts(List<SystemInTreeElement> topLevelSystemsInTree) {

		//prune out the systems which are already in the conflictsTable
		List<SystemInTreeElement> prunedSystems = new ArrayList<SystemInTreeElement>();

		TableItem[] conflictItems = conflictsTable.getItems();
		for (SystemInTreeElement system : topLevelSystemsInTree) {
			if(!conflictExistsInTable(system, conflictItems)){
				//should only be added to prunedSystems if the system is not already in the table 
				prunedSystems.add(system);
			}
		}

		return prunedSystems;
	}

	private void removeConflictItemsForSystemsNoLongerInTree(List<SystemInTreeElement> topLevelSystemsInTree) {
		for (TableItem item : conflictsTable.getItems()) {
			SystemInTreeElement system = (SystemInTreeElement) item.getData();
			// Membership depends on SystemInTreeElement equality with the element stored as the
			// row's data.
			if (!topLevelSystemsInTree.contains(system)) {
				deactivateCellEditor();
				cleanUpErrorFor(system);
				item.dispose();
			}
		}
	}

	private class CellEditorListener implements ICellEditorListener {
		private final CellEditor cellEditor;

		public CellEditorListener(CellEditor cellEditor){
			this.cellEditor = cellEditor;
		}

		public void applyEditorValue() {
			DEBUG.enter("applyEditorValue", cellEditor); //$NON-NLS-1$
			Wlmspc_inhrtValue wlmSpecInheritValue = Wlmspc_inhrtValue.NULL; 
			if (cellEditor.isValueValid()) {
				int comboSelectionIndex = (Integer) cellEditor.getValue();

				// -1 means the combo has no selection, in which case the map and table are left
				// untouched.
				if (comboSelectionIndex > -1) {
					String editorValueString = ((CCombo) cellEditor.getControl()).getText();
					applyEditorValueToTable(editorValueString);

					//clean up error if there was one
					SystemInTreeElement systemInTreeElement = (SystemInTreeElement) editingTableItem.getData();
					conflictErrorListener.clearConflictError(systemInTreeElement);
					wlmSpecInheritValue = updateWlmSpecInheritValueMap(systemInTreeElement.getLabel(), comboSelectionIndex);
					// The editor closes only when the apply did not come from a combo mouse or key
					// event, for example when applied through the cell editor listener.
					if (!updateCellEditorButDontDeactivate) {
						deactivateCellEditor();
					} else {
						updateCellEditorButDontDeactivate = false;
					}
				}
			}
			DEBUG.exit("applyEditorValue", wlmSpecInheritValue); //$NON-NLS-1$
		}
		public void cancelEditor() {
			DEBUG.enter("cancelEditor"); //$NON-NLS-1$
			deactivateCellEditor();
			DEBUG.exit("cancelEditor"); //$NON-NLS-1$
		}

		public void editorValueChanged(boolean oldValidState,boolean newValidState) {
		}

		private void applyEditorValueToTable(String value) {

			editingTableItem.setText(1, value);
			// Copies column 0's colour to undo the gray applied to unresolved rows.
			editingTableItem.setForeground(1 , editingTableItem.getForeground(0));

		}
		/**
		 * 
		 * @param key the system name
		 * @param selectionIndex the selected combo index
		 * @return Wlmspc_inhrtValue
		 */
		private Wlmspc_inhrtValue updateWlmSpecInheritValueMap(String key, int selectionIndex) {
			Wlmspc_inhrtValue wlmSpecInheritValue;
			switch(selectionIndex) {
			case 0:
				wlmSpecInheritValue = Wlmspc_inhrtValue.FORCE;
				break;
			case 1:
				wlmSpecInheritValue = Wlmspc_inhrtValue.KEEP;
				break;
			default:
				wlmSpecInheritValue = Wlmspc_inhrtValue.NULL;
				break;
			}
			// The key is the system label, the same key addConflictItem and
			// getInheritValueForSystem use. A later choice overwrites an earlier one.
			wlmSpecInheritValueMap.put(key, wlmSpecInheritValue);
			return wlmSpecInheritValue;

		}		
	}
	/**
	 * Get all the WLMSpecificationsToSystem objects for the group's container
	 * 
	 */
	private class GetAllWorkloadSpecificationsToSystemJob extends Job {

		public GetAllWorkloadSpecificationsToSystemJob() {
			super(Messages.getString("GetAllWorkloadSpecificationsToSystemJobTitle")); //$NON-NLS-1$
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			try {
				DEBUG.enter("GetAllWorkloadSpecificationsToSystemJob.run"); //$NON-NLS-1$
				// Assigned on the job's thread. If the call fails, the field keeps its previous
				// value.
				listWorkloadToSystem = parentGroup.getCICSContainer().getCICSObjectSet(WLMSpecificationsToSystemType.getInstance()).get();
			} catch (CICSActionException e) {
				DEBUG.exit("GetAllWorkloadSpecificationsToSystemJob.run", Status.CANCEL_STATUS); //$NON-NLS-1$
				return Status.CANCEL_STATUS;
			}
			DEBUG.exit("GetAllWorkloadSpecificationsToSystemJob.run", Status.OK_STATUS); //$NON-NLS-1$
			return Status.OK_STATUS;
		}
	}
	/**
	 * Get the workload for the group
	 * 
	 */
	private class GetWorkloadForGroupJob extends Job {

		public GetWorkloadForGroupJob() {
			super(Messages.getString("GetWorkloadForGroupJobTitle", parentGroup.getName())); //$NON-NLS-1$
		}

		@SuppressWarnings("unchecked")
		@Override
		protected IStatus run(IProgressMonitor monitor) {

			DEBUG.enter("GetWorkloadForGroupJob.run", parentGroup.getName()); //$NON-NLS-1$
			IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) parentGroup).getAdapter(IPrimaryKey.class);
			ICPSM cpsm = ((ICoreObject) parentGroup).getCPSM();
			// The query is narrowed to workload links whose group attribute is this group's name.
			FilteredContext filteredContext = new FilteredContext(new Context(primaryKey.getContext()));
			filteredContext.setAttributeValue(WLMSpecificationsToSystemGroupType.GROUP, parentGroup.getName());

			GetAndFetchJob getFetch = new GetAndFetchJob(cpsm, WLMSpecificationsToSystemGroupType.getInstance(), filteredContext);

			getFetch.schedule();
			try {
				// Blocks this background job, not the UI thread, until the fetch finishes.
				getFetch.join();
			} catch (InterruptedException e) {
				DEBUG.exit("GetWorkloadForGroupJob.run", Status.CANCEL_STATUS); //$NON-NLS-1$
				return Status.CANCEL_STATUS;
			}

			//Get the result
			if (getFetch.getResult().getSeverity() != IStatus.OK) {
				DEBUG.exit("GetWorkloadForGroupJob.run", getFetch.getResult()); //$NON-NLS-1$
				return getFetch.getResult();
			}

			IWLMSpecificationsToSystemGroup[] specsGroupIsIn = ((IWLMSpecificationsToSystemGroup[]) getFetch.getCICSObjects());
			if(specsGroupIsIn.length > 0){
				// Only the first returned specification is used as the group's workload.
				groupWorkload = specsGroupIsIn[0].getSpec();
				groupWorkloadStatus = GroupWorkloadStatus.IN_WORKLOAD;
			} else {
				// The description widget must be updated on the UI thread, and this job runs off
				// it.
				display.asyncExec(new Runnable() {

					public void run() {
						description.setText(Messages.getString("DefinitionGroupMembersPage_NoConflictsDescription"));											
					}
				});
				groupWorkloadStatus = GroupWorkloadStatus.NOT_IN_WORKLOAD;
			}

			DEBUG.exit("GetWorkloadForGroupJob.run", Status.OK_STATUS); //$NON-NLS-1$
			return Status.OK_STATUS;
		}
	}

	private enum GroupWorkloadStatus {
		IN_WORKLOAD, NOT_IN_WORKLOAD, UNKNOWN
	}

}
