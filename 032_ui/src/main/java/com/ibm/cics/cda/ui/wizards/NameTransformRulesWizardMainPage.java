package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.EditableNameTransformRuleAdapter;
import com.ibm.cics.cda.ui.adapters.EditableNameTransformSetAdapter;
import com.ibm.cics.cda.ui.mediators.NameTransformRulesColumnLabelProvider;
import com.ibm.cics.cda.ui.mediators.NameTransformRulesContentProvider;
import com.ibm.cics.cda.ui.mediators.NameTransformRulesEditingSupport;
import com.ibm.cics.cda.ui.mediators.NameTransformSetsColumnLabelProvider;
import com.ibm.cics.cda.ui.mediators.NameTransformSetsContentProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.commands.impl.CreateNameTransformRuleSetModelCommand;
import com.ibm.cph.common.commands.impl.UpdateNameTransformRuleSetModelCommand;
import com.ibm.cph.common.model.damodel.NameTransformRuleType;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Wizard Page which shows all Name Sets and a copy of the currently selected
 * Name Set. All changes of the Wizard are performed on the copied Name Set
 * first. If all changes of one Name Set are applied to the model via Apply or
 * OK button then an update of this one Name Set take place. For New sets a
 * Create call is executed.
 * <p/>
 * If Cancel of the Wizard is pushed all changes are ignored. Changes already
 * applied are not reverted.
 * <p>
 */
@SuppressWarnings("nls")
public class NameTransformRulesWizardMainPage extends AbstractDAConnectedWizardPage {

	private static final Debug debug = new Debug(NameTransformRulesWizardMainPage.class);

	private static final String COLUMN_NAME_PREFIX = "NameTransformRulesWizardMainPage_column_";

	private static final String TYPE_COLUMN_NAME_PREFIX = COLUMN_NAME_PREFIX + "TYPE_";

	private static final String COLUMN_TEXT_SUFFIX = "_text";
	private static final String COLUMN_TOOLTIP_TEXT_SUFFIX = "_toolTip_text";

	private static final String[] RULES_COLUMN_NAMES = { "TYPE", //$NON-NLS-1$
			"SOURCE", //$NON-NLS-1$
			"TARGET" //$NON-NLS-1$

	};

	/* initial column widths */
	private static final int[] RULES_COLUMN_WIDTHS = { 120, 150, 150 };

	private Pattern nameCopy = Pattern.compile(".+ \\(\\d+\\)$"); //$NON-NLS-1$

	private PatternFilter patternFilter;

	private final RootModelElement root;

	private DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

	private NameTransformRulesWizard wizard;

	TreeViewer nameSetsViewer;
	TreeViewer rulesViewer;

	ToolItem newNameSetToolItem;
	ToolItem copyNameSetToolItem;
	ToolItem deleteNameSetToolItem;

	Button upButton;
	Button downButton;
	Button newRuleButton;
	Button deleteRuleButton;

	Button applyButton;
	Button revertButton;

	TextInput nameText;

	// editable copies of all Name Sets
	ArrayList<EditableNameTransformSetAdapter> editableNameTransformSets;

	EditableNameTransformSetAdapter currentNameTransformSet;

	/**
	 * initial constructor
	 *
	 * @param aWizard
	 *            the owning wizard
	 * @param aProject
	 *            the project
	 * @param aRoot
	 *            the root model element holding the Name Sets
	 * @param aConnectable
	 */
	public NameTransformRulesWizardMainPage(NameTransformRulesWizard aWizard, IProject aProject, RootModelElement aRoot, IDAConnectable aConnectable) {
		super(Messages.NameTransformRulesWizardMainPage_name, aProject);

		this.root = aRoot;
		this.connectable = aConnectable;
		this.wizard = aWizard;

		editableNameTransformSets = new ArrayList<EditableNameTransformSetAdapter>();
		// Each model set is wrapped in an editable copy. All edits go to these copies until they
		// are applied.
		for (NameTransformSet set : root.getNameTransformSets()) {
			EditableNameTransformSetAdapter adapter = new EditableNameTransformSetAdapter(set);
			editableNameTransformSets.add(adapter);
			adapter.addDirtyListener(nameSetDirtyListener);
		}
	}

	public void createControl(Composite parent) {

		Composite rootComp = new Composite(parent, SWT.NONE);
		rootComp.setLayout(GridLayoutFactory.fillDefaults().create());
		rootComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		setControl(rootComp);
		setTitle(Messages.NameTransformRulesWizardMainPage_title);
		setMessage(Messages.NameTransformRulesWizardMainPage_description);

		SashForm sash = new SashForm(rootComp, SWT.HORIZONTAL);
		sash.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(900, 500).create());
		sash.setLayout(GridLayoutFactory.fillDefaults().create());

