/*
 * Shows a dialog that lists the capture specifications of a source event specification, cloned
 * when the dialog area is built, and lets the user give the clones new names. fillTable adds one
 * table row per clone and stores a CopyCaptureSpecData as that row's data. Double-click, Enter or
 * the Edit menu item call editNewName; Delete or the Clear menu item call clearNewName. Both
 * change the selected clone in place, rewrite its second column, and add or remove its renameMap
 * entry, keyed by the old name. The OK button is enabled only while renameMap holds at least one
 * entry, and callers read the result through getRenameMap.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * The dialog which allows you to give new names to capture specs when creating a new event spec from an existing one.
 *
 */
public class CopyCapSpecsForEventSpecDialog extends TitleAreaDialog implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Pairs a capture spec's name before renaming with the cloned model object that will carry the
	 * new name; one instance is the data of each table row and is also the value put into
	 * renameMap.
	 */
	public class CopyCaptureSpecData {
		public String oldName;
		public EMCaptureSpecification newEmCapSpec;
		CopyCaptureSpecData(String oldName, EMCaptureSpecification newEmCaptureSpecification) {
			this.oldName = oldName;
			this.newEmCapSpec = newEmCaptureSpecification;
		}
	}
	private TableColumn currentNameColumn;
	private TableColumn newNameColumn;
	private final EMEventSpecification sourceEventSpec;
	private Table captureSpecTable;
	private final EditorMediator editorMediator;
	/**
	 * Double-clicking anywhere in the table edits whichever row is currently selected, not
	 * necessarily the row under the pointer.
	 */
	private class TableMouseListener extends MouseAdapter {
		public void mouseDoubleClick(MouseEvent e) {
			editNewName();
		}
	}
	private static final Logger logger = Logger.getLogger(CopyCapSpecsForEventSpecDialog.class.getPackage().getName());

	/**
	 * Holds only rows that have been given a new name. Keying by old name means editing the same
	 * row twice replaces its entry rather than adding a second one, and the TreeMap returns
	 * entries in sorted old-name order.
	 */
	private TreeMap<String, CopyCaptureSpecData> renameMap = new TreeMap<String, CopyCaptureSpecData>();
	/**
	 * Assigned in createButtonsForButtonBar; updateControls dereferences it, so it must not run
	 * before the button bar exists.
	 */
	private Button okButton;

	/**
	 * @param shell the parent shell
	 * @param editorMediator the editor mediator for this event spec
	 * @param sourceES the event spec you are going to clone.
	 */
	public CopyCapSpecsForEventSpecDialog(Shell shell, EditorMediator editorMediator, EMEventSpecification sourceES) {
		super(shell);
		// Adds a maximize box; getShellStyle separately adds resizing.
		setShellStyle(getShellStyle() | SWT.MAX);
		this.editorMediator = editorMediator;
		this.sourceEventSpec = sourceES;
	}

	private void fillTable() {
		// Each source capture spec is cloned, so renaming touches only the copies. If a clone
		// fails, the error is logged and shown and the method returns: rows already added stay,
		// later specs get no row, and the old-name column is not packed.
		for (EMCaptureSpecification emCs: this.sourceEventSpec.getEMCaptureSpecifications()) {
			EventCaptureSpecification newCapSpec;
			try {
				newCapSpec = (EventCaptureSpecification) emCs.getCaptureSpecification().clone();
			} catch (CloneNotSupportedException e) {
				String[] inserts = { emCs.getCaptureSpecification().getName() };
				String error = EditorMessages.getString("CaptureSpecificationComposite.Failed.To.Copy.Capture.Specification", inserts); //$NON-NLS-1$
				logger.logp(Level.SEVERE, CopyCapSpecsForEventSpecDialog.class.getName(), "fillTable", error);	 //$NON-NLS-1$
				this.editorMediator.errorBox(getShell(), EditorMessages.getString("CaptureSpecificationComposite.Copy.Failed.Title"), error);	 //$NON-NLS-1$
				return;
			}
			// Wraps the clone in a model object bound to the editor's event binding rather than
			// the source spec.
			EMCaptureSpecification newEMCaptureSpecification = new EMCaptureSpecification(
					this.editorMediator.getEMEventBinding(), newCapSpec);
			// The clone's name, read before any rename, fills the old-name column and later
			// becomes the renameMap key.
			String name = newCapSpec.getName();
			CopyCaptureSpecData copyData = new CopyCaptureSpecData(name, newEMCaptureSpecification);
			final TableItem item = new TableItem(this.captureSpecTable, SWT.NONE);
			// The new-name cell starts blank; getNewNamesInTableExcludingSelection treats a blank
			// cell as a row with no new name.
			item.setText(new String[] { name, ""}); //$NON-NLS-1$
			item.setImage(ImageCache.getImage("icons/ecl16/capturespec.gif")); //$NON-NLS-1$
			item.setData(copyData);
		}
		// Packing sizes the old-name column to its contents, replacing the fixed width set when
		// the column was created.
		currentNameColumn.pack();
	}
	public Table getCaptureSpecTable() {
		return captureSpecTable;
	}
	public void setCaptureSpecTable(Table captureSpecTable) {
		this.captureSpecTable = captureSpecTable;
	}
	
	/**
	 * Returns the map of old names to a data structure containing the new capture spec. This has populated with the each 
	 * old name you selected in the dialog.
	 * @return the map
	 */
	public TreeMap<String, CopyCaptureSpecData> getRenameMap() {
		return renameMap;
	}
	
	/**
	 * For example, with two rows where one is renamed and then cleared, the map is empty again and
	 * OK is disabled.
	 */
	private void updateControls() {
		okButton.setEnabled(!renameMap.isEmpty());
	}

	private void clearNewName () {
		// The table is created without SWT.MULTI, so at most one row is selected. With no
		// selection, only the button state is refreshed.
		if (captureSpecTable.getSelectionCount() > 0) {
			final TableItem selectedItem = captureSpecTable.getSelection()[0];
			Object data = selectedItem.getData();
			if (data != null && data instanceof CopyCaptureSpecData) {
				CopyCaptureSpecData copyData = (CopyCaptureSpecData) data;
				EventCaptureSpecification newCaptureSpecification = copyData.newEmCapSpec.getCaptureSpecification();
				newCaptureSpecification.setName("");
				newCaptureSpecification.setDescription("");
				selectedItem.setText(1, ""); //$NON-NLS-1$
				// Blanking the clone's name and description and removing the map entry undoes an
				// earlier edit; removing an absent key does nothing.
				renameMap.remove(copyData.oldName);
			}
		}
		updateControls();
	}
	
	private void editNewName() {
		if (captureSpecTable.getSelectionCount() > 0) {
			final TableItem selectedItem = captureSpecTable.getSelection()[0];
			Object data = selectedItem.getData();
			if (data != null && data instanceof CopyCaptureSpecData) {
				CopyCaptureSpecData copyData = (CopyCaptureSpecData) data;
				// The name dialog receives the clone itself and the new names already given to the
				// other rows, so the selected row's own current name is not among them.
				EditCaptureSpecificationNameDialog ces = new EditCaptureSpecificationNameDialog(getShell(), copyData.newEmCapSpec, EMConstants.EditorMode.EditCopy, getNewNamesInTableExcludingSelection());
				// On cancel nothing changes, so an earlier new name for this row stays in the cell
				// and in the map.
				if (ces.open() == Window.OK) {
					
					EventCaptureSpecification newCaptureSpecification = copyData.newEmCapSpec.getCaptureSpecification();
					String name = ces.getName();
					newCaptureSpecification.setName(name);
					newCaptureSpecification.setDescription(ces.getDescription());
					selectedItem.setText(1, name);
					// The stored value is the same object held as row data, so the map always sees
					// the clone's latest name and description.
					renameMap.put(copyData.oldName, copyData);
				}
			}
		}
		updateControls();
	}

	private ArrayList<String> getNewNamesInTableExcludingSelection() {
		ArrayList<String> newNames = new ArrayList<String>();
		// Assumes a row is selected, since getSelection()[0] fails on an empty selection;
		// editNewName checks the count before calling. Rows are compared by identity, and blank
		// cells are skipped: cells "A", "" and "B" with "B" selected yield only "A".
		final TableItem selectedItem = captureSpecTable.getSelection()[0];
		for (TableItem item : captureSpecTable.getItems()) {
			if (item != selectedItem) {
				String text = item.getText(1);
				if (!text.isEmpty()) {
					newNames.add(text);
				}
			}
		}
		return newNames;
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("CopyCapSpecsForEventSpecDialog.Title")); //$NON-NLS-1$
		newShell.setImage(ImageCache.getImage("icons/ecl16/capturespeccopy.gif")); //$NON-NLS-1$
		setTitleImage(ImageCache.getImage("icons/wizban/capturespecaddwiz.gif")); //$NON-NLS-1$

	}
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		
		// The map is still empty when the buttons are created, so OK starts disabled.
		updateControls();

	}
	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		// Attaches the context help id to the dialog's whole contents.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(result,
				"com.ibm.cics.ep.editor.SpecifyNewCaptureSpecNames"); //$NON-NLS-1$
		return result;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		Composite body = new Composite(area, SWT.NONE);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		body.setFont(parent.getFont());
		FormLayout bodyLayout = new FormLayout();
		body.setLayout(bodyLayout);

		
		setTitle(EditorMessages.getString("CopyCapSpecsForEventSpecDialog.Section.Title")); //$NON-NLS-1$
		
		
		// Shared inset for the instructions' left edge and the table's left, right and bottom
		// edges.
		int internalPadding = 10;

		Text instructions = new Text(body, SWT.MULTI | SWT.READ_ONLY);
		instructions.setText(EditorMessages.getString("CopyCapSpecsForEventSpecDialog.Section.Message")); //$NON-NLS-1$
		instructions.setBackground(parent.getBackground());
		// Fixed 600 by 50 size hint; the table's top offset of 60 leaves 10 pixels beneath the
		// instructions.
		FormData textLayoutData = new FormData(600, 50);
		textLayoutData.left = new FormAttachment(0, internalPadding);
		instructions.setLayoutData(textLayoutData);

		captureSpecTable = new Table(body, SWT.BORDER);
		FormData tableLayoutData = new FormData(100, 100);
		tableLayoutData.left = new FormAttachment(0, internalPadding);
		tableLayoutData.right = new FormAttachment(100, 0 - internalPadding);
		// The table's top is a fixed offset while its bottom follows the dialog, so resizing grows
		// only the table.
		tableLayoutData.top = new FormAttachment(0, 60);
		tableLayoutData.bottom = new FormAttachment(100, 0 - internalPadding);
		captureSpecTable.setLayoutData(tableLayoutData);
		// Selection changes only refresh the OK button, whose state still depends solely on
		// renameMap.
		captureSpecTable.addListener(SWT.Selection, new Listener() {
			public void handleEvent(final Event event) {
				updateControls();				
			}
		});
		captureSpecTable.addMouseListener(new TableMouseListener());
		captureSpecTable.setLinesVisible(true);
		captureSpecTable.setHeaderVisible(true);
		
		captureSpecTable.addKeyListener(new KeyListener(){
			public void keyReleased(KeyEvent e) {
				// Acts on key release, so holding Enter or Delete triggers a single edit or clear.
				if (e.keyCode == SWT.CR) {
					editNewName();
				} else if (e.keyCode == SWT.DEL) {
					clearNewName();
				}
			}

			public void keyPressed(KeyEvent e) {
				// do nothing
			}});
		Menu popup = new Menu(parent.getShell(), SWT.POP_UP);
		MenuItem editMenuItem = new MenuItem(popup, SWT.PUSH);
		editMenuItem.setText(EditorMessages.getString("MenuItem.Edit")); //$NON-NLS-1$
		editMenuItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Both menu items operate on the current table selection, like the keyboard
				// shortcuts.
				if (e.getSource() instanceof MenuItem) {
					editNewName();
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		MenuItem clearMenuItem = new MenuItem(popup, SWT.PUSH);
		clearMenuItem.setText(EditorMessages.getString("MenuItem.Clear")); //$NON-NLS-1$
		clearMenuItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (e.getSource() instanceof MenuItem) {
					clearNewName();
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		captureSpecTable.setMenu(popup);
		
		currentNameColumn = new TableColumn(captureSpecTable, SWT.NONE);
		currentNameColumn.setWidth(175);
		currentNameColumn.setText(EditorMessages.getString("CopyCapSpecsForEventSpecDialog.Column.OldName")); //$NON-NLS-1$

		newNameColumn = new TableColumn(captureSpecTable, SWT.NONE);
		newNameColumn.setWidth(175);
		newNameColumn.setText(EditorMessages.getString("CopyCapSpecsForEventSpecDialog.Column.NewName")); //$NON-NLS-1$

		// Rows are added only after both columns exist, because each item sets text for two
		// columns and the first column is packed afterwards.
		fillTable();
		body.layout();
		return area;
	}
	@Override
	protected int getShellStyle() {
		// Combined with the maximize bit added in the constructor, the dialog can be both resized
		// and maximized.
		return super.getShellStyle() | SWT.RESIZE;
	}
	
	
}
