package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Dialog used to allow the user to browse around the containers in the target
 * project, selecting a specific container.
 */
public class SaveReportDialog
		extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2013 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(SaveReportDialog.class.getPackage().getName());

	/** If the tree is in edit mode, this composite displays the edit object. */
	private Composite editComposite;

	/** If the tree is in edit mode, this is the tree item that is being edited. */
	private TreeItem itemToRename;

	/**
	 * If the tree is in edit mode, this object provides a "mirror" in the tree
	 * showing the object being edited.
	 */
	private TreeEditor treeEditor;

	/** A tree in which the user can browse folders. */
	private Tree tree;

	/**
	 * Associated button used to create a new folder under the folder currently
	 * selected in the tree.
	 */
	private Button newFolderButton;

	/**
	 * Associated check box for determining if the report should be detailed or
	 * not.
	 */
	private Button detailedCheckBox;

	/**
	 * Text field in which the user enters the name of the report file.
	 */
	private Text newFileText;
	
	private IContainer container = null;
	private String fileName = null;
	private boolean detailed = false;
	private boolean overwrite = false;
	
	private static String HTML_EXTENSION = ".html"; //$NON-NLS-1$
	
	private boolean detailsEnabled;
	
	private ReportManager reportManager;
	
	/**
	 * Constructs the dialog (passes in the parent {@link Shell}).
	 * 
	 * @param parentShell
	 *            the parent shell
	 */
	public SaveReportDialog(Shell parentShell, boolean detailsEnabled) {
		super(parentShell);
		this.detailsEnabled = detailsEnabled;
		// Add the title information
		setTitle(Messages.getString("SaveReportDialog.title.text")); //$NON-NLS-1$
		// Set the accompanying image.
		setTitleImage(ImageFactory.getReportWizardImage());
	}

	/**
	 * Creates the dialog area (to contain the tree).
	 * 
	 * @param parent
	 *            the composite in which the control should be added
	 * @return the dialog area composite
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, SaveReportDialog.class.getName(), "createDialogArea", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Create a sufficient grid layout for describing the layout of the
		// various
		// control's used by this dialog.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		GridData gridData = new GridData();
		// The composite should grab all spare space.
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		// Define the layout and layout data.
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);
		// Add the label to the top of the dialog describing the tree control.
		Label folderLabel = new Label(composite, SWT.NONE);
		folderLabel.setText(Messages.getString("SaveReportDialog.selectFolder.message")); //$NON-NLS-1$
		// Set the layout data for the label.
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		folderLabel.setLayoutData(gridData);
		// Create a tree view for exploring the folders under the selected
		// project.
		EditorHelper.getFormToolkit();
		tree = new Tree(composite, SWT.BORDER);
		treeEditor = new TreeEditor(tree);
		
		reportManager = ReportManager.createReportManager(ReportManager.Type.folders);
		reportManager.setTree(tree);		
		// Give the tree limits to its growth.
		gridData = new GridData();
		// If there's enough room, the tree should grow.
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		gridData.heightHint = 350;
		tree.setLayoutData(gridData);
		newFolderButton = new Button(composite, SWT.NONE);
		newFolderButton.setText(Messages.getString("SaveReportDialog.IFolder.newfolder")); //$NON-NLS-1$
		// Set the layout data for the button.
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 2;
		newFolderButton.setLayoutData(gridData);
		// Define the label for the text field, then the text field itself.
		Label fileLabel = new Label(composite, SWT.NONE);
		fileLabel.setText(Messages.getString("SaveReportDialog.fileName.message")); //$NON-NLS-1$
		// Set the layout data for the label.
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		fileLabel.setLayoutData(gridData);
		
		newFileText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		TextInput.setAccessibleLabel(newFileText, fileLabel);
		// Set the layout data for the text field.
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		newFileText.setLayoutData(gridData);

		// Detailed or summary?
		detailedCheckBox = new Button(composite, SWT.CHECK);
		// Set the layout data for the check box.
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		detailedCheckBox.setLayoutData(gridData);
		detailedCheckBox.setText(Messages.getString("SaveReportDialog.DetailedButton.text"));
		detailedCheckBox.setEnabled(detailsEnabled);
		detailedCheckBox.setSelection(false);

		newFolderButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				Debug.enter(logger, "SaveReportDialog.createDialogArea().newFolderButton", "widgetSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				IContainer currentContainer = getCurrentContainer();
				// Add the new folder.
				IFolder newFolder;
				// Create the default name for the folder.
				try {
					// handles multiple folders
					Path rootPath = new Path("/");	//$NON-NLS-1$
					    					
					// Starts from the plain default name; the loop below appends 2, 3, ... until
					// the current container has no folder of that name, e.g. the third press
					// yields the "2" variant then "3".
					newFolder = currentContainer.getFolder(rootPath.append(Messages.getString("SaveReportDialog.IFolder.newfolder"))); //$NON-NLS-1$
					int index = 2;
					while (reportManager.folderExists(currentContainer, newFolder.getName())) {
					newFolder = currentContainer.getFolder(rootPath.append(MessageFormat.format(
									Messages.getString("SaveReportDialog.IFolder.newFolderNum"), //$NON-NLS-1$
									Integer.toString(index++))));
					}
					// Created before the tree refresh so that getTreeItem can find an item for the
					// new folder.
					newFolder.create(true, true, null);
					// If the current selected item isn't a folder, it'll be
					// replaced, so
					// we need to read who its parent is.
					// Otherwise, we can just plonk this new item under that
					// folder.
					TreeItem[] items = tree.getSelection();
					// The parent item computed here is not used afterwards; the refresh places the
					// new folder.
					TreeItem item = null;
					if (items.length > 0) {
						item = items[0];
						// Get the object that underpins the current item.
						IResource resource = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
						if (!(resource instanceof IFolder)) {
							// Not a folder, find the parent.
							item = item.getParentItem(); // Get the parent. 
						} 
					}
					// Rebuilds the current container's items so the freshly created folder has a
					// tree item to put into edit mode.
					reportManager.refresh(currentContainer);
					TreeItem newFolderItem = reportManager.getTreeItem(newFolder);
					// Change the item to "edit" mode.
					fireRenameFocusEvent(newFolderItem);
				
					Debug.exit(logger, "SaveReportDialog.createDialogArea().newFolderButton", "widgetSelected"); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (Exception ex) {
					// create new folder for chosen project.
					Debug.warning(logger, "SaveReportDialog.createDialogArea().newFolderButton", "widgetSelected", ex, new HashMap()); //$NON-NLS-1$ //$NON-NLS-2$
					IAPlugin.getDefault().logError("Unable to create new folder", ex); //$NON-NLS-1$
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		/* Enable the OK button only while the filename is valid, checked
		 * as soon as focus leaves the file field.
		 */
		Listener focusOutListener = new Listener() {
			
			public void handleEvent(Event event) {
				// Both listeners apply the same rule, so OK tracks validity whether the user types
				// or tabs away.
				if (IAUtilities.isValidFilename(newFileText.getText())) {
					updateOkStatus(true);
				} else {
					updateOkStatus(false);
				}
			}
			
		};
		
		/* Enable the OK button only while the filename is valid, checked
		 * whenever the user releases a key in the file field.
		 */
		Listener keyUpListener = new Listener() {
			
			public void handleEvent(Event event) {
				if (IAUtilities.isValidFilename(newFileText.getText())) {
					updateOkStatus(true);
				} else {
					updateOkStatus(false);
				}
			}
			
		};
		
		newFileText.addListener(SWT.FocusOut, focusOutListener);
		newFileText.addListener(SWT.KeyUp, keyUpListener);
		// Must run after the report manager has been given the tree, since refresh repopulates
		// that tree.
		refresh();
		Debug.exit(logger, SaveReportDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
		return composite;
	}

	
	
	private String addExtension(String name){
		return name + HTML_EXTENSION;
	}
	
	private boolean duplicateFileName(){
		String fileName =  addExtension(newFileText.getText());
		IContainer currentContainer = getCurrentContainer();
		if (currentContainer != null) {
			IResource resource = currentContainer.findMember(fileName);
			if (resource != null){
				return true;
			}		
		}
		
		return false;
	}
	
	private void refresh(){
		tree.removeAll();
		reportManager.refresh();
		UIUtilities.expandTree(tree, true);
	}
	
	
	/**
	 * Reimplementation simply to set the message.
	 * @see TitleAreaDialog#createContents(Composite)
	 */
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		setMessage(Messages.getString("SaveReportDialog.message.text")); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Simple override to disable the OK button by default. The button is
	 * enabled once the user has entered a valid file name.
	 * @see Dialog#createButtonBar(Composite)
	 */
	protected Control createButtonBar(Composite parent) {
		Control c = super.createButtonBar(parent);
		// Runs after the base class creates the buttons, since getButton returns nothing before
		// that; OK stays disabled until the file name passes validation.
		getButton(Window.OK).setEnabled(false);
		return c;
	}

	/**
	 * Overrides the configure options to change the display properties of this
	 * dialog.
	 * 
	 * @param newShell
	 *            
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Set up the title of the dialog.
		newShell.setText(Messages.getString("SaveReportDialog.title.text")); //$NON-NLS-1$
	}

	/**
	 * Records the selected container, file name and detail option before
	 * closing the dialog.
	 * Asks for confirmation if the report file already exists.
	 * 
	 * @see Dialog#okPressed()
	 */
	protected void okPressed() {
		Debug.enter(logger, SaveReportDialog.class.getName(), "okPressed", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Cleared on every press so a previous confirmed overwrite does not carry into a later
		// attempt.
		overwrite = false;
		IContainer container = getCurrentContainer();
		// Computed before any confirmation so the overwrite prompt can show the full
		// project-relative target. With no selection this uses the tree's own container, and a
		// null one there would throw here.
		String location = container.getProjectRelativePath().addTrailingSeparator().toOSString();
		// The text box holds a bare name; ".html" is always appended, so typing "report" proposes
		// "report.html", and typing "report.html" proposes "report.html.html".
		String proposedFileName = addExtension(newFileText.getText());
		// Checks the appended name against the members of the current container, the same name
		// that will be stored, so the prompt and the saved result agree.
		if (duplicateFileName()) {
			MessageBox verificationMessageBox = new MessageBox(getShell(), SWT.YES | SWT.NO | SWT.ICON_QUESTION);
			verificationMessageBox.setMessage(MessageFormat.format(Messages.getString("SaveReportDialog.save.fileExists"), location+proposedFileName)); //$NON-NLS-1$
			verificationMessageBox.setText(Messages.getString("SaveReportDialog.save.confirmOverwrite")); //$NON-NLS-1$
			int result = verificationMessageBox.open();
			// Answering No leaves the dialog open with no fields recorded, so the user can pick
			// another name or folder.
			if (result == SWT.NO) {
				return;
			}
			this.container = container;
			this.fileName = proposedFileName;
			// Set only on the confirmed path; callers read isOverwriting() to learn that an
			// existing file is to be replaced.
			overwrite = true;
			detailed = detailedCheckBox.getSelection();
			super.okPressed();
		} else {
			this.container = container;
			this.fileName = proposedFileName;
			detailed = detailedCheckBox.getSelection();
			super.okPressed();
		}
		
		Debug.exit(logger, SaveReportDialog.class.getName(), "okPressed"); //$NON-NLS-1$
	}
	
	/**
	 * Updates the enablement of the OK button. 
	 * 
	 * @param status true -> enables the OK button
	 */
	protected void updateOkStatus(boolean status) {
		getButton(Window.OK).setEnabled(status);
	}

	
	@Override
	public boolean close() {
		// Unregisters this dialog's report manager on every close path, OK or Cancel, so it is not
		// kept after the dialog goes.
		ReportManager.removeReportManager(reportManager);
		return super.close();
	}

	/**
	 * Finds the current selection in the tree, if the item selected is a
	 * folder, return that folder; otherwise, returns the parent of that
	 * resource. If there is no selection, returns the tree's root container.
	 * 
	 * @return the current container implied by the selection
	 */
	private IContainer getCurrentContainer() {
		Debug.enter(logger, SaveReportDialog.class.getName(), "getCurrentContainer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		IResource resource;
		// Return the target project that was initially selected for the
		// reports.
		TreeItem[] items = tree.getSelection();
		if (items.length == 0) {
			// With nothing selected the container stored on the tree itself is used; this returns
			// before the exit trace is logged.
			return (IContainer) tree.getData("IRESOURCE"); //$NON-NLS-1$
		}
		TreeItem item = items[0];
		resource = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
		Debug.exit(logger, SaveReportDialog.class.getName(), "getCurrentContainer"); //$NON-NLS-1$
		// A selected file resolves to its parent folder, so reports are always placed in a
		// container, never "inside" a file.
		return (resource instanceof IFolder) ? (IContainer) resource : resource.getParent();
	}

	/**
	 * Converts the selected item into a text field allowing the now visible text
	 * field to be edited.
	 * 
	 * @param newFolderItem the item being edited.
	 */
	protected void fireRenameFocusEvent(TreeItem newFolderItem) {
		Debug.enter(logger, SaveReportDialog.class.getName(), "fireRenameFocusEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		/* When the tree is in edit mode, we display a composite object on top
		 * the object being edited, along with a text field that can be edited.
		 * That way, we use all the tree viewer code for selecting elements (despite
		 * the viewer being read-only).
		 */
		if ((editComposite != null) && (!editComposite.isDisposed())) {
			// Only one inline editor may exist; a leftover one from an earlier rename is discarded
			// first.
			editComposite.dispose();
		}
		Event e = new Event();
		e.item = newFolderItem;
		// The selection is set before and after the rename so getCurrentContainer resolves to the
		// edited folder while editing.
		tree.setSelection(newFolderItem);
		renameTreeItem(newFolderItem);
		tree.setSelection(newFolderItem);
		Debug.exit(logger, SaveReportDialog.class.getName(), "fireRenameFocusEvent"); //$NON-NLS-1$
	}

    /**
     * Converts the selected item into a text field allowing the now visible text
     * field to be edited.
     * 
     * @param aTreeItem
     *            The item being edited.
     */
    private void renameTreeItem(TreeItem aTreeItem) {
        Debug.enter(logger, SaveReportDialog.class.getName(), "renameTreeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
        /*
         * When the tree is in edit mode, we display a composite object on top
         * the object being edited, along with a text field that can be edited.
         * That way, we use all the tree viewer code for selecting elements
         * (despite the viewer being read-only).
         */
        editComposite = new Composite(tree, SWT.NONE);
        final Text editText = new Text(editComposite, SWT.BORDER);
        editComposite.addListener(SWT.Resize, new Listener() {
            public void handleEvent(Event event) {
                Rectangle rect = editComposite.getClientArea();
                // Make the text control the same size as the composite.
                editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
            }
        });

        Listener focusOutListener = new Listener() {
			public void handleEvent(Event event) {
				Debug.enter(logger, "SaveReportDialog.renameTreeItem().focusOutListener", "handleEvent", "Thread ID: "  //$NON-NLS-1$//$NON-NLS-2$
						+ Thread.currentThread().getId());

				String name = editText.getText();
				IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
				if (resource instanceof IFolder) {
					itemToRename = aTreeItem;
					IContainer parent = resource.getParent();
					// A name already used in the parent cancels the rename silently by dropping
					// the editor.
					if (parent.findMember(name) != null) {
						editComposite.dispose();
						event.doit = false;
						return;
					}
				}
				if (checkUserInput(name) == false) {
					event.doit = false;
					return;
				}
				aTreeItem.setText(editText.getText());
				updateName(editText.getText(), aTreeItem);
				editComposite.dispose();
				event.doit = false;
				
				Debug.exit(logger, "SaveReportDialog.renameTreeItem().focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		Listener verifyListener = new Listener() {
            public void handleEvent(Event event) {
                Debug.enter(logger, "SaveReportDialog.renameTreeItem().verifyListener", "handleEvent", "Thread ID: "  //$NON-NLS-1$//$NON-NLS-2$
                        + Thread.currentThread().getId());
                // As the text being edited changes, grow the width of the
                // editor over the item in the tree to fit the new text.
                String newText = editText.getText();
                // event.start/end/text describe the pending edit, so the width is measured on the
                // text as it will be after the change.
                String leftText = newText.substring(0, event.start);
                String rightText = newText.substring(event.end, newText.length());
                GC gc = new GC(editText);
                Point size = gc.textExtent(leftText + event.text + rightText);
                gc.dispose();
                size = editText.computeSize(size.x, SWT.DEFAULT);
                treeEditor.horizontalAlignment = SWT.LEFT;
                Rectangle itemRect = aTreeItem.getBounds();
                Rectangle rect = tree.getClientArea();
                // Widened to fit the text or the item, plus 2 for the border, but clamped so it
                // never runs past the tree's right edge.
                treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
                int left = itemRect.x;
                int right = rect.x + rect.width;
                treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth, right - left);
                treeEditor.minimumHeight = size.y + 2;
                treeEditor.layout();
                Debug.exit(logger, "SaveReportDialog.renameTreeItem().verifyListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        };

        Listener traverseListener = new Listener() {
            public void handleEvent(Event event) {
                Debug.enter(logger, "SaveReportDialog.renameTreeItem().traverseListener", "handleEvent", "Thread ID: "  //$NON-NLS-1$//$NON-NLS-2$
                        + Thread.currentThread().getId());
                // If the user presses enter, check whether the name's
                // acceptable first. If so, then rename. If not, disable the
                // editor. Escape cancels the edit.
                if (event.detail == SWT.TRAVERSE_RETURN) {
                	String name = editText.getText();
                    IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
                    if (resource instanceof IFolder) {
                        itemToRename = aTreeItem;
                        IContainer parent = resource.getParent();
                        if (parent.findMember(name) != null) {
                            editComposite.dispose();
                            event.doit = false;
                            Debug.exit(logger, "SaveReportDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
                            return;
                        }
	                }
                    if (checkUserInput(name) == false) {
                        event.doit = false;
                        Debug.exit(logger, "SaveReportDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                    // A second existence check against the current container, which during editing
                    // is the selected folder itself.
                    IFolder folder = getCurrentContainer().getFolder(new Path(name).addTrailingSeparator());
                    if (folder.exists()) {
                        editComposite.dispose();
                        event.doit = false;
                        Debug.exit(logger, "SaveReportDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                    aTreeItem.setText(editText.getText());
                    updateName(editText.getText(), aTreeItem);
                    editComposite.dispose();
                    // Consuming Return keeps it from pressing the dialog's default OK button.
                    event.doit = false;
                } else if (event.detail == SWT.TRAVERSE_ESCAPE) {
                    // Escape drops the editor without renaming; doit=false stops the key from also
                    // closing the dialog.
                    editComposite.dispose();
                    event.doit = false;
                }
                Debug.exit(logger, "SaveReportDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        };

        editText.addListener(SWT.FocusOut, focusOutListener);
        editText.addListener(SWT.Verify, verifyListener);
        editText.addListener(SWT.Traverse, traverseListener);
        treeEditor.setEditor(editComposite, aTreeItem);
        editText.setText(aTreeItem.getText());
        editText.selectAll();
        editText.setFocus();
        Debug.exit(logger, SaveReportDialog.class.getName(), "renameTreeItem"); //$NON-NLS-1$
    }

	private boolean checkUserInput(String name) {
		if (IAUtilities.hasContent(name)) {
			if (IAUtilities.isValidFilename(name)) {
				return true;
			}
		}
		// Invalid or empty input ends editing; the caller only has to cancel the event.
		editComposite.dispose();
		return false;
	}

	/**
	 * @return The resource container for the tree item that's in edit mode.
	 */
	private IContainer getContainerForItemToRename() {
		if (itemToRename != null) {
			IResource resource = (IResource) itemToRename.getData("IRESOURCE"); //$NON-NLS-1$
			return (resource instanceof IFolder ? (IContainer) resource : resource.getParent());
		}
		return null;
	}

	/**
	 * Rename the file/folder to the given name.
	 * 
	 * @param newName new name.
	 * @param selectedItem the selected item in the tree.
	 */
	public void updateName(String newName, TreeItem selectedItem) {
        Debug.enter(logger, SaveReportDialog.class.getName(), "updateName", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		IResource resource = (IResource) selectedItem.getData("IRESOURCE"); //$NON-NLS-1$
				if (resource instanceof IFolder) {
					IFolder folder = (IFolder) resource;
					Path path = new Path(newName);
					IPath newPath = path.addTrailingSeparator();
					try {
						// The old item mapping is removed before the move because the IFolder
						// handle changes path and would no longer match.
						reportManager.removeTreeItem(folder);
						// Syncing with the file system first avoids the move failing on an
						// out-of-date workspace.
						folder.refreshLocal(IResource.DEPTH_INFINITE, null);
						folder.move(newPath, true, null);
						// After the move the old handle is stale; a new handle under the same
						// parent is stored on the item and in the manager.
						folder = folder.getParent().getFolder(newPath);
						selectedItem.setData("IRESOURCE", folder); //$NON-NLS-1$
						reportManager.setTreeItem(folder, selectedItem);
						reportManager.refresh(getCurrentContainer());
					} catch (Exception e) {
						// folder already exists or can't be renamed.
						Debug.warning(logger, SaveReportDialog.class.getName(), "updateName", e, new HashMap()); //$NON-NLS-1$
						IAPlugin.getDefault().logError("Unable to rename folder", e); //$NON-NLS-1$ 
					}
				} else {
					// Any non-folder resource is assumed to be a file; the move path here has no
					// trailing separator.
					IFile iFile = (IFile) resource;
					Path path = new Path(newName);
					try {
						iFile.move(path, true, null);
					} catch (CoreException ex) {
						Debug.warning(logger, SaveReportDialog.class.getName(), "updateName", ex, new HashMap()); //$NON-NLS-1$
						IAPlugin.getDefault().logError("Unable to rename file", ex); //$NON-NLS-1$
					}
				}
		Debug.exit(logger, SaveReportDialog.class.getName(), "updateName"); //$NON-NLS-1$
	}
	
	/**
	 * Null until OK succeeds; it includes the ".html" extension.
	 */
	public String getFileName(){
		return fileName;
	}
	
	/**
	 * Null until OK succeeds.
	 */
	public IContainer getContainer(){
		return container;
	}

	public boolean isOverwriting() {
		return overwrite;
	}

	public boolean isDetailed() {
		return detailed;
	}
	
}