		createRuleSetsArea(sash);
		createRulesArea(sash);
		sash.setWeights(new int[] { 3, 7 });

		createActions();

		// initialize Name Sets
		nameSetsViewer.setInput(editableNameTransformSets);

		// validate and set the page completion state
		setPageComplete(canFlipToNextPage());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextID());
	}

	protected Composite createRuleSetsArea(Composite parent) {
		Composite rootComp = new Composite(parent, SWT.BORDER);
		rootComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(150, 500).create());
		rootComp.setLayout(GridLayoutFactory.fillDefaults().create());

		ToolBar toolbar = new ToolBar(rootComp, SWT.FLAT);
		toolbar.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(150, 22).indent(2, 2).create());
		newNameSetToolItem = new ToolItem(toolbar, SWT.PUSH);
		newNameSetToolItem.setImage(CDAUIActivator.getNewNaeSetImage());
		newNameSetToolItem.setToolTipText(Messages.NameTransformRulesWizardMainPage_newNameSet_toolTip_text);
		copyNameSetToolItem = new ToolItem(toolbar, SWT.PUSH);
		copyNameSetToolItem.setImage(CDAUIActivator.getCopyNameSetImage());
		copyNameSetToolItem.setDisabledImage(CDAUIActivator.getCopyNameSetDisabledImage());
		copyNameSetToolItem.setEnabled(false);
		copyNameSetToolItem.setToolTipText(Messages.NameTransformRulesWizardMainPage_copyNameSet_toolTip_text);
		deleteNameSetToolItem = new ToolItem(toolbar, SWT.PUSH);
		deleteNameSetToolItem.setImage(CDAUIActivator.getDeleteNameSetImage());
		deleteNameSetToolItem.setDisabledImage(CDAUIActivator.getDeleteNameSetDisabledImage());
		deleteNameSetToolItem.setEnabled(false);
		deleteNameSetToolItem.setToolTipText(Messages.NameTransformRulesWizardMainPage_deleteNameSet_toolTip_text);

		Composite treeComp = new Composite(rootComp, SWT.NONE);
		treeComp.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		treeComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).indent(0, -5).create());
		treeComp.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

		/*
		 * Name Sets Filtered Tree
		 */
		patternFilter = new PatternFilter();

		FilteredTree filter = new FilteredTree(treeComp, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL, patternFilter, true);
		nameSetsViewer = filter.getViewer();
		filter.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		/*
		 * Name Sets Tree Viewer
		 */
		nameSetsViewer.setContentProvider(new NameTransformSetsContentProvider());
		final TreeViewerColumn column = new TreeViewerColumn(nameSetsViewer, SWT.LEFT);
		// The single column spans the tree's width, and this is kept in step on resize below.
		column.getColumn().setWidth(filter.getSize().x);
		column.setLabelProvider(new NameTransformSetsColumnLabelProvider());
		// Adds a mouse listener so that the selection is removed when clicking on a section of the tree
		// that has no items in it. For example, in the section below the last tree item.
		nameSetsViewer.getTree().addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				TreeItem treeItem = nameSetsViewer.getTree().getItem(new Point(e.x, e.y));
				if (treeItem == null) {
					nameSetsViewer.setSelection(StructuredSelection.EMPTY);
				}
			}
		});
		nameSetsViewer.getTree().addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				super.controlResized(e);
				column.getColumn().setWidth(nameSetsViewer.getTree().getSize().x);
			}
		});

		return rootComp;
	}

	/**
	 * Create the UI for selected Name Set details.
	 */
	private Composite createRulesArea(Composite parent) {
		Composite rootComp = new Composite(parent, SWT.BORDER);
		rootComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(550, 500).create());
		rootComp.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(3).create());

		/*
		 * Name set Name
		 */
		Label nameLabel = new Label(rootComp, SWT.NONE);
		nameLabel.setText(Messages.NameTransformRulesWizardMainPage_nameSet_label_text);
		nameLabel.setData(GridDataFactory.fillDefaults().grab(false, false).span(1, 1).create());

		nameText = new TextInput(rootComp, nameLabel);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		nameText.setNumberOfCharacters(30);
		nameText.text.setToolTipText(Messages.NameTransformRulesWizardmainPage_nameSet_tooltip_text);
		nameText.setEnabled(false);

		rulesViewer = new TreeViewer(rootComp, SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		rulesViewer.setContentProvider(new NameTransformRulesContentProvider());
		final Tree tree = rulesViewer.getTree();
		tree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 2).create());
		tree.setHeaderVisible(true);
		// Adds a mouse listener so that the selection is removed when clicking on a section of the tree
		// that has no items in it. For example, in the section below the last tree item.
		tree.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				TreeItem treeItem = tree.getItem(new Point(e.x, e.y));
				if (treeItem == null) {
					rulesViewer.setSelection(StructuredSelection.EMPTY);
				}
			}
		});

		/*
		 * For editing.
		 */
		// use TreeViewerFocusCellManager for support of arrow scrolling
		TreeViewerFocusCellManager focusCellManager = new TreeViewerFocusCellManager(rulesViewer, new FocusCellOwnerDrawHighlighter(rulesViewer));
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(rulesViewer) {
			// supports program and mouse double click
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// The event types are ColumnViewerEditorActivationEvent's constants.
				// Programmatic activation, mouse double click, traversal, and Space or Enter on a
				// focused cell open the editor. A single click does not.
				if ((event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL) || (event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION)
						|| ((event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED) && (event.keyCode == ' '))
						|| ((event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED) && (event.keyCode == SWT.CR))
						|| (event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC)) {
					return true;
				}
				return false;
			}
		};

		// keyboard navigation and editing of the rule cells
		TreeViewerEditor.create(rulesViewer, focusCellManager, actSupport, 58);

		/*
		 * Add accessibility label 
		 */
		rulesViewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				// A childID of -1 refers to the tree itself. For child items the name is built
				// from the selected rule, not from the item being asked about.
				if (e.childID > -1) {
					EditableNameTransformRuleAdapter rule = getSelectedNameTransformRule(rulesViewer.getSelection());
					if (rule != null) {
						// The type label is looked up as column prefix + "TYPE_" + enum name +
						// "_text". Every NameTransformRuleType needs that message key.
						String typeString = Messages.getString(TYPE_COLUMN_NAME_PREFIX + rule.getType() + COLUMN_TEXT_SUFFIX);
						String sourceString = (!StringUtil.isEmpty(rule.getSource())) ? rule.getSource() : Messages.NameTransformRulesWizardMainPage_rule_accessible_text_empty;
						String targetString = (!StringUtil.isEmpty(rule.getTarget())) ? rule.getTarget() : Messages.NameTransformRulesWizardMainPage_rule_accessible_text_empty;
						String message = MessageFormat.format(Messages.NameTransformRulesWizardMainPage_rule_accessible_text, new Object[] { typeString, sourceString, targetString });
						if (rule.getError() != null) {
							message = message + " " + MessageFormat.format(Messages.NameTransformRulesWizardMainPage_rule_accessible_error_text, new Object[] { rule.getError() });
						}
						e.result = message;
					}
				}
			}
		});
		
		createRulesColumns();

		// buttons for new/delete Rule
		Composite ruleButtonsComp = new Composite(rootComp, SWT.NONE);
		ruleButtonsComp.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(false, false).create());
		ruleButtonsComp.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

		newRuleButton = new Button(ruleButtonsComp, SWT.PUSH);
		newRuleButton.setText(Messages.NameTransformRulesWizardMainPage_newRule_Button_text);
		newRuleButton.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		newRuleButton.setEnabled(false);

		deleteRuleButton = new Button(ruleButtonsComp, SWT.PUSH);
		deleteRuleButton.setText(Messages.NameTransformRulesWizardMainPage_deleteRule_Button_text);
		deleteRuleButton.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		deleteRuleButton.setEnabled(false);

		// buttons for moving Rules up/down
		Composite upDownButtonsComp = new Composite(rootComp, SWT.NONE);
		upDownButtonsComp.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).create());
		upDownButtonsComp.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());

		upButton = new Button(upDownButtonsComp, SWT.PUSH);
		upButton.setText(Messages.NameTransformRulesWizardMainPage_moveRuleUp_Button_text);
		upButton.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		upButton.setEnabled(false);

		downButton = new Button(upDownButtonsComp, SWT.PUSH);
		downButton.setText(Messages.NameTransformRulesWizardMainPage_moveRuleDown_Button_text);
		downButton.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		downButton.setEnabled(false);

		// buttons for applying changes
		Composite applyRevertComp = new Composite(rootComp, SWT.NONE);
		applyRevertComp.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).span(2, 1).grab(true, false).create());
		applyRevertComp.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		applyButton = new Button(applyRevertComp, SWT.PUSH);
		applyButton.setText(Messages.NameTransformRulesWizardMainPage_apply_Button_text);
		applyButton.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(100, 25).grab(true, false).create());
		applyButton.setEnabled(false);

		revertButton = new Button(applyRevertComp, SWT.PUSH);
		revertButton.setText(Messages.NameTransformRulesWizardMainPage_revert_Button_text);
		revertButton.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(100, 25).grab(true, false).create());
		revertButton.setEnabled(false);

		// Initialize Tab Traversal on the Buttons
		ruleButtonsComp.setTabList(new Control[] { newRuleButton, deleteRuleButton });
		upDownButtonsComp.setTabList(new Control[] { upButton, downButton });
		applyRevertComp.setTabList(new Control[] { applyButton, revertButton });

		// Initialize Tab Traversal between the different areas
		rootComp.setTabList(new Control[] { nameText, tree, ruleButtonsComp, upDownButtonsComp, applyRevertComp });

		return rootComp;
	}

	private void createRulesColumns() {
		TextCellEditor textCellEditor = new TextCellEditor(rulesViewer.getTree());

		String[] ruleTypes = new String[NameTransformRuleType.values().length];
		for (int i = 0; i < ruleTypes.length; i++) {
			// The combo entries follow the order of NameTransformRuleType.values(). The editing
			// support is given this array, so the enum order and the combo index must stay
			// aligned.
			ruleTypes[i] = Messages.getString(TYPE_COLUMN_NAME_PREFIX + NameTransformRuleType.values()[i] + COLUMN_TEXT_SUFFIX);
		}
		ComboBoxCellEditor comboBoxCellEditor = new ComboBoxCellEditor(rulesViewer.getTree(), ruleTypes, SWT.READ_ONLY);

		// RULES_COLUMN_NAMES and RULES_COLUMN_WIDTHS are indexed together and must stay the same
		// length.
		for (int i = 0; i < RULES_COLUMN_NAMES.length; i++) {
			TreeViewerColumn column = new TreeViewerColumn(rulesViewer, SWT.LEFT);
			column.getColumn().setText(Messages.getString(COLUMN_NAME_PREFIX + RULES_COLUMN_NAMES[i] + COLUMN_TEXT_SUFFIX));
			column.getColumn().setToolTipText(Messages.getString(COLUMN_NAME_PREFIX + RULES_COLUMN_NAMES[i] + COLUMN_TOOLTIP_TEXT_SUFFIX));
			column.getColumn().setWidth(RULES_COLUMN_WIDTHS[i]);
			column.getColumn().setMoveable(false);
			column.setLabelProvider(new NameTransformRulesColumnLabelProvider(RULES_COLUMN_NAMES[i]));

			// Only TYPE uses the read-only combo. SOURCE and TARGET share one text cell editor.
			if (RULES_COLUMN_NAMES[i].equals("TYPE")) {
				column.setEditingSupport(new NameTransformRulesEditingSupport(rulesViewer, comboBoxCellEditor, RULES_COLUMN_NAMES[i]));
			} else {
				column.setEditingSupport(new NameTransformRulesEditingSupport(rulesViewer, textCellEditor, RULES_COLUMN_NAMES[i]));
			}
		}
	}

	/**
	 * Attach Actions to Widgets
	 */
	private void createActions() {
		newNameSetToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNameSet();
			}
		});
		copyNameSetToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EditableNameTransformSetAdapter set = getSelectedNameTransformSet(nameSetsViewer.getSelection());
				copyNameSet(set);
			}
		});
		deleteNameSetToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EditableNameTransformSetAdapter set = getSelectedNameTransformSet(nameSetsViewer.getSelection());
				deleteNameSet(set);
			}
		});
		nameText.text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String newName = nameText.getText();
				setNameSetName(currentNameTransformSet, newName);
			}
		});

		newRuleButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewRule();
			}
		});
		deleteRuleButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EditableNameTransformRuleAdapter rule = getSelectedNameTransformRule(rulesViewer.getSelection());
				deleteRule(rule);
			}
		});

		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EditableNameTransformRuleAdapter rule = getSelectedNameTransformRule(rulesViewer.getSelection());
				moveRuleUp(rule);
			}
		});
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EditableNameTransformRuleAdapter rule = getSelectedNameTransformRule(rulesViewer.getSelection());
				moveRuleDown(rule);
			}
		});

		applyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				applyChanges();
			}
		});
		revertButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				revertChanges();
			}
		});

		nameSetsViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				EditableNameTransformSetAdapter set = getSelectedNameTransformSet(event.getSelection());
				setCurrentNameSet(set);
			}
		});
		rulesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				EditableNameTransformRuleAdapter rule = getSelectedNameTransformRule(event.getSelection());
				changeRuleButtonsEnablement(rule);
			}
		});
	}

	private EditableNameTransformSetAdapter getSelectedNameTransformSet(ISelection selection) {
		EditableNameTransformSetAdapter result = null;
		if (selection instanceof IStructuredSelection) {
			if (((IStructuredSelection) selection).size() == 1) {
				if (((IStructuredSelection) selection).getFirstElement() instanceof EditableNameTransformSetAdapter) {
					result = (EditableNameTransformSetAdapter) ((IStructuredSelection) selection).getFirstElement();
				}
			}
		}
		return result;
	}

	private EditableNameTransformRuleAdapter getSelectedNameTransformRule(ISelection selection) {
		EditableNameTransformRuleAdapter result = null;
		if (selection instanceof IStructuredSelection) {
			if (((IStructuredSelection) selection).size() == 1) {
				if (((IStructuredSelection) selection).getFirstElement() instanceof EditableNameTransformRuleAdapter) {
					result = (EditableNameTransformRuleAdapter) ((IStructuredSelection) selection).getFirstElement();
				}
			}
		}
		return result;
	}

	/**
	 * Set the selected Name Set to be displayed and edited.
	 * 
	 * After switching the Name Set, validate the uniqueness of the Name and set
	 * the Complete Mode. Also enable or disable Buttons.
	 * 
	 * @param set
	 *            the selected Name Set.
	 */
	void setCurrentNameSet(EditableNameTransformSetAdapter set) {
		currentNameTransformSet = set;

		nameText.setText(set == null ? "" : set.getName()); //$NON-NLS-1$
		rulesViewer.setInput(set);

		validateNameSet(currentNameTransformSet);
		changeSetControlsEnablement(set);
		changeRuleButtonsEnablement(null);
	}

	/**
	 * Create a new Empty Name Set <ul>
	 * <li>Without Rules</li>
	 * <li>New flag set.</li>
	 * </ul>
	 */
	void createNameSet() {
		// Adding the set and registering the listener happen before selecting it. The selection
		// listener then makes it the current set, which validates it against the full list.
		EditableNameTransformSetAdapter newSet = new EditableNameTransformSetAdapter(proposeNewSetName(Messages.NameTransformRulesWizardMainPage_TransformSet_Default_name));

		editableNameTransformSets.add(newSet);
		newSet.addDirtyListener(nameSetDirtyListener);
		nameSetsViewer.refresh();
		nameSetsViewer.setSelection(new StructuredSelection(newSet));
	}

	/**
	 * Copy a Name Set and also propose a Name.
	 * 
	 * @param set
	 *            the Name Set to be copied
	 */
	void copyNameSet(EditableNameTransformSetAdapter set) {
		if (set == null) {
			return;
		}
		String oldName = set.getName();
		EditableNameTransformSetAdapter copy = set.getCopy(proposeNewSetName(oldName));

		editableNameTransformSets.add(copy);
		copy.addDirtyListener(nameSetDirtyListener);

		// The copy is made current before it is selected, so validation and the button state
		// already reflect it.
		setCurrentNameSet(copy);
		nameSetsViewer.refresh();
		nameSetsViewer.setSelection(new StructuredSelection(copy));
	}

	/**
	 * Delete the selected Name Set <ul>
	 * <li>If this was a NEW Name Set, remove from the ArrayList.</li>
	 * <li>If this a real Name Set, set the deleted flag.</li>
	 * </ul>
	 * If the next name set in the list is also deleted the nearest name set
	 * above the deleted one is choose. Otherwise the next Name Set is to be
	 * displayed and selected.
	 * 
	 * @param set
	 *            the Name Set to be deleted
	 */
	void deleteNameSet(EditableNameTransformSetAdapter set) {
		if (set == null) {
			return;
		}
		int index = editableNameTransformSets.indexOf(set);

		// Sets never sent to the back end just disappear. Existing sets stay in the list, flagged,
		// so performFinish can send their deletion.
		if (set.isNew()) {
			editableNameTransformSets.remove(set);
			set.removeDirtyListener(nameSetDirtyListener);
		} else {
			set.markDeleted();
		}
		// Picks the set to select after a delete. It takes the first set not marked deleted at or
		// after the old index, else the last such set before it. A new set has been removed from
		// the list, so its old index now points at its successor. Because the test is newIndex >
		// 0, a match at index 0 does not stop the search.
		int newIndex = -1;
		for (int i = 0; i < editableNameTransformSets.size(); i++) {
			EditableNameTransformSetAdapter current = editableNameTransformSets.get(i);
			if (!current.isDeleted()) {
				newIndex = i;
			}
			if (i >= index) {
				if (newIndex > 0) {
					break;
				}
			}
		}
		// If every set is deleted or gone, the selection is left as it is.
		if (newIndex > -1) {
			EditableNameTransformSetAdapter newSelection = editableNameTransformSets.get(newIndex);
			nameSetsViewer.setSelection(new StructuredSelection(newSelection));
		}
		nameSetsViewer.refresh();
	}

	void setNameSetName(EditableNameTransformSetAdapter set, String newName) {
		if (set == null) {
			return;
		}
		// When called from the name field's own modify listener, the texts are equal, so setText
		// is skipped. That avoids firing the modify listener again.
		if (!newName.equals(nameText.getText())) {
			nameText.setText(newName);
		}
		set.setName(newName);
		validateNameSet(set);
		changeSetControlsEnablement(set);

		nameSetsViewer.refresh(set);
	}

	void createNewRule() {
		// Both the new rule and the validation belong to the set shown in the detail pane.
		if (currentNameTransformSet == null) {
			return;
		}
		EditableNameTransformRuleAdapter rule = currentNameTransformSet.createNewRule();

		validateNameSet(currentNameTransformSet);
		changeSetControlsEnablement(currentNameTransformSet);

		rulesViewer.refresh(true);
		rulesViewer.setSelection(new StructuredSelection(rule));
		// Opens the type editor of the new rule straight away.
		rulesViewer.editElement(rule, 0);
	}

	void deleteRule(EditableNameTransformRuleAdapter rule) {
		if (rule == null) {
			return;
		}
		int index = currentNameTransformSet.getRules().indexOf(rule);
		currentNameTransformSet.deleteRule(rule);

		// Same choice of next selection as in deleteNameSet, applied to the rules of the current
		// set. Rules marked deleted are skipped.
		int newIndex = -1;
		for (int i = 0; i < currentNameTransformSet.getRules().size(); i++) {
			EditableNameTransformRuleAdapter current = currentNameTransformSet.getRules().get(i);
			if (!current.isDeleted()) {
				newIndex = i;
			}
			if (i >= index) {
				if (newIndex > 0) {
					break;
				}
			}
		}
		if (newIndex > -1) {
			EditableNameTransformRuleAdapter newSelection = currentNameTransformSet.getRules().get(newIndex);
			rulesViewer.setSelection(new StructuredSelection(newSelection));
			rulesViewer.editElement(newSelection, 0);
		}
		rulesViewer.refresh();
	}

	/**
	 * Change the enablement of the Buttons, depending on the state of the
	 * currently displayed Name Set.
	 * 
	 * @param set
	 *            the currently displayed Name Set.
	 */
	void changeSetControlsEnablement(EditableNameTransformSetAdapter set) {
		// Apply needs a dirty set without an error. Revert needs a dirty set that already exists
		// in the back end, since new sets have no baseline.
		if (set != null) {
			if (set.isDirty()) {
				if (set.getError() == null) {
					applyButton.setEnabled(true);
				} else {
					applyButton.setEnabled(false);
				}
				if (!set.isNew()) {
					revertButton.setEnabled(true);
				} else {
					revertButton.setEnabled(false);
				}
			} else {
				applyButton.setEnabled(false);
				revertButton.setEnabled(false);
			}
			newRuleButton.setEnabled(true);
			copyNameSetToolItem.setEnabled(true);
			deleteNameSetToolItem.setEnabled(true);
			nameText.setEnabled(true);
		} else {
			newRuleButton.setEnabled(false);
			applyButton.setEnabled(false);
			revertButton.setEnabled(false);
			copyNameSetToolItem.setEnabled(false);
			deleteNameSetToolItem.setEnabled(false);
			nameText.setEnabled(false);
		}
	}

	/**
	 * Change the enablement of the Buttons, depending on the state of the
	 * currently selected rule of the currently displayed Name Set.
	 * 
	 * @param rule
	 *            the currently selected rule.
	 */
	void changeRuleButtonsEnablement(EditableNameTransformRuleAdapter rule) {
		deleteRuleButton.setEnabled(rule != null);

		if (rule != null) {
			// Up and down are only enabled if a rule not marked deleted exists above or below.
			// Deleted rules stay in the list and must not count as neighbours.
			int n = currentNameTransformSet.getRules().indexOf(rule);

			upButton.setEnabled(false);
			for (int i = 0; i < n; i++) {
				if (!currentNameTransformSet.getRules().get(i).isDeleted()) {
					upButton.setEnabled(true);
					break;
				}
			}
			downButton.setEnabled(false);
			for (int i = n + 1; i < currentNameTransformSet.getRules().size(); i++) {
				if (!currentNameTransformSet.getRules().get(i).isDeleted()) {
					downButton.setEnabled(true);
					break;
				}
			}
		} else {
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
	}

	void moveRuleUp(EditableNameTransformRuleAdapter rule) {
		if (rule == null) {
			return;
		}
		currentNameTransformSet.moveRuleUp(rule);

		rulesViewer.refresh();
		rulesViewer.setSelection(new StructuredSelection(rule));
		rulesViewer.editElement(rule, 0);
	}

	void moveRuleDown(EditableNameTransformRuleAdapter rule) {
		if (rule == null) {
			return;
		}
		currentNameTransformSet.moveRuleDown(rule);

		rulesViewer.refresh();
		rulesViewer.setSelection(new StructuredSelection(rule));
		rulesViewer.editElement(rule, 0);
	}

	/**
	 * @param oldName
	 *            name of the cloned set
	 * @return a name not already taken yet
	 */
	String proposeNewSetName(String oldName) {
		String name = oldName;
		boolean exists;
		do {
			exists = isExistingNameSetName(name);
			if (exists) {
				name = getCopyName(name);
			}
		} while (exists);
		return name;
	}

	/**
	 * check if the name exists
	 * 
	 * @param name
	 *            name of the cloned set
	 * @return true if name already exists
	 */
	boolean isExistingNameSetName(String name) {
		boolean exists = false;
		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			if (!set.isDeleted()) {
				if (set.getName().equals(name)) {
					exists = true;
					break;
				}
			}
		}
		return exists;
	}

	String getCopyName(String name) {
		// The pattern needs at least one character, then a space, then digits in brackets at the
		// very end. "(5)" alone and "Set(5)" do not match and get " (1)" appended instead.
		if (nameCopy.matcher(name).matches()) {
			int lastOpenBracket = name.lastIndexOf("(");
			String substr = name.substring(lastOpenBracket + 1, name.length() - 1);
			int counter = -1;
			try {
				counter = Integer.parseInt(substr);
			} catch (NumberFormatException ex) {
				// should not happen.
				debug.error("getCopyName", "Caught Exception", ex);
			}
			// Replaces only the trailing counter and keeps the text before the last "(", so "Set
			// (1)" becomes "Set (2)" and "A (3) (9)" becomes "A (3) (10)". If parsing ever failed,
			// the counter would stay -1 and the result would end in "(0)".
			return name.substring(0, lastOpenBracket) + "(" + (counter + 1) + ")";
		}
		// A name that does not end in " (n)" gets " (1)" appended, so "Set" becomes "Set (1)".
		return name + " (1)";
	}

	/**
	 * Validation of the displayed Name Set.
	 * 
	 * @param set
	 *            the Name Set to be validated
	 */
	void validateNameSet(EditableNameTransformSetAdapter set) {
		if (set == null) {
			return;
		}
		// Validation runs against all sets, so name clashes between sets can be detected. The page
		// error shows only this set's error, while page completion looks at every set.
		set.validate(editableNameTransformSets);
		setErrorMessage(set.getError());
		setPageComplete(canFlipToNextPage());
		nameSetsViewer.refresh();
	}

	/**
	 * After pushing the revert button in the details pane, restore the values
	 * of the current Name Set and display it again
	 */
	void revertChanges() {
		// Only reachable from the revert button, which is enabled only while a set is current,
		// dirty and not new.
		currentNameTransformSet.revertChanges();
		// Shows the reverted set again so the name field, the rules and validation all reflect the
		// restored state.
		setCurrentNameSet(currentNameTransformSet);
	}

	/**
	 * Entire validation at any time to show whether all Name Sets are valid.
	 * Is called by
	 * <ul>
	 * <li>Selection Change in the list</li>
	 * <li>creation of a new Name Set</li>
	 * <li>deletion of an existing Name Set</li>
	 * <li>OK button is pushed</li>
	 */
	public boolean canFlipToNextPage() {
		boolean can = true;
		// Any set that still carries an error blocks completion, even one not currently displayed.
		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			if (set.getError() != null) {
				can = false;
				break;
			}
		}
		// The description is only restored when every set is valid. An error message set elsewhere
		// stays visible until then.
		if (can) {
			setMessage(Messages.NameTransformRulesWizardMainPage_description);
		}

		return can;
	}

	void applyChanges() {
		List<NameTransformRulesBuilder> builderQueue = new ArrayList<NameTransformRulesBuilder>();
		EditableNameTransformSetAdapter clashingDeletedSet = null;

		// Cache check: look for any deleted set with the same name as the new
		// displayed set (set name has been changed by user)
		// if there is one then the deleted set needs to be removed prior to updating the new set
		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			if (set.isDeleted() && set.getOldName().equals(currentNameTransformSet.getName())) {
				builderQueue.add(new NameTransformRulesBuilder(root, set));
				clashingDeletedSet = set;
				break;
			}
		}
		// Create the builder for applying the changes done to the current set to
		// the back end model via a create or update command
		NameTransformRulesBuilder currentNameTransformSetBuilder = new NameTransformRulesBuilder(root, currentNameTransformSet);
		builderQueue.add(currentNameTransformSetBuilder);

		// Run the builders
		wizard.persistModel(builderQueue);

		// check if there was a problem (error or timeout)
		boolean success = true;
		for (NameTransformRulesBuilder builder : builderQueue) {
			if ((builder.getResponse() != null) && !(builder.getResponse() instanceof CPHErrorResponse)) {
				continue;
			}
			success = false;
		}

		// If either Create or Update was successful then refresh the associated back end model object
		// to the currentNameTransformSet adapter object and then apply changes.
		// Otherwise, we leave the model unmodified - we simply do not apply the changes to the
		// currentNameTransformSet adapter object.
		if (success) {
			// Set the correct NameSet from the create response
			if (currentNameTransformSetBuilder.getNameTransformRulesModelCommand() instanceof CreateNameTransformRuleSetModelCommand) {
				CreateNameTransformRuleSetModelCommand command = (CreateNameTransformRuleSetModelCommand) currentNameTransformSetBuilder.getNameTransformRulesModelCommand();
				NameTransformSet set = command.getCreatedSet();
				currentNameTransformSet.setOldNameSet(set);
			} else if (currentNameTransformSetBuilder.getNameTransformRulesModelCommand() instanceof UpdateNameTransformRuleSetModelCommand) {
				UpdateNameTransformRuleSetModelCommand command = (UpdateNameTransformRuleSetModelCommand) currentNameTransformSetBuilder.getNameTransformRulesModelCommand();
				NameTransformSet set = command.getUpdatedSet();
				currentNameTransformSet.setOldNameSet(set);
			}

			// This needs the new baseline set just above before changes are applied.
			currentNameTransformSet.applyChanges();

			// The clashing deleted set is gone from the back end, so it leaves the list.
			if (clashingDeletedSet != null) {
				editableNameTransformSets.remove(clashingDeletedSet);
				clashingDeletedSet.removeDirtyListener(nameSetDirtyListener);
			}

			nameSetsViewer.refresh();
			rulesViewer.refresh();
		}
	}

	/**
	 * After pushing Finish in the Wizard apply all changes at once. <ul>
	 * <li>First all deletions</li>
	 * <li>Second all Updates</li>
	 * <li>Then all creations</li>
	 * </ul>
	 */
	public boolean performFinish() {
		boolean result = true;

		List<NameTransformRulesBuilder> builderQueue = new ArrayList<NameTransformRulesBuilder>();

		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			if (set.isDeleted()) {
				NameTransformRulesBuilder builder = new NameTransformRulesBuilder(root, set);
				builderQueue.add(builder);
			}
		}
		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			// New sets are left out here because they are queued as creations below, whether or
			// not they are dirty.
			if (!set.isNew() && set.isDirty()) {
				NameTransformRulesBuilder builder = new NameTransformRulesBuilder(root, set);
				builderQueue.add(builder);
			}
		}
		for (EditableNameTransformSetAdapter set : editableNameTransformSets) {
			if (set.isNew()) {
				NameTransformRulesBuilder builder = new NameTransformRulesBuilder(root, set);
				builderQueue.add(builder);
			}
		}
		wizard.persistModel(builderQueue);
		// check if there was a problem (error or timeout)
		for (NameTransformRulesBuilder builder : builderQueue) {
			if ((builder.getResponse() != null) && !(builder.getResponse() instanceof CPHErrorResponse)) {
				continue;
			}
			result = false;
		}

		return result;
	}

	@Override
	public void setErrorMessage(String newErrorMessage) {
		super.setErrorMessage(newErrorMessage);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.name_transform_rules_dialog"; //$NON-NLS-1$
	}

	/**
	 * reactions on changes on the selected Name Set.<ul>
	 * <li>First the current Name set needs revalidation</li>
	 * <li>Then the buttons must change enablement.</li>
	 */
	EditableNameTransformSetAdapter.DirtyListener nameSetDirtyListener = new EditableNameTransformSetAdapter.DirtyListener() {
		@Override
		public void dirtyEvent(boolean dirty) {
			validateNameSet(currentNameTransformSet);
			changeSetControlsEnablement(currentNameTransformSet);

			nameSetsViewer.refresh(currentNameTransformSet);
		}
	};
}
