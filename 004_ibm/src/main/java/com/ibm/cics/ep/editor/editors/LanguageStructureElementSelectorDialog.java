package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.importers.AbstractLanguageItem;
import com.ibm.cics.ep.importers.LanguageElement;
import com.ibm.cics.ep.importers.LanguageImporter;
import com.ibm.cics.ep.importers.LanguageSubstructure;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Lets the user pick one element from a parsed language structure; the choice is read back through
 * getLanguageElementData after the dialog closes.
 */
public class LanguageStructureElementSelectorDialog extends TitleAreaDialog implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The button that returns to the source code selection.
	 */
	private Button buttonSelectSourceCode;
	private Tree tree;

	private final LanguageImporter.LANGUAGES sourceLanguage;
	private final EditorMediator editorMediator;
	private Shell shell = null;

	final String shellTitlePrefix = EditorMessages
			.getString("LanguageStructureElementSelector.0"); //$NON-NLS-1$

	private TreeColumn treeColumnLength;
	private TreeColumn treeColumnOffset;
	private TreeColumn treeColumnFormat;
	private TreeColumn treeColumnName;
	private TreeColumn treeColumnPrecision;

	private Button buttonOk = null;

	private static int COLUMN_COUNT = 5;

	private static int COLUMN_NAME = 0;
	private static int COLUMN_FORMAT = 1;
	private static int COLUMN_OFFSET = 2;
	private static int COLUMN_LENGTH = 3;
	private static int COLUMN_PRECISION = 4;

	/**
	 * Double-clicking a selected row closes the dialog as OK, but only once the button bar exists,
	 * so a double-click during construction does nothing.
	 */
	private class TreeMouseListener extends MouseAdapter {
		public void mouseDoubleClick(MouseEvent e) {
			if (buttonOk != null) {
				int numSelected = tree.getSelectionCount();
				if (numSelected > 0) {
					closeOnDoubleClickItem();
				}
			}
		}
	}

	/**
	 * Keeps the OK button enabled only while a row is selected and copies that row into
	 * languageElementData on each selection.
	 */
	private class TreeSelectionListener extends SelectionAdapter {

		/**
		 * Sent when the selection occurs in the control.
		 * 
		 * @param e
		 *            an event containing information about the selection
		 */
		public void widgetSelected(SelectionEvent e) {
			if (buttonOk != null) {
				int numSelected = tree.getSelectionCount();
				buttonOk.setEnabled(numSelected > 0);
				if (numSelected > 0) {
					saveSelectedInformation();
				}
			}
		}

	}

	private class ButtonSelectSourceCodeSelectionListener extends SelectionAdapter {

		/**
		 * Sent when the selection occurs in the control.
		 * 
		 * @param e
		 *            an event containing information about the selection
		 */
		public void widgetSelected(SelectionEvent e) {
			selectSourceCode();
		}

	}

	/**
	 * Starts with empty fields, so a caller that reads the data without any selection gets empty
	 * strings rather than null.
	 */
	private LanguageElementData languageElementData = new LanguageElementData("", "", "", "", "",
			""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$  //$NON-NLS-5$ //$NON-NLS-6$

	private final LanguageSubstructure languageSubStructure;

	/**
	 * The dialog is resizable and maximisable because deep structures need more room than the
	 * default size.
	 */
	public LanguageStructureElementSelectorDialog(Shell parentShell, EditorMediator editorMediator,
			LanguageSubstructure languageSubStructure,
			com.ibm.cics.ep.importers.LanguageImporter.LANGUAGES sourceLanguage) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.editorMediator = editorMediator;
		this.languageSubStructure = languageSubStructure;
		this.sourceLanguage = sourceLanguage;
	}

	/**
	 * Add all the LanguageStructure Elements and Substructures recursively to the Tree.
	 * 
	 * @param parentItem
	 *            The parent tree item
	 * @param ls
	 *            The language Substructure to add.
	 */

	private void addLanguageStructureToTree(TreeItem parentItem, LanguageSubstructure ls) {
		// Items are added in the order the substructure holds them, so the tree matches the
		// declaration order of the source.
		ArrayList<AbstractLanguageItem> items = ls.getElements();
		Iterator<AbstractLanguageItem> it = items.iterator();
		// add any direct elements.
		while (it.hasNext()) {
			AbstractLanguageItem item = it.next();
			if (item instanceof LanguageElement) {
				addTreeItemForLanguageElement(parentItem, item);
			} else if (item instanceof LanguageSubstructure) {
				// add any substructures.
				LanguageSubstructure languageSubstructure = (LanguageSubstructure) item;
				TreeItem treeItem = addTreeItemForLanguageSubstructure(parentItem,
						languageSubstructure);
				// Recursion follows the substructure nesting; each level becomes one more level of
				// tree items.
				addLanguageStructureToTree(treeItem, languageSubstructure);
				// Expanded after its children are added, so every nested level is visible when the
				// dialog opens.
				treeItem.setExpanded(true);
			}
		}
	}

	/**
	 * @return the languageElementData
	 */
	public LanguageElementData getLanguageElementData() {
		return languageElementData;
	}

	/**
	 * Add a Tree Item to the UI for a Language Element. It's parent may be null.
	 * 
	 * @param parentItem
	 *            The parent of the item. May be null.
	 * @param item
	 *            The language element to be added.
	 */
	private void addTreeItemForLanguageElement(TreeItem parentItem, AbstractLanguageItem item) {

		// get a tree item
		TreeItem treeItem = createNewTreeItemForParent(parentItem);
		LanguageElement le = (LanguageElement) item;

		// Indexed by the COLUMN_ constants, which must match the order the TreeColumns are created
		// in createDialogArea.
		String[] columnValues = new String[COLUMN_COUNT];

		// set up text values

		// name
		columnValues[COLUMN_NAME] = le.getLanguageVariableName();
		// type
		LanguageElement.DATATYPES dataType = le.getDataType();
		String dataTypeName = dataType.toString();
		// The raw enum name is mapped to display text, and that display text is what gets saved as
		// the format and compared against TYPES_FLOATING_POINT later.
		String friendlyName = editorMediator.rawValueToFriendlyString(dataTypeName);
		columnValues[COLUMN_FORMAT] = friendlyName;
		// precision if packed or zoned
		if (dataType == LanguageElement.DATATYPES.PACKED
				|| dataType == LanguageElement.DATATYPES.ZONED) {
			// Precision only has meaning for packed and zoned decimals; every other type shows an
			// empty cell.
			columnValues[COLUMN_PRECISION] = (new Integer(le.getPrecision())).toString();
		} else {
			columnValues[COLUMN_PRECISION] = ""; //$NON-NLS-1$
		}
		// offset
		columnValues[COLUMN_OFFSET] = (new Long(le.getOffset())).toString();
		// length
		columnValues[COLUMN_LENGTH] = (new Long(le.getLength())).toString();

		// save the element to the data.
		// set the text.
		treeItem.setData(le);
		treeItem.setText(columnValues);

	}

	/**
	 * Add a Tree Item to the UI for a Language Substructure. It's parent may be null.
	 * 
	 * @param parentItem
	 *            The parent of the item. May be null.
	 * @param ls
	 *            The language substructure to be added.
	 * @return the new tree item
	 */
	private TreeItem addTreeItemForLanguageSubstructure(TreeItem parentItem, LanguageSubstructure ls) {

		LanguageSubstructure.STRUCTURETYPE type = ls.getType();

		TreeItem treeItem = createNewTreeItemForParent(parentItem);

		String[] columnValues = new String[COLUMN_COUNT];

		columnValues[COLUMN_NAME] = ls.getLanguageVariableName();
		// decide the format
		if (type == LanguageSubstructure.STRUCTURETYPE.ARRAY) {
			// An array of 10 elements shows as "Array[10]" in the format column.
			columnValues[COLUMN_FORMAT] = "Array[" + (new Integer(ls.getNumElements())).toString() //$NON-NLS-1$
					+ "]"; //$NON-NLS-1$
		} else {
			columnValues[COLUMN_FORMAT] = "";
		}
		columnValues[COLUMN_PRECISION] = ""; //$NON-NLS-1$
		// offset
		columnValues[COLUMN_OFFSET] = (new Long(ls.getOffset())).toString();
		// length
		columnValues[COLUMN_LENGTH] = (new Long(ls.getLength())).toString();

		treeItem.setText(columnValues);

		return treeItem;
	}

	/**
	 * Build the tree.
	 * 
	 */
	private void buildTree() {
		// remove all tree items.
		TreeItem[] existingItems = tree.getItems();
		// Disposing each top-level item also disposes its children, so rebuilding never duplicates
		// rows.
		for (TreeItem ti : existingItems) {
			ti.dispose();
		}

		addLanguageStructureToTree(null, languageSubStructure);

		// Rebuilding leaves nothing selected, so OK stays disabled until the user picks a row
		// again.
		tree.deselectAll();
		if (buttonOk != null) {
			buttonOk.setEnabled(false);
		}

	}

	/**
	 * Close the dialog as if OK had been pressed.
	 */
	private void closeOnDoubleClickItem() {

		// Uses the same return code as the OK button so callers cannot tell a double-click from
		// pressing OK.
		setReturnCode(IDialogConstants.OK_ID);
		close();
	}

	/**
	 * Create a tree item under the given parent, or at the top level of the tree if the parent is
	 * null.
	 * 
	 * @param parent
	 * @return the new tree item
	 */
	private TreeItem createNewTreeItemForParent(TreeItem parent) {
		if (parent == null) {
			return new TreeItem(tree, 17);
		} else {
			return new TreeItem(parent, 17);
		}
	}

	/**
	 * Selected to correct source before dialog is completed.
	 */
	private void selectSourceCode() {
		// a return code of -1 asks the caller to select the source again
		setReturnCode(-1);
		close();
	}

	/**
	 * Save the information for the selected item into the languageElementData variable.
	 * 
	 */
	private void saveSelectedInformation() {

		// The tree is single-selection, but the check guards against reading a stale or empty
		// selection.
		if (tree.getSelectionCount() == 1) {
			TreeItem[] selectedItems = tree.getSelection();
			TreeItem treeItem = selectedItems[0];
			languageElementData.setName(treeItem.getText(COLUMN_NAME));
			languageElementData.setFormat(treeItem.getText(COLUMN_FORMAT));
			languageElementData.setLength(treeItem.getText(COLUMN_LENGTH));
			languageElementData.setOffset(treeItem.getText(COLUMN_OFFSET));
			languageElementData.setPrecision(treeItem.getText(COLUMN_PRECISION));
			// Every row is copied first; COBOL has no float-type choice, while C, C++ and both
			// PL/I variants ask which floating-point type applies.
			switch (sourceLanguage) {
			case COBOL:
				// do not ask the user for the type of floating point
				break;
			case C:
				// ask the user for the type of floating point
				promptUserForCorrectFloatType(treeItem);
				break;
			case CPP:
				// ask the user for the type of floating point
				promptUserForCorrectFloatType(treeItem);
				break;
			case PL1ENTERPRISE:
				// ask the user for the type of floating point
				promptUserForCorrectFloatType(treeItem);
				break;
			case PL1OTHER:
				// ask the user for the type of floating point
				promptUserForCorrectFloatType(treeItem);
				break;
			default:
				// A language added to LANGUAGES but not listed here fails loudly on selection
				// instead of saving incomplete data.
				throw new RuntimeException("Unsupported Language type: " + sourceLanguage.value()); //$NON-NLS-1$
			}

			// find the containing structure
			languageElementData.setStructureName(""); //$NON-NLS-1$
			LanguageElement le = (LanguageElement) treeItem.getData();
			if (le != null) {
				LanguageSubstructure parent = le.getParent();
				if (parent != null) {
					languageElementData.setStructureName(parent.getLanguageVariableName());
				}
			}
		}
	}

	/**
	 * If the element's type is a float, the user must select the floating point type.
	 * 
	 * @param selectedItem
	 */
	private void promptUserForCorrectFloatType(TreeItem selectedItem) {

		// Relies on setFormat having already stored the row's friendly format text; only float
		// formats open the prompt.
		for (String floatType : TYPES_FLOATING_POINT) {
			if (languageElementData.getFormat().equals(floatType)) {
				EditFloatTypeDialog editFloatType = new EditFloatTypeDialog(shell, editorMediator);
				int result = editFloatType.open();
				if (result == IDialogConstants.OK_ID) {
					// Writing the chosen type back to the row keeps the tree and the saved data in
					// step if the same row is selected again.
					languageElementData.setFormat(editFloatType.getType());
					selectedItem.setText(COLUMN_FORMAT, languageElementData.getFormat());
				}
				break;
			}
		}
	}

	/**
	 * Configure the title and image of the dialog
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Set the title bar text.
		newShell.setText(shellTitlePrefix);
		// Set the shell.
		shell = newShell;
		newShell.setImage(ImageCache.getImage("icons/ecl16/langstructedit.gif"));
		setTitleImage(ImageCache.getImage("icons/wizban/languagestructureeditwiz.gif"));

	}

	/**
	 * Specify the buttons that make up the button bar for the dialog. Specifies the source code
	 * selection button, 'OK' and 'Cancel'
	 * 
	 * @param parent
	 *            The parent button composite.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		// Three columns hold the source-selection button plus OK and Cancel on one row.
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		buttonSelectSourceCode = new Button(parent, SWT.PUSH);
		buttonSelectSourceCode.setText(EditorMessages
				.getString("LanguageStructureElementSelector.19")); //$NON-NLS-1$
		buttonSelectSourceCode.addSelectionListener(new ButtonSelectSourceCodeSelectionListener());

		// Assigning buttonOk here is what arms the tree listeners; before this it is null and they
		// ignore events.
		buttonOk = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

	}

	/**
	 * Create the contents of the dialog.
	 * 
	 * @param parent
	 *            the parent composite to contain the dialog area
	 * @return the dialog area control
	 */
	protected Control createDialogArea(Composite parent) {

		// Build a composite with the same margins as the dialog area.
		Composite area = (Composite) super.createDialogArea(parent);
		setTitle(EditorMessages.getString("LanguageStructureElementSelector.25")); //$NON-NLS-1$
		setHelpAvailable(true);
		// We must set a message immediately because subsequent operations, on
		// inactivated
		// controls, will attempt to change the message.
		setMessage(EditorMessages.getString("LanguageStructureElementSelector.26")); //$NON-NLS-1$
		// Set the layout data for the body.
		GridData gd_scrolledForm = new GridData(GridData.FILL, GridData.FILL, true, true);
		Composite body = new Composite(area, SWT.NONE);
		body.setLayoutData(gd_scrolledForm);
		// Make the body fill with its single child.
		body.setLayout(new FillLayout());
		// Create the tree.
		tree = new Tree(body, SWT.BORDER | SWT.FULL_SELECTION);
		tree.addMouseListener(new TreeMouseListener());
		// Build the columns.

		tree.setHeaderVisible(true);

		// Build the first column.
		treeColumnName = new TreeColumn(tree, SWT.NONE);
		treeColumnName.setWidth(150);
		treeColumnName.setText(EditorMessages.getString("LanguageStructureElementSelector.20")); //$NON-NLS-1$

		// Build the second column.
		treeColumnFormat = new TreeColumn(tree, SWT.NONE);
		treeColumnFormat.setWidth(100);
		treeColumnFormat.setText(EditorMessages.getString("LanguageStructureElementSelector.21")); //$NON-NLS-1$

		// Build the third column.
		treeColumnOffset = new TreeColumn(tree, SWT.NONE);
		treeColumnOffset.setWidth(50);
		treeColumnOffset.setText(EditorMessages.getString("LanguageStructureElementSelector.22")); //$NON-NLS-1$

		// Build the fourth column.
		treeColumnLength = new TreeColumn(tree, SWT.NONE);
		treeColumnLength.setWidth(50);
		treeColumnLength.setText(EditorMessages.getString("LanguageStructureElementSelector.23")); //$NON-NLS-1$

		// Build the fifth column.
		treeColumnPrecision = new TreeColumn(tree, SWT.NONE);
		treeColumnPrecision.setWidth(70);
		treeColumnPrecision.setText(EditorMessages.getString("LanguageStructureElementSelector.24")); //$NON-NLS-1$

		// Only the file name of the last imported copybook is used, to finish the window title.
		String lastCopyBookPath = editorMediator.getLastCopyBookImported();
		File copyBookFile = new File(lastCopyBookPath);

		// The tree is filled before the selection listener is attached, so building it cannot
		// trigger saveSelectedInformation.
		buildTree();
		// Depends on configureShell having set shell, which holds because the shell is configured
		// before the dialog area is created.
		shell.setText(shellTitlePrefix + copyBookFile.getName());
		tree.addSelectionListener(new TreeSelectionListener());
		return area;
	}

}
