/*
 * Builds a wizard page that shows entry-point items in a tree with checkbox and text cell editors,
 * above combos for a project, a CICS TS level, a tree type and a generic combo1. createControl
 * gets the presenter from the wizard, which must be an EntryPointsView. Every widget event is
 * passed to that presenter, and the presenter calls back to fill the combos, build columns and
 * editors through initTable, and push data through setInput. cachedTreeItems is the list the
 * viewer shows. It is rebuilt from each new input, and dependency items are dropped unless
 * ByAppWithDep is chosen or the presenter is a CiuspdepPresenter.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.EntryPointTreeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;

public class EntryPointsPage extends AdvancedWizardPage {
	
	private static final Logger logger = Logger.getLogger(EntryPointsPage.class.getPackage().getName());
	
	protected Composite container;
	private Label combo1Label;
	/**
	 * Holds text for combo1Label until createControl builds the label; setCombo1Label writes here
	 * while that label is absent or disposed.
	 */
	private String combo1LabelText;
	private Combo combo1;
	protected Label cicsTsLevelLabel;
	protected Combo cicsTsLevel;
	protected Label projectsLabel;
	protected Combo projects;
	protected TreeViewer viewer;
	protected Tree tree;
	protected Combo treeTypes;
	
	/**
	 * Null until createControl takes it from the wizard; every listener on the page calls into it,
	 * so no widget event may fire before that.
	 */
	protected EntryPointsPresenter presenter;
	
	/**
	 * A copy of the prepared tree input, minus dependency items unless they were asked for;
	 * refresh sets this list as the viewer input again.
	 */
	protected List<EntryPointTreeItem> cachedTreeItems;
	
	/**
	 * Create the page.
	 */
	public EntryPointsPage() {
		super("CicsBundleResourcesPage");

		setTitle(Messages.getString("ApplicationCreationWizard.entryPointsPage.title")); //$NON-NLS-1$
		setDescription(Messages.getString("ApplicationCreationWizard.entryPointsPage.description")); //$NON-NLS-1$
		this.combo1LabelText=""; //$NON-NLS-1$
		
		cachedTreeItems = new ArrayList<EntryPointTreeItem>();
	}

	public void setCombo1Label(String text) {
		Debug.enter(logger, getClass().getName(), "setCombo1Label", "Thread ID: " + Thread.currentThread().getId());
		// Before createControl the label is still null, so the text is kept and applied when the
		// label is created; once the label exists, the container is laid out again to fit the new
		// text width.
		if (combo1Label != null && !combo1Label.isDisposed()) {
			combo1Label.setText(text);
			container.layout();
		} else {
			this.combo1LabelText=text;
		}
		Debug.exit(logger, getClass().getName(), "setCombo1Label");
	}
	
	/**
	 * Create contents of the page.
	 */
	public void createControl(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());
		presenter = ((EntryPointsView) getWizard()).getPresenter();
		container = new Composite(parent, SWT.SINGLE);
		setControl(container);
		// Six grid columns, and the first row fills them exactly: combo1 and its label, the CICS
		// TS level pair, then the project label and combo from createCommonControls.
		GridLayout layout = new GridLayout(6, false);
		container.setLayout(layout);
		
		// first row ........................................................................
		
		combo1Label = new Label(container, SWT.NONE);
		combo1Label.setText(this.combo1LabelText);
		
		combo1 = new Combo(container, SWT.READ_ONLY);
		combo1.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.combo1Selected();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		cicsTsLevelLabel = new Label(container, SWT.NONE);
		GridData gridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		// Sets the CICS TS level pair 30 pixels away from combo1.
		gridData.horizontalIndent = 30;
		cicsTsLevelLabel.setLayoutData(gridData);
		cicsTsLevelLabel.setText(Messages.getString("ApplicationCreationWizard.cicsLevel"));

		createCicsTsLevelCombo();
		
		// Span 2 for Select All, so that Select All, Deselect All and the three filler labels
		// below fill the six-column last row.
		createCommonControls(2);
		
		new Label(container, SWT.NONE);
		
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);

		Debug.exit(logger, getClass().getName(), "createControl");
	}

	protected void createCicsTsLevelCombo() {
		Debug.enter(logger, getClass().getName(), "createCicsTsLevelCombo", "Thread ID: " + Thread.currentThread().getId());
		cicsTsLevel = new Combo(container, SWT.READ_ONLY);
		cicsTsLevel.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.cicsTsLevelSelected();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		Debug.exit(logger, getClass().getName(), "createCicsTsLevelCombo");
	}
	
	/**
	 * Adds the project pair, the tree-type row, the tree and the two selection buttons.
	 * selectAllButtonHorizontalSpan widens Select All so the caller can finish the last row with
	 * its own filler labels.
	 */
	protected void createCommonControls(int selectAllButtonHorizontalSpan){
		Debug.enter(logger, getClass().getName(), "createCommonControls", "Thread ID: " + Thread.currentThread().getId());
		projectsLabel = new Label(container, SWT.NONE);
		projectsLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		projectsLabel.setText(Messages.getString("ApplicationCreationWizard.selectProject")); //$NON-NLS-1$
		
		projects = new Combo(container, SWT.READ_ONLY);
		GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// The GC only measures font metrics to size the project combo to 11 average characters; it
		// is disposed right after because it holds a native resource.
		GC gc = new GC(Display.getDefault());
		gridData.widthHint = Dialog.convertWidthInCharsToPixels(gc.getFontMetrics(), 11);
		gc.dispose();
		projects.setLayoutData(gridData);
		projects.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.projectSelected();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		Label treeTypeLabel = new Label(container, SWT.NONE);
		treeTypeLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		treeTypeLabel.setText(Messages.getString("ApplicationCreationWizard.selectTreeType"));
		
		// The tree-type label and its combo spanning three columns take four cells, so the
		// six-column tree after them starts a new row.
		gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		treeTypes = new Combo(container, SWT.READ_ONLY);
		treeTypes.setLayoutData(gridData);
		if (presenter instanceof CiuspdepPresenter) {
			// the CIUSPDEP presenter does not offer the by-application view including dependencies
			treeTypes.setItems(new String[]{
					EntryPointsTreeUtilities.TreeTypes.ByRegion.toString(), 
					EntryPointsTreeUtilities.TreeTypes.ByApp.toString()});
		} else {
			treeTypes.setItems(new String[]{
					EntryPointsTreeUtilities.TreeTypes.ByRegion.toString(), 
					EntryPointsTreeUtilities.TreeTypes.ByApp.toString(),
					EntryPointsTreeUtilities.TreeTypes.ByAppWithDep.toString()});
		}
		treeTypes.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.treeTypeSelected();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		// Index 0 is always ByRegion, and this selection keeps getTreeType and prepareTreeInput
		// away from index -1 until the user picks another type.
		treeTypes.select(0);
		
		viewer = new TreeViewer(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.SINGLE | SWT.BORDER);
		// Hash lookup lets the viewer find items by equals and hashCode when update or refresh
		// target one element.
		viewer.setUseHashlookup(true);
		viewer.setContentProvider(new EntryPointContentProvider());
		viewer.setLabelProvider(new EntryPointsTreeByRegionLabelProvider());
		tree = viewer.getTree();
		// Spans all six columns and takes any spare height and width of the page.
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 6, 1));
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		
		// Select All, Deselect All ......................................................
		
		Button btnSelectAll = new Button(container, SWT.NONE);
		btnSelectAll.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, selectAllButtonHorizontalSpan, 1));
		btnSelectAll.setText(Messages.getString("ApplicationCreationWizard.selectAll")); //$NON-NLS-1$
		btnSelectAll.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.onSelectAll();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		Button btnDeselectAll = new Button(container, SWT.NONE);
		btnDeselectAll.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnDeselectAll.setText(Messages.getString("ApplicationCreationWizard.deselectAll")); //$NON-NLS-1$
		btnDeselectAll.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				presenter.onDeselectAll();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		Debug.exit(logger, getClass().getName(), "createCommonControls");
	}
	
	/**
	 * Replaces the ByRegion label provider set in createCommonControls, for example when the
	 * presenter switches tree type.
	 */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		viewer.setLabelProvider(labelProvider);
	}
	
	public void setProjectComboContents(String[] items) {
		projects.setItems(items);
		container.layout();
	}

    public void setCicsTsLevelComboContents(String[] items) {
		cicsTsLevel.setItems(items);
		// pack resizes the combo to its widest new item, so a longer level string is not cut off.
		cicsTsLevel.pack();
    }
    
	public void setCombo1Items(String[] items) {
		combo1.setItems(items);
		container.layout();
	}
	
	public String getSelectedProject() {
		return getSelectedComboItemText(projects);
	}
	
	public int getSelectedProjectComboIndex(){
		return projects.getSelectionIndex();
	}
	
	public String getTreeType(){
		// Reads the text of the selected tree type; it matches the toString of an
		// EntryPointsTreeUtilities.TreeTypes value and is compared that way in initTable and
		// setInput.
		return treeTypes.getItem(treeTypes.getSelectionIndex());
	}
	
	public TreeViewer getTreeViewer(){
		return viewer;
	}
	
	public String getSelectedCombo1Item() {
		Debug.enter(logger, getClass().getName(), "getSelectedCombo1Item", "Thread ID: " + Thread.currentThread().getId());
		// With nothing selected the index is -1, so the method returns null instead of reading an
		// item.
		int index = combo1.getSelectionIndex();
		if ( index >= 0) {
			Debug.exit(logger, getClass().getName(), "getSelectedCombo1Item");
			return combo1.getItem(index);
		}	
		Debug.exit(logger, getClass().getName(), "getSelectedCombo1Item");
		return null;
	}
	
	public void setProjectComboEnabled(boolean enabled) {
		projects.setEnabled(enabled);
	}
	
	/**
	 * Casts the cell editor's control to Text, so columnIndex must be a column that initTable gave
	 * a TextCellEditor through the validators map.
	 */
	public void addVerifyListener(int columnIndex, VerifyListener listener) {
		((Text) viewer.getCellEditors()[columnIndex].getControl()).addVerifyListener(listener);
	}
	
	/**
	 * Rebuilds the table from scratch: drops old columns, adds one per name, prepares and filters
	 * the input, puts a checkbox editor on column 0 and a validated text editor on each column
	 * keyed in validators, then wires editor activation, row selection and column resizing. The
	 * listeners map should hold an entry for each validator key.
	 */
	public void initTable(String[] columnNames, Map<Integer, ICellEditorValidator> validators, Map<Integer, ICellEditorListener> listeners, Object input) {
		Debug.enter(logger, getClass().getName(), "initTable", "Thread ID: " + Thread.currentThread().getId());
		// Without this, each call would add another set of columns beside the old ones.
		removeColumns();
		viewer.setColumnProperties(columnNames);

		for (String columnName : columnNames) {
			TreeColumn col = new TreeColumn(tree, SWT.LEFT);
			col.setText(columnName);
		}

		// The tree shape comes from the chosen tree type, for example ByRegion or ByApp.
		List<EntryPointTreeItem> inputTreeList = EntryPointsTreeUtilities.prepareTreeInput(input, treeTypes.getItem(treeTypes.getSelectionIndex()));
		viewer.setInput(inputTreeList);
		// keep a copy of the list so that it can be filtered
		cachedTreeItems = new ArrayList<EntryPointTreeItem>(inputTreeList);

		// we do not display the dependency, when user has not requested it
		if (!getTreeType().equals(EntryPointsTreeUtilities.TreeTypes.ByAppWithDep.toString()) && !(presenter instanceof CiuspdepPresenter)) {
			// i is stepped back after each removal so the item that shifts into slot i is checked
			// too. For [depA, depB, C], depA goes at i=0, i becomes -1 and then 0, depB is found
			// at 0 and removed, and only C is left.
			for (int i = 0; i < cachedTreeItems.size(); i++) {
				if (cachedTreeItems.get(i).getIsDependency()) {
					cachedTreeItems.remove(i);
					i--;
				}
			}
		}

		CellEditor[] editors = new CellEditor[columnNames.length];
		// Column 0 always gets a checkbox editor; a validator keyed 0 would replace it, and
		// columns with no validator get no editor.
		editors[0] = new CheckboxCellEditor(tree);
		if (validators != null) {
			for (Map.Entry<Integer, ICellEditorValidator> entry : validators
					.entrySet()) {
				TextCellEditor textEditor = new TextCellEditor(tree);
				textEditor.setValidator(entry.getValue());
				textEditor.addListener(listeners.get(entry.getKey()));
				// The map key is the column index, so it must be below columnNames.length or the
				// array store fails.
				editors[entry.getKey()] = textEditor;
			}
		}

		viewer.setCellEditors(editors);

		TreeViewerFocusCellManager focusCellManager = new TreeViewerFocusCellManager(
				viewer, new FocusCellOwnerDrawHighlighter(viewer));
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(
				viewer) {
			protected boolean isEditorActivationEvent(
					ColumnViewerEditorActivationEvent event) {
				// Opens a cell editor only for event types 5, 2 and 4, and for type 1 when the key
				// is SWT.CR; every other event leaves the cell as it is.
				if (event.eventType == 5
						|| event.eventType == 2
						|| (event.eventType == 1 && event.keyCode == SWT.CR)
						|| event.eventType == 4)
					return true;
				return false;
			}
		};

		// Ties the focus-cell manager and the activation strategy above to the viewer, so editing
		// starts only when isEditorActivationEvent accepts the event.
		TreeViewerEditor.create(viewer, focusCellManager, actSupport, 58);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				presenter.onRowSelection();
			}
		});

		// resize the columns to fit their content after a node is expanded
		viewer.addTreeListener(new ITreeViewerListener() {

			public void treeExpanded(TreeExpansionEvent event) {
				// Newly shown rows can be wider than the ones before, so every column is sized
				// again to fit its content.
				for (TreeColumn column : tree.getColumns()) {
					column.pack();
				}
			}

			public void treeCollapsed(TreeExpansionEvent arg0) {
			}
		});

		// Shows cachedTreeItems in place of the unfiltered list set a few lines above.
		refresh();
		
		Debug.exit(logger, getClass().getName(), "initTable");
	}

	public ISelection getSelectedRow() {
		return viewer.getSelection();
	}

	public void setCellModifier(ICellModifier cellModifier) {
		viewer.setCellModifier(cellModifier);
	}

	/**
	 * Sets the filtered cached list as input, expands every node and only then packs the columns,
	 * so their widths take in rows that were hidden while collapsed.
	 */
	private void refresh() {
		Debug.enter(logger, getClass().getName(), "refresh", "Thread ID: " + Thread.currentThread().getId());
		viewer.setInput(cachedTreeItems);
		viewer.expandAll();
		
		for (TreeColumn column : tree.getColumns()) {
			column.pack();
		}
		viewer.refresh();
		Debug.exit(logger, getClass().getName(), "refresh");
	}

	private void removeColumns() {
		Debug.enter(logger, getClass().getName(), "removeColumns", "Thread ID: " + Thread.currentThread().getId());
		// Disposes the last column each time until none are left, since the count shrinks with
		// each dispose.
		while (tree.getColumnCount() > 0) {
			tree.getColumn(tree.getColumnCount() - 1).dispose();
		}
		Debug.exit(logger, getClass().getName(), "removeColumns");
	}
	
	@Override
	public void nextPressed() {
		// do nothing
	}

	/**
	 * Selects the first item equal to name and shows name as the tooltip; if nothing matches,
	 * including when name is null, the combo is cleared and the tooltip removed.
	 */
	public void selectProjectComboItem(String name) {
		Debug.enter(logger, getClass().getName(), "selectProjectComboItem", "Thread ID: " + Thread.currentThread().getId());
		for (int i = 0; i < projects.getItems().length; i++) {
			if (projects.getItems()[i].equals(name)) {
				projects.select(i);
				setProjectComboToolTip(name);
				Debug.exit(logger, getClass().getName(), "selectProjectComboItem");
				return;
			}
		}
		projects.deselectAll();
		setProjectComboToolTip(null);
		Debug.exit(logger, getClass().getName(), "selectProjectComboItem");
	}

	public void setProjectComboToolTip(String toolTip) {
		projects.setToolTipText(toolTip);
	}
	
	/**
	 * Shows cachedTreeItems again, for example after the presenter edits or filters it, with all
	 * nodes expanded and columns fitted.
	 */
	public void refreshTable() {
		refresh();
		viewer.expandAll();
		
		for (TreeColumn column : tree.getColumns()) {
			column.pack();
		}
		viewer.refresh();
	}
	
	/**
	 * Redraws the given properties of one element, then expands all nodes and fits the columns to
	 * the new values.
	 */
	public void updateElem(Object payeProg, String[] properties) {
		this.viewer.update(payeProg, properties);
		if (payeProg instanceof EntryPointTreeItem){
			EntryPointTreeItem treeElement = (EntryPointTreeItem) payeProg;
		}
		viewer.expandAll();
		
		for (TreeColumn column : tree.getColumns()) {
			column.pack();
		}
		viewer.refresh();
	}

	/**
	 * Swaps in new data and keeps the current columns and cell editors; it prepares the tree for
	 * the chosen type and filters out dependency items just as initTable does.
	 */
	public void setInput(Object input) {
		Debug.enter(logger, getClass().getName(), "setInput", "Thread ID: " + Thread.currentThread().getId());
		List<EntryPointTreeItem> inputTreeList = EntryPointsTreeUtilities.prepareTreeInput(input, treeTypes.getItem(treeTypes.getSelectionIndex()));
		
		// keep a copy of the list so that it can be filtered
		cachedTreeItems = new ArrayList<EntryPointTreeItem>(inputTreeList);
		
		// we do not display the dependency, when user has not requested it
		if (!getTreeType().equals(EntryPointsTreeUtilities.TreeTypes.ByAppWithDep.toString()) && !(presenter instanceof CiuspdepPresenter)) {
			for (int i=0; i<cachedTreeItems.size(); i++ ){
				if (cachedTreeItems.get(i).getIsDependency()) {
					cachedTreeItems.remove(i);
					i--;
				}
			}
		}
		viewer.setInput(cachedTreeItems);
		viewer.expandAll();
		
		for (TreeColumn column : tree.getColumns()) {
			column.pack();
		}
		viewer.refresh();
		Debug.exit(logger, getClass().getName(), "setInput");
	}

	public String getSelectedCicsTsLevel() {
		return getSelectedComboItemText(cicsTsLevel);
	}
	
	/**
	 * Shared by the project and CICS TS level getters; returns null while the combo has no
	 * selection.
	 */
	private static String getSelectedComboItemText(Combo combo) {
		Debug.enter(logger, EntryPointsPage.class.getName(), "getSelectedComboItemText", "Thread ID: " + Thread.currentThread().getId());
		int index = combo.getSelectionIndex();
		if (index >= 0) {
			Debug.exit(logger, EntryPointsPage.class.getName(), "getSelectedComboItemText");
			return combo.getItem(index);
		}
		Debug.exit(logger, EntryPointsPage.class.getName(), "getSelectedComboItemText");
		return null;
	}
	
	public void setCicsTsLevel(int index) {
		cicsTsLevel.select(index);
	}
	
	public void setHelpContextId(String helpContextId) {
		// Uses the page's control, so it should be called after createControl.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this.getControl(), helpContextId);
	}
}
